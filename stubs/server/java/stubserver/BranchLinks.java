// Backend stand-in for Branch's server (api.branch.io), which can't be had here: the Branch SDK's
// session open (install/open/close) for the app's key, resolving the link it carries to that link's data.
package stubserver;

import static stubserver.StubServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Knows the app by its Branch key and the Branch links of stubs/server/data/branchlinks.json. A
 * session open answers with the data of the link the app was opened with: a known Branch link gives
 * its fields (its {@code branch_link} is the app link it stands for); any other link is not a Branch
 * click. Devices keep their identity across sessions.
 */
public class BranchLinks {

    private final JsonObject config;
    private final Map<String, String> identities = new HashMap<>();
    private int next;

    BranchLinks(StubServer server) {
        config = server.state().load("/branchlinks.json", JsonObject.class);
        server.route("POST /v1/install", request -> open(server, request.json(JsonObject.class), true));
        server.route("POST /v1/open", request -> open(server, request.json(JsonObject.class), false));
        server.route("POST /v1/close", request -> close(server, request.json(JsonObject.class)));
    }

    private synchronized Object open(StubServer server, JsonObject body, boolean install) {
        if (!config.get("branchKey").getAsString().equals(text(body, "branch_key"))) return badKey(server);
        String device = text(body, "hardware_id");
        String identity = identities.get(device);
        if (identity == null) identities.put(device, identity = String.valueOf(++next));
        String session = String.valueOf(++next);

        JsonObject link = link(text(body, "android_app_link_url"), text(body, "external_intent_uri"));
        JsonObject data = new JsonObject();
        data.addProperty("+clicked_branch_link", link != null);
        data.addProperty("+is_first_session", install);
        if (link != null) {
            for (Map.Entry<String, JsonElement> field : link.entrySet()) {
                data.add(field.getKey().equals("url") ? "~referring_link" : field.getKey(), field.getValue());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("session_id", session);
        answer.addProperty("identity_id", identity);
        answer.addProperty("device_fingerprint_id", device);
        answer.addProperty("link", "https://velvitra.app.link/a/" + identity);
        answer.addProperty("data", data.toString());
        return answer;
    }

    private Object close(StubServer server, JsonObject body) {
        return config.get("branchKey").getAsString().equals(text(body, "branch_key")) ? new JsonObject() : badKey(server);
    }

    /** The known Branch link the app was opened with (as an App Link, or as the intent's URI). */
    private JsonObject link(String... urls) {
        for (JsonElement link : config.getAsJsonArray("links")) {
            for (String url : urls) {
                if (url != null && url.startsWith(link.getAsJsonObject().get("url").getAsString())) return link.getAsJsonObject();
            }
        }
        return null;
    }

    private static Object badKey(StubServer server) {
        JsonObject error = new JsonObject();
        error.addProperty("message", "Invalid or missing app id, Branch key, or secret");
        error.addProperty("code", 400);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return server.json(400, body);
    }
}
