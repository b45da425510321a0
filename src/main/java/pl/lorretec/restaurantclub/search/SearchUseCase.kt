package pl.lorretec.restaurantclub.search

import pl.lorretec.restaurantclub.UseCase

/**
 * Turns one search query into a flat list of result items.
 */
typealias SearchUseCase = UseCase<SearchQuery, List<SearchResultItem>>
