/*
 * Collects top-level helpers used across the app: launching dialogs and an image viewer from a
 * BaseActivity, copying collections into arrays, converting raw camera-adding and agreement
 * responses into domain models, small Compose screens and layout pieces, key-event dispatch for
 * devices below API 28, overflow-aware long arithmetic, and text-bounds measurement. Most
 * functions are stateless and stand alone. The shared mutable state is the reflection cache (two
 * lookup flags with their cached Method and Field), read and filled only by dispatchKeyEvent, and
 * the process-wide MinLinesMeasureCache.last slot, filled only by obtainMeasureCache. The
 * reflection lookups run at most once; each flag is set even when its lookup fails.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LocalPinnableContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.zenlera.designsystem.text.Text
import com.zenlera.designsystem.toolbar.PrimaryToolbar
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.add.master.repo.addCameraProcess.AddStatusRaw
import com.zenlera.smarthome.feature.add.master.repo.addCameraProcess.ErrorRaw
import com.zenlera.smarthome.feature.add.master.repo.addCameraProcess.ReAddStatusRaw
import com.zenlera.smarthome.feature.add.master.repo.addCameraProcess.StateRaw
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

@Volatile
var cachedInstance: CachedComponent? = null

/**
 * Set to true after the first reflective lookup attempt in dispatchKeyEvent, whether or not it
 * succeeded, so getMethod is never retried and a failed lookup leaves the method null for good.
 */
var actionBarMenuKeyMethodFetched = false

/**
 * Cached handle to the action bar's onMenuKeyEvent(KeyEvent); null before the first lookup or when
 * the action bar class has no such public method.
 */
var actionBarOnMenuKeyEventMethod: Method? = null

/**
 * Same once-only guard as the action bar flag, here for the Dialog key-listener field lookup.
 */
var dialogKeyListenerFieldFetched = false

/**
 * Cached, accessibility-enabled handle to Dialog's private mOnKeyListener field; null if the
 * lookup failed or has not run yet.
 */
var dialogKeyListenerField: Field? = null

/**
 * Zero-length array returned by toObjectArray for empty input; with no elements there is nothing
 * to modify, so one instance can be shared by every caller.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

val DEFAULT_INSTANCE = IndexedHandler(13)

val NO_OWNER = NamedSymbol("NO_OWNER", 4, false)

val SPAN_CONTEXT_KEY = NamedContextKey("opentelemetry-trace-span-key", 2)

/**
 * Only the description travels in the fragment's arguments Bundle; the two click callbacks are
 * assigned as plain properties on this fragment instance.
 */
fun BaseActivity.showAttachImageDialog(
    onFirstOptionClick: () -> Unit,
    onSecondOptionClick: () -> Unit,
    description: String
) {
    val dialog = AttachImageDialogFragment()
    dialog.onFirstOptionClick = onFirstOptionClick
    dialog.onSecondOptionClick = onSecondOptionClick
    dialog.arguments = bundleOf("description" to description)
    // The string passed here is the FragmentManager tag under which the dialog is added.
    dialog.show(supportFragmentManager, "AttachImageDialogFragment")
}

/**
 * The MailInfo goes into the arguments under "mail_info", so it must be a type bundleOf accepts;
 * bundleOf throws IllegalArgumentException for unsupported value types.
 */
fun BaseActivity.showChatDisabledDialog(mailInfo: MailInfo, onConfirmClick: () -> Unit) {
    val dialog = ChatDisabledDialogFragment()
    dialog.onConfirmClick = onConfirmClick
    dialog.arguments = bundleOf("mail_info" to mailInfo)
    dialog.show(supportFragmentManager, "ChatDisabledDialogFragment")
}

/**
 * Inflates the overlay, configures and shows an ImageViewer dialog over the given images, wires
 * the share and download controls to the caller's handlers, and returns the overlay view. The
 * viewer reports page changes into a local position variable that the click handlers read later.
 */
