/*
 * Turns a tap on the send button into an add-card request built from the latest consent flag, card
 * input and user, and posts each resulting event to the controller. Form inputs arrive as streams
 * through setFormComponents and are flattened with switchLatest, so a newer form replaces an older
 * one. When the request demands 3-D Secure, the challenge event is emitted first and the flow then
 * waits for the next code pushed through on3DSecureResult. Success waits for the card to appear,
 * and isSending is reset when a send stream ends.
 */
package pl.lorretec.restaurantclub.payment.addcard

import android.app.Activity
import com.brataro.utils.label.Label
import com.straal.sdk.card.CardholderName
import com.straal.sdk.card.CreditCard
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.switchLatest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeoutException
import pl.lorretec.restaurantclub.CompletableUseCase
import pl.lorretec.restaurantclub.ObservableUseCase
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.controller.errors.PresentErrorEvent
import pl.lorretec.restaurantclub.ui.form.Sender
import pl.lorretec.restaurantclub.ui.input.ReactiveInput
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.utils.arch.RxViewModel
import pl.lorretec.restaurantclub.utils.optional.Optional
import pl.lorretec.restaurantclub.utils.optional.onlyValues

class CardSender(
        userUseCase: ObservableUseCase<Unit, Optional<User>>,
        private val addCardUseCase: UseCase<CreditCard, AddCardUseCaseResponse>,
        private val waitUntilCardAddedUseCase: CompletableUseCase<Unit>,
        controller: Controller = Controller.INSTANCE
) : RxViewModel(), Sender {

    private val consentInput = PublishSubject.create<Observable<Boolean>>()
    private val cardInput = PublishSubject.create<Observable<CreditCard>>()

    /**
     * Codes are not replayed, so only codes pushed after the challenge step subscribes count.
     */
    private val threeDSecureResults = PublishSubject.create<Int>()

    private val buttonTaps = PublishSubject.create<Unit>()

    override val isSending = BehaviorSubject.createDefault(false)

    init {
        // Taps are dropped until consent, card and user have each produced a value. switchLatest
        // disposes an in-flight send when a newer tap arrives, and retry resubscribes the chain
        // after an error so later taps still work.
        val sendResults = buttonTaps
                .withLatestFrom(
                        consentInput.switchLatest(),
                        cardInput.switchLatest(),
                        userUseCase.invoke(Unit).onlyValues(),
                        Function4 { _: Unit, consent: Boolean, card: CreditCard, user: User ->
                            sendCardWithCardholderIfUserConsented(consent, card, user)
                        }
                )
                .switchLatest()
                .doOnError(::handleError)
                .retry()
                .subscribe(controller::post, ::handleError)

        sendResults.manage()
    }

    override fun send() = buttonTaps.onNext(Unit)

    /**
     * Taps do nothing until this has been called, and calling it again swaps in the new inputs.
     */
    fun setFormComponents(consent: ReactiveInput<Boolean>, card: ReactiveInput<CreditCard>) {
        consentInput.onNext(consent.validInput)
        cardInput.onNext(card.validInput)
    }

    fun on3DSecureResult(resultCode: Int) = threeDSecureResults.onNext(resultCode)

    /**
     * Without consent no request is made and only CardNotSentEvent is emitted.
     */
    private fun sendCardWithCardholderIfUserConsented(
            consent: Boolean,
            creditCard: CreditCard,
            user: User
    ): Observable<Controller.Event> =
            if (consent) sendCard(withCardholder(creditCard, user)) else Observable.just<Controller.Event>(CardNotSentEvent)

    /**
     * Errors from the request or its handling become an unexpected-error event, so they never
     * reach the outer stream.
     */
    private fun sendCard(creditCard: CreditCard): Observable<Controller.Event> =
            addCardUseCase(creditCard)
                    .flatMapObservable(::handleAddCardResponse)
                    .onErrorReturnItem(
                            PresentErrorEvent(Label.ofRes(R.string.error_unexpected_message))
                    )
                    .compose(Sender.HideProgressAfterTerminateObservableTransformer(isSending))

    internal fun handleAddCardResponse(response: AddCardUseCaseResponse): Observable<Controller.Event> =
            when (response) {
                // On success the stream waits for the card to be registered before emitting.
                AddCardUseCaseResponse.Success -> waitUntilUserHasCard().toObservable()
                is AddCardUseCaseResponse.Required3DSecure ->
                    Observable.just<Controller.Event>(response.challenge3DSecureEvent).concatWith(
                            threeDSecureResults.firstElement().flatMap(::map3dsResultToAction)
                    )
            }

    /**
     * Any code that is neither RESULT_OK nor the failure code completes empty, so the send ends
     * without a further event.
     */
    internal fun map3dsResultToAction(resultCode: Int): Maybe<out Controller.Event> = when (resultCode) {
        Activity.RESULT_OK -> waitUntilUserHasCard().toMaybe()
        // 3-D Secure authentication failure result
        101 -> justAuth3dsErrorEvent()
        else -> Maybe.empty()
    }

    private fun justAuth3dsErrorEvent(): Maybe<PresentErrorEvent> = Maybe.just(
            PresentErrorEvent(Label.ofRes(R.string.error_card_3dsecure_failure))
    )

    private fun waitUntilUserHasCard(): Single<Controller.Event> =
            waitUntilCardAddedUseCase(Unit)
                    .toSingleDefault<Controller.Event>(CardAddedEvent)
                    .onErrorResumeNext(::catchTimeoutException)

    /**
     * Only a timeout becomes the card-not-added event. Other errors pass on and are turned into
     * the unexpected-error event in sendCard.
     */
    internal fun catchTimeoutException(error: Throwable): Single<PresentErrorEvent> =
            if (error is TimeoutException)
                Single.just(PresentErrorEvent(Label.ofRes(R.string.error_card_not_added_failure)))
            else Single.error(error)

    /**
     * The entered cardholder name is replaced by the user's full name, while number, CVV and
     * expiry are kept.
     */
    private fun withCardholder(creditCard: CreditCard, user: User): CreditCard =
            CreditCard(
                    CardholderName(user.name.full),
                    creditCard.number,
                    creditCard.cvv,
                    creditCard.expiryDate
            )
}
