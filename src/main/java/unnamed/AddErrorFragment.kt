/*
 * Builds the error screen of the camera-adding flow. onCreateView reads the current error and the
 * ADDING_CONTINUES flag from the view model's errorRouter. It turns a ServerError into a
 * ServerErrorState with its steps, button and timeout, picks an AddErrorType, and pushes the
 * resulting CameraConnectViewState to the view model's cameraCoordinator. Only then does it return
 * a ComposeView whose content is AddErrorContent, so the state is sent before any composition
 * runs. The view model comes from the lazy cameraConnectState, which getViewModel forces on first
 * use.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zenlera.smarthome.R
import java.util.concurrent.TimeUnit
import kotlin.collections.ArrayList

class AddErrorFragment : ChatFragmentBase() {
    @JvmField
    val addMasterRepository: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, FragmentLazyInitializer(this, 24))

    @JvmField
    val lazyDependency: LazyHolder = LazyFactory.createHolder(FragmentValueProvider(5, this))

    @JvmField
    val cameraConnectState: LazyValue

    /**
     * The view model lazy is set up here because its owner producer and parameters are built from
     * this fragment.
     */
    init {
        val parameters = ViewModelParameters(this, 0)
        val ownerProducer = ViewModelOwnerProducer(18, this)
        cameraConnectState = LazyFactory.create(LazyMode.NONE, ViewModelInitializer(this, ownerProducer, parameters, 9))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = getViewModel()
        val cameraCoordinator = viewModel.cameraCoordinator
        val errorRouter = viewModel.errorRouter
        val errorInfo = errorRouter.getErrorInfo()
        // False is passed as the fallback value, and the result is read as a primitive boolean.
        val addingContinues = errorRouter.addingContinuesMarker.retrieve(
            Boolean::class.javaPrimitiveType,
            false,
            "ADDING_CONTINUES"
        ) as Boolean
        val serverError = errorInfo?.reason as? ServerError
        val serverErrorState = if (serverError != null) {
            val steps = serverError.steps as Iterable<*>
            // The list is presized from the step count, and every step gets the same settings
            // icon.
            val list = ArrayList<ErrorStepItem>(CollectionUtils.sizeOrDefault(steps))
            for (item in steps) {
                val step = item as ErrorStep
                list.add(ErrorStepItem(R.drawable.ic_settings, step.title, step.subtitle, step.text, step.hint, step.selected))
            }
            val items = ImmutableLists.toImmutableList(list)
            val action = serverError.action
            val buttonTitle = action?.title ?: ""
            val hasAction = action != null
            // noTimeout is true when there is no action or the action has no timeout; otherwise
            // the seconds become milliseconds, so 30 becomes 30000.
            val noTimeout = action?.timeoutSeconds == null
            val timeoutMillis: Long? = action?.timeoutSeconds?.let { TimeUnit.SECONDS.toMillis(it) }
            val actionType = action?.type
            // The action type is translated through its ordinal switch table.
            val switchIndex = if (actionType == null) -1 else ErrorActionSwitchMap.mapping[actionType.ordinal]
            // A null action type gives -1, and any index outside 1 to 5 falls to NONE.
            val buttonAction = when (switchIndex) {
                1 -> ErrorButtonAction.SHOW_POWER_CONNECTION_SCREEN
                2 -> ErrorButtonAction.ATTEMPT_TO_ADDING_CAMERA
                3 -> ErrorButtonAction.CONNECT_TO_CAMERA_WIFI
                4 -> ErrorButtonAction.CONTACT_SUPPORT
                5 -> ErrorButtonAction.CLOSE_ADD_MASTER
                else -> ErrorButtonAction.NONE
            }
            ServerErrorState(
                serverError.title,
                serverError.description,
                items,
                buttonTitle,
                hasAction,
                noTimeout,
                buttonAction,
                timeoutMillis
            )
        } else {
            null
        }
        // A missing error, and any reason other than ServerError or CameraConnectError, stays
        // COMMON.
        var errorType = AddErrorType.COMMON
        if (errorInfo != null) {
            val reason = errorInfo.reason
            if (reason is ServerError) {
                errorType = AddErrorType.SERVER
            } else if (reason is CameraConnectError) {
                errorType = AddErrorType.CAMERA_CONNECT
            }
        }
        val details = if (errorInfo != null) {
            val reason = errorInfo.reason
            // Details are kept only for ServerError and GenericError reasons.
            if (reason !is ServerError && reason !is GenericError) null else errorInfo.details
        } else {
            null
        }
        val viewState = CameraConnectViewState(false, errorType, serverErrorState, details, addingContinues)
        cameraCoordinator.sendOwnerState(null, viewState)
        val context: Context = requireContext()
        return ComposeView(context).apply {
            setContent(ComposableContent(-604155840, AddErrorContent(this@AddErrorFragment, 1), true))
        }
    }

    fun getViewModel(): CameraConnectState {
        return cameraConnectState.value as CameraConnectState
    }
}
