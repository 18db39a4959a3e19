/*
 * Keeps websocket values in the cache named "single": setting them with an expiry, reading them,
 * and counters that move only for keys that already exist. keys and delKey bypass that cache and
 * talk to Redis through one static Jedis connection opened on first use.
 */
package com.ai.bss.infrastructure.util;

import com.ai.ipu.cache.CacheFactory;
import com.ai.ipu.cache.redis.IRedisCache;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;

public class RedisWsUtils {
	private static final Logger log = LoggerFactory.getLogger(RedisWsUtils.class);
	/**
	 * Shared by keys and delKey. Both are synchronized on the class, so the lazy setup and use of
	 * this connection happen one call at a time.
	 */
	private static Jedis jedis;
	private static final String websocketCacheName = "single";

	private static IRedisCache getWebsocketCache() throws Exception {
		return (IRedisCache)CacheFactory.getCache(websocketCacheName);
	}
	
	public static void setCacheValue(String key, Object val) throws Exception {
		log.info("redis setCacheValue, key:"+key+",value:"+val);
		
		// The expiry argument is 24*60*60 = 86400.
		getWebsocketCache().put(key, val, 24*60*60);
	}
	
	public static void increase(String key) throws Exception {
		Long val=0L;
		log.info("redis increase, key:"+key);
		// A missing key stays missing; increase never creates a counter.
		if(getWebsocketCache().keyExists(key)) {
			// The stored value has to be a Long, or INCR fails; INCR counts in one step and keeps
			// the TTL.
			val=getWebsocketCache().incr(key);
			log.info("redis increase, key:"+key+",value:"+val);
		}
	}

	public static void decrease(String key) throws Exception {
		Long val=0L;
		log.info("redis decrease, key:"+key);
		if(getWebsocketCache().keyExists(key)) {
			log.info("redis decrease, key:"+key+",value:"+val);
			// DECR counts in one step; a count that went below 0 is given its step back.
			val=getWebsocketCache().decr(key);
			// Example: a stored 0 decrements to -1, then incr brings it back to 0.
			if(val.compareTo(0L)<0) {
				val=getWebsocketCache().incr(key);
			}
			log.info("redis decrease, key:"+key+",value:"+val);
		}
	}

	public static Object getValueByKey(String key) throws Exception {
		return getWebsocketCache().get(key);
	}
	
	public static synchronized Set<String> keys(String host,int port,String auth,String pattern) throws Exception {
		// Only the host, port and auth of the first call are used; later calls reuse the open
		// connection and ignore them.
		if (jedis == null) {
			Jedis conn = new Jedis(host, port);
			conn.auth(auth);
			jedis = conn;
		}	
		// Returns every key matching the Redis glob pattern, e.g. "ws*".
		return jedis.keys(pattern);
	}	
	
	public static synchronized Long delKey(String host,int port,String auth,String key) throws Exception {
		if (jedis == null) {
			Jedis conn = new Jedis(host, port);
			conn.auth(auth);
			jedis = conn;
		}	
		log.info("redis delKey, key:"+key);
		// Returns how many keys were removed, 0 when the key did not exist.
		return jedis.del(key);
	}	
}
