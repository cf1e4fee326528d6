package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the widgetAccessDevice table; its queries come in with the code that asks for them. */
class WidgetAccessDeviceDao(@JvmField val database: AppDatabase)
