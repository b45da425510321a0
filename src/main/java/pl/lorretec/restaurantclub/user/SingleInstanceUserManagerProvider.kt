/*
 * Holds one process-wide UserManager, built lazily on the first get() from the application's
 * remote and local data source factories.
 */
package pl.lorretec.restaurantclub.user

import pl.lorretec.restaurantclub.RestaurantClubApplication

object SingleInstanceUserManagerProvider {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * instance; the factories must be ready before get() is first called.
     */
    private val instance: pl.lorretec.restaurantclub.user.UserManager by lazy {
        // Arguments are positional, so their order must match the UserManager constructor.
        pl.lorretec.restaurantclub.user.UserManager(
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.signUp(),
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.login(),
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.facebookLogin(),
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.googleLogin(),
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.logout(),
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.updateUser(),
                RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.getUser(),
                RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.tokenPutter(),
                RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.tokenGetter(),
                RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.repositoriesClearable()
        )
    }

    fun get() = instance
}
