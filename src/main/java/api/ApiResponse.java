/*
 * Immutable wrapper that carries one request's parsed body to the main-thread dispatcher.
 */
package api;

// One answer of the Instagram API: the parsed body (JSONObject, String or a model object).
public final class ApiResponse {
    public final Object data;

    public ApiResponse(Object data) {
        this.data = data;
    }
}
