package util;

/** Character tables: the hexadecimal digits. */
public final class CharTables {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