fun BaseActivity.createImageViewerOverlay(
    CloseHandler: () -> Unit,
    viewHandler: (ViewerImage) -> Unit,
    putParametrisedViewAsActionHandler: (BaseActivity, ViewerImage) -> Unit,
    images: List<ViewerImage>,
    originPlaceHolder: ImageView?
): View {
    val rootView: View = window.decorView.rootView
    // Passing the decor root with attachToRoot false gives the overlay that parent's layout params
    // without adding it to the hierarchy; the viewer config attaches it later as its overlay view.
    val inflate: View = layoutInflater.inflate(R.layout.view_image_viewer_overlay, rootView as ViewGroup, false)
    val toolbar = inflate.findViewById<PrimaryToolbar>(R.id.toolbar)
    val shareText = inflate.findViewById<Text>(R.id.shareText)
    val shareImage = inflate.findViewById<AppCompatImageView>(R.id.shareImage)
    val downloadText = inflate.findViewById<Text>(R.id.downloadText)
    val downloadImage = inflate.findViewById<AppCompatImageView>(R.id.downloadImage)
    // The viewer background comes from the current theme's attribute, so it follows light or dark
    // theming.
    val backgroundColor: Int = resolveColorAttribute(this, R.attr.primary_background_color)
    // Updated by the viewer whenever the shown image changes
    var currentPosition = 0
    // Every image the viewer displays is loaded through loadViewerImage with the target ImageView.
    val config = ImageViewerConfig(images, { imageView: ImageView, image: ViewerImage -> loadViewerImage(imageView, image) })
    config.backgroundColor = backgroundColor
    config.hideStatusBar = false
    // A placeholder view is only a transition source; hasTransition below turns the opening
    // animation on exactly when one was supplied.
    if (originPlaceHolder != null) {
        config.transitionView = originPlaceHolder
    }
    // The closure writes the captured local, so the click lambdas below always see the page that
    // is currently shown.
    config.imageChangeListener = { position: Int -> currentPosition = position }
    config.overlayView = inflate
    // The dismiss listener receives the close handler together with the four share and download
    // controls.
    config.dismissListener = OverlayDismissListener(CloseHandler, shareText, shareImage, downloadText, downloadImage)
    val hasTransition = originPlaceHolder != null
    val imageViewer = ImageViewer(this, config)
    // With an empty list no dialog is shown and only a warning is logged, but the overlay is still
    // built and returned.
    if (images.isNotEmpty()) {
        imageViewer.animateOpen = hasTransition
        imageViewer.dialog.show()
    } else {
        Log.w(getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
    }
    // The check runs once, at setup. With position 0 it passes exactly when images is non-empty,
    // so no click handlers are installed for an empty list.
    val position = currentPosition
    if (position >= 0 && position < images.size) {
        // The lambdas index with currentPosition at click time, not with the position captured for
        // the check, so share and download act on the image being viewed.
        shareText.setOnSafeClickListener { putParametrisedViewAsActionHandler(this, images[currentPosition]) }
        shareImage.setOnSafeClickListener { putParametrisedViewAsActionHandler(this, images[currentPosition]) }
        downloadText.setOnSafeClickListener { viewHandler(images[currentPosition]) }
        downloadImage.setOnSafeClickListener { viewHandler(images[currentPosition]) }
    }
    // The toolbar's left button closes the viewer.
    toolbar.leftButton.setOnSafeClickListener { imageViewer.close() }
    return inflate
}

/**
 * Copies a collection into a new Object array, tolerating a size that changes during iteration.
 * The array is presized to size, grows by about half if the iterator yields more, and is trimmed
 * if it yields fewer. Example: size says 4 but 6 elements arrive; after the 4th, next is 4, so
 * newSize = (4*3+1) ushr 1 = 6 and the array grows to 6, which is returned full. If only 3 arrive,
 * copyOf(3) is returned.
 */
fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // A reported size of 0, or an iterator that is empty from the start, yields the shared
    // EMPTY_ARRAY.
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by half, capped just below the maximum array size
                    var newSize = (next * 3 + 1) ushr 1
                    // For very large next, next*3+1 overflows Int and the shifted result is not
                    // larger than next, so the size is pinned at 2147483645; once next has reached
                    // that cap, growth is impossible and OutOfMemoryError is thrown.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than the reported size: return an exact-length copy rather
                    // than an array with trailing nulls.
                    return result.copyOf(next)
                }
                index = next
            }
        }
    }
    return EMPTY_ARRAY
}

@Suppress("UNCHECKED_CAST")
fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var index = 0
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // Array.newInstance with the caller array's component type keeps the returned
                // array's runtime type equal to the argument's, for example a String[] in gives a
                // String[] out.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    // The array is exactly full and the iterator is done, so there is no slot for
                    // a null terminator and the array is returned as it is.
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    // copyOf keeps the runtime component type, so the grown array keeps the
                    // caller's element type.
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // The caller's array was big enough: terminate the data with null
                        array[next] = null
                        return array
                    }
                    // A newly allocated array with unused tail slots is trimmed to the element
                    // count instead of being null-terminated.
                    return result.copyOf(next)
                }
                index = next
            }
        }
        // Reached when size was non-zero but the iterator had no elements; handled the same as an
        // empty collection.
        if (array.isNotEmpty()) {
            array[0] = null
        }
    }
    return array
}

