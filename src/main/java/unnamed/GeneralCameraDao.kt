package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the generalCamera table; its queries come in with the code that asks for them. */
class GeneralCameraDao(@JvmField val database: AppDatabase)
