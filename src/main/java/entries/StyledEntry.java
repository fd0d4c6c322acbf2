/*
 * An immutable position and selection flag, the two values an EntryReader reads from an item.
 */
package entries;

/** An entry of a list, at a position, selected or not. */
public class StyledEntry {
    public final int position;
    public final boolean selected;

    public StyledEntry(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }
}
