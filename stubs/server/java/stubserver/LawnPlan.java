// Backend stand-in: the lawn care plan wizard's part of the main API (grass types, spreaders, what a
// user bought: purchase categories, bundles, products; adding a zip to an account, deleting a plan),
// from stubs/server/data/lawnplan.json, the shared product catalog, the zip table and the accounts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A zip's group (the zip table's "Group") stands for its lawn zone and the grass types grown there;
 * lists are filtered by the group and grass type (code) the app sends.
 */
public class LawnPlan {

    private final StubServer server;
    private final StubState state;
    private final JsonObject catalog;
    private final JsonArray zips;

    LawnPlan(StubServer server) {
        this.server = server;
        state = server.state();
        catalog = state.load("/lawnplan.json", JsonObject.class);
        zips = state.load("/zips.json", JsonArray.class);
        server.route("POST /LawnApp/api/v2/user/addzipcode", this::addZipCode);
        server.route("POST /LawnApp/api/userLawn/deleteLawn", this::deleteLawn);
        server.route("GET /LawnApp/api/programBuilder/grassTypeInfo", request -> server.ok(grassTypes(number(request.query("group")))));
        server.route("GET /LawnApp/api/spreader/list", request -> server.ok(catalog.get("spreaders")));
        server.route("GET /LawnApp/api/product/purchaseCat/list", request -> server.ok(
                purchaseCategories(number(request.query("group")), request.query("grassType"))));
        server.route("GET /LawnApp/api/product/multistepBundle/list", request -> server.ok(
                bundles(request.query("grassType"))));
        server.route("GET /LawnApp/api/product/master/list", request -> server.ok(products(number(request.query("group")),
                request.query("grassType"), request.query("prodName"), request.query("parentCatID"))));
    }

    /** A user's zip, when the account has none yet (the body names the user; no session is asked). */
    private Object addZipCode(StubServer.Request request) {
        JsonObject body = request.json(JsonObject.class);
        Accounts.User user = body == null || !body.has("userId") ? null : state.accounts().user(body.get("userId").getAsInt());
        if (user == null) return server.failure("Unknown user");
        String zip = body.has("zipCode") ? body.get("zipCode").getAsString() : null;
        if (zip == null || state.zip(zip) == null) return server.failure("We don't serve this zip code yet.");
        user.zipcode = zip;
        return server.ok(user);
    }

    private Object deleteLawn(StubServer.Request request) {
        Accounts.User user = state.accounts().session(request);
        if (user == null) return state.accounts().unauthorized();
        JsonObject body = request.json(JsonObject.class);
        int id = body == null || !body.has("lawnCarePlanId") ? -1 : body.get("lawnCarePlanId").getAsInt();
        if (!state.accounts().removeLawn(user.userId, id)) return server.failure("No such lawn care plan");
        return server.ok("Lawn care plan deleted");
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** What the zips of a group have: their grass type names or their lawn zones. */
    private Set<String> ofGroup(int group, String field) {
        Set<String> values = new HashSet<>();
        for (JsonElement zip : zips) {
            JsonObject entry = zip.getAsJsonObject();
            if (number(entry.get("Group").getAsString()) != group) continue;
            if (entry.get(field).isJsonArray()) {
                for (JsonElement value : entry.getAsJsonArray(field)) values.add(value.getAsString());
            } else {
                values.add(entry.get(field).getAsString());
            }
        }
        return values;
    }

    /** The grass types grown in the group's zips. */
    public JsonArray grassTypes(int group) {
        Set<String> names = ofGroup(group, "GrassTypesArray");
        JsonArray grassTypes = new JsonArray();
        for (JsonElement grassType : catalog.getAsJsonArray("grassTypes")) {
            if (names.contains(grassType.getAsJsonObject().get("grassTypeName").getAsString())) grassTypes.add(grassType);
        }
        return grassTypes;
    }

    private String grassTypeName(String code) {
        for (JsonElement grassType : catalog.getAsJsonArray("grassTypes")) {
            if (grassType.getAsJsonObject().get("grassTypeCode").getAsString().equals(code)) {
                return grassType.getAsJsonObject().get("grassTypeName").getAsString();
            }
        }
        return null;
    }

    /** An empty rule list means any value. */
    private static boolean allows(JsonObject item, String rule, Set<String> values) {
        JsonArray allowed = item.getAsJsonArray(rule);
        if (allowed == null || allowed.size() == 0) return true;
        for (JsonElement value : allowed) {
            if (values.contains(value.getAsString())) return true;
        }
        return false;
    }

    /** The bundles made for the grass type. */
    public JsonArray bundles(String grassType) {
        JsonArray bundles = new JsonArray();
        for (JsonElement bundle : catalog.getAsJsonArray("bundles")) {
            if (allows(bundle.getAsJsonObject(), "grassTypes", new HashSet<>(Arrays.asList(grassType)))) {
                bundles.add(bundle);
            }
        }
        return bundles;
    }

    /**
     * The catalog's products for the group's zones and the grass type, whose name or category
     * name has the given text, in the given categories (comma-separated ids); null means any.
     */
    public JsonArray products(int group, String grassType, String name, String categoryIds) {
        Set<String> zones = ofGroup(group, "LawnZone2005");
        Set<String> grassTypes = new HashSet<>(Arrays.asList(String.valueOf(grassTypeName(grassType))));
        List<String> categories = categoryIds == null ? null : Arrays.asList(categoryIds.split(","));
        JsonArray products = new JsonArray();
        for (JsonElement element : state.products()) {
            JsonObject product = element.getAsJsonObject();
            String names = (product.get("productName").getAsString() + " " + product.get("parentCatName").getAsString())
                    .toLowerCase(Locale.US);
            if (allows(product, "zones", zones) && allows(product, "grassTypes", grassTypes)
                    && (name == null || names.contains(name.toLowerCase(Locale.US)))
                    && (categories == null || categories.contains(product.get("parentCatId").getAsString()))) {
                products.add(product);
            }
        }
        return products;
    }

    /** The kinds of purchase a user can have made: those with a bundle or a product for the lawn. */
    public JsonArray purchaseCategories(int group, String grassType) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : catalog.getAsJsonArray("purchaseCategories")) {
            JsonObject category = element.getAsJsonObject();
            boolean offered = "bundleCategory".equals(category.get("categoryType").getAsString())
                    ? bundles(grassType).size() > 0
                    : products(group, grassType, null, category.get("parentCatId").getAsString()).size() > 0;
            if (offered) categories.add(category);
        }
        return categories;
    }
}