/**
 * Converts a raw server error into AddCameraError. An action whose type string is missing or
 * unknown is dropped entirely, even if it has a label. For each suggestion, only whether its
 * action is CONTACT_SUPPORT is kept, with its label defaulting to "". Example: a suggestion action
 * of type "CLOSE_ADD_MASTER" gives isContactSupport false plus that action's label.
 */
fun ErrorRaw.mapError(): AddCameraError {
    val action = action
    val type = when (action?.type) {
        "ATTEMPT_TO_ADDING_CAMERA" -> ServerActionType.ATTEMPT_TO_ADDING_CAMERA
        "SHOW_POWER_CONNECTION_SCREEN" -> ServerActionType.SHOW_POWER_CONNECTION_SCREEN
        "CONTACT_SUPPORT" -> ServerActionType.CONTACT_SUPPORT
        "CLOSE_ADD_MASTER" -> ServerActionType.CLOSE_ADD_MASTER
        "CONNECT_TO_CAMERA_WIFI" -> ServerActionType.CONNECT_TO_CAMERA_WIFI
        else -> null
    }
    // A ServerAction is built only when the raw action exists and its type maps to a known enum
    // value; otherwise it is null.
    val serverAction: ServerAction? =
        if (action != null && type != null) ServerAction(type, action.labelText, action.delay) else null
    val destination = suggestions.map { suggestionRaw ->
        val action2 = suggestionRaw.action
        val isContactSupport = action2?.type == "CONTACT_SUPPORT"
        val labelText = action2?.labelText ?: ""
        Suggestion(suggestionRaw.title, suggestionRaw.description, suggestionRaw.iconUrl, isContactSupport, labelText)
    }
    // The raw error code passes through unchanged next to the mapped ServerErrorType.
    return AddCameraError(ServerErrorType(titleText, descriptionText, serverAction, destination), code)
}

/**
 * Maps a raw step status string to StepStatus. Any value other than the three known ones,
 * including null, becomes ERROR; for example "FAILED" gives StepStatus.ERROR.
 */
fun StateRaw.mapState(): AddStep {
    val stepStatus = when (status) {
        "NOT_STARTED" -> StepStatus.AWAITS
        "SUCCESS" -> StepStatus.PASSED
        "IN_PROGRESS" -> StepStatus.PROCESSED
        else -> StepStatus.ERROR
    }
    return AddStep(name, visibleStateName, stepStatus)
}

fun AddStatusRaw.mapAddStatus(): AddStatus {
    // Step order follows orderedStates; the error is mapped only when present and is otherwise
    // null.
    val destination = orderedStates.map { it.mapState() }
    return AddStatus(creationId, destination, currentStage, error?.mapError())
}

/**
 * Mirrors mapAddStatus, except that the id comes from requestId instead of creationId.
 */
fun ReAddStatusRaw.mapReAddStatus(): AddStatus {
    val destination = orderedStates.map { it.mapState() }
    return AddStatus(requestId, destination, currentStage, error?.mapError())
}

/**
 * Copies the nested document field by field into AgreementDocument; the caller's agreement string
 * becomes the second Agreement field, next to the response's own id, title and text.
 */
fun AgreementResponse.mapAgreement(agreement: String): Agreement {
    val document = document
    val documentModel = AgreementDocument(
        document.id,
        document.title,
        document.subtitle,
        document.text,
        document.version,
        document.updatedAt,
        document.url,
        document.linkText,
        document.acceptText
    )
    return Agreement(id, agreement, title, text, documentModel)
}

/**
 * Values 0 to 2 get names; anything else is echoed, for example 5 gives "Invalid(value=5)".
 */
fun describeMode(mode: Int): String {
    return when (mode) {
        0 -> "Blocking"
        1 -> "Optional"
        2 -> "Async"
        else -> "Invalid(value=$mode)"
    }
}

@Composable
fun SectionContent(
    section: SectionViewModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: SectionInteractionSource
) {
    // Renders nothing unless the section's current state is SectionContentState.
    val sectionState = section.uiState.value
    if (sectionState !is SectionContentState) {
        return
    }
    // Keyed on the state object, so the item list is rebuilt only when a state that is not equal
    // to the previous one arrives, not on every recomposition.
    val itemsState = remember(sectionState) { SectionItemsState(toItemList(sectionState.items)) }
    SectionItems(itemsState, onClick, modifier, interactionSource)
}

