package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the ntkChatMessages table; its queries come in with the code that asks for them. */
class NtkChatDao(@JvmField val database: AppDatabase)
