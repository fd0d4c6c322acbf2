/*
 * The count is atomic, so several callers of enqueue can add drops without locking.
 */
package sending;

import java.util.concurrent.atomic.AtomicInteger;

/** Reports dropped since the last send. */
public class DropCounter {
    public final AtomicInteger count = new AtomicInteger();
}
