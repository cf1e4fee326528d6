package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the endedCall table; its queries come in with the code that asks for them. */
class EndedCallDao(@JvmField val database: AppDatabase)
