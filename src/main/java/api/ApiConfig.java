package api;

// Base address of the Instagram API; tests and the start point it at a local stub server.
public final class ApiConfig {
    public static String baseUrl = "https://i.instagram.com/api/v1/";
}
