/*
 * Rich text of one fetched document, as built by GetDocumentFetcher.
 */
package pl.lorretec.restaurantclub.documents

data class GetDocumentResponse(
    val richText: String,
)
