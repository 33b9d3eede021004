// Backend stand-in: AMS, the app's content service, can't be had here, so StubServer answers its
// library feed and its articles from stubs/server/data/ams.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * AMS content: GET /v1/example-app/all.json?filter=<group ids, comma-joined> gives the hero and
 * feed items for those groups (an item without groups is for everyone); GET /navigation/{id}.json
 * gives one article (io.heady.ams.model.OwnedContent), 404 for an id it doesn't know.
 */
public class Content {

    private final JsonObject data;

    public Content(StubServer server) {
        this.data = server.state().load("/ams.json", JsonObject.class);
        server.route("GET /v1/example-app/all.json", request -> {
            List<String> groups = Arrays.asList(String.valueOf(request.query("filter")).split(","));
            JsonObject content = new JsonObject();
            content.add("hero", forGroups(data.getAsJsonArray("hero"), groups));
            content.add("feed", forGroups(data.getAsJsonArray("feed"), groups));
            return content;
        });
        server.route("GET /navigation/{file}", request -> {
            for (JsonElement article : data.getAsJsonArray("articles")) {
                if ((article.getAsJsonObject().get("id").getAsString() + ".json").equals(request.path("file"))) {
                    return article;
                }
            }
            JsonObject error = new JsonObject();
            error.addProperty("error", "No article " + request.path("file"));
            return server.json(404, error);
        });
    }

    private static JsonArray forGroups(JsonArray items, List<String> groups) {
        JsonArray shown = new JsonArray();
        for (JsonElement item : items) {
            JsonArray itemGroups = item.getAsJsonObject().getAsJsonArray("groups");
            boolean forUser = itemGroups.size() == 0;
            for (JsonElement group : itemGroups) forUser |= groups.contains(group.getAsString());
            if (forUser) shown.add(item);
        }
        return shown;
    }
}
