/*
 * Lets code read a list item's selection and position without knowing the item's type.
 */
package extractors;

/** Reads an entry's selection and position. */
public interface EntryReader {
    boolean isSelected(Object item);

    int getPosition(Object item);
}
