/*
 * Part of the backend stand-in (stubs/server): one request as a handler sees it.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Req {

    private final HttpExchange ex;
    private final Map<String, String> params;
    private final Map<String, String> query = new HashMap<>();
    private final String body;

    Req(HttpExchange ex, Map<String, String> params) throws IOException {
        this.ex = ex;
        this.params = params;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    public String method() {
        return ex.getRequestMethod();
    }

    /** The whole path, e.g. /iioteem/api/login-app/login/u/p. */
    public String path() {
        return ex.getRequestURI().getPath();
    }

    /** A {name} of the route's pattern, decoded. */
    public String path(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public String body() {
        return body;
    }

    /** The body parsed as JSON (JsonNull when empty). */
    public JsonElement json() {
        return body.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    /** The body as a JSON object (an empty one when it is not an object). */
    public JsonObject object() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A string field of a JSON body ("" when it is missing or null). */
    public static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * A password the app sent in the path segment {name}: "@@@" back to "/", then Base64 and DES
     * ("DES/ECB/PKCS5Padding", key = DESKeySpec of the key string's bytes) with the key the calling screen
     * names. Null if it does not decrypt.
     */
    public String password(String name, String key) {
        String text = path(name);
        return text == null ? null : decrypt(text.replace("@@@", "/"), key);
    }

    public static String decrypt(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
