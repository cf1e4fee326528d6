package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the place table; its queries come in with the code that asks for them. */
class PlaceDao(@JvmField val database: AppDatabase)
