/*
 * Fetches the remote-config sections and hands the latest list to each new subscriber. The
 * pipeline is built in init but stays idle until load fires the single-shot trigger, and a failing
 * use case produces an empty list.
 */
package pl.lorretec.restaurantclub.discovery.configurators

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.discovery.RemoteConfigSection
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class DiscoverySectionsViewModel(
    remoteConfigSectionsUseCase: ObservableUseCase<Unit, List<RemoteConfigSection>>,
) : RxViewModel(), DiscoverySectionsConfigurator.RemoteConfigSectionsViewModel {

    /**
     * A SingleSubject succeeds at most once, so calls to load after the first have no effect.
     */
    private val fetchStarter = SingleSubject.create<Unit>()
    private val backingSectionsSubject = BehaviorSubject.create<List<RemoteConfigSection>>()

    override val sections: Observable<List<RemoteConfigSection>> = backingSectionsSubject

    init {
        val fetchingProcess = fetchStarter
            .flatMapObservable(remoteConfigSectionsUseCase::invoke)
            .onErrorReturnItem(emptyList())
            .subscribe(backingSectionsSubject::onNext, ::handleError)

        fetchingProcess.manage()
    }

    fun load() {
        fetchStarter.onSuccess(Unit)
    }

}
