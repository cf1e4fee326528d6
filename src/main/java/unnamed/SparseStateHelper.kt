package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Keeps a view group's children's saved states in one array of its own, for views that freeze
 * only themselves into the shared container.
 */
object SparseStateHelper {

    @JvmStatic
    fun saveChildrenState(group: ViewGroup): SparseArray<Parcelable> {
        val states = SparseArray<Parcelable>()
        group.children.forEach { it.saveHierarchyState(states) }
        return states
    }

    @JvmStatic
    fun restoreChildrenState(group: ViewGroup, state: Bundle, key: String) {
        val states: SparseArray<Parcelable> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            state.getSparseParcelableArray(key, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            state.getSparseParcelableArray(key)
        }) ?: return
        group.children.forEach { it.restoreHierarchyState(states) }
    }
}
