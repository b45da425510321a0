package pl.lorretec.restaurantclub.api

import android.app.Application
import com.google.android.gms.tasks.Tasks
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.lorretec.restaurantclub.LocalDataFactory
import pl.lorretec.restaurantclub.ResourcesLocalizedStringsProvider
import pl.lorretec.restaurantclub.api.interceptors.auth.AuthHeader
import pl.lorretec.restaurantclub.backend.Backend
import pl.lorretec.restaurantclub.error.RemoteConnectionException
import pl.lorretec.restaurantclub.listing.GetRestaurantsRequest
import pl.lorretec.restaurantclub.location.Location
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.location.UserLocationProvider
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.restaurant.FoodRestriction
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantRequest
import pl.lorretec.restaurantclub.user.NotAuthorizedException
import pl.lorretec.restaurantclub.user.Token
import pl.lorretec.restaurantclub.user.UserManager
import pl.lorretec.restaurantclub.user.UserNotFoundException
import pl.lorretec.restaurantclub.user.device.DeviceInfoProviderImpl
import pl.lorretec.restaurantclub.user.signup.EmailAlreadyTakenException
import pl.lorretec.restaurantclub.user.signup.InvalidEmailException
import pl.lorretec.restaurantclub.user.signup.NameParserImpl
import pl.lorretec.restaurantclub.user.signup.SignUpUseCase
import pl.lorretec.restaurantclub.user.signup.SignUpUseCaseImpl
import pl.lorretec.restaurantclub.user.token.RepositoryTokenProvider

/**
 * The remote data sources as the application joins them: GraphQLInjector with its interceptors, the
 * bearer token read from LocalDataFactory, against the backend stand-in on a free local port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphQLFactoryTest {
    private val backend = Backend()
    private val port = backend.start(0)
    private val app: Application = RuntimeEnvironment.getApplication()
    private val local = LocalDataFactory(app)
    private var location: Location? = null
    private val remote = GraphQLInjector.buildFactory(
        graphQlEndpointUrl = "http://127.0.0.1:$port/graphql",
        loggingEnabled = false,
        // The id a device's Firebase Installations would give; this plain Application starts no Firebase.
        deviceInfoProvider = DeviceInfoProviderImpl(installationId = Tasks.forResult("installation-1")),
        locationProvider = object : UserLocationProvider {
            override val lastKnownLocation get() = location
        },
        localizedStringsProvider = ResourcesLocalizedStringsProvider(app),
        authHeaders = arrayOf(AuthHeader.bearer(RepositoryTokenProvider(local.tokenGetter())))
    )
    private val users = UserManager(
        remote.signUp(), remote.login(), remote.facebookLogin(), remote.googleLogin(), remote.logout(),
        remote.updateUser(), remote.getUser(), local.tokenPutter(), local.tokenGetter(), local.repositoriesClearable()
    )

    @After
    fun stop() = backend.stop()

    private fun failure(single: Single<*>): Throwable = single.test().await().errors().single()

    @Test
    fun theStoredTokenReachesTheServerAndAuthorizationErrorsBecomeNotAuthorized() {
        assertFalse(users.isLoggedIn)
        assertTrue(failure(remote.getInvitationCode().get(Unit)) is NotAuthorizedException)
        assertTrue(failure(remote.getUser().get(Unit)) is UserNotFoundException)

        users.login("anna@example.com", "haslo123").blockingAwait()
        assertTrue(users.isLoggedIn)
        assertEquals("anna@example.com", remote.getUser().get(Unit).blockingGet().email)
        assertTrue(remote.getInvitationCode().get(Unit).blockingGet().code.isNotEmpty())

        local.tokenPutter().put(Token("forged"))
        assertTrue(failure(remote.getInvitationCode().get(Unit)) is NotAuthorizedException)
        assertTrue(failure(remote.getUser().get(Unit)) is UserNotFoundException)

        users.logout().blockingAwait()
        assertNull(local.tokenGetter().get())
        assertTrue(failure(remote.getUser().get(Unit)) is UserNotFoundException)
    }

    @Test
    fun validationProblemsBecomeTheSignUpExceptionsAndAnUnreachableServerAConnectionError() {
        val signUp = SignUpUseCaseImpl(users, NameParserImpl())
        fun request(email: String) = SignUpUseCase.Request(email, "Ola Lis", "sekret1", true)
        assertTrue(failure(signUp(request("ANNA@example.com"))) is EmailAlreadyTakenException)
        assertTrue(failure(signUp(request("ola.example.com"))) is InvalidEmailException)
        signUp(request("ola@example.com")).blockingGet()
        assertEquals("ola@example.com", remote.getUser().get(Unit).blockingGet().email)

        backend.stop()
        assertTrue(failure(remote.regions().get(Unit)) is RemoteConnectionException)
    }

    @Test
    fun theListingAndTheProfileShowTheRestaurantAsItsTagsImagesAndTheUsersPlaceDescribeIt() {
        location = Location(52.2297, 21.0122)
        val first = remote.restaurants().get(GetRestaurantsRequest(Region.Id("waw"), emptySet(), null, PageInfo(1))).blockingGet()
        val trattoria = first.restaurants.single()
        assertEquals(RestaurantId("r1"), trattoria.id)
        assertEquals("włoska, bistro", trattoria.features)
        assertEquals("$$", trattoria.price)
        assertEquals("Śródmieście", trattoria.location)
        assertEquals(3, trattoria.photoUrls.size)
        assertTrue(trattoria.photoUrls[0].endsWith("/images/r1-1.png"))
        assertEquals(0.44f, trattoria.distanceInKilometers!!, 0.02f)
        val next = first.nextPageInfo!!
        assertEquals(1, next.size)
        assertNotNull(next.cursor)
        val all = remote.restaurants().get(GetRestaurantsRequest(Region.Id("waw"), emptySet(), null, PageInfo(50))).blockingGet()
        assertEquals(all.restaurants.size, next.totalCount)
        assertNull(all.nextPageInfo)

        location = null
        val profile = remote.restaurantById().get(RestaurantRequest(RestaurantId("r1"))).blockingGet()
        assertEquals("bistro", profile.establishmentType)
        assertEquals("włoska, pizza", profile.cuisineAndDishes)
        assertEquals("$$", profile.priceForTwo)
        assertEquals(listOf(FoodRestriction("wegetariańska", "icon_food_restriction_vege")), profile.foodRestrictions)
        assertEquals(3, profile.images.size)
        assertEquals("+48 22 100 20 30", profile.contact.phone)
        assertEquals("Anna Zielińska", profile.facts.restaurateurs)
        assertNull(remote.restaurants().get(GetRestaurantsRequest(Region.Id("waw"), emptySet(), null, PageInfo(1)))
            .blockingGet().restaurants.single().distanceInKilometers)
    }
}
