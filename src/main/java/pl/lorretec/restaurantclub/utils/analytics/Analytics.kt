/*
 * Single entry point through which app code records an analytics event.
 */
package pl.lorretec.restaurantclub.utils.analytics

interface Analytics {

    fun log(event: AnalyticsEvent)
}
