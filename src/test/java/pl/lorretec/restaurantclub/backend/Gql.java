// Test helper: starts the backend stand-in on a free port and sends it the app's own GraphQL documents over HTTP, as the app does.
package pl.lorretec.restaurantclub.backend;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Gql {
    private static final Path API = Path.of("src/main/graphql/pl/lorretec/restaurantclub/api");
    private static final Pattern SPREAD = Pattern.compile("\\.\\.\\.\\s*(\\w+)");
    private static final Gson GSON = new Gson();
    final Backend backend;
    final String url;

    Gql() throws IOException {
        backend = new Backend();
        url = "http://127.0.0.1:" + backend.start(0);
    }

    /** The operation's document with every fragment it spreads, as Apollo sends it. */
    static String document(String operation) throws IOException {
        String text = Files.readString(API.resolve(operation + ".graphql"));
        Set<String> fragments = new LinkedHashSet<>();
        spreads(text, fragments);
        StringBuilder doc = new StringBuilder(text);
        for (String name : fragments) doc.append('\n').append(fragment(name));
        return doc.toString();
    }

    private static String fragment(String name) throws IOException {
        return Files.readString(API.resolve("fragment/" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + ".graphql"));
    }

    private static void spreads(String text, Set<String> names) throws IOException {
        Matcher m = SPREAD.matcher(text);
        while (m.find()) if (!m.group(1).equals("on") && names.add(m.group(1))) spreads(fragment(m.group(1)), names);
    }

    /** Sends the operation (variables as name, value pairs) with the token, if any; returns the parsed response. */
    Object call(String operation, String token, Object... variables) throws IOException {
        Map<String, Object> vars = new LinkedHashMap<>();
        for (int i = 0; i < variables.length; i += 2) vars.put((String) variables[i], variables[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/graphql").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(GSON.toJson(Map.of("query", document(operation), "variables", vars)).getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, Object.class);
        }
    }

    int get(String path) throws IOException { return ((HttpURLConnection) new URL(url + path).openConnection()).getResponseCode(); }

    String login(String email, String password) throws IOException {
        return (String) at(call("UserLoginMutation", null, "email", email, "password", password), "data.signIn.authToken");
    }

    /** Walks a parsed response along a dotted path of keys and list indexes, e.g. "errors.0.message". */
    static Object at(Object json, String path) {
        for (String key : path.split("\\.")) json = json instanceof List ? ((List<?>) json).get(Integer.parseInt(key)) : ((Map<?, ?>) json).get(key);
        return json;
    }
}
