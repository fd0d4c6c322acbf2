/*
 * An immutable pair; each field is set once and may be null.
 */
package entries;

/** Two values. */
public class EntryPair {
    public final Object first, second;

    public EntryPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
