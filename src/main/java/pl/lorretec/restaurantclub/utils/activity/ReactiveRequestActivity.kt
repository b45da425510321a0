/*
 * Exposes activity results as RxJava Maybe sources. Subscribing to an IntentRequest stores its
 * emitter under the request code and starts the activity for a result. When that result arrives,
 * onActivityResult looks up the emitter by the same code. A cancelled result becomes an error, and
 * any other result becomes a success.
 */
package pl.lorretec.restaurantclub.utils.activity

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.disposables.CompositeDisposable

abstract class ReactiveRequestActivity : AppCompatActivity() {
    /**
     * Holds one emitter per request code; a later request with the same code replaces the earlier
     * emitter.
     */
    private val pendingActivityForResultRequests = mutableMapOf<Int, MaybeEmitter<ReactiveRequestActivity.ActivityResult>>()
    protected val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Disposes the subscriptions that subclasses add before the activity is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results whose code has no stored emitter are ignored.
        val handler = pendingActivityForResultRequests[requestCode] ?: return
        when (resultCode) {
            Activity.RESULT_CANCELED -> handler.onError(Throwable("Request $requestCode cancelled"))
            else                     -> handler.onSuccess(ActivityResult(resultCode, data))
        }
    }

    data class ActivityResult(val resultCode: Int, val data: Intent?)

    open class IntentRequest(
        private val activity: ReactiveRequestActivity,
        private val intent: Intent,
        private val requestCode: Int
    ) : MaybeOnSubscribe<ActivityResult> {
        /**
         * Builds an explicit intent from the calling activity to the target activity class.
         */
        constructor(fromActivity: ReactiveRequestActivity, toActivity: Class<out Activity>, requestCode: Int) : this(
            activity = fromActivity,
            intent = Intent(fromActivity, toActivity),
            requestCode = requestCode
        )

        override fun subscribe(emitter: MaybeEmitter<ActivityResult>) {
            activity.pendingActivityForResultRequests[requestCode] = emitter
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
