/*
 * Declares one visit overload per AnalyticsEvent subtype, so any logger implementing it must
 * handle every event kind, and a new event type needs a new overload here and in each implementer.
 * Email, Facebook and Google logins arrive as separate types with separate overloads.
 */
package pl.lorretec.restaurantclub.utils.analytics

interface EventVisitor {

    fun visit(eCommercePurchase: AnalyticsEvent.ECommercePurchase)
    fun visit(beginCheckout: AnalyticsEvent.BeginCheckout)
    fun visit(tagFilterApplied: AnalyticsEvent.TagFilterApplied)
    fun visit(search: AnalyticsEvent.Search)
    fun visit(login: AnalyticsEvent.LoginByEmail)
    fun visit(login: AnalyticsEvent.LoginByFacebook)
    fun visit(login: AnalyticsEvent.LoginByGoogle)
    fun visit(signUp: AnalyticsEvent.SignUpByEmail)
    fun visit(selectRestaurant: AnalyticsEvent.SelectRestaurant)
    fun visit(selectUpSell: AnalyticsEvent.SelectUpSell)
    fun visit(addUpSell: AnalyticsEvent.AddUpSell)
    fun visit(removeUpSell: AnalyticsEvent.RemoveUpSell)
    fun visit(addCard: AnalyticsEvent.AddCard)
    fun visit(shareRestaurant: AnalyticsEvent.ShareRestaurant)
    fun visit(navigate: AnalyticsEvent.Navigate)
}
