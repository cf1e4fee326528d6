/*
 * Declares the Koin bindings of the tariff plan feature for personal cameras. Interactors and
 * mappers are singles: the first request of an interface builds its object and every later
 * request, from any screen, reuses it. View models are declared with viewModel and are built per
 * owner. Every constructor argument is resolved by get() from its parameter's type. The offer
 * mapper is the one exception, fetched by the name offerMapper because its interface is generic.
 * Singles are built on first request, so a missing dependency surfaces only when something asks
 * for it, not when the module loads.
 */
package ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.di.choiceTariffPlanPrivateCameraModuleRepo
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.AllErrorsChoiceTariffPlanScreenForSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ChangeSelectedTariffMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ChoiceTariffPlanPrivateCameraFeatureInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ClickOnOfferOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.CurrentTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.EnableConfirmButtonOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.GetTariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.IChangeSelectedTariffMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ILoadingTariffPlansInAddMasterInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ITariffPlansDataInSettingsMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.IsNeedToShowOfferInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.LoadingTariffPlansInAddMasterInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.LoadingTariffPlansInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.OfferMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.ProgressChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.SelectCameraModelInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.SelectTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.SelectTariffPlanOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.SelectedCameraIdInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.TariffPlansDataInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.TariffPlansDataInSettingsMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.TariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.TextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.UpdateDataForChoiceTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.entity.OfferData
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IAllErrorsChoiceTariffPlanScreenForSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraFeatureInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IChoiceTariffPlanPrivateCameraUserInputInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IClickOnOfferOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ICurrentTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IGetTariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IIsNeedToShowOfferInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ILoadingTariffPlansInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IProgressChangeTariffPlanForPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectCameraModelInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectTariffPlanOnChoiceTariffPlanScreenInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ISelectedCameraIdInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansDataInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITariffPlansPrivateCameraInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.ITextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.domain.interfaces.IUpdateDataForChoiceTariffPlanInSettingsInteractor
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera.ChoiceTariffPlanScreenForSettingsViewModel
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.choiceTariffPlanForPrivateCamera.ChoiceTariffPlanScreenViewModel
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers.ChoiceTariffPlanScreenViewMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.mappers.IChoiceTariffPlanScreenViewMapper
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.TuneUpTariffPlanForPrivateCameraForAddMasterViewModel
import ru.zenriria.devices.choiceTariffPlanPrivateCameraFeature.presentation.tuneUpTariffPlanForPrivateCamera.TuneUpTariffPlanForPrivateCameraForSettingsViewModel
import ru.zenriria.repo.common.IMapper
import ru.zenriria.repo.options.OptionData

/**
 * Choosing and tuning up a personal camera's tariff plan, in the add master and in the camera's
 * settings. Building this module also loads the feature's repo module (its API and the tariff
 * interactors). The two screens of a flow share one instance of each interactor.
 */
