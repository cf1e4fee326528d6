package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the feature table; its queries come in with the code that asks for them. */
class FeatureDao(@JvmField val database: AppDatabase)
