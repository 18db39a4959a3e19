// Stand-in for the maker's cache framework, written from its callers in this project: the
// calls are carried out on a real Redis through a Jedis pool.
package com.ai.ipu.cache.redis;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.Protocol;

/**
 * A Long is stored as its decimal text, so that Redis INCR and DECR go on from it and get gives a
 * Long back; any other value is stored Java-serialized and keeps its type.
 */
public class IRedisCache {

    private final JedisPool pool;

    public IRedisCache(String host, int port, String password) {
        this.pool = new JedisPool(new JedisPoolConfig(), host, port, Protocol.DEFAULT_TIMEOUT, password);
    }

    public long incr(String key) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.incr(key);
        }
    }

    public long decr(String key) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.decr(key);
        }
    }

    public Object get(String key) throws IOException, ClassNotFoundException {
        byte[] data;
        try (Jedis jedis = pool.getResource()) {
            data = jedis.get(bytes(key));
        }
        if (data == null) {
            return null;
        }
        if (data.length > 1 && data[0] == (byte) 0xAC && data[1] == (byte) 0xED) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
                return in.readObject();
            }
        }
        return Long.valueOf(new String(data, StandardCharsets.UTF_8));
    }

    public void put(String key, Object value) throws IOException {
        try (Jedis jedis = pool.getResource()) {
            jedis.set(bytes(key), encode(value));
        }
    }

    public void put(String key, Object value, int seconds) throws IOException {
        try (Jedis jedis = pool.getResource()) {
            jedis.setex(bytes(key), seconds, encode(value));
        }
    }

    public void remove(String key) {
        try (Jedis jedis = pool.getResource()) {
            jedis.del(key);
        }
    }

    public boolean keyExists(String key) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.exists(key);
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] encode(Object value) throws IOException {
        if (value instanceof Long) {
            return bytes(value.toString());
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(buffer)) {
            out.writeObject(value);
        }
        return buffer.toByteArray();
    }
}
