/*
 * Holds a session store, a list of pending items and a cache store, starting from an empty session
 * store and a fresh cache, then registers a listener for when the given source becomes ready.
 */
package app.task;

import java.util.ArrayList;

import deferred.DeferredValue;

public final class SessionHolder
{
	public volatile sessionstore.SessionStore sessionStore;
	public final ArrayList pendingItems;
	public volatile cachestore.CacheStore cacheStore;

	public SessionHolder(deferral.DeferredHandle source)
	{
		sessionstore.EmptySessionStore store = new sessionstore.EmptySessionStore();

		com.google.gson.internal.YJN_2 cache = new com.google.gson.internal.YJN_2(12);

		this.sessionStore = store;
		this.pendingItems = new ArrayList<>();
		this.cacheStore=cache;

		// All three fields are set before the listener is registered, because the listener is
		// handed this holder.
		SessionReadyListener listener = new SessionReadyListener(this);
		((DeferredValue)source).whenReady(listener);
	}
}
