/*
 * Creating one needs the three values and a kind number.
 */
package kinded;

/** Three values of one kind; the app keeps the holder but reads none of them. */
public class KindedHolder {
    public KindedHolder(Object first, Object second, Object third, int kind) {
    }
}
