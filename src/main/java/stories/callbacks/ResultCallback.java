/*
 * Callback that delivers one String result to the caller that asked for it.
 */
package stories.callbacks;

public interface ResultCallback {
    void onResult(String result);
}
