/*
 * Starts a BackendServer constructed with port 0 before each test and stops it after, then walks
 * one phone number through asking for an SMS code, a refused login, a good login, token-checked
 * profile reads and a replay of the used code. The call helper sends each request with
 * HttpURLConnection, with an optional JSON body and token header, insists on HTTP 200 and parses
 * the body as a JSON object, so every outcome is read from the envelope's code field rather than
 * from the HTTP status.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Drives the backend stand-in over HTTP through the login flow. */
public class BackendServerLoginTest {

    private static final String PHONE = "13912345678";
    private BackendServer server;

    @Before
    public void start() throws IOException {
        server = new BackendServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginFlow() throws IOException {
        JsonObject sent = call("POST", "app-bff/v1/login/verify_code", "{\"phone\":\"" + PHONE + "\",\"type\":\"1\"}", null);
        assertEquals(200, sent.get("code").getAsInt());
        // The issued code is read from the server object; the test needs it both to log in and to
        // build a code that must fail.
        String code = server.lastSmsCode(PHONE);
        assertNotNull(code);

        // Picks a code that always differs from the real one: if the issued code is 000000 the
        // wrong one is 111111, otherwise it is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject refused = call("POST", "app-bff/v1/login/byCode", login(wrong), null);
        // A refused login still arrives as HTTP 200, which call asserts; the refusal shows only as
        // WRONG_CODE in the envelope and no data member.
        assertEquals(BackendServer.WRONG_CODE, refused.get("code").getAsInt());
        assertFalse(refused.has("data"));

        JsonObject ok = call("POST", "app-bff/v1/login/byCode", login(code), null);
        assertEquals(200, ok.get("code").getAsInt());
        JsonObject dto = ok.getAsJsonObject("data");
        String token = dto.get("token").getAsString();
        assertFalse(token.isEmpty());
        assertFalse(dto.get("uid").getAsString().isEmpty());
        // The test requires auditStatus 2 in the login result.
        assertEquals(2, dto.get("auditStatus").getAsInt());

        // Both with no token header and with an unknown token, the profile endpoint answers
        // TOKEN_EXPIRED in the envelope, not an HTTP error.
        JsonObject anonymous = call("GET", "app-bff/v1/drivers/info", null, null);
        assertEquals(BackendServer.TOKEN_EXPIRED, anonymous.get("code").getAsInt());
        JsonObject stale = call("GET", "app-bff/v1/drivers/info", null, "not-a-token");
        assertEquals(BackendServer.TOKEN_EXPIRED, stale.get("code").getAsInt());

        JsonObject info = call("GET", "app-bff/v1/drivers/info", null, token);
        assertEquals(200, info.get("code").getAsInt());
        JsonObject user = info.getAsJsonObject("data");
        assertEquals(PHONE, user.get("phone").getAsString());
        assertEquals(dto.get("uid").getAsString(), user.get("uid").getAsString());
        assertEquals(token, user.get("token").getAsString());

        // a code is good for one login only
        assertEquals(BackendServer.WRONG_CODE, call("POST", "app-bff/v1/login/byCode", login(code), null).get("code").getAsInt());
        assertTrue(server.baseUrl().startsWith("http://127.0.0.1:"));
    }

    private static String login(String code) {
        // The code is inserted without JSON escaping, so only plain digit strings like the ones
        // used here keep the body valid JSON.
        return "{\"phone\":\"" + PHONE + "\",\"verifyCode\":\"" + code + "\"}";
    }

    private JsonObject call(String method, String path, String json, String token) throws IOException {
        // The paths passed in have no leading slash, so baseUrl must end with one for the URL to
        // be well formed.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The token travels in a request header named token.
        if (token != null) c.setRequestProperty("token", token);
        if (json != null) {
            // Output is enabled only when there is a body, so GET requests go out without one.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the test here, before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            // The body is decoded as UTF-8 and must be a JSON object; getAsJsonObject throws for
            // anything else.
            return JsonParser.parseString(buf.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
