/*
 * Configures Exposed's PostgreSQL connection on port 5432 when constructed, using host, database
 * name and credentials from RealEnv.
 */
package ru.zenriria.test_push

import org.jetbrains.exposed.sql.Database

class DataBaseHelper(env: RealEnv) {
    init {
        Database.connect(
            url = "jdbc:postgresql://${env.host}:5432/${env.dbName}",
            driver = "org.postgresql.Driver",
            user = env.user,
            password = env.password,
        )
    }
}
