/*
 * When the session store becomes ready, moves every queued item into it and then publishes it on
 * the holder.
 */
package app.task;

import async.ResultConsumer;

import sessionstore.SessionStore;

/** Takes the ready store for a SessionHolder and hands it the items that waited. */
public final class SessionReadyListener implements ResultConsumer {
    public final SessionHolder holder;

    public SessionReadyListener(SessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object ready) {
        SessionStore store = (SessionStore) ready;
        // Locking the holder keeps writers that also lock it from adding an item between the drain
        // and the store being set.
        synchronized (holder) {
            for (Object item : holder.pendingItems) {
                store.add(item);
            }
            holder.pendingItems.clear();
            holder.sessionStore = store;
        }
    }
}
