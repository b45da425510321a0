/*
 * Opens a document Uri in a WebView with a matching toolbar title. onCreate reads the Uri from the
 * launching intent and inflates the binding. It then passes both to handleFlow, which dispatches
 * on the Uri authority. For document Uris, handleDocumentFlow derives the DocumentType from the
 * path segments, gives it to DocumentViewModel, and renders each richText value in the WebView.
 * The observer is registered before the fetch, which waits for the resume event.
 */
package pl.lorretec.restaurantclub.web

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.RestaurantClubViewModelsFactory
import pl.lorretec.restaurantclub.databinding.ActivityWebBinding
import pl.lorretec.restaurantclub.document.DocumentUri
import pl.lorretec.restaurantclub.document.DocumentViewModel
import pl.lorretec.restaurantclub.documents.DocumentType
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers

/**
 * <code>WebActivity</code> displays documents requested with [WebContract] based Uris.
 * Currently supported document types you can find at [DocumentType].
 */
class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data ?: close("Can not handle flow without Uri.")
        val binding: ActivityWebBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        binding.lifecycleOwner = this
        // Error handlers are installed before any flow starts, so failures from the fetch below
        // have somewhere to go.
        setupDefaultErrorHandlers(binding)
        binding.webToolbar.setNavigationOnClickListener {
            finish()
        }
        handleFlow(binding, uri)
    }

    /**
     * <code>handleFlow</code> resolves the appropriate action according to a passed [uri].
     */
    private fun handleFlow(binding: ActivityWebBinding, uri: Uri) {
        // An unknown or absent authority makes fromValue return null, which reaches the else
        // branch and throws.
        val authority = WebContract.Authority.fromValue(uri.authority ?: "")

        when (authority) {
            WebContract.Authority.DOCUMENT -> handleDocumentFlow(binding, uri)
            else -> throw IllegalArgumentException("Malformed Uri. Can not handle authority.")
        }
    }

    /**
     * <code>handleDocumentFlow</code> fires <code>WebView</code> loading according to a passed [uri].
     */
    private fun handleDocumentFlow(binding: ActivityWebBinding, uri: Uri) {
        // The viewModels delegate creates the ViewModel lazily on first access and scopes it to
        // this activity, so it outlives configuration changes.
        val documentViewModel: DocumentViewModel by viewModels { RestaurantClubViewModelsFactory }

        val documentType = DocumentUri.getDocumentTypeFromPathSegments(uri.pathSegments)
        binding.webToolbar.setTitle(documentType.title())

        documentViewModel.setDocumentType(documentType)
        documentViewModel.richText.observe(this) {
            // Each emitted string replaces the whole page; with a null base URL and null MIME
            // type, the WebView treats the data as HTML.
            binding.webView.loadDataWithBaseURL(null, it, null, "UTF-8", null)
        }
        // The fetch is deferred to the resume event, so the richText observer above is already
        // attached when data arrives.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            documentViewModel.fetch()
        }
    }

    @StringRes
    private fun DocumentType.title(): Int {
        // Only PrivacyPolicy gets its own title; every other document type falls back to the
        // regulations title.
        return when (this) {
            DocumentType.PrivacyPolicy -> R.string.privacy_policy_toolbar
            else -> R.string.regulations_toolbar
        }
    }
}