@Composable
fun SectionWithState(
    section: SectionViewModel,
    onClick: () -> Unit,
    interactionSource: SectionInteractionSource,
    modifier: Modifier = Modifier,
    isInteractive: Boolean,
    content: @Composable () -> Unit
) {
    // Gesture detection is installed only for interactive sections; with key Unit the pointerInput
    // block is started once and not relaunched on recomposition.
    val boxModifier = if (isInteractive) modifier.pointerInput(Unit) { detectSectionGestures(section) } else modifier
    // Box draws later children above earlier ones, so the section content sits on top of the
    // caller's content; propagateMinConstraints passes the Box's minimum size on to both children.
    Box(modifier = boxModifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
        content()
        // SectionContent gets no modifier here, so it takes its default Modifier and is sized only
        // by the Box's constraints.
        SectionContent(section, onClick, interactionSource = interactionSource)
    }
}

@Composable
fun StateContent(
    state: InfoScreenState,
    onActionClick: (InfoScreenState) -> Unit,
    onCloseClick: () -> Unit
) {
    // Fills the screen with the primary background and insets for the system bars; children are
    // spaced 10dp apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.backgroundPrimary)
            .padding(systemBarsPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryTopBar(
            navigationIcon = { CloseIconButton(onClick = onCloseClick) },
            actions = {},
            style = TopBarStyle.Transparent
        )
        PainterImage(
            painterResource(2131231279),
            null,
            Modifier.fillMaxWidth().height(236.dp).padding(top = 20.dp),
            contentScale = ContentScale.FillHeight
        )
        // A null title falls back to the default title string; the description is shown as given.
        val title = state.title ?: stringResource(R.string.default_title)
        StyledText(
            title,
            Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            LocalAppTypography.current.headline,
            LocalAppColors.current.textPrimary,
            maxLines = 3
        )
        StyledText(
            state.description,
            Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            LocalAppTypography.current.body,
            LocalAppColors.current.textSecondary,
            maxLines = 3
        )
        // The action button appears only when the state has an action; the weighted Spacer then
        // takes the remaining height and pushes the button to the bottom.
        if (state.action != null) {
            Spacer(Modifier.weight(1f))
            AppButton(
                stringResource(R.string.button_text),
                Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 16.dp),
                ButtonSize.BIG,
                ButtonType.PRIMARY,
                onClick = { onActionClick(state) }
            )
        }
    }
}

@Composable
fun TitleText(title: String, modifier: Modifier) {
    // The 6dp vertical padding is chained after the caller's modifier, so it is applied inside
    // whatever size or padding the caller set.
    StyledText(
        title,
        modifier.padding(vertical = 6.dp),
        LocalAppTypography.current.subtitle,
        LocalAppColors.current.textPrimary
    )
}

/**
 * Draws a Painter the way a standard Compose image does. Semantics with the Image role are
 * attached only when a content description is given, so a null description leaves the image
 * decorative. The node has no children; its size comes from ImageMeasurePolicy together with the
 * paint modifier.
 */
@Composable
fun PainterImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null
) {
    val semanticsModifier = if (contentDescription != null) {
        Modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
            role = Role.Image
        }
    } else {
        Modifier
    }
    Layout(
        modifier = modifier
            .then(semanticsModifier)
            .clipToBounds()
            .paint(painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter),
        measurePolicy = ImageMeasurePolicy
    )
}

/**
 * Gives each lazy item its own pinnable container so that pinning the item also pins its parent.
 * The item is remembered per key and pinnedItems, its index is refreshed on every composition, it
 * is disposed when it leaves composition, and it is provided to the content as the current
 * pinnable container.
 */
@Composable
fun ObserveState(key: Any?, index: Int, pinnedItems: PinnedItems, content: @Composable () -> Unit) {
    val item = remember(key, pinnedItems) { PinnableListItem(key, pinnedItems) }
    item.index = index
    val parent = LocalPinnableContainer.current
    // Reading and updating the parent inside withoutReadObservation keeps these reads from being
    // recorded as dependencies of this composition.
    Snapshot.withoutReadObservation {
        if (parent !== item.parentPinnableContainer) {
            item.parentPinnableContainer = parent
            // Move an existing pin over to the new parent container
            if (item.pinsCount > 0) {
                item.parentHandle?.release()
                // Only an item that currently holds pins moves them: it releases its handle on the
                // old parent and takes a new pin on the new one, which is null if there is no
                // parent.
                item.parentHandle = parent?.pin()
            }
        }
    }
    DisposableEffect(item) {
        onDispose { item.onDisposed() }
    }
    // Descendants that pin through LocalPinnableContainer now pin this item, which forwards the
    // pin to its parent.
    CompositionLocalProvider(LocalPinnableContainer provides item, content = content)
}

