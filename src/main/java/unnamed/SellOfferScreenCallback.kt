/*
 * Collects view-model flows for the camera sell-offer screen, with branch fixed at construction to
 * choose how each emitted value is shown. Branch 0 handles call errors, 1 and 2 check the name or
 * phone field, 3 toggles the loading UI, and any other branch shows the success dialog.
 */
package unnamed

import androidx.core.view.isVisible
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer.CameraSellOfferActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class SellOfferScreenCallback(
    val activity: CameraSellOfferActivity,
    val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // The cast throws ClassCastException if anything but a CallError reaches branch 0.
                val error = value as CallError
                // A FieldError stays inline on the phone field; other errors hide both keyboards,
                // log the resolved message and show a dialog whose button goes back.
                if (error is FieldError) {
                    setErrorText(activity.binding.phoneInput, error.msg)
                } else {
                    activity.binding.nameInput.hideKeyboard()
                    activity.binding.phoneInput.hideKeyboard()

                    val message = activity.errorMessageResolver.resolve(activity, error)
                    activity.logError { message }
                    activity.showDialog(
                        title = activity.getString(R.string.offer_error_title),
                        description = activity.getString(R.string.offer_error_message),
                        positiveButtonText = activity.getString(R.string.offer_error_button),
                        positiveClickAction = { activity.onBackPressed() },
                        icon = DialogIcons.Error,
                    )
                }
            }

            // Branches 1 and 2 ignore the emitted value and only read validState.
            1 -> validateInput()

            2 -> validateInput()

            3 -> {
                // One Boolean drives both the button's loading state and the progress view.
                val isLoading = value as Boolean
                activity.binding.sendButton.isLoading = isLoading
                activity.binding.progressView.isVisible = isLoading
            }

            else -> SellOfferSuccessDialog().show(activity.supportFragmentManager, "OfferSuccessDialogFragment")
        }
    }

    // Branch 1 checks the name field, any other branch checks the phone field
    suspend fun validateInput() {
        // Both outcomes focus the field and show the keyboard; any validState other than 0 also
        // sets an error, e.g. 1 on branch 2 marks the number invalid.
        when (branch) {
            1 -> {
                if (activity.viewModel.validState.first() == 0) {
                    activity.focusAndShowIme(activity.binding.nameInput)
                } else {
                    activity.focusAndShowIme(activity.binding.nameInput)
                    setErrorText(
                        input = activity.binding.nameInput,
                        text = activity.getString(R.string.error_empty_name),
                    )
                }
            }

            else -> {
                if (activity.viewModel.validState.first() == 0) {
                    activity.focusAndShowIme(activity.binding.phoneInput)
                } else {
                    activity.focusAndShowIme(activity.binding.phoneInput)
                    setErrorText(
                        input = activity.binding.phoneInput,
                        text = activity.getString(R.string.error_invalid_number),
                    )
                }
            }
        }
    }
}
