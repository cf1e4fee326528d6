/*
 * A single FlowCollector that applies emitted permission values to PermissionsActivity's views,
 * with kind choosing the meaning of each value. Kind 0 rebuilds the call permissions card's rows
 * from a list of CallPermissionUi. Kind 1 shows or hides the continue button, and kind 2 sets the
 * call card's granted state. Any other kind rebuilds the PermissionCardView entries in the
 * activity's permissions container from a list of PermissionUi. Each value is cast to the type its
 * kind expects, so a mismatched value throws ClassCastException. Both list branches clear the old
 * rows first, so each emission replaces the rows rather than adding to them.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.descendants
import com.zenlera.designsystem.text.Text
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.permissions.presentation.PermissionsActivity
import com.zenlera.smarthome.feature.permissions.presentation.view.CallsPermissionCard
import kotlinx.coroutines.flow.FlowCollector

class PermissionsUpdateCollector(
    private val activity: PermissionsActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The value is typed Any? because its real type depends on kind.
     */
    override suspend fun emit(perms: Any?) {
        when (kind) {
            0 -> {
                val callPermissionsCard = activity.binding.callPermissionsCard
                // This also removes the "already applied" message, but card.alreadyAppliedText
                // stays set, so later rows re-add that same view through the else branch. With an
                // empty list, the container stays empty and the divider stays hidden.
                callPermissionsCard.binding.permissionsContainer.removeAllViews()
                callPermissionsCard.binding.divider.visibility = View.GONE
                (perms as List<*>).forEachIndexed { index, item ->
                    val permission = item as CallPermissionUi
                    val card: CallsPermissionCard = activity.binding.callPermissionsCard
                    val id = permission.id
                    val text = permission.text
                    val intent = permission.intent
                    val permissionView = PermissionItemView(card.context)
                    permissionView.setTitle(text)
                    permissionView.setButtonText(
                        permissionView.context.getString(R.string.permissions_check_button_text)
                    )
                    permissionView.onClick { card.onCheckClick(id, permissionView, intent) }
                    // Copies the card's own margin params for the added row
                    val params = ViewGroup.MarginLayoutParams(card.layoutParams as ViewGroup.MarginLayoutParams)
                    // The first row gets a 16dp top margin and later rows get 20dp. For example,
                    // three permissions give 16, 20 and 20.
                    params.topMargin = if (index == 0) 16.dp else 20.dp
                    card.binding.permissionsContainer.addView(permissionView, params)
                    // The divider appears once at least one row exists.
                    card.binding.divider.visibility = View.VISIBLE
                    // The message view and its params are built once per card, the first time a
                    // row is added, and reused after that.
                    if (card.alreadyAppliedText == null) {
                        val alreadyAppliedText = Text(card.context)
                        alreadyAppliedText.setTextColor(
                            alreadyAppliedText.context.resolveColor(R.attr.text_icon_fond_65_color)
                        )
                        alreadyAppliedText.setTextStyle(TextStyle.TextS)
                        alreadyAppliedText.text =
                            alreadyAppliedText.context.getString(R.string.permissions_already_applyed_message)
                        card.alreadyAppliedText = alreadyAppliedText
                        val appliedParams = ViewGroup.MarginLayoutParams(card.layoutParams as ViewGroup.MarginLayoutParams)
                        appliedParams.topMargin = 20.dp
                        card.alreadyAppliedParams = appliedParams
                        // Inserting at childCount puts the message after the row just added.
                        card.binding.permissionsContainer.addView(
                            card.alreadyAppliedText,
                            card.binding.permissionsContainer.childCount,
                            card.alreadyAppliedParams
                        )
                    } else {
                        // Keep the "already applied" message as the last row
                        card.binding.permissionsContainer.removeView(card.alreadyAppliedText)
                        card.binding.permissionsContainer.addView(
                            card.alreadyAppliedText,
                            card.binding.permissionsContainer.childCount,
                            card.alreadyAppliedParams
                        )
                    }
                }
            }
            1 -> {
                // True shows the button; false removes it from layout with GONE.
                val visible = perms as Boolean
                activity.binding.continueButton.visibility = if (visible) View.VISIBLE else View.GONE
            }
            2 -> {
                val granted = perms as Boolean
                activity.binding.callPermissionsCard.setGranted(granted)
            }
            else -> {
                val permissionsContainer: LinearLayoutCompat = activity.binding.permissionsContainer
                // Only PermissionCardView items are removed, and any other views in the container
                // stay. toList copies the lazy sequence before removal, so views are not removed
                // while the sequence is still being read.
                for (view in permissionsContainer.descendants.filter { it is PermissionCardView }.toList()) {
                    activity.binding.permissionsContainer.removeView(view)
                }
                (perms as List<*>).forEachIndexed { index, item ->
                    val permission = item as PermissionUi
                    val container: ViewGroup = activity.binding.permissionsContainer
                    val card = PermissionCardView(activity, null, 0)
                    val params: ViewGroup.MarginLayoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The first card gets an 8dp top margin and later cards get 12dp. For example,
                    // two permissions give 8 and 12.
                    if (index == 0) {
                        params.setMargins(0, 8.dp, 0, 0)
                    } else {
                        params.setMargins(0, 12.dp, 0, 0)
                    }
                    card.layoutParams = params
                    card.setDescription(activity.getString(permission.descriptionRes))
                    card.setTitle(activity.getString(permission.titleRes))
                    card.setIcon(DrawableResources.get(card.context, permission.iconRes))
                    card.setGranted(permission.isGranted)
                    val buttonText = activity.getString(permission.buttonTextRes)
                    // Each card's action passes its own PermissionUi from this emission to the
                    // activity.
                    card.setAction(buttonText) { activity.onPermissionClick(permission) }
                    container.addView(card)
                }
            }
        }
    }
}
