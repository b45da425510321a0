/*
 * Observes a Boolean loader flag and overlays a loading layout on the container, fading it in when
 * the flag turns true and fading it out before removing it when the flag turns false. An atomic
 * flag records whether the overlay is shown, so repeated equal values do nothing.
 */
package pl.lorretec.restaurantclub.common.loadingScreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewPropertyAnimator
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class LoadingScreen(
    private val container: ViewGroup,
    @LayoutRes private val loadingScreenLayoutId: Int
) : Observer<Boolean> {

    private val inflater = LayoutInflater.from(container.context)
    /**
     * The platform's short animation duration in milliseconds, used for both fades.
     */
    private val animationDuration = container.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    /**
     * Inflated without attaching on the first show, then reused for every later show.
     */
    private val loadingView: View by lazy { inflater.inflate(loadingScreenLayoutId, container, false) }
    private val isShown = AtomicBoolean(false)

    override fun onChanged(value: Boolean) {
        when {
            shouldShowLoadingScreen(value) -> showLoadingView()
            shouldHideLoadingScreen(value) -> hideLoadingView()
        }
    }

    private fun shouldHideLoadingScreen(isLoaderVisible: Boolean?): Boolean {
        // compareAndSet checks and flips the state in one step, so only the first false after a
        // show starts a hide.
        return isLoaderVisible == false && isShown.compareAndSet(true, false)
    }

    private fun shouldShowLoadingScreen(isLoaderVisible: Boolean?): Boolean {
        return isLoaderVisible == true && isShown.compareAndSet(false, true)
    }

    private fun showLoadingView() {
        // Cancelling stops a running fade-out before its end action can remove the view that is
        // being re-added. The next line detaches the view from any parent, because addView rejects
        // a view that already has one.
        loadingView.animate().cancel()
        (loadingView.parent as? ViewGroup)?.removeView(loadingView)
        container.addView(loadingView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Later shows fade from the alpha left by the previous hide, which is 0 once a fade-out
        // has finished.
        animateAlpha(loadingView, 1f).start()
    }

    private fun hideLoadingView() {
        // The end action runs only if the fade finishes, so a show that cancels it keeps the view
        // in place.
        animateAlpha(loadingView, 0f).withEndAction {
            container.removeView(loadingView)
        }.start()
    }


    private fun animateAlpha(view: View, endValue: Float): ViewPropertyAnimator = view.animate()
        .alpha(endValue)
        .setDuration(animationDuration)
}
