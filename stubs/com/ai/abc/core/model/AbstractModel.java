// Stand-in for the maker's framework class, written from its callers in this project.
package com.ai.abc.core.model;

import java.io.Serializable;

/**
 * Serializable base of the request models.
 */
public abstract class AbstractModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
