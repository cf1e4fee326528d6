/*
 * Shows a permission card whose status icon and single grant row reflect whether a permission is
 * granted. setGranted hides the divider and the row container once the permission is granted and
 * swaps the indicator icon. addPermission adds the one allowed grant row, spaced by margins copied
 * from the card's own layout params.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.permissions.databinding.ViewPermissionCardBinding

class CheckablePermissionCard(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseCardLayout<ViewPermissionCardBinding>(context, attrs, defStyleAttr) {

    fun setGranted(granted: Boolean) {
        binding.run {
            // Granted hides the divider and the grant row; not granted shows them.
            divider.isVisible = !granted
            permissionsContainer.isVisible = !granted
            permissionStatusIcon.setImageDrawable(
                context.getDrawableCompat(if (granted) R.drawable.ic_indicator_on else R.drawable.ic_indicator_off)
            )
        }
    }

    /**
     * This copies the card's own layout params and hands the copy, with its top margin set, to the
     * child row. The cast throws if the card's params are not MarginLayoutParams.
     */
    private fun getMarginParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = 16.dp
        }
    }

    fun addPermission(name: String, grantAction: PermissionAction) {
        binding.run {
            // The icon is made visible before the capacity check, so it stays visible even when
            // the add below throws.
            permissionStatusIcon.visibility = View.VISIBLE
        }

        val permissionView = PermissionGrantRow(context).apply {
            setTitle(name)
            setButtonText(context.getString(R.string.permissions_grant_button_text))
            // Each click on the row runs grantAction.
            setOnSingleClickListener { grantAction.invoke() }
        }

        binding.permissionsContainer.run {
            // A second call throws, because the container accepts only one row.
            if (childCount == 0) {
                addView(permissionView, getMarginParams())
            } else {
                throw IllegalStateException("CheckablePermissionCard can contain only one permission")
            }
        }
    }
}
