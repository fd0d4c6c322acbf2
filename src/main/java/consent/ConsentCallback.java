/*
 * A single callback that is handed a ConsentPrompt once a consent form has loaded.
 */
package consent;

public interface ConsentCallback {
    void onConsentFormLoadSuccess(ConsentPrompt consentForm);
}
