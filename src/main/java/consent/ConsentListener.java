/*
 * A single callback with no arguments, fired once consent info has been updated.
 */
package consent;

public interface ConsentListener {
    void onConsentInfoUpdateSuccess();
}
