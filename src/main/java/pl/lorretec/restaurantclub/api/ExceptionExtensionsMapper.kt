/*
 * Turns each Apollo GraphQL error into a RemoteResponseException.Extension by reading its
 * "extensions" custom attribute. The code comes from the "code" entry. The problems map comes from
 * either a single "detail" string or a nested "details" map. Any missing or mistyped entry falls
 * back, through tryWithDefaultValue, to a fixed parsing-error code or an empty map. As a result,
 * map() returns exactly one extension per input error.
 */
package pl.lorretec.restaurantclub.api

import com.apollographql.apollo.api.Error
import pl.lorretec.restaurantclub.error.RemoteResponseException

internal object ExceptionExtensionsMapper {

    private const val ERROR_CODE = "code"
    private const val ERROR_DETAILS = "details"
    private const val ERROR_DETAIL = "detail"
    private const val ERROR_EXTENSIONS = "extensions"
    private const val PARSING_ERROR_CODE = "EXCEPTION_PARSING_ERROR"

    fun map(errors: List<Error>): List<RemoteResponseException.Extension> =
        errors.map { error ->
            RemoteResponseException.Extension(
                code = code(error),
                problems = meta(error)
            )
        }

    private fun code(error: Error): String =
        tryWithDefaultValue(PARSING_ERROR_CODE) {
            getExtensions(error)
                .get(ERROR_CODE) as String
        }

    private fun meta(error: Error): Map<String, String> =
        tryWithDefaultValue(emptyMap()) {
            // When both "detail" and "details" exist, "detail" wins, and it is stored under the
            // key "detail".
            when {
                getExtensions(error).containsKey(ERROR_DETAIL) ->
                    mapOf(ERROR_DETAIL to
                            getExtensions(error)
                                .get(ERROR_DETAIL) as String
                    )
                getExtensions(error).containsKey(ERROR_DETAILS) ->
                    extractDetails(error)
                else ->
                    emptyMap()
            }
        }

    // Keeps only the first value of the first entry for each detail key
    private fun extractDetails(error: Error): Map<String, String> =
        @Suppress("UNCHECKED_CAST")
        (getExtensions(error)
            .get(ERROR_DETAILS) as Map<String, List<Map<String, String>>>
                )
                .let {
                    it.mapValues {
                        // For example, {"email": [{"msg": "taken"}]} yields {"email": "taken"}; an
                        // empty list throws NoSuchElementException, which makes the whole problems
                        // map empty.
                        it.value.first().values.first()
                    }
                }

    /**
     * Catches only cast, empty-collection and null failures, which cover missing or mistyped
     * entries; any other exception still propagates to the caller.
     */
    private fun <T> tryWithDefaultValue(defaultValue: T, action: () -> T): T {
        return try {
            action()
        } catch (e: ClassCastException) {
            defaultValue
        } catch (e: NoSuchElementException) {
            defaultValue
        } catch (e: NullPointerException) {
            defaultValue
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getExtensions(error: Error): Map<String, Any> =
        error.customAttributes
            .get(ERROR_EXTENSIONS) as MutableMap<String, Any>

}
