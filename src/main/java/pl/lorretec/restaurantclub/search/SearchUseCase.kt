package pl.lorretec.restaurantclub.search

import pl.lorretec.restaurantclub.UseCase

/**
 * Turns one search query into its results.
 */
typealias SearchUseCase = UseCase<SearchRequest, SearchResult>
