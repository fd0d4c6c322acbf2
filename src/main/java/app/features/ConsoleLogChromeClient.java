/*
 * Receives JavaScript console messages from a WebView. In mode 0, the no-argument constructor's
 * default, it writes each message text to the Android error log under the tag "CustomClient".
 * Every mode then returns the superclass result.
 */
package app.features;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogChromeClient extends WebChromeClient {

    public int mode;

    public ConsoleLogChromeClient() {
        this(0);
    }

    public ConsoleLogChromeClient(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {

        switch (mode) {

            case 0 -> {
                {
                    Log.e("CustomClient", message.message());
                    return super.onConsoleMessage(message);
                }

            }
            // Mode 1 only defers to the superclass, with no logging.
            case 1 -> {
                {
                    return super.onConsoleMessage(message);
                }

            }


        }
        // Reached for any mode other than 0 or 1, which then behaves like mode 1.
        return super.onConsoleMessage(message);

    }
}
