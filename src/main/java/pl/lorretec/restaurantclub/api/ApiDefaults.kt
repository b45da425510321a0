/*
 * Holds a process-wide base URL that initialize() must set before INSTANCE is read, or lateinit
 * throws UninitializedPropertyAccessException. Each URL property returns that base URL unchanged.
 */
package pl.lorretec.restaurantclub.api

class ApiDefaults private constructor(private val baseUrl: String) {

  companion object {
    internal lateinit var INSTANCE: ApiDefaults

    fun initialize(baseUrl: String) {
      INSTANCE = ApiDefaults(baseUrl)
    }
  }

  val webUrl: String
    get() = baseUrl

  val reservationShareUrl: String
    get() = baseUrl

  val reservationEditUrl: String
    get() = baseUrl
}
