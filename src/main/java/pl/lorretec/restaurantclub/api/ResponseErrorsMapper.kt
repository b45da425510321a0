/*
 * Turns a list of GraphQL response errors into a single Throwable by matching message text.
 * Authorization failures are checked first, then the default-card removal refusal. Anything else
 * becomes a RemoteResponseException carrying all the messages and their extensions.
 */
package pl.lorretec.restaurantclub.api

import com.apollographql.apollo.api.Error
import pl.lorretec.restaurantclub.error.RemoteResponseException
import pl.lorretec.restaurantclub.payment.RemoveDefaultCreditCardException
import pl.lorretec.restaurantclub.user.NotAuthorizedException

internal object ResponseErrorsMapper {

    private const val NOT_AUTHORIZED_MESSAGE = "not authorized"
    private const val NO_ACCESS_MESSAGE = "no access"

    private const val DEFAULT_CREDIT_CARD = "Removing default card when there are other cards is forbidden"

    /**
     * Each check scans every message, so one matching error decides the result for the whole list.
     * If one error matches authorization and another matches the card rule, NotAuthorizedException
     * wins. An empty list falls through to RemoteResponseException with no messages.
     */
    fun mapErrorsToException(errors: List<Error>): Throwable {
        val messages = errors.map { it.message }
        return if (messages.any { containsAuthorizationErrorMessage(it) }) {
            NotAuthorizedException()
        } else if (messages.any { containsDefaultCreditCardErrorMessage(it) }) {
            RemoveDefaultCreditCardException()
        } else {
            RemoteResponseException(
                messages = messages,
                extensions = ExceptionExtensionsMapper.map(errors)
            )
        }
    }

    /**
     * A case-insensitive substring match on either phrase. For example, "User is Not Authorized"
     * matches.
     */
    private fun containsAuthorizationErrorMessage(message: String) =
        message.contains(NOT_AUTHORIZED_MESSAGE, ignoreCase = true) || message.contains(
            NO_ACCESS_MESSAGE,
            ignoreCase = true
        )

    /**
     * Requires the whole card sentence to appear, ignoring case. A shorter or reworded message
     * falls through to RemoteResponseException.
     */
    private fun containsDefaultCreditCardErrorMessage(message: String) =
        message.contains(DEFAULT_CREDIT_CARD, ignoreCase = true)
}
