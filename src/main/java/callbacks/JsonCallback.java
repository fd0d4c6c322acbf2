/*
 * Receives a request's body parsed as JSON, or its error.
 */
package callbacks;

import com.libs.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(JSONObject response);

    void onError(ANError error);
}
