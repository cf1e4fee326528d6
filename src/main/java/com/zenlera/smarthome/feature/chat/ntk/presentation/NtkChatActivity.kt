/*
 * Runs a second chat screen: onCreate binds the views, wires click and input actions, builds the
 * message and preview adapters, starts connectivity monitoring and launches flow collectors that
 * render view model state. Connection work follows the visible lifecycle. onStart opens a
 * connection on the io scheduler using the stored visitor token, and onStop turns off reconnection
 * and closes the websocket. Connectivity changes reach the observer's state subject through a
 * default network callback on API 28 and above, or through a broadcast receiver otherwise, and
 * onDestroy unregisters whichever one was registered. Rx subscriptions go into the view model's
 * disposables.
 */
package com.zenlera.smarthome.feature.chat.ntk.presentation

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.chat.databinding.ActivityChatBinding
import kotlinx.coroutines.launch
import unnamed.ActionMapper
import unnamed.BaseActivity
import unnamed.BindingRunnable
import unnamed.CallableSingle
import unnamed.ChainedSingle
import unnamed.ChatAdapter
import unnamed.ChatBroadcastReceiver
import unnamed.ChatFunctionReference
import unnamed.ChatItemDecoration
import unnamed.ChatLazyInitializer
import unnamed.ChatSnackbarHelper
import unnamed.ClickExtensions
import unnamed.ConnectCallable
import unnamed.ConnectivityCallback
import unnamed.ConnectorAction
import unnamed.ContainerTransitionCallback
import unnamed.CounterScrollListener
import unnamed.DeferredCompletable
import unnamed.DialogButton
import unnamed.DispatchingLambda
import unnamed.FeedbackErrorHandler
import unnamed.MainThreadScheduler
import unnamed.MessageListLayoutListener
import unnamed.NegativeLevel
import unnamed.NetworkState
import unnamed.NtkAttachmentsCollector
import unnamed.NtkChatAction
import unnamed.NtkChatActions
import unnamed.NtkChatResultHandler
import unnamed.NtkChatStateCollector
import unnamed.NtkChatStatusCollector
import unnamed.NtkChatViewModel
import unnamed.NtkConnectionCollector
import unnamed.NtkErrorsCollector
import unnamed.NtkEventsCollector
import unnamed.NtkFeedbackCollector
import unnamed.NtkHistoryCollector
import unnamed.NtkInputCallback
import unnamed.NtkInsetsPaddingListener
import unnamed.NtkLoadingCollector
import unnamed.NtkMediaActions
import unnamed.NtkMessagesCollector
import unnamed.NtkPreviewCollector
import unnamed.NtkScrollStateCallback
import unnamed.NtkStatusCollector
import unnamed.NtkToolbarCollector
import unnamed.NtkTypingCollector
import unnamed.NtkUnreadCounterCollector
import unnamed.ObjectRef
import unnamed.PreviewItemAnimator
import unnamed.RecyclerAdapter
import unnamed.RecyclerViewExtensions
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.RxSubscriptions
import unnamed.SchedulerHolder
import unnamed.SendFeedbackAction
import unnamed.TransitionUtils
import unnamed.viewBinding
import unnamed.ViewInsets
import unnamed.ViewModelCallback
import unnamed.ViewModelLazyInitializer
import unnamed.VisitorTokenSupplier
import unnamed.WindowUtils

class NtkChatActivity : BaseActivity(R.layout.activity_chat) {

    /**
     * This is the preferred snackbar anchor; when it is null, showSnackbar falls back to the
     * window's decor view.
     */
    var snackbarAnchor: View? = null
    /**
     * Assigned in onCreate; it becomes the message list's adapter and forwards file, message and
     * action-button clicks.
     */
    lateinit var chatAdapter: ChatAdapter
    lateinit var imagePreviewAdapter: RecyclerAdapter

    val binding: ActivityChatBinding by viewBinding(this, ActivityChatBinding::class.java)

    /**
     * presenter and router are Lazy objects read through value; each initializer runs once, on the
     * first read.
     */
    val presenter = lazy(ChatLazyInitializer(this, 19))

    val router = lazy(ChatLazyInitializer(this, 20))

