/*
 * Two subscriptions are made in onCreate, one to the feature stream and one to the router's screen
 * stream, and both are held in one CompositeDisposable that is cleared in onDestroy. Each emitted
 * screen is turned into a fragment and put in the container with the screen's name as its tag.
 * Errors and close requests come through the view model's LiveData, which follows the activity's
 * lifecycle. Back does not use the fragment back stack: the shown fragment's tag goes to the view
 * model, which picks the step.
 */
package ru.zenriria.devices.addMastersFeature.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zenlera.smarthome.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenriria.core.ext.alert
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
 * open and shows the screen the router names, one fragment at a time; the router's errors come as
 * alerts, and Back goes one step back.
 */
class PrivateCameraAddMasterActivity : AppCompatActivity() {

    private val router: IPrivateCameraAddMasterScreenRouter by inject()
    private val feature: IAddMastersFeatureInteractor by inject()
    /**
     * The field is typed as the interface; Koin creates the PrivateCameraAddMasterViewModel and
     * keeps it across configuration changes.
     */
    private val viewModel: IPrivateCameraAddMasterViewModel by viewModel<PrivateCameraAddMasterViewModel>()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.private_camera_add_master_activity)
        // Subscribed only to keep the feature's streams running; its values are ignored by the
        // empty lambda.
        disposables.add(feature.subscribeOnFeature().subscribeSkipError { })
        // observeOn moves screen changes to the main thread, because fragment transactions must
        // run there.
        disposables.add(router.currentScreen().observeOn(AndroidSchedulers.mainThread()).subscribeSkipError(::showScreen))
        // An alert appears only for visible errors. Tapping OK reports the error as shown before
        // the master is closed, so the report is made even when the error asks to close it.
        viewModel.errors().observe(this, Observer { error ->
            if (error.isVisible) alert(message = error.errorMessage, buttonOkText = getString(R.string.ok), posAction = {
                viewModel.errorShow()
                if (error.closeAddMasterAfterClosingAlert) finish()
            })
        })
        // Any emission finishes the activity; the Unit value is not used.
        viewModel.closeAddMaster().observe(this, Observer { finish() })
    }

    override fun onBackPressed() {
        // When the container holds no fragment the tag is null, and the view model then closes the
        // master.
        viewModel.onBackPressed(supportFragmentManager.findFragmentById(R.id.container)?.tag)
    }

    override fun onDestroy() {
        // clear() disposes both subscriptions, so no screen change reaches the destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    // Screens whose fragments the master has no page for keep the current one on screen.
    private fun showScreen(screen: PrivateCameraAddMasterScreen) {
        // For example, CHOICE_TARIFF_PLAN_SCREEN gives a new ChoiceTariffPlanFragment that is
        // tagged CHOICE_TARIFF_PLAN_SCREEN.
        val fragment: Fragment = when (screen) {
            PrivateCameraAddMasterScreen.SELECT_CAMERA_MODEL_SCREEN -> SelectCameraModelScreen.newInstance()
            PrivateCameraAddMasterScreen.CHOICE_TARIFF_PLAN_SCREEN -> ChoiceTariffPlanFragment.newInstance()
            PrivateCameraAddMasterScreen.TUNE_UP_TARIFF_PLAN_SCREEN -> TuneUpTariffPlanForPrivateCameraFragment.newInstance()
            PrivateCameraAddMasterScreen.ETHERNET_CONNECT_PRIVATE_CAMERA_SCREEN -> EthernetConnectPrivateCameraScreen.newInstance()
            PrivateCameraAddMasterScreen.ERROR_SCREEN -> PrivateCameraAddMasterErrorScreen.newInstance()
            else -> return
        }
        // If a fragment with this tag is already present, the screen is showing, so a repeated
        // emission does not replace it and the new instance made above is dropped.
        if (supportFragmentManager.findFragmentByTag(screen.name) == null) {
            replaceFragment(fragment, R.id.container, screen.name)
        }
    }

    companion object {
        /**
         * Starts the master with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateCameraAddMasterActivity::class.java))
        }
    }
}
