// Backend stand-in: the notes and lawn actions a user adds from the dashboard (api/VelvitraApi.java
// activity/noteActivity, its update and delete), the photos of notes (services/uploadImage and
// getImage), kept in Dashboard's task store so that GET user/activities lists them; the lawn
// history of previous years (v2/legacy) from the same store; the seed success stages of an applied
// seeding task (data/seedsuccess.json) and their images (services/seedImage, data/images).
package stubserver;

import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Notes, lawn actions and note photos per user; the tasks themselves live in {@link Dashboard}. */
public class Notes {

    private static final String API = "/LawnApp/api/";

    private final StubServer server;
    private final Map<String, byte[]> images = new HashMap<>();
    private final JsonArray seedStages;

    public Notes(StubServer server) {
        this.server = server;
        server.route("POST " + API + "activity/noteActivity", request -> session(request, user -> add(user.userId, request.json(JsonObject.class))));
        server.route("POST " + API + "activity/update/noteActivity", request -> session(request, user -> update(user.userId, request.json(JsonObject.class))));
        server.route("POST " + API + "activity/delete/noteActivity", request -> session(request, user -> delete(user.userId, request.json(JsonObject.class))));
        server.route("POST " + API + "services/uploadImage", request -> session(request, user -> upload(user.userId, request)));
        server.route("GET " + API + "services/getImage", request -> image(request.query("imageid")));
        server.route("GET " + API + "v2/legacy", request -> legacy(request.query("userId")));
        seedStages = server.state().load("/seedsuccess.json", JsonObject.class).getAsJsonArray("stages");
        server.route("GET " + API + "services/seedImage", request -> seedImage(request.query("imageName")));
    }

    /**
     * The task as GET user/activities lists it: an applied task with a Seed product of the catalog
     * gets its seed success (core.data.model.seedsuccess.SeedSuccess): the stages of
     * data/seedsuccess.json from the day it was applied, each until its day after that day, the
     * last without an end; the current stage is the one that holds today.
     */
    public JsonObject withSeedSuccess(JsonObject task) {
        JsonArray products = empty(task, "productId") ? new JsonArray() : server.state().dashboard().products(null, text(task, "productId"), "Seed");
        if (products.size() == 0 || !"Applied".equals(text(task, "status")) || empty(task, "appliedDate")) return task;
        JsonObject product = products.get(0).getAsJsonObject();
        LocalDate applied = LocalDate.parse(text(task, "appliedDate"));
        JsonObject success = new JsonObject();
        success.addProperty("id", text(task, "noteId"));
        success.addProperty("product", text(product, "prodId"));
        success.addProperty("productName", text(product, "displayName"));
        success.addProperty("appliedDate", applied.toString());
        JsonArray stages = new JsonArray();
        LocalDate start = applied;
        for (JsonElement element : seedStages) {
            JsonObject stage = element.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.addProperty("stage", text(stage, "stage"));
            shown.addProperty("message", text(stage, "message"));
            shown.addProperty("imageUrl", server.url() + API.substring(1) + "services/seedImage?imageName=" + text(stage, "image"));
            LocalDate end = stage.has("untilDay") ? applied.plusDays(stage.get("untilDay").getAsInt()) : null;
            if (end != null) {
                shown.addProperty("startDate", start.toString());
                shown.addProperty("endDate", end.toString());
                start = end;
            }
            if (!success.has("currentStage") && (end == null || LocalDate.now().isBefore(end))) {
                success.addProperty("currentStage", text(stage, "stage"));
            }
            stages.add(shown);
        }
        success.add("stages", stages);
        task.add("seedSuccess", success);
        return task;
    }

    /** GET services/seedImage?imageName: the image of a seed success stage (data/images), or 404. */
    private Object seedImage(String imageName) throws IOException {
        for (JsonElement stage : seedStages) {
            if (text(stage.getAsJsonObject(), "image").equals(imageName)) return server.image(imageName);
        }
        return server.json(404, "No seed image " + imageName);
    }

    /** POST activity/noteActivity: a note ("Note" type) or a lawn action (any other type) with a title. */
    private Object add(int userId, JsonObject request) {
        if (request == null || empty(request, "type")) return server.failure("A note or task needs a type");
        JsonObject task = fields(request, new JsonObject());
        task.addProperty("notesOrTask", "Note".equalsIgnoreCase(text(request, "type")) ? "Note" : "Task");
        task.addProperty("type", actionType(task));
        return server.ok(server.state().dashboard().addTask(userId, task));
    }

