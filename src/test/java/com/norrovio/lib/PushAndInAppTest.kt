/*
 * Runs the push library under Robolectric against a Backend started before each test, whose url
 * reaches the library through a system property. The helpers build FCM data messages, spin the
 * main looper until a condition holds, look up callbacks the backend has recorded, and take the
 * next in-app activity start. The tests cover queuing and showing in-app pushes, building an
 * in-app screen from served JSON, closing it by a tap beside it, and posting plain notifications
 * and registering the device. In-app flags are reset before each test, and the server and property
 * are removed after it.
 */
package com.norrovio.lib

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.room.Room
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.norrovio.db.AppDatabase
import com.norrovio.lib.fcm.AmFirebaseListenerService
import com.norrovio.lib.periodic.InAppHandler
import com.norrovio.lib.push.AdvancedPushActionInApp
import com.norrovio.lib.push.inapp.InAppSingleNotificationState
import com.norrovio.lib.push.inapp.InAppStateChecker
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.lorretec.restaurantclub.backend.Backend
import pl.lorretec.restaurantclub.config.BackendSetting
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The push library through its own entry points (the FCM service, the queue handler, the in-app
 * activity), its Room queue and its server calls, which the backend stand-in answers.
 */
// A plain Application hosts the test, not the app's own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushAndInAppTest {
    /**
     * This is read on each use, because Robolectric creates a new application for every test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val backend = Backend()
    /**
     * This is Unix seconds one hour ahead, as a string, so pushes carrying it have not expired
     * during the test. Compare "1000" in the first test, which lies long past.
     */
    private val expireDate = (System.currentTimeMillis() / 1000 + 3600).toString()

    @Before
    fun start() {
        // The backend starts before the property is set, so the property always holds the url of a
        // running server.
        backend.start(0)
        System.setProperty(BackendSetting.PROPERTY, backend.url())
        // Both flags are set on the classes themselves and so outlive one test; each test starts
        // with no in-app in progress and none on screen.
        InAppStateChecker.setState(false)
        InAppSingleNotificationState.setOnScreen(false)
    }

    @After
    fun stop() {
        backend.stop()
        // Clearing the property keeps a later test from reaching a stopped server.
        System.clearProperty(BackendSetting.PROPERTY)
    }

    /**
     * Sender "norrovio" marks the message as the library's own, since another sender's message is
     * dropped in the first test. mid is derived from pushId, so p1 gives m-p1. The extra pairs are
     * added last, so they override base keys of the same name.
     */
    private fun push(type: String, pushId: String, vararg extra: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf("sender" to "norrovio", "type" to type, "pushId" to pushId, "url" to backend.url() + "/inapp", "cid" to "c1", "mid" to "m-$pushId") + extra
        ).build()

    /** Runs the main looper until [value] gives non-null, for at most 20 s (as AppHost.settle): a busy machine is slow. */
    private fun <T> eventually(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            // Idling first lets posted main-thread work, such as activity starts, run before value
            // is checked.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // After 20 s without a non-null value, check throws IllegalStateException("timed
            // out"). The short sleep between rounds gives background threads time to finish their
            // work.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Reads the store under its lock, as every store read here does. It returns the first recorded
     * callback matching both pushId and the callback kind, or null if there is none.
     */
    private fun callback(pushId: String, callback: String): Map<String, Any?>? = synchronized(backend.store) {
        backend.store.pushCallbacks.firstOrNull { it["pushId"] == pushId && it["callback"] == callback }
    }

    /**
     * Robolectric hands out each started intent once, so this consumes it. The helper asserts the
     * intent targets the in-app activity and returns its pushId, or null when nothing was started.
     */
    private fun startedInApp(): String? = shadowOf(app).nextStartedActivity?.let {
        assertEquals(AdvancedPushActionInApp::class.java.name, it.component?.className)
        it.getStringExtra("pushId")
    }

    @Test
    fun inAppPushesWaitInRoomAndTheOldestIsShownThenRemoved() {
        // Robolectric creates the service, and messages are then handed to onMessageReceived
        // directly, as FCM would deliver them.
        val service = Robolectric.setupService(AmFirebaseListenerService::class.java)
        // A second handle on the Room database named norrovio-db, through which the test counts
        // and reads queued in-apps. Main-thread queries are allowed because the test itself runs
        // on the main thread.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "norrovio-db").allowMainThreadQueries().build()
        // The cursor must be moved to its first row before getInt can read the count.
        fun queued() = db.query("SELECT COUNT(*) FROM InAppNotification", null).use { it.moveToFirst(); it.getInt(0) }

        // In the background every in-app is queued; an expired one and another sender's are dropped.
        service.onMessageReceived(push("A", "p1", "expireDate" to expireDate))
        // Waits until p1 is stored before anything else is sent.
        eventually { queued().takeIf { it == 1 } }
        // This puts p2 at least 5 ms after p1, so p1 stays the oldest.
        Thread.sleep(5)
        service.onMessageReceived(push("A", "p2", "expireDate" to expireDate))
        // An expireDate of 1000 seconds lies long past, so this push is dropped.
        service.onMessageReceived(push("A", "old", "expireDate" to "1000"))
        // A message from another sender is dropped as well.
        service.onMessageReceived(RemoteMessage.Builder("x@fcm.googleapis.com").setData(mapOf("sender" to "other", "type" to "A", "expireDate" to expireDate)).build())
        // Exactly two rows remain, p1 and p2; the expired and foreign messages were never stored.
        eventually { queued().takeIf { it == 2 } }
        // With no activity in the foreground, a queued in-app starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // In the foreground, with nothing queued being shown, an in-app is shown at once. (Robolectric starts
        // no content provider: the manifest's start-up provider, which sets up WorkManager, is started as Android would.)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "pl.lorretec.restaurantclub.androidx-startup")
        // Registers the library's lifecycle listener before the host activity starts, so the host
        // counts as foreground.
        ActivityLifecycleListener.registerActivityLifecycleCallback(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        // p3 is started at once and not queued, so the count stays at 2.
        service.onMessageReceived(push("A", "p3", "expireDate" to expireDate))
        assertEquals("p3", startedInApp())
        assertEquals(2, queued())

        // The queue shows its oldest and removes it; while it is in progress new ones wait in the queue.
        InAppHandler(app).handleInApp()
        // The handler starts the oldest entry, p1, and marks an in-app as in progress.
        assertEquals("p1", eventually { startedInApp() })
        assertTrue(InAppStateChecker.isInProgress())
        // p1 is removed from the queue, leaving p2, which the next line confirms is now the
        // oldest.
        eventually { queued().takeIf { it == 1 } }
        assertEquals("p2", db.inAppNotificationDao().oldestNotification.bundle.getString("pushId"))
        // p4 arrives while p1 is still in progress, so it is queued (a count of 2) and no activity
        // starts.
        service.onMessageReceived(push("A", "p4", "expireDate" to expireDate))
        eventually { queued().takeIf { it == 2 } }
        assertNull(shadowOf(app).nextStartedActivity)
        // A second screen of the same kind that opens and closes leaves the app in the foreground.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        // The host is still resumed, so the app stays in the foreground.
        assertTrue(ActivityLifecycleListener.isForeground())
        host.pause().stop().destroy()
        // With the last activity destroyed, the app counts as in the background.
        assertFalse(ActivityLifecycleListener.isForeground())
        db.close()
    }

    /**
     * Builds the in-app JSON. Its structure asks for a full-screen message at the bottom in
     * #336699, with rounded corners, horizontal buttons and a transparent backdrop. The content is
     * supplied by each test, and there are two buttons, of which only the first has a link.
     */
    private fun inApp(content: Map<String, Any>) = mapOf(
        "structure" to mapOf("format" to "FULLSCREEN", "position" to "BOTTOM", "messageColor" to "#336699",
            "messageShape" to "ROUNDED", "button" to "HORIZONTAL", "transparent" to true),
        "content" to content,
        "buttonsOption" to listOf(mapOf("id" to "b-book", "text" to "Book", "link" to "https://example.invalid/book"), mapOf("id" to "b-later", "text" to "Later")))

    /** Serves [inApp] as the push's content, as the push library's server does, while [show] runs. */
    private fun withContentServer(inApp: Map<String, Any>, show: (url: String) -> Any?) {
        // The content is encoded twice: inAppContent is itself a JSON string, not a nested object.
        val body = Gson().toJson(mapOf("inAppContent" to Gson().toJson(inApp))).toByteArray()
        // Port 0 on loopback lets the system choose a free port, which is read back from the
        // server's address.
        val content = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every request to /inapp gets the same 200 response with the exact body length.
        content.createContext("/inapp") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
        content.start()
        try {
            show("http://127.0.0.1:${content.address.port}/inapp")
        } finally {
            // The server stops even when show fails an assertion, so its port is released.
            content.stop(0)
        }
    }

    @Test
    fun inAppJsonBuildsTheMessageAndItsButtonsAndCloseReportToTheServer() {
        val inApp = inApp(mapOf("closeButton" to mapOf("id" to "close-1"), "title" to "Autumn festival", "description" to "Book a table"))
        withContentServer(inApp) { url ->
            val intent = Intent(app, AdvancedPushActionInApp::class.java)
                .putExtra("url", url).putExtra("pushId", "p7").putExtra("cid", "c1").putExtra("mid", "m7")
            // The activity is built directly from the intent a push would carry. The checks right
            // after setup expect the message to be laid out already.
            val activity = Robolectric.buildActivity(AdvancedPushActionInApp::class.java, intent).setup().get()

            val background = activity.findViewById<FrameLayout>(R.id.constraintBackground)
            val message = activity.findViewById<FrameLayout>(R.id.mainLayout)
            assertEquals(View.VISIBLE, background.visibility)
            // transparent true gives the backdrop a transparent colour.
            assertEquals(Color.TRANSPARENT, (background.background as ColorDrawable).color)
            val params = message.layoutParams as FrameLayout.LayoutParams
            // Position BOTTOM becomes bottom gravity, and FULLSCREEN becomes match_parent height.
            assertEquals(Gravity.BOTTOM, params.gravity)
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height)
            // messageColor becomes the fill of the message's GradientDrawable.
            assertEquals(Color.parseColor("#336699"), (message.background as GradientDrawable).color!!.defaultColor)
            // The title comes first and the description second, both under the view tagged
            // inAppBody.
            val texts = message.findViewWithTag<LinearLayout>("inAppBody").children.filterIsInstance<TextView>().map { it.text.toString() }.toList()
            assertEquals(listOf("Autumn festival", "Book a table"), texts)
            val buttons = message.findViewWithTag<LinearLayout>("inAppButtons")
            assertEquals(LinearLayout.HORIZONTAL, buttons.orientation)
            // The buttons appear in JSON order inside the horizontal row tagged inAppButtons.
            assertEquals(listOf("Book", "Later"), buttons.children.map { (it as Button).text.toString() }.toList())
            assertTrue(InAppSingleNotificationState.isOnScreen())
            // The DISPLAYED report of an in-app carries eventType INAPP_CALLBACK. The test waits
            // for it, since it reaches the backend later.
            assertEquals("INAPP_CALLBACK", eventually { callback("p7", "DISPLAYED") }["eventType"])

            // Tapping Book starts an intent whose data is its link, and an ACTION_TAKEN report
            // follows with the button id.
            buttons.getChildAt(0).performClick()
            assertEquals("https://example.invalid/book", shadowOf(app).nextStartedActivity.dataString)
            assertEquals("b-book", eventually { callback("p7", "ACTION_TAKEN") }["buttonId"])

            // The close control is the direct child TextView whose content description is Close.
            message.children.filterIsInstance<TextView>().single { it.contentDescription == "Close" }.performClick()
            // Closing finishes the activity, clears the on-screen flag and reports the close
            // button's id.
            assertTrue(activity.isFinishing)
            assertFalse(InAppSingleNotificationState.isOnScreen())
            eventually { synchronized(backend.store) { backend.store.pushCallbacks.firstOrNull { it["buttonId"] == "close-1" } } }
        }
    }

    @Test
    fun anInAppWithoutACloseButtonIsClosedByATapBesideIt() {
        // The content has no closeButton, so tapping the backdrop is the only way to close the
        // message.
        withContentServer(inApp(mapOf("title" to "Autumn festival"))) { url ->
            val intent = Intent(app, AdvancedPushActionInApp::class.java)
                .putExtra("url", url).putExtra("pushId", "p10").putExtra("cid", "c1").putExtra("mid", "m10")
            val activity = Robolectric.buildActivity(AdvancedPushActionInApp::class.java, intent).setup().get()
            assertTrue(InAppSingleNotificationState.isOnScreen())
            activity.findViewById<FrameLayout>(R.id.constraintBackground).performClick()
            assertFalse(InAppSingleNotificationState.isOnScreen())
            // A tap beside the message reports ACTION_TAKEN with no buttonId.
            assertNull(eventually { callback("p10", "ACTION_TAKEN") }["buttonId"])
        }
    }

    @Test
    fun plainPushIsPostedAndItsDisplayAndDismissalAndTheDeviceReachTheServer() {
        val service = Robolectric.setupService(AmFirebaseListenerService::class.java)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(push("N", "p8", "title" to "New restaurants"))
        // p8 has a title but no msg, and no notification is posted.
        assertEquals(0, notifications.size())

        service.onMessageReceived(push("N", "p9", "title" to "New restaurants", "msg" to "Three opened this week"))
        // Adding msg is enough for p9 to be posted, as the first notification.
        val notification = notifications.getNotification(0)
        assertEquals("New restaurants", shadowOf(notification).contentTitle)
        // A plain push reports eventType PUSH_CALLBACK, where an in-app reports INAPP_CALLBACK.
        assertEquals("PUSH_CALLBACK", eventually { callback("p9", "DISPLAYED") }["eventType"])
        // p8 was not posted and reports nothing.
        assertNull(callback("p8", "DISPLAYED"))
        // deleteIntent is what dismissing the notification fires, and sending it reports
        // ACTION_TAKEN for p9.
        notification.deleteIntent.send()
        eventually { callback("p9", "ACTION_TAKEN") }

        AmMonitor.initLibrary(app).apply { sendRegId("token-1"); syncEmail("anna@example.com") }
        // Waits for the single device record to hold both the token and the email, which may
        // arrive in separate calls.
        val device = eventually { synchronized(backend.store) { backend.store.pushDevices.values.singleOrNull()?.takeIf { it.email != null && it.token != null } } }
        assertEquals("token-1", device.token)
        assertEquals("anna@example.com", device.email)
        // The first recorded callback carries the id of this same device.
        assertEquals(device.id, synchronized(backend.store) { backend.store.pushCallbacks.first()["deviceId"] })
    }
}
