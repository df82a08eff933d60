// Stand-in for GitHub's OAuth sign-in and repositories API (sign-in services are not rebuilt):
// a small local HTTP server. The authorize page redirects to redirect_uri with a fresh code; the
// token endpoint swaps a valid code, once, for a fresh token; user/repos answers, for a valid
// token, the repositories in the JSON file given at start. Anything else is refused.
// Start: java stubs/github/GithubStandIn.java PORT REPOS.json
package github;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GithubStandIn {
    private final Set<String> codes = ConcurrentHashMap.newKeySet();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final String repos;

    private GithubStandIn(String repos) {
        this.repos = repos;
    }

    public static HttpServer start(int port, String reposFile) throws IOException {
        GithubStandIn hub = new GithubStandIn(new String(Files.readAllBytes(Paths.get(reposFile)), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", hub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("GitHub stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (path.equals("/login/oauth/authorize") && query.containsKey("redirect_uri")) {
            String code = UUID.randomUUID().toString();
            codes.add(code);
            exchange.getResponseHeaders().set("Location", query.get("redirect_uri") + "?code=" + code);
            reply(exchange, 302, "");
        } else if (path.equals("/login/oauth/access_token") && exchange.getRequestMethod().equals("POST")) {
            // client_secret is not checked here, and the reply is always JSON. GitHub answers
            // form-encoded unless the request asks for JSON.
            String code = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("code");
            if (code != null && codes.remove(code)) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                reply(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\"}");
            } else {
                reply(exchange, 401, "{\"error\":\"bad_verification_code\"}");
            }
        } else if (path.equals("/user/repos") && tokens.contains(auth.replaceFirst("^(token|Bearer) ", ""))) {
            reply(exchange, 200, repos);
        } else {
            reply(exchange, 401, "{\"message\":\"Requires authentication\"}");
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
