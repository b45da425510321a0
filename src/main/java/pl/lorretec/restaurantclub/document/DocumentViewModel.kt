/*
 * Loads a document's rich text once the view has supplied both a document type and a fetch signal.
 * The two subjects act as one-shot gates, so setDocumentType and fetch may be called in either
 * order. Failed calls can be retried before the text is posted to richText.
 */
package pl.lorretec.restaurantclub.document

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject

import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.documents.DocumentType
import pl.lorretec.restaurantclub.documents.GetDocumentResponse
import pl.lorretec.restaurantclub.utils.arch.RxViewModel

class DocumentViewModel(
        private val useCase: UseCase<DocumentType, GetDocumentResponse>
) : RxViewModel(), DocumentContract.ViewModel {

    private val fetchStarter = CompletableSubject.create()

    private val documentTypeSource = SingleSubject.create<DocumentType>()

    override val richText: MutableLiveData<String> = MutableLiveData()

    init {
        // andThen subscribes to documentTypeSource only after fetch() completes fetchStarter.
        // SingleSubject keeps its value, so a type set earlier is not lost. Both subjects accept
        // only their first signal, so the chain runs at most once.
        fetchStarter.andThen(documentTypeSource)
                .flatMap { callWithRetry(it) }
                .map { it.richText }
                .subscribe({ richText.postValue(it) }, { handleError(it) })
                .manage()
    }

    fun setDocumentType(documentType: DocumentType) {
        documentTypeSource.onSuccess(documentType)
    }

    fun fetch() {
        fetchStarter.onComplete()
    }

    /**
     * retryWhen subscribes to the use case again each time the stream from
     * userTapsOnRetriableError emits.
     */
    @VisibleForTesting
    fun callWithRetry(documentType: DocumentType) =
            useCase(documentType).retryWhen { userTapsOnRetriableError(it) }
}
