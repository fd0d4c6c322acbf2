/*
 * Single-method callback that receives the result of background work as an untyped object.
 */
package async;

/** Takes the result of background work. */
public interface ResultConsumer {
    void accept(Object result);
}
