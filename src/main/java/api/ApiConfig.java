/*
 * Holds the changeable base addresses that the network code builds its URLs from.
 */
package api;

// Base address of the Instagram API; tests and the start point it at a local stub server.
public final class ApiConfig {
    /**
     * Request paths are appended directly, so the value must end with a slash.
     */
    public static String baseUrl = "https://i.instagram.com/api/v1/";
    // The downloads web service: the link, URL-encoded, is appended; it answers a JSON array of
    // {"url", "title", "extension"} items.
    public static String downloadsUrl = "http://downloader.example/api?url=";
}
