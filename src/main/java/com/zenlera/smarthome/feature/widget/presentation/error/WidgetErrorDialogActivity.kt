/*
 * Shows an alert dialog whose title, message and three button labels come from intent string
 * extras, and reports the user's choice to an injected view model. The confirm and extra buttons
 * go to onConfirm and onExtraClick. Both the cancel button and the final callback end in onCancel.
 */
package com.zenlera.smarthome.feature.widget.presentation.error

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import org.koin.android.ext.android.inject
import unnamed.AlertDialogHelper
import unnamed.BaseWidgetActivity

/**
 * Shows a widget error dialog and forwards its actions.
 */
class WidgetErrorDialogActivity : BaseWidgetActivity() {
    private val viewModel: WidgetErrorDialogActivityViewModel by inject()

    private val title by intentStringExtra(EXTRA_TITLE)
    private val message by intentStringExtra(EXTRA_MESSAGE)
    private val confirmText by intentStringExtra(EXTRA_CONFIRM_TEXT)
    private val cancelText by intentStringExtra(EXTRA_CANCEL_TEXT)
    private val extraText by intentStringExtra(EXTRA_EXTRA_TEXT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cancel button listener receives a button index that onCancel does not accept, so the
        // lambda drops it and the button shares one path with the last callback.
        AlertDialogHelper.show(
            this,
            title,
            message,
            true,
            confirmText,
            cancelText,
            extraText,
            false,
            ::onConfirm,
            { dialog, _ -> onCancel(dialog) },
            ::onExtraClick,
            ::onCancel
        )
    }

    private fun onConfirm(dialog: DialogInterface, which: Int) {
        viewModel.onConfirm()
    }

    private fun onExtraClick(dialog: DialogInterface, which: Int) {
        viewModel.onExtraClick()
    }

    private fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
    }

    companion object {
        private const val defaultResult = Activity.RESULT_CANCELED
    }
}
