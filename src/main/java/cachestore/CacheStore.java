package cachestore;

/** A session's cache. */
public interface CacheStore {
}
