package unnamed

import com.zenlera.smarthome.core.room.AppDatabase

/** AppDatabase's access to the balance table; its queries come in with the code that asks for them. */
class BalanceDao(@JvmField val database: AppDatabase)
