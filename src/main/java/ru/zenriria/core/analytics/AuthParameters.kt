/*
 * Builds the event-specific parameter map from an optional phone and an optional user identifier.
 * An empty value is stored as a single space, so the key is still present but its value is not
 * empty.
 */
package ru.zenriria.core.analytics

data class AuthParameters(
    private val params: Map<String, String>
) {
    data class Builder(
        private var phone: String? = null,
        private var user: String? = null
    ) {
        fun addPhone(phone: String) = apply { this.phone = replaceEmptyStringToSpace(phone) }

        fun addUser(user: String) = apply { this.user = replaceEmptyStringToSpace(user) }

        /**
         * Only the fields that were set become keys. Each caller in the service sets exactly one
         * field, so the map holds one entry.
         */
        fun build(): Map<String, String> {
            val params = mutableMapOf<String, String>().apply {
                phone?.let { put(PHONE_PARAM, it) }
                user?.let { put(USER_PARAM, it) }
            }
            // Wrapping the map in AuthParameters and reading it back returns the same map.
            return AuthParameters(params).params
        }

        private fun replaceEmptyStringToSpace(value: String): String {
            return value.ifEmpty { SPACE }
        }

        companion object {
            private const val PHONE_PARAM = "phone"
            private const val USER_PARAM = "user"
            private const val SPACE = " "
        }
    }
}
