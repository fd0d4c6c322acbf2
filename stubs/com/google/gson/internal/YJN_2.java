// Stand-in for a Gson-internal type (not in the served Gson): a cache of at most maxSize entries; the app
// only creates it.
package com.google.gson.internal;

import cachestore.CacheStore;

public final class YJN_2 implements CacheStore {
    public YJN_2(int maxSize) {
    }
}
