/*
 * Holds the string codes sent with analytics events, grouped loosely by feature: registration and
 * login, domophone activation, calls and pushes, network and session, guests and invites, drawer
 * menu, rating, camera, controller and device setup, arming and siren settings. Most values are
 * numeric strings, but a few are text labels. Some values are shared by two names, so a received
 * value alone does not always tell which constant produced it.
 */
package ru.zenriria.core.logger

object MetricsConst {
    /**
     * Values are not in numeric order and nothing checks them for uniqueness, so a new code must
     * be compared against all the others by hand.
     */
    const val SEND_SMS = "103"
    const val LOGIN = "104"
    const val FORGOT_PASSWORD = "107"
    const val SUCCESSFUL_REGISTRATION = "110"
    const val START_REGISTRATION = "102"
    const val REGISTRATION = "101"
    const val LOGIN_SUCCESSFUL = "105"
    const val LOGIN_FAILED = "106"
    const val LOGIN_VIA_CONTRACT = "109"
    const val LOGIN_VIA_INVITE = "111"
    const val LOGIN_VIA_PHONE = "108"
    const val DOMOPHONE_ACTIVATION_CAN_BE_ACTIVATE = "113"
    const val DOMOPHONE_ACTIVATION_OPEN_MODAL_VIEW = "114"
    const val DOMOPHONE_ACTIVATION_START_PROCESS_ACTIVATION = "115"
    const val DOMOPHONE_ACTIVATION_ACTIVE = "116"
    const val DOMOPHONE_ACTIVATION_COMPLETE = "117"
    const val DOMOPHONE_ACTIVATION_ERROR = "118"
    const val OPEN_PAYMENT_LINK = "119"
    const val BLOCK_BANNER_CLICK = "120"
    const val BLOCK_IS_COMING_BANNER_CLICK = "121"
    const val BLOCK_BANNER_CLOSE ="122"
    /**
     * OPEN_KD and OPEN_BUP both send "1", and the two FROM_VIDEO constants below both send "3".
     */
    const val OPEN_KD = "1"
    const val OPEN_BUP = "1"
    const val SHOW_VIDEO_KD = "2"
    const val OPEN_KD_FROM_VIDEO = "3"
    const val OPEN_BUP_FROM_VIDEO = "3"
    const val SHOW_INCOMING_CALL = "4"
    const val OPEN_KD_FROM_CALL = "6"
    const val PUSH_INCOMING = "22"
    const val SELECT_ARCHIVE_ON_DOMOFON = "8"
    const val CHANGE_NETWORK = "301"
    const val START_NEW_SESSION = "303"
    const val NO_NETWORK = "302"
    const val HIDE_APP = "304"
    const val DECLINE_CALL = "7"
    const val OPEN_EVENTS_SCREEN = "31"
    const val CLICK_MISSED_CALL_NOTIFICATION = "30"
    const val CLICK_EVENT = "32"
    const val MISSED_CALL = "19"
    const val ABORTED_CALL = "20"
    const val ACCEPT_INCOMING_CALL = "5"
    const val OPEN_DOMOFONE_WIDGET = "17"
    const val CLICK_ON_HANG_CALL_BUTTON_FROM_NOTIFICATION = "34"
    /**
     * The only negative code in this object.
     */
    const val FAIL_DEVICES = "-420"

    /**
     * Nested, so these are referenced as MetricsConst.AppVersionUpdate.CLICK_ON_UPDATE_BUTTON and
     * so on.
     */
    object AppVersionUpdate {
        const val CLICK_ON_UPDATE_BUTTON = "305"
        const val CLICK_ON_REFUSE_BUTTON = "306"
    }
    const val ADD_GUEST = "201"
    const val ACCEPT_INVITE = "202"
    const val ACCEPT_INVITE_SUCCESSFUL = "203"
    const val ACCEPT_INVITE_FAILED = "204"
    const val REMOVE_GUEST = "205"
    const val SCAN_QR_LOGIN = "206"
    const val OPEN_INVITE_LINK = "207"
    const val SEND_INVITE_FROM_CONTACT_LIST = "208"
    const val INPUT_PHONE_AND_NAME = "209"
    const val INPUT_SMS_CODE = "210"
    const val WRONG_SMS_CODE = "211"
    const val SMS_LIMIT = "212"
    const val RESEND_SMS = "213"
    const val INVITE_EXPIRED = "214"

    const val CLICK_LOGOUT = "225"
    const val OPEN_DEMO_VIDEO = "226"

    //Выбор места в боковом меню.
    const val SELECT_PLACE_ON_DRAWER_MENU = "224"
    /**
     * These four are readable text labels, not codes; LOGOUT_ID_DRAWER and DEMO_VIDEO_ID_DRAWER
     * hold the same text.
     */
    const val LOGOUT_ID_MENU = "окно настроек"
    const val LOGOUT_ID_DRAWER = "боковой экран"
    const val DEMO_VIDEO_ID_DRAWER = "боковой экран"
    const val DEMO_VIDEO_ID_LOGIN_SCREEN = "экран входа"

    const val RATING_SHOW_DIALOG = "240"
    const val RATING_FEEDBACK = "241"
    /**
     * Text values, unlike the two numeric rating codes above.
     */
    const val RATING_DISMISS = "dismiss"
    const val RATING_PLAY_MARKET = "open play market"

    const val OPEN_SCAN_QR_IN_ADD_CAMERA_WIZARD = "800"
    const val OPEN_ALERT_MAC_ADDRESS_IN_ADD_CAMERA_WIZARD = "801"
    const val CAMERA_ADDED_SUCCESSFULLY ="802"
    const val CAMERA_NOT_ADDED ="803"

    const val CLICK_ON_ADD_BUTTON_IN_DEVICES_HEAD = "700"
    const val CLICK_ON_ADD_BUTTON_IN_SECTION_DEVICES = "701"
    const val ADDING_DEVICES_LIVICOM = "702"
    const val TRUE_SERIAL_NUMBER_LIVICOM = "704"
    const val BAD_SERIAL_NUMBER_LIVICOM ="705"
    const val ADDING_CONTROLLER ="703"
    const val CONTROLLER_ADDED_SUCCESSFULLY ="706"
    const val CONTROLLER_NOT_ADDED ="707"

    const val DEVICE_ADDED_SUCCESSFULLY ="708"
    const val DEVICE_NOT_ADDED ="709"
    const val DEVICE_DELETED_SUCCESSFULLY ="710"
    const val DEVICE_ERROR_DELETED ="711"

    /**
     * Each arming direction has a success code and an error code, and the error code is the lower
     * one: 712 against 713, and 714 against 715.
     */
    const val ARMING_ON ="713"
    const val ARMING_ERROR_ON ="712"
    const val ARMING_OFF ="715"
    const val ARMING_ERROR_OFF ="714"

    const val OPEN_SETTINGS_DEVICE = "906"
    const val DEVICE_RENAMED_SUCCESSFULLY = "907"
    const val DEVICE_ERROR_RENAMED = "908"

    /**
     * Success and error codes come in pairs one apart, success first: 909/910, 911/912, 913/914.
     */
    const val SIREN_VOLUME_CHANGED = "909"
    const val SIREN_VOLUME_ERROR_CHANGED = "910"
    const val SIREN_DURATION_CHANGED = "911"
    const val SIREN_DURATION_ERROR_CHANGED = "912"
    const val SIREN_TEST_SOUND = "913"
    const val SIREN_ERROR_TEST_SOUND = "914"
}
