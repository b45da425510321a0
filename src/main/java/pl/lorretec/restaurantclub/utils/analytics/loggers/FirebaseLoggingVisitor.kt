/*
 * Translates each analytics event into a Firebase Analytics call, using Firebase's standard event
 * names and parameter keys. Selection of restaurants, upsells and tags goes through
 * logSelectContent, and the three login kinds go through loginWithMethod, so they differ only by
 * content type or method string. Purchase and checkout report the fixed currency field, and
 * navigation sets the current screen rather than logging an event.
 */
package pl.lorretec.restaurantclub.utils.analytics.loggers

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.analytics.AnalyticsEvent
import pl.lorretec.restaurantclub.utils.analytics.EventVisitor

class FirebaseLoggingVisitor(private val firebase: FirebaseAnalytics) : EventVisitor {

    /**
     * Every purchase and checkout is reported in this one currency; values are sent as given, with
     * no conversion.
     */
    private val currencyCode = "PLN"

    companion object {
        /**
         * Shared by the select, add and remove upsell events so they all carry the same category
         * or content type.
         */
        private const val UP_SELL_CONTENT_TYPE = "upsell"
    }

    /**
     * The reservation code serves as the transaction id, so events for the same reservation share
     * an id.
     */
    override fun visit(eCommercePurchase: AnalyticsEvent.ECommercePurchase) {
        firebase.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            bundleOf(
                FirebaseAnalytics.Param.TRANSACTION_ID to eCommercePurchase.reservationId.code,
                FirebaseAnalytics.Param.COUPON to eCommercePurchase.coupon,
                FirebaseAnalytics.Param.VALUE to eCommercePurchase.value,
                FirebaseAnalytics.Param.CURRENCY to currencyCode
            )
        )
    }

    override fun visit(beginCheckout: AnalyticsEvent.BeginCheckout) {
        firebase.logEvent(
            FirebaseAnalytics.Event.BEGIN_CHECKOUT,
            bundleOf(
                FirebaseAnalytics.Param.COUPON to beginCheckout.coupon,
                FirebaseAnalytics.Param.VALUE to beginCheckout.value,
                FirebaseAnalytics.Param.CURRENCY to currencyCode
            )
        )
    }

    /**
     * Logs a separate SELECT_CONTENT event per tag in the filter; a filter with no tags logs
     * nothing.
     */
    override fun visit(tagFilterApplied: AnalyticsEvent.TagFilterApplied) {
        tagFilterApplied.filter.tags.forEach {
            logTag(it)
        }
    }

    override fun visit(search: AnalyticsEvent.Search) {
        firebase.logEvent(FirebaseAnalytics.Event.SEARCH, bundleOf(FirebaseAnalytics.Param.SEARCH_TERM to search.query))
    }

    override fun visit(login: AnalyticsEvent.LoginByEmail) {
        loginWithMethod("email")
    }

    override fun visit(login: AnalyticsEvent.LoginByFacebook) {
        loginWithMethod("facebook")
    }

    override fun visit(login: AnalyticsEvent.LoginByGoogle) {
        loginWithMethod("google")
    }

    override fun visit(signUp: AnalyticsEvent.SignUpByEmail) {
        firebase.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundleOf(FirebaseAnalytics.Param.METHOD to "email"))
    }

    override fun visit(selectRestaurant: AnalyticsEvent.SelectRestaurant) {
        logSelectContent("restaurant", selectRestaurant.restaurantId.value, selectRestaurant.restaurantName)
    }

    /**
     * A tag is reported as selected content, with its id as item id and its value as item name.
     */
    private fun logTag(tag: Tag) {
        logSelectContent("tag", tag.id, tag.value)
    }

    override fun visit(selectUpSell: AnalyticsEvent.SelectUpSell) {
        logSelectContent(UP_SELL_CONTENT_TYPE, selectUpSell.upSellId.value, selectUpSell.upSellName)
    }

    /**
     * When the event comes from QuantityEventLogger, quantity is the increase in one change, not
     * the new total.
     */
    override fun visit(addUpSell: AnalyticsEvent.AddUpSell) {
        val bundle = bundleOf(
            FirebaseAnalytics.Param.ITEM_CATEGORY to UP_SELL_CONTENT_TYPE,
            FirebaseAnalytics.Param.ITEM_ID to addUpSell.upSellId.value,
            FirebaseAnalytics.Param.ITEM_NAME to addUpSell.upSellName,
            FirebaseAnalytics.Param.QUANTITY to addUpSell.quantity
        )
        firebase.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    override fun visit(removeUpSell: AnalyticsEvent.RemoveUpSell) {
        val bundle = bundleOf(
            FirebaseAnalytics.Param.ITEM_CATEGORY to UP_SELL_CONTENT_TYPE,
            FirebaseAnalytics.Param.ITEM_ID to removeUpSell.upSellId.value,
            FirebaseAnalytics.Param.ITEM_NAME to removeUpSell.upSellName,
            FirebaseAnalytics.Param.QUANTITY to removeUpSell.quantity
        )
        firebase.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle)
    }

    /**
     * Sends an empty bundle; the event alone records that a card was added.
     */
    override fun visit(addCard: AnalyticsEvent.AddCard) {
        firebase.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundleOf())
    }

    override fun visit(shareRestaurant: AnalyticsEvent.ShareRestaurant) {
        val bundle = bundleOf(
            FirebaseAnalytics.Param.CONTENT_TYPE to "restaurant",
            FirebaseAnalytics.Param.ITEM_ID to shareRestaurant.restaurantId.value,
            FirebaseAnalytics.Param.ITEM_NAME to shareRestaurant.restaurantName
        )
        firebase.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }

    /**
     * Sets the current screen instead of logging an event; directionName is used both as screen
     * name and as screen class override.
     */
    override fun visit(navigate: AnalyticsEvent.Navigate) {
        firebase.setCurrentScreen(navigate.activity, navigate.directionName, navigate.directionName)
    }

    /**
     * Builds the common SELECT_CONTENT bundle; itemId and itemName are passed through unchanged.
     */
    private fun logSelectContent(contentType: String, itemId: String, itemName: String) {
        val bundle = bundleOf(
            FirebaseAnalytics.Param.CONTENT_TYPE to contentType,
            FirebaseAnalytics.Param.ITEM_ID to itemId,
            FirebaseAnalytics.Param.ITEM_NAME to itemName
        )
        firebase.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * All three login visits end here, differing only in the method string.
     */
    private fun loginWithMethod(method: String) {
        firebase.logEvent(FirebaseAnalytics.Event.LOGIN, bundleOf(FirebaseAnalytics.Param.METHOD to method))
    }
}
