/*
 * Spring component that reaches Redis through an injected RedisTemplate for plain get, set and
 * delete by key, and for three sequence counters. Each counter method binds a RedisAtomicLong to
 * its fixed key on the template's connection factory. The count itself lives in Redis, so every
 * instance that uses the same key shares it.
 */
package com.ai.bss.infrastructure.util;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Component;

@Component
public class RedisCacheUtil {


	//redis 序列
	public static final String resourceIdSeqKey="resourceIdSeq";

	public static final String terminalCommandIdSeqKey="terminalCommandIdSeq";

	public static final String terminalEventIdSeqKey="terminalEventIdSeq";

	public static final String RESOURCE_REDIS_CACHE_KEY = "resourceId_";

	public static final String PRODUCT_REDIS_CACHE_KEY = "productKey_";

	public static Map cacheMap = new HashMap();

	@Resource
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * A null key yields null without contacting Redis.
     */
    public Object get(String key) {
        return key == null ? null : redisTemplate.opsForValue().get(key);
    }

	static RedisAtomicLong resourceIdSeqCounter = null;

	static RedisAtomicLong terminalCommandIdSeqCounter = null;

	static RedisAtomicLong terminalEventIdSeqCounter = null;

	public String getResourceIdSeq() {
		// A new counter object is built on each call and stored in the static field. The value
		// stays in Redis under resourceIdSeq, so calls continue from the stored count rather than
		// from the object.
		resourceIdSeqCounter = new RedisAtomicLong(this.resourceIdSeqKey, redisTemplate.getConnectionFactory());
		// getAndIncrement returns the value from before adding one, then turns it into a string.
		return resourceIdSeqCounter.getAndIncrement() + "";
	}

	public long getRedisTerminalCommandIdSeq() {
		terminalCommandIdSeqCounter = new RedisAtomicLong(this.terminalCommandIdSeqKey, redisTemplate.getConnectionFactory());
		return terminalCommandIdSeqCounter.getAndIncrement();
	}

	public long getRedisTerminalEventIdSeq() {
		terminalEventIdSeqCounter = new RedisAtomicLong(this.terminalEventIdSeqKey, redisTemplate.getConnectionFactory());
		return terminalEventIdSeqCounter.getAndIncrement();
	}

	public Object getValueByKey(String key) {
		return key == null ? null : redisTemplate.opsForValue().get(key);
	}

	/**
	 * Writes first and then reads the key back, so the result is what Redis holds after the write.
	 * A null key skips the read and returns null.
	 */
	public Object setValueByKey(String key,Object value) throws Exception {
		redisTemplate.opsForValue().set(key,value);
		return key == null ? null : redisTemplate.opsForValue().get(key);
	}

	public void removeRedisCache(String key) throws Exception {
		redisTemplate.delete(key);
	}
}
