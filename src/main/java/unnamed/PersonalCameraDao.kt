package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the personalCamera table; its queries come in with the code that asks for them. */
class PersonalCameraDao(@JvmField val database: AppDatabase)
