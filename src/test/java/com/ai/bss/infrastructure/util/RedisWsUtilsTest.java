package com.ai.bss.infrastructure.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.ai.bss.infrastructure.constant.WebsocketConst;

import org.junit.jupiter.api.Test;

import redis.clients.jedis.Jedis;

class RedisWsUtilsTest {

    private static final String HOST = "localhost";
    private static final int PORT = Integer.getInteger("cache.single.port", 6379);
    private static final String AUTH = System.getProperty("cache.single.password");

    private static final String KEY = WebsocketConst.STATISTICS_GENERAL_PREFIX + "_" + WebsocketConst.DEVICE_ONLINE;

    @Test
    void setValueForOneDayThenIncreaseAndDecrease() throws Exception {
        RedisWsUtils.setCacheValue(KEY, 1L);
        assertThat(RedisWsUtils.getValueByKey(KEY)).isEqualTo(1L);
        try (Jedis jedis = new Jedis(HOST, PORT)) {
            jedis.auth(AUTH);
            assertThat(jedis.ttl(KEY)).isBetween(86000L, 86400L);
        }
        RedisWsUtils.increase(KEY);
        assertThat(RedisWsUtils.getValueByKey(KEY)).isEqualTo(2L);
        RedisWsUtils.decrease(KEY);
        RedisWsUtils.decrease(KEY);
        RedisWsUtils.decrease(KEY);
        assertThat(RedisWsUtils.getValueByKey(KEY)).isEqualTo(0L);
    }

    @Test
    void increaseLeavesAMissingKeyAbsent() throws Exception {
        RedisWsUtils.delKey(HOST, PORT, AUTH, KEY + "_missing");
        RedisWsUtils.increase(KEY + "_missing");
        RedisWsUtils.decrease(KEY + "_missing");
        assertThat(RedisWsUtils.getValueByKey(KEY + "_missing")).isNull();
    }

    @Test
    void keysByPatternAndDelKey() throws Exception {
        RedisWsUtils.setCacheValue("statistics_group_1", 5L);
        RedisWsUtils.setCacheValue("statistics_group_2", 6L);
        assertThat(RedisWsUtils.keys(HOST, PORT, AUTH, "statistics_group_*"))
                .containsExactlyInAnyOrder("statistics_group_1", "statistics_group_2");
        assertThat(RedisWsUtils.delKey(HOST, PORT, AUTH, "statistics_group_1")).isEqualTo(1L);
        assertThat(RedisWsUtils.keys(HOST, PORT, AUTH, "statistics_group_*")).containsExactly("statistics_group_2");
    }
}
