package pl.lorretec.restaurantclub.discovery.map.mapbox

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.discovery.map.MapScreenController.Event.MarkerSelected
import pl.lorretec.restaurantclub.discovery.map.markers.RestaurantMarker

/**
 * Hands markers and selections on to the symbol manager once the style has built it, and posts
 * MarkerSelected for each tapped symbol.
 */
internal class SymbolHandler(
    symbolManager: Observable<MapBoxSymbolManager>,
    subscriptions: CompositeDisposable
) {

    /**
     * The latest markers wait for the symbol manager; a selection made before it exists is dropped.
     */
    private val markers = BehaviorSubject.create<List<RestaurantMarker>>()
    private val selections = PublishSubject.create<Int>()

    init {
        symbolManager
                .subscribe { manager -> manager.onSymbolByIndexClicked = { Controller.INSTANCE.post(MarkerSelected(it)) } }
                .addTo(subscriptions)

        Observables.combineLatest(symbolManager, markers)
                .subscribe { (manager, items) -> manager.setNewMarkers(items) }
                .addTo(subscriptions)

        selections.withLatestFrom(symbolManager)
                .subscribe { (index, manager) -> manager.selectSymbolByIndex(index) }
                .addTo(subscriptions)
    }

    fun setNewMarkers(items: List<RestaurantMarker>) {
        markers.onNext(items)
    }

    fun selectSymbolByIndex(index: Int) {
        selections.onNext(index)
    }
}
