package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the screenSettings table; its queries come in with the code that asks for them. */
class ScreenSettingsDao(@JvmField val database: AppDatabase)
