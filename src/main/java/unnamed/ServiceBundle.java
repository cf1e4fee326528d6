/*
 * Holds a PrimaryService and a UserIdSource together as one value, with no equality or behaviour
 * of its own.
 */
package unnamed;

public final class ServiceBundle {
    public final PrimaryService firstService;
    public final UserIdSource secondService;

    public ServiceBundle(PrimaryService firstService, UserIdSource secondService) {
        this.firstService = firstService;
        this.secondService = secondService;
    }
}
