/*
 * A response envelope that adds pageSize and pageNumber to the ResponseResult fields for paged API
 * results. The constructors taking a result and the factories that reach them set the result code
 * to RESULT_CODE_SUCCESSFUL and fill in the total count and the result. The message is the default
 * success text or one the caller supplies. The page fields are Long, so they stay null unless a
 * constructor or setter fills them.
 */
package com.ai.bss.infrastructure.protocol;

import com.ai.bss.infrastructure.constant.CommonConsts;

public class APIResponseResult<T> extends ResponseResult {

    private static final long serialVersionUID = -5337223737651962086L;

    private Long pageSize;
    private Long pageNumber;



    private APIResponseResult(String resultCode, String resultMsg, long totalResuleNumber, T result) {
        super.setResultCode(resultCode);
        super.setResultMsg(resultMsg);
        super.setTotalResultNumber(totalResuleNumber);
        super.setResult(result);
    }

    /**
     * Sets only the page fields and leaves code, message, count and result at whatever
     * ResponseResult starts with.
     */
    public APIResponseResult(Long pageSize,Long pageNumber ) {
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }
    /**
     * The primitive long page values are autoboxed to Long when passed to the setters.
     */
    public APIResponseResult(Long totalResuleNumber,long pageSize, long pageNumber,T result) {
        super.setResultCode(CommonConsts.RESULT_CODE_SUCCESSFUL);
        super.setResultMsg(CommonConsts.RESULT_MSG_SUCCESSFUL);
        super.setTotalResultNumber(totalResuleNumber);
        setPageSize(pageSize);
        setPageNumber(pageNumber);
        super.setResult(result);
    }

    /**
     * Same as the constructor above, except that the caller's message replaces the default success
     * text while the code stays successful.
     */
    public APIResponseResult(String returnMsg, Long totalResuleNumber,long pageSize, long pageNumber,T result) {
        super.setResultCode(CommonConsts.RESULT_CODE_SUCCESSFUL);
        super.setResultMsg(returnMsg);
        super.setTotalResultNumber(totalResuleNumber);
        setPageSize(pageSize);
        setPageNumber(pageNumber);
        super.setResult(result);
    }

    /**
     * Goes through the page-only constructor, so the returned envelope carries no result code or
     * message.
     */
    public static <T> APIResponseResult<T> sucess(long pageSize,long pageNumber) {

        return new APIResponseResult<>(pageSize, pageNumber);
    }

    public static <T> APIResponseResult<T> sucess(Long totalResuleNumber,long pageSize, long pageNumber, T result) {

        return new APIResponseResult<>(totalResuleNumber, pageSize,pageNumber,result);
    }

    public static <T> APIResponseResult<T> sucess(String returnMsg, Long totalResuleNumber,long pageSize, long pageNumber, T result) {

        return new APIResponseResult<>(returnMsg, totalResuleNumber, pageSize,pageNumber,result);
    }

    /**
     * Leaves every field null.
     */
    public APIResponseResult() {
    }

    public Long getPageSize() {
        return this.pageSize;
    }

    public Long getPageNumber() {
        return this.pageNumber;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(Long pageNumber) {
        this.pageNumber = pageNumber;
    }

}
