/*
 * Holds the PostgreSQL settings that DataBaseHelper reads and rejects any blank value during
 * construction.
 */
package ru.zenriria.test_push

data class RealEnv(
    val password: String,
    val user: String,
    val host: String,
    val dbName: String
) {
    init {
        check()
    }

    /**
     * Fails with IllegalStateException naming the local.properties key, and only the first blank
     * field in this order is reported.
     */
    private fun check() {
        check(password.isNotBlank()) { "добавь в local.properties push.test.password" }
        check(user.isNotBlank()) { "добавь в local.properties push.test.user" }
        check(host.isNotBlank()) { "добавь в local.properties push.test.host" }
        check(dbName.isNotBlank()) { "добавь в local.properties push.test.dbName" }
    }
}
