/*
 * Each method starts one screen from the context it is given, using an explicit intent with no
 * extras. The cabinet passes its activity as that context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.zenlera.smarthome.feature.accesskeys.presentation.list.AccessKeysListActivity
import com.zenlera.smarthome.feature.auth.launch.presentation.LaunchActivity
import com.zenlera.smarthome.feature.cabinet.appinfo.presentation.AppInfoActivity
import com.zenlera.smarthome.feature.dnd.presentation.DndActivity
import com.zenlera.smarthome.feature.payment.replenishbalance.presentation.ReplenishBalanceActivity

/** The screens the cabinet opens. */
class CabinetRouter {
    fun openAppInfo(context: Context) {
        context.startActivity(Intent(context, AppInfoActivity::class.java))
    }

    fun openReplenishBalance(context: Context) {
        context.startActivity(Intent(context, ReplenishBalanceActivity::class.java))
    }

    fun openAccessKeys(context: Context) {
        context.startActivity(Intent(context, AccessKeysListActivity::class.java))
    }

    fun openDnd(context: Context) {
        context.startActivity(Intent(context, DndActivity::class.java))
    }

    /** After log-out the app starts over from its launcher, in a new task. */
    fun restart(context: Context) {
        // CLEAR_TASK removes the task's existing activities, so Back cannot return to screens from
        // the session that was just logged out.
        context.startActivity(Intent(context, LaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
