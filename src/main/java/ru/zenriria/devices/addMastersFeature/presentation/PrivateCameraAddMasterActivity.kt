package ru.zenriria.devices.addMastersFeature.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenlera.smarthome.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import ru.zenriria.core.ext.replaceFragment
import ru.zenriria.devices.addMastersFeature.domain.entity.PrivateCameraAddMasterScreen
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IAddMastersFeatureInteractor
import ru.zenriria.devices.addMastersFeature.domain.interfaces.IPrivateCameraAddMasterScreenRouter
import ru.zenriria.devices.addMastersFeature.presentation.screen.errorScreen.PrivateCameraAddMasterErrorScreen
import ru.zenriria.devices.addMastersFeature.presentation.screen.preparePrivateCamera.EthernetConnectPrivateCameraScreen
import ru.zenriria.devices.addMastersFeature.presentation.screen.selectCameraModel.SelectCameraModelScreen
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera.ChoiceTariffPlanFragment
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.TuneUpTariffPlanForPrivateCameraFragment
import ru.zenriria.test.subscribeSkipError

/**
 * The older master that adds a personal camera: it keeps the feature's streams going while it is
 * open and shows the screen the router names, one fragment at a time.
 */
class PrivateCameraAddMasterActivity : AppCompatActivity() {

    private val router: IPrivateCameraAddMasterScreenRouter by inject()
    private val feature: IAddMastersFeatureInteractor by inject()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.private_camera_add_master_activity)
        disposables.add(feature.subscribeOnFeature().subscribeSkipError { })
        disposables.add(router.currentScreen().observeOn(AndroidSchedulers.mainThread()).subscribeSkipError(::showScreen))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    // Screens whose fragments the master has no page for keep the current one on screen.
    private fun showScreen(screen: PrivateCameraAddMasterScreen) {
        val fragment: Fragment = when (screen) {
            PrivateCameraAddMasterScreen.SELECT_CAMERA_MODEL_SCREEN -> SelectCameraModelScreen.newInstance()
            PrivateCameraAddMasterScreen.CHOICE_TARIFF_PLAN_SCREEN -> ChoiceTariffPlanFragment.newInstance()
            PrivateCameraAddMasterScreen.TUNE_UP_TARIFF_PLAN_SCREEN -> TuneUpTariffPlanForPrivateCameraFragment.newInstance()
            PrivateCameraAddMasterScreen.ETHERNET_CONNECT_PRIVATE_CAMERA_SCREEN -> EthernetConnectPrivateCameraScreen.newInstance()
            PrivateCameraAddMasterScreen.ERROR_SCREEN -> PrivateCameraAddMasterErrorScreen.newInstance()
            else -> return
        }
        if (supportFragmentManager.findFragmentByTag(screen.name) == null) {
            replaceFragment(fragment, R.id.container, screen.name)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateCameraAddMasterActivity::class.java))
        }
    }
}
