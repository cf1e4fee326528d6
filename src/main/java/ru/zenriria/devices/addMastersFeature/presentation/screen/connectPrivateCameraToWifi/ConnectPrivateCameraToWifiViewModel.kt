/*
 * Runs the add-wizard step in which the phone joins a camera's own Wi-Fi hotspot, asks the camera
 * for the networks it can see, and sends it the network and password the user picked. Every step
 * is a ConnectCameraToHotspotAction that goes through updateAction. Below Android 10 the action
 * goes straight to connectCameraToHotspotInteractor. From Android 10 the hotspot is polled and
 * requested with a WifiNetworkSpecifier first. When the interactor reports readyForAction, the
 * process is bound to the reported network and the request goes to the Imou channel or the generic
 * one, chosen by modelId. Subscriptions made at construction live until onCleared; those from
 * onCreateView live only until onDestroyView.
 */
package ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.dorvolio.intercom.core.App
import ru.zenriria.devices.addMastersFeature.domain.entity.ConnectToWifi
import ru.zenriria.devices.addMastersFeature.domain.entity.RejectConnection
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IConnectPrivateCameraToWifiFromAndroid10Interactor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IGetIdentificationDataForImouModels
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IUserSelectCameraModelInteractor
import ru.zenriria.devices.addMastersFeature.domain.mappers.IQrIdentificationDataMapper
import ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi.entity.SelectedNetworkForUi
import ru.zenriria.devices.addMastersFeature.presentation.screen.connectPrivateCameraToWifi.entity.TypeForScanWifi
import ru.zenriria.domain.addWizard.ICloseCurrentAddWizardInteractor
import ru.zenriria.socket_for_private_camera.data.entity.HotspotData
import ru.zenriria.socket_for_private_camera.data.entity.HotspotDataForImou
import ru.zenriria.socket_for_private_camera.data.entity.HotspotDataForOmny
import ru.zenriria.socket_for_private_camera.data.entity.HotspotListForPrivateCameraSuccessAction
import ru.zenriria.socket_for_private_camera.domain.IConnectCameraToHotspotInteractor
import ru.zenriria.socket_for_private_camera.domain.IMessageFromPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.IPasswordForSelectedNetworkInteractor
import ru.zenriria.socket_for_private_camera.domain.ISelectedNetworkForCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.ISendMessageToImouPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.IUpdateNetworkForCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.IUserInputOnRequestForPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.entity.BindProcessToNetwork
import ru.zenriria.socket_for_private_camera.domain.entity.ConnectCameraToHotspotAction
import ru.zenriria.socket_for_private_camera.domain.entity.FailConnectToCameraWifi
import ru.zenriria.socket_for_private_camera.domain.entity.RequestToConnectHotspot
import ru.zenriria.socket_for_private_camera.domain.entity.RequestToGetHotspotList
import ru.zenriria.socket_for_private_camera.domain.entity.RetryRequestToConnectHotspot
import ru.zenriria.socket_for_private_camera.domain.entity.RetryRequestToGetHotspotList
import ru.zenriria.test.subscribeSkipError

/**
 * The view model's own state is modelId, imouHotspotData, currentAction and the hotspot list; the
 * injected interactor streams keep it current and carry every request.
 */
