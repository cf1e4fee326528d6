/*
 * Sets up the chat screen: it binds the chat layout, applies window and inset handling, wires the
 * toolbar, counter, input and list listeners to action objects, and then launches a long series of
 * flow collectors in lifecycleScope that push view model state into the views. The activity-result
 * launchers are property initializers, so they exist before onCreate runs. The view model is
 * created lazily on first read. The image preview adapter and the two scroll-position holders are
 * built inside onCreate and shared with the listeners and collectors that take them. Every
 * collector is cancelled with lifecycleScope when the activity is destroyed.
 */
package com.zenlera.smarthome.feature.chat.erth.presentation.chat

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.chat.databinding.ActivityChatBinding
import com.zenlera.smarthome.feature.chat.erth.presentation.chat.list.ChatLayoutManager
import kotlinx.coroutines.launch
import unnamed.ActivityLazyInitializer
import unnamed.BaseActivity
import unnamed.ChatLazyInitializer
import unnamed.ClickExtensions
import unnamed.ComponentLazyInitializer
import unnamed.ContainerTransitionCallback
import unnamed.CounterScrollListener
import unnamed.DispatchingLambda
import unnamed.ErthAttachmentsCollector
import unnamed.ErthCameraCollector
import unnamed.ErthChatActions
import unnamed.ErthChatAdapter
import unnamed.ErthChatResultHandler
import unnamed.ErthChatStateCollector
import unnamed.ErthChatViewModel
import unnamed.ErthConnectionCollector
import unnamed.ErthDialogsCollector
import unnamed.ErthErrorsCollector
import unnamed.ErthEventsCollector
import unnamed.ErthFeedbackCollector
import unnamed.ErthFilesCollector
import unnamed.ErthGalleryCollector
import unnamed.ErthHistoryCollector
import unnamed.ErthInputCallback
import unnamed.ErthInputStateCollector
import unnamed.ErthKeyboardCollector
import unnamed.ErthLoadingCollector
import unnamed.ErthMediaActions
import unnamed.ErthMessagesCollector
import unnamed.ErthNavigationCollector
import unnamed.ErthNotificationsCollector
import unnamed.ErthOperatorCollector
import unnamed.ErthPermissionsCollector
import unnamed.ErthPlaceholderCollector
import unnamed.ErthPreviewCollector
import unnamed.ErthRatingCollector
import unnamed.ErthScrollCollector
import unnamed.ErthSessionCollector
import unnamed.ErthSnackbarCollector
import unnamed.ErthStatusCollector
import unnamed.ErthToolbarCollector
import unnamed.ErthTypingCollector
import unnamed.ErthUnreadCounterCollector
import unnamed.InsetsPaddingListener
import unnamed.MessageListLayoutListener
import unnamed.ObjectRef
import unnamed.PreviewItemAnimator
import unnamed.RecyclerAdapter
import unnamed.RecyclerViewExtensions
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.ScrollStateCallback
import unnamed.TransitionUtils
import unnamed.viewBinding
import unnamed.ViewInsets
import unnamed.ViewModelLazyInitializer
import unnamed.WindowUtils

class ErthChatActivity : BaseActivity(R.layout.activity_chat) {

    var isLoaded = false
    var customView: View? = null
    /**
     * Declared lateinit, so reading chatAdapter or chatLayoutManager before something assigns them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var chatAdapter: ErthChatAdapter
    lateinit var chatLayoutManager: ChatLayoutManager
    /**
     * Assigned in onCreate just before the preview list takes it as its adapter; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imagePreviewAdapter: RecyclerAdapter

    /**
     * Held as a Lazy object rather than as a delegated property, so callers read
     * chatPresenter.value. The default lazy mode synchronizes the first initialization across
     * threads.
     */
    val chatPresenter = lazy(ActivityLazyInitializer(this, 29))
    /**
     * Follows the same pattern as chatPresenter: the initializer runs once, on the first read of
     * value.
     */
    val sessionHolder = lazy(ChatLazyInitializer(this, 0))

    val binding: ActivityChatBinding by viewBinding(this, ActivityChatBinding::class.java)

