/*
 * Builds Retrofit service implementations. Each call to createService lets a configuration block
 * fill an ApiBuilderHolder first. It then takes the base URL from that holder, or from the
 * provider as a fallback, and gets an OkHttp client built for that holder. It wraps the client in
 * the adapted call factory and assembles Retrofit with RxJava2 call adapters and the shared Moshi
 * converter.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitServiceFactory {
    public final HttpClientFactory clientProvider;
    public final BaseUrlProvider baseUrlProvider;
    public final CallFactoryProvider callFactoryProvider;
    public final MoshiConverterFactory converterFactory;

    public RetrofitServiceFactory(HttpClientFactory httpClientFactory, BaseUrlProvider baseUrlProvider, CallFactoryProvider callFactoryProvider, Moshi moshi) {
        this.clientProvider = httpClientFactory;
        this.baseUrlProvider = baseUrlProvider;
        this.callFactoryProvider = callFactoryProvider;
        // Created once here and shared by every service this factory builds.
        this.converterFactory = MoshiConverterFactory.create(moshi);
    }

    public final Object createService(Class<?> api, Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ApiBuilderHolder apiBuilderHolder = new ApiBuilderHolder();
        // Must run before the holder is read, since the base URL and client settings come from
        // what the block sets.
        block.invoke(apiBuilderHolder);
        String baseUrl = apiBuilderHolder.baseUrl;
        // A null from the block means no override, so the provider's default URL is used.
        if (baseUrl == null) {
            baseUrl = this.baseUrlProvider.getBaseUrl();
        }
        OkHttpClient client = this.clientProvider.createClient(apiBuilderHolder);
        CallFactory callFactory = new CallFactoryAdapter(this.callFactoryProvider).create();
        MoshiConverterFactory converterFactory = this.converterFactory;
        Intrinsics.checkNotNullExpressionValue(converterFactory, "moshiConverterFactory");
        // A new Retrofit instance is built per call. Retrofit's baseUrl throws
        // IllegalArgumentException if the URL is malformed or its path does not end in a slash.
        return new Retrofit.Builder().baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(converterFactory).callFactory(callFactory.wrap(client)).build().create(api);
    }
}
