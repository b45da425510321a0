/*
 * Builds the festival profile screen's view models on demand: a profile source fetched remotely by
 * id or by slug, and a participants view model backed by a local data source. Each data source is
 * wrapped into a use case before it is passed in.
 */
package pl.lorretec.restaurantclub.festival

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.lorretec.restaurantclub.RestaurantClubApplication
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.festival.participants.ParticipantsViewModel

class FestivalProfileViewModelFactory(
    private val festivalId: FestivalId?,
    private val slug: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are checked in order, so a request for a supertype such as ViewModel itself
        // gets the first listed class.
        val viewModel: ViewModel = when {
            modelClass.isAssignableFrom(FestivalProfileSourceViewModel::class.java) -> {
                val useCase = DataSourceToUseCaseAdapter(RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.festivalProfile())
                // Throws if the factory was built with a null id; the slug branch likewise needs a
                // non-null slug.
                FestivalProfileSourceViewModel(festivalId!!, useCase)
            }
            modelClass.isAssignableFrom(FestivalProfileBySlugSourceViewModel::class.java) -> {
                val useCase = DataSourceToUseCaseAdapter(RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.festivalProfileBySlug())
                FestivalProfileBySlugSourceViewModel(slug!!, useCase)
            }
            modelClass.isAssignableFrom(ParticipantsViewModel::class.java) -> {
                val useCase =
                    DataSourceToUseCaseAdapter(RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.participantsImagesDataSource())
                ParticipantsViewModel(useCase)
            }
            else -> {
                throw IllegalArgumentException("Unknown view model class $modelClass")
            }
        }
        return viewModel as T
    }
}
