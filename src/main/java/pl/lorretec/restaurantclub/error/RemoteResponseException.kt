/*
 * IOException that carries its error messages joined by newlines, plus optional coded extensions
 * that can be looked up by code.
 */
package pl.lorretec.restaurantclub.error

import java.io.IOException

open class RemoteResponseException : IOException {
    private var extension: List<Extension> = emptyList()

    constructor() : super()
    constructor(cause: Throwable) : super(cause)
    constructor(messages: Collection<String>) : super(messages.joinToString(separator = "\n"))
    /**
     * A call with messages alone resolves to the previous constructor, which leaves extensions
     * empty.
     */
    constructor(messages: Collection<String>, extensions: List<Extension> = emptyList()) : super(messages.joinToString(separator = "\n")) {
        this.extension = extensions
    }

    /**
     * Scans the list in order and returns the first extension with this code, or null if none
     * matches.
     */
    fun getExtension(code: String): Extension? {
        for (ex in extension) {
            if (ex.code == code) {
                return ex
            }
        }
        return null
    }

    data class Extension(
        val code: String,
        val problems: Map<String, String>
    )
}
