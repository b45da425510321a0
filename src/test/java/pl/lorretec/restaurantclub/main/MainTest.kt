/*
 * Tests the main screen's handling of push messages and the forced update in Robolectric. push
 * builds the intent an FCM delivery carries, finds the messaging service through the app's
 * manifest and runs its handleIntent on another thread. A local HttpServer serves the in-app
 * content that the second message points at. The update test replaces
 * AppUpdateManagerFactory.create with the PlayStore shadow, whose companion field answer must be
 * set before the app asks for an update manager.
 */
package pl.lorretec.restaurantclub.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.messaging.FirebaseMessagingService
import com.norrovio.lib.push.AdvancedPushActionInApp
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.lorretec.restaurantclub.AppHost
import pl.lorretec.restaurantclub.AppTestRunner
import pl.lorretec.restaurantclub.user.profile.startSignedIn

/** What the main screen does beside its tabs: push messages and the forced update. */
@RunWith(AppTestRunner::class)
class MainTest {
    /**
     * One host per test instance; JUnit makes a new instance for each test method.
     */
    private val host = AppHost()
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** FCM's part: a message, as Google Play services hands it over, goes to the messaging service the app's manifest names. */
    private fun push(id: String, vararg data: Pair<String, String>) {
        // Resolves the service handling MESSAGING_EVENT within the app's own package; the !! fails
        // the test when the manifest declares none.
        val name = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!.serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>).create().get()
        // Extras as an FCM intent carries them: sender and message id first, then the defaults
        // below, then the caller's pairs, which replace any default with the same key since
        // putExtra overwrites.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "norrovio").putExtra("google.message_id", id)
        (listOf("sender" to "norrovio", "pushId" to id, "cid" to "c1", "mid" to "m-$id") + data).forEach { (k, v) -> message.putExtra(k, v) }
        // The handling runs on a new thread and is joined, so it has finished before push returns.
        thread { service.handleIntent(message) }.join()
    }

    @Test
    fun `push notifications and in-app messages`() {
        // The in-app content as bytes, because its length has to go into the response header
        // before the body is written.
        val content = JSONObject().put("inAppContent", JSONObject()
            .put("structure", JSONObject("""{"format":"FULLSCREEN","position":"BOTTOM","messageColor":"#336699","messageShape":"ROUNDED","button":"HORIZONTAL","transparent":true}"""))
            .put("content", JSONObject("""{"closeButton":{"id":"close-1"},"title":"Autumn festival","description":"Book a table"}"""))
            .put("buttonsOption", org.json.JSONArray()).toString()).toString().toByteArray()
        // Port 0 lets the system choose a free port on the loopback address; the URL below reads
        // it back from the server.
        val pushServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        pushServer.createContext("/inapp") { it.sendResponseHeaders(200, content.size.toLong()); it.responseBody.use { out -> out.write(content) } }
        pushServer.start()
        // The finally stops the server even when an assertion fails, so the port is released.
        try {
            host.startSignedIn()
            val url = "http://127.0.0.1:${pushServer.address.port}/inapp"
            // With type N the test expects a system notification titled as the message.
            push("p1", "type" to "N", "url" to url, "title" to "New restaurants", "msg" to "Three opened this week")
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // single() fails when there is no notification or more than one.
            assertEquals("New restaurants", shadowOf(notifications.allNotifications.single()).contentTitle)

            // expireDate is in epoch seconds, one hour ahead, so the message is still valid; with
            // type A the content is expected from url and shown in its own activity.
            push("p2", "type" to "A", "url" to url, "expireDate" to (System.currentTimeMillis() / 1000 + 3600).toString())
            host.settle { host.current is AdvancedPushActionInApp && "Autumn festival" in host.texts() }
        } finally {
            pushServer.stop(0)
        }
    }

    @Test
    @Config(shadows = [PlayStore::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun `forced app update`() {
        // Set before the app starts, since the shadowed create returns this fake.
        PlayStore.answer = FakeAppUpdateManager(app).apply { setUpdateAvailable(3711, AppUpdateType.IMMEDIATE) }
        host.startSignedIn()
        // Passes once the app has started the immediate update flow on the fake.
        host.settle { PlayStore.answer.isImmediateFlowVisible }
    }
}

/**
 * The Play Store cannot be reached here (Play Core talks only to a Play Store signed by Google), so
 * the answer it would give comes from Play Core's own FakeAppUpdateManager.
 */
@Implements(AppUpdateManagerFactory::class)
class PlayStore {
    /**
     * Static state shared by all tests using this shadow; being lateinit, it throws if create is
     * called before it is set.
     */
    companion object {
        lateinit var answer: FakeAppUpdateManager

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = answer
    }
}
