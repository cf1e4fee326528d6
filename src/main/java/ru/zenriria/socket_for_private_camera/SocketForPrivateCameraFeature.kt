/*
 * A Koin module that wires the private camera setup. A format mapper feeds a scoped socket
 * interactor, and one message interactor answers to two interfaces. Two network interactors share
 * one SetAndGetNetworkForCameraInteractor. On the Imou path, a hotspot-list interactor and a
 * connect interactor are each built on an ImouCamerasApiBuilder, and
 * SendMessageToImouPrivateCameraInteractor takes both. Singles are created on their first get, so
 * the order of definitions here does not affect resolution.
 */
package ru.zenriria.socket_for_private_camera

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zenriria.socket_for_private_camera.data.ConnectHotspotForImouInteractor
import ru.zenriria.socket_for_private_camera.data.GetHotspotListForImouInteractor
import ru.zenriria.socket_for_private_camera.data.IConnectHotspotForImouInteractorForImouInteractor
import ru.zenriria.socket_for_private_camera.data.IGetHotspotListForImouInteractor
import ru.zenriria.socket_for_private_camera.data.ISocketInteractor
import ru.zenriria.socket_for_private_camera.data.ImouCamerasApiBuilder
import ru.zenriria.socket_for_private_camera.data.SocketInteractor
import ru.zenriria.socket_for_private_camera.data.entity.RequestDataToOmnyPrivateCamera
import ru.zenriria.socket_for_private_camera.data.entity.ResponseDataForPrivateCamera
import ru.zenriria.socket_for_private_camera.data.mappers.ConnectHotspotForImouMapper
import ru.zenriria.socket_for_private_camera.data.mappers.GetHotspotListForImouMapper
import ru.zenriria.socket_for_private_camera.data.mappers.IPrivateCameraMapper
import ru.zenriria.socket_for_private_camera.data.mappers.PrivateCameraFormatMapper
import ru.zenriria.socket_for_private_camera.di.SocketForPrivateCameraConfigurator
import ru.zenriria.socket_for_private_camera.domain.IConnectCameraToHotspotInteractor
import ru.zenriria.socket_for_private_camera.domain.IMessageFromPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.IPasswordForSelectedNetworkInteractor
import ru.zenriria.socket_for_private_camera.domain.ISelectedNetworkForCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.ISendMessageToImouPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.IUpdateNetworkForCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.IUserInputOnRequestForPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.ConnectCameraToHotspotInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.ISendMessageToPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.ISetAndGetNetworkForCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.PasswordForSelectedNetworkInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.SelectedNetworkForCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.SendMessageToImouPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.SendMessageToPrivateCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.SetAndGetNetworkForCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.UpdateNetworkForCameraInteractor
import ru.zenriria.socket_for_private_camera.domain.internal.UserInputOnRequestForPrivateCameraInteractor

/**
 * One socket to the camera lives in the scope "socketScope" (getOrCreateSocketScope); everything
 * else is shared, so the screens and their interactors see the same requests and answers.
 */
val socketForPrivateCameraFeature = module {

    // Koin keys this definition by the interface class without its type arguments, so another
    // IPrivateCameraMapper definition with other type arguments would share that key.
    single<IPrivateCameraMapper<RequestDataToOmnyPrivateCamera, ByteArray, ResponseDataForPrivateCamera>> {
        PrivateCameraFormatMapper()
    }

    // A SocketInteractor exists only inside a scope with this qualifier: each new scope creates
    // its own, and closing the scope drops it.
    scope(named("socketScope")) {
        // get() here resolves the single mapper above, so every scope's SocketInteractor shares
        // that one mapper.
        scoped<ISocketInteractor> { SocketInteractor(privateCameraFormatMapper = get()) }
    }

    // A single instance is registered under both interfaces, so senders and listeners reach the
    // same object. It needs androidContext, so Koin must be started with a context.
    single { SendMessageToPrivateCameraInteractor(context = androidContext()) } bind
        ISendMessageToPrivateCameraInteractor::class bind IMessageFromPrivateCameraInteractor::class

    // get() resolves the ISendMessageToPrivateCameraInteractor binding, which is the same
    // SendMessageToPrivateCameraInteractor instance defined above.
    single<IUserInputOnRequestForPrivateCameraInteractor> {
        UserInputOnRequestForPrivateCameraInteractor(sendMessageToPrivateCameraInteractor = get())
    }

    // A single instance, so SelectedNetworkForCameraInteractor and
    // UpdateNetworkForCameraInteractor both receive this same object.
    single<ISetAndGetNetworkForCameraInteractor> { SetAndGetNetworkForCameraInteractor() }

    single<ISelectedNetworkForCameraInteractor> {
        SelectedNetworkForCameraInteractor(setAndGetNetworkForCameraInteractor = get())
    }

    single<IUpdateNetworkForCameraInteractor> {
        UpdateNetworkForCameraInteractor(setAndGetNetworkForCameraInteractor = get())
    }

    single<IPasswordForSelectedNetworkInteractor> { PasswordForSelectedNetworkInteractor() }

    // Neither dependency is defined in this module; another loaded module must provide them, or
    // Koin throws when this is first resolved.
    single<IConnectCameraToHotspotInteractor> {
        ConnectCameraToHotspotInteractor(
            currentConnectedNetworkInteractor = get(),
            closeCurrentAddWizardInteractor = get()
        )
    }

    // The camera's address is read again for each builder.
    factory {
        // Although this is a factory, each single below takes its builder only at its own
        // creation. Each interactor therefore keeps the URL that was read at that moment.
        ImouCamerasApiBuilder(
            baseApiBuilder = get(),
            addMasterPrivateCameraImouUrl = SocketForPrivateCameraConfigurator.urlProvider.addMasterPrivateCameraImouUrl()
        )
    }

    single { GetHotspotListForImouMapper() }

    single { ConnectHotspotForImouMapper() }

    // builder, mapper and schedulersFactory resolve by constructor parameter type. The two mappers
    // are different classes, so each interactor gets its own mapper, while SchedulersFactory comes
    // from elsewhere.
    single<IGetHotspotListForImouInteractor> {
        GetHotspotListForImouInteractor(builder = get(), mapper = get(), schedulersFactory = get())
    }

    single<IConnectHotspotForImouInteractorForImouInteractor> {
        ConnectHotspotForImouInteractor(builder = get(), mapper = get(), schedulersFactory = get())
    }

    // Resolving this the first time also creates both Imou interactors, and through them two
    // ImouCamerasApiBuilder instances.
    single<ISendMessageToImouPrivateCameraInteractor> {
        SendMessageToImouPrivateCameraInteractor(
            getHotspotListForImouInteractor = get(),
            connectHotspotForImouInteractor = get()
        )
    }
}
