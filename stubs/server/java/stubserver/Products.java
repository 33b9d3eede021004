// Backend stand-in: the product pages' part of the app's main API (api/VelvitraApi.java) and the
// sellers service (api.PriceSpiderApiClient), for the tests and the start command: a product's
// detail page, special notices, removing a product from a plan, online sellers and local stores.
package stubserver;

import static stubserver.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.function.Function;

/**
 * Products come from the shared catalog ({@link StubState#products()}); sellers, their prices per
 * sku, their stores and the special notices per state come from data/sellers.json. The sellers
 * service names a product "US_" + its sku.
 */
public class Products {

    private static final String API = "/LawnApp/api/";
    private static final String SELLERS = "/pricespider/api/";
    /** How far away a store still counts as near, in miles. */
    static final double NEAR_MI = 25;

    private final StubServer server;
    private final JsonObject data;

    Products(StubServer server) {
        this.server = server;
        this.data = server.state().load("/sellers.json", JsonObject.class);
        server.route("GET " + API + "product/productDetail", request -> detail(request.query("pid")));
        server.route("GET " + API + "product/specialNotice", request -> session(request, user -> notices(user, request)));
        server.route("DELETE " + API + "programBuilder/recommendations/{userId}/{sku}/{endDate}",
                request -> session(request, user -> remove(user, request)));
        server.route("GET " + SELLERS + "sellers/online", request -> sellers(request, false));
        server.route("GET " + SELLERS + "sellers/local", request -> sellers(request, true));
    }

    /** The catalog item with this value in the field, or null. */
    public JsonObject product(String field, String value) {
        for (JsonElement item : server.state().products()) {
            if (value != null && value.equals(text(item.getAsJsonObject(), field))) return item.getAsJsonObject();
        }
        return null;
    }

    /** GET product/productDetail?pid: the product's detail page as HTML, one section a text the catalog holds. */
    private Object detail(String pid) {
        JsonObject product = product("prodId", pid);
        if (product == null) return server.failure("No product " + pid);
        StringBuilder html = new StringBuilder();
        String[][] sections = {{"Overview", "overview"}, {"Benefits", "benefits"}, {"When to apply", "whenToApply"},
                {"How to apply", "howToApply"}, {"Spreader settings", "spreaderSettings"},
                {"Coverage", "coverageArea"}, {"Size", "quantity"}};
        for (String[] section : sections) {
            String text = text(product, section[1]);
            if (text != null) html.append("<h4>").append(section[0]).append("</h4><p>").append(text).append("</p>");
        }
        return server.ok(html.toString());
    }

    /** GET product/specialNotice?userId&pid: {pid: notice} for the states of the user's lawns, empty without one. */
    private Object notices(Accounts.User user, StubServer.Request request) {
        if (!String.valueOf(user.userId).equals(request.query("userId"))) return server.failure("Not this user");
        JsonObject found = new JsonObject();
        for (JsonElement element : data.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (!text(notice, "prodId").equals(request.query("pid"))) continue;
            for (Accounts.Lawn lawn : server.state().accounts().lawns(user.userId)) {
                if (notice.getAsJsonArray("states").contains(new JsonPrimitive(String.valueOf(lawn.state)))) {
                    found.addProperty(text(notice, "prodId"), text(notice, "notice"));
                }
            }
        }
        return server.ok(found);
    }

    /**
     * DELETE programBuilder/recommendations/{userId}/{sku}/{endDate}: takes the product that the
     * dashboard lists with this sku and end date out of the user's recommended plans.
     */
    private Object remove(Accounts.User user, StubServer.Request request) {
        String sku = request.path("sku");
        String endDate = request.path("endDate");
        if (!String.valueOf(user.userId).equals(request.path("userId"))) return server.failure("Not this user's plan");
        boolean listed = false;
        for (JsonObject year : server.state().dashboard().activities(user.userId).values()) {
            for (JsonElement action : year.getAsJsonArray("Products")) {
                listed |= sku.equals(text(action.getAsJsonObject(), "sku")) && endDate.equals(text(action.getAsJsonObject(), "endDate"));
            }
        }
        if (!listed) return server.failure("Product " + sku + " ending " + endDate + " is not in the plan");
        synchronized (server.state().accounts()) {
            for (Accounts.Recommendation recommendation : server.state().accounts().recommendations(user.userId)) {
                if (recommendation.plan == null || !recommendation.plan.isJsonObject()) continue;
                for (String list : new String[]{"coreProducts", "addOnProducts"}) {
                    JsonElement planned = recommendation.plan.getAsJsonObject().get(list);
                    if (planned == null || !planned.isJsonArray()) continue;
                    for (Iterator<JsonElement> it = planned.getAsJsonArray().iterator(); it.hasNext(); ) {
                        JsonObject item = it.next().getAsJsonObject();
                        String end = text(item, "applicationEndDate");
                        if (sku.equals(text(item, "sku")) && (end == null || end.startsWith(endDate))) it.remove();
                    }
                }
            }
        }
        return server.ok("Removed from the plan");
    }

