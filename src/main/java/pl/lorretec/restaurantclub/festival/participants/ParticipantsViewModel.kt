/*
 * Feeds the participants screen two streams: a count label built from the newest festival source,
 * and a list of images fetched on demand. Calling fetch completes a SingleSubject, which triggers
 * the images use case, with retries driven by userTapsOnRetriableError and results posted to
 * LiveData.
 */
package pl.lorretec.restaurantclub.festival.participants

import androidx.lifecycle.MutableLiveData
import com.brataro.utils.label.Label
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import java.text.NumberFormat
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.festival.FestivalProfileContract
import pl.lorretec.restaurantclub.festival.FestivalProfileResponse
import pl.lorretec.restaurantclub.festival.FestivalProfileSource
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.Image
import pl.lorretec.restaurantclub.utils.image.ofUri

class ParticipantsViewModel(
    imagesUseCase: @JvmSuppressWildcards UseCase<Unit, List<String>>
) : RxViewModel(), FestivalProfileContract.ParticipantsViewModel {
    private val sourceSubject = BehaviorSubject.create<FestivalProfileSource>()
    /**
     * A SingleSubject keeps its value, so a retry that resubscribes gets Unit again and reruns the
     * use case, while later fetch calls after the first have no effect.
     */
    private val fetchStarter: SingleSubject<Unit> = SingleSubject.create()

    override val participantsImages = MutableLiveData<List<Image>>()

    /**
     * switchMapSingle drops the pending response of an older source when a new one is pushed, so
     * only the latest source's count reaches the label.
     */
    override val participantsCountLabel = sourceSubject
        .switchMapSingle { it.response }
        .map { it.toLabel() }
        .toLiveData()

    init {
        fetchStarter
            .flatMap { imagesUseCase(Unit) }
            .retryWhen { userTapsOnRetriableError(it) }
            .map { it.toImage() }
            .subscribe(participantsImages::postValue, ::handleError)
            .manage()
    }

    fun fetch() {
        fetchStarter.onSuccess(Unit)
    }

    fun setFestivalResponseSource(source: FestivalProfileSource) {
        sourceSubject.onNext(source)
    }

    private fun FestivalProfileResponse.toLabel(): Label {
        // Formatting uses the default locale, so 1234 participants becomes "1,234" in an English
        // locale.
        val count = NumberFormat
            .getNumberInstance()
            .format(festivalDetails.participantsCount)
        return Label.ofRes(R.string.festival_profile_participants_count_label, count)
    }

    private fun List<String>.toImage(): List<Image> {
        return map { Image.ofUri(it) }
    }
}
