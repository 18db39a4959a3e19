/*
 * Holds a request's business parameters together with optional page size and page number. withPage
 * tells the handler whether both paging values were supplied, so it can pick a paged or unpaged
 * query.
 */
package com.ai.bss.infrastructure.protocol;

import com.ai.abc.core.model.AbstractModel;

public class RequestParams<T> extends AbstractModel {

    private static final long serialVersionUID = 6769197590674900408L;

    private Integer pageSize;

    private Integer pageNumber;

    private T businessParams;

    /**
     * Leaves pageSize and pageNumber null, so withPage returns false.
     */
    public RequestParams(T businessParams) {
        this.businessParams = businessParams;
    }

    public RequestParams(Integer pageSize, Integer pageNumber, T businessParams) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.businessParams = businessParams;
    }

    /**
     * Both values must be non-null. For example, pageNumber 1 with a null pageSize gives false.
     * Values are not range-checked, so pageSize 0 with pageNumber 0 still returns true.
     */
    public boolean withPage() {
        if (pageNumber == null || pageSize == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Leaves every field null, so withPage returns false until both paging setters are called.
     */
    public RequestParams() {
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public T getBusinessParams() {
        return this.businessParams;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setBusinessParams(T businessParams) {
        this.businessParams = businessParams;
    }
}
