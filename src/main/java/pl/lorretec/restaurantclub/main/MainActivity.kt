/*
 * Hosts the main screen, a bottom-navigation pager of five fragments, and runs app-wide startup
 * work from onCreate. onCreate binds event and error handlers to the Controller singleton for this
 * lifecycle, checks Play for an immediate update, builds navigation, forwards the signed-in user's
 * email to Crashlytics and AmMonitor, handles a push deep link on a fresh start only, and may ask
 * for notification permission. onResume re-enters an interrupted immediate update and refetches
 * client config. Other screens reach the activity through the companion's intent builders, and
 * onNewIntent turns their extras into a logout or a request handled when fragments resume.
 */
package pl.lorretec.restaurantclub.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import com.norrovio.lib.ActivityLifecycleListener
import com.norrovio.lib.AmMonitor
import com.norrovio.lib.AmMonitoring
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import io.reactivex.disposables.CompositeDisposable
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RequestCodes
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.chefsmenu.ChefsMenuFragment
import pl.lorretec.restaurantclub.config.ClientConfigViewModel
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.DialogErrorHandler
import pl.lorretec.restaurantclub.controller.errors.SnackbarRetryErrorHandler
import pl.lorretec.restaurantclub.controller.events.LogoutSuccessfulEvent
import pl.lorretec.restaurantclub.controller.handlers.ShowSessionExpiredDialogHandler
import pl.lorretec.restaurantclub.datasource.toUseCase
import pl.lorretec.restaurantclub.discovery.DiscoveryFragment
import pl.lorretec.restaurantclub.festival.FestivalProfileActivity
import pl.lorretec.restaurantclub.festivals.FestivalsFragment
import pl.lorretec.restaurantclub.listing.ListingFragment
import pl.lorretec.restaurantclub.user.profile.LogoutViewModel
import pl.lorretec.restaurantclub.user.profile.UserProfileFragment
import pl.lorretec.restaurantclub.user.profile.invite.InviteMemberActivity
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.finishSuccessfully
import timber.log.Timber

class MainActivity : AppCompatActivity() {

    /**
     * Both view models come from the shared factory; logoutViewModel is used only from onNewIntent
     * and clientConfigViewModel only from onResume.
     */
    private val logoutViewModel: LogoutViewModel by viewModels { RestaurantClubViewModelsFactory }
    private val clientConfigViewModel: ClientConfigViewModel by viewModels { RestaurantClubViewModelsFactory }

