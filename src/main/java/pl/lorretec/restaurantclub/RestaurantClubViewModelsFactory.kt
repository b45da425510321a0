/*
 * Builds the app's view models, loaders and senders by hand, choosing what to build from the class
 * that Android's ViewModelProvider asks for. The single create method runs a chain of
 * isAssignableFrom checks. For the first class that matches, it assembles use cases from providers
 * held on RestaurantClubApplication: the remote and local data-source factories, the user-manager
 * provider, the client-config provider and others. Raw data sources and repositories are wrapped
 * in adapter classes so they can be passed in as use cases. The object keeps no state of its own,
 * and the providers are read only inside create, so they must be set up before the first request
 * arrives.
 */
package pl.lorretec.restaurantclub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingViewModel
import pl.lorretec.restaurantclub.config.ClientConfigViewModel
import pl.lorretec.restaurantclub.controller.Controller
import pl.lorretec.restaurantclub.datasource.DataSourceToUseCaseAdapter
import pl.lorretec.restaurantclub.datasource.ObservableRepositoryToUseCaseAdapter
import pl.lorretec.restaurantclub.datasource.toUseCase
import pl.lorretec.restaurantclub.discovery.DiscoveryFestivalListingViewModel
import pl.lorretec.restaurantclub.discovery.DiscoverySearchButtonViewModel
import pl.lorretec.restaurantclub.discovery.GetConfigDataSource
import pl.lorretec.restaurantclub.discovery.GetPopularRestaurantsObservableUseCase
import pl.lorretec.restaurantclub.discovery.GetRemoteConfigSectionsUseCase
import pl.lorretec.restaurantclub.discovery.RegionViewModel
import pl.lorretec.restaurantclub.discovery.RestaurantsByIdsProcessor
import pl.lorretec.restaurantclub.discovery.RestaurantsByTagsProcessor
import pl.lorretec.restaurantclub.discovery.TagsProcessor
import pl.lorretec.restaurantclub.discovery.config.RemoteConfigParserImpl
import pl.lorretec.restaurantclub.discovery.configurators.DiscoverySectionsViewModel
import pl.lorretec.restaurantclub.discovery.configurators.PopularRestaurantsSectionSource
import pl.lorretec.restaurantclub.discovery.map.MapRestaurantsLoader
import pl.lorretec.restaurantclub.document.DocumentViewModel
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingViewModel
import pl.lorretec.restaurantclub.listing.BlocksViewModel
import pl.lorretec.restaurantclub.listing.GetListingUseCaseImpl
import pl.lorretec.restaurantclub.listing.GetRestaurantsByFilterUseCase
import pl.lorretec.restaurantclub.listing.ListingBuilderImpl
import pl.lorretec.restaurantclub.listing.ListingRegionSource
import pl.lorretec.restaurantclub.listing.blocks.restaurant.RestaurantItem
import pl.lorretec.restaurantclub.listing.daily.ListingDailyResponseSource
import pl.lorretec.restaurantclub.listing.filtering.FiltersViewModel
import pl.lorretec.restaurantclub.listing.filtering.filters.GetListingSizeUseCaseImpl
import pl.lorretec.restaurantclub.listing.filtering.filters.GetTagsByRegionUseCase
import pl.lorretec.restaurantclub.listing.filtering.filters.LargeFiltersLoader
import pl.lorretec.restaurantclub.listing.filtering.filters.ShowFilteredResultsButtonViewModel
import pl.lorretec.restaurantclub.payment.addcard.CardSender
import pl.lorretec.restaurantclub.payment.addcard.WaitUntilCardAddedUseCase
import pl.lorretec.restaurantclub.payment.payu.ChoosePayUPaymentMethodViewModel
import pl.lorretec.restaurantclub.region.InitializeRegionsAndGetIfSingleUseCase
import pl.lorretec.restaurantclub.region.ValidateAndUpdateRegionUseCase
import pl.lorretec.restaurantclub.region.selection.RegionsLoader
import pl.lorretec.restaurantclub.reservation.list.GetMySucceededReservationsUseCase
import pl.lorretec.restaurantclub.reservation.list.MyReservationsViewModel
import pl.lorretec.restaurantclub.reservation.summary.discount.DiscountCodeSender
import pl.lorretec.restaurantclub.reservation.summary.invoice.InvoiceSender
import pl.lorretec.restaurantclub.reservation.summary.invoice.UpdateReservationInvoiceInfoUseCase
import pl.lorretec.restaurantclub.reservation.summary.specialnotes.SpecialNotesSender
import pl.lorretec.restaurantclub.reservation.summary.specialnotes.UpdateReservationNotesUseCase
import pl.lorretec.restaurantclub.search.AddRecentSearchUseCaseImpl
import pl.lorretec.restaurantclub.splash.SplashViewModel
import pl.lorretec.restaurantclub.user.GuardUnauthorizedAccessUseCase
import pl.lorretec.restaurantclub.user.InitializeUserUseCase
import pl.lorretec.restaurantclub.user.login.LoginUseCase
import pl.lorretec.restaurantclub.user.login.LoginViewModel
import pl.lorretec.restaurantclub.user.login.facebook.FacebookLoginUseCase
import pl.lorretec.restaurantclub.user.login.facebook.FacebookLoginViewModel
import pl.lorretec.restaurantclub.user.login.google.GoogleLoginUseCase
import pl.lorretec.restaurantclub.user.login.google.GoogleLoginViewModel
import pl.lorretec.restaurantclub.user.logout.LogoutUseCase
import pl.lorretec.restaurantclub.user.mail.MailConfirmationViewModel
import pl.lorretec.restaurantclub.user.mail.UserConfirmationByMailViewModel
import pl.lorretec.restaurantclub.user.mail.WaitUntilUserVerifiedUseCase
import pl.lorretec.restaurantclub.user.password.ResetPasswordSender
import pl.lorretec.restaurantclub.user.profile.LogoutViewModel
import pl.lorretec.restaurantclub.user.profile.MgMViewModel
import pl.lorretec.restaurantclub.user.profile.discount.MyDiscountsViewModel
import pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameInitialDataViewModel
import pl.lorretec.restaurantclub.user.profile.edit.name.EditUserNameSender
import pl.lorretec.restaurantclub.user.profile.edit.name.UpdateUserNameUseCase
import pl.lorretec.restaurantclub.user.profile.edit.phone.EditPhoneSender
import pl.lorretec.restaurantclub.user.profile.edit.phone.PhoneNumberInitialInputViewModel
import pl.lorretec.restaurantclub.user.profile.edit.phone.UpdateUserPhoneUseCase
import pl.lorretec.restaurantclub.user.profile.invite.InviteMemberViewModel
import pl.lorretec.restaurantclub.user.profile.settings.PhoneNumberFormViewModel
import pl.lorretec.restaurantclub.user.profile.settings.PhoneNumberVerifyViewModel
import pl.lorretec.restaurantclub.user.profile.settings.RequestPasswordResetUseCase
import pl.lorretec.restaurantclub.user.profile.settings.ResetPasswordViewModel
import pl.lorretec.restaurantclub.user.signup.NameParserImpl
import pl.lorretec.restaurantclub.user.signup.SignUpUseCaseImpl
import pl.lorretec.restaurantclub.user.signup.SignUpViewModel
import pl.lorretec.restaurantclub.utils.crash.CrashReporter
import pl.lorretec.restaurantclub.utils.interval.ConstantIntervalProvider
import pl.lorretec.restaurantclub.utils.interval.ExponentialIntervalProvider