class ConnectPrivateCameraToWifiViewModel(
    private val messageFromPrivateCameraInteractor: IMessageFromPrivateCameraInteractor,
    private val userInputOnRequestForPrivateCameraInteractor: IUserInputOnRequestForPrivateCameraInteractor,
    private val connectCameraToHotspotInteractor: IConnectCameraToHotspotInteractor,
    private val selectedNetworkForCameraInteractor: ISelectedNetworkForCameraInteractor,
    private val updateNetworkForCameraInteractor: IUpdateNetworkForCameraInteractor,
    private val passwordForSelectedNetworkInteractor: IPasswordForSelectedNetworkInteractor,
    private val closeCurrentAddWizardInteractor: ICloseCurrentAddWizardInteractor,
    private val connectPrivateCameraToWifiFromAndroid10Interactor: IConnectPrivateCameraToWifiFromAndroid10Interactor,
    private val userSelectCameraModelInteractor: IUserSelectCameraModelInteractor,
    private val getIdentificationDataForImouModels: IGetIdentificationDataForImouModels,
    private val sendMessageToImouPrivateCameraInteractor: ISendMessageToImouPrivateCameraInteractor,
    private val selectedNetworkForUiMapper: SelectedNetworkForUiMapper,
    private val qrIdentificationDataMapper: IQrIdentificationDataMapper
) :
    ViewModel(),
    IConnectPrivateCameraToWifiViewModel {
    companion object {
        const val EMPTY_STRING = ""
        /**
         * UNKNOWN_SSID is the SSID used when there is no WifiManager or no connection info, so the
         * contains checks against correctHotspotName then fail for both camera kinds. It is also
         * the text Android reports when the SSID cannot be read.
         */
        const val UNKNOWN_SSID = "<unknown ssid>"

        /**
         * These prefixes are matched with contains rather than startsWith. The Luna prefix covers
         * every model that isQrIdentificationDataMapper does not mark as Imou.
         */
        private const val CORRECT_HOTSPOT_PREFIX_FOR_LUNA = "IPCAP_"
        private const val CORRECT_HOTSPOT_PREFIX_FOR_IMOU = "Camera-"
        /**
         * Seconds between polls and the total polling window. With each poll completing at once,
         * polls run at about 0 s, 10 s, 20 s and so on, so about a dozen fit into the 120 s
         * window.
         */
        private const val REPEAT_ACTION_DELAY = 10L
        private const val PERIOD_SECONDS = 120L

        /**
         * These defaults hold until identificationData emits; until then the expected Imou name is
         * only the prefix, so any SSID containing it matches.
         */
        private const val IMOU_DEFAULT_NAME = CORRECT_HOTSPOT_PREFIX_FOR_IMOU
        private const val IMOU_DEFAULT_PASSWORD = ""
    }
    /**
     * Stays 0 until selectCameraModel emits. Every Imou-versus-other branch in this class reads
     * it.
     */
    private var modelId: Long = 0
    /**
     * Nullable so that a missing service leads to the UNKNOWN_SSID fallback or to no action, never
     * a crash; since it is a val, the null checks below smart-cast it.
     */
    private val wifiManager: WifiManager? = App.getInstance().applicationContext
        .getSystemService(Context.WIFI_SERVICE) as? WifiManager
    /**
     * Used to bind the process to the camera network, to unbind it, and to unregister the Android
     * 10 network callback.
     */
    private val connectivityManager: ConnectivityManager? =
        App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    /**
     * compositeDisposable holds view-scoped subscriptions and is cleared in onDestroyView;
     * initDisposable holds the constructor's subscriptions and is cleared only in onCleared.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val initDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Built during construction but cold; it produces nothing until onCreateView subscribes to it.
     */
    private val selectedHotspotAndPassword: Observable<Pair<HotspotData, String>> =
        selectedHotspotAndPassword()

    /**
     * The last action given to updateAction. The Android 10 ConnectToWifi handler replays it once
     * the phone is on the camera hotspot.
     */
    private var currentAction: ConnectCameraToHotspotAction = RequestToGetHotspotList
    /**
     * first is the expected hotspot SSID, second is the passphrase used for the WPA2 specifier and
     * the legacy preSharedKey.
     */
    private var imouHotspotData = Pair(IMOU_DEFAULT_NAME, IMOU_DEFAULT_PASSWORD)
    private val listHotspot: MutableLiveData<List<HotspotData>> = MutableLiveData()

    /**
     * For an Imou model this returns the full name, for example "Camera-" plus identification "X1"
     * gives "Camera-X1". Otherwise it returns only the Luna prefix, so any SSID containing
     * "IPCAP_" counts as the camera.
     */
    override fun correctHotspotName() =
        if (qrIdentificationDataMapper.isImouModelId(modelId)) {
        imouHotspotData.first
    } else {
        CORRECT_HOTSPOT_PREFIX_FOR_LUNA
    }

    init {
        // Errors are swallowed, so modelId then stays 0 and the non-Imou branches are used.
        initDisposable.add(
            userSelectCameraModelInteractor
                .selectCameraModel()
                .subscribe(
                    { modelId = it.modelId }, {}
                )
        )

        initDisposable.add(
            getIdentificationDataForImouModels
                .identificationData()
                .subscribe(
                    {
                        // A null wifiPassword becomes EMPTY_STRING, so the passphrase is never
                        // null.
                        imouHotspotData =
                            Pair(
                                "$CORRECT_HOTSPOT_PREFIX_FOR_IMOU" + it.identification,
                                it.wifiPassword ?: EMPTY_STRING
                            )
                    }, {}
                )
        )

        // Handles the outcome of the Android 10 network request. Joining a matching SSID re-sends
        // currentAction so the pending step runs on the camera network; a wrong SSID or a
        // rejection reports FailConnectToCameraWifi.
        initDisposable.add(
            connectPrivateCameraToWifiFromAndroid10Interactor
                .execute()
                .subscribeSkipError { action ->
                    when (action) {
                        is ConnectToWifi -> {
                            if (action.ssid.contains(correctHotspotName())) {
                                connectCameraToHotspotInteractor.updateAction(currentAction)
                            } else {
                                connectCameraToHotspotInteractor.updateAction(
                                    FailConnectToCameraWifi
                                )
                            }
                        }
                        is RejectConnection -> {
                            connectCameraToHotspotInteractor.updateAction(
                                FailConnectToCameraWifi
                            )
                        }
                    }
                }
        )

        // postValue is used because the camera streams may emit off the main thread. On error an
        // empty list is posted and this subscription ends, so no later lists reach the LiveData.
        initDisposable.add(
            listHotspotObservable()
                .subscribe(
                    { listHotspot.postValue(it) },
                    {
                        listHotspot.postValue(emptyList())
                    }
                )
        )
    }

    /**
     * Starts the flow by asking for the camera's hotspot list; on Android 10+ this first polls for
     * the hotspot.
     */
    override fun init() {
        updateAction(
            RequestToGetHotspotList
        )
    }

    // Polls the camera hotspot every REPEAT_ACTION_DELAY seconds for up to PERIOD_SECONDS
    // and emits the last state once a final one is reached.
    private fun connectToCameraHotspotForAndroid10OrHigherObservable(): Observable<TypeForScanWifi> {
        // Each run calls connectToCameraHotspotForAndroid10OrHigher synchronously inside
        // switchMap. The first run happens on the subscribing thread; later ones happen on the
        // computation scheduler used by delay.
        return Observable
            .just(Unit)
            .switchMap {
                Observable.just(
                    connectToCameraHotspotForAndroid10OrHigher()
                )
            }
            .repeatWhen {
                // Resubscribes 10 seconds after each run completes; since each run is a single
                // just, every poll is one check.
                it.delay(
                    REPEAT_ACTION_DELAY,
                    TimeUnit.SECONDS
                )
            }
            .take(PERIOD_SECONDS, TimeUnit.SECONDS)
            .takeUntil {
                // Inclusive stop on the first WIFI_FIND, WIFI_OFF or WIFI_IS_CONNECTED.
                // WIFI_NOT_FIND keeps polling, so if the window closes after only misses,
                // lastElement yields WIFI_NOT_FIND.
                it == TypeForScanWifi.WIFI_FIND ||
                    it == TypeForScanWifi.WIFI_OFF ||
                    it == TypeForScanWifi.WIFI_IS_CONNECTED
            }
            .lastElement()
            .toObservable()
    }

    override fun closeAddMaster() {
        closeCurrentAddWizardInteractor.close()
    }

    /**
     * The selection is only stored here; the connect request is sent when a password arrives,
     * through selectedHotspotAndPassword.
     */
    override fun networkSelected(network: HotspotData) {
        updateNetworkForCameraInteractor.update(network)
    }

    /**
     * Each password emission pairs with the latest selected hotspot and, while the view exists,
     * triggers a RequestToConnectHotspot.
     */
    override fun receivePasswordForSelectedNetwork(password: String) {
        passwordForSelectedNetworkInteractor.update(password)
    }

    /**
     * Each call builds a new LiveData. It subscribes only while observed, and LATEST keeps just
     * the newest mapped selection if the observer lags.
     */
    override fun networkSelected(): LiveData<SelectedNetworkForUi> {
        return LiveDataReactiveStreams.fromPublisher(
            selectedNetworkForCameraInteractor
                .networkSelected()
                .map { selectedNetworkForUiMapper.map(it) }
                .toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        initDisposable.clear()
    }

    override fun listHotspot(): MutableLiveData<List<HotspotData>> = listHotspot

    /**
     * Both camera channels are merged, so a list from either the Imou or the generic channel
     * updates the same LiveData; all other action types are dropped.
     */
    private fun listHotspotObservable(): Observable<List<HotspotData>> =
        Observable
            .merge(
                messageFromPrivateCameraInteractor
                    .actions(),
                sendMessageToImouPrivateCameraInteractor
                    .actions()
            )
            .filter {
                it is HotspotListForPrivateCameraSuccessAction
            }
            .map { it as HotspotListForPrivateCameraSuccessAction }
            .map { it.hotspotList }

    /**
     * modelId picks the channel, so it must already be set from selectCameraModel when this runs.
     */
    private fun requestToGetHotspotList() {
        if (qrIdentificationDataMapper.isImouModelId(modelId)) {
            sendMessageToImouPrivateCameraInteractor.requestToGetHotspotList()
        } else {
            userInputOnRequestForPrivateCameraInteractor.requestToGetHotspotList()
        }
    }

    /**
     * The request is sent only when the hotspot type matches the model branch: an Imou model needs
     * HotspotDataForImou, any other needs HotspotDataForOmny. A mismatch sends nothing.
     */
    private fun requestToConnectHotspot(hotspotData: HotspotData, password: String) {
        if (qrIdentificationDataMapper.isImouModelId(modelId)) {
            if (hotspotData is HotspotDataForImou) {
                sendMessageToImouPrivateCameraInteractor.requestToConnectHotspot(
                    hotspotData.ssid,
                    password,
                    hotspotData.authType
                )
            }
        } else if (hotspotData is HotspotDataForOmny) {
            userInputOnRequestForPrivateCameraInteractor.requestToConnectHotspot(
                hotspotData.ssid,
                password,
                hotspotData.authType
            )
        }
    }

    private fun updateAction(action: ConnectCameraToHotspotAction) {
        // Stored before branching so the Android 10 ConnectToWifi handler in init can replay this
        // exact action.
        currentAction = action

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            connectCameraToHotspotInteractor.updateAction(action)
        } else {
            // Every call starts its own polling chain in compositeDisposable. A retry while an
            // earlier poll is running leaves both running until each ends or the view is
            // destroyed.
            val disposable = connectToCameraHotspotForAndroid10OrHigherObservable()
                .subscribe(
                    {
                        // WIFI_FIND sends nothing here; on that path only the Android 10
                        // interactor stream handled in init moves the flow on, with ConnectToWifi
                        // or RejectConnection.
                        if (it == TypeForScanWifi.WIFI_IS_CONNECTED) {
                            connectCameraToHotspotInteractor.updateAction(action)
                        } else if (it == TypeForScanWifi.WIFI_OFF ||
                            it == TypeForScanWifi.WIFI_NOT_FIND
                        ) {
                            connectCameraToHotspotInteractor.updateAction(
                                FailConnectToCameraWifi
                            )
                        }
                    },
                    {
                        connectCameraToHotspotInteractor.updateAction(
                            FailConnectToCameraWifi
                        )
                    }
                )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Pairs each ready action with the latest BindProcessToNetwork. Because of withLatestFrom,
     * actions that arrive before bindProcessToNetwork has emitted once are dropped.
     */
    private fun readyForAction(): Observable<ConnectCameraToHotspotAction> {
        return connectCameraToHotspotInteractor
            .readyForAction()
            .withLatestFrom(
                connectCameraToHotspotInteractor
                    .bindProcessToNetwork(),
                BiFunction<
                    ConnectCameraToHotspotAction,
                    BindProcessToNetwork,
                    Pair<ConnectCameraToHotspotAction, Any?>
                    > { action: ConnectCameraToHotspotAction,
                        bindProcessToNetwork: BindProcessToNetwork ->
                    action to bindProcessToNetwork.network
                }
            )
            .doOnNext {
                // Chooses the binding API by platform level and does nothing below Lollipop. A
                // value that is not a Network becomes null, and binding to null clears any earlier
                // binding.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager?.bindProcessToNetwork(it.second as? Network)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ConnectivityManager.setProcessDefaultNetwork(it.second as? Network)
                }
            }
            .map { it.first }
    }

    /**
     * Connects the view-scoped streams: ready actions, retries, password submissions and legacy
     * connect attempts. Without this call, init only queues actions that nothing here carries out.
     */
    override fun onCreateView() {
        compositeDisposable.add(
            readyForAction()
                .subscribeSkipError { action ->
                    when (action) {
                        is RequestToGetHotspotList -> {
                            // Only these two action types lead to camera requests; other ready
                            // actions are ignored.
                            requestToGetHotspotList()
                        }
                        is RequestToConnectHotspot -> {
                            requestToConnectHotspot(
                                action.hotspotData,
                                action.password
                            )
                        }
                    }
                }
        )

        // Retries re-enter updateAction, so on Android 10+ every retry starts a new polling chain
        // and updates currentAction.
        compositeDisposable.add(
            connectCameraToHotspotInteractor
                .retryAction()
                .subscribeSkipError { action ->
                    when (action) {
                        is RetryRequestToGetHotspotList -> {
                            updateAction(
                                action
                            )
                        }
                        is RetryRequestToConnectHotspot -> {
                            updateAction(
                                action
                            )
                        }
                    }
                }
        )

        compositeDisposable.add(
            selectedHotspotAndPassword
                .subscribeSkipError {
                    updateAction(
                        RequestToConnectHotspot(
                            it.first,
                            it.second
                        )
                    )
                }
        )

        // observeOn(io) keeps the blocking WifiManager calls in connectToCameraHotspot off the
        // emitting thread.
        val connectToCameraHotspot = connectCameraToHotspotInteractor
            .connectAttemptToHotspotCamera()
            .observeOn(Schedulers.io())

        compositeDisposable.add(
            connectToCameraHotspot
                .subscribeSkipError { doNotConnectToNetwork ->
                    connectToCameraHotspot(doNotConnectToNetwork)
                }
        )
    }

    /**
     * Joins the hotspot through WifiManager's configuration APIs; doNotConnectToNetwork only
     * matters when the phone is already on the hotspot.
     */
    private fun connectToCameraHotspot(doNotConnectToNetwork: Boolean = false) {
        // When Wi-Fi is off, it is switched on only up to Android 9, and this attempt ends either
        // way; joining needs a later emission.
        if (wifiManager != null && !wifiManager.isWifiEnabled) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                this.wifiManager.setWifiEnabled(true)
            }
            return
        }

        // connectionInfo SSIDs are usually quoted, and that still passes the contains check below.
        val ssid = wifiManager?.connectionInfo?.ssid ?: UNKNOWN_SSID

        if (ssid.contains(correctHotspotName())) {
            // Already on the hotspot: with the flag set nothing changes; otherwise the current
            // network is dropped and re-enabled to force a fresh association.
            if (doNotConnectToNetwork) {
                return
            }
            wifiManager?.connectionInfo?.networkId?.let {
                this.wifiManager.disconnect()
                this.wifiManager.enableNetwork(it, true)
            }
        } else {
            wifiManager?.startScan()
            wifiManager?.scanResults?.let {
                // The first scan result whose SSID contains the expected name is used, even if
                // several match.
                it.firstOrNull { result -> result.SSID.contains(correctHotspotName()) }?.let { result ->
                    // Saved networks can only be read with the location permission
                    val networkFromSettings =
                    if (ContextCompat.checkSelfPermission(
                                App.getInstance().applicationContext,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Saved configurations store quoted SSIDs, so the scan SSID is quoted
                        // first; for example Camera-X1 is compared as "Camera-X1" with quotes.
                        this.wifiManager.configuredNetworks?.firstOrNull { config ->
                            config.SSID == ssidFormatter(result.SSID)
                        }
                    } else {
                        null
                    }

                    // A saved network is reused if found. Otherwise a new one is added: Imou gets
                    // the quoted passphrase as preSharedKey, and every other model gets an open
                    // network with KeyMgmt.NONE.
                    val networkId =
                        networkFromSettings?.networkId ?: WifiConfiguration().apply {
                            SSID = ssidFormatter(result.SSID)
                            if (qrIdentificationDataMapper.isImouModelId(modelId))
                                preSharedKey =
                                "\"${imouHotspotData.second}\""
                            else
                                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        }.let(this.wifiManager::addNetwork)

                    // Disconnecting first and then enabling with attemptConnect true makes the
                    // system switch to the camera network.
                    this.wifiManager.disconnect()
                    this.wifiManager.enableNetwork(networkId, true)
                }
            }
        }
    }

    /**
     * Does not switch Wi-Fi on. It reports a state for the polling chain, and on WIFI_FIND it has
     * already issued the network request.
     */
    private fun connectToCameraHotspotForAndroid10OrHigher(): TypeForScanWifi {
        // Local copy so the nullable field smart-casts within this method.
        val wifiManager = wifiManager
        if (wifiManager != null && !wifiManager.isWifiEnabled) {
            return TypeForScanWifi.WIFI_OFF
        }

        val ssid = wifiManager?.connectionInfo?.ssid ?: UNKNOWN_SSID

        if (ssid.contains(correctHotspotName())) {
            return TypeForScanWifi.WIFI_IS_CONNECTED
        } else {
            wifiManager?.startScan()
            wifiManager?.scanResults?.let { wifiList ->
                wifiList.firstOrNull { result ->
                    result.SSID.contains(correctHotspotName())
                }?.let { result ->

                    val specifier = if (qrIdentificationDataMapper.isImouModelId(modelId))
                        // The Imou specifier carries the WPA2 passphrase from imouHotspotData; for
                        // other models only the raw, unquoted scan SSID is given, so the network
                        // is open.
                        WifiNetworkSpecifier.Builder()
                            .setSsid(result.SSID)
                            .setWpa2Passphrase(imouHotspotData.second)
                            .build()
                    else WifiNetworkSpecifier.Builder()
                        .setSsid(result.SSID)
                        .build()

                    // The camera hotspot has no internet access
                    val request: NetworkRequest =
                        NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .setNetworkSpecifier(specifier)
                            .build()

                    val manager = App.getInstance().applicationContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

                    (App.getInstance().networkCallbackForPrivateCamera as? ConnectivityManager.NetworkCallback)?.let {
                        // The request uses the callback held by App. If that object is not a
                        // NetworkCallback, nothing is requested, yet WIFI_FIND is still returned.
                        manager?.requestNetwork(
                            request,
                            it
                        )
                    }
                    return TypeForScanWifi.WIFI_FIND
                }
            }
            // Also reached when wifiManager or its scanResults is null.
            return TypeForScanWifi.WIFI_NOT_FIND
        }
    }

    /**
     * Wraps an SSID in double quotes, as WifiConfiguration expects; for example IPCAP_01 becomes
     * "IPCAP_01" with quotes.
     */
    private fun ssidFormatter(ssid: String) = "\"$ssid\""

    /**
     * Unbinds and leaves the hotspot before clearing view subscriptions; the constructor
     * subscriptions stay alive for the next view.
     */
    override fun onDestroyView() {
        disconnectToCameraHotspot()
        compositeDisposable.clear()
    }

    /**
     * The password drives the pair and the hotspot is read from the cache. A password sent before
     * any selection is dropped, and a later selection alone sends nothing.
     */
    private fun selectedHotspotAndPassword(): Observable<Pair<HotspotData, String>> {
        return passwordForSelectedNetworkInteractor
            .password()
            .withLatestFrom(
                selectedNetworkForCameraInteractor
                    .networkSelectedCache(),
                BiFunction<String, HotspotData, Pair<HotspotData, String>> { password, hotspot ->
                    hotspot to password
                }
            )
    }

    /**
     * Undoes the connection. From Android 6 the process binding is cleared, and on Android 10+ the
     * shared callback is unregistered inside runCatching, since unregistering a callback that is
     * not registered throws. Below Android 10, if still on the camera hotspot, the network is
     * disconnected, removed from saved networks, and the phone reconnects elsewhere.
     */
    private fun disconnectToCameraHotspot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager?.bindProcessToNetwork(null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                runCatching {
                    val cb =
                        (App.getInstance().networkCallbackForPrivateCamera as? ConnectivityManager.NetworkCallback)
                    cb?.let { callback ->
                        connectivityManager?.let { manager ->
                            manager.unregisterNetworkCallback(callback)
                        }
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager.setProcessDefaultNetwork(null)
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this.wifiManager?.connectionInfo?.let {
                if (it.ssid.contains(correctHotspotName())) {
                    this.wifiManager.apply {
                        disconnect()
                        removeNetwork(it.networkId)
                        reconnect()
                    }
                }
            }
        }
    }
}
