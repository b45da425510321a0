/*
 * Describes an add-on offered with a reservation, with its price, limit and audience flags.
 */
package pl.lorretec.restaurantclub.reservation

data class UpSell(
    val id: Id,
    val name: String,
    val desc: String,
    val price: Float,
    val image: String?,
    val limit: Int,
    val forAdults: Boolean,
    val festivalDrink: Boolean,
    val peopleCount: Int
) {
    /**
     * Wrapping the id keeps it apart from other strings, and data class equality compares it by
     * value.
     */
    data class Id(val value: String)

    companion object {
        const val FAKE_UP_SELL_HEADER_ITEM_ID = "-1000"
        /**
         * Header row entry: empty texts, zero price, limit and people count, no image, and the
         * reserved id, so it can be told apart by id.
         */
        val FAKE_UP_SELL_HEADER_ITEM =
            UpSell(
                Id(FAKE_UP_SELL_HEADER_ITEM_ID),
                "",
                "",
                0f,
                null,
                0,
                false,
                false,
                0
            )
    }
}
