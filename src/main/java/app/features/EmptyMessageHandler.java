/*
 * Android Handler whose handleMessage ignores every message it receives.
 */
package app.features;

import android.os.Handler;
import android.os.Message;

public final class EmptyMessageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {

    }
}
