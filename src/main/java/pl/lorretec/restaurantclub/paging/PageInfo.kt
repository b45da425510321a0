package pl.lorretec.restaurantclub.paging

/**
 * Page info
 * @param size a page size
 * @param cursor an optional page cursor
 * @param totalCount an optional total count of items
 */
data class PageInfo(
    val size: Int,
    val cursor: String? = null,
    val totalCount: Int? = null
)
