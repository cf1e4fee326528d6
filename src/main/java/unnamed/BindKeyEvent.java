/*
 * Fills a caller-supplied EventBuilder with one of thirty fixed event names and attaches the
 * stored Bundle as its parameters. The integer code given to the constructor picks the name. The
 * object is built once with its code and Bundle, then passed wherever a Function1 is expected.
 * Each invoke call casts the argument, sets the name, adds the parameters and returns Unit.a.
 * Codes 0 through 28 each have their own case, and every other code shares one default name.
 */
package unnamed;

import android.os.Bundle;

public final class BindKeyEvent implements Function1 {
    /**
     * Chooses the event name, and because it is final one instance always produces the same name;
     * for example 0 gives "bind_another_key" and 28 gives "call_delivered_push_to_unblocked".
     */
    public final int eventType;
    /**
     * Handed to addParams on every invoke whatever eventType is, and the same Bundle reference is
     * passed each time.
     */
    public final Bundle params;

    public BindKeyEvent(int eventType, Bundle params) {
        this.eventType = eventType;
        this.params = params;
    }

    @Override
    public final Object invoke(Object invoke) {
        switch (eventType) {
            // Cases 0 to 5 give the bind_key names and one key verification server error name; the
            // name is a plain field write, so it replaces any name the builder already had.
            case 0:
                EventBuilder createEvent = (EventBuilder) invoke;
                createEvent.name = "bind_another_key";
                createEvent.addParams(params);
                return Unit.a;
            // Example: eventType 1 names the event "bind_key_registered" and adds the same params.
            case 1:
                EventBuilder createEvent2 = (EventBuilder) invoke;
                createEvent2.name = "bind_key_registered";
                createEvent2.addParams(params);
                return Unit.a;
            case 2:
                EventBuilder createEvent3 = (EventBuilder) invoke;
                createEvent3.name = "bind_key_err";
                createEvent3.addParams(params);
                return Unit.a;
            case 3:
                EventBuilder createEvent4 = (EventBuilder) invoke;
                createEvent4.name = "bind_key_ok";
                createEvent4.addParams(params);
                return Unit.a;
            case 4:
                EventBuilder createEvent5 = (EventBuilder) invoke;
                createEvent5.name = "bind_key_manual_continue";
                createEvent5.addParams(params);
                return Unit.a;
            // Here, in cases 12 to 16 and 18 to 28, and in the default path, addParams runs before
            // the name is set, the reverse of the other cases.
            case 5:
                EventBuilder createEvent6 = (EventBuilder) invoke;
                createEvent6.addParams(params);
                createEvent6.name = "df_key_verification_server_err";
                return Unit.a;
            case 6:
                EventBuilder createEvent7 = (EventBuilder) invoke;
                createEvent7.name = "smart_key_order_banner_click";
                createEvent7.addParams(params);
                return Unit.a;
            // Cases 7 to 11 give the names that start with vn_.
            case 7:
                EventBuilder createEvent8 = (EventBuilder) invoke;
                createEvent8.name = "vn_connect_manual_input";
                createEvent8.addParams(params);
                return Unit.a;
            case 8:
                EventBuilder createEvent9 = (EventBuilder) invoke;
                createEvent9.name = "vn_connect_choice_qr_or_manual_input";
                createEvent9.addParams(params);
                return Unit.a;
            case 9:
                EventBuilder createEvent10 = (EventBuilder) invoke;
                createEvent10.name = "vn_connect_qr";
                createEvent10.addParams(params);
                return Unit.a;
            case 10:
                EventBuilder createEvent11 = (EventBuilder) invoke;
                createEvent11.name = "vn_cable_wait_connect";
                createEvent11.addParams(params);
                return Unit.a;
            case 11:
                EventBuilder createEvent12 = (EventBuilder) invoke;
                createEvent12.name = "vn_connect_manual_input_enter_serial_number";
                createEvent12.addParams(params);
                return Unit.a;
            // Cases 12 to 15 give the sv_player names.
            case 12:
                EventBuilder createEvent13 = (EventBuilder) invoke;
                createEvent13.addParams(params);
                createEvent13.name = "sv_player_archive";
                return Unit.a;
            case 13:
                EventBuilder createEvent14 = (EventBuilder) invoke;
                createEvent14.addParams(params);
                createEvent14.name = "sv_player_archive_screen_calendar";
                return Unit.a;
            case 14:
                EventBuilder createEvent15 = (EventBuilder) invoke;
                createEvent15.addParams(params);
                createEvent15.name = "sv_player_archive_screen_chose_length_download";
                return Unit.a;
            case 15:
                EventBuilder createEvent16 = (EventBuilder) invoke;
                createEvent16.addParams(params);
                createEvent16.name = "sv_player_events";
                return Unit.a;
            // Cases 16 to 28 give the call_ names: end, reject, accept and delivered, along with
            // their openapp, blocked and unblocked forms.
            case 16:
                EventBuilder createEvent17 = (EventBuilder) invoke;
                createEvent17.addParams(params);
                createEvent17.name = "call_end_push_to_app";
                return Unit.a;
            case 17:
                EventBuilder createEvent18 = (EventBuilder) invoke;
                createEvent18.name = "call_push_to_unblocked_to_app";
                createEvent18.addParams(params);
                return Unit.a;
            case 18:
                EventBuilder createEvent19 = (EventBuilder) invoke;
                createEvent19.addParams(params);
                createEvent19.name = "call_reject";
                return Unit.a;
            case 19:
                EventBuilder createEvent20 = (EventBuilder) invoke;
                createEvent20.addParams(params);
                createEvent20.name = "call_reject_to_openapp";
                return Unit.a;
            case 20:
                EventBuilder createEvent21 = (EventBuilder) invoke;
                createEvent21.addParams(params);
                createEvent21.name = "call_reject_to_blocked";
                return Unit.a;
            case 21:
                EventBuilder createEvent22 = (EventBuilder) invoke;
                createEvent22.addParams(params);
                createEvent22.name = "call_accept";
                return Unit.a;
            case 22:
                EventBuilder createEvent23 = (EventBuilder) invoke;
                createEvent23.addParams(params);
                createEvent23.name = "call_accept_to_openapp";
                return Unit.a;
            case 23:
                EventBuilder createEvent24 = (EventBuilder) invoke;
                createEvent24.addParams(params);
                createEvent24.name = "call_accept_to_blocked";
                return Unit.a;
            case 24:
                EventBuilder createEvent25 = (EventBuilder) invoke;
                createEvent25.addParams(params);
                createEvent25.name = "call_push_to_unblocked_reject";
                return Unit.a;
            case 25:
                EventBuilder createEvent26 = (EventBuilder) invoke;
                createEvent26.addParams(params);
                createEvent26.name = "call_delivered";
                return Unit.a;
            case 26:
                EventBuilder createEvent27 = (EventBuilder) invoke;
                createEvent27.addParams(params);
                createEvent27.name = "call_delivered_to_openapp";
                return Unit.a;
            case 27:
                EventBuilder createEvent28 = (EventBuilder) invoke;
                createEvent28.addParams(params);
                createEvent28.name = "call_delivered_full_to_blocked";
                return Unit.a;
            case 28:
                EventBuilder createEvent29 = (EventBuilder) invoke;
                createEvent29.addParams(params);
                createEvent29.name = "call_delivered_push_to_unblocked";
                return Unit.a;
        }
        // Reached by any code outside 0 to 28, such as 29 or -1, and all of them get
        // "df_call_verification_code_err"; a new event needs its own case, or it silently takes
        // this name.
        EventBuilder createEvent30 = (EventBuilder) invoke;
        createEvent30.addParams(params);
        createEvent30.name = "df_call_verification_code_err";
        return Unit.a;
    }
}
