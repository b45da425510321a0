/*
 * Fetches the client config through a use case and hands the result to the application's provider.
 * Any error goes to the inherited handleError.
 */
package pl.lorretec.restaurantclub.config

import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class ClientConfigViewModel(
    private val clientConfigUseCase: UseCase<Unit, ClientConfigResponse>
) : RxViewModel() {


    fun fetchClientConfig() {
        clientConfigUseCase.invoke(Unit).subscribe({
            clientConfigResponse ->
            RestaurantClubApplication.CLIENT_CONFIG_PROVIDER.invoke().setClientConfig(clientConfigResponse)
        }, this::handleError).manage()
    }
}
