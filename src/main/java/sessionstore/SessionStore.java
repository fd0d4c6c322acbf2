/*
 * A one-method interface; EmptySessionStore is the implementation that keeps nothing.
 */
package sessionstore;

/** Keeps a session's items. */
public interface SessionStore {
    void add(Object item);
}
