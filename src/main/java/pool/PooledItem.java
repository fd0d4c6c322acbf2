/*
 * Both fields are public and mutable, so a pool can reset them.
 */
package pool;

/** A reusable pair of references, cleared when it goes back to its pool. */
public class PooledItem {
    public Object primary;
    public Object secondary;
}
