/*
 * The backend stand-in's devices part: the newer app's personal camera settings. A rename changes the camera that
 * HomeRoutes lists (so the home screen shows the new name) and answers with the personal camera; a deletion takes it
 * off the list.
 */
package backend;

import backend.BackendServer.Request;
import backend.BackendServer.Response;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DevicesRoutes {

    public static void register(Map<String, BackendServer.Handler> routes) {
        routes.put("PUT /rest/v1/places/{placeId}/cameras/{cameraId}", DevicesRoutes::rename);
        routes.put("DELETE /rest/v1/places/{placeId}/cameras/{cameraId}", DevicesRoutes::delete);
    }

    static Object rename(Request request) {
        HomeRoutes.Camera camera = find(request);
        if (camera == null) {
            return notFound(request);
        }
        String name = request.body().getAsJsonObject().get("name").getAsString().trim();
        if (name.isEmpty()) {
            return new Response(400, Map.of("detail", "The name is empty"));
        }
        HomeRoutes.Camera renamed = new HomeRoutes.Camera(camera.placeId(), camera.id(), name);
        HomeRoutes.CAMERAS.set(HomeRoutes.CAMERAS.indexOf(camera), renamed);
        return Map.of("data", personalCamera(renamed));
    }

    static Object delete(Request request) {
        HomeRoutes.Camera camera = find(request);
        if (camera == null) {
            return notFound(request);
        }
        HomeRoutes.CAMERAS.remove(camera);
        return Map.of();
    }

    private static HomeRoutes.Camera find(Request request) {
        long placeId = Long.parseLong(request.params().get("placeId"));
        long cameraId = Long.parseLong(request.params().get("cameraId"));
        for (HomeRoutes.Camera camera : HomeRoutes.CAMERAS) {
            if (camera.placeId() == placeId && camera.id() == cameraId) {
                return camera;
            }
        }
        return null;
    }

    private static Response notFound(Request request) {
        return new Response(404, Map.of("detail", "No camera " + request.params().get("cameraId") + " in this place"));
    }

    /**
     * The camera as the personal camera service describes it. The stand-in keeps a camera's place, id and name; the
     * rest describes every camera alike (an activated, online camera recording continuously), its MAC made from its id
     * and its id on the video server (externalCameraId, OldDevicesRoutes' video cameras) the same as its own.
     */
    static Map<String, Object> personalCamera(HomeRoutes.Camera camera) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", camera.id());
        data.put("name", camera.name());
        data.put("state", "activated");
        data.put("externalCameraId", camera.id());
        data.put("status", "online");
        data.put("recording", "on");
        data.put("recordType", "CONTINUOUS");
        data.put("eventRecordMode", false);
        data.put("statusMessage", "");
        data.put("modelId", 1);
        data.put("modelName", "Home camera");
        data.put("timeZone", 0);
        data.put("quota", 0);
        data.put("motionDetectorMode", null);
        data.put("softwareCapabilities", null);
        data.put("capabilities", List.of());
        data.put("blocked", false);
        data.put("previewAvailable", true);
        data.put("videoDownloadAvailable", false);
        data.put("mac", String.format("00:1A:2B:00:%02X:%02X", (camera.id() >> 8) & 0xFF, camera.id() & 0xFF));
        data.put("serialNumber", null);
        data.put("isSound", false);
        data.put("softwareUpdateAvailable", null);
        return data;
    }
}
