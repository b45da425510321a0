/*
 * Names the use case type that takes no input and streams lists of tags.
 */
package pl.lorretec.restaurantclub.search.suggestions

import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.restaurant.Tag

typealias GetRecentSearchesUseCase = ObservableUseCase<Unit, List<Tag>>
