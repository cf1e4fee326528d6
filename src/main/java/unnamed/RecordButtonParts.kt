package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.zenlera.smarthome.R

/** Told when the record button is pressed and released (a cancel counts as a release). */
interface RecordButtonListener {
    fun onPress()
    fun onRelease()
}

/** Sizes of the record button: its container, its image and the image's background. */
enum class RecordButtonSize(containerDp: Int, imageDp: Int, @DrawableRes val backgroundRes: Int) {
    MEDIUM(72, 56, R.drawable.ds_bg_record);

    val containerSize: Int = containerDp.dp
    val imageSize: Int = imageDp.dp
}

/** The children's saved states, for views that keep them in their own bundle. */
object SavedStateUtils {
    @JvmStatic
    fun saveChildViewStates(group: ViewGroup): SparseArray<Parcelable> = SparseStateHelper.saveChildrenState(group)

    @JvmStatic
    fun restoreChildViewStates(group: ViewGroup, state: Bundle, key: String) =
        SparseStateHelper.restoreChildrenState(group, state, key)
}