    /**
     * NONE mode skips locking, so the first read must come from a single thread. onCreate reads it
     * on the main thread, at the latest when it builds the preview adapter.
     */
    val viewModel: ErthChatViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, ErthChatActions(this, 0), 10),
    )
    /**
     * With explicit SYNCHRONIZED mode, concurrent first reads block until one initialization
     * finishes, and all of them share its result.
     */
    val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentLazyInitializer(this, 25))

    /**
     * Property initializers run during construction, so all five launchers are registered before
     * onCreate runs. Each pairs an ErthChatResultHandler bound to this activity with a
     * ResultContract.
     */
    val attachmentLauncher = registerForResult(ErthChatResultHandler(this, 1), ResultContract(6)) as ResultLauncher
    val pickerLauncher = registerForResult(ErthChatResultHandler(this, 3), ResultContract(6)) as ResultLauncher
    val photoLauncher = registerForResult(ErthChatResultHandler(this, 0), ResultContract(5)) as ResultLauncher
    val fileLauncher = registerForResult(ErthChatResultHandler(this, 4), ResultContract(5)) as ResultLauncher
    val cameraLauncher = registerForResult(ErthChatResultHandler(this, 2), ResultContract(2)) as ResultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            WindowUtils.setupWindow(this@ErthChatActivity, 3)
            // The root listener receives both the activity and the binding, while the toolbar and
            // the message container get their own padding listeners, so insets are applied per
            // view.
            ViewInsets.setOnApplyInsetsListener(root, DispatchingLambda(this@ErthChatActivity, 17, this))
            ViewInsets.setOnApplyInsetsListener(toolbar, InsetsPaddingListener(17))
            ViewInsets.setOnApplyInsetsListener(messageContainer, InsetsPaddingListener(18))
            TransitionUtils.applyTransition(messageContainer, ContainerTransitionCallback(messageContainer))
        }
        binding.apply {
            ClickExtensions.onClick(toolbar.leftButton, ErthChatActions(this@ErthChatActivity, 1))
            ClickExtensions.onClick(counterButton, ErthChatActions(this@ErthChatActivity, 2))
            // The input listener and the text watcher are separate ErthInputCallback instances,
            // each holding the binding and the activity.
            messageInput.setInputListener(ErthInputCallback(this, this@ErthChatActivity, 0))
            messageInput.setSendListener(ErthChatActions(this@ErthChatActivity, 3))
            messageInput.setTextWatcher(ErthInputCallback(this, this@ErthChatActivity, 1))
            RecyclerViewExtensions.addListLayoutListener(messageList, MessageListLayoutListener(this, 0))
        }
        // lifecycleScope launches on the main dispatcher, so this collector starts running in
        // place until its first suspension, before the preview adapter below exists.
        lifecycleScope.launch(block = ErthMessagesCollector(this, null, this))

        binding.apply {
            // The bound reference viewModel::onFilesChanged evaluates viewModel now, creating the
            // view model if nothing has read it yet. The adapter then forwards its callbacks to
            // that instance.
            imagePreviewAdapter = RecyclerAdapter(viewModel::onFilesChanged)
            imagePreviewList.layoutManager =
                LinearLayoutManager(this@ErthChatActivity, LinearLayoutManager.HORIZONTAL, false)
            imagePreviewList.itemAnimator = PreviewItemAnimator()
            imagePreviewList.adapter = imagePreviewAdapter
        }
        binding.apply {
            messageInput.setAttachListener(ErthMediaActions(this@ErthChatActivity, 1))
            messageInput.setMediaListener(ErthMediaActions(this@ErthChatActivity, 0))
        }
        binding.apply {
            lifecycleScope.launch(
                block = ErthInputStateCollector(this@ErthChatActivity, null, this@ErthChatActivity, this),
            )
        }
        // These collectors launch one after another in this order. Each runs independently and
        // ends when lifecycleScope is cancelled.
        lifecycleScope.launch(block = ErthToolbarCollector(this, null, this))
        lifecycleScope.launch(block = ErthChatStateCollector(this, null, this))
        lifecycleScope.launch(block = ErthAttachmentsCollector(this, null, this))
        lifecycleScope.launch(block = ErthPreviewCollector(this, null, this))
        lifecycleScope.launch(block = ErthErrorsCollector(this, null, this))
        lifecycleScope.launch(block = ErthTypingCollector(this, null, this))
        lifecycleScope.launch(block = ErthOperatorCollector(this, null, this))
        lifecycleScope.launch(block = ErthConnectionCollector(this, null, this))
        lifecycleScope.launch(block = ErthHistoryCollector(this, null, this))
        lifecycleScope.launch(block = ErthFeedbackCollector(this, null, this))
        lifecycleScope.launch(block = ErthRatingCollector(this, null, this))
        lifecycleScope.launch(block = ErthNavigationCollector(this, null, this))
        lifecycleScope.launch(block = ErthDialogsCollector(this, null, this))
        lifecycleScope.launch(block = ErthFilesCollector(this, null, this))
        lifecycleScope.launch(block = ErthPermissionsCollector(this, null, this))
        lifecycleScope.launch(block = ErthCameraCollector(this, null, this))
        lifecycleScope.launch(block = ErthGalleryCollector(this, null, this))
        lifecycleScope.launch(block = ErthNotificationsCollector(this, null, this))
        lifecycleScope.launch(block = ErthSnackbarCollector(this, null, this))

        binding.apply {
            // lastVisible goes to both the unread-counter collector and the scroll callback, so a
            // value stored by one is seen by the other. firstVisible is passed only to the scroll
            // callback.
            val lastVisible = ObjectRef()
            val firstVisible = ObjectRef()
            lifecycleScope.launch(
                block = ErthUnreadCounterCollector(
                    this@ErthChatActivity,
                    null,
                    this@ErthChatActivity,
                    lastVisible,
                    this,
                ),
            )
            // Scroll position drives the unread counter button
            val scrollCallback = ScrollStateCallback(firstVisible, this@ErthChatActivity, lastVisible)
            messageList.addOnScrollListener(CounterScrollListener(scrollCallback, 0, counterButton))
        }
        // The remaining collectors start after the unread-counter wiring, and each receives only
        // the activity.
        lifecycleScope.launch(block = ErthLoadingCollector(this, null, this))
        lifecycleScope.launch(block = ErthPlaceholderCollector(this, null, this))
        lifecycleScope.launch(block = ErthStatusCollector(this, null, this))
        lifecycleScope.launch(block = ErthSessionCollector(this, null, this))
        lifecycleScope.launch(block = ErthEventsCollector(this, null, this))
        lifecycleScope.launch(block = ErthKeyboardCollector(this, null, this))
        lifecycleScope.launch(block = ErthScrollCollector(this, null, this))
    }
}