    /**
     * NONE mode skips locking, so the first read must come from a single thread. onCreate reads it
     * on the main thread, at the latest while building the chat adapter.
     */
    val viewModel: NtkChatViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(this, NtkChatActions(this, 0), 16),
    )
    /**
     * Registered during construction, before onCreate runs; each launcher pairs an
     * NtkChatResultHandler with a ResultContract.
     */
    val attachmentLauncher = registerForResult(NtkChatResultHandler(this, 0), ResultContract(6)) as ResultLauncher
    val galleryLauncher = registerForResult(NtkChatResultHandler(this, 2), ResultContract(6)) as ResultLauncher
    val cameraLauncher = registerForResult(NtkChatResultHandler(this, 1), ResultContract(5)) as ResultLauncher
    val photoLauncher = registerForResult(NtkChatResultHandler(this, 3), ResultContract(5)) as ResultLauncher
    val permissionLauncher = registerForResult(NtkChatResultHandler(this, 4), ResultContract(3)) as ResultLauncher

    var shouldReload = true

    /**
     * Set only on the API 28+ branch of onCreate and cleared in onDestroy after unregistering;
     * null means this activity holds no registered callback.
     */
    private var networkCallback: ConnectivityCallback? = null

    fun updateFeedbackVisibility(shouldShow: Boolean) {
        val chatBinding = binding
        val chatViewModel = viewModel
        val feedbackRepository = chatViewModel.feedbackRepository
        val sendFeedback = SendFeedbackAction(feedbackRepository, shouldShow)
        // The deferred completable runs SendFeedbackAction on the io scheduler, and errors go to
        // FeedbackErrorHandler instead of surfacing to the caller.
        val disposable = RxSubscriptions.subscribeCompletable(
            DeferredCompletable(3, sendFeedback).subscribeOn(SchedulerHolder.io),
            FeedbackErrorHandler(17),
        )
        // Adding the disposable to the view model's container lets it be disposed along with the
        // view model's other subscriptions.
        chatViewModel.disposables.add(disposable)
        // The runnable is posted at once rather than on completion, so it runs 250 ms later
        // whether the feedback request has finished, failed or is still pending.
        chatBinding.feedbackContainer.postDelayed(BindingRunnable(29, chatBinding), 250L)
    }

    /**
     * Wraps a string resource id in an NtkChatAction with NEGATIVE level and shows it through
     * showSnackbar.
     */
    fun showNegativeMessage(messageResId: Int) {
        val level = NegativeLevel.NEGATIVE
        showSnackbar(NtkChatAction(messageResId, level, 4, 0))
    }

    fun showSnackbar(data: NtkChatAction) {
        // valueOf matches by constant name and throws IllegalArgumentException when there is no
        // match, and runCatching turns that into NEUTRAL. For example, a NEGATIVE level maps to
        // DialogButton.NEGATIVE only if a constant with that name exists.
        val style = runCatching { DialogButton.valueOf(data.level.name) }.getOrDefault(DialogButton.NEUTRAL)
        val view = snackbarAnchor ?: window.decorView
        ChatSnackbarHelper.show(this, view, DispatchingLambda(style, 25, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            WindowUtils.setupWindow(this@NtkChatActivity, 3)
            // The root listener gets the activity and the binding, while the toolbar and the
            // message container each get their own padding listener.
            ViewInsets.setOnApplyInsetsListener(root, DispatchingLambda(this@NtkChatActivity, 24, this))
            ViewInsets.setOnApplyInsetsListener(toolbar, NtkInsetsPaddingListener(6))
            ViewInsets.setOnApplyInsetsListener(messageContainer, NtkInsetsPaddingListener(7))
            TransitionUtils.applyTransition(messageContainer, ContainerTransitionCallback(messageContainer))
        }
        binding.apply {
            ClickExtensions.onClick(toolbar.leftButton, NtkChatActions(this@NtkChatActivity, 2))
            ClickExtensions.onClick(counterButton, NtkChatActions(this@NtkChatActivity, 3))
            messageInput.setSendListener(NtkChatActions(this@NtkChatActivity, 4))
            // The attach button is made visible here; its listener is attached later, after the
            // preview list is set up.
            messageInput.setAttachButtonVisible(true)
            messageInput.setTextWatcher(NtkInputCallback(this, this@NtkChatActivity, 0))
            RecyclerViewExtensions.addListLayoutListener(messageList, MessageListLayoutListener(this, 1))
            ClickExtensions.onClick(positiveButton, NtkChatActions(this@NtkChatActivity, 5))
            ClickExtensions.onClick(negativeButton, NtkChatActions(this@NtkChatActivity, 6))
        }
        binding.apply {
            // Each ChatFunctionReference names a target method with its JVM descriptor. File
            // clicks pass a String to this activity, message clicks pass a ChatItemUi to this
            // activity, and action-button clicks pass an ActionUi to the view model. Reading
            // viewModel here forces its lazy creation.
            chatAdapter = ChatAdapter(
                ChatFunctionReference(
                    1,
                    this@NtkChatActivity,
                    NtkChatActivity::class.java,
                    "onFileClicked",
                    "onFileClicked(Ljava/lang/String;)V",
                    0,
                    4,
                ),
                ChatFunctionReference(
                    1,
                    this@NtkChatActivity,
                    NtkChatActivity::class.java,
                    "onMessageClicked",
                    "onMessageClicked(Lcom/zenlera/smarthome/feature/chat/ntk/presentation/list/entity/ChatItemUi;)V",
                    0,
                    5,
                ),
                ChatFunctionReference(
                    1,
                    viewModel,
                    NtkChatViewModel::class.java,
                    "onMessageActionButtonClicked",
                    "onMessageActionButtonClicked(Lcom/zenlera/smarthome/feature/chat/ntk/presentation/entity/ActionUi;)V",
                    0,
                    6,
                ),
            )
            // A null itemAnimator turns off change and move animations for message updates.
            messageList.itemAnimator = null
            messageList.adapter = chatAdapter
            messageList.addItemDecoration(ChatItemDecoration(4))
            messageList.layoutManager = LinearLayoutManager(this@NtkChatActivity)
            // The manager assigned just above is read back, so the scroll listener gets that same
            // instance.
            val layoutManager = messageList.layoutManager
            messageList.addOnScrollListener(NtkChatStatusCollector(this@NtkChatActivity, layoutManager))
        }

        val connectivityObserver = viewModel.networkInteractor.repository.connectivityObserver
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The cast is nullable, so a
        // missing service yields null and falls to the receiver branch even on API 28+.
        val connectivityManager = getSystemService("connectivity") as ConnectivityManager?
        val sdkInt = Build.VERSION.SDK_INT
        // Both branches feed this one subject, so connectivity state reaches it on every API
        // level.
        val stateSubject = connectivityObserver.stateSubject as unnamed.StateSubject
        // API 28+ uses a default network callback, older versions a connectivity broadcast receiver
        if (sdkInt >= 28 && connectivityManager != null) {
            // The callback instance is kept so onDestroy can unregister exactly the callback that
            // was registered here.
            val callback = ConnectivityCallback(stateSubject, connectivityManager)
            networkCallback = callback
            connectivityManager.registerDefaultNetworkCallback(callback)
        } else {
            // The receiver is stored on the observer rather than on the activity, and onDestroy
            // finds it there to unregister it.
            connectivityObserver.receiver = ChatBroadcastReceiver(7, stateSubject, false)
            // CONNECTIVITY_CHANGE is the platform's legacy connectivity broadcast action.
            val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(connectivityObserver.receiver as ChatBroadcastReceiver, filter)
        }

        binding.apply {
            imagePreviewAdapter = RecyclerAdapter(onItemClick = NtkChatActions(this@NtkChatActivity, 7))
            imagePreviewList.layoutManager =
                LinearLayoutManager(this@NtkChatActivity, LinearLayoutManager.HORIZONTAL, false)
            imagePreviewList.itemAnimator = PreviewItemAnimator()
            imagePreviewList.adapter = imagePreviewAdapter
        }
        binding.messageInput.setAttachListener(NtkMediaActions(this, 0))

        lifecycleScope.launch(block = NtkMessagesCollector(this, null, this))
        lifecycleScope.launch(block = NtkToolbarCollector(this, null, this))
        lifecycleScope.launch(block = NtkChatStateCollector(this, null, this))
        lifecycleScope.launch(block = NtkAttachmentsCollector(this, null, this))
        lifecycleScope.launch(block = NtkPreviewCollector(this, null, this))
        lifecycleScope.launch(block = NtkErrorsCollector(this, null, this))
        lifecycleScope.launch(block = NtkTypingCollector(this, null, this))
        lifecycleScope.launch(block = NtkConnectionCollector(this, null, this))
        lifecycleScope.launch(block = NtkFeedbackCollector(this, null, this))
        lifecycleScope.launch(block = NtkHistoryCollector(this, null, this))

        binding.apply {
            // lastVisible goes to both the unread-counter collector and the scroll callback, so a
            // value stored by one is seen by the other. firstVisible is passed only to the scroll
            // callback.
            val lastVisible = ObjectRef()
            val firstVisible = ObjectRef()
            lifecycleScope.launch(
                block = NtkUnreadCounterCollector(
                    this@NtkChatActivity,
                    null,
                    this@NtkChatActivity,
                    lastVisible,
                    this,
                ),
            )
            // Scroll position drives the unread counter button
            val scrollCallback = NtkScrollStateCallback(firstVisible, this@NtkChatActivity, lastVisible, 12)
            messageList.addOnScrollListener(CounterScrollListener(scrollCallback, 0, counterButton))
        }

        // These last collectors start after the unread-counter wiring and receive only the
        // activity.
        lifecycleScope.launch(block = NtkLoadingCollector(this, null, this))
        lifecycleScope.launch(block = NtkStatusCollector(this, null, this))
        lifecycleScope.launch(block = NtkEventsCollector(this, null, this))
    }

    override fun onDestroy() {
        // Unregistering the same callback twice throws IllegalArgumentException, so the field is
        // nulled right after the single unregister call.
        networkCallback?.let {
            (getSystemService("connectivity") as ConnectivityManager?)?.unregisterNetworkCallback(it)
            networkCallback = null
        }
        val connectivityObserver = viewModel.networkInteractor.repository.connectivityObserver
        val receiver = connectivityObserver.receiver as ChatBroadcastReceiver?
        if (receiver != null) {
            // Clearing the stored receiver afterwards keeps a later call from unregistering it
            // again, which the platform would reject.
            unregisterReceiver(receiver)
            connectivityObserver.receiver = null
        }
        // super.onDestroy runs only after both connectivity registrations are released.
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val chatViewModel = viewModel
        val connector = chatViewModel.connector
        val storage = connector.storage
        // The token is null when none is stored, and the nullable cast keeps that null. A stored
        // value that is not a String would throw ClassCastException.
        val visitorToken = storage.get(String::class.java, "NTK_CHAT_VISITOR_TOKEN") as String?
        val tokenSupplier = VisitorTokenSupplier(visitorToken, 0)
        val networkManager = connector.networkManager
        val connect = ConnectCallable(networkManager, tokenSupplier)
        val connectSingle = CallableSingle(0, connect)
        val connectorAction = ConnectorAction(21, connector)
        val actionMapper = ActionMapper(4, connectorAction)
        // Chain: connect with the token on io, map the result through ConnectorAction, switch to
        // the main thread and deliver it to ViewModelCallback.
        val disposable = RxSubscriptions.subscribeSingle(
            ChainedSingle(connectSingle, 4, actionMapper)
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadScheduler.get()),
            ViewModelCallback(chatViewModel, 7),
        )
        // Each onStart adds a new subscription to the view model's disposables.
        chatViewModel.disposables.add(disposable)
    }

    override fun onStop() {
        val networkManager = viewModel.connector.networkManager
        // Reconnect is disabled and the listener is detached before the socket closes, so the
        // close happens with neither of them active.
        networkManager.reconnectEnabled = false
        networkManager.connectionListener = null
        val webSocket = networkManager.webSocket
        if (webSocket != null) {
            Log.i("NetworkManager", "Disconnecting websocket...")
            // 1000 is the WebSocket normal-closure status code.
            webSocket.close(1000, "disconnect requested")
            val connectionState = networkManager.connectionState
            val current = connectionState.currentValue()
            val disconnected = NetworkState.DISCONNECTED
            // DISCONNECTED is pushed only when the current state differs, so observers get no
            // duplicate emission. When there is no socket, the state is left unchanged.
            if (current != disconnected) {
                connectionState.onNext(disconnected)
            }
        } else {
            Log.i("NetworkManager", "Websocket disconnect requested but websocket is null")
        }
        // super.onStop runs last, after the socket has been handled.
        super.onStop()
    }
}