    /** POST activity/update/noteActivity: changes the user's note or task with the request's noteId. */
    private Object update(int userId, JsonObject request) {
        Dashboard dashboard = server.state().dashboard();
        synchronized (dashboard) {
            JsonObject task = request == null || !request.has("noteId") ? null : dashboard.task(userId, request.get("noteId").getAsInt());
            if (task == null) return server.failure("No such note or task");
            fields(request, task);
            task.addProperty("type", actionType(task));
            task.addProperty("modifiedDate", java.time.LocalDate.now().toString());
            return server.ok(task);
        }
    }

    /** POST activity/delete/noteActivity: removes the user's note or task with the request's noteId. */
    private Object delete(int userId, JsonObject request) {
        Dashboard dashboard = server.state().dashboard();
        synchronized (dashboard) {
            JsonObject task = request == null || !request.has("noteId") ? null : dashboard.task(userId, request.get("noteId").getAsInt());
            if (task == null) return server.failure("No such note or task");
            dashboard.tasks(userId).remove(task);
            return server.ok("Deleted");
        }
    }

    /**
     * The type a lawn action is listed by: the app sends the generic "Task", which becomes the
     * category of the task's catalog product (Feed, Seed...), or for a task without one its title
     * (a suggested task's name, as the dashboard matches its icon).
     */
    private String actionType(JsonObject task) {
        if (!"Task".equalsIgnoreCase(text(task, "type"))) return text(task, "type");
        JsonArray products = empty(task, "productId") ? new JsonArray() : server.state().dashboard().products(null, text(task, "productId"), null);
        return products.size() > 0 ? text(products.get(0).getAsJsonObject(), "appProdCategory").split(",")[0] : text(task, "title");
    }

    /** Copies the request's fields that a Task keeps (an empty productId or productType stays out). */
    private static JsonObject fields(JsonObject request, JsonObject task) {
        for (String name : new String[]{"title", "description", "imageId", "type", "activityDate", "productId", "comment", "quizId"}) {
            if (request.has(name) && !(name.startsWith("product") && empty(request, name))) task.add(name, request.get(name));
        }
        return task;
    }

    /** POST services/uploadImage: stores the multipart part's bytes; answers the new image id. */
    private synchronized Object upload(int userId, StubServer.Request request) {
        String type = request.header("Content-Type");
        if (type == null || !type.contains("boundary=")) return server.failure("Expected a multipart image");
        byte[] body = request.body;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.lastIndexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        if (start < 0 || end < start + 4) return server.failure("No image in the request");
        byte[] image = java.util.Arrays.copyOfRange(body, start + 4, end);
        if (image.length == 0) return server.failure("Empty image");
        String id = userId + "-" + (images.size() + 1);
        images.put(id, image);
        return server.ok(id);
    }

    /** GET services/getImage?imageid: an uploaded photo's bytes, or 404. */
    private synchronized Object image(String imageId) {
        byte[] image = imageId == null ? null : images.get(imageId);
        return image == null ? server.json(404, "No image " + imageId) : new StubServer.Reply(200, "image/jpeg", image);
    }

    /** GET v2/legacy?userId: per lawn of the user, {name, history: [{year: YearActions}]}: that lawn's activities of the years before this one. */
    private Object legacy(String userId) {
        int id;
        try {
            id = Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            return server.failure("No user " + userId);
        }
        JsonArray lawns = new JsonArray();
        for (Accounts.Lawn lawn : server.state().accounts().lawns(id)) {
            JsonObject years = new JsonObject();
            for (Map.Entry<String, JsonObject> year : server.state().dashboard().activities(id, lawn.completedQuizId).entrySet()) {
                if (Integer.parseInt(year.getKey()) < java.time.LocalDate.now().getYear()) years.add(year.getKey(), year.getValue());
            }
            JsonArray history = new JsonArray();
            history.add(years);
            JsonObject entry = new JsonObject();
            entry.addProperty("name", lawn.lawnName);
            entry.add("history", history);
            lawns.add(entry);
        }
        return server.ok(lawns);
    }

    private Object session(StubServer.Request request, Function<Accounts.User, Object> answer) {
        Accounts.User user = server.state().accounts().session(request);
        return user == null ? server.state().accounts().unauthorized() : answer.apply(user);
    }

    private static boolean empty(JsonObject object, String name) {
        String text = text(object, name);
        return text == null || text.isEmpty();
    }
}