fun newLock(): CoroutineLock {
    return CoroutineLock(false)
}

/**
 * Exposes a Flow as a java.util.concurrent.Flow.Publisher, collected on the Unconfined dispatcher.
 * If the created publisher already implements that interface it is returned directly; otherwise it
 * is wrapped in ReactiveToFlowPublisher.
 */
fun toFlowPublisher(flow: Flow<Any?>): java.util.concurrent.Flow.Publisher<Any?> {
    val context = Dispatchers.Unconfined + EmptyCoroutineContext
    val publisher = FlowSubscriptionPublisher(flow, context)
    val candidate: Any = publisher
    @Suppress("UNCHECKED_CAST")
    return if (candidate is java.util.concurrent.Flow.Publisher<*>) {
        candidate as java.util.concurrent.Flow.Publisher<Any?>
    } else {
        ReactiveToFlowPublisher(publisher)
    }
}

/**
 * Throws an IllegalArgumentException with no message when the condition is false.
 */
fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Checks only the first count slots; the exception message names the first null index, for example
 * "at index 2". A count larger than the array throws ArrayIndexOutOfBoundsException.
 */
fun checkElementsNotNull(count: Int, array: Array<Any?>) {
    for (index in 0 until count) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * Selects a color by the token's ordinal, so this table depends on the declaration order of
 * ColorToken: inserting or reordering constants shifts every mapping after that point, and
 * ordinals above 32 throw.
 */
@Composable
fun AppColors.colorFor(token: ColorToken): Color {
    return when (token.ordinal) {
        0 -> textPrimary
        1 -> textSecondary
        2 -> textTertiary
        3 -> textDisabled
        4 -> textInverse
        5 -> textAccent
        6 -> textPositive
        7 -> textNegative
        8 -> textWarning
        9 -> iconPrimary
        10 -> iconSecondary
        11 -> iconTertiary
        12 -> iconDisabled
        13 -> iconInverse
        14 -> iconAccent
        15 -> iconPositive
        16 -> iconNegative
        17 -> iconWarning
        18 -> buttonPrimary
        19 -> buttonSecondary
        20 -> buttonTertiary
        21 -> buttonDisabled
        22 -> surfacePrimary
        23 -> surfaceSecondary
        24 -> surfaceTertiary
        25 -> surfaceInverse
        26 -> backgroundPrimary
        27 -> backgroundSecondary
        28 -> strokePrimary
        29 -> strokeSecondary
        30 -> accent
        31 -> positive
        32 -> negative
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * An empty side is skipped rather than wrapped; only two non-empty sets produce a composite, with
 * first kept before second.
 */
fun combineAnnotations(first: AnnotationSet, second: AnnotationSet): AnnotationSet {
    if (first.isEmpty()) {
        return second
    }
    if (second.isEmpty()) {
        return first
    }
    return CompositeAnnotationSet(arrayOf(first, second))
}

/**
 * Builds a substitution that maps each type parameter constructor of from to the default type of
 * the parameter at the same position in to. zip stops at the shorter list, so extra parameters on
 * either side stay unmapped.
 */
fun mapTypeParameters(from: ClassDeclaration, to: ClassDeclaration): ConstructorMapSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val toProjections = to.declaredTypeParameters.map { asTypeProjection(it.defaultType) }
    return ConstructorMapSubstitution(fromConstructors.zip(toProjections).toMap(), false)
}

/**
 * Deletes depth first. Because the recursive call comes before && success, a failed child does not
 * stop the remaining children from being tried. The directory itself is removed only if all
 * children were removed. A null listFiles result returns false without deleting anything.
 */
fun deleteTree(file: File): Boolean {
    if (file.isDirectory) {
        val files = file.listFiles() ?: return false
        var success = true
        for (child in files) {
            success = deleteTree(child) && success
        }
        return success && file.delete()
    }
    return file.delete()
}

/**
 * Below API 28 only: looks up a per-view tracker, created and stored in a view tag on first use,
 * for a view that has captured this key code, and reports the event as handled when one is
 * recorded. On API 28 and above nothing happens and false is returned.
 */
fun preDispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    var handled = false
    if (Build.VERSION.SDK_INT < 28) {
        var tracker = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventTracker?
        if (tracker == null) {
            tracker = UnhandledKeyEventTracker()
            tracker.viewsWithListeners = null
            tracker.capturedKeys = null
            tracker.lastDispatchedEvent = null
            view.setTag(R.id.tag_unhandled_key_event_manager, tracker)
        }
        val lastEvent = tracker.lastDispatchedEvent
        // Compares by identity through a weak reference, so the same event object arriving twice
        // is processed only once and the tracker does not keep the event alive.
        if (lastEvent == null || lastEvent.get() !== event) {
            tracker.lastDispatchedEvent = WeakReference(event)
            val capturedKeys = tracker.capturedKeys
                ?: SparseArray<WeakReference<View>>().also { tracker.capturedKeys = it }
            var reference: WeakReference<View>? = null
            // A key release consumes its captured entry; other actions only look the entry up and
            // leave it in place.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = capturedKeys.indexOfKey(event.keyCode)
                if (index >= 0) {
                    reference = capturedKeys.valueAt(index)
                    capturedKeys.removeAt(index)
                }
            }
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode)
            }
            if (reference != null) {
                val target = reference.get()
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            checkUnhandledKeyListener(listeners[last])
                            throw NullPointerException()
                        }
                    }
                }
                // Any recorded capture for this key code counts as handled, even when its view has
                // been collected or detached.
                handled = true
            }
        }
    }
    return handled
}

