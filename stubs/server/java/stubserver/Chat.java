// Backend stand-in: the live chat vendor's server (LivePerson) and the app's chat hours can't be had
// here, so StubServer answers them: the account and its links, availability, chat requests, each
// chat's events, the visitor's lines with an agent's answer, and the end of a chat.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The chat vendor as ui.chat calls it: GET /api/account/{account} links to the availability and the
 * chat request; a request answers 201 with the chat's URL in Location; GET on that URL gives the
 * chat's events and its "events" link, where the app posts lines and the end. Agents, messages and
 * answers are in stubs/server/data/chat.json; the chat hours are the main API's GET services/chat.
 */
public class Chat {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");

    private static final class Session {
        final String visitor;
        final String agent;
        final JsonArray events = new JsonArray();
        boolean ended;

        Session(String visitor, String agent) {
            this.visitor = visitor;
            this.agent = agent;
        }
    }

    private final StubServer server;
    private final JsonObject data;
    private final List<Session> chats = new ArrayList<>();
    private boolean open = true;

    public Chat(StubServer server) {
        this.server = server;
        this.data = server.state().load("/chat.json", JsonObject.class);
        server.route("GET /LawnApp/api/services/chat", request -> server.ok(data.get("hours")));
        server.route("GET /api/account/{account}", request -> account(request));
        server.route("GET /api/account/{account}/chat/availability", request -> availability());
        server.route("POST /api/account/{account}/chat/request", request -> request(request));
        server.route("GET /api/account/{account}/chat/{chat}", request -> events(request));
        server.route("POST /api/account/{account}/chat/{chat}/events", request -> post(request));
    }

    /** Opens or closes the live chat; while it is closed availability and requests get the vendor's error. */
    public synchronized void open(boolean open) {
        this.open = open;
    }

    private static String base(StubServer.Request request) {
        return "http://" + request.header("Host") + request.path.replaceAll("/chat/.*$", "");
    }

    private synchronized JsonObject account(StubServer.Request request) {
        String base = base(request);
        JsonArray links = new JsonArray();
        links.add(link("chat-availability", base + "/chat/availability?v=1"));
        links.add(link("chat-request", base + "/chat/request?v=1"));
        JsonObject account = new JsonObject();
        account.addProperty("@id", request.path("account"));
        account.add("link", links);
        JsonObject body = new JsonObject();
        body.add("account", account);
        return body;
    }

    /** Available while the chat is open and an agent is free. */
    private synchronized Object availability() {
        if (!open) return error(503, "closedMessage");
        JsonObject body = new JsonObject();
        body.addProperty("availability", freeAgent() != null);
        return body;
    }

    private synchronized Object request(StubServer.Request request) {
        if (!open) return error(503, "closedMessage");
        String agent = freeAgent();
        if (agent == null) return error(503, "busyMessage");
        JsonObject variables = new JsonObject();
        for (JsonElement variable : request.json(JsonObject.class).getAsJsonObject("request")
                .getAsJsonObject("customVariables").getAsJsonArray("customVariable")) {
            JsonObject pair = variable.getAsJsonObject();
            variables.add(pair.get("name").getAsString(), pair.get("value"));
        }
        Session chat = new Session(variables.get("user name").getAsString(), agent);
        chats.add(chat);
        add(chat, "state", null, null).addProperty("state", "chatting");
        add(chat, "line", "agent", String.format(data.get("greeting").getAsString(),
                chat.visitor, agent, variables.get("Zip Code").getAsString()));
        StubServer.Reply reply = server.json(201, new JsonObject());
        reply.headers.put("Location", base(request) + "/chat/" + (chats.size() - 1) + "?v=1");
        return reply;
    }

    private synchronized Object events(StubServer.Request request) {
        Session chat = find(request);
        if (chat == null) return error(404, null);
        String url = base(request) + "/chat/" + request.path("chat");
        JsonArray links = new JsonArray();
        links.add(link("self", url + "?v=1"));
        links.add(link("events", url + "/events?v=1"));
        JsonObject events = new JsonObject();
        events.add("event", chat.events);
        JsonObject info = new JsonObject();
        info.addProperty("state", chat.ended ? "ended" : "chatting");
        info.addProperty("agentName", chat.agent);
        info.addProperty("visitorName", chat.visitor);
        JsonObject body = new JsonObject();
        body.add("events", events);
        body.add("info", info);
        body.add("link", links);
        JsonObject answer = new JsonObject();
        answer.add("chat", body);
        return answer;
    }

    /** A line gets the agent's answer from chat.json by its words; the state "ended" ends the chat. */
    private synchronized Object post(StubServer.Request request) {
        Session chat = find(request);
        if (chat == null) return error(404, null);
        if (chat.ended) return error(400, "endedMessage");
        JsonObject event = request.json(JsonObject.class).getAsJsonObject("event");
        String type = event.get("@type").getAsString();
        if ("state".equals(type)) {
            chat.ended = true;
            add(chat, "state", null, null).addProperty("state", event.get("state").getAsString());
        } else {
            String text = event.get("text").getAsString();
            add(chat, type, "visitor", text);
            add(chat, "line", "agent", answer(text));
        }
        return server.json(201, new JsonObject());
    }

    private String answer(String line) {
        String text = line.toLowerCase(Locale.US);
        for (JsonElement answer : data.getAsJsonArray("answers")) {
            for (JsonElement word : answer.getAsJsonObject().getAsJsonArray("words")) {
                if (text.contains(word.getAsString())) return answer.getAsJsonObject().get("text").getAsString();
            }
        }
        return data.get("fallback").getAsString();
    }

    private String freeAgent() {
        for (JsonElement agent : data.getAsJsonArray("agents")) {
            boolean busy = false;
            for (Session chat : chats) busy |= !chat.ended && chat.agent.equals(agent.getAsString());
            if (!busy) return agent.getAsString();
        }
        return null;
    }

    private Session find(StubServer.Request request) {
        try {
            return chats.get(Integer.parseInt(request.path("chat")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject add(Session chat, String type, String source, String text) {
        JsonObject event = new JsonObject();
        event.addProperty("@id", String.valueOf(chat.events.size()));
        event.addProperty("@type", type);
        event.addProperty("time", OffsetDateTime.now().format(TIME));
        if (source != null) {
            event.addProperty("source", source);
            event.addProperty("by", "visitor".equals(source) ? chat.visitor : chat.agent);
            event.addProperty("textType", "plain");
            event.addProperty("text", text);
        }
        chat.events.add(event);
        return event;
    }

    private static JsonObject link(String rel, String href) {
        JsonObject link = new JsonObject();
        link.addProperty("@rel", rel);
        link.addProperty("@href", href);
        return link;
    }

    /** The vendor's error answer (core.data.model.chat.ChatError), with a message from chat.json. */
    private StubServer.Reply error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("time", OffsetDateTime.now().format(TIME));
        error.addProperty("message", message == null ? "No such chat" : data.get(message).getAsString());
        error.addProperty("internalCode", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return server.json(code, body);
    }
}
