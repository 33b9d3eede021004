// Backend stand-in: the accounts side of the app's own API (users, sessions, guests, push setting,
// lawns, recommendations) and the lawn-zone service, in memory, for the tests and the start command.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Users are found by their Gigya UID (sign-up, log-in) and by their userId; a call that names a
 * user in its {@code userId}/{@code sessionToken} headers must carry that user's current session
 * token, or gets 401 (the app's expired-session path). Every method is synchronized, so tests may
 * read and change accounts while the app runs.
 */
public class Accounts {

    /** A user as the main API sends it (the JSON of core.data.model.User); transient fields stay here. */
    public static class User {
        public int userId;
        public String email = "";
        public String zipcode = "";
        public String firstName = "";
        public String lastName = "";
        public String phone = "";
        public boolean mailSub;
        public String sessionToken;
        public String jwtToken;
        /** The Gigya UID; null for a guest. */
        public transient String uid;
        /** Whether the app registered this user for push notifications (POST pushnotification/update). */
        public transient boolean pushNotifications;
        /** The lawn user/activities builds from (POST lawn, userLawn/updateLawn); 0 for the first. */
        public transient int currentLawnId;
    }

    /** A lawn care plan as GET lawn sends it (core.data.model.lcp.Lawn). */
    public static class Lawn {
        public int lawnCarePlanId;
        public int lawnId;
        public String lawnName;
        public String zipCode;
        public String city;
        public String state;
        public String lawnRegion;
        public String zoneName;
        public String group;
        public String grassType;
        public String grassName;
        public String spreaderName;
        public String speader;
        public float lawnSize;
        public int thickness;
        public int color;
        public int weeds;
        public int starting;
        public String lawnCondition;
        public String onboardingType;
        public String bundleId;
        public String prodId;
        public boolean hasLcpCompleted;
        public String completedQuizId;
        public String subscriptionStatus = "NOT_SUBSCRIBED";
        public boolean recommendationsExists;
        public long createdDate;
        /** The LCP bundle card of a lawn bought as a bundle (its bundleId): see bundleDetail. */
        public JsonObject bundleDetail;
        public transient int userId;
    }

    /** The plan of a completed quiz, recommended to a user (POST user/recommendations). */
    public static class Recommendation {
        public int userId;
        public String completedQuizId;
        public JsonElement plan;
    }

    /** Body of POST lawn (api.Requests.CreateLawnCarePlanRequest). */
    static class LawnRequest {
        String lawnName, zipCode, city, state, lawnRegion, zoneName, grassType, grassName, spreaderName, spreaderType;
        String lawnCondition, onboardingType, bundleId, prodId, completedQuizId;
        int group, lawnSize, thickness, color, weeds, starting;
        boolean hasLcpCompleted;
    }

    /** Body of POST v2/user/create and v2/user/login (api.GigyaRequests). */
    static class GigyaRequest {
        String uid, uidSignature, signatureTimestamp, zipCode;
    }

    private final StubServer server;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<Lawn> lawns = new ArrayList<>();
    private final List<Recommendation> recommendations = new ArrayList<>();
    private final JsonArray bundles;
    private int nextUserId = 1001;
    private int nextLawnId = 501;

    Accounts(StubServer server) {
        this.server = server;
        bundles = server.state().load("/lawnplan.json", JsonObject.class).getAsJsonArray("bundles");
        String api = "/LawnApp/api/";
        server.route("POST " + api + "v2/user/create", request -> create(request.json(GigyaRequest.class)));
        server.route("POST " + api + "v2/user/login", request -> login(request.json(GigyaRequest.class)));
        server.route("POST " + api + "user/guest", request -> server.ok(guest()));
        server.route("POST " + api + "pushnotification/update", this::updatePush);
        server.route("POST " + api + "lawn", this::addLawn);
        server.route("GET " + api + "lawn", this::lawns);
        server.route("POST " + api + "user/recommendations", this::recommend);
        server.route("GET /drupal/api/lawnzone", request -> lawnZone(request.query("zip")));
    }

    /** Adds an account for a Gigya UID, as sign-up makes it, with the e-mail the sign-in service knows. */
    public synchronized User addUser(String uid, String email, String zipCode) {
        User user = newUser();
        user.uid = uid;
        user.email = email == null ? "" : email;
        user.zipcode = zipCode == null ? "" : zipCode;
        return user;
    }

    /** Adds a lawn plan for the user, from a completed quiz, in the zip's zone. */
    public synchronized Lawn addLawn(int userId, String lawnName, String zipCode, String completedQuizId) {
        LawnRequest request = new LawnRequest();
        request.lawnName = lawnName;
        request.zipCode = zipCode;
        request.completedQuizId = completedQuizId;
        JsonObject zip = server.state().zip(zipCode);
        if (zip != null) {
            request.lawnRegion = zip.get("USLawnRegion").getAsString();
            request.group = zip.get("Group").getAsInt();
            request.zoneName = "Zone " + request.group;
        }
        return store(userId, place(request));
    }

    /** The user's current lawn (see User.currentLawnId), or null without lawns. */
    public synchronized Lawn currentLawn(int userId) {
        List<Lawn> found = lawns(userId);
        for (Lawn lawn : found) {
            if (lawn.lawnCarePlanId == users.get(userId).currentLawnId) return lawn;
        }
        return found.isEmpty() ? null : found.get(0);
    }

    /** Recommends a completed quiz's plan to the user, as POST user/recommendations does. */
    public synchronized Recommendation recommend(int userId, String completedQuizId, JsonElement plan) {
        Recommendation recommendation = new Recommendation();
        recommendation.userId = userId;
        recommendation.completedQuizId = completedQuizId;
        recommendation.plan = plan;
        // One set of recommendations a quiz: recommending again for the same quiz replaces it.
        recommendations.removeIf(old -> old.userId == userId && Objects.equals(old.completedQuizId, completedQuizId));
        recommendations.add(recommendation);
        return recommendation;
    }

    /** Every user, guests too, in the order they were made. */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User user(int userId) {
        return users.get(userId);
    }

    /** The user with this Gigya UID, or null. */
    public synchronized User userByUid(String uid) {
        for (User user : users.values()) {
            if (uid != null && uid.equals(user.uid)) return user;
        }
        return null;
    }

    /** The user with this e-mail, or null. */
    public synchronized User userByEmail(String email) {
        for (User user : users.values()) {
            if (!user.email.isEmpty() && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    /** The user's lawns, oldest first. */
    public synchronized List<Lawn> lawns(int userId) {
        List<Lawn> found = new ArrayList<>();
        for (Lawn lawn : lawns) {
            if (lawn.userId == userId) {
                lawn.recommendationsExists = recommendation(userId, lawn.completedQuizId) != null;
                lawn.bundleDetail = bundleDetail(lawn.bundleId);
                found.add(lawn);
            }
        }
        return found;
    }

    /** Deletes the user's lawn and its plan; false when the user has no such lawn. */
    public synchronized boolean removeLawn(int userId, int lawnCarePlanId) {
        return lawns.removeIf(lawn -> lawn.userId == userId && lawn.lawnCarePlanId == lawnCarePlanId);
    }

    /** What was recommended to the user, oldest first. */
    public synchronized List<Recommendation> recommendations(int userId) {
        List<Recommendation> found = new ArrayList<>();
        for (Recommendation recommendation : recommendations) {
            if (recommendation.userId == userId) found.add(recommendation);
        }
        return found;
    }

    /**
     * The user a call with the userId/sessionToken headers is made for, or null when the
     * session is not that user's current one.
     */
    public synchronized User session(StubServer.Request request) {
        User user = users.get(parseId(request.header("userId")));
        String token = request.header("sessionToken");
        return user != null && user.sessionToken != null && user.sessionToken.equals(token) ? user : null;
    }

    /** The 401 answer for a call without a valid session. */
    public StubServer.Reply unauthorized() {
        return server.json(401, envelope("Session expired"));
    }

    private JsonObject envelope(String message) {
        JsonObject response = new JsonObject();
        response.addProperty("status", "failure");
        response.addProperty("responseData", message);
        JsonObject body = new JsonObject();
        body.add("response", response);
        return body;
    }

    /** The e-mail is the sign-in service's for the UID (the Gigya stand-in's, when it runs in this JVM; none run alone). */
    private synchronized Object create(GigyaRequest body) {
        if (body == null || isEmpty(body.uid) || isEmpty(body.uidSignature)) return server.failure("The sign-in is not valid");
        if (userByUid(body.uid) != null) return server.failure("An account already exists for this sign-in");
        return server.ok(addUser(body.uid, System.getProperty("gigya.account." + body.uid), body.zipCode));
    }

    private synchronized Object login(GigyaRequest body) {
        if (body == null || isEmpty(body.uid) || isEmpty(body.uidSignature)) return server.failure("The sign-in is not valid");
        User user = userByUid(body.uid);
        if (user == null) return server.failure("No account found. Please sign up first");
        startSession(user);
        // A new session starts on the first lawn, as the app does after log-in.
        user.currentLawnId = 0;
        return server.ok(user);
    }

    private synchronized JsonObject guest() {
        User user = newUser();
        JsonObject guest = new JsonObject();
        guest.addProperty("userId", user.userId);
        guest.addProperty("sessionToken", user.sessionToken);
        guest.addProperty("jwtToken", user.jwtToken);
        return guest;
    }

    private synchronized Object updatePush(StubServer.Request request) {
        User user = users.get(parseId(request.header("userId")));
        if (user == null) return server.failure("Unknown user");
        user.pushNotifications = true;
        return server.ok("Push notifications updated");
    }

    private synchronized Object addLawn(StubServer.Request request) {
        User user = session(request);
        if (user == null) return unauthorized();
        LawnRequest body = request.json(LawnRequest.class);
        if (body == null) return server.failure("No lawn given");
        place(body);
        // A plan from a quiz (retake, "use new quiz") replaces the plan of the user's lawn from a
        // quiz, the first as GET lawn lists them, which the app then shows; any other is added.
        // The lawn becomes the user's current one, as it is in the app.
        for (Lawn lawn : lawns(user.userId)) {
            if (!isEmpty(body.completedQuizId) && !isEmpty(lawn.completedQuizId)) {
                user.currentLawnId = lawn.lawnCarePlanId;
                return server.ok(fill(lawn, body));
            }
        }
        Lawn lawn = store(user.userId, body);
        user.currentLawnId = lawn.lawnCarePlanId;
        // A lawn without a completed quiz (the wizard's) gets the plan the quiz gives its fields.
        if (isEmpty(lawn.completedQuizId)) {
            JsonObject completion = server.state().lspaas().complete(user.uid, lawn);
            lawn.completedQuizId = completion.get("id").getAsString();
            recommend(user.userId, lawn.completedQuizId, completion.get("plan"));
        }
        return server.ok(lawn);
    }

    private synchronized Object lawns(StubServer.Request request) {
        User user = session(request);
        if (user == null || parseId(request.query("userId")) != user.userId) return unauthorized();
        return server.ok(lawns(user.userId));
    }

    private synchronized Object recommend(StubServer.Request request) {
        User user = session(request);
        if (user == null) return unauthorized();
        Recommendation body = request.json(Recommendation.class);
        if (body == null || body.userId != user.userId) return server.failure("Recommendations for another user");
        recommend(user.userId, body.completedQuizId, body.plan);
        return server.ok("Recommendations saved");
    }

    /** The lawn-zone service: the zip's entry of the zip table; none for a zip outside the served area. */
    private JsonObject lawnZone(String zip) {
        JsonObject content = new JsonObject();
        JsonArray found = new JsonArray();
        JsonObject entry = zip == null ? null : server.state().zip(zip);
        if (entry != null) found.add(entry);
        content.add("atgResponse", found);
        return content;
    }

    /**
     * The bundle of lawnplan.json with this id as the app's LcpBundle: its shop page and its
     * products from the catalog (with the image the card shows); null for no such bundle.
     */
    private JsonObject bundleDetail(String bundleId) {
        for (JsonElement element : bundles) {
            JsonObject bundle = element.getAsJsonObject();
            if (!bundle.get("bundleId").getAsString().equals(bundleId)) continue;
            JsonArray products = new JsonArray();
            for (JsonElement product : server.state().products()) {
                if (bundle.getAsJsonArray("products").contains(product.getAsJsonObject().get("productName"))) {
                    JsonObject item = product.getAsJsonObject().deepCopy();
                    item.add("productImage", item.get("thumbnailImage"));
                    products.add(item);
                }
            }
            JsonObject detail = new JsonObject();
            detail.add("bundleUrl", bundle.get("bundleUrl"));
            detail.add("carouselDetail", products);
            return detail;
        }
        return null;
    }

    private Recommendation recommendation(int userId, String completedQuizId) {
        for (Recommendation recommendation : recommendations) {
            if (recommendation.userId == userId && completedQuizId != null
                    && completedQuizId.equals(recommendation.completedQuizId)) {
                return recommendation;
            }
        }
        return null;
    }

    /** The lawn takes the city and state of its zip in the zip table (the app sends none). */
    private LawnRequest place(LawnRequest request) {
        JsonObject zip = server.state().zip(request.zipCode);
        if (zip != null) {
            request.city = zip.get("City").getAsString();
            request.state = zip.get("State").getAsString();
        }
        return request;
    }

    private Lawn store(int userId, LawnRequest body) {
        Lawn lawn = new Lawn();
        lawn.userId = userId;
        lawn.lawnCarePlanId = lawn.lawnId = nextLawnId++;
        lawn.createdDate = System.currentTimeMillis();
        lawns.add(lawn);
        return fill(lawn, body);
    }

    /** The lawn takes the plan of the request; it keeps its name when the request gives none (the quiz asks none). */
    private static Lawn fill(Lawn lawn, LawnRequest body) {
        if (!isEmpty(body.lawnName) || lawn.lawnName == null) lawn.lawnName = body.lawnName;
        lawn.zipCode = body.zipCode;
        lawn.city = body.city;
        lawn.state = body.state;
        lawn.lawnRegion = body.lawnRegion;
        lawn.zoneName = body.zoneName;
        lawn.group = String.valueOf(body.group);
        lawn.grassType = body.grassType;
        lawn.grassName = body.grassName;
        lawn.spreaderName = body.spreaderName;
        lawn.speader = body.spreaderType;
        lawn.lawnSize = body.lawnSize;
        lawn.thickness = body.thickness;
        lawn.color = body.color;
        lawn.weeds = body.weeds;
        lawn.starting = body.starting;
        lawn.lawnCondition = body.lawnCondition;
        lawn.onboardingType = body.onboardingType;
        lawn.bundleId = body.bundleId;
        lawn.prodId = body.prodId;
        lawn.hasLcpCompleted = body.hasLcpCompleted;
        lawn.completedQuizId = body.completedQuizId;
        return lawn;
    }

    private User newUser() {
        User user = new User();
        user.userId = nextUserId++;
        startSession(user);
        users.put(user.userId, user);
        return user;
    }

    private static void startSession(User user) {
        user.sessionToken = UUID.randomUUID().toString();
        user.jwtToken = UUID.randomUUID().toString();
    }

    private static int parseId(String text) {
        try {
            return text == null ? -1 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