/**
 * Dispatches a key event for API levels below 28, where unhandled-key listeners must be emulated;
 * from 28 on it goes straight to the component. Activities get user-interaction notification and
 * menu-key routing to the action bar; dialogs consult their own key listener first. Each path then
 * tries the window, then the unhandled-key pre-dispatch, and finally KeyEvent.dispatch on the
 * callback.
 */
fun dispatchKeyEvent(
    component: KeyEventComponent?,
    root: View?,
    callback: Window.Callback?,
    event: KeyEvent
): Boolean {
    // Starts as true; it is overwritten only by KeyEvent.dispatch, so stopping early at the window
    // or the pre-dispatch step counts as handled.
    var handled = true
    var actionBarHandled = false
    if (component == null) {
        return false
    }
    if (Build.VERSION.SDK_INT >= 28) {
        return component.superDispatchKeyEvent(event)
    }
    if (callback is Activity) {
        callback.onUserInteraction()
        val window = callback.window
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val actionBar = callback.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                if (!actionBarMenuKeyMethodFetched) {
                    try {
                        actionBarOnMenuKeyEventMethod =
                            actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (e: NoSuchMethodException) {
                    }
                    actionBarMenuKeyMethodFetched = true
                }
                val method = actionBarOnMenuKeyEventMethod
                if (method != null) {
                    try {
                        // A null return leaves actionBarHandled false; access or invocation
                        // failures are swallowed and normal dispatch continues.
                        val result = method.invoke(actionBar, event)
                        if (result != null) {
                            actionBarHandled = result as Boolean
                        }
                    } catch (e: IllegalAccessException) {
                    } catch (e: InvocationTargetException) {
                    }
                }
                if (actionBarHandled) {
                    return handled
                }
            }
        }
        if (!window.superDispatchKeyEvent(event)) {
            val decorView = window.decorView
            if (!ViewKeyEvents.dispatchUnhandledBefore(decorView, event)) {
                // KeyEvent.dispatch calls onKeyDown or onKeyUp on the callback as a
                // KeyEvent.Callback, tracking long presses with the decor view's dispatcher state.
                handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
            }
        }
        return handled
    }
    if (callback is Dialog) {
        if (!dialogKeyListenerFieldFetched) {
            try {
                // Reads Dialog's private listener so that it can run before the window sees the
                // event, the same order a Dialog uses itself.
                val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                dialogKeyListenerField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            dialogKeyListenerFieldFetched = true
        }
        val field = dialogKeyListenerField
        val listener: DialogInterface.OnKeyListener? = if (field != null) {
            try {
                field.get(callback) as DialogInterface.OnKeyListener?
            } catch (e: IllegalAccessException) {
                null
            }
        } else {
            null
        }
        // A listener that consumes the key ends dispatch with handled still true.
        if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
            val window = callback.window!!
            if (!window.superDispatchKeyEvent(event)) {
                val decorView = window.decorView
                if (!ViewKeyEvents.dispatchUnhandledBefore(decorView, event)) {
                    handled = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                }
            }
        }
        return handled
    }
    // The root's pre-dispatch runs first; when it consumes the event, the component is never asked
    // and true is returned.
    return if ((root == null || !ViewKeyEvents.dispatchUnhandledBefore(root, event)) &&
        !component.superDispatchKeyEvent(event)
    ) {
        false
    } else {
        handled
    }
}

