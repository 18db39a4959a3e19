/*
 * Holds a response envelope in four fields (code, message, total count and payload) behind plain
 * getters and setters. The static error factory fills in only the code and message.
 */
package com.ai.bss.infrastructure.protocol;

import java.io.Serializable;

/**
 * Response envelope: result code and message, total number of results and the result itself.
 * APIResponseResult and HbaseResponseResult extend it; the exception aspect returns its error form.
 */
public class ResponseResult implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized envelopes readable after a recompile, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String resultCode;

    private String resultMsg;

    /**
     * Boxed Long, so it can be null when no total is set, as in every result built by error.
     */
    private Long totalResultNumber;

    private Object result;

    public ResponseResult() {
    }

    /**
     * Sets only code and message, so totalResultNumber and result stay null and callers reading
     * them from an error result must allow null.
     */
    public static ResponseResult error(String code, String msg) {
        ResponseResult responseResult = new ResponseResult();
        responseResult.setResultCode(code);
        responseResult.setResultMsg(msg);
        return responseResult;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public Long getTotalResultNumber() {
        return this.totalResultNumber;
    }

    public Object getResult() {
        return this.result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setTotalResultNumber(Long totalResultNumber) {
        this.totalResultNumber = totalResultNumber;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
