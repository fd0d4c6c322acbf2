/*
 * Holds one process-wide static int, which starts at 0.
 */
package coins;

public class CoinConfig {
    public static int value;
}
