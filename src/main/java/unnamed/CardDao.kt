package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the cards table; its queries come in with the code that asks for them. */
class CardDao(@JvmField val database: AppDatabase)
