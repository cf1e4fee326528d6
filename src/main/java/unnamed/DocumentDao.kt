package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the document table; its queries come in with the code that asks for them. */
class DocumentDao(@JvmField val database: AppDatabase)
