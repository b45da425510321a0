/*
 * Derives the app's endpoint and store links from base URLs and the application id, computing them
 * once at construction.
 */
package pl.lorretec.restaurantclub

data class AppUrls(private val webBaseUrl: String, private val baseUrl: String, private val applicationId: String) {
    val graphQl: String = "$baseUrl/graphql"
    val faq: String = "$webBaseUrl/faq"
    val facebook: String = "https://www.facebook.com/ExamplePage"
    val facebookPageId: String = "000000000000000"
    val googlePlay: String = "https://play.google.com/store/apps/details?id=$applicationId"
}
