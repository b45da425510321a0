/*
 * Pairs the typed query with the region id that scopes a search.
 */
package pl.lorretec.restaurantclub.search

import pl.lorretec.restaurantclub.location.Region

data class SearchRequest(val query: CharSequence,
                         val regionId: Region.Id)
