/*
 * Extension turning any ObservableRepository into an ObservableUseCase, as repository.toUseCase().
 */
@file:JvmName("UseCaseAdaptersKt")

package pl.lorretec.restaurantclub.datasource

fun <T> ObservableRepository<T>.toUseCase() = ObservableRepositoryToUseCaseAdapter(this)
