/*
 * Shows a festival's profile screen, opened by festival id or by slug through the launching
 * intent. onCreate reads those extras and picks the matching source view model. It hands that one
 * source to the header, price, participants and each configurator, so every part observes the same
 * festival data. Fetching of the festival and its participants is deferred to a resume event.
 * Slide transitions are applied both when the screen opens and when it finishes.
 */
package pl.lorretec.restaurantclub.festival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.loadingScreen.CompositeLoaderStateProvider
import pl.lorretec.restaurantclub.common.loadingScreen.LoadingScreenContract
import pl.lorretec.restaurantclub.components.price.FestivalPriceWithLogoViewModel
import pl.lorretec.restaurantclub.databinding.ActivityFestivalProfileBinding
import pl.lorretec.restaurantclub.festival.configurators.ButtonConfigurator
import pl.lorretec.restaurantclub.festival.configurators.FestivalDescriptionComponentConfigurator
import pl.lorretec.restaurantclub.festival.configurators.FestivalIdConfigurator
import pl.lorretec.restaurantclub.festival.configurators.FestivalShareConfigurator
import pl.lorretec.restaurantclub.festival.configurators.SponsorsConfigurator
import pl.lorretec.restaurantclub.festival.participants.ParticipantsViewModel
import pl.lorretec.restaurantclub.utils.activity.close
import pl.lorretec.restaurantclub.utils.activity.doOnceOnLifecycleEvent
import pl.lorretec.restaurantclub.utils.activity.setupDefaultErrorHandlers
import pl.lorretec.restaurantclub.utils.view.ToolbarSwitchingOffsetListener

class FestivalProfileActivity : AppCompatActivity() {

    /**
     * Each implementation wires one part of the bound layout. configure runs once per onCreate,
     * after the content view and lifecycle owner are set.
     */
    interface Configurator {
        fun configure(binding: ActivityFestivalProfileBinding)
    }

    enum class ArgsType {
        FESTIVAL_ID, SLUG
    }

    companion object {
        private const val ARGS_TYPE_KEY = "args_type_key"
        private const val FESTIVAL_ID_KEY = "festival_id_key"
        private const val SLUG_KEY = "slug_key"

        fun start(context: Context, festival: FestivalId) = context.startActivity(intent(context, festival))

        fun start(context: Context, slug: String) = context.startActivity(intent(context, slug))

        /**
         * The id is stored as its string value and the enum as a Serializable, matching how
         * getFestivalId and getArgsType read them back.
         */
        fun intent(context: Context, festivalId: FestivalId): Intent = Intent(context, FestivalProfileActivity::class.java)
                .putExtra(FESTIVAL_ID_KEY, festivalId.value)
                .putExtra(ARGS_TYPE_KEY, ArgsType.FESTIVAL_ID)

        fun intent(context: Context, slug: String): Intent = Intent(context, FestivalProfileActivity::class.java)
                .putExtra(SLUG_KEY, slug)
                .putExtra(ARGS_TYPE_KEY, ArgsType.SLUG)
    }

    /**
     * The loading-state configurator casts the source to ReactiveLoaderStateProvider, so any
     * source passed here must implement that interface or the cast throws. configure is called in
     * this array order.
     */
    private fun configurators(source: FestivalProfileSource): Sequence<Configurator> {
        val singleConfigurators = arrayOf(
                ButtonConfigurator(this, source),
                FestivalDescriptionComponentConfigurator(this, source),
                SponsorsConfigurator(this, source),
                FestivalShareConfigurator(this, source),
                FestivalIdConfigurator(this, source),
                FestivalLoadingStateConfigurator(
                        this,
                        CompositeLoaderStateProvider(
                                *arrayOf(source as LoadingScreenContract.ReactiveLoaderStateProvider)
                        )
                )
        )
        return sequenceOf(*singleConfigurators)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideSlideAnimations()
        val festivalId = getFestivalId()
        val slug = getSlug()
        val argsType = getArgsType()
        // Either extra is enough. Intents built by the companion always set exactly one of them.
        if (festivalId == null && slug == null) {
            close("You should provide festival id or slug to this activity")
        }

        val dataBinding: ActivityFestivalProfileBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_festival_profile
        )

        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        dataBinding.lifecycleOwner = this
        val viewModelFactory = FestivalProfileViewModelFactory(festivalId, slug)
        // The view model class follows argsType, so the args-type extra is required: without it
        // getArgsType's non-null cast fails. Both branches share one factory, which receives
        // whichever of id or slug is present.
        val viewModel by when(argsType) {
            ArgsType.FESTIVAL_ID -> viewModels<FestivalProfileSourceViewModel> { viewModelFactory }
            ArgsType.SLUG -> viewModels<FestivalProfileBySlugSourceViewModel> { viewModelFactory }
        }

        val participantsViewModel by viewModels<ParticipantsViewModel> {
            FestivalProfileViewModelFactory(festivalId, slug)
        }

        // Participants are derived from the festival response of the same source view model rather
        // than loading the festival separately.
        participantsViewModel.setFestivalResponseSource(viewModel)

        dataBinding.participantsViewModel = participantsViewModel

        dataBinding.headerViewModel = HeaderViewModel(viewModel)

        dataBinding.priceViewModel = FestivalPriceWithLogoViewModel(viewModel)

        configurators(viewModel).forEach {
            it.configure(dataBinding)
        }

        setupAppBar(dataBinding)

        setupDefaultErrorHandlers(dataBinding)

        // Both fetches wait for a resume event instead of running during onCreate.
        doOnceOnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            viewModel.fetch()
            participantsViewModel.fetch()
        }
    }

    private fun setupAppBar(dataBinding: ActivityFestivalProfileBinding) {
        dataBinding.festivalSwitchableToolbar.setNavigationOnClickListener { finish() }
        dataBinding.festivalProfileAppBar.addOnOffsetChangedListener(
                ToolbarSwitchingOffsetListener(
                        dataBinding.imagesCollapsingToolbarLayout,
                        dataBinding.festivalSwitchableToolbar
                )
        )
        // Pushes the toolbar down by the status-bar inset each time insets are dispatched.
        // Reassigning layoutParams makes the view request a new layout. Consuming the insets keeps
        // them from being applied again further down the hierarchy.
        dataBinding.root.setOnApplyWindowInsetsListener { _, insets ->
            (dataBinding.festivalSwitchableToolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = insets.systemWindowInsetTop
                dataBinding.festivalSwitchableToolbar.layoutParams = this
            }
            insets.consumeSystemWindowInsets()
        }
    }

    private fun getFestivalId(): FestivalId? = intent.getStringExtra(FESTIVAL_ID_KEY)?.let(::FestivalId)

    private fun getSlug(): String? = intent.getStringExtra(SLUG_KEY)

    private fun getArgsType(): ArgsType = intent.getSerializableExtra(ARGS_TYPE_KEY) as ArgsType

    /**
     * The transition is overridden after super.finish so the closing animation uses the same slide
     * pair as the opening.
     */
    override fun finish() {
        super.finish()
        overrideSlideAnimations()
    }

    private fun overrideSlideAnimations() = overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
}
