/*
 * The backend stand-in's app-update part. The entrypoint answers BackendServer.updateBanner to app versions below its
 * minVersionCode; for scripted runs the system property backend.minVersionCode sets that banner (type from
 * backend.updateType, HARD unless given), e.g. -Dbackend.minVersionCode=90000000 is above the app's 82704000.
 */
package backend;

import backend.BackendServer.Market;
import backend.BackendServer.UpdateBanner;

import java.util.List;
import java.util.Map;

public final class UpdateRoutes {

    private static final String ENTRYPOINT = "POST /api/mh-entrypoint/mobile/v1/entrypoint";

    public static void register(Map<String, BackendServer.Handler> routes) {
        BackendServer.Handler entrypoint = routes.get(ENTRYPOINT);
        routes.put(ENTRYPOINT, request -> {
            bannerFromProperties();
            return entrypoint.handle(request);
        });
    }

    /** Sets the banner from backend.minVersionCode when no banner is set. */
    static void bannerFromProperties() {
        String minVersionCode = System.getProperty("backend.minVersionCode");
        if (minVersionCode == null || BackendServer.updateBanner != null) {
            return;
        }
        int code = Integer.parseInt(minVersionCode);
        BackendServer.updateBanner = new UpdateBanner(System.getProperty("backend.updateType", "HARD"), code,
                "This version of the app is no longer supported. Install version " + code + " or newer to go on.",
                List.of(new Market("Google Play", "market://details?id=com.zenlera.smarthome")));
    }
}
