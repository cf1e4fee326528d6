/*
 * Bundles four address-check callbacks for CheckAddressPresenter, and the id picks which one
 * invoke runs. Ids 0 and 1 split RegistrationAction streams into CheckAddressAction items and
 * everything else. Id 2 turns an (entry, text, flag) trio into a stream of actions. It either
 * replays the presenter's cached CheckAddressData or sends a new address to the auth repository.
 * Id 3 and any other id store the data of each CheckAddressAction back on the presenter, and the
 * stream from id 2 uses that branch to fill the cache it reads.
 */
package unnamed;

import com.zenlera.smarthome.feature.auth.auth.data.network.entity.AuthResponseRaw;
import com.zenlera.smarthome.feature.auth.auth.data.network.entity.NewAddressRaw;
import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressAction;
import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressData;

public final class CheckAddressLambda implements SingleArgFunction {
    /**
     * Fixed branch selector. Values other than 0, 1 and 2 all reach the caching branch.
     */
    public final int id;
    public final CheckAddressPresenter presenter;

    public CheckAddressLambda(CheckAddressPresenter checkAddressPresenter, int id) {
        this.id = id;
        this.presenter = checkAddressPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                RegistrationAction action = (RegistrationAction) obj;
                Checks.checkParameter(action, "it");
                // Cases 0 and 1 are exact complements, so every action passes exactly one of them.
                return action instanceof CheckAddressAction;
            case 1:
                RegistrationAction action2 = (RegistrationAction) obj;
                Checks.checkParameter(action2, "it");
                return !(action2 instanceof CheckAddressAction);
            case 2:
                Trio trio = (Trio) obj;
                Checks.checkParameter(trio, "<destruct>");
                Entry entry = (Entry) trio.first;
                String text = (String) trio.second;
                boolean booleanValue = (Boolean) trio.third;
                CheckAddressPresenter checkAddressPresenter = this.presenter;
                CheckAddressData lastData = checkAddressPresenter.lastCheckData;
                EventStream result;
                // The cache is reused only when the flag is false and a previous check was saved.
                // A true flag, or an empty cache, always makes a new repository call.
                if (!booleanValue && lastData != null) {
                    result = EventStream.just(new CheckAddressAction(lastData, false));
                } else {
                    Street street = entry.street;
                    String streetName = street.name;
                    long houseId = entry.house.id;
                    long entranceId = entry.entrance.id;
                    String flatNumber = entry.flat.number;
                    long streetId = street.id;
                    // The new address is built from the selected entry's street, house, entrance
                    // and flat ids, and from the trio's text, with the final flag fixed to true.
                    NewAddressRaw raw = new NewAddressRaw(text, streetId, houseId, entranceId, flatNumber, true);
                    // Completing the add call produces this fixed AuthResponseRaw, since the
                    // completion itself carries no value.
                    SingleStream single = checkAddressPresenter.authRepository.addAddress(raw).toSingleDefault(new AuthResponseRaw(777, null, null, 6, null));
                    SchedulersProvider schedulers = checkAddressPresenter.schedulers;
                    // The repository call is subscribed on the io scheduler, so the network work
                    // stays off the caller's thread.
                    EventStream stream = single.subscribeOn(schedulers.io).toEventStream();
                    // The mapper captures the street name read before the request, so its value is
                    // the one used when the response arrives.
                    CapturingLambda mapper = new CapturingLambda(checkAddressPresenter, 12, streetName);
                    EventStream mapped = stream.map(new FunctionAdapter(18, mapper));
                    CheckAddressLambda saveData = new CheckAddressLambda(checkAddressPresenter, 3);
                    // Each emitted action passes through a branch-3 lambda, which saves its data
                    // as lastCheckData for the next cached replay.
                    result = mapped.doOnNext(new FunctionAdapter(14, saveData));
                }
                return result;
            default:
                RegistrationAction action3 = (RegistrationAction) obj;
                // Actions of any other type leave the cache unchanged.
                if (action3 instanceof CheckAddressAction) {
                    CheckAddressData data = ((CheckAddressAction) action3).getData();
                    this.presenter.lastCheckData = data;
                }
                return UnitValue.INSTANCE;
        }
    }
}
