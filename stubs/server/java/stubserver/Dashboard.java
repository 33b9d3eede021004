// Backend stand-in: the home dashboard's part of the app's main API (api/VelvitraApi.java), for the
// tests and the start command: each user's activities and their statuses, the product catalog
// lists, rain per zip, re-engagement cards, skip reasons, and the groups and updates of lawns.
package stubserver;

import static stubserver.StubServer.text;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * The activity store: per user, the status of each recommended product (by sku and season) and
 * the tasks and notes the user added (core.data.model.home.Task fields). {@code GET
 * user/activities} joins them with the recommendations of the user's lawns' plans and the catalog
 * ({@link StubState#products()}) into YearActions by year. Other areas add tasks with
 * {@link #addTask} and read them with {@link #tasks}; {@link #products} filters the catalog.
 */
public class Dashboard {

    private static final String API = "/LawnApp/api/";
    private static final Set<String> STATUSES = new HashSet<>(Arrays.asList("Applied", "Skipped", "Scheduled"));

    private static final Gson GSON = new Gson();

    private final StubServer server;
    private final JsonObject data;
    private final Map<Integer, Map<String, JsonObject>> statuses = new HashMap<>();
    private final Map<Integer, List<JsonObject>> tasks = new HashMap<>();
    private int lastNoteId = 100;

    public Dashboard(StubServer server) {
        this.server = server;
        this.data = server.state().load("/dashboard.json", JsonObject.class);
        server.route("GET " + API + "user/activities", request -> session(request, user -> server.ok(currentActivities(user.userId))));
        server.route("GET " + API + "product/list", request -> server.ok(
                products(request.query("sku"), request.query("prodId"), request.query("appProdCategory"))));
        server.route("GET " + API + "product/totalList", request -> server.ok(categories()));
        server.route("GET " + API + "services/weatherHistory", request -> session(request, user -> rain(request.query("zipCode"))));
        server.route("GET " + API + "modulesInfo/list", request -> session(request, user -> server.ok(reengagements(user.userId))));
        server.route("GET " + API + "skippingAnswers/list", request -> session(request, user -> server.ok(data.get("skipAnswers"))));
        server.route("GET " + API + "userLawn/getGroups", request -> session(request, user -> server.ok(groups(user.userId))));
        server.route("POST " + API + "userLawn/updateLawn", request -> session(request, user -> updateLawn(user.userId, request)));
        server.route("PATCH " + API + "user/recommendations", request -> session(request, user -> productStatus(user.userId, request.json(JsonObject.class))));
        server.route("POST " + API + "activity/status", request -> session(request, user -> taskStatus(user.userId, request.json(JsonObject.class))));
    }

    /** The catalog items that match every filter given (null or empty: any); a category matches any of an item's. */
    public JsonArray products(String sku, String prodId, String appProdCategory) {
        JsonArray found = new JsonArray();
        for (JsonElement item : server.state().products()) {
            JsonObject product = item.getAsJsonObject();
            if (matches(sku, product, "sku") && matches(prodId, product, "prodId")
                    && (empty(appProdCategory) || Arrays.asList(text(product, "appProdCategory").split(",")).contains(appProdCategory))) {
                found.add(product);
            }
        }
        return found;
    }

    /** The tasks and notes a user added, in the order they were added; change them only while holding this Dashboard. */
    public synchronized List<JsonObject> tasks(int userId) {
        return tasks.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** Stores a task or note of the user ("notesOrTask" Task unless given) with a new noteId, and returns it. */
    public synchronized JsonObject addTask(int userId, JsonObject task) {
        task.addProperty("noteId", ++lastNoteId);
        task.addProperty("userId", userId);
        if (!task.has("notesOrTask")) task.addProperty("notesOrTask", "Task");
        if (!task.has("createdDate")) task.addProperty("createdDate", LocalDate.now().toString());
        tasks(userId).add(task);
        return task;
    }

    /** The user's task or note with this id, or null. */
    public synchronized JsonObject task(int userId, int noteId) {
        for (JsonObject task : tasks(userId)) {
            if (task.get("noteId").getAsInt() == noteId) return task;
        }
        return null;
    }

    /** The stored status of a recommended product ({status, date}), or null while it has none. */
    public synchronized JsonObject status(int userId, String sku, String season) {
        return statuses.computeIfAbsent(userId, id -> new HashMap<>()).get(sku + "|" + season);
    }

    public synchronized void status(int userId, String sku, String season, String status, String date) {
        JsonObject stored = new JsonObject();
        stored.addProperty("status", status);
        stored.addProperty("date", date);
        statuses.computeIfAbsent(userId, id -> new HashMap<>()).put(sku + "|" + season, stored);
    }

    /**
     * The user's YearActions by year ("2026": {Products, Tasks}): one LawnAction per product of
     * the plans recommended for their lawns (its application window from the plan, else the
     * catalog's months of this year) with its stored status, and their tasks and notes by the year
     * of their date.
     */
    public synchronized Map<String, JsonObject> activities(int userId) {
        return activities(userId, null);
    }

    /**
     * The YearActions of one lawn of the user, the lawn of this completed quiz: its recommended
     * plan and the tasks and notes added for it (those that name no quiz count for every lawn);
     * all of the user's for a null quiz id.
     */
    public synchronized Map<String, JsonObject> activities(int userId, String quizId) {
        Map<String, JsonObject> years = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject plan : recommendations(userId, quizId)) {
            for (String list : new String[]{"coreProducts", "addOnProducts"}) {
                if (!plan.has(list) || !plan.get(list).isJsonArray()) continue;
                for (JsonElement element : plan.getAsJsonArray(list)) {
                    JsonObject planned = element.getAsJsonObject();
                    JsonArray catalog = products(text(planned, "sku"), null, null);
                    if (catalog.size() == 0) continue;
                    JsonObject product = catalog.get(0).getAsJsonObject();
                    LocalDate start = date(planned, "applicationStartDate",
                            LocalDate.now().withMonth(product.get("startMonth").getAsInt()).withDayOfMonth(1));
                    LocalDate end = date(planned, "applicationEndDate",
                            LocalDate.now().withMonth(product.get("endMonth").getAsInt()).plusMonths(1).withDayOfMonth(1).minusDays(1));
                    String season = planned.has("season") ? text(planned, "season") : text(product, "season");
                    if (!seen.add(product.get("sku").getAsString() + start)) continue;
                    JsonObject action = new JsonObject();
                    action.addProperty("productId", text(product, "prodId"));
                    action.addProperty("sku", text(product, "sku"));
                    action.addProperty("productName", text(product, "displayName"));
                    action.addProperty("type", text(product, "appProdCategory"));
                    action.addProperty("season", season);
                    action.addProperty("quantity", quantity(text(planned, "quantity")));
                    action.addProperty("createdDate", start.toString());
                    action.addProperty("startDate", start.toString());
                    action.addProperty("endDate", end.toString());
                    JsonObject status = status(userId, text(product, "sku"), season);
                    if (status != null) {
                        action.addProperty("status", text(status, "status"));
                        action.addProperty("appliedDate", text(status, "date"));
                    }
                    year(years, start.getYear()).getAsJsonArray("Products").add(action);
                }
            }
        }
        for (JsonObject task : tasks(userId)) {
            if (quizId != null && !empty(text(task, "quizId")) && !quizId.equals(text(task, "quizId"))) continue;
            String date = task.has("appliedDate") && !task.get("appliedDate").isJsonNull() ? text(task, "appliedDate")
                    : task.has("activityDate") ? text(task, "activityDate") : text(task, "createdDate");
            year(years, LocalDate.parse(date).getYear()).getAsJsonArray("Tasks").add(server.state().notes().withSeedSuccess(task.deepCopy()));
        }
        return years;
    }

    /** GET user/activities: those of the user's current lawn (Accounts.currentLawn; the call names none). */
    private Map<String, JsonObject> currentActivities(int userId) {
        Accounts.Lawn lawn = server.state().accounts().currentLawn(userId);
        return activities(userId, lawn == null || lawn.completedQuizId == null ? "" : lawn.completedQuizId);
    }

    private static JsonObject year(Map<String, JsonObject> years, int year) {
        return years.computeIfAbsent(String.valueOf(year), key -> {
            JsonObject actions = new JsonObject();
            actions.add("Tasks", new JsonArray());
            actions.add("Products", new JsonArray());
            return actions;
        });
    }

    /** PATCH user/recommendations: the applied or skipped status (and its date) of one product of the user's plan. */
    private Object productStatus(int userId, JsonObject request) {
        String sku = text(request, "sku");
        if (request == null || !request.has("userId") || userId != request.get("userId").getAsInt()) return server.failure("Not this user's plan");
        if (!STATUSES.contains(text(request, "status"))) return server.failure("Unknown status " + text(request, "status"));
        if (!planned(userId, sku)) return server.failure("Product " + sku + " is not in the plan");
        status(userId, sku, text(request, "season"), text(request, "status"), LocalDate.parse(text(request, "date")).toString());
        return server.ok("Status updated");
    }

    /** POST activity/status: the status (and its date) of one of the user's own tasks. */
    private Object taskStatus(int userId, JsonObject request) {
        if (!STATUSES.contains(text(request, "status")) || !request.has("noteId")) return server.failure("Unknown status or task");
        synchronized (this) {
            JsonObject task = task(userId, request.get("noteId").getAsInt());
            if (task == null) return server.failure("No task " + request.get("noteId"));
            task.addProperty("status", text(request, "status"));
            task.addProperty("appliedDate", LocalDate.parse(text(request, "date")).toString());
        }
        return server.ok("Status updated");
    }

    private boolean planned(int userId, String sku) {
        for (Map.Entry<String, JsonObject> year : activities(userId).entrySet()) {
            for (JsonElement action : year.getValue().getAsJsonArray("Products")) {
                if (text(action.getAsJsonObject(), "sku").equals(sku)) return true;
            }
        }
        return false;
    }

    /** The catalog's categories, one per parent category: {displayName, itemId, type}. */
    private List<JsonObject> categories() {
        Map<String, JsonObject> categories = new TreeMap<>();
        for (JsonElement item : server.state().products()) {
            JsonObject product = item.getAsJsonObject();
            JsonObject category = new JsonObject();
            category.addProperty("displayName", text(product, "parentCatName"));
            category.addProperty("itemId", text(product, "parentCatId"));
            category.addProperty("type", text(product, "appProdCategory"));
            categories.putIfAbsent(text(product, "parentCatId"), category);
        }
        return new ArrayList<>(categories.values());
    }

    /** Last week's rain at a served zip code (core.data.model.home.WeatherHistory). */
    private Object rain(String zipCode) {
        JsonObject rain = data.getAsJsonObject("rainLastWeek");
        if (zipCode == null || !rain.has(zipCode)) return server.failure("No weather for zip code " + zipCode);
        JsonObject weather = new JsonObject();
        weather.addProperty("zipCode", zipCode);
        weather.addProperty("precipitation", rain.get(zipCode).getAsDouble());
        return server.ok(weather);
    }

    /** The re-engagement cards for the regions of the user's lawns (all of them for a user without lawns). */
    private JsonArray reengagements(int userId) {
        Set<String> regions = new HashSet<>();
        for (Accounts.Lawn lawn : server.state().accounts().lawns(userId)) {
            JsonObject zip = server.state().zip(lawn.zipCode);
            if (zip != null) regions.add(text(zip, "USLawnRegion"));
        }
        JsonArray cards = new JsonArray();
        for (JsonElement card : data.getAsJsonArray("reengagements")) {
            if (regions.isEmpty() || regions.contains(text(card.getAsJsonObject(), "displayRegion"))) cards.add(card);
        }
        return cards;
    }

    /** core.data.model.Groups: the lawn-zone groups of the user's lawns. */
    private JsonObject groups(int userId) {
        Set<String> ids = new LinkedHashSet<>();
        for (Accounts.Lawn lawn : server.state().accounts().lawns(userId)) ids.add(lawn.group);
        JsonObject groups = new JsonObject();
        JsonArray groupIds = new JsonArray();
        ids.forEach(groupIds::add);
        groups.add("groupIds", groupIds);
        return groups;
    }

    /**
     * POST userLawn/updateLawn: the plan's fields (api.Requests.UpdateLawnCarePlanRequest) replace
     * those of the user's lawn, which becomes their current one.
     */
    private Object updateLawn(int userId, StubServer.Request request) {
        JsonObject body = request.json(JsonObject.class);
        for (Accounts.Lawn lawn : server.state().accounts().lawns(userId)) {
            if (body != null && body.has("lawnCarePlanId") && lawn.lawnCarePlanId == body.get("lawnCarePlanId").getAsInt()) {
                JsonObject fields = GSON.toJsonTree(lawn).getAsJsonObject();
                body.entrySet().forEach(field -> fields.add(field.getKey().equals("spreaderType") ? "speader" : field.getKey(), field.getValue()));
                Accounts.Lawn updated = GSON.fromJson(fields, Accounts.Lawn.class);
                try {
                    synchronized (server.state().accounts()) {
                        for (Field field : Accounts.Lawn.class.getFields()) {
                            if (!Modifier.isTransient(field.getModifiers())) field.set(lawn, field.get(updated));
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                server.state().accounts().user(userId).currentLawnId = lawn.lawnCarePlanId;
                return server.ok("Lawn updated");
            }
        }
        return server.failure("No such lawn of this user");
    }

    /**
     * The plans recommended to the user for the quizzes their lawns hold (of the lawn of one
     * completed quiz, or of all for null), oldest first: a lawn's earlier plan, replaced by a
     * retaken quiz, is left out.
     */
    private List<JsonObject> recommendations(int userId, String quizId) {
        Set<String> quizzes = new HashSet<>();
        for (Accounts.Lawn lawn : server.state().accounts().lawns(userId)) quizzes.add(lawn.completedQuizId);
        List<JsonObject> plans = new ArrayList<>();
        for (Accounts.Recommendation recommendation : server.state().accounts().recommendations(userId)) {
            if (quizId != null && !quizId.equals(recommendation.completedQuizId)) continue;
            if (quizzes.contains(recommendation.completedQuizId) && recommendation.plan != null && recommendation.plan.isJsonObject()) {
                plans.add(recommendation.plan.getAsJsonObject());
            }
        }
        return plans;
    }

    /** Answers for the user whose session the call carries, or 401 without one (as Accounts does). */
    private Object session(StubServer.Request request, Function<Accounts.User, Object> answer) {
        Accounts.User user = server.state().accounts().session(request);
        return user == null ? server.state().accounts().unauthorized() : answer.apply(user);
    }

    private static int quantity(String text) {
        try {
            return Integer.parseInt(text.replaceAll("[^0-9].*", ""));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static LocalDate date(JsonObject object, String name, LocalDate otherwise) {
        String text = text(object, name);
        if (empty(text)) return otherwise;
        return text.length() > 10 ? LocalDateTime.parse(text).toLocalDate() : LocalDate.parse(text);
    }

    private static boolean matches(String wanted, JsonObject product, String field) {
        return empty(wanted) || wanted.equals(text(product, field));
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
