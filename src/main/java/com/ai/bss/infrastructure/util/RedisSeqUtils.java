/*
 * Static helpers over a cache fetched from CacheFactory under the name "single". They cover
 * sequence counters advanced with incr, values stored with put, removal, and a per-subscriber push
 * failure count. The cache is looked up again on each call, and every method passes its exception
 * to the caller. The sequence key names match those in RedisCacheUtil, so both classes address the
 * same entries when they reach the same store.
 */
package com.ai.bss.infrastructure.util;

import com.ai.ipu.cache.CacheFactory;
import com.ai.ipu.cache.redis.IRedisCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RedisSeqUtils {
	private static final Logger log = LoggerFactory.getLogger(RedisSeqUtils.class);

	//redis 序列
	public static final String resourceIdSeqKey="resourceIdSeq";

	public static final String terminalCommandIdSeqKey="terminalCommandIdSeq";

	public static final String terminalEventIdSeqKey="terminalEventIdSeq";

	public static final String RESOURCE_REDIS_CACHE_KEY = "resourceId_";

	public static final String PRODUCT_REDIS_CACHE_KEY = "productKey_";

	public static final String PUSH_FAILURE="PUSH_FAILURE_";


	// 缓存 constant
	private static final String CACHE_NAME = "ssn";
	private static final String cacheClusterName = "single";

	/**
	 * The cast assumes the cache registered as "single" is an IRedisCache.
	 */
	private static IRedisCache getCache() throws Exception {
		return (IRedisCache)CacheFactory.getCache(cacheClusterName);
	}


	/**
	 * 获取精确计数器
	 * @throws Exception
	 */
	public static long getRedisResourceIdSeq() throws Exception {
		return getCache().incr(resourceIdSeqKey);
	}

	public static long getRedisTerminalCommandIdSeq() throws Exception {
		return getCache().incr(terminalCommandIdSeqKey);
	}

	public static long getRedisTerminalEventIdSeq() throws Exception {
		return getCache().incr(terminalEventIdSeqKey);
	}

	public static Object getValueByKey(String key) throws Exception {
		return getCache().get(key);
	}

	/**
	 * Writes seqValue with put under seqKey. When seqKey is one of the sequence keys, this is the
	 * same entry the incr methods above advance.
	 */
	public static void setRedisSeqStartingValue(String seqKey,long seqValue) throws Exception {
		getCache().put(seqKey, seqValue);
	}

	/**
	 * 设置缓存值
	 * @param key 键
	 * @param value 值
	 * @throws Exception
	 */
	public static void setRedisCacheValue(String key, String value) throws Exception {
		getCache().put(key, value);
	}

	/**
	 * 删除缓存值
	 * @param key
	 * @throws Exception
	 */
	public static void removeRedisCache(String key) throws Exception {
		getCache().remove(key);
	}

	/**
	 * The count is stored under PUSH_FAILURE followed by the subscriber id, e.g. "PUSH_FAILURE_42"
	 * for id 42. The caller's times is written as given; no counting happens here.
	 */
	public static void setPushFailureTimes(String subscriberId,int times) throws Exception {
		getCache().put(PUSH_FAILURE+subscriberId, times);
	}

	/**
	 * Returns the raw stored object, and callers convert it.
	 */
	public static Object getPushFailureTimes(String subscriberId) throws Exception {
		return getCache().get(PUSH_FAILURE+subscriberId);
	}

	/**
	 * Hand check that stores "2" under "test", reads it back and prints the next event sequence
	 * value. Each step has its own try, so a failure is logged and the next step still runs.
	 */
	public static void main(String[] arg) {
		String key = "test";

		try {
			RedisSeqUtils.setRedisCacheValue(key,2 + "");
		} catch (Exception e) {
			log.error("setRedisCacheValue Exception: " + e);
		}
		try {
			System.out.println(RedisSeqUtils.getValueByKey(key).toString());
		} catch (Exception e) {
			log.error("getValueByKey Exception: " + e);
		}
		try {
			System.out.println(getRedisTerminalEventIdSeq());
		} catch (Exception e) {
			log.error("getRedisTerminalEventIdSeq Exception: " + e);
		}
	}
}
