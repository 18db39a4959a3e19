/*
 * Runs against a live Redis in a Spring Boot context that scans com.ai.bss.infrastructure. It
 * checks that each of RedisCacheUtil's three sequences grows by one per call, and that a value can
 * be stored, read back two ways and removed.
 */
package com.ai.bss.infrastructure.util;

import static org.assertj.core.api.Assertions.assertThat;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.ComponentScan;

@SpringBootTest
class RedisCacheUtilTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @ComponentScan("com.ai.bss.infrastructure")
    static class Service {
    }

    @Resource
    private RedisCacheUtil redisCacheUtil;

    @Test
    void sequencesAreConsecutive() {
        // getResourceIdSeq returns text, so it is parsed before being compared with the next
        // value; the other two sequences return numbers.
        long resourceId = Long.parseLong(redisCacheUtil.getResourceIdSeq());
        // Consecutive values hold only while no other client draws from the same sequence between
        // the two calls.
        assertThat(redisCacheUtil.getResourceIdSeq()).isEqualTo(String.valueOf(resourceId + 1));
        long commandId = redisCacheUtil.getRedisTerminalCommandIdSeq();
        assertThat(redisCacheUtil.getRedisTerminalCommandIdSeq()).isEqualTo(commandId + 1);
        long eventId = redisCacheUtil.getRedisTerminalEventIdSeq();
        assertThat(redisCacheUtil.getRedisTerminalEventIdSeq()).isEqualTo(eventId + 1);
    }

    @Test
    void setGetAndRemoveAValue() throws Exception {
        // setValueByKey returns the value it stored.
        assertThat(redisCacheUtil.setValueByKey("productKey_1", 3L)).isEqualTo(3L);
        assertThat(redisCacheUtil.getValueByKey("productKey_1")).isEqualTo(3L);
        assertThat(redisCacheUtil.get("productKey_1")).isEqualTo(3L);
        redisCacheUtil.removeRedisCache("productKey_1");
        assertThat(redisCacheUtil.getValueByKey("productKey_1")).isNull();
        // A null key gives null rather than an exception.
        assertThat(redisCacheUtil.get(null)).isNull();
    }
}
