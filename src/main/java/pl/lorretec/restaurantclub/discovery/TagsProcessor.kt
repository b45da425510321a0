/*
 * Builds a tags section for a region. It loads the region's valid tags, pairs each configured
 * element that matches one of them with that element's image URL, and wraps the pairs under the
 * config title. Elements with no match are dropped. If none remain, or loading the tags fails, the
 * result is an empty Optional, and a failure is also passed to the exception consumer.
 */
package pl.lorretec.restaurantclub.discovery

import io.reactivex.Single
import io.reactivex.functions.Consumer
import kotlin.Pair
import pl.lorretec.restaurantclub.UseCase
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.optional.Optional

internal class TagsProcessor(
    private val getTagsByRegionUseCase: UseCase<Region.Id, List<Tag>>,
    private val onExceptionOccurredConsumer: Consumer<Throwable>
): ConfigProcessor<Config.Tags, RemoteConfigSection.Tags> {

    override fun process(config: Config.Tags, regionId: Region.Id): Single<Optional<RemoteConfigSection.Tags>> {
        return getTagsByRegionUseCase(regionId)
            .map { process(config, it) }
            .doOnError(onExceptionOccurredConsumer)
            .onErrorReturnItem(Optional.empty())
    }

    /**
     * Config order is kept. For example, three elements of which only the second matches give a
     * one-pair section, while zero matches become null, so ofNullable yields empty rather than a
     * section with no tags.
     */
    private fun process(config: Config.Tags, validTags: List<Tag>): Optional<RemoteConfigSection.Tags> {
        val pairs = config.elements
            .mapNotNull { element -> element.toTagWithImage(validTags) }
            .let { list -> if (list.isEmpty()) null else list }

        return Optional.ofNullable(pairs?.toSection(config.title))
    }

    /**
     * Takes only the first valid tag the element matches, so duplicates in validTags never add
     * extra pairs. The pair holds the fetched tag, not the config's own description of it.
     */
    private fun Config.Tags.TagElement.toTagWithImage(validTags: List<Tag>): Pair<Tag, String>? {
        val fetchedTag = validTags.firstOrNull { this.matchesTag(it) }

        return if (fetchedTag != null) {
            fetchedTag to imageUrl
        } else {
            null
        }
    }

    private fun List<Pair<Tag, String>>.toSection(title: String) =
        RemoteConfigSection.Tags(title = title, tags = this)
}
