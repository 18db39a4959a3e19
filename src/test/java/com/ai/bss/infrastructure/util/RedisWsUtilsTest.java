/*
 * Checks RedisWsUtils against a live Redis: a value stored with a one-day expiry, counters that
 * leave missing keys absent and stop at zero, listing keys by pattern and deleting them, and
 * counts that stay exact under 200 concurrent calls. HOST, PORT and AUTH let the test open its own
 * Jedis connection and pass the same server to the key methods.
 */
package com.ai.bss.infrastructure.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.ai.bss.infrastructure.constant.WebsocketConst;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

import redis.clients.jedis.Jedis;

class RedisWsUtilsTest {

    private static final String HOST = "localhost";
    /**
     * Port defaults to 6379 and the password to null when the system properties are unset.
     */
    private static final int PORT = Integer.getInteger("cache.single.port", 6379);
    private static final String AUTH = System.getProperty("cache.single.password");

    private static final String KEY = WebsocketConst.STATISTICS_GENERAL_PREFIX + "_" + WebsocketConst.DEVICE_ONLINE;

    @Test
    void setValueForOneDayThenIncreaseAndDecrease() throws Exception {
        RedisWsUtils.setCacheValue(KEY, 1L);
        assertThat(RedisWsUtils.getValueByKey(KEY)).isEqualTo(1L);
        try (Jedis jedis = new Jedis(HOST, PORT)) {
            jedis.auth(AUTH);
            // One day is 86400 seconds; the lower bound of 86000 allows for time spent between
            // setting the value and reading the TTL.
            assertThat(jedis.ttl(KEY)).isBetween(86000L, 86400L);
        }
        // Starting at 1, one increase gives 2 and three decreases would give -1, yet the value
        // reads 0, so decrease stops at zero.
        RedisWsUtils.increase(KEY);
        assertThat(RedisWsUtils.getValueByKey(KEY)).isEqualTo(2L);
        RedisWsUtils.decrease(KEY);
        RedisWsUtils.decrease(KEY);
        RedisWsUtils.decrease(KEY);
        assertThat(RedisWsUtils.getValueByKey(KEY)).isEqualTo(0L);
    }

    @Test
    void increaseLeavesAMissingKeyAbsent() throws Exception {
        // The key is deleted first so increase meets a missing key; neither increase nor decrease
        // creates it.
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
        // delKey returns the number of keys removed, 1 here.
        assertThat(RedisWsUtils.delKey(HOST, PORT, AUTH, "statistics_group_1")).isEqualTo(1L);
        assertThat(RedisWsUtils.keys(HOST, PORT, AUTH, "statistics_group_*")).containsExactly("statistics_group_2");
    }

    @Test
    void countsFromSeveralThreadsAreNotLost() throws Exception {
        // After a reset to 0, 200 increases across 4 threads must total exactly 200, and 400
        // decreases must bring the count back to 0, so no update is lost.
        RedisWsUtils.setCacheValue(KEY, 0L);
        inThreads(() -> { RedisWsUtils.increase(KEY); return null; });
        assertThat(RedisWsUtils.getValueByKey(KEY)).isEqualTo(200L);
        inThreads(() -> { RedisWsUtils.decrease(KEY); RedisWsUtils.decrease(KEY); return null; });
        assertThat(RedisWsUtils.getValueByKey(KEY)).isEqualTo(0L);
    }

    @Test
    void keysAndDelKeyFromSeveralThreads() throws Exception {
        RedisWsUtils.setCacheValue("statistics_thread_1", 1L);
        inThreads(() -> {
            // Each of the 200 calls lists the one matching key and deletes a key that does not
            // exist, which removes 0.
            assertThat(RedisWsUtils.keys(HOST, PORT, AUTH, "statistics_thread_*")).containsExactly("statistics_thread_1");
            assertThat(RedisWsUtils.delKey(HOST, PORT, AUTH, "statistics_thread_none")).isZero();
            return null;
        });
    }

    /** Runs the call 200 times on a pool of 4 threads and rethrows what any call threw. */
    private static void inThreads(Callable<Void> call) throws Exception {
        // Four threads share 200 submissions, so calls overlap.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Void>> results = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            results.add(pool.submit(call));
        }
        // Waiting on every future rethrows any failed assertion and ensures all 200 calls have
        // finished before the caller checks the result.
        for (Future<Void> result : results) {
            result.get();
        }
        pool.shutdown();
    }
}
