// Stand-in for the downloads web service (a server that can't be had): a local HTTP server that answers the
// request for a link (api.ApiConfig.downloadsUrl + the URL-encoded link) with the items it is given for that
// link, as a JSON array of {"url", "title", "extension"}, and with an empty array for any other link.
package downloadsstub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import response.ResponseItem;

public final class DownloadsStubServer {
    final Map<String, List<ResponseItem>> items = new HashMap<>();
    HttpServer server;

    public DownloadsStubServer addLink(String link, ResponseItem... answer) {
        items.put(link, List.of(answer));
        return this;
    }

    public DownloadsStubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String downloadsUrl() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort() + "/api?url=";
    }

    void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String link = query != null && query.startsWith("url=") ? URLDecoder.decode(query.substring(4), StandardCharsets.UTF_8) : "";
        byte[] bytes = new Gson().toJson(items.getOrDefault(link, List.of())).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
