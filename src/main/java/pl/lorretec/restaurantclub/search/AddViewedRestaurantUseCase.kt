/*
 * Use case contract that takes a RestaurantId and produces Unit.
 */
package pl.lorretec.restaurantclub.search

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.restaurant.RestaurantId

interface AddViewedRestaurantUseCase : UseCase<RestaurantId, Unit>
