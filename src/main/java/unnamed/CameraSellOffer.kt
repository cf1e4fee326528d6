package unnamed

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenlera.smarthome.feature.selloffer.data.selloffer.entity.SellOfferRequestForCallbackRaw
import com.zenlera.smarthome.feature.selloffer.databinding.ItemCameraSellOfferBinding
import com.zenlera.smarthome.feature.selloffer.presentation.cameraselloffer.CameraSellOfferActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.zenriria.core.ext.formatePhone

/** A camera the offer shows: its picture, name, description and price. */
data class CameraTab(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val price: Int,
)

/**
 * The camera offer: which tab (0 apartment, 1 house) is shown, whether the number typed can be sent, and the
 * request for a call, which goes to the in-app market.
 */
class CameraSellOfferViewModel(private val api: SellOfferApi) : ViewModel() {
    val selectedTab = MutableStateFlow(0)
    val onSelectedTabLoaded: Flow<Int> = selectedTab

    private val phone = MutableStateFlow("")

    /** Sending needs a whole number. */
    val onSendButtonEnabledLoaded: Flow<Boolean> = phone.map { validatePhone(it) is LoginValidation.Valid }

    fun onPhoneChanged(text: String) {
        phone.value = text
    }

    suspend fun doCallNumberRequest(recipientName: String, recipientPhone: String) {
        runCatching { api.createCallbackRequest(SellOfferRequestForCallbackRaw(recipientName, recipientPhone)) }
    }
}

/** What an offer screen does to its own views: expanding its motion layout shows the header again. */
interface OfferScreen {
    fun MotionLayout.expand() = transitionToStart()
}

/** The camera offer's clicks: 0 back and 1 close leave the screen, the others send the request. */
typealias CameraSellOfferClicks = CameraSellOfferAction

/** The camera offer's view model from Koin (its kind 6). */
class ViewModelInitializers(private val activity: ComponentActivity, private val kind: Int) :
        () -> CameraSellOfferViewModel {
    override fun invoke(): CameraSellOfferViewModel = activity.getViewModel()
}

/** Hands the number typed on the camera offer to its view model; kind 0 is the offer's phone input. */
internal fun PhoneInputListener(kind: Int, activity: CameraSellOfferActivity): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) = activity.viewModel.onPhoneChanged(s?.toString().orEmpty())
}

/** Done on the camera offer's name (kind 1) moves on to the phone. */
internal class NameInputActions(private val kind: Int, private val activity: CameraSellOfferActivity) : () -> Unit {
    override fun invoke() = CameraSellOfferActivity.focusAndShowIme(activity, activity.binding.phoneInput)
}

/** A tab chosen on the camera offer becomes the view model's tab. */
internal class CameraTabSelectedListener(private val activity: CameraSellOfferActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.viewModel.selectedTab.value = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

/** A list adapter whose items are set whole; kind 0 shows the offer's cameras. */
class ItemsAdapter(private val kind: Int) : RecyclerView.Adapter<ItemsAdapter.CameraHolder>() {
    var items: List<CameraTab> = emptyList()

    class CameraHolder(val binding: ItemCameraSellOfferBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CameraHolder(ItemCameraSellOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CameraHolder, position: Int) = with(holder.binding) {
        val camera = items[position]
        cameraImage.setImageResource(camera.image)
        titleText.setText(camera.title)
        descriptionText.setText(camera.description)
        fullPriceText.setText(camera.price)
    }
}

/** Space between the offer's cameras (kind 1: a row of cards). */
class CameraListDecoration(private val kind: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = 12.dp
    }
}

/** The digits of a formatted number: "+7 (900) 000-00-00" is "79000000000". */
object PhoneFormat {
    fun cleanFormat(text: CharSequence): String = text.toString().formatePhone()
}

/** Edge to edge with the keyboard: the window resizes for it, so its insets reach the views. */
object EdgeToEdgeUtils {
    fun enableKeyBoardEdgeToEdge(activity: ComponentActivity, kind: Int) {
        activity.enableEdgeToEdge()
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

/** Keeps a view clear of the system bars and the keyboard, whichever is taller. */
object KeyboardLift {
    fun doKeyboardLift(view: View, padding: InsetsPadding) = ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        padding.apply(v, insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()))
        insets
    }
}

/** The camera offer's insets: 27 keeps the screen below the status bar, 28 the send button above the keyboard. */
class InsetsHandlers(private val kind: Int) : InsetsPadding {
    override fun apply(view: View, bars: androidx.core.graphics.Insets) {
        if (kind == 27) view.updatePadding(top = bars.top) else view.translationY = -bars.bottom.toFloat()
    }
}
