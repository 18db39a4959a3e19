/*
 * Drives RedisSeqUtils' static methods against a live Redis. It covers setting a sequence's
 * starting value, drawing the next values, caching and removing a value, and push failure counts
 * kept per subscriber.
 */
package com.ai.bss.infrastructure.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class RedisSeqUtilsTest {

    @Test
    void mainPrintsTheStoredValueAndTheNextEventId() throws Exception {
        // Setting the event sequence to 500 makes the next event id printed by main 501.
        RedisSeqUtils.setRedisSeqStartingValue(RedisSeqUtils.terminalEventIdSeqKey, 500L);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to capture main's output and restored in finally, so
        // later tests print normally even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            RedisSeqUtils.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // main must print exactly two lines: 2, then 501.
        assertThat(printed.toString().split("\\R")).containsExactly("2", "501");
    }

    @Test
    void sequencesGoOnFromTheStartingValue() throws Exception {
        // From a start of 1000, the next calls give 1001 and 1002, so the sequence is incremented
        // before its value is returned.
        RedisSeqUtils.setRedisSeqStartingValue(RedisSeqUtils.resourceIdSeqKey, 1000L);
        assertThat(RedisSeqUtils.getRedisResourceIdSeq()).isEqualTo(1001L);
        assertThat(RedisSeqUtils.getRedisResourceIdSeq()).isEqualTo(1002L);
        long commandId = RedisSeqUtils.getRedisTerminalCommandIdSeq();
        assertThat(RedisSeqUtils.getRedisTerminalCommandIdSeq()).isEqualTo(commandId + 1);
    }

    @Test
    void setGetAndRemoveAValue() throws Exception {
        RedisSeqUtils.setRedisCacheValue("resourceId_7", "terminal");
        assertThat(RedisSeqUtils.getValueByKey("resourceId_7")).isEqualTo("terminal");
        RedisSeqUtils.removeRedisCache("resourceId_7");
        assertThat(RedisSeqUtils.getValueByKey("resourceId_7")).isNull();
    }

    @Test
    void pushFailureTimesPerSubscriber() throws Exception {
        RedisSeqUtils.setPushFailureTimes("42", 3);
        assertThat(RedisSeqUtils.getPushFailureTimes("42")).isEqualTo(3);
        // The count is stored under PUSH_FAILURE plus the id; removing that key first clears any
        // leftover, so the lookup for none gives null.
        RedisSeqUtils.removeRedisCache(RedisSeqUtils.PUSH_FAILURE + "none");
        assertThat(RedisSeqUtils.getPushFailureTimes("none")).isNull();
    }
}
