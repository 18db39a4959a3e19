/*
 * Validates parameters by throwing BaseException when a check fails and returning normally when it
 * passes. Missing or empty values raise code 10013, a non-integer string raises 10012, and isExist
 * takes its code from the caller. Messages name the parameter through ExceptionMsgConsts, except
 * in bothAreEmpty.
 */
package com.ai.bss.infrastructure.util;

import com.ai.abc.exception.BaseException;
import com.ai.bss.infrastructure.constant.ExceptionMsgConsts;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 校验参数合法性工具类
 */
public class CheckParamsUtils {
    private static final Logger log = LoggerFactory.getLogger(CheckParamsUtils.class);

    /**
     * 是否为空
     *
     * @param o         参数
     * @param paramName 参数名称
     */
    public static void isEmpty(Object o, String paramName) {
        // Null is rejected for every type first, so the instanceof checks below only see non-null
        // values.
        if (o == null) {
            throw new BaseException("10013", ExceptionMsgConsts.paramNotNull(paramName));
        }
        // Only String and Long[] are checked for emptiness; any other non-null object, such as an
        // empty list or an int[], passes.
        if (o instanceof String) {
            if (StringUtils.isEmpty((String) o)) {
                throw new BaseException("10013", ExceptionMsgConsts.paramNotNull(paramName));
            }
        } else if (o instanceof Long[]) {
            if (((Long[]) o).length == 0) {
                throw new BaseException("10013", ExceptionMsgConsts.paramNotNull(paramName));
            }
        }

    }

    /**
     * 判断两个都为空
     * @param param1
     * @param param2
     */
    public static void bothAreEmpty(String param1, String param2) {
        // Throws only when both are null or empty; one non-empty value is enough, e.g. (null, "5")
        // passes.
        if (StringUtils.isEmpty(param1) && StringUtils.isEmpty(param2)) {
            throw new BaseException("10013",ExceptionMsgConsts.PARAM_NOT_NULL);
        }
    }


    /**
     * 是否为整型
     *
     * @param param
     */
    public static void isInteger(String param, String paramName) {
        // The pattern needs at least one digit, so "", "+" and "-" are rejected.
        if (!CommonUtils.isInteger(param)) {
            throw new BaseException("10012", ExceptionMsgConsts.illegalParam(paramName));
        }
    }

    /**
     * 传入的值是否存在
     *
     * @param o
     * @param exCode
     * @param objectName
     */
    public static void isExist(Object o, String exCode, String objectName) {
        // Only null counts as missing here; an empty string or zero passes.
        if (o == null) {
            throw new BaseException(exCode, ExceptionMsgConsts.paramNotExist(objectName));
        }
    }
}
