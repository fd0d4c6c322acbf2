/*
 * Every add is ignored whatever the item, so this store stays empty.
 */
package sessionstore;

/** The store before the session is ready: keeps nothing. */
public class EmptySessionStore implements SessionStore {
    @Override
    public void add(Object item) {
    }
}
