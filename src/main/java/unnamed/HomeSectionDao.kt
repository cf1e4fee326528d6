package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the homeSections table; its queries come in with the code that asks for them. */
class HomeSectionDao(@JvmField val database: AppDatabase)
