/*
 * Shows festival menus in a bottom-sheet popup that can be opened in three ways: for a
 * reservation, for a restaurant's ongoing festival, or with a ready list of menus and a restaurant
 * name. Each newInstance factory writes a mode and that mode's inputs into the fragment arguments
 * through delegates and setters, so the values outlive recreation of the fragment. When the
 * content view is built, the stored mode picks the source wrapped by PopupMenuSourceAdapter, which
 * feeds MenuDialogViewModel and MenuListComponent. The header shows the stored restaurant name, or
 * a generic menu label when there is none.
 */
package pl.lorretec.restaurantclub.restaurant.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.label.Label
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.bottomsheet.NavigationHeaderPopup
import pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract
import pl.lorretec.restaurantclub.components.menu.MenuListComponent
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalMenu
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationIdBundleProperty
import pl.lorretec.restaurantclub.reservation.ReservationViewModelFactory
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummaryContract
import pl.lorretec.restaurantclub.reservation.summary.ReservationSummarySource
import pl.lorretec.restaurantclub.restaurant.RestaurantDetailsViewModelsFactory
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsContract
import pl.lorretec.restaurantclub.restaurant.ongoingfestival.OngoingFestivalsViewModel
import pl.lorretec.restaurantclub.restaurant.utils.FestivalIdBundleProperty
import pl.lorretec.restaurantclub.restaurant.utils.RestaurantIdBundleProperty

class MenuDialogPopup : NavigationHeaderPopup() {

    /**
     * Each factory assigns this first, since its delegate is the one that creates the arguments
     * bundle when the fragment has none.
     */
    private var mode: Mode by ModeBundleProperty(MODE_KEY)
    /**
     * Only the inputs of the current mode are written, and resolveMenuSource reads only those, so
     * ids of other modes are never needed.
     */
    private var reservationId: ReservationId by ReservationIdBundleProperty(RESERVATION_ID_KEY)
    private var restaurantId: RestaurantId by RestaurantIdBundleProperty(RESTAURANT_ID_KEY)
    private var festivalId: FestivalId by FestivalIdBundleProperty(FESTIVAL_ID_KEY)
    /**
     * Filled only by the EXTERNAL_SALE factory; the other modes leave it empty. Kept in the
     * arguments, as the ids are, so a recreated popup shows the same menus.
     */
    private var menus: List<FestivalMenu>
        get() = arguments?.let { BundleCompat.getParcelableArrayList(it, MENUS_KEY, FestivalMenu::class.java) }.orEmpty()
        set(value) = requireArguments().putParcelableArrayList(MENUS_KEY, ArrayList(value))
    /**
     * Null unless the EXTERNAL_SALE factory stored a name; the header then falls back to the
     * generic label.
     */
    private var restaurantName: String?
        get() = arguments?.getString(RESTAURANT_NAME_KEY)
        set(value) = requireArguments().putString(RESTAURANT_NAME_KEY, value)

    override fun obtainHeaderViewModel(): ScrollableContentBottomSheetPopupContract.HeaderViewModel {
        return HeaderViewModel(restaurantName)
    }

    /**
     * The mode and its inputs must already be in the arguments here, and a new MenuDialogViewModel
     * is built on every call.
     */
    override fun onCreateScrollableContentView(inflater: LayoutInflater): View {
        return MenuListComponent(this, MenuDialogViewModel(resolveMenuSource())).createView(inflater)
    }

    /**
     * The when is exhaustive over Mode, so adding a constant does not compile until it gets a
     * branch here.
     */
    private fun resolveMenuSource(): PopupMenuSource = when (mode) {
        Mode.RESERVATION_SUMMARY -> PopupMenuSourceAdapter(obtainReservationSummarySource())
        Mode.ONGOING_FESTIVAL -> PopupMenuSourceAdapter(festivalId, obtainOngoingFestivalSource())
        Mode.EXTERNAL_SALE -> PopupMenuSourceAdapter(menus)
    }

