/*
 * Closed set of requestable documents; only festival regulations carry a festival identifier.
 */
package pl.lorretec.restaurantclub.documents

import pl.lorretec.restaurantclub.festival.FestivalId

sealed class DocumentType {
    data object MainRegulation : DocumentType()
    data object PrivacyPolicy : DocumentType()
    data class FestivalRegulation(
        val festivalId: FestivalId
    ) : DocumentType()
}
