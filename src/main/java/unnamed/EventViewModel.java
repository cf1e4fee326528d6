/*
 * View model for one device id that starts with a fixed initial state, two channels and an
 * ErrorMapper, then hands an InitLambda to Intrinsics.T.
 */
package unnamed;

import com.zenlera.smarthome.core.network.exception.ErrorMapper;

public final class EventViewModel extends BaseViewModel {

    public final long deviceId;
    public final Repository repository;
    public final UseCase useCase;
    public final MutableStateFlow state;
    public final EventChannel events;
    public final EventChannel effects;
    public final ErrorMapper errorHandler;

    public EventViewModel(long deviceId, Repository repository, UseCase useCase) {
        this.deviceId = deviceId;
        this.repository = repository;
        this.useCase = useCase;
        // In the initial state the first flag is true, the other two flags are false and the three
        // numeric fields are zero.
        this.state = StateFlows.d(new EventState(true, false, false, 0, 0, 0));
        this.events = Channels.c(1, 6, null);
        this.effects = Channels.c(1, 6, null);
        this.errorHandler = new ErrorMapper();
        // This runs last, so InitLambda sees every field already assigned.
        Intrinsics.T(CoroutineScopeHelper.q0(this), null, null, new InitLambda(this, null), 3);
    }
}
