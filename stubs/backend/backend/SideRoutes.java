/*
 * The backend stand-in's routes for the side jobs (see BackendServer): the stories, the do-not-disturb options,
 * opening a door for the widget and the watch, the watch's snapshot of a door's camera and its registration for
 * notifications. State is kept here, in memory.
 */
package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class SideRoutes {

    private SideRoutes() {
    }

    /** A door the user may open (allowOpen) or not. */
    public record AccessDevice(long id, String title, boolean allowOpen) {
    }

    /** A do-not-disturb option, as the app reads it. */
    public record DndOption(String type, String name, String hint, boolean status, boolean editable) {
    }

    /** The do-not-disturb options by type. */
    public static final Map<String, DndOption> DND_OPTIONS = new ConcurrentHashMap<>();
    /** The stories (communications) the app is shown, in order; each a JSON object as the app reads it. */
    public static final List<Map<String, Object>> STORIES = new CopyOnWriteArrayList<>();
    /** The user's doors by id. */
    public static final Map<Long, AccessDevice> ACCESS_DEVICES = new ConcurrentHashMap<>();
    /** The ids of the doors opened, oldest first. */
    public static final List<Long> DOOR_OPENINGS = new CopyOnWriteArrayList<>();
    /** Devices registered for notifications, by deviceId (their JSON objects). */
    public static final Map<String, JsonObject> REGISTRATIONS = new ConcurrentHashMap<>();

    static {
        reset();
    }

    /** The state a new user starts with: an entrance door that opens and a gate that does not. */
    public static void reset() {
        ACCESS_DEVICES.clear();
        ACCESS_DEVICES.put(1L, new AccessDevice(1, "Entrance", true));
        ACCESS_DEVICES.put(2L, new AccessDevice(2, "Gate", false));
        DOOR_OPENINGS.clear();
        REGISTRATIONS.clear();
        DND_OPTIONS.clear();
        for (DndOption option : List.of(
                new DndOption("CALLS", "Intercom calls", "Calls from the intercom do not ring", false, true),
                new DndOption("EVENTS", "Event notifications", "Events are kept without a notification", false, true),
                new DndOption("EMERGENCY", "Emergency notifications", "Always delivered", false, false))) {
            DND_OPTIONS.put(option.type(), option);
        }
        STORIES.clear();
        STORIES.add(story(1, "Welcome", List.of(
                screen(11, "Your home in the app", "Open the door and watch the cameras from here", 5),
                screen(12, "Widget", "Put the door button on your home screen", 5))));
    }

    /** A story of type STORY with its screens; its banner is served by the banner route. */
    public static Map<String, Object> story(long id, String title, List<Map<String, Object>> screens) {
        Map<String, Object> story = new LinkedHashMap<>();
        story.put("id", id);
        story.put("title", title);
        story.put("type", "STORY");
        story.put("theme", "LIGHT");
        story.put("banner", null);
        story.put("externalId", String.valueOf(id));
        story.put("screens", screens);
        return story;
    }

    public static Map<String, Object> screen(long id, String title, String text, long displayTimeSeconds) {
        Map<String, Object> screen = new LinkedHashMap<>();
        screen.put("id", id);
        screen.put("title", title);
        screen.put("text", text);
        screen.put("displayTimeSeconds", displayTimeSeconds);
        screen.put("theme", "LIGHT");
        screen.put("banner", null);
        screen.put("advertiser", null);
        screen.put("buttons", List.of());
        return screen;
    }

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("POST /api/mh-communications/mobile/v1/communications", SideRoutes::communications);
        routes.put("GET /rest/v1/stories/{storyId}/banner", request -> png(Long.parseLong(request.params().get("storyId"))));
        routes.put("GET /rest/v1/subscribers/do-not-disturb", SideRoutes::dndOptions);
        routes.put("PUT /rest/v1/subscribers/do-not-disturb", SideRoutes::updateDndOption);
        routes.put("POST /rest/v1/accessdevices/{accessDeviceId}/open", SideRoutes::openDoor);
        routes.put("GET /rest/v1/accessdevices/{accessDeviceId}/snapshot", SideRoutes::snapshot);
        routes.put("POST /rest/v1/subscribers/notifications", SideRoutes::registerDevice);
    }

    /** The stories, each with the address of its banner. */
    static Object communications(BackendServer.Request request) {
        List<Map<String, Object>> stories = new ArrayList<>();
        for (Map<String, Object> story : STORIES) {
            Map<String, Object> answer = new LinkedHashMap<>(story);
            answer.put("banner", Map.of("fullUrl", BackendServer.baseUrl() + "rest/v1/stories/" + story.get("id") + "/banner"));
            stories.add(answer);
        }
        return Map.of("stories", stories);
    }

    static Object dndOptions(BackendServer.Request request) {
        return Map.of("do_not_disturb", DND_OPTIONS.values().stream()
                .sorted(Comparator.comparing(DndOption::type)).toList());
    }

    /** Changes the status of the editable option of the body's type. */
    static Object updateDndOption(BackendServer.Request request) {
        JsonObject body = request.body().getAsJsonObject();
        DndOption option = DND_OPTIONS.get(body.get("type").getAsString());
        if (option == null || !option.editable()) {
            return new BackendServer.Response(400, Map.of("error", "option cannot be changed"));
        }
        DND_OPTIONS.put(option.type(), new DndOption(option.type(), option.name(), option.hint(),
                body.get("status").getAsBoolean(), true));
        return dndOptions(request);
    }

    static Object openDoor(BackendServer.Request request) {
        AccessDevice device = ACCESS_DEVICES.get(Long.parseLong(request.params().get("accessDeviceId")));
        if (device == null) {
            return new BackendServer.Response(404, Map.of("error", "no such access device"));
        }
        if (!device.allowOpen()) {
            return new BackendServer.Response(403, Map.of("error", device.title() + " may not be opened"));
        }
        DOOR_OPENINGS.add(device.id());
        return Map.of("id", device.id(), "opened", true);
    }

    /** A frame of the door's camera. */
    static Object snapshot(BackendServer.Request request) throws Exception {
        AccessDevice device = ACCESS_DEVICES.get(Long.parseLong(request.params().get("accessDeviceId")));
        if (device == null) {
            return new BackendServer.Response(404, Map.of("error", "no such access device"));
        }
        return png(device.id());
    }

    /** A small PNG in a colour of the id's own. */
    static byte[] png(long id) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 0.3f) % 1f, 0.6f, 0.8f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static Object registerDevice(BackendServer.Request request) {
        JsonObject body = request.body().getAsJsonObject();
        REGISTRATIONS.put(body.get("deviceId").getAsString(), body);
        return Map.of();
    }
}
