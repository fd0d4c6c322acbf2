/*
 * A one-method callback; the result arrives as an Object and the receiver casts it.
 */
package results;

/**
 * Receives the result of a launched request (e.g. a Boolean for a permission request).
 */
public interface ActivityResultListener {
    void onActivityResult(Object result);
}
