// Stand-in for the maker's framework class, written from its callers in this project.
package com.ai.ipu.basic.util;

/**
 * Unchecked exception carrying a result code beside its message.
 */
public class IpuBaseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public IpuBaseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
