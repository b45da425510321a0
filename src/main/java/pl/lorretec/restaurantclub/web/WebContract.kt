/*
 * Lists the Uri authorities WebActivity accepts; fromValue returns the matching constant or null.
 */
package pl.lorretec.restaurantclub.web

interface WebContract {
    enum class Authority(val value: String) {
        DOCUMENT("document");

        companion object {
            fun fromValue(value: String): Authority? {
                return values().find { it.value == value }
            }
        }
    }
}