/**
 * Declared as an object, so a single instance can be passed to any ViewModelProvider; since it
 * holds no fields, sharing it between screens carries no per-screen data.
 */
object RestaurantClubViewModelsFactory : ViewModelProvider.Factory {

    /**
     * The when expression below yields a value whose static type is not T, so the trailing "as T"
     * is an unchecked cast; this annotation silences that warning only and adds no runtime check
     * of its own.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The checks run top to bottom and the first true one wins. isAssignableFrom is true when
        // modelClass is the listed class or any supertype of it. A request for BlocksViewModel
        // therefore hits the first branch, but a request for a broad supertype such as ViewModel
        // itself would also match the first branch and receive a BlocksViewModel, so moving a
        // branch upward can change what broad requests return.
        return when {
            // The listing use case is given two remote sources, plain restaurants and festival
            // restaurants. ListingBuilderImpl receives RestaurantItem's companion function
            // withPricePill as a reference, so the item style is chosen here rather than inside
            // the builder.
            modelClass.isAssignableFrom(BlocksViewModel::class.java) -> {
                BlocksViewModel(
                    getListingUseCase = GetListingUseCaseImpl(
                        getRestaurantsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.restaurants(),
                        getFestivalRestaurantsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.festivalRestaurants()
                    ),
                    listing = ListingBuilderImpl(RestaurantItem.Companion::withPricePill)
                )
            }
            // Tags come from the remote filters source, and recent searches are stored through the
            // local recent-searches adder. GetTagsByRegionUseCase gets null as its first,
            // positional argument here, as it does in each of its four constructions in this
            // factory.
            modelClass.isAssignableFrom(FiltersViewModel::class.java) -> {
                FiltersViewModel(
                    getFiltersUseCase = GetTagsByRegionUseCase(
                        null,
                        tagsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.filters()
                    ),
                    addRecentSearchUseCase = AddRecentSearchUseCaseImpl(
                        repositoryAdder = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.recentSearchesAdder()
                    )
                )
            }
            // Both collaborators come from the local factory. The region repository is turned into
            // an observable use case by ObservableRepositoryToUseCaseAdapter, and the region
            // getter is wrapped in RegionToRegionIdRepositoryAdapter.
            modelClass.isAssignableFrom(RegionViewModel::class.java) -> {
                RegionViewModel(
                    regionUseCase = ObservableRepositoryToUseCaseAdapter(
                        RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionRepository()
                    ),
                    regionGetter = RegionToRegionIdRepositoryAdapter(
                        regionRepository = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionGetter()
                    )
                )
            }
            // Uses the same remote festivalListing source as DiscoveryFestivalListingViewModel
            // further down, so a change to that source reaches both screens.
            modelClass.isAssignableFrom(FestivalListingViewModel::class.java) -> {
                FestivalListingViewModel(
                    useCase = DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.festivalListing()
                    )
                )
            }
            // Besides the adapted remote chef's-menu source, it receives the whole local
            // data-sources factory object rather than one repository taken from it.
            modelClass.isAssignableFrom(ChefsMenuListingViewModel::class.java) -> {
                ChefsMenuListingViewModel(
                    useCase = DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.chefsMenuListing()
                    ),
                    localDataSourcesFactory = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY
                )
            }
            modelClass.isAssignableFrom(DiscoveryFestivalListingViewModel::class.java) -> {
                DiscoveryFestivalListingViewModel(
                    useCase = DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.festivalListing()
                    )
                )
            }
            // The map loader gets the remote restaurantsByArea source, adapted into a use case in
            // the same way as the simple listing branches.
            modelClass.isAssignableFrom(MapRestaurantsLoader::class.java) -> {
                MapRestaurantsLoader(
                    restaurantsUseCase = DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.restaurantsByArea()
                    )
                )
            }
            // Sign-up is handed the user-manager provider's result as its session manager,
            // together with a NameParserImpl created anew on each call.
            modelClass.isAssignableFrom(SignUpViewModel::class.java) -> {
                SignUpViewModel(
                    signUpUseCase = SignUpUseCaseImpl(
                        sessionManager = RestaurantClubApplication.USER_MANAGER_PROVIDER(),
                        nameParser = NameParserImpl()
                    )
                )
            }
            // Login, logout, and the Facebook and Google login branches further down each build
            // their use case around a USER_MANAGER_PROVIDER() result passed as sessionManager, so
            // a change to that provider affects all four flows.
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(
                    loginUseCase = LoginUseCase(
                        sessionManager = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                    )
                )
            }
            modelClass.isAssignableFrom(LogoutViewModel::class.java) -> {
                LogoutViewModel(
                    logoutUseCase = LogoutUseCase(
                        sessionManager = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                    )
                )
            }
            modelClass.isAssignableFrom(ClientConfigViewModel::class.java) -> {
                ClientConfigViewModel(
                    clientConfigUseCase = DataSourceToUseCaseAdapter(
                        dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.getClientConfig()
                    )
                )
            }
            // The exponential provider starts at a firstInterval of FIRST_REFRESH_INTERVAL (5_000),
            // five times the fixed CHECK_INTERVAL (1_000) delay used while waiting for a card.
            // Changing it changes how soon the first re-check after the screen opens can happen.
            modelClass.isAssignableFrom(MailConfirmationViewModel::class.java) -> {
                MailConfirmationViewModel(
                    waitUntilUserConfirmedUseCase = WaitUntilUserVerifiedUseCase(
                        userRefresher = RestaurantClubApplication.USER_MANAGER_PROVIDER(),
                        intervalProvider = ExponentialIntervalProvider(firstInterval = MailConfirmationViewModel.FIRST_REFRESH_INTERVAL)
                    )
                )
            }
            // Here and in the phone-input, name-input, reservations, card and phone-form branches,
            // the user is read by applying the toUseCase() extension to the user-manager provider
            // result, not through a remote data source.
            modelClass.isAssignableFrom(UserConfirmationByMailViewModel::class.java) -> {
                UserConfirmationByMailViewModel(
                    getUserUseCase = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                        .toUseCase()
                )
            }
            // The user-manager result is passed as userMutator, so phone changes are written
            // through the same provider that the other branches use to read the user.
            modelClass.isAssignableFrom(EditPhoneSender::class.java) -> {
                EditPhoneSender(
                    updatePhoneUseCase = UpdateUserPhoneUseCase(
                        userMutator = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                    )
                )
            }
            modelClass.isAssignableFrom(PhoneNumberInitialInputViewModel::class.java) -> {
                PhoneNumberInitialInputViewModel(
                    getUserUseCase = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                        .toUseCase()
                )
            }
            // Arguments are passed by position here. The user-manager result is the only
            // constructor argument of UpdateUserNameUseCase.
            modelClass.isAssignableFrom(EditUserNameSender::class.java) -> {
                EditUserNameSender(
                    UpdateUserNameUseCase(
                        RestaurantClubApplication.USER_MANAGER_PROVIDER()
                    )
                )
            }
            // Supplies the initial name data for the edit-name screen by reading the user through
            // toUseCase(), while EditUserNameSender above handles the write.
            modelClass.isAssignableFrom(EditUserNameInitialDataViewModel::class.java) -> {
                EditUserNameInitialDataViewModel(
                    userUseCase = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                        .toUseCase()
                )
            }
            // The reservations fetch is wrapped in GuardUnauthorizedAccessUseCase, which also
            // receives the user repository. The same provider result is passed again separately as
            // userUseCase.
            modelClass.isAssignableFrom(MyReservationsViewModel::class.java) -> {
                MyReservationsViewModel(
                    useCase = GuardUnauthorizedAccessUseCase(
                        userRepository = RestaurantClubApplication.USER_MANAGER_PROVIDER(),
                        guardedUseCase = GetMySucceededReservationsUseCase(
                            myReservationsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.myReservations()
                        )
                    ),
                    userUseCase = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                        .toUseCase()
                )
            }
            // ResetPasswordSender below adapts the same remote requestPasswordReset source
            // directly. The use case here is given the user repository as well.
            modelClass.isAssignableFrom(ResetPasswordViewModel::class.java) -> {
                ResetPasswordViewModel(
                    resetPasswordUseCase = RequestPasswordResetUseCase(
                        userRepository = RestaurantClubApplication.USER_MANAGER_PROVIDER(),
                        dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.requestPasswordReset()
                    )
                )
            }
            modelClass.isAssignableFrom(ResetPasswordSender::class.java) -> {
                ResetPasswordSender(
                    sendResetPassword = DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.requestPasswordReset()
                    )
                )
            }
            // Calls regions() once, at creation. The splash branch below instead passes a
            // reference to the same factory method, so its use case calls the method itself.
            modelClass.isAssignableFrom(RegionsLoader::class.java) -> {
                RegionsLoader(
                    regionUseCase = DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.regions()
                    )
                )
            }
            // The same user-manager object serves InitializeUserUseCase as both sessionManager and
            // userRefresher.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                // Four use cases are assembled: user setup, region setup, region validation, and
                // client config. regionsDataSourceProvider and regionByIdProvider are bound
                // references to remote factory methods, not results, so those use cases obtain
                // their data sources by calling the factory themselves. The local region
                // clearable, repository and putter are fetched once, here.
                SplashViewModel(
                    initializeUser = InitializeUserUseCase(
                        sessionManager = RestaurantClubApplication.USER_MANAGER_PROVIDER(),
                        userRefresher = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                    ),
                    initializeRegions = InitializeRegionsAndGetIfSingleUseCase(
                        regionsDataSourceProvider = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY::regions
                    ),
                    validateAndUpdateRegion = ValidateAndUpdateRegionUseCase(
                        regionClearable = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionClearable(),
                        regionIdRepository = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionRepository(),
                        regionByIdProvider = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY::regionById,
                        regionPutter = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionPutter()
                    ),
                    getClientConfig = DataSourceToUseCaseAdapter(
                        dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.getClientConfig()
                    )
                )
            }
            modelClass.isAssignableFrom(FacebookLoginViewModel::class.java) -> {
                FacebookLoginViewModel(
                    loginUseCase = FacebookLoginUseCase(
                        sessionManager = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                    )
                )
            }
            modelClass.isAssignableFrom(GoogleLoginViewModel::class.java) -> {
                GoogleLoginViewModel(
                    loginUseCase = GoogleLoginUseCase(
                        sessionManager = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                    )
                )
            }
            // Card waiting uses a ConstantIntervalProvider with a delay of CHECK_INTERVAL, not an
            // exponential one.
            modelClass.isAssignableFrom(CardSender::class.java) -> {
                // Three USER_MANAGER_PROVIDER() results feed this graph: the user use case, and
                // both userRefresher and userManager of the waiting use case. The add-card use
                // case comes from its own application-level provider.
                CardSender(
                    userUseCase = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                        .toUseCase(),
                    addCardUseCase = RestaurantClubApplication.ADD_CARD_USE_CASE_PROVIDER(),
                    waitUntilCardAddedUseCase = WaitUntilCardAddedUseCase(
                        userRefresher = RestaurantClubApplication.USER_MANAGER_PROVIDER(),
                        intervalProvider = ConstantIntervalProvider(intervalInMillis = WaitUntilCardAddedUseCase.CHECK_INTERVAL),
                        userManager = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                    )
                )
            }
            // Calls regionById() here to get a data source. The splash branch passes regionById as
            // a function reference instead.
            modelClass.isAssignableFrom(ListingRegionSource::class.java) -> {
                ListingRegionSource(
                    regionByIdUseCase = DataSourceToUseCaseAdapter(
                        RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.regionById()
                    )
                )
            }
            // Builds the same tags use case that FiltersViewModel gets, over the remote filters
            // source, but without a recent-search adder.
            modelClass.isAssignableFrom(LargeFiltersLoader::class.java) -> {
                LargeFiltersLoader(
                    getTagsByRegion = GetTagsByRegionUseCase(
                        null,
                        tagsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.filters()
                    )
                )
            }
            // Takes a regular-restaurant count source and a festival-restaurant count source,
            // matching the pair of regular and festival listing sources that BlocksViewModel
            // receives.
            modelClass.isAssignableFrom(ShowFilteredResultsButtonViewModel::class.java) -> {
                ShowFilteredResultsButtonViewModel(
                    getListingSizeUseCase = GetListingSizeUseCaseImpl(
                        getRestaurantsCountDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.restaurantsCount(),
                        getFestivalRestaurantsCountDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.festivalRestaurantsCount()
                    )
                )
            }
            // The deepest graph in this factory. It combines the local region repository, the
            // remote config parsed by a new RemoteConfigParserImpl, and three processors. The tags
            // and restaurants-by-tags processors each get their own GetTagsByRegionUseCase over
            // the filters source. All three processors have their exception or error consumer
            // bound to CrashReporter.INSTANCE's report method.
            modelClass.isAssignableFrom(DiscoverySectionsViewModel::class.java) -> {
                DiscoverySectionsViewModel(
                    remoteConfigSectionsUseCase = GetRemoteConfigSectionsUseCase(
                        regionRepository = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionRepository(),
                        configDataSource = GetConfigDataSource(
                            configDataSource = RestaurantClubApplication.REMOTE_CONFIG_DATA_SOURCE_PROVIDER(),
                            discoveryParser = RemoteConfigParserImpl.newInstance()
                        ),
                        restaurantsByTagsProcessor = RestaurantsByTagsProcessor(
                            getTagsByRegionUseCase = GetTagsByRegionUseCase(
                                null,
                                tagsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.filters()
                            ),
                            restaurantsByFilterUseCase = GetRestaurantsByFilterUseCase(
                                getRestaurantsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.restaurants()
                            ),
                            onExceptionOccurredConsumer = CrashReporter.INSTANCE::report
                        ),
                        tagsProcessor = TagsProcessor(
                            getTagsByRegionUseCase = GetTagsByRegionUseCase(
                                null,
                                tagsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.filters()
                            ),
                            onExceptionOccurredConsumer = CrashReporter.INSTANCE::report
                        ),
                        restaurantsByIdsProcessor = RestaurantsByIdsProcessor(
                            getRestaurantsByIdsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.listingRestaurantsByIds(),
                            onErrorOccurredConsumer = CrashReporter.INSTANCE::report
                        )
                    )
                )
            }
            // This branch and the next two each wrap one remote source, unchanged, in
            // DataSourceToUseCaseAdapter.
            modelClass.isAssignableFrom(ChoosePayUPaymentMethodViewModel::class.java) -> {
                ChoosePayUPaymentMethodViewModel(
                    useCase = DataSourceToUseCaseAdapter(
                        dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.getPayUPaymentMethods()
                    )
                )
            }
            modelClass.isAssignableFrom(MyDiscountsViewModel::class.java) -> {
                MyDiscountsViewModel(
                    useCase = DataSourceToUseCaseAdapter(
                        dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.getMyDiscounts()
                    )
                )
            }
            modelClass.isAssignableFrom(InviteMemberViewModel::class.java) -> {
                InviteMemberViewModel(
                    useCase = DataSourceToUseCaseAdapter(
                        dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.getInvitationCode()
                    )
                )
            }
            // Gets the client-config manager from CLIENT_CONFIG_PROVIDER, the same provider
            // ListingDailyResponseSource uses. It does not use the getClientConfig data source
            // that ClientConfigViewModel and SplashViewModel receive.
            modelClass.isAssignableFrom(MgMViewModel::class.java) -> {
                MgMViewModel(
                    clientConfigManager = RestaurantClubApplication.CLIENT_CONFIG_PROVIDER()
                )
            }
            // Sending the SMS code here and verifying it in the next branch use two separate
            // remote sources. Of the two, only this form also reads the user.
            modelClass.isAssignableFrom(PhoneNumberFormViewModel::class.java) -> {
                PhoneNumberFormViewModel(
                    userUseCase = RestaurantClubApplication.USER_MANAGER_PROVIDER()
                        .toUseCase(),
                    sendSmsCodeUseCase = DataSourceToUseCaseAdapter(
                        dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.sendSmsCode()
                    )
                )
            }
            modelClass.isAssignableFrom(PhoneNumberVerifyViewModel::class.java) -> {
                PhoneNumberVerifyViewModel(
                    verifyCodeUseCase = DataSourceToUseCaseAdapter(
                        dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.verifySmsCode()
                    )
                )
            }
            // From here on, branches pass their result through modelClass.cast. That call succeeds
            // because the isAssignableFrom check has just passed, and the !! only narrows the
            // platform-typed result to non-null, so the outer "as T" sees a value that is already
            // of type T. The popular-restaurants use case pairs the local region repository with
            // the remote popular-restaurants source.
            modelClass.isAssignableFrom(PopularRestaurantsSectionSource::class.java) -> {
                modelClass.cast(
                    PopularRestaurantsSectionSource(
                        GetPopularRestaurantsObservableUseCase(
                            regionRepository = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionRepository(),
                            popularRestaurantsDataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.popularRestaurants()
                        )
                    )
                )!!
            }
            // Uses the daily variant nested in UpdateReservationNotesUseCase, bound to the remote
            // updateDailyReservation source. InvoiceSender below is wired the same way, with its
            // own nested daily variant.
            modelClass.isAssignableFrom(SpecialNotesSender::class.java) -> {
                modelClass.cast(
                    SpecialNotesSender(
                        useCase = UpdateReservationNotesUseCase.UpdateDailyReservationNotes(
                            dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.updateDailyReservation()
                        )
                    )
                )!!
            }
            modelClass.isAssignableFrom(InvoiceSender::class.java) -> {
                modelClass.cast(
                    InvoiceSender(
                        useCase = UpdateReservationInvoiceInfoUseCase.UpdateDailyReservationInvoiceInfoUseCase(
                            dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.updateDailyReservationInvoiceInfo()
                        )
                    )
                )!!
            }
            // Besides the adapted redeem source, it receives the Controller.INSTANCE singleton, so
            // it shares that controller with every other holder of the instance.
            modelClass.isAssignableFrom(DiscountCodeSender::class.java) -> {
                modelClass.cast(
                    DiscountCodeSender(
                        useCase = DataSourceToUseCaseAdapter(RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.redeemDiscountCode()),
                        controller = Controller.INSTANCE
                    )
                )!!
            }
            // The document screen gets the remote document source, wrapped in
            // DataSourceToUseCaseAdapter like the other single-source branches.
            modelClass.isAssignableFrom(DocumentViewModel::class.java) -> {
                modelClass.cast(
                    DocumentViewModel(
                        useCase = DataSourceToUseCaseAdapter(
                            dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.document()
                        )
                    )
                )!!
            }
            // Pairs the remote daily listing data, adapted as a use case, with the client-config
            // manager from CLIENT_CONFIG_PROVIDER.
            modelClass.isAssignableFrom(ListingDailyResponseSource::class.java) -> {
                modelClass.cast(
                    ListingDailyResponseSource(
                        useCase = DataSourceToUseCaseAdapter(
                            dataSource = RestaurantClubApplication.REMOTE_DATA_SOURCES_FACTORY.listingDailyData()
                        ),
                        clientConfigManager = RestaurantClubApplication.CLIENT_CONFIG_PROVIDER()
                    )
                )!!
            }
            // Reads the region through ObservableRepositoryToUseCaseAdapter over the local
            // regionRepository, as RegionViewModel does, here passed as a named argument. A class
            // that matches none of the checks, this last one included, falls to the else branch,
            // which throws IllegalArgumentException naming that class.
            modelClass.isAssignableFrom(DiscoverySearchButtonViewModel::class.java) -> {
                modelClass.cast(
                    DiscoverySearchButtonViewModel(
                        getRegionById = ObservableRepositoryToUseCaseAdapter(
                            repository = RestaurantClubApplication.LOCAL_DATA_SOURCES_FACTORY.regionRepository()
                        )
                    )
                )!!
            }
            else -> throw IllegalArgumentException("Unknown ViewModel type $modelClass")
        } as T
    }
}
