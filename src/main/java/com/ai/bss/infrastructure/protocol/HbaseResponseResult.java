/*
 * A response envelope that adds a rowKey to the ResponseResult fields. The sucess factory fills in
 * the success code and message, the total count, the row key and the result in a single call.
 */
package com.ai.bss.infrastructure.protocol;

import com.ai.bss.infrastructure.constant.CommonConsts;

public class HbaseResponseResult<T> extends ResponseResult {

    private static final long serialVersionUID = 3393897183268426997L;

    private String rowKey;


    /**
     * Private, so outside code builds a filled instance only through sucess; the public no-arg
     * constructor leaves every field null.
     */
    private HbaseResponseResult(String resultCode, String resultMsg, long totalResuleNumber, String rowKey, T result) {
        super.setResultCode(resultCode);
        super.setResultMsg(resultMsg);
        super.setTotalResultNumber(totalResuleNumber);
        this.rowKey = rowKey;
        super.setResult(result);
    }



    public static <T> HbaseResponseResult<T> sucess(long totalResuleNumber,String rowKey, T result) {

        return new HbaseResponseResult<>(CommonConsts.RESULT_CODE_SUCCESSFUL, CommonConsts.RESULT_MSG_SUCCESSFUL, totalResuleNumber,rowKey, result);
    }



    public HbaseResponseResult() {
    }

    public String getRowKey() {
        return this.rowKey;
    }


    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }
}
