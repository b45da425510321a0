/*
 * Sends each logged event to every visitor given, in constructor order, through the event's
 * accept.
 */
package pl.lorretec.restaurantclub.utils.analytics

class MultipleLoggersAnalytics(
    @JvmSuppressWildcards private vararg val loggers: EventVisitor
) : Analytics {

    override fun log(event: AnalyticsEvent) {
        loggers.forEach { event.accept(it) }
    }
}
