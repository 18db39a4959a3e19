// Stand-in for the maker's cache framework, written from its callers in this project: it hands
// out a Redis cache per cluster name, the work done on a real Redis through Jedis.
package com.ai.ipu.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ai.ipu.cache.redis.IRedisCache;

/**
 * One cache per cluster name, built on first use. The Redis of a name comes from the system
 * properties cache.NAME.host, cache.NAME.port and cache.NAME.password (localhost, 6379 and none
 * when unset).
 */
public class CacheFactory {

    private static final Map<String, IRedisCache> caches = new ConcurrentHashMap<>();

    public static IRedisCache getCache(String name) {
        return caches.computeIfAbsent(name, n -> new IRedisCache(
                System.getProperty("cache." + n + ".host", "localhost"),
                Integer.parseInt(System.getProperty("cache." + n + ".port", "6379")),
                System.getProperty("cache." + n + ".password")));
    }
}
