// Stand-in for a Kotlin string-building helper (not in the served jar): appends both strings, returns the text.
package kotlinx.coroutines.internal;

public final class YJMde_2 {
    public static String YhZ(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
