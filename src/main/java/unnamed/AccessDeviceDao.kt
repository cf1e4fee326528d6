package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the accessDevice table; its queries come in with the code that asks for them. */
class AccessDeviceDao(@JvmField val database: AppDatabase)
