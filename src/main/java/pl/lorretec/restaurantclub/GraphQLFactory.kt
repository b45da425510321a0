/*
 * Builds the app's remote data sources on top of Apollo GraphQL, one factory method per operation
 * the rest of the app needs. Each method wraps the single injected ApolloClient in a query or
 * mutation executor and hands it to a fetcher that turns a domain request into a domain result. A
 * few sources are composed from two fetchers, and those returning reservation summaries or
 * purchase status also get a mapper built over the localized strings provider. Tags and regions
 * are held in lazily built caching decorators and shared across calls; every other method returns
 * a new instance each time, so the methods can be called in any order.
 */
package pl.lorretec.restaurantclub

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

import pl.lorretec.restaurantclub.api.ReservationExpensesFragmentMapper
import pl.lorretec.restaurantclub.api.RxApolloMutationExecutor
import pl.lorretec.restaurantclub.api.RxApolloQueryExecutor
import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingFetcher
import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingRequest
import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingResponse
import pl.lorretec.restaurantclub.chefsmenu.profile.ChefsMenuProfileFetcher
import pl.lorretec.restaurantclub.chefsmenu.profile.ChefsMenuProfileRequest
import pl.lorretec.restaurantclub.chefsmenu.profile.ChefsMenuProfileResponse
import pl.lorretec.restaurantclub.config.ClientConfigFetcher
import pl.lorretec.restaurantclub.config.ClientConfigResponse
import pl.lorretec.restaurantclub.datasource.CachingDataSourceDecorator
import pl.lorretec.restaurantclub.datasource.caching
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.discovery.GetListingRestaurantsByIdsFetcher
import pl.lorretec.restaurantclub.discovery.map.GetRestaurantsByAreaFetcher
import pl.lorretec.restaurantclub.discovery.map.GetRestaurantsByAreaRequest
import pl.lorretec.restaurantclub.discovery.map.MapRestaurant
import pl.lorretec.restaurantclub.documents.DocumentType
import pl.lorretec.restaurantclub.documents.GetDocumentFetcher
import pl.lorretec.restaurantclub.documents.GetDocumentResponse
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalProfileResponse
import pl.lorretec.restaurantclub.festival.GetFestivalProfileDataBySlugFetcher
import pl.lorretec.restaurantclub.festival.GetFestivalProfileDataFetcher
import pl.lorretec.restaurantclub.festivals.FestivalListingRequest
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingFetcher
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingResponse
import pl.lorretec.restaurantclub.listing.GetFestivalRestaurantsFetcher
import pl.lorretec.restaurantclub.listing.GetFestivalRestaurantsRequest
import pl.lorretec.restaurantclub.listing.GetRestaurantsFetcher
import pl.lorretec.restaurantclub.listing.GetRestaurantsRequest
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.listing.ListingResponse
import pl.lorretec.restaurantclub.listing.daily.GetListingDailyDataSource
import pl.lorretec.restaurantclub.listing.daily.ListingDailyRequest
import pl.lorretec.restaurantclub.listing.daily.ListingDailyResponse
import pl.lorretec.restaurantclub.listing.festival.GetListingFestivalDataFetcher
import pl.lorretec.restaurantclub.listing.festival.ListingFestivalResponse
import pl.lorretec.restaurantclub.listing.filtering.filters.GetFestivalRestaurantsCountRequest
import pl.lorretec.restaurantclub.listing.filtering.filters.GetRestaurantsCountRequest
import pl.lorretec.restaurantclub.listing.filtering.filters.GetTagsRequest
import pl.lorretec.restaurantclub.listing.filters.GetFestivalRestaurantsCountFetcher
import pl.lorretec.restaurantclub.listing.filters.GetRestaurantsCountFetcher
import pl.lorretec.restaurantclub.listing.filters.GetTagsFetcher
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.payment.CreditCard
import pl.lorretec.restaurantclub.payment.DeleteCardFetcher
import pl.lorretec.restaurantclub.payment.SetDefaultCardFetcher
import pl.lorretec.restaurantclub.payment.payu.PayUPaymentMethodsFetcher
import pl.lorretec.restaurantclub.payment.payu.PayUPaymentMethodsResponse
import pl.lorretec.restaurantclub.region.GetAllRegionsFetcher
import pl.lorretec.restaurantclub.region.GetRegionDataSource
import pl.lorretec.restaurantclub.reservation.AvailableTablesDataProvider
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest
import pl.lorretec.restaurantclub.reservation.EditReservationResponse
import pl.lorretec.restaurantclub.reservation.GetAvailableTablesFetcher
import pl.lorretec.restaurantclub.reservation.GetReservationAvailableTablesDataSource
import pl.lorretec.restaurantclub.reservation.GetReservationCrossSellsFetcher
import pl.lorretec.restaurantclub.reservation.GetReservationWithMenusFetcher
import pl.lorretec.restaurantclub.reservation.ReservationAvailableTablesRequest
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationInfo
import pl.lorretec.restaurantclub.reservation.UpdateReservationRequest
import pl.lorretec.restaurantclub.reservation.actions.cancel.CancelReservationFetcher
import pl.lorretec.restaurantclub.reservation.actions.cancel.EditReservationDataFetcher
import pl.lorretec.restaurantclub.reservation.chefsmenu.CreateChefsMenuReservationFetcher
import pl.lorretec.restaurantclub.reservation.chefsmenu.UpdateReservationMenuFetcher
import pl.lorretec.restaurantclub.reservation.daily.CreateDailyReservationFetcher
import pl.lorretec.restaurantclub.reservation.daily.UpdateDailyReservationFetcher
import pl.lorretec.restaurantclub.reservation.festival.CreateFestivalReservationByMenusRequirementFetcher
import pl.lorretec.restaurantclub.reservation.festival.CreateFestivalReservationDataSource
import pl.lorretec.restaurantclub.reservation.festival.GetFestivalRestaurantMenusRequirementInfoFetcher
import pl.lorretec.restaurantclub.reservation.festival.UpdateFestivalReservationFetcher
import pl.lorretec.restaurantclub.reservation.list.GetMyReservationsFetcher
import pl.lorretec.restaurantclub.reservation.menu.GetReservationWithMenusResponse
import pl.lorretec.restaurantclub.reservation.menu.UpdateDailyReservationMenusRequest
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryFetcher
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.discount.RedeemDiscountFetcher
import pl.lorretec.restaurantclub.reservation.summary.discount.RedeemDiscountRequest
import pl.lorretec.restaurantclub.reservation.summary.invoice.UpdateDailyReservationInvoiceInfoFetcher
import pl.lorretec.restaurantclub.reservation.summary.invoice.UpdateFestivalReservationInvoiceInfoFetcher
import pl.lorretec.restaurantclub.reservation.summary.invoice.UpdateReservationInvoiceInfoRequest
import pl.lorretec.restaurantclub.reservation.summary.payment.CheckPurchaseStatusFetcher
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationFetcher
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationRequest
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationResponse
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationStatus
import pl.lorretec.restaurantclub.reservation.summary.payment.StatusMapperImpl
import pl.lorretec.restaurantclub.reservation.upsell.UpSellResponse
import pl.lorretec.restaurantclub.reservation.upsell.UpdateDailyReservationCrossSellFetcher
import pl.lorretec.restaurantclub.reservation.upsell.UpdateReservationCrossSellFetcher
import pl.lorretec.restaurantclub.reservation.upsell.UpdateUpSellsRequest
import pl.lorretec.restaurantclub.restaurant.GetOngoingFestivalEditionsForRestaurantFetcher
import pl.lorretec.restaurantclub.restaurant.GetRestaurantFetcher
import pl.lorretec.restaurantclub.restaurant.GetRestaurantReservableFetcher
import pl.lorretec.restaurantclub.restaurant.GetRestaurantReservableResponse
import pl.lorretec.restaurantclub.restaurant.GetRestaurantReservablesRequest
import pl.lorretec.restaurantclub.restaurant.Restaurant
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival
import pl.lorretec.restaurantclub.restaurant.RestaurantRequest
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.restaurant.festival.GetRestaurantFestivalFetcher
import pl.lorretec.restaurantclub.restaurant.festival.GetRestaurantFestivalInfoFetcher
import pl.lorretec.restaurantclub.restaurant.festival.RestaurantFestivalRequest
import pl.lorretec.restaurantclub.restaurant.festival.RestaurantFestivalResponse
import pl.lorretec.restaurantclub.search.SearchFetcher
import pl.lorretec.restaurantclub.search.SearchRequest
import pl.lorretec.restaurantclub.search.SearchResult
import pl.lorretec.restaurantclub.search.listing.ListingSearchFetcher
import pl.lorretec.restaurantclub.search.listing.ListingSearchRequest
import pl.lorretec.restaurantclub.search.suggestions.GetPopularRestaurantsFetcher
import pl.lorretec.restaurantclub.search.suggestions.GetPopularRestaurantsRequest
import pl.lorretec.restaurantclub.search.suggestions.GetRestaurantsByIdsFetcher
import pl.lorretec.restaurantclub.search.suggestions.PopularRestaurantsResponse
import pl.lorretec.restaurantclub.user.GetUserFetcher
import pl.lorretec.restaurantclub.user.UpdateUserFetcher
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.user.UserMutator
import pl.lorretec.restaurantclub.user.UserWithToken
import pl.lorretec.restaurantclub.user.login.FacebookLoginFetcher
import pl.lorretec.restaurantclub.user.login.GoogleLoginFetcher
import pl.lorretec.restaurantclub.user.login.LoginFetcher
import pl.lorretec.restaurantclub.user.login.LoginRequest
import pl.lorretec.restaurantclub.user.login.facebook.FacebookToken
import pl.lorretec.restaurantclub.user.login.google.GoogleToken
import pl.lorretec.restaurantclub.user.logout.LogoutFetcher
import pl.lorretec.restaurantclub.user.profile.MyDiscountsFetcher
import pl.lorretec.restaurantclub.user.profile.MyInvitationCodeFetcher
import pl.lorretec.restaurantclub.user.profile.UpdatePhoneNumberAndSendSmsCodeFetcher
import pl.lorretec.restaurantclub.user.profile.VerifySendSmsCodeFetcher
import pl.lorretec.restaurantclub.user.profile.discount.MyDiscountsResponse
import pl.lorretec.restaurantclub.user.profile.invite.MyInvitationCodeResponse
import pl.lorretec.restaurantclub.user.profile.settings.ResetPasswordFetcher
import pl.lorretec.restaurantclub.user.profile.settings.UpdatePhoneNumberAndSendSmsCodeRequest
import pl.lorretec.restaurantclub.user.profile.settings.UpdatePhoneNumberAndSendSmsCodeResponse
import pl.lorretec.restaurantclub.user.profile.settings.VerifySmsCodeRequest
import pl.lorretec.restaurantclub.user.profile.settings.VerifySmsCodeResponse
import pl.lorretec.restaurantclub.user.signup.SignUpDataSource
import pl.lorretec.restaurantclub.user.signup.SignUpFetcher