/**
 * Divides longs with an explicit RoundingMode. It takes the truncated quotient, then moves it one
 * step away from zero in the direction of the true result when the mode requires it. Example: -7/2
 * with FLOOR gives quotient -3, remainder -1 and signum -1, so the result is -4. A zero divisor
 * throws ArithmeticException from the division.
 */
fun divide(dividend: Long, divisor: Long, mode: RoundingMode): Long {
    val quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder == 0L) {
        return quotient
    }
    // -1 when the signs differ, 1 otherwise
    val signum = ((dividend xor divisor) shr 63).toInt() or 1
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> {
            // Always true here, because an exact division already returned above, so UNNECESSARY
            // always throws at this point.
            if (remainder != 0L) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            false
        }
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRemainder = Math.abs(remainder)
            // Compares |r| with |d| - |r| instead of doubling r, so the test cannot overflow.
            // Example: 7/2 gives 1 - 1 = 0, a tie; HALF_EVEN rounds the odd quotient 3 up to 4,
            // while 5/2 keeps the even quotient 2.
            val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
            if (comparison == 0L) {
                mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L
            } else {
                comparison > 0L
            }
        }
        else -> throw AssertionError()
    }
    return if (increment) quotient + signum.toLong() else quotient
}

fun modeEquals(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Reuses a measurement cache when direction, style, density value and the very same font resolver
 * match: first the caller's current cache, then the last one created anywhere. Otherwise it
 * creates one from the style with defaults resolved and records it as the new last. Only
 * density.density is compared, not the font scale.
 */
fun obtainMeasureCache(
    current: MinLinesMeasureCache?,
    layoutDirection: LayoutDirection,
    textStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): MinLinesMeasureCache {
    if (current != null &&
        layoutDirection == current.layoutDirection &&
        textStyle == current.textStyle &&
        density.density == current.density.density &&
        fontFamilyResolver === current.fontFamilyResolver
    ) {
        return current
    }
    val last = MinLinesMeasureCache.last
    if (last != null &&
        layoutDirection == last.layoutDirection &&
        textStyle == last.textStyle &&
        density.density == last.density.density &&
        fontFamilyResolver === last.fontFamilyResolver
    ) {
        return last
    }
    val created = MinLinesMeasureCache(
        layoutDirection,
        resolveStyleDefaults(textStyle, layoutDirection),
        density,
        fontFamilyResolver
    )
    // The single static slot keeps only the most recently created cache; a new one replaces it.
    MinLinesMeasureCache.last = created
    return created
}

fun toEpochMillis(time: OffsetDateTime?): Long? {
    // A null input gives null; the offset is dropped and only the instant is kept.
    return time?.toInstant()?.toEpochMilli()
}

fun toOffsetDateTime(millis: Long?): OffsetDateTime? {
    // Uses the device's default zone at call time, so a round trip keeps the instant but not the
    // original offset.
    return if (millis == null) null else OffsetDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
}

// Binary GCD (Stein's algorithm)
fun gcd(first: Long, second: Long): Long {
    // Both arguments are passed to checkNonNegative first. gcd(0, b) returns b, and gcd(0, 0)
    // returns 0.
    checkNonNegative(first, "a")
    checkNonNegative(second, "b")
    if (first == 0L) {
        return second
    }
    if (second == 0L) {
        return first
    }
    // Strips the trailing powers of two so both working values are odd; the common power, the
    // smaller of the two counts, is shifted back in at the end. Example: gcd(12, 18) gives twos 2
    // and 1, so x is 3 and y is 9.
    val firstTwos = java.lang.Long.numberOfTrailingZeros(first)
    var x = first shr firstTwos
    val secondTwos = java.lang.Long.numberOfTrailingZeros(second)
    var y = second shr secondTwos
    while (x != y) {
        val delta = x - y
        // Branch-free step: delta shr 63 is all ones only when delta is negative, so
        // minDeltaOrZero is min(delta, 0); y becomes min(x, y) and absDelta is |x - y|. The
        // difference of two odd numbers is even, so shifting out its trailing zeros leaves x odd
        // again. Example: x=3, y=9 gives delta -6, y=3, absDelta 6, x=3, and the result is 3 shl 1
        // = 6.
        val minDeltaOrZero = delta shr 63 and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        y += minDeltaOrZero
        x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
    }
    return x shl Math.min(firstTwos, secondTwos)
}

/**
 * Measures text bounds while honoring metric-affecting spans. If such a span changes within the
 * range, each run between span transitions is measured with the base paint updated by its spans,
 * widths are added, and the vertical extent is merged. The result's left stays 0 and top and
 * bottom start at 0, so the baseline is always inside the vertical range.
 */
fun getCharSequenceBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    // Starting the search at start - 1 lets a span that begins exactly at start count as a
    // transition; a result equal to end means no such span changes inside the range, and the plain
    // path below is used.
    if (text is Spanned && text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
        val bounds = Rect()
        val spanBounds = Rect()
        val spanPaint = TextPaint()
        var spanStart = start
        while (spanStart < end) {
            val spanEnd = text.nextSpanTransition(spanStart, end, MetricAffectingSpan::class.java)
            val spans = text.getSpans(spanStart, spanEnd, MetricAffectingSpan::class.java)
            // Resetting to the base paint for each run keeps one run's span effects from leaking
            // into the next.
            spanPaint.set(paint)
            for (span in spans) {
                // Zero-length spans are ignored, so they do not affect the measurement.
                if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                    span.updateMeasureState(spanPaint)
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                TextBoundsApi29.getTextBounds(spanPaint, text, spanStart, spanEnd, spanBounds)
            } else {
                // Below API 29 the paint accepts only String input, so the text is flattened; the
                // paint already carries the span effects.
                spanPaint.getTextBounds(text.toString(), spanStart, spanEnd, spanBounds)
            }
            bounds.right = spanBounds.width() + bounds.right
            bounds.top = Math.min(bounds.top, spanBounds.top)
            bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom)
            spanStart = spanEnd
        }
        return bounds
    }
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        TextBoundsApi29.getTextBounds(paint, text, start, end, rect)
    } else {
        paint.getTextBounds(text.toString(), start, end, rect)
    }
    return rect
}

