/*
 * Exposes the discovery screen's region header label and loader state, and turns a region tap into
 * a selection event. The pipeline is built once in init: loadData fires a one-shot subject, which
 * runs the region use case and maps each emitted region name into a formatted label for
 * regionLabel. onClick reads the current region id from the getter and posts it through the
 * controller, or logs to the crash reporter when no id is available.
 */
package pl.lorretec.restaurantclub.discovery

import androidx.lifecycle.MutableLiveData
import com.brataro.utils.label.Label
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.common.loadingScreen.ShowLoadingSingleTransformer
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

class RegionViewModel(
    private val regionUseCase: ObservableUseCase<Unit, Region>,
    private val regionGetter: RepositoryGetter<Region.Id>,
    private val controller: Controller = Controller.INSTANCE,
    private val crashReporter: CrashReporter = CrashReporter.INSTANCE
) : RxViewModel(), DiscoveryContract.RegionViewModel, LoadingScreenContract.ReactiveLoaderStateProvider {

    override val isLoaderVisible = BehaviorSubject.create<Boolean>()

    override val regionLabel: MutableLiveData<Label> = MutableLiveData()

    /**
     * A SingleSubject keeps only its first success, so only the first loadData call starts the
     * fetch and any later calls do nothing.
     */
    private val fetchSubject = SingleSubject.create<Unit>()

    init {
        fetchSubject
                .compose(ShowLoadingSingleTransformer(isLoaderVisible))
                .flatMapObservable { regionUseCase(Unit) }
                .map { Label.ofRes(R.string.discovery_fragment_region_header, it.name) }
                .subscribe(regionLabel::postValue, ::handleError).manage()
    }

    override fun loadData() {
        fetchSubject.onSuccess(Unit)
    }

    override fun onClick() {
        val id = regionGetter.get()
        if (id != null) {
            controller.post(DiscoveryContract.SelectRegionClickEvent(id))
        } else {
            crashReporter.log("RegionViewModel", "Region ID should not be null")
        }
    }
}