/**
 * The ApolloClient is the one network entry point behind every fetcher made here. The
 * LocalizedStringsProvider is used only to build the expense and status mappers, which turn server
 * data into user-facing text.
 */
class GraphQLFactory(
    private val apolloClient: ApolloClient,
    private val localizedStringsProvider: LocalizedStringsProvider
) : RemoteDataSourcesFactory {

    /**
     * Wraps the client in an Rx query executor. The bound on Q requires the operation's second
     * type argument to equal its data type D, so only queries declared that way fit. Each call
     * creates a new executor, and the type arguments are inferred from the fetcher's constructor
     * parameter at the call site.
     */
    private fun <D : Operation.Data, V : Operation.Variables, Q : Query<D, D, V>> queryExecutor(client: ApolloClient) =
        RxApolloQueryExecutor<D, V, Q>(client)

    /**
     * Mutation counterpart of queryExecutor, with the same D-equals-result bound. It is used
     * wherever the fetcher's operation is a GraphQL mutation, which includes the login, logout and
     * sign-up calls even though they return user data.
     */
    private fun <D : Operation.Data, V : Operation.Variables, M : Mutation<D, D, V>> mutationExecutor(client: ApolloClient) =
        RxApolloMutationExecutor<D, V, M>(client)

    /**
     * Like most methods below, this builds a new executor and fetcher on every call and holds no
     * state. A caller that wants to reuse one instance must keep the returned DataSource itself.
     */
    override fun restaurantById(): DataSource<RestaurantRequest, Restaurant> = GetRestaurantFetcher(queryExecutor(apolloClient))

    override fun ongoingFestivalsForRestaurant(): DataSource<RestaurantId, List<RestaurantOngoingFestival>> =
        GetOngoingFestivalEditionsForRestaurantFetcher(queryExecutor(apolloClient))

    override fun restaurantReservable(): DataSource<GetRestaurantReservablesRequest, GetRestaurantReservableResponse> =
        GetRestaurantReservableFetcher(queryExecutor(apolloClient))

    /**
     * This and listingRestaurantsByIds take the same request type but return different shapes.
     * This one returns search-result restaurants as a Set, so duplicate entries collapse. The
     * listing variant returns an ordered List of listing builder restaurants.
     */
    override fun searchRestaurantsByIds(): DataSource<GetRestaurantsByIdsRequest, Set<SearchResult.Restaurant>> =
        GetRestaurantsByIdsFetcher(queryExecutor(apolloClient))

    override fun restaurants(): DataSource<GetRestaurantsRequest, ListingResponse> =
        GetRestaurantsFetcher(queryExecutor(apolloClient))

    override fun listingRestaurantsByIds(): DataSource<GetRestaurantsByIdsRequest, List<ListingBuilder.Restaurant>> =
        GetListingRestaurantsByIdsFetcher(queryExecutor(apolloClient))

    /**
     * The count sources return only an Int. They are separate from the listing fetchers, so a
     * count and the list it matches are fetched in two independent requests.
     */
    override fun restaurantsCount(): DataSource<GetRestaurantsCountRequest, Int> =
        GetRestaurantsCountFetcher(queryExecutor(apolloClient))

    override fun festivalRestaurants(): DataSource<GetFestivalRestaurantsRequest, ListingResponse> =
        GetFestivalRestaurantsFetcher(queryExecutor(apolloClient))

    override fun festivalRestaurantsCount(): DataSource<GetFestivalRestaurantsCountRequest, Int> =
        GetFestivalRestaurantsCountFetcher(queryExecutor(apolloClient))

    override fun restaurantsByArea(): DataSource<GetRestaurantsByAreaRequest, List<MapRestaurant>> =
        GetRestaurantsByAreaFetcher(queryExecutor(apolloClient))

    override fun popularRestaurants(): DataSource<GetPopularRestaurantsRequest, PopularRestaurantsResponse> =
        GetPopularRestaurantsFetcher(queryExecutor(apolloClient))

    override fun festivalListing(): DataSource<FestivalListingRequest, FestivalListingResponse> =
        FestivalListingFetcher(queryExecutor(apolloClient))

    override fun chefsMenuListing(): DataSource<ChefsMenuListingRequest, ChefsMenuListingResponse> =
        ChefsMenuListingFetcher(queryExecutor(apolloClient))

    override fun chefsMenuProfile(): DataSource<ChefsMenuProfileRequest, ChefsMenuProfileResponse> =
        ChefsMenuProfileFetcher(queryExecutor(apolloClient))

    /**
     * Unlike its neighbours, this returns the same lazily built caching instance every time. Every
     * caller of filters shares one cache of tags, keyed by GetTagsRequest.
     */
    override fun filters(): DataSource<GetTagsRequest, List<Tag>> =
        cachingTagsDataSource

    override fun search(): DataSource<SearchRequest, SearchResult> =
        SearchFetcher(queryExecutor(apolloClient))

    override fun listingSearch(): DataSource<ListingSearchRequest, SearchResult> =
        ListingSearchFetcher(queryExecutor(apolloClient))

    /**
     * Login and both social logins run as mutations and all return UserWithToken. Password,
     * Facebook and Google login differ only in the request type and the fetcher used.
     */
    override fun login(): DataSource<LoginRequest, UserWithToken> =
        LoginFetcher(mutationExecutor(apolloClient))

    override fun facebookLogin(): DataSource<FacebookToken, UserWithToken> =
        FacebookLoginFetcher(mutationExecutor(apolloClient))

    override fun googleLogin(): DataSource<GoogleToken, UserWithToken> = GoogleLoginFetcher(mutationExecutor(apolloClient))

    /**
     * Unit in and Unit out: the caller supplies no data and gets only completion or failure back.
     */
    override fun logout(): DataSource<Unit, Unit> = LogoutFetcher(mutationExecutor(apolloClient))

    /**
     * The declared return type is the SignUpDataSource type rather than a generic DataSource, so
     * SignUpFetcher must satisfy that type.
     */
    override fun signUp(): SignUpDataSource =
        SignUpFetcher(mutationExecutor(apolloClient))

    override fun updateUser(): DataSource<UserMutator.Request, User> =
        UpdateUserFetcher(mutationExecutor(apolloClient))

    /**
     * Fetches the current user with a query taking Unit. Which user is returned is decided by
     * whatever session the ApolloClient carries, not by a parameter here.
     */
    override fun getUser(): DataSource<Unit, User> =
        GetUserFetcher(queryExecutor(apolloClient))

    override fun restaurantFestival(): DataSource<RestaurantFestivalRequest, RestaurantFestivalResponse> =
        GetRestaurantFestivalFetcher(queryExecutor(apolloClient))

    override fun reservationWithMenus(): DataSource<ReservationId, GetReservationWithMenusResponse> =
        GetReservationWithMenusFetcher(queryExecutor(apolloClient))

    /**
     * Composed from two fetchers. One query reads the festival restaurant's menu requirements, and
     * one mutation creates the reservation by those requirements.
     * CreateFestivalReservationDataSource decides how the two are chained, and both share the same
     * client.
     */
    override fun createFestivalReservation(): DataSource<CreateReservationRequest.CreateFestivalReservationRequest, ReservationId> =
        CreateFestivalReservationDataSource(
            GetFestivalRestaurantMenusRequirementInfoFetcher(queryExecutor(apolloClient)),
            CreateFestivalReservationByMenusRequirementFetcher(mutationExecutor(apolloClient))
        )

    /**
     * Daily and chef's menu reservations need no requirements lookup. Each is a single mutation
     * returning the new ReservationId.
     */
    override fun createDailyReservation(): DataSource<CreateReservationRequest.CreateDailyReservationRequest, ReservationId> =
        CreateDailyReservationFetcher(mutationExecutor(apolloClient))

    override fun createChefsMenuReservation(): DataSource<CreateReservationRequest.CreateChefsMenuReservationRequest, ReservationId> =
        CreateChefsMenuReservationFetcher(mutationExecutor(apolloClient))

    /**
     * Festival and daily updates return a full reservation summary rather than Unit. A new
     * ReservationExpensesFragmentMapper is built per call to turn the expenses in the response
     * into localized text.
     */
    override fun updateFestivalReservation(): DataSource<UpdateReservationRequest.UpdateFestivalReservationRequest, GetReservationSummaryResponse> =
        UpdateFestivalReservationFetcher(
            mutationExecutor(apolloClient),
            ReservationExpensesFragmentMapper.Impl(localizedStringsProvider)
        )

    override fun updateDailyReservation(): DataSource<UpdateReservationRequest.UpdateDailyReservationRequest, GetReservationSummaryResponse> =
        UpdateDailyReservationFetcher(
            mutationExecutor(apolloClient),
            ReservationExpensesFragmentMapper.Impl(localizedStringsProvider)
        )

    /**
     * Composed from two query fetchers. One reads the restaurant's festival info and the other
     * reads available tables. GetReservationAvailableTablesDataSource combines them into an
     * AvailableTablesDataProvider.
     */
    override fun reservationAvailableTables(): DataSource<ReservationAvailableTablesRequest, AvailableTablesDataProvider> =
        GetReservationAvailableTablesDataSource(
            GetRestaurantFestivalInfoFetcher(queryExecutor(apolloClient)),
            GetAvailableTablesFetcher(queryExecutor(apolloClient))
        )

    override fun reservationUpSells(): DataSource<ReservationId, UpSellResponse> =
        GetReservationCrossSellsFetcher(queryExecutor(apolloClient))

    /**
     * Plain read of the summary for a reservation id. It uses the same expenses mapper as the
     * update and discount mutations, so all of them yield the same GetReservationSummaryResponse
     * shape.
     */
    override fun reservationSummary(): DataSource<ReservationId, GetReservationSummaryResponse> =
        GetReservationSummaryFetcher(
            queryExecutor(apolloClient),
            ReservationExpensesFragmentMapper.Impl(localizedStringsProvider)
        )

    /**
     * Redeeming a discount is a mutation that answers with the recalculated summary, mapped the
     * same way as reservationSummary.
     */
    override fun redeemDiscountCode(): DataSource<RedeemDiscountRequest, GetReservationSummaryResponse> =
        RedeemDiscountFetcher(
            mutationExecutor(apolloClient),
            ReservationExpensesFragmentMapper.Impl(localizedStringsProvider)
        )

    /**
     * Festival and daily invoice updates use different fetchers and request subtypes, but both
     * return the mapped summary.
     */
    override fun updateFestivalReservationInvoiceInfo(): DataSource<UpdateReservationInvoiceInfoRequest.Festival, GetReservationSummaryResponse> =
        UpdateFestivalReservationInvoiceInfoFetcher(
            mutationExecutor(apolloClient),
            ReservationExpensesFragmentMapper.Impl(localizedStringsProvider)
        )

    override fun updateDailyReservationInvoiceInfo(): DataSource<UpdateReservationInvoiceInfoRequest.Daily, GetReservationSummaryResponse> =
        UpdateDailyReservationInvoiceInfoFetcher(
            mutationExecutor(apolloClient),
            ReservationExpensesFragmentMapper.Impl(localizedStringsProvider)
        )

    /**
     * Starts a purchase as a mutation and returns the purchase response. Status is then read
     * separately through checkPurchaseStatus, which takes the same request type.
     */
    override fun purchaseReservation(): DataSource<PurchaseReservationRequest, PurchaseReservationResponse> =
        PurchaseReservationFetcher(mutationExecutor(apolloClient))

    /**
     * Reads purchase status with a query. StatusMapperImpl, built over the localized strings
     * provider, maps the server status into PurchaseReservationStatus.
     */
    override fun checkPurchaseStatus(): DataSource<PurchaseReservationRequest, PurchaseReservationStatus> =
        CheckPurchaseStatusFetcher(
            queryExecutor(apolloClient),
            StatusMapperImpl(localizedStringsProvider)
        )

    /**
     * Card actions are keyed only by CreditCard.Id and return Unit. The caller gets no updated
     * card list and must refetch if it needs one.
     */
    override fun deleteCard(): DataSource<CreditCard.Id, Unit> =
        DeleteCardFetcher(mutationExecutor(apolloClient))

    override fun setDefaultCard(): DataSource<CreditCard.Id, Unit> = SetDefaultCardFetcher(mutationExecutor(apolloClient))

    /**
     * Festival and daily cross-sell updates share UpdateUpSellsRequest. The caller selects the
     * variant by calling the matching factory method; the request type alone does not pick it.
     */
    override fun updateFestivalUpSells(): DataSource<UpdateUpSellsRequest, Unit> =
        UpdateReservationCrossSellFetcher(mutationExecutor(apolloClient))

    override fun updateDailyUpSells(): DataSource<UpdateUpSellsRequest, Unit> =
        UpdateDailyReservationCrossSellFetcher(mutationExecutor(apolloClient))

    /**
     * Takes the daily menus request and returns Unit, using UpdateReservationMenuFetcher over a
     * mutation executor.
     */
    override fun updateDailyMenu(): DataSource<UpdateDailyReservationMenusRequest, Unit> =
        UpdateReservationMenuFetcher(mutationExecutor(apolloClient))

    override fun festivalProfile(): DataSource<FestivalId, FestivalProfileResponse> =
        GetFestivalProfileDataFetcher(queryExecutor(apolloClient))

    /**
     * Same response as festivalProfile, but the festival is looked up by a slug string instead of
     * a FestivalId.
     */
    override fun festivalProfileBySlug(): DataSource<String, FestivalProfileResponse> =
        GetFestivalProfileDataBySlugFetcher(queryExecutor(apolloClient))

    override fun listingFestivalData(): DataSource<FestivalId, ListingFestivalResponse> =
        GetListingFestivalDataFetcher(queryExecutor(apolloClient))

    /**
     * The only source here built without an executor or the ApolloClient. Whatever
     * GetListingDailyDataSource returns comes from its own code, not from a GraphQL call made
     * through this factory.
     */
    override fun listingDailyData(): DataSource<ListingDailyRequest, ListingDailyResponse> =
        GetListingDailyDataSource()

    /**
     * Paged read. The input PageInfo selects the page, and the result pairs that page's
     * reservations with a nullable PageInfo, so callers must handle a null second element.
     */
    override fun myReservations(): DataSource<PageInfo, Pair<List<ReservationInfo>, PageInfo?>> =
        GetMyReservationsFetcher(queryExecutor(apolloClient))

    /**
     * The input is a plain String passed to the reset-password mutation. The result is Unit, so
     * only success or failure is reported.
     */
    override fun requestPasswordReset(): DataSource<String, Unit> =
        ResetPasswordFetcher(mutationExecutor(apolloClient))

    /**
     * Returns the shared cached regions source itself. Every call yields the same instance, and
     * the first use triggers its construction.
     */
    override fun regions(): DataSource<Unit, List<Region>> = cachingRegionsDataSource

    /**
     * Region lookup by id is built over the cached regions source rather than its own query. It
     * reads from the same cache as regions(), so both stay consistent and a lookup can be served
     * from an already loaded list.
     */
    override fun regionById(): DataSource<Region.Id, Region> =
        GetRegionDataSource(cachingRegionsDataSource)

    override fun cancelReservation(): DataSource<ReservationId, Unit> =
        CancelReservationFetcher(mutationExecutor(apolloClient))

    /**
     * Despite the mutating name, this is a query. It fetches the data needed to edit a
     * reservation, keyed by ReservationId.
     */
    override fun editReservation(): DataSource<ReservationId, EditReservationResponse> =
        EditReservationDataFetcher(queryExecutor(apolloClient))

    /**
     * One fetcher serves all document kinds; the DocumentType in the request decides which one is
     * read.
     */
    override fun document(): DataSource<DocumentType, GetDocumentResponse> =
        GetDocumentFetcher(queryExecutor(apolloClient))

    /**
     * The Unit-input queries from here on depend only on the client's session, with no
     * caller-supplied parameters.
     */
    override fun getPayUPaymentMethods(): DataSource<Unit, PayUPaymentMethodsResponse> =
        PayUPaymentMethodsFetcher(queryExecutor(apolloClient))

    override fun getMyDiscounts(): DataSource<Unit, MyDiscountsResponse> =
        MyDiscountsFetcher(queryExecutor(apolloClient))

    override fun getInvitationCode(): DataSource<Unit, MyInvitationCodeResponse> =
        MyInvitationCodeFetcher(queryExecutor(apolloClient))

    /**
     * Client configuration is fetched fresh on every call, with no cache, unlike tags and regions.
     */
    override fun getClientConfig(): DataSource<Unit, ClientConfigResponse> = ClientConfigFetcher(queryExecutor(apolloClient))

    /**
     * Phone number update and SMS sending happen in one mutation. Verification is a separate
     * mutation in verifySmsCode, so a caller must run this first to have a code to verify.
     */
    override fun sendSmsCode(): DataSource<UpdatePhoneNumberAndSendSmsCodeRequest, UpdatePhoneNumberAndSendSmsCodeResponse> =
        UpdatePhoneNumberAndSendSmsCodeFetcher(
            mutationExecutor(apolloClient)
        )

    /**
     * Verifies the code sent by the sendSmsCode mutation and returns its own response type rather
     * than Unit.
     */
    override fun verifySmsCode(): DataSource<VerifySmsCodeRequest, VerifySmsCodeResponse> =
        VerifySendSmsCodeFetcher(
            mutationExecutor(apolloClient)
        )

    // Tags and regions are shared, cached data sources created on first use.
    private val cachingTagsDataSource: CachingDataSourceDecorator<GetTagsRequest, List<Tag>> by lazy { GetTagsFetcher(queryExecutor(apolloClient)).caching() }

    /**
     * Same pattern as the tags cache. Kotlin's default lazy is synchronized, so concurrent first
     * calls to regions() and regionById() still build exactly one decorator and share one cache.
     */
    private val cachingRegionsDataSource: CachingDataSourceDecorator<Unit, List<Region>> by lazy { GetAllRegionsFetcher(queryExecutor(apolloClient)).caching() }
}