/**
 * Uses no migrations and an IO-dispatched scope; SupervisorJob keeps one failed child coroutine
 * from cancelling the rest of the scope.
 */
fun createDataStoreDelegate(name: String, corruptionHandler: CorruptionHandler?): DataStoreDelegate {
    val produceMigrations = DataStoreDefaults.noMigrations
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    return DataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
}

fun roundToIntBounds(bounds: BoundsF): IntBounds {
    // Each edge is rounded on its own, so for example left 0.5 and right 1.4 both become 1, giving
    // zero width.
    return IntBounds(
        Math.round(bounds.left),
        Math.round(bounds.top),
        Math.round(bounds.right),
        Math.round(bounds.bottom)
    )
}

/**
 * Multiplies longs, returning Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on overflow.
 * The leading-zero sum measures how many bits the two magnitudes need. Example: 3*5 gives
 * 62+0+61+0 = 123, which is above 65, so it is multiplied directly. 2^40 * 2^30 gives 23+0+33+0 =
 * 56, which is below 64, so it saturates at MAX_VALUE.
 */
fun saturatedMultiply(first: Long, second: Long): Long {
    val leadingZeros = java.lang.Long.numberOfLeadingZeros(first) +
        java.lang.Long.numberOfLeadingZeros(first.inv()) +
        java.lang.Long.numberOfLeadingZeros(second) +
        java.lang.Long.numberOfLeadingZeros(second.inv())
    if (leadingZeros > 65) {
        return first * second
    }
    // Long.MAX_VALUE for equal signs, Long.MIN_VALUE otherwise
    val limit = ((first xor second) ushr 63) + Long.MAX_VALUE
    // A sum below 64 always overflows, as does MIN_VALUE times a negative number; both cases
    // return the limit at once.
    if ((leadingZeros < 64) or ((second == Long.MIN_VALUE) and (first < 0L))) {
        return limit
    }
    val result = first * second
    // For sums of 64 or 65 the product may or may not fit, so it is checked by dividing back; a
    // zero first operand skips the check, since 0 times anything fits.
    if (first != 0L && result / first != second) {
        return limit
    }
    return result
}
