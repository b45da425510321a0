/*
 * Loads the restaurants for a map area through a use case and tracks whether a newly scrolled area
 * is still waiting to be loaded. newMapPosition marks the area as pending and hands a request to
 * the inherited onChanged. Subscribing the wrapped request clears that flag and raises isSending,
 * which drops once the request terminates. Loaded results are posted to the controller as
 * NewDataLoaded.
 */
package pl.lorretec.restaurantclub.discovery.map

import io.reactivex.Observable
import io.reactivex.SingleTransformer
import io.reactivex.subjects.PublishSubject

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.discovery.map.MapContract.MapAreaHandler
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.NewDataLoaded
import pl.lorretec.restaurantclub.ui.form.sender.UseCaseSender

class MapRestaurantsLoader(
    restaurantsUseCase: UseCase<GetRestaurantsByAreaRequest, List<MapRestaurant>>, controller: Controller = Controller.INSTANCE
) : UseCaseSender<GetRestaurantsByAreaRequest, List<MapRestaurant>>(
    restaurantsUseCase, controller
), MapAreaHandler {

    private val hasNewAreaToHandleSubject: PublishSubject<Boolean> = PublishSubject.create()

    override val hasUnhandledArea: Observable<Boolean> = hasNewAreaToHandleSubject

    override fun newMapPosition(area: Area) {
        // Raised before the request is handed on, so the pending flag is already true when the
        // load subscribes and clears it.
        hasNewAreaToHandleSubject.onNext(true)
        onChanged(GetRestaurantsByAreaRequest(area))
    }

    override fun handleResponse(response: List<MapRestaurant>) {
        controller.post(NewDataLoaded(response))
    }

    override fun progressTransformer(): SingleTransformer<List<MapRestaurant>, List<MapRestaurant>> {
        return SingleTransformer {
            it.doOnSubscribe {
                isSending.onNext(true)
                // Cleared on subscribe rather than on success, so an area whose load fails is no
                // longer reported as pending.
                hasNewAreaToHandleSubject.onNext(false)
            }.doAfterTerminate {
                isSending.onNext(false)
            }
        }
    }

}
