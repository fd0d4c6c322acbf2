/*
 * A one-method source that returns an Object; callers cast the result.
 */
package providers;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
