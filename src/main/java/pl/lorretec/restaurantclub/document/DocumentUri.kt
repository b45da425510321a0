/*
 * Maps document types to web URIs and back. Factory builds a URI from the scheme in the app's
 * string resources, the document authority and one or two path segments.
 * getDocumentTypeFromPathSegments reads those same segments back into a DocumentType, so the two
 * must use the same segment constants.
 */
package pl.lorretec.restaurantclub.document

import android.content.Context
import android.net.Uri

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.documents.DocumentType
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.web.WebContract

object DocumentUri {

    private const val MAIN_REGULATION_PART = "main_regulation"

    private const val FESTIVAL_REGULATION_PART = "festival_regulation"

    private const val PRIVACY_POLICY = "privacy_policy"


    /**
     * Throws IllegalArgumentException on an empty list or an unknown first segment. Segments after
     * the ones a type needs are ignored.
     */
    fun getDocumentTypeFromPathSegments(segments: List<String>): DocumentType =
            when (segments.firstOrNull()) {
                MAIN_REGULATION_PART -> DocumentType.MainRegulation
                PRIVACY_POLICY -> DocumentType.PrivacyPolicy
                FESTIVAL_REGULATION_PART -> {
                    // For example, ["festival_regulation", "42"] gives
                    // FestivalRegulation(FestivalId("42")). A lone "festival_regulation" throws.
                    if (segments.size > 1) {
                        DocumentType.FestivalRegulation(FestivalId(segments[1]))
                    } else {
                        throw IllegalArgumentException("Can not handle document type")
                    }
                }
                else -> {
                    throw IllegalArgumentException("Can not handle document type")
                }
            }

    class Factory(private val context: Context) {

        fun regulationMain(): String = buildWebDocumentUri { it.appendPath(MAIN_REGULATION_PART) }

        fun privacyPolicy(): String = buildWebDocumentUri { it.appendPath(PRIVACY_POLICY) }

        fun regulationFestival(festivalId: FestivalId): String = buildWebDocumentUri {
            it.appendPath(FESTIVAL_REGULATION_PART)
            it.appendPath(festivalId.value)
        }

        /**
         * Read again from resources on each build, not cached.
         */
        private val scheme get() = context.getString(R.string.web_scheme)

        /**
         * The config lambda adds the path segments to a builder that already has the scheme and
         * authority set.
         */
        private fun buildWebDocumentUri(config: (Uri.Builder) -> Uri.Builder): String {
            val builder = Uri.Builder().scheme(scheme).authority(WebContract.Authority.DOCUMENT.value)
            return config(builder).build().toString()
        }
    }
}
