package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the erthChat* tables; its queries come in with the code that asks for them. */
class ErthChatDao(@JvmField val database: AppDatabase)
