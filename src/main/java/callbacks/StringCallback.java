/*
 * Receives a request's raw body as text, or its error.
 */
package callbacks;

import com.libs.androidnetworking.error.ANError;

public interface StringCallback {
    void onSuccess(String response);

    void onError(ANError error);
}
