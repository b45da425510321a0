/*
 * Keeps the current user as a long-lived stream of Optional<User>, fed once from getUserDataSource
 * when the manager is built and then by every login, update, refresh and logout. Sign-up and all
 * three login paths go through updateSession, which pushes the returned user into userSubject and
 * then stores the token. Logout calls the remote source only when a user is loaded, clears
 * repositories and then emits an empty Optional. isLoggedIn reads only the stored token, so it can
 * differ from what the stream holds.
 */
package pl.lorretec.restaurantclub.user

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import pl.lorretec.restaurantclub.datasource.Clearable
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.datasource.ObservableRepository
import pl.lorretec.restaurantclub.datasource.RepositoryGetter
import pl.lorretec.restaurantclub.datasource.RepositoryPutter
import pl.lorretec.restaurantclub.user.login.LoginRequest
import pl.lorretec.restaurantclub.user.login.facebook.FacebookToken
import pl.lorretec.restaurantclub.user.login.google.GoogleToken
import pl.lorretec.restaurantclub.user.signup.SignUpDataSource
import pl.lorretec.restaurantclub.utils.optional.Optional

class UserManager(
    private val signUpDataSource: DataSource<SignUpDataSource.Request, UserWithToken>,
    private val loginDataSource: DataSource<LoginRequest, UserWithToken>,
    private val loginWithFacebookDataSource: DataSource<FacebookToken, UserWithToken>,
    private val loginWithGoogleDataSource: DataSource<GoogleToken, UserWithToken>,
    private val logoutDataSource: DataSource<Unit, Unit>,
    private val updateUserDataSource: DataSource<UserMutator.Request, User>,
    private val getUserDataSource: DataSource<Unit, User>,
    private val tokenSaver: RepositoryPutter<Token>,
    private val tokenLoader: RepositoryGetter<Token>,
    private val repositoriesClearable: Clearable
) : SessionManager, UserMutator, ObservableRepository<Optional<User>>, UserRefresher {

    /**
     * Subscribes at construction; a failed load becomes empty. concatWith(never) stops the source
     * from completing, because a completed BehaviorSubject would ignore later setUser calls. Until
     * the load finishes the subject has no value, so value is null.
     */
    private val userSubject = getUserDataSource.get(Unit).map { Optional.of(it) }
        .onErrorReturnItem(Optional.empty())
        .toObservable()
        .concatWith(Observable.never<Optional<User>>())
        .subscribeWith(BehaviorSubject.create<Optional<User>>())

    override val isLoggedIn: Boolean
        get() = tokenLoader.get() != null

    /**
     * New observers get the latest emitted Optional at once, then every later setUser.
     */
    override fun observe(): Observable<Optional<User>> {
        return userSubject
    }

    override fun register(
        email: String,
        name: User.Name,
        password: String,
        newsletterConsent: Boolean
    ): Completable {
        // Errors from sign-up reach the caller and neither the user nor the token is changed.
        return signUpDataSource.get(
            SignUpDataSource.Request(
                email,
                name.first,
                name.last,
                password,
                newsletterConsent
            )
        )
            .flatMapCompletable { updateSession(it) }
    }

    override fun login(email: String, password: String): Completable {
        return loginDataSource.get(LoginRequest(email, password))
            .flatMapCompletable { updateSession(it) }
    }

    override fun loginWithFacebook(facebookToken: FacebookToken): Completable {
        return loginWithFacebookDataSource.get(facebookToken)
            .flatMapCompletable { updateSession(it) }
    }

    override fun loginWithGoogle(googleToken: GoogleToken): Completable {
        return loginWithGoogleDataSource.get(googleToken)
            .flatMapCompletable { updateSession(it) }
    }

    /**
     * The user check runs at subscription time, so a null subject value (load still running)
     * counts as no user. If clearRepositories fails, setUser(null) is skipped and the stream keeps
     * the old user.
     */
    override fun logout(): Completable {

        // Optimization - if there is no user logged in, do not request logoutDataSource
        return Single.fromCallable { userSubject.value?.hasValue() ?: false }
            .flatMapCompletable { logoutUser(it) }
            .andThen(clearRepositories())
            .doOnComplete { setUser(null) }
    }

    /**
     * Returns 0 when the subject has no value yet or any step of the chain is null.
     */
    fun getNumberOfCreditCards(): Int = userSubject.value?.value?.creditCards?.size ?: 0

    internal fun logoutUser(hasUser: Boolean): Completable =
        if (hasUser)
            /**
             * Remote logout errors are swallowed, so local cleanup in logout still runs.
             */
            logoutDataSource.get(Unit)
                .ignoreElement()
                .onErrorComplete()
        else Completable.complete()

    /**
     * The stream changes only on success; a failure leaves the current user in place.
     */
    override fun update(request: UserMutator.Request): Completable {
        return updateUserDataSource.get(request)
            .doOnSuccess { setUser(it) }
            .ignoreElement()
    }

    /**
     * Unlike the initial load, errors here reach the caller and are not turned into an empty
     * Optional.
     */
    override fun refresh(): Single<User> {
        return getUserDataSource.get(Unit)
            .doOnSuccess { setUser(it) }
    }

    /**
     * Passing null emits an empty Optional, which logout uses to mark the signed-out state.
     */
    fun setUser(user: User?) = userSubject.onNext(Optional.ofNullable(user))

    internal fun updateSession(userWithToken: UserWithToken): Completable {
        // Deferred until subscription. The user is emitted before the token is saved, so observers
        // can briefly see a user while isLoggedIn is still false.
        return Completable.fromCallable {
            setUser(userWithToken.user)
            tokenSaver.put(userWithToken.token)
        }
    }

    private fun clearRepositories(): Completable = Completable.fromCallable { repositoriesClearable.clear() }
}
