// Backend stand-in: the app's servers (main API, LSPaaS, lawn zones, AMS) can't be had here, so this
// in-memory state backs StubServer, for the tests and the start command.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the stand-in server knows. Its methods are synchronized, so tests may change it from their
 * own thread while the app runs.
 */
public class StubState {

    /** Kill switch answer, field for field as io.heady.ams.model.AppStatus. */
    public static class AppStatus {
        public boolean apiInactive;
        public String apiInactiveUserMessage;
        public String forceUpdateUserMessage;
        public int retryInterval;
        public String minVersion;
        public List<String> badVersions = new ArrayList<>();

        AppStatus copy() {
            AppStatus copy = new AppStatus();
            copy.apiInactive = apiInactive;
            copy.apiInactiveUserMessage = apiInactiveUserMessage;
            copy.forceUpdateUserMessage = forceUpdateUserMessage;
            copy.retryInterval = retryInterval;
            copy.minVersion = minVersion;
            copy.badVersions = badVersions == null ? new ArrayList<String>() : new ArrayList<>(badVersions);
            return copy;
        }
    }

    private final Gson gson;
    private AppStatus appStatus;
    private final JsonElement quiz;
    private final JsonArray products;
    private final JsonArray zips;
    Lspaas lspaas;
    Accounts accounts;
    Chat chat;
    Dashboard dashboard;
    Notes notes;

    StubState(Gson gson) {
        this.gson = gson;
        this.appStatus = load("/killswitch.json", AppStatus.class);
        this.quiz = load("/quiz.json", JsonElement.class);
        this.products = load("/products.json", JsonArray.class);
        this.zips = load("/zips.json", JsonArray.class);
    }

    /** Reads a catalog file from the root of the class path. */
    <T> T load(String resource, Class<T> type) {
        InputStream in = StubState.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException(resource + " is not on the class path (stubs/server/data)");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }

    /** A copy of the current kill switch status; change it and pass it to appStatus(AppStatus). */
    public synchronized AppStatus appStatus() {
        return appStatus.copy();
    }

    public synchronized void appStatus(AppStatus status) {
        appStatus = status.copy();
    }

    /** The lawn quiz template (LSPaaS), as in stubs/server/data/quiz.json. */
    public JsonElement quiz() {
        return quiz;
    }

    /**
     * The product catalog (stubs/server/data/products.json): the app's Product fields, plus what the
     * stand-in's rules read (goals, grassTypes, zones: empty means any; season and its months; core).
     */
    public JsonArray products() {
        return products;
    }

    /**
     * The zip table (stubs/server/data/zips.json), one entry a served zip code, in the lawn-zone
     * service's fields (core.data.model.drupal.AtgResponse) plus its latitude and longitude. A zip
     * that is not there is outside the area the app serves.
     */
    public JsonObject zip(String zipCode) {
        for (JsonElement zip : zips) {
            if (zip.getAsJsonObject().get("PostalCode").getAsString().equals(zipCode)) return zip.getAsJsonObject();
        }
        return null;
    }

    /** The LSPaaS quiz service: its completed quizzes and their plans, per user. */
    public Lspaas lspaas() {
        return lspaas;
    }

    /** Users, sessions, lawns and recommendations of the main API (see Accounts). */
    public Accounts accounts() {
        return accounts;
    }

    /** The live chat vendor's stand-in (stubserver.Chat). */
    public Chat chat() {
        return chat;
    }

    /** The home dashboard's activity store: statuses and tasks per user (see Dashboard). */
    public Dashboard dashboard() {
        return dashboard;
    }

    /** Notes, lawn actions and their photos, seed success stages (see Notes). */
    public Notes notes() {
        return notes;
    }
}