    /**
     * Activity scope returns an existing ReservationSummarySource if one is there, and then the
     * factory and its reservationId go unused; otherwise the factory builds one.
     */
    private fun obtainReservationSummarySource(): ReservationSummaryContract.FestivalSummarySource {
        return ViewModelProvider(requireActivity(), ReservationViewModelFactory(reservationId))
                .get(ReservationSummarySource::class.java)
    }

    /**
     * Same activity scoping as above: an existing OngoingFestivalsViewModel is reused regardless
     * of the restaurantId passed in.
     */
    private fun obtainOngoingFestivalSource(): OngoingFestivalsContract.OngoingFestivalByIdProvider {
        return ViewModelProvider(
                requireActivity(),
                RestaurantDetailsViewModelsFactory(restaurantId)
        ).get(OngoingFestivalsViewModel::class.java)
    }

    private class HeaderViewModel(
            val restaurantName: String?
    ) : ScrollableContentBottomSheetPopupContract.HeaderViewModel {
        override val navigationIcon = ImageResolver.ofDrawable(R.drawable.ic_close)
        /**
         * Computed once, on first access, from the name given at construction: a name such as a
         * restaurant's shows as plain text, while null shows the festival_menu_label string.
         */
        override val title: Label by lazy {
            restaurantName?.let { Label.ofText(it) } ?: Label.ofRes(R.string.festival_menu_label)
        }
    }

    /**
     * Stored by ordinal, so reordering or inserting constants changes what already stored
     * arguments decode to.
     */
    private enum class Mode {
        RESERVATION_SUMMARY, ONGOING_FESTIVAL, EXTERNAL_SALE
    }

    companion object {

        /**
         * Argument keys; they must stay distinct or one value overwrites another in the shared
         * bundle.
         */
        private const val MODE_KEY = "mode_key"
        private const val RESERVATION_ID_KEY = "reservation_id_key"
        private const val RESTAURANT_ID_KEY = "restaurant_id_key"
        private const val FESTIVAL_ID_KEY = "festival_id_key"
        private const val MENUS_KEY = "menus_key"
        private const val RESTAURANT_NAME_KEY = "restaurant_name_key"

        fun newInstance(reservationId: ReservationId) = MenuDialogPopup().apply {
            mode = Mode.RESERVATION_SUMMARY
            this.reservationId = reservationId
        }

        fun newInstance(restaurantId: RestaurantId, festivalId: FestivalId) = MenuDialogPopup().apply {
            mode = Mode.ONGOING_FESTIVAL
            this.restaurantId = restaurantId
            this.festivalId = festivalId
        }

        /**
         * Mode is set before menus and restaurantName because their setters call requireArguments,
         * which throws until the mode delegate has created the bundle.
         */
        fun newInstance(restaurantName: String, menus: List<FestivalMenu>) = MenuDialogPopup().apply {
            mode = Mode.EXTERNAL_SALE
            this.menus = menus
            this.restaurantName = restaurantName
        }
    }

    private class ModeBundleProperty(
            private val key: String
    ) : ReadWriteProperty<Fragment, Mode> {

        /**
         * Throws when the fragment has no arguments; if the bundle lacks the key, getInt gives 0
         * and so RESERVATION_SUMMARY, and an ordinal beyond the enum throws an index error.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Mode {
            return thisRef.arguments?.let { arguments ->
                Mode.values()[arguments.getInt(key)]
            } ?: throw IllegalStateException("Unknown $thisRef mode")
        }

        /**
         * Reuses the existing bundle or creates one, then assigns it back so a newly created
         * bundle becomes the fragment's arguments.
         */
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Mode) {
            (thisRef.arguments ?: Bundle()).let { arguments ->
                arguments.putInt(key, value.ordinal)
                thisRef.arguments = arguments
            }
        }
    }
}