    /**
     * These four lateinit fields are assigned in onCreate, so onResume and later callbacks can
     * rely on them.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    private lateinit var updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Stays null when Play Services are unavailable, because sendUserIdToFirebase then skips
     * initialisation.
     */
    private var amMonitor: AmMonitoring? = null
    /**
     * Holds the user-email subscription until onDestroy disposes it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Registered at construction because result launchers must exist before the activity starts.
     * The callback fires only after askNotificationPermission launches it, by which point onCreate
     * has set sharedPreferences.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                Timber.d("Notifications permission granted")
            } else {
                Timber.d("Can't post notifications without Notification permission")
                // A denial stores the flag so askNotificationPermission never shows the rationale
                // again. A grant leaves it unset, but the permission check then returns early
                // anyway.
                sharedPreferences.edit()
                    .putBoolean(KEY_NOTIFICATION_DIALOG_SHOWN, true)
                    .apply()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLifecycleListener.registerActivityLifecycleCallback(applicationContext as Application)
        // Runs before setContentView because the logout handler needs no views, whereas
        // setupErrorHandling calls findViewById and must follow the layout.
        bindHandlers()
        setContentView(R.layout.activity_main)

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        appUpdateInfoTask = appUpdateManager.appUpdateInfo
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        updateActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode != RESULT_OK) {
                    Timber.tag("AppUpdate").d("Update flow failed! Result code: ${result.resultCode}")
                }
            }

        // Only an available update that allows the IMMEDIATE type starts the full-screen flow. An
        // update offered only as flexible is ignored.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        updateActivityResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
            }
        }
        setupErrorHandling()
        setupBottomNavigation()
        sendUserIdToFirebase()
        // The bundle is null only on a fresh launch. After recreation the same intent would
        // otherwise replay its deep link.
        if (savedInstanceState == null) {
            handlePushNotification()
        }
        askNotificationPermission()
    }

    override fun onResume() {
        super.onResume()
        // An immediate update that was started and then interrupted reports
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, and restarting the flow brings the user back
        // into it.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateActivityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
        clientConfigViewModel.fetchClientConfig()
    }


    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun handlePushNotification() {
        // A missing extra, or the null Uri that start() stores, yields null and nothing is opened.
        val deepLink = IntentCompat.getParcelableExtra(intent, DEEP_LINK_CODE, Uri::class.java)
        if (deepLink != null) {
            Timber.d("deepLink from push notification: $deepLink")

            val pathSegments = deepLink.pathSegments
            // The invite slug is checked first, so a path containing both slugs opens the invite
            // screen. For a festival, the last segment is the id: "/festival/42" passes "42".
            if (pathSegments.contains(DEEPLINK_SLUG_INVITE_FRIEND)) {
                InviteMemberActivity.start(this)
            } else if (pathSegments.contains(DEEPLINK_SLUG_FESTIVAL)) {
                val festivalId = pathSegments.lastOrNull()
                festivalId?.let { FestivalProfileActivity.start(this, it) }
            }
        }
    }

    private fun setupErrorHandling() {
        // The snackbar is anchored to the bottom bar so it is drawn above it rather than behind
        // it.
        Controller.INSTANCE.bind(
            lifecycle,
            SnackbarRetryErrorHandler(
                findViewById(R.id.navigationContainer),
                { it.setAnchorView(R.id.bottomNavBar) }),
            DialogErrorHandler(this),
            ShowSessionExpiredDialogHandler(this)
        )
    }

    private fun bindHandlers() {
        // Any LogoutSuccessfulEvent posted while this binding is active finishes the activity.
        Controller.INSTANCE.bind(lifecycle, object : Controller.Handler<LogoutSuccessfulEvent>(LogoutSuccessfulEvent::class.java) {
            override fun handle(event: LogoutSuccessfulEvent) {
                this@MainActivity.finishSuccessfully()
            }
        })
    }

    private fun setupBottomNavigation() {
        // Each menu id is paired with a fragment factory lambda, so ViewPagerPagesManager decides
        // when each fragment is created.
        ViewPagerPagesManager(
            this,
            obtainBottomNavigationViewModel(),
            sequenceOf(
                R.id.navigationDiscovery to { DiscoveryFragment() },
                R.id.navigationRestaurants to { ListingFragment() },
                R.id.navigationChefsMenu to { ChefsMenuFragment() },
                R.id.navigationFestivals to { FestivalsFragment() },
                R.id.navigationUser to { UserProfileFragment() }
            )
        )
            .setup()
    }

    private fun obtainBottomNavigationViewModel(): MainContract.BottomNavigationViewModel {
        // Builds a new instance on each call. It is called once, from setupBottomNavigation.
        return BottomNavigationViewModelImpl(RestaurantClubApplication.USER_MANAGER_PROVIDER().toUseCase())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag comes from logoutIntent. A request code comes from start(), and an absent code
        // becomes NO_CODE, which handleRequest ignores.
        if (intent.getBooleanExtra(LOGOUT_EXTRA, false)) {
            logoutViewModel.onLogOutConfirmed()
        }
        bindActionToFragments(
            supportFragmentManager.fragments,
            intent.getIntExtra(REQUEST_CODE, NO_CODE)
        )
    }

    /**
     * Every attached fragment gets its own one-shot ON_RESUME action. With three fragments
     * attached, a reservation code posts SuccessfulReservationEvent three times.
     */
    private fun bindActionToFragments(
        fragments: Iterable<Fragment>,
        requestCode: Int
    ) = fragments.onEach { it.doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) { handleRequest(requestCode) } }

    private fun handleRequest(requestCode: Int) {
        // Only MAIN_FROM_RESERVATION_CONFIRMATION is acted on. NO_CODE (-1) and any other value
        // are ignored.
        if (requestCode == RequestCodes.MAIN_FROM_RESERVATION_CONFIRMATION) {
            Controller.INSTANCE.post(SuccessfulReservationEvent)
        }
    }

    private fun sendUserIdToFirebase() {
        // When Play Services are unavailable, neither monitoring nor Crashlytics user ids are set
        // up for this activity instance.
        if (checkPlayServices()) {
            amMonitor = AmMonitor.initLibrary(applicationContext)
            amMonitor!!.resolveRegistrationToken()

            // Emissions without a user or without an email are skipped. Each email that arrives
            // re-sets the Crashlytics id in Base64 form and sends the raw email to AmMonitor.
            val disposable = RestaurantClubApplication.USER_MANAGER_PROVIDER().observe()
                .subscribe { optional ->
                    optional.value?.email?.let { email ->
                        Timber.d("userId: $email")
                        val encodedEmail = encodeToBase64(email)
                        Firebase.crashlytics.setUserId(encodedEmail)
                        amMonitor!!.syncEmail(email)
                    }
                }
            disposables.add(disposable)
        }
    }

    private fun encodeToBase64(input: String): String {
        val inputBytes = input.toByteArray(Charsets.UTF_8)
        // Base64.DEFAULT wraps lines and ends with a newline, so "a@b" (bytes 61 40 62) encodes to
        // "YUBi" followed by a line break.
        return Base64.encodeToString(inputBytes, Base64.DEFAULT)
    }

    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        // Every non-SUCCESS result returns false. Resolvable errors also show the Play Services
        // fix dialog, and other errors are only logged.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 9000)?.show()
            } else {
                Timber.i("This device is not supported.")
            }
            return false
        }
        return true
    }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The order is: a granted permission returns at once, then a stored denial returns,
            // and only otherwise is the rationale shown. The rationale therefore reappears on each
            // fresh onCreate until the user denies the system prompt.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                return
            } else {
                val notificationDialogShown =
                    sharedPreferences.getBoolean(KEY_NOTIFICATION_DIALOG_SHOWN, false)
                if (notificationDialogShown) {
                    return
                }
                showPermissionRationale {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            Timber.d("Notification permissions are not required on this version of Android")
        }
    }

    private fun showPermissionRationale(onProceed: () -> Unit) {
        // Only the positive button launches the request. Dismissing with back or an outside tap
        // skips onProceed and leaves the flag unset.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.main_notification_permission_dialog_title))
            .setMessage(getString(R.string.main_notification_permission_dialog_desc))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                onProceed()
            }
            .show()
    }

    companion object {
        private const val LOGOUT_EXTRA = "logout"
        private const val REQUEST_CODE = "request_code"
        private const val NO_CODE = -1
        private const val DEEP_LINK_CODE = "deep_link_code"
        /**
         * Written only by the permission callback, on denial.
         */
        private const val KEY_NOTIFICATION_DIALOG_SHOWN = "notification_dialog_shown"

        /**
         * Deep-link path segments matched in handlePushNotification.
         */
        private const val DEEPLINK_SLUG_INVITE_FRIEND = "zapros-znajomego"
        private const val DEEPLINK_SLUG_FESTIVAL = "festival"

        /**
         * setFlags replaces the flags set by intent(), so only CLEAR_TOP remains. The deep-link
         * extra is stored as null.
         */
        fun start(context: Context, requestCode: Int = NO_CODE) =
            context.startActivity(
                intent(context)
                    .putExtra(REQUEST_CODE, requestCode)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )

        /**
         * The two flags are distinct single bits, so xor sets both, the same as or. The new task
         * thus replaces any existing back stack.
         */
        fun intent(context: Context, deepLink: Uri? = null) =
            Intent(context, MainActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK xor Intent.FLAG_ACTIVITY_NEW_TASK
                )
                .putExtra(DEEP_LINK_CODE, deepLink)

        /**
         * Carries the flag that onNewIntent turns into a confirmed logout.
         */
        fun logoutIntent(context: Context) = Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(LOGOUT_EXTRA, true)
    }
}
