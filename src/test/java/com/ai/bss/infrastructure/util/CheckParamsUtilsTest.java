/*
 * Checks that each CheckParamsUtils validator throws a BaseException whose code is fixed per check
 * and whose message is built from the field name, and that valid input passes silently.
 */
package com.ai.bss.infrastructure.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ai.abc.exception.BaseException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class CheckParamsUtilsTest {

    /**
     * Asserts the code and the exact message, so a change to either the code or the wording fails
     * the test.
     */
    private static void assertFails(Executable check, String code, String message) {
        BaseException e = assertThrows(BaseException.class, check);
        assertThat(e.getCode()).isEqualTo(code);
        assertThat(e.getMessage()).isEqualTo(message);
    }

    @Test
    void eachCheckThrowsItsCodeAndMessage() {
        assertFails(() -> CheckParamsUtils.isEmpty(null, "id"), "10013", "id不得为空！");
        assertFails(() -> CheckParamsUtils.isEmpty("", "name"), "10013", "name不得为空！");
        // An empty array counts as empty, just as null and an empty string do.
        assertFails(() -> CheckParamsUtils.isEmpty(new Long[0], "ids"), "10013", "ids不得为空！");
        // bothAreEmpty fails only when both values are empty; with one non-empty value it passes.
        assertFails(() -> CheckParamsUtils.bothAreEmpty("", null), "10013", "参数不得为空!");
        // Invalid integers use code 10012, while "-12" passes, so a leading minus sign is
        // accepted.
        assertFails(() -> CheckParamsUtils.isInteger("12a", "size"), "10012", "size不合法！");
        // isExist takes its code from the caller and appends 不存在！ to the given name when the
        // object is null.
        assertFails(() -> CheckParamsUtils.isExist(null, "20001", "终端"), "20001", "终端不存在！");
    }

    @Test
    void validValuesPass() {
        assertDoesNotThrow(() -> CheckParamsUtils.isEmpty("a", "name"));
        assertDoesNotThrow(() -> CheckParamsUtils.isEmpty(new Long[] {1L}, "ids"));
        assertDoesNotThrow(() -> CheckParamsUtils.bothAreEmpty("", "b"));
        assertDoesNotThrow(() -> CheckParamsUtils.isInteger("-12", "size"));
        assertDoesNotThrow(() -> CheckParamsUtils.isExist(new Object(), "20001", "终端"));
    }
}
