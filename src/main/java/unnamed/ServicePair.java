/*
 * Groups a user id source and an AccessDeviceDao into one immutable value.
 */
package unnamed;

public final class ServicePair {
    public final UserIdSource first;
    public final AccessDeviceDao second;

    public ServicePair(UserIdSource first, AccessDeviceDao second) {
        this.first = first;
        this.second = second;
    }
}
