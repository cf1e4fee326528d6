/*
 * Runs the password entry screen. onViewCreated applies insets, attaches text watchers and click
 * actions to the input, toolbar, confirm button and restore-password text, and observes the view
 * model's state, error and event live data. It also launches a state collection tied to the view
 * lifecycle. Each onResume may open the keyboard on the password field and launches a view model
 * coroutine.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.zenlera.designsystem.button.text.PrimaryTextButton
import com.zenlera.designsystem.input.text.TextInput
import com.zenlera.designsystem.text.Text
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.auth.databinding.FragmentPasswordBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordFragment : BaseFragment(R.layout.fragment_password) {
    val binding: FragmentPasswordBinding by viewBinding(FragmentPasswordBinding::bind)
    /**
     * Provided by Koin's viewModel delegate and created on first access.
     */
    val viewModel: PasswordViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        // The keyboard opens only when FragmentUtils.shouldSkipKeyboard returns false.
        if (!FragmentUtils.shouldSkipKeyboard(this)) {
            val passwordInput: TextInput = binding.passwordInput
            KeyboardUtils.showKeyboard(passwordInput)
        }
        val model = viewModel
        // Launched on every onResume, so a fragment resumed twice starts two PasswordResumeLambda
        // runs.
        CoroutineExtensions.viewModelScope(model).launch(block = PasswordResumeLambda(model))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val v = binding
        val topMargin = resources.getDimension(R.dimen.top_margin).toInt()
        KeyboardUtils.applyInsets(v.toolbar, MarginInsetsCallback(topMargin, 3))
        KeyboardUtils.applyInsets(v.confirmButton, InviteInfoHandler(topMargin, 1, this))
        val passwordInput: TextInput = binding.passwordInput
        // A mutable holder handed to the first text watcher. Its element is set before that
        // watcher is built.
        val lastText = Ref.ObjectRef<Any?>()
        lastText.element = ""
        BaseTextInputView.createAndAddWatcher(passwordInput, onTextChanged = TextWatcherAction(lastText, 1, passwordInput))
        ClickUtils.setOnClick(binding.toolbar.leftButton, PasswordFragmentAction(this, 1))
        // The password input ends up with two watchers: the one above and this one, which is built
        // around the fragment.
        binding.passwordInput.createAndAddWatcher(LoginErrorHandler(5, this))
        val confirmButton: PrimaryTextButton = binding.confirmButton
        ClickUtils.setOnClick(confirmButton, PasswordFragmentAction(this, 2))
        val restorePasswordSpanText: Text = binding.restorePasswordSpanText
        ClickUtils.setOnClick(restorePasswordSpanText, PasswordFragmentAction(this, 3))
        // Observing with viewLifecycleOwner ties each observer to the view's lifetime, not the
        // fragment's.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ConsumerWrapper(7, PasswordFragmentObserver(this, 0)))
        viewModel.errorLiveData.observe(viewLifecycleOwner, ConsumerWrapper(7, PasswordFragmentObserver(this, 1)))
        viewModel.eventLiveData.observe(viewLifecycleOwner, ConsumerWrapper(7, PasswordFragmentObserver(this, 2)))
        // The scope comes from viewLifecycleOwner, and a new collection starts on each
        // onViewCreated.
        LifecycleScopes.lifecycleScope(viewLifecycleOwner).launch(block = PasswordStateCollectLambda(this))
    }
}
