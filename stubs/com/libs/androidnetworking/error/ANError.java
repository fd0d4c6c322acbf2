// Stand-in for com.libs.androidnetworking.error.ANError (the networking library, not served here): a failed request.
package com.libs.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
