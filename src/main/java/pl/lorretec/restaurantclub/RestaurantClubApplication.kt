/*
 * Sets up the app's shared services when the process starts. onCreate fills the companion object's
 * lateinit fields, and other code reads those fields as global access points. The order of steps
 * matters: inject() sets APP_URLS before the GraphQL factory reads it. LOCATION_PROVIDER must be
 * set before the factory wraps it, and LOCAL_DATA_SOURCES_FACTORY must be set before any call to
 * authHeaders(), which reads its token getter. Reading a field before onCreate assigns it throws
 * UninitializedPropertyAccessException.
 */
package pl.lorretec.restaurantclub

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jakewharton.threetenabp.AndroidThreeTen
import com.straal.sdk.card.CreditCard
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import kotlin.Unit
import pl.lorretec.restaurantclub.api.ApiDefaults
import pl.lorretec.restaurantclub.api.GraphQLInjector
import pl.lorretec.restaurantclub.api.interceptors.auth.AuthHeader
import pl.lorretec.restaurantclub.config.BackendSetting
import pl.lorretec.restaurantclub.config.ClientConfigManager
import pl.lorretec.restaurantclub.config.SingleInstanceClientConfigProvider
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.RxController
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.discovery.RemoteConfigResponse
import pl.lorretec.restaurantclub.discovery.map.MapFragment
import pl.lorretec.restaurantclub.discovery.map.mapbox.MapBoxFragment
import pl.lorretec.restaurantclub.location.PlayServicesLocationProvider
import pl.lorretec.restaurantclub.location.PlayServicesToDomainAdapter
import pl.lorretec.restaurantclub.payment.addcard.AddCardUseCaseResponse
import pl.lorretec.restaurantclub.payment.addcard.StraalAddCardUseCase
import pl.lorretec.restaurantclub.user.SingleInstanceUserManagerProvider
import pl.lorretec.restaurantclub.user.UserManager
import pl.lorretec.restaurantclub.user.device.DeviceInfoProviderImpl
import pl.lorretec.restaurantclub.user.token.RepositoryTokenProvider
import pl.lorretec.restaurantclub.utils.analytics.Analytics
import pl.lorretec.restaurantclub.utils.analytics.MultipleLoggersAnalytics
import pl.lorretec.restaurantclub.utils.analytics.loggers.FirebaseLoggingVisitor
import pl.lorretec.restaurantclub.utils.auth.BasicAuthHeader
import pl.lorretec.restaurantclub.utils.crash.CrashReporter
import pl.lorretec.restaurantclub.utils.crash.CrashlyticsCrashReporter
import pl.lorretec.restaurantclub.utils.file.FileDownloader
import pl.lorretec.restaurantclub.utils.file.FileRequest
import pl.lorretec.restaurantclub.utils.locale.LocaleProvider

class RestaurantClubApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        initTimber()

        // Runs before the data-source setup below because resolveRemoteDataSourcesFactory reads
        // APP_URLS.graphQl, which inject assigns.
        inject()

        LOCATION_PROVIDER = PlayServicesLocationProvider(this)

        // Must be assigned before the first call to authHeaders(), which happens inside
        // resolveRemoteDataSourcesFactory on the next line.
        LOCAL_DATA_SOURCES_FACTORY = LocalDataFactory(this)

        REMOTE_DATA_SOURCES_FACTORY = resolveRemoteDataSourcesFactory()

        configureFirebaseRemoteConfig()
        // This stores a function reference, so the instance is fetched each time a caller invokes
        // the provider, not here. The settings request is submitted before it.
        REMOTE_CONFIG_DATA_SOURCE_PROVIDER = SingleInstanceDiscoveryConfigProvider::get

        ApiDefaults.initialize(BackendSetting.resolve("https://portal.example"))
        // Each call of this lambda builds a new use case and a new header array.
        // LOCAL_DATA_SOURCES_FACTORY is therefore read when the lambda is called, not when
        // onCreate runs.
        ADD_CARD_USE_CASE_PROVIDER = {
            StraalAddCardUseCase(
                merchantBaseUrl = BackendSetting.resolve("https://api.portal.example"),
                applicationId = "pl.lorretec.restaurantclub",
                localeProvider = LocaleProvider.Default,
                authHeader = authHeaders()
            )
        }

        // Both lines store function references, so the user manager and client config are obtained
        // only when callers invoke them.
        USER_MANAGER_PROVIDER = SingleInstanceUserManagerProvider::get
        CLIENT_CONFIG_PROVIDER = SingleInstanceClientConfigProvider::get
    }

    private fun resolveRemoteDataSourcesFactory(): RemoteDataSourcesFactory {
        return GraphQLInjector.buildFactory(
            graphQlEndpointUrl = APP_URLS.graphQl,
            loggingEnabled = false,
            deviceInfoProvider = DeviceInfoProviderImpl(),
            locationProvider = PlayServicesToDomainAdapter(LOCATION_PROVIDER),
            localizedStringsProvider = ResourcesLocalizedStringsProvider(
                context = this
            ),
            authHeaders = authHeaders()
        )
    }

    /**
     * The result always holds a bearer header backed by the stored token. A basic-auth header is
     * added only when both build-config credentials are non-null. For example, if a user is set
     * but the password is null, the null slot is dropped by filterNotNull and the array has one
     * element.
     */
    private fun authHeaders(): Array<AuthHeader> {
        return arrayOf(
            AuthHeader.bearer(RepositoryTokenProvider(LOCAL_DATA_SOURCES_FACTORY.tokenGetter())),
            if (BuildConfig.BASIC_AUTH_USER != null && BuildConfig.BASIC_AUTH_PASSWORD != null) {
                BasicAuthHeader(user = BuildConfig.BASIC_AUTH_USER, pass = BuildConfig.BASIC_AUTH_PASSWORD)
            } else {
                null
            }
        ).filterNotNull()
            .toTypedArray()
    }

    /**
     * The crash reporter is assigned before it is copied into a local for the Rx error handler.
     * The handler must be set before lockdown.
     */
    private fun inject() {
        Controller.INSTANCE = RxController()
        CrashReporter.INSTANCE = resolveCrashReporter()
        ANALYTICS = resolveAnalytics()
        // The lambda captures this local value. If CrashReporter.INSTANCE is reassigned later, Rx
        // errors still go to the reporter captured here.
        val crashReporter = CrashReporter.INSTANCE
        RxJavaPlugins.setErrorHandler { e -> crashReporter.report(e) }
        // After lockdown, RxJavaPlugins refuses further hook changes, so every Rx plugin must be
        // set up before this line.
        RxJavaPlugins.lockdown()
        MapFragment.FACTORY = { MapBoxFragment() }
        // Loads the ThreeTen time-zone data, which must happen before any date-time API from that
        // library is used.
        AndroidThreeTen.init(this)
        FILE_DOWNLOADER = FileDownloader(applicationContext.cacheDir)
        // APP_URLS is read later by resolveRemoteDataSourcesFactory for the GraphQL endpoint.
        APP_URLS = AppUrls(
            webBaseUrl = BackendSetting.resolve("https://portal.example"),
            baseUrl = BackendSetting.resolve("https://api.portal.example"),
            applicationId = "pl.lorretec.restaurantclub"
        )
    }

    private fun resolveCrashReporter(): CrashReporter = CrashlyticsCrashReporter()

    /**
     * Collection is switched on explicitly. The aggregate analytics object is given one logger,
     * the Firebase visitor.
     */
    private fun resolveAnalytics(): Analytics {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        val firebaseLoggingVisitor = FirebaseLoggingVisitor(firebaseAnalytics)
        return MultipleLoggersAnalytics(firebaseLoggingVisitor)
    }

    private fun configureFirebaseRemoteConfig() {
        // The 10800-second value (3 hours) is applied as the minimum fetch interval.
        val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(REMOTE_CONFIG_FETCH_INTERVAL_IN_SECONDS)
            .build()
        // The settings are applied asynchronously. The returned task is not awaited, so onCreate
        // goes on before the settings take effect.
        FirebaseRemoteConfig.getInstance()
            .setConfigSettingsAsync(firebaseRemoteConfigSettings)
    }

    private fun initTimber() {}

    /**
     * Every field except the constant is lateinit and is assigned only in onCreate or inject.
     */
    companion object {
        internal lateinit var LOCATION_PROVIDER: PlayServicesLocationProvider

        internal lateinit var LOCAL_DATA_SOURCES_FACTORY: LocalDataSourcesFactory

        internal lateinit var REMOTE_DATA_SOURCES_FACTORY: RemoteDataSourcesFactory

        /**
         * Several fields hold factory functions instead of instances, so the objects are created
         * or fetched each time a caller invokes them.
         */
        internal lateinit var REMOTE_CONFIG_DATA_SOURCE_PROVIDER: () -> DataSource<Unit, RemoteConfigResponse>

        internal lateinit var ADD_CARD_USE_CASE_PROVIDER: () -> UseCase<CreditCard, AddCardUseCaseResponse>

        internal lateinit var USER_MANAGER_PROVIDER: () -> UserManager

        internal lateinit var ANALYTICS: Analytics

        internal lateinit var FILE_DOWNLOADER: DataSource<FileRequest, File>

        internal lateinit var APP_URLS: AppUrls

        internal lateinit var CLIENT_CONFIG_PROVIDER: () -> ClientConfigManager

        private const val REMOTE_CONFIG_FETCH_INTERVAL_IN_SECONDS = 10800L
    }

}
