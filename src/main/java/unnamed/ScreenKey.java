/*
 * Keeps a uid and the provider's route, read once at construction and returned unchanged unless
 * routeTarget is reassigned.
 */
package unnamed;

public final class ScreenKey implements RouteKey {
    public final Object uid;
    public Route routeTarget;

    public ScreenKey(Object obj, RouteProvider provider) {
        routeTarget = provider.route;
        uid = obj;
    }

    @Override
    public final Route getRoute() {
        return routeTarget;
    }

    @Override
    public final Object getUid() {
        return uid;
    }
}
