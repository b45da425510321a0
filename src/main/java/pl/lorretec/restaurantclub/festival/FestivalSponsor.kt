/*
 * Describes one festival sponsor: its image, its category and an optional label.
 */
package pl.lorretec.restaurantclub.festival

data class FestivalSponsor(
    val image: String,
    val kind: Kind,
    val label: String? = null
) {
    enum class Kind {
        MAIN,
        PATRON,
        PARTNER,
        REGIONAL,
        TITLED_PARTNER,
        PLEBISCITE_PARTNER
    }
}
