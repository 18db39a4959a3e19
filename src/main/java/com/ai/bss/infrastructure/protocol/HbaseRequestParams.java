/*
 * Holds a request's business parameters together with optional paging described by a row key and a
 * page size. withPage reports whether both paging values are present, letting the handler pick a
 * paged or unpaged query.
 */
package com.ai.bss.infrastructure.protocol;

import com.ai.abc.core.model.AbstractModel;

public class HbaseRequestParams<T> extends AbstractModel {

    private static final long serialVersionUID = 5374516320608623653L;

    private String rowKey;

    private Integer pageSize;

    private T businessParams;

    /**
     * Leaves rowKey and pageSize null, so withPage returns false.
     */
    public HbaseRequestParams(T businessParams) {
        this.businessParams = businessParams;
    }

    public HbaseRequestParams(String rowKey, Integer pageSize, T businessParams) {
        this.rowKey = rowKey;
        this.pageSize = pageSize;
        this.businessParams = businessParams;
    }

    /**
     * Returns true only when both values are non-null. For example, a rowKey with a null pageSize
     * gives false. A pageSize of 0 still counts as paged.
     */
    public boolean withPage() {
        if (rowKey == null || pageSize == null) {
            return false;
        } else {
            return true;
        }
    }

    public HbaseRequestParams() {
    }

    public String getRowKey() {
        return this.rowKey;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public T getBusinessParams() {
        return this.businessParams;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setBusinessParams(T businessParams) {
        this.businessParams = businessParams;
    }
}
