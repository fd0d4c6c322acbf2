// Stand-in for the Instagram API (a server that can't be had): answers the four requests of the stories screen
// (stories tray, highlights tray, a user's reel, a highlight's reel) from the users and highlights it is given.
// Item urls ending in ".mp4" are videos.
package instagramstub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InstagramStubServer {
    final Map<String, String> users = new LinkedHashMap<>();
    final Map<String, String> highlights = new LinkedHashMap<>();
    final Map<String, String[]> reels = new LinkedHashMap<>();
    HttpServer server;

    public InstagramStubServer addUser(String id, String username, String... itemUrls) {
        users.put(id, username);
        reels.put(id, itemUrls);
        return this;
    }

    public InstagramStubServer addHighlight(String id, String title, String... itemUrls) {
        highlights.put("highlight:" + id, title);
        reels.put("highlight:" + id, itemUrls);
        return this;
    }

    public InstagramStubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort() + "/";
    }

    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "ok");
        if (path.equals("/feed/reels_tray/")) {
            body.put("tray", tray(users, "username", "profile_pic_url"));
        } else if (path.equals("/highlights/highlights_tray/")) {
            body.put("tray", tray(highlights, "title", "cover_url"));
        } else if (path.equals("/feed/reels_media/") && query != null && query.startsWith("reel_ids=")) {
            List<Object> media = new ArrayList<>();
            String[] urls = reels.get(query.substring(9));
            if (urls != null) {
                List<Object> items = new ArrayList<>();
                for (String url : urls) {
                    boolean video = url.endsWith(".mp4");
                    items.add(Map.of("media_type", video ? 2 : 1, video ? "video_url" : "image_url", url));
                }
                media.add(Map.of("id", query.substring(9), "items", items));
            }
            body.put("reels_media", media);
        } else {
            body = Map.of("status", "fail", "message", "unknown request");
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body.get("status").equals("ok") ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    List<Object> tray(Map<String, String> names, String nameKey, String pictureKey) {
        List<Object> tray = new ArrayList<>();
        names.forEach((id, name) -> tray.add(Map.of("id", id, nameKey, name, pictureKey, baseUrl() + "media/" + id + ".jpg")));
        return tray;
    }
}
