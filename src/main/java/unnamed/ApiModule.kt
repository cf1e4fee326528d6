/*
 * Registers the networking singletons in Koin: one Moshi, one OkHttpClient, and one Retrofit built
 * from both with the base URL that BaseUrlProvider gives. Each API interface then gets one
 * service, and all of them are created from that Retrofit. Each single is built lazily on its
 * first get and then shared, so every API shares the client, the base URL, the RxJava2 call
 * adapter and the Moshi converter.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.zenlera.smarthome.feature.auth.erid.api.InviteApi
import com.zenlera.smarthome.feature.accesskeys.data.api.AccessKeysApi
import com.zenlera.smarthome.feature.dnd.data.DndApi
import com.zenlera.smarthome.feature.stories.data.StoriesApi
import com.zenlera.smarthome.feature.support.support.data.api.SupportApi
import com.zenlera.smarthome.feature.myhome.data.api.MyHomeApi
import com.zenlera.smarthome.feature.managementcompany.data.api.ManagementCompanyApi
import com.zenlera.smarthome.shared.events.data.status.EventStatusApi
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiModule {
    /**
     * JvmField exposes module to Java as a plain static field.
     */
    @JvmField
    val module: Module = module {
        single { Moshi.Builder().build() }
        single { BaseUrlProvider() }
        single { OkHttpClient() }
        single {
            // The base URL is read once, when this singleton is first built. Retrofit's baseUrl
            // rejects a URL whose path does not end in a slash.
            Retrofit.Builder()
                .baseUrl(get<BaseUrlProvider>().getBaseUrl())
                .client(get())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(get()))
                .build()
        }
        // Each create returns a proxy that implements the interface with this Retrofit's client
        // and converters.
        single { get<Retrofit>().create(EntrypointApi::class.java) }
        single { get<Retrofit>().create(DndApi::class.java) }
        single { get<Retrofit>().create(StoriesApi::class.java) }
        single { get<Retrofit>().create(MyHomeApi::class.java) }
        single { get<Retrofit>().create(AccessControlApi::class.java) }
        single { get<Retrofit>().create(EventStatusApi::class.java) }
        single { get<Retrofit>().create(CameraApi::class.java) }
        single { get<Retrofit>().create(DeviceOptionsApi::class.java) }
        single { get<Retrofit>().create(PaymentApi::class.java) }
        single { get<Retrofit>().create(PaymentCardsApi::class.java) }
        single { get<Retrofit>().create(SellOfferApi::class.java) }
        single { get<Retrofit>().create(InviteApi::class.java) }
        single { get<Retrofit>().create(AccessKeysApi::class.java) }
        single { get<Retrofit>().create(SupportApi::class.java) }
        single { get<Retrofit>().create(ManagementCompanyApi::class.java) }
    }
}
