package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the user table; its queries come in with the code that asks for them. */
class UserDao(@JvmField val database: AppDatabase)
