/*
 * Names the Unit-to-Unit UseCase shape used for logout.
 */
package pl.lorretec.restaurantclub.user

import pl.lorretec.restaurantclub.UseCase

typealias LogoutUseCase = UseCase<Unit, Unit>
