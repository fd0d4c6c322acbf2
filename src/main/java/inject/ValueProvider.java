/*
 * A one-method source of an injected value, returned as an Object.
 */
package inject;

/** Provides an injected value. */
public interface ValueProvider {
    Object get();
}
