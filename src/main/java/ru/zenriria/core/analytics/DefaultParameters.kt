/*
 * Builds the default parameters that are attached to every analytics event: a formatted timestamp,
 * a device description and the user type. Each field starts as a single-space placeholder, so
 * build always returns all three keys, even when an add step is skipped or ignores its input. The
 * service calls all three add steps before build on every event.
 */
package ru.zenriria.core.analytics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import ru.dorvolio.intercom.users.data.User
import ru.zenriria.device_info.DeviceInfoConfigurator

data class DefaultParameters(
    private val params: Map<String, String>
) {
    data class Builder(
        private var time: String = SPACE,
        private var device: String = SPACE,
        private var userType: String = SPACE
    ) {

        /**
         * Reads the device description from DeviceInfoConfigurator at the moment this is called.
         */
        fun addDeviceInfo() = apply {
            device = DeviceInfoConfigurator.getDeviceInfoForAnalytics()
        }

        /**
         * The Calendar supplies epoch milliseconds, which do not depend on a zone.
         * SimpleDateFormat then renders them in its own default zone, with a trailing Z giving
         * that zone's numeric offset, such as +0300, down to milliseconds.
         */
        fun addTime() = apply {
            time = Calendar
                .getInstance(TimeZone.getTimeZone(TIME_ZONE))
                .timeInMillis
                .let { SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(it) }
        }

        /**
         * A null group leaves the placeholder in place. OWNER maps to "owner", and every other
         * group maps to "guest".
         */
        fun addUserType(userType: User.Group?) = apply {
            if (userType == null) return@apply
            this.userType = if (userType == User.Group.OWNER) OWNER else GUEST
        }

        fun build(): Map<String, String> {
            val params = mutableMapOf<String, String>().apply {
                put(TIME_PARAM, time)
                put(DEVICE_PARAM, device)
                put(USER_TYPE_PARAM, userType)
            }
            return DefaultParameters(params).params
        }

        companion object {
            private const val TIME_ZONE = "GMT"
            private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSSZ"
            private const val OWNER = "owner"
            private const val GUEST = "guest"
            private const val SPACE = " "
            private const val TIME_PARAM = "time"
            private const val DEVICE_PARAM = "device"
            private const val USER_TYPE_PARAM = "userType"
        }
    }
}
