/*
 * Loads one document's rich text through a GraphQL query: get turns a DocumentType into query
 * arguments, runs the query through the inherited call, and maps the returned data to a
 * GetDocumentResponse.
 */
package pl.lorretec.restaurantclub.documents

import com.apollographql.apollo.api.Input
import io.reactivex.Single
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetDocumentsQuery
import pl.lorretec.restaurantclub.api.type.DocumentTypeEnum
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.errors.requireNotNullResponse

class GetDocumentFetcher(
    executor: ApolloFetcher.OperationExecutor<GetDocumentsQuery.Data, GetDocumentsQuery.Variables, GetDocumentsQuery>
) : ApolloFetcher<GetDocumentsQuery.Data, GetDocumentsQuery.Variables, GetDocumentsQuery>(executor),
    DataSource<DocumentType, GetDocumentResponse> {

    override fun get(request: DocumentType): Single<GetDocumentResponse> {
        return call(toQuery(request))
            .map(::toResponse)
    }

    /**
     * The when covers every case of the sealed class, so adding a DocumentType case needs a new
     * branch here. Only FestivalRegulation sends the festival id; the other cases leave that
     * argument absent.
     */
    private fun toQuery(request: DocumentType): GetDocumentsQuery = when (request) {
        is DocumentType.MainRegulation -> GetDocumentsQuery(
            DocumentTypeEnum.MAIN_REGULATION,
            Input.absent(),
        )
        is DocumentType.FestivalRegulation -> GetDocumentsQuery(
            DocumentTypeEnum.REGULATION,
            Input.optional(request.festivalId.value),
        )
        is DocumentType.PrivacyPolicy -> GetDocumentsQuery(
            DocumentTypeEnum.PRIVACY_POLICY,
            Input.absent(),
        )
    }

    private fun toResponse(data: GetDocumentsQuery.Data): GetDocumentResponse {
        // Only the first returned node is read. A null or empty node list, or a null richText,
        // passes null to requireNotNullResponse.
        val text = requireNotNullResponse(data.documents().nodes()?.firstOrNull()?.richText()) { "Unable to parse regulation" }
        return GetDocumentResponse(richText = text)
    }
}