    /**
     * GET sellers/online?apiKey&sku and GET sellers/local?apiKey&sku&latitude&longitude
     * (core.data.model.LocalStoreResponse): the sellers that price the sku, online with their
     * links, or locally with their stores within {@link #NEAR_MI} of the place and their distance.
     */
    private Object sellers(StubServer.Request request, boolean local) {
        if (request.query("apiKey") == null || request.query("apiKey").isEmpty()) return server.json(401, error(401, "An API key is needed"));
        String sku = request.query("sku") == null ? "" : request.query("sku").replaceFirst("^US_", "");
        JsonObject product = product("sku", sku);
        if (product == null) return server.json(404, error(404, "Unknown SKU " + request.query("sku")));
        double latitude = local ? Double.parseDouble(request.query("latitude")) : 0;
        double longitude = local ? Double.parseDouble(request.query("longitude")) : 0;
        JsonArray sellers = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("sellers")) {
            JsonObject known = element.getAsJsonObject();
            if (!known.getAsJsonObject("prices").has(sku)) continue;
            JsonObject seller = new JsonObject();
            for (String field : new String[]{"SellerId", "SellerName", "FreeShippingAndHandling"}) {
                if (known.has(field)) seller.add(field, known.get(field));
            }
            seller.add("Price", known.getAsJsonObject("prices").get(sku));
            seller.addProperty("InStock", !known.getAsJsonArray("outOfStock").contains(new JsonPrimitive(sku)));
            seller.addProperty("RedirectURL", text(known, "RedirectURL").replace("{sku}", sku));
            if (known.has("AddToCartRedirectURL")) {
                seller.addProperty("AddToCartRedirectURL", text(known, "AddToCartRedirectURL").replace("{sku}", sku));
            }
            if (local) {
                JsonArray stores = new JsonArray();
                for (JsonElement store : known.getAsJsonArray("stores")) {
                    JsonObject near = store.getAsJsonObject().deepCopy();
                    double miles = miles(latitude, longitude, near.get("Latitude").getAsDouble(), near.get("Longitude").getAsDouble());
                    if (miles > NEAR_MI) continue;
                    near.addProperty("DistanceMi", Math.round(miles * 10) / 10.0);
                    near.addProperty("DistanceKM", Math.round(miles * 16.09344) / 10.0);
                    stores.add(near);
                }
                if (stores.size() == 0) continue;
                seller.add("Stores", stores);
            }
            sellers.add(seller);
        }
        JsonObject sold = new JsonObject();
        sold.addProperty("SKU", "US_" + sku);
        sold.addProperty("ProductName", text(product, "displayName"));
        sold.addProperty("Currency", "USD");
        sold.addProperty("CurrencySymbol", "$");
        if (local) {
            sold.addProperty("Latitude", latitude);
            sold.addProperty("Longitude", longitude);
        }
        sold.add("Sellers", sellers);
        JsonArray products = new JsonArray();
        products.add(sold);
        JsonObject response = new JsonObject();
        response.addProperty("SkuList", "US_" + sku);
        response.add(local ? "ProductsLocalSellers" : "ProductsOnlineSellers", products);
        return response;
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject error(int code, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("ErrorCode", code);
        error.addProperty("ErrorDescription", description);
        return error;
    }

    /** Answers for the user whose session the call carries, or 401 without one (as Accounts does). */
    private Object session(StubServer.Request request, Function<Accounts.User, Object> answer) {
        Accounts.User user = server.state().accounts().session(request);
        return user == null ? server.state().accounts().unauthorized() : answer.apply(user);
    }
}
