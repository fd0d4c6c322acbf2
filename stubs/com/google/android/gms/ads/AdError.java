// Stand-in for Google Mobile Ads (not served here): an ad error.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message) {
        // Prefixes the code, unlike the library's getMessage, which returns only the message.
        this.message = code + ": " + message;
    }

    public String getMessage() {
        return message;
    }
}
