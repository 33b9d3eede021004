// Backend stand-in: the LSPaaS quiz service can't be had here, so this part of StubServer serves
// the lawn quiz, works a lawn plan out from the answers and keeps the completed quizzes per user.
// It also answers the main API's zip look-up (services/locations) from the zip table.
package stubserver;

import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * LSPaaS under /lspaas/api/ (paths of api.LspaasApi): the quiz, completing it, the completions of
 * a user and mapping completions to a user; images of quiz options under /lspaas/images/. The plan
 * of a completion comes from rules over the product catalog: a product fits when its grassTypes,
 * zones and goals (each empty for any) meet the answered grass type, the zip's lawn zone and the
 * answered goals; core products go to coreProducts, the others to addOnProducts, by start month.
 */
public class Lspaas {

    private final StubServer server;
    private final StubState state;
    private final JsonArray zips;
    /** Completed quizzes by id, oldest first, as the app's CompletedQuiz plus "userId" and "answers". */
    private final Map<String, JsonObject> completions = new LinkedHashMap<>();
    private int nextId = 1;

    Lspaas(StubServer server, StubState state) {
        this.server = server;
        this.state = state;
        this.zips = state.load("/zips.json", JsonArray.class);
        // One quiz template is served, whatever template the app names.
        server.route("GET /lspaas/api/quiz", request -> quiz("http://" + request.header("Host") + "/"));
        server.route("GET /lspaas/images/{name}", request -> server.image(request.path("name")));
        server.route("POST /lspaas/api/quiz/{templateId}/completions", request -> request.path("templateId").equals(templateId())
                ? strip(complete(request.query("userId"), request.json(JsonObject.class).getAsJsonArray("answers"))) : notFound());
        server.route("GET /lspaas/api/completions/{id}", request -> {
            JsonObject completion = completion(request.path("id"));
            return completion == null ? notFound() : strip(completion);
        });
        server.route("GET /lspaas/api/completions", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject completion : completions(request.query("userId"))) list.add(strip(completion));
            return list;
        });
        server.route("POST /lspaas/api/users/{userId}/completions", request -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement id : request.json(JsonArray.class)) ids.add(id.getAsString());
            JsonObject newest = mapToUser(request.path("userId"), ids);
            return newest == null ? notFound() : strip(newest);
        });
        // Main API: where a zip lies (core.data.model.LocationResponse); a zip not in the table is
        // outside the served area.
        server.route("GET /LawnApp/api/services/locations", request -> {
            JsonObject zip = state.zip(request.query("zipCode"));
            if (zip == null) return server.failure("We don't serve this zip code yet.");
            JsonObject location = new JsonObject();
            location.addProperty("zipCode", zip.get("PostalCode").getAsString());
            location.addProperty("group", zip.get("Group").getAsInt());
            return server.ok(location);
        });
    }

    public String templateId() {
        return state.quiz().getAsJsonObject().get("id").getAsString();
    }

    /**
     * The quiz as served: option images point at this server, and zipCodesOptionMappings map the
     * first three digits of each zip in the table to the "Location" option whose value is its group.
     */
    JsonObject quiz(String base) {
        JsonObject quiz = state.quiz().deepCopy().getAsJsonObject();
        JsonArray mappings = new JsonArray();
        for (JsonElement group : quiz.getAsJsonArray("questionGroups")) {
            for (JsonElement question : group.getAsJsonObject().getAsJsonArray("questions")) {
                for (JsonElement option : question.getAsJsonObject().getAsJsonArray("options")) {
                    JsonObject o = option.getAsJsonObject();
                    if (o.has("imageUrl") && o.get("imageUrl").getAsString().startsWith("images/")) {
                        o.addProperty("imageUrl", base + "lspaas/" + o.get("imageUrl").getAsString());
                    }
                    if (question.getAsJsonObject().get("label").getAsString().equals("Location")) {
                        for (JsonElement element : zips) {
                            JsonObject zip = element.getAsJsonObject();
                            if (!zip.get("Group").getAsString().equals(o.get("value").getAsString())) continue;
                            JsonObject mapping = new JsonObject();
                            JsonArray prefixes = new JsonArray();
                            prefixes.add(zip.get("PostalCode").getAsString().substring(0, 3));
                            mapping.add("zipCodePrefixes", prefixes);
                            mapping.add("optionId", o.get("id"));
                            mappings.add(mapping);
                        }
                    }
                }
            }
        }
        quiz.add("zipCodesOptionMappings", mappings);
        return quiz;
    }

    /**
     * Completes the quiz with the answers (the app's Answer fields: questionId, optionId,
     * optionalValue, optionalLabel) for a user (null before signing in); returns the stored
     * completion with its plan.
     */
    public synchronized JsonObject complete(String userId, JsonArray answers) {
        String grassType = null;
        String zone = null;
        String zoneName = null;
        String lawnSize = null;
        List<String> goals = new ArrayList<>();
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject[] found = find(text(answer, "questionId"), text(answer, "optionId"));
            if (found == null) continue;
            String group = text(found[0], "label");
            String question = text(found[1], "label");
            if (group.equals("GOALS")) goals.add(text(found[2], "value"));
            else if (question.contains("Grass Type")) grassType = text(found[2], "value");
            else if (question.equals("Location")) zoneName = text(found[2], "label");
            else if (question.equals("Lawn Size Calculator")) lawnSize = text(answer, "optionalValue");
            else if (question.equals("Zip Code") && state.zip(text(answer, "optionalValue")) != null) {
                zone = state.zip(text(answer, "optionalValue")).get("LawnZone2005").getAsString();
            }
        }
        JsonArray core = new JsonArray();
        JsonArray addOn = new JsonArray();
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement product : state.products()) products.add(product.getAsJsonObject());
        products.sort((a, b) -> a.get("startMonth").getAsInt() - b.get("startMonth").getAsInt());
        for (JsonObject product : products) {
            if (!fits(product, "grassTypes", grassType) || !fits(product, "zones", zone)) continue;
            boolean goalMet = product.getAsJsonArray("goals").size() == 0;
            for (String goal : goals) goalMet |= fits(product, "goals", goal);
            if (goalMet) (product.get("core").getAsBoolean() ? core : addOn).add(planProduct(product, lawnSize));
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("zoneName", zoneName);
        plan.add("coreProducts", core);
        plan.add("addOnProducts", addOn);
        JsonObject completion = new JsonObject();
        completion.addProperty("id", "cq-" + nextId++);
        completion.addProperty("title", "");
        completion.addProperty("completedAt", LocalDateTime.now().withNano(0).toString());
        completion.add("plan", plan);
        completion.addProperty("userId", userId);
        completion.add("answers", answers);
        completions.put(completion.get("id").getAsString(), completion);
        return completion;
    }

    /**
     * Completes the quiz for a user as the app would after the given options and the zip (a test
     * may use it to give an account a plan): the zip picks the Location option and is the Zip Code
     * answer.
     */
    public JsonObject complete(String userId, String zip, String... optionIds) {
        return complete(userId, answers(zip, null, optionIds));
    }

    /**
     * Completes the quiz for a lawn posted without one (the wizard's), from its fields as the
     * quiz's answers: its zip, grass type, condition (color, thickness, weeds) and size.
     */
    public JsonObject complete(String userId, Accounts.Lawn lawn) {
        List<String> options = new ArrayList<>(Arrays.asList("color-" + lawn.color, "thickness-" + lawn.thickness, "weeds-" + lawn.weeds));
        for (JsonElement group : state.quiz().getAsJsonObject().getAsJsonArray("questionGroups")) {
            for (JsonElement question : group.getAsJsonObject().getAsJsonArray("questions")) {
                for (JsonElement option : question.getAsJsonObject().getAsJsonArray("options")) {
                    if (text(option.getAsJsonObject(), "value").equals(lawn.grassName)) options.add(text(option.getAsJsonObject(), "id"));
                }
            }
        }
        return complete(userId, answers(lawn.zipCode, String.valueOf(lawn.lawnSize), options.toArray(new String[0])));
    }

    /** The answers of the options, the zip (its Location option and Zip Code answer) and the lawn size (none for null). */
    private JsonArray answers(String zip, String size, String... optionIds) {
        JsonArray answers = new JsonArray();
        JsonObject location = state.zip(zip);
        for (JsonElement group : state.quiz().getAsJsonObject().getAsJsonArray("questionGroups")) {
            for (JsonElement q : group.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                for (JsonElement o : question.getAsJsonArray("options")) {
                    JsonObject option = o.getAsJsonObject();
                    boolean zone = question.get("label").getAsString().equals("Location") && location != null
                            && location.get("Group").getAsString().equals(text(option, "value"));
                    boolean zipAnswer = question.get("label").getAsString().equals("Zip Code");
                    boolean sizeAnswer = question.get("label").getAsString().equals("Lawn Size Calculator") && size != null;
                    if (!zone && !zipAnswer && !sizeAnswer && !Arrays.asList(optionIds).contains(text(option, "id"))) continue;
                    JsonObject answer = new JsonObject();
                    answer.addProperty("questionId", text(question, "id"));
                    answer.addProperty("optionId", text(option, "id"));
                    answer.addProperty("optionalValue", zipAnswer ? zip : sizeAnswer ? size : text(option, "value"));
                    answer.addProperty("optionalLabel", text(option, "label"));
                    answers.add(answer);
                }
            }
        }
        return answers;
    }

    /** A completion by id (with "userId" and "answers"), or null. */
    public synchronized JsonObject completion(String id) {
        return completions.get(id);
    }

    /** The completions of a user, newest first. */
    public synchronized List<JsonObject> completions(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject completion : completions.values()) {
            if (userId != null && userId.equals(text(completion, "userId"))) list.add(0, completion);
        }
        return list;
    }

    /** Gives the completions to the user; returns the newest of them (null when none is known). */
    public synchronized JsonObject mapToUser(String userId, List<String> ids) {
        JsonObject newest = null;
        for (JsonObject completion : completions.values()) {
            if (!ids.contains(text(completion, "id"))) continue;
            completion.addProperty("userId", userId);
            newest = completion;
        }
        return newest;
    }

    /** The group, question and option of an answer in the template, or null. */
    private JsonObject[] find(String questionId, String optionId) {
        for (JsonElement group : state.quiz().getAsJsonObject().getAsJsonArray("questionGroups")) {
            for (JsonElement question : group.getAsJsonObject().getAsJsonArray("questions")) {
                if (!question.getAsJsonObject().get("id").getAsString().equals(questionId)) continue;
                for (JsonElement option : question.getAsJsonObject().getAsJsonArray("options")) {
                    if (option.getAsJsonObject().get("id").getAsString().equals(optionId)) {
                        return new JsonObject[]{group.getAsJsonObject(), question.getAsJsonObject(), option.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    /** An empty list of the product's field fits any value; else the value must be in it. */
    private static boolean fits(JsonObject product, String field, String value) {
        JsonArray values = product.getAsJsonArray(field);
        if (values.size() == 0) return true;
        for (JsonElement element : values) {
            if (element.getAsString().equals(value)) return true;
        }
        return false;
    }

    /**
     * The product as core.data.model.lspaas.LsPaasProduct: its next window from start to end month,
     * and as quantity the bags that cover the lawn size (one when the size is not known).
     */
    private static JsonObject planProduct(JsonObject product, String lawnSize) {
        LocalDate today = LocalDate.now();
        int year = today.getMonthValue() > product.get("endMonth").getAsInt() ? today.getYear() + 1 : today.getYear();
        LocalDate start = LocalDate.of(year, product.get("startMonth").getAsInt(), 1);
        LocalDate end = LocalDate.of(year, product.get("endMonth").getAsInt(), 1).plusMonths(1).minusDays(1);
        JsonObject item = new JsonObject();
        item.addProperty("sku", product.get("sku").getAsString());
        int coverage = Integer.parseInt(product.get("coverageArea").getAsString().replaceAll("[^0-9]", ""));
        double size = lawnSize == null || lawnSize.trim().isEmpty() ? 0 : Double.parseDouble(lawnSize.trim());
        item.addProperty("quantity", String.valueOf(Math.max(1, (int) Math.ceil(size / coverage))));
        item.addProperty("season", product.get("season").getAsString());
        item.addProperty("applicationStartDate", start.atStartOfDay().toString());
        item.addProperty("applicationEndDate", end.atTime(23, 59).toString());
        return item;
    }

    /** The completion as the app's CompletedQuiz, without what only the stand-in keeps. */
    private static JsonObject strip(JsonObject completion) {
        JsonObject copy = completion.deepCopy();
        copy.remove("userId");
        copy.remove("answers");
        return copy;
    }

    private StubServer.Reply notFound() {
        JsonObject error = new JsonObject();
        error.addProperty("error", "Not found");
        return server.json(404, error);
    }
}
