/*
 * Shared string and number constants for result codes and messages, CSV output, date patterns,
 * organisation types, charset and JSON content type.
 */
package com.ai.bss.infrastructure.constant;

public class CommonConsts {

    /**
     * The private constructor keeps this holder of static constants from being instantiated.
     */
    private CommonConsts() {}
    //result code
    public static final String RESULT_CODE_SUCCESSFUL = "0";
    /**
     * Result codes are strings. APIResponseResult and HbaseResponseResult report success with
     * RESULT_CODE_SUCCESSFUL and RESULT_MSG_SUCCESSFUL.
     */
    public static final String RESULT_CODE_FAILED = "1";


    /**
     * Chinese text meaning success and failure, paired with the codes "0" and "1".
     */
    public static final String RESULT_MSG_SUCCESSFUL = "成功";
    public static final String RESULT_MSG_FAILED = "失败";

    public static final String CSV_COLUMN_SEPARATOR = ",";

    /**
     * An alternative column separator to the comma for CSV output.
     */
    public static final String CSV_COLUMN_SEPARATOR2 = "|";
    public static final String CSV_RN = "\r\n";
    /**
     * Matches the double-precision machine epsilon, the gap between 1.0 and the next larger
     * double, and is usable as a tolerance when comparing doubles.
     */
    public static final double EPSILON = 2.2204e-16;

    /**
     * Date patterns; this one yields 8 digits, an underscore, then 6 digits of time.
     */
    public static final String DATE_FORMAT_YYYYMMDD_HHMMSS = "yyyyMMdd_HHmmss";

    public static final String DATE_FORMAT_YYYYMM = "yyyyMM";

    public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";
    public static final String RESULT_MSG_CREATE_CSV_FAILED ="生成csv文件失败";

    public static final String USPA_ORG_TYPE_PLATFORM_ORG ="PLATFORM_ORG";
    public static final String USPA_ORG_TYPE_INDUSTRY_ORG ="INDUSTRY_ORG";
    public static final String USPA_ORG_TYPE_CUSTOMER_ORG ="CUSTOMER_ORG";
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String HTTP_CONTENT_TYPE_JSON = "application/json; charset=utf-8";
}
