/*
 * A one-method listener that is told the premium status as an Object.
 */
package observers;

public interface PremiumStatusObserver {
    void onPremiumStatus(Object status);
}
