/*
 * Joins prefix and value as they are; a null part becomes the text "null".
 */
package text;

public final class MessageFormatter {
    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
