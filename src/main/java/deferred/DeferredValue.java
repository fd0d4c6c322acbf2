/*
 * Consumers wait in a list until set delivers the value; both methods lock this object, so a
 * consumer can't be added between the check and the delivery and then missed.
 */
package deferred;

import async.ResultConsumer;

import deferral.DeferredHandle;

import java.util.ArrayList;

/** A value set once; whenReady hands it over now if set, else when it is set. */
public class DeferredValue implements DeferredHandle {
    private Object value;
    private final ArrayList<ResultConsumer> waiting = new ArrayList<>();

    public synchronized void whenReady(ResultConsumer consumer) {
        // A null value counts as not set, so after set(null) later consumers still wait.
        if (value != null) {
            consumer.accept(value);
        } else {
            waiting.add(consumer);
        }
    }

    public synchronized void set(Object value) {
        this.value = value;
        for (ResultConsumer consumer : waiting) {
            consumer.accept(value);
        }
        waiting.clear();
    }
}