val choiceTariffPlanPrivateCameraFeature = module {

    // Runs when this module value is built, not when one of its definitions is resolved, so the
    // repo bindings are loaded together with this module.
    loadKoinModules(choiceTariffPlanPrivateCameraModuleRepo)

    // single<Interface> { Impl() } registers the object under the interface type only, so asking
    // Koin for the implementation class itself finds no binding.
    single<IChoiceTariffPlanPrivateCameraUserInputInteractor> { ChoiceTariffPlanPrivateCameraUserInputInteractor() }
    single<ISelectedCameraIdInteractor> { SelectedCameraIdInteractor() }
    single<ISelectCameraModelInteractor> { SelectCameraModelInteractor() }
    // These no-argument singles depend on nothing else here and can be built in any order.
    single<IUpdateDataForChoiceTariffPlanInSettingsInteractor> { UpdateDataForChoiceTariffPlanInSettingsInteractor() }
    single<IClickOnOfferOnChoiceTariffPlanScreenInteractor> { ClickOnOfferOnChoiceTariffPlanScreenInteractor() }
    single<IChangeSelectedTariffMapper> { ChangeSelectedTariffMapper() }
    single<ITariffPlansDataInSettingsMapper> { TariffPlansDataInSettingsMapper() }
    // androidContext() is the Context registered with Koin at start, which the view mapper
    // receives instead of a screen's context.
    single<IChoiceTariffPlanScreenViewMapper> { ChoiceTariffPlanScreenViewMapper(androidContext()) }
    // Koin keys bindings by class, and IMapper's type arguments are erased, so another IMapper
    // binding without a qualifier would clash with this one; consumers must ask with
    // named("offerMapper").
    single<IMapper<OptionData, OfferData>>(named("offerMapper")) { OfferMapper() }

    // Six dependencies, each found by its constructor parameter's type. A missing binding throws
    // only when this single is first requested.
    single<IGetTariffPlansPrivateCameraInteractor> {
        GetTariffPlansPrivateCameraInteractor(get(), get(), get(), get(), get(), get())
    }
    // Takes four dependencies; like every single here, it is created once and then handed to every
    // view model that asks for its interface.
    single<ICurrentTariffPlanInSettingsInteractor> { CurrentTariffPlanInSettingsInteractor(get(), get(), get(), get()) }
    single<ITariffPlansPrivateCameraInteractor> { TariffPlansPrivateCameraInteractor(get()) }
    single<ISelectTariffPlanOnChoiceTariffPlanScreenInteractor> {
        SelectTariffPlanOnChoiceTariffPlanScreenInteractor(get(), get())
    }
    // The add master and settings flows load plans through separate interfaces, so a view model
    // selects its flow by the type it asks for.
    single<ILoadingTariffPlansInAddMasterInteractor> { LoadingTariffPlansInAddMasterInteractor(get(), get()) }
    single<ITariffPlansDataInSettingsInteractor> { TariffPlansDataInSettingsInteractor(get(), get(), get(), get()) }
    single<ILoadingTariffPlansInSettingsInteractor> { LoadingTariffPlansInSettingsInteractor(get(), get()) }
    single<ISelectTariffPlanInSettingsInteractor> { SelectTariffPlanInSettingsInteractor(get(), get(), get(), get()) }
    // Five dependencies, all resolved when the first consumer of this interface is created.
    single<IChangeTariffPlanForPrivateCameraInteractor> {
        ChangeTariffPlanForPrivateCameraInteractor(get(), get(), get(), get(), get())
    }
    single<IAllErrorsChoiceTariffPlanScreenForSettingsInteractor> {
        AllErrorsChoiceTariffPlanScreenForSettingsInteractor(get(), get())
    }
    // Two dependencies; the instance is shared like the others, so all its consumers see the same
    // object.
    single<IProgressChangeTariffPlanForPrivateCameraInteractor> {
        ProgressChangeTariffPlanForPrivateCameraInteractor(get(), get())
    }
    single<ITextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor> {
        TextForConfirmButtonOnTuneUpTariffPlanInSettingsInteractor(get(), get(), get())
    }
    single<IIsNeedToShowOfferInteractor> {
        // The fifth argument must be the named offer mapper: a plain get() there would look for an
        // unnamed IMapper binding and fail when this single is built.
        IsNeedToShowOfferInteractor(get(), get(), get(), get(), get(named("offerMapper")))
    }
    single<IEnableConfirmButtonOnChoiceTariffPlanScreenInteractor> {
        EnableConfirmButtonOnChoiceTariffPlanScreenInteractor(get(), get())
    }
    // Seven dependencies; the feature interactor is built last in any chain only because Koin
    // resolves its arguments first, not because of where it is declared.
    single<IChoiceTariffPlanPrivateCameraFeatureInteractor> {
        ChoiceTariffPlanPrivateCameraFeatureInteractor(get(), get(), get(), get(), get(), get(), get())
    }

    // Each ViewModelStoreOwner gets its own view model instance, kept across configuration
    // changes, while the singles passed in are shared app-wide.
    viewModel { ChoiceTariffPlanScreenViewModel(get(), get(), get(), get(), get(), get()) }
    // The settings variant of the choice screen takes one more dependency than the add master
    // variant above.
    viewModel { ChoiceTariffPlanScreenForSettingsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { TuneUpTariffPlanForPrivateCameraForAddMasterViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel {
        // Ten dependencies, the most of any definition here; each get() matches one constructor
        // parameter by its type.
        TuneUpTariffPlanForPrivateCameraForSettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
