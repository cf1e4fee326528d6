/*
 * Base dialog fragment for the online button. It inflates a default button layout and gets an
 * OnlineViewModel shared with its host activity through Koin.
 */
package ru.zenriria.cameras.onlineFragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.zenlera.smarthome.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class OnlineFragment : AppCompatDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cameras_button_fragment, container, false)
    }
    /**
     * Resolved lazily on first access, so subclasses should read it only once the fragment is
     * attached.
     */
    protected val viewModel: OnlineViewModel by sharedViewModel()
}
