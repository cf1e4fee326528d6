/*
 * Configures an analytics event builder for one screen. The builder arrives as the argument to
 * invoke and is changed in place: screenId picks a fixed screen name, the name is stored in
 * screenName, and the captured args bundle is attached through withArgs. The result is always
 * Unit. Ids 0 through 28 each map to their own name, and every other value, including negative
 * ones, takes the default name.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenNameSetter implements Function1 {
    /**
     * Selects the screen name. There is no range check, so an id outside 0 to 28 quietly reports
     * the default name instead of failing.
     */
    public final int screenId;
    public final Bundle args;

    public ScreenNameSetter(int screenId, Bundle args) {
        this.screenId = screenId;
        this.args = args;
    }

    @Override
    public final Object invoke(Object value) {
        int screenId = this.screenId;
        // Throws ClassCastException if the argument is not an EventBuilder.
        EventBuilder onEvent = (EventBuilder) value;
        // The ids fall into groups: 0–2 are camera and video screens, 3–8 payment replenishment,
        // 9–10 private camera Wi-Fi, 11–19 vn_connect, 20 notification settings, 21–22 camera
        // rename, 23–27 favorites, and 28 plus the default form a request pair.
        switch (screenId) {
            case 0:
                onEvent.screenName = "camera_settings";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 1:
                onEvent.screenName = "video_archive_speed_set";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 2:
                onEvent.screenName = "video_main";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 3:
                // Ids 3, 4 and 8 share the ..._managment_delete name. Id 8 uses the bare name, 3
                // adds _cancel and 4 adds _approve, and 5 drops the _delete part.
                onEvent.screenName = "pay_replenish_account_old_card_choose_another_managment_delete_cancel";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 4:
                onEvent.screenName = "pay_replenish_account_old_card_choose_another_managment_delete_approve";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 5:
                onEvent.screenName = "pay_replenish_account_old_card_choose_another_managment";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 6:
                onEvent.screenName = "pay_replenish_account_old_card_choose_another_check";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 7:
                onEvent.screenName = "pay_replenish_choose_cards_sbp";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 8:
                onEvent.screenName = "pay_replenish_account_old_card_choose_another_managment_delete";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 9:
                // Ids 9 and 10 are the error and success outcomes of the same Wi-Fi settings
                // change.
                onEvent.screenName = "set_private_camera_wifi_settings_change_err";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 10:
                onEvent.screenName = "set_private_camera_wifi_settings_change_ok";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 11:
                // Ids 11 and 18 differ only by the _screen suffix, so mixing them up changes which
                // event is logged.
                onEvent.screenName = "vn_connect_cable_start_screen";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 12:
                onEvent.screenName = "vn_connect_wifi_choice_network_err";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 13:
                onEvent.screenName = "vn_connect_wifi_choice_network";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 14:
                onEvent.screenName = "vn_connect_wifi_choice_network_select";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 15:
                onEvent.screenName = "vn_connect_wifi_wait";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 16:
                onEvent.screenName = "vn_connect_choice_type_power_cable";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 17:
                onEvent.screenName = "vn_connect_choice_type_wifi_or_cable";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 18:
                onEvent.screenName = "vn_connect_cable_start";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 19:
                onEvent.screenName = "vn_connect_wifi_start";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 20:
                // Unlike every other case, here args are attached before the name is assigned, so
                // the assignment below is the last write to screenName in this call.
                onEvent.withArgs(args);
                onEvent.screenName = "notification_settings";
                return Unit.INSTANCE;
            case 21:
                // Ids 21 and 22 are the error and success outcomes of a camera rename.
                onEvent.screenName = "camera_rename_err";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 22:
                onEvent.screenName = "camera_rename_ok";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 23:
                // Ids 23 through 27 all build on favorites_main_screen: 24 is the bare name, 23
                // adds _cancel, 26 adds _save, and 25 and 27 add _save_err and _save_ok.
                onEvent.screenName = "favorites_main_screen_cancel";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 24:
                onEvent.screenName = "favorites_main_screen";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 25:
                onEvent.screenName = "favorites_main_screen_save_err";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 26:
                onEvent.screenName = "favorites_main_screen_save";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 27:
                onEvent.screenName = "favorites_main_screen_save_ok";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            case 28:
                onEvent.screenName = "request_UK_send";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
            // Covers 29 and every other unlisted id, so adding a new screen here means adding an
            // explicit case before default.
            default:
                onEvent.screenName = "request_UK_err";
                onEvent.withArgs(args);
                return Unit.INSTANCE;
        }
    }
}
