package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the sipAccount table; its queries come in with the code that asks for them. */
class SipAccountDao(@JvmField val database: AppDatabase)
