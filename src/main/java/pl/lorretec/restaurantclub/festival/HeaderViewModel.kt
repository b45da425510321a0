/*
 * Turns the profile responses from FestivalProfileSource into the header's LiveData: photo images,
 * a date range, a title and a name. Each property maps source.response on its own and converts it
 * with toLiveData. No property depends on another.
 */
package pl.lorretec.restaurantclub.festival

import androidx.lifecycle.LiveData
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.utils.arch.toLiveData
import pl.lorretec.restaurantclub.utils.image.ofUrl
import pl.lorretec.restaurantclub.utils.label.JoiningLabel

internal class HeaderViewModel constructor(
    source: FestivalProfileSource
) : FestivalProfileContract.HeaderViewModel {

    /**
     * Each photo URL becomes an ImageResolver, keeping the order of the photos list.
     */
    override val images: LiveData<List<ImageResolver>> =
        source
            .response
            .map { response -> response.festivalPhotos.photos.map { url -> ImageResolver.ofUrl(url) } }
            .toLiveData()

    /**
     * Both dates use the default locale's SHORT date style and are joined with a spaced dash. The
     * explicit Label type argument makes map emit Label rather than JoiningLabel, to match the
     * property type.
     */
    override val festivalPeriod: LiveData<Label> =
        source
            .response
            .map<Label> { response ->
                val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                JoiningLabel(
                    separator = " - ",
                    Label.ofText(response.festivalInfo.startsAt.format(dateFormat)),
                    Label.ofText(response.festivalInfo.endsAt.format(dateFormat))
                )
            }
            .toLiveData()

    /**
     * The title is a string resource formatted with the festival name and slogan as its arguments,
     * in that order.
     */
    override val festivalTitle: LiveData<Label> =
        source
            .response
            .map { response ->
                Label.ofRes(
                    R.string.festival_profile_title,
                    response.festivalInfo.name,
                    response.festivalInfo.slogan
                )
            }
            .toLiveData()

    override val festivalName: LiveData<Label> =
        source
            .response
            .map { response -> Label.ofText(response.festivalInfo.name) }
            .toLiveData()

}
