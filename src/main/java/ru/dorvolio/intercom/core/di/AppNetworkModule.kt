/*
 * Wires the app's network layer into Koin: one UrlSwitcher instance feeds both MyHomeApi and
 * ForpostApiBuilder, and each API interface and Picasso is built once from those builders, so
 * every consumer shares the same clients.
 */
package ru.dorvolio.intercom.core.di

import com.squareup.picasso.Picasso
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPI
import ru.dorvolio.intercom.core.network.myhome.IMyHomeAPIWithShortTimeout
import ru.dorvolio.intercom.core.network.myhome.MyHomeApi
import ru.dorvolio.intercom.core.network.myhome.MyHomeUrlProvider
import ru.zenriria.cameras.backend.api.ICamerasApi
import ru.zenriria.cameras.backend.api.forpost.ForpostApiBuilder
import ru.zenriria.cameras.backend.api.forpost.IForpostAPI
import ru.zenriria.devices.backend.api.IDevicesApi
import ru.zenriria.devices.backend.api.IDevicesApiWithLongTimeout

val appNetworkModule = module {

    single {
        UrlSwitcher()
    } binds arrayOf(UrlSwitcher::class, MyHomeUrlProvider::class)

    single {
        MyHomeApi(get(), get<UrlSwitcher>())
    }

    // Each interface single calls its factory method on the shared MyHomeApi once, when Koin first
    // resolves it.
    single<IMyHomeAPI> { get<MyHomeApi>().createMyhomeApi() }
    single<IMyHomeAPIWithShortTimeout> { get<MyHomeApi>().createMyhomeApiWithShortTimeoutAPI() }
    single<IDevicesApi> { get<MyHomeApi>().createDeviceAPI() }
    single<IDevicesApiWithLongTimeout> { get<MyHomeApi>().createDevicesWithLongTimeoutAPI() }
    single<ICamerasApi> { get<MyHomeApi>().createCamerasAPI() }
    single<Picasso> { get<MyHomeApi>().createPicasso(get()) }
    single {
        // Receives the same UrlSwitcher instance that MyHomeApi got above.
        ForpostApiBuilder(get(), get<UrlSwitcher>())
    }
    single<IForpostAPI> { get<ForpostApiBuilder>().createForpostApi() }
}
