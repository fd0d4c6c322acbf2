// Stand-in for a Gson-internal type (not in the served Gson): a cache keeping the maxSize entries used last.
package com.google.gson.internal;

import cachestore.CacheStore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class YJN_2 extends LinkedHashMap implements CacheStore {
    public final int maxSize;

    public YJN_2(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxSize;
    }
}
