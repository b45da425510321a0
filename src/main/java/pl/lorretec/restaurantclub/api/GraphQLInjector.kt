/*
 * Wires the networking stack behind GraphQLFactory: an OkHttp client with header and logging
 * interceptors, wrapped by an Apollo client. The returned RemoteDataSourcesFactory uses that
 * client together with the localized strings provider. Each buildFactory() call creates new OkHttp
 * and Apollo clients instead of reusing earlier ones.
 */
package pl.lorretec.restaurantclub.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import pl.lorretec.restaurantclub.GraphQLFactory
import pl.lorretec.restaurantclub.LocalizedStringsProvider
import pl.lorretec.restaurantclub.RemoteDataSourcesFactory
import pl.lorretec.restaurantclub.api.adapters.LocalDateAdapter
import pl.lorretec.restaurantclub.api.adapters.ZonedDateTimeAdapter
import pl.lorretec.restaurantclub.api.interceptors.DeviceInfoHeadersInterceptor
import pl.lorretec.restaurantclub.api.interceptors.LocationHeadersInterceptor
import pl.lorretec.restaurantclub.api.interceptors.auth.AuthHeader
import pl.lorretec.restaurantclub.api.interceptors.auth.AuthHeadersInterceptor
import pl.lorretec.restaurantclub.api.type.CustomType
import pl.lorretec.restaurantclub.location.UserLocationProvider
import pl.lorretec.restaurantclub.user.device.DeviceInfoProvider

object GraphQLInjector {

    fun buildFactory(
        graphQlEndpointUrl: String,
        loggingEnabled: Boolean,
        deviceInfoProvider: DeviceInfoProvider,
        locationProvider: UserLocationProvider,
        localizedStringsProvider: LocalizedStringsProvider,
        authHeaders: Array<AuthHeader>
    ): RemoteDataSourcesFactory =
        GraphQLFactory(
            buildApolloClient(
                graphQlEndpointUrl = graphQlEndpointUrl,
                okHttpClient = buildOkHttpClient(
                    loggingEnabled = loggingEnabled,
                    authHeaders = authHeaders,
                    deviceInfoProvider = deviceInfoProvider,
                    locationProvider = locationProvider
                )
            ),
            localizedStringsProvider = localizedStringsProvider
        )

    /**
     * Registers adapters that map the schema's DATE and ISO8601DATETIME scalars to local date and
     * zoned date-time types. Also makes CACHE_FIRST the default response fetcher for operations
     * that do not choose their own.
     */
    private fun buildApolloClient(
        graphQlEndpointUrl: String,
        okHttpClient: OkHttpClient
    ): ApolloClient =
        ApolloClient
            .builder()
            .serverUrl(graphQlEndpointUrl)
            .addCustomTypeAdapter(CustomType.DATE, LocalDateAdapter)
            .addCustomTypeAdapter(CustomType.ISO8601DATETIME, ZonedDateTimeAdapter)
            .defaultResponseFetcher(ApolloResponseFetchers.CACHE_FIRST)
            .okHttpClient(okHttpClient)
            .build()

    /**
     * Interceptors run in the order they are added. The auth, device-info and location headers are
     * therefore already set when the logging interceptor runs, so it logs them. With logging
     * disabled its level is NONE and nothing is logged; BODY logs headers and bodies.
     */
    private fun buildOkHttpClient(
        loggingEnabled: Boolean,
        authHeaders: Array<AuthHeader>,
        deviceInfoProvider: DeviceInfoProvider,
        locationProvider: UserLocationProvider
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .addInterceptor(
                AuthHeadersInterceptor(authHeaders)
            )
            .addInterceptor(
                DeviceInfoHeadersInterceptor(deviceInfoProvider)
            )
            .addInterceptor(
                LocationHeadersInterceptor(locationProvider)
            )
            .addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(if (loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
            ).build()

}
