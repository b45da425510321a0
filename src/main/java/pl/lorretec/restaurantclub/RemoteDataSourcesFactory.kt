/*
 * Declares every server-backed operation as a factory method returning a DataSource typed by its
 * request and its result. Callers take a DataSource from one method and feed it that request type.
 * Operations that only act use Unit as the result, and operations needing no input use Unit as the
 * request. Reservation work is split by kind (daily, festival, chef's menu) into separate create,
 * update and invoice methods. Several update calls answer with the full reservation summary rather
 * than Unit.
 */
package pl.lorretec.restaurantclub

import kotlin.Pair
import kotlin.Unit

import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingRequest
import pl.lorretec.restaurantclub.chefsmenu.listing.ChefsMenuListingResponse
import pl.lorretec.restaurantclub.chefsmenu.profile.ChefsMenuProfileRequest
import pl.lorretec.restaurantclub.chefsmenu.profile.ChefsMenuProfileResponse
import pl.lorretec.restaurantclub.config.ClientConfigResponse
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.discovery.map.GetRestaurantsByAreaRequest
import pl.lorretec.restaurantclub.discovery.map.MapRestaurant
import pl.lorretec.restaurantclub.documents.DocumentType
import pl.lorretec.restaurantclub.documents.GetDocumentResponse
import pl.lorretec.restaurantclub.festival.FestivalId
import pl.lorretec.restaurantclub.festival.FestivalProfileResponse
import pl.lorretec.restaurantclub.festivals.FestivalListingRequest
import pl.lorretec.restaurantclub.festivals.listing.FestivalListingResponse
import pl.lorretec.restaurantclub.listing.GetFestivalRestaurantsRequest
import pl.lorretec.restaurantclub.listing.GetRestaurantsRequest
import pl.lorretec.restaurantclub.listing.ListingBuilder
import pl.lorretec.restaurantclub.listing.ListingResponse
import pl.lorretec.restaurantclub.listing.daily.ListingDailyRequest
import pl.lorretec.restaurantclub.listing.daily.ListingDailyResponse
import pl.lorretec.restaurantclub.listing.festival.ListingFestivalResponse
import pl.lorretec.restaurantclub.listing.filtering.filters.GetFestivalRestaurantsCountRequest
import pl.lorretec.restaurantclub.listing.filtering.filters.GetRestaurantsCountRequest
import pl.lorretec.restaurantclub.listing.filtering.filters.GetTagsRequest
import pl.lorretec.restaurantclub.location.Region
import pl.lorretec.restaurantclub.paging.PageInfo
import pl.lorretec.restaurantclub.payment.CreditCard
import pl.lorretec.restaurantclub.payment.payu.PayUPaymentMethodsResponse
import pl.lorretec.restaurantclub.reservation.AvailableTablesDataProvider
import pl.lorretec.restaurantclub.reservation.CreateReservationRequest
import pl.lorretec.restaurantclub.reservation.EditReservationResponse
import pl.lorretec.restaurantclub.reservation.ReservationAvailableTablesRequest
import pl.lorretec.restaurantclub.reservation.ReservationId
import pl.lorretec.restaurantclub.reservation.ReservationInfo
import pl.lorretec.restaurantclub.reservation.UpdateReservationRequest
import pl.lorretec.restaurantclub.reservation.menu.GetReservationWithMenusResponse
import pl.lorretec.restaurantclub.reservation.menu.UpdateDailyReservationMenusRequest
import pl.lorretec.restaurantclub.reservation.summary.GetReservationSummaryResponse
import pl.lorretec.restaurantclub.reservation.summary.discount.RedeemDiscountRequest
import pl.lorretec.restaurantclub.reservation.summary.invoice.UpdateReservationInvoiceInfoRequest
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationRequest
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationResponse
import pl.lorretec.restaurantclub.reservation.summary.payment.PurchaseReservationStatus
import pl.lorretec.restaurantclub.reservation.upsell.UpSellResponse
import pl.lorretec.restaurantclub.reservation.upsell.UpdateUpSellsRequest
import pl.lorretec.restaurantclub.restaurant.GetRestaurantReservableResponse
import pl.lorretec.restaurantclub.restaurant.GetRestaurantReservablesRequest
import pl.lorretec.restaurantclub.restaurant.Restaurant
import pl.lorretec.restaurantclub.restaurant.RestaurantId
import pl.lorretec.restaurantclub.restaurant.RestaurantOngoingFestival
import pl.lorretec.restaurantclub.restaurant.RestaurantRequest
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.restaurant.festival.RestaurantFestivalRequest
import pl.lorretec.restaurantclub.restaurant.festival.RestaurantFestivalResponse
import pl.lorretec.restaurantclub.search.SearchRequest
import pl.lorretec.restaurantclub.search.SearchResult
import pl.lorretec.restaurantclub.search.listing.ListingSearchRequest
import pl.lorretec.restaurantclub.search.suggestions.GetPopularRestaurantsRequest
import pl.lorretec.restaurantclub.search.suggestions.PopularRestaurantsResponse
import pl.lorretec.restaurantclub.user.User
import pl.lorretec.restaurantclub.user.UserMutator
import pl.lorretec.restaurantclub.user.UserWithToken
import pl.lorretec.restaurantclub.user.login.LoginRequest
import pl.lorretec.restaurantclub.user.login.facebook.FacebookToken
import pl.lorretec.restaurantclub.user.login.google.GoogleToken
import pl.lorretec.restaurantclub.user.profile.discount.MyDiscountsResponse
import pl.lorretec.restaurantclub.user.profile.invite.MyInvitationCodeResponse
import pl.lorretec.restaurantclub.user.profile.settings.UpdatePhoneNumberAndSendSmsCodeRequest
import pl.lorretec.restaurantclub.user.profile.settings.UpdatePhoneNumberAndSendSmsCodeResponse
import pl.lorretec.restaurantclub.user.profile.settings.VerifySmsCodeRequest
import pl.lorretec.restaurantclub.user.profile.settings.VerifySmsCodeResponse
import pl.lorretec.restaurantclub.user.signup.SignUpDataSource

interface RemoteDataSourcesFactory {
    fun getClientConfig(): DataSource<Unit, ClientConfigResponse>
    /**
     * Loads a reservation together with its menus by id; updateDailyMenu is the write side for
     * daily menus but returns only Unit, so fresh menus must be read again through this method.
     */
    fun reservationWithMenus(): DataSource<ReservationId, GetReservationWithMenusResponse>
    /**
     * Answers with GetReservationSummaryResponse, the same type reservationSummary returns, so the
     * caller gets the updated summary from this one call instead of issuing a second request.
     */
    fun updateDailyReservation(): DataSource<UpdateReservationRequest.UpdateDailyReservationRequest, GetReservationSummaryResponse>
    /**
     * Daily and festival up-sells share UpdateUpSellsRequest but go through separate methods, this
     * one and updateFestivalUpSells; both return Unit.
     */
    fun updateDailyUpSells(): DataSource<UpdateUpSellsRequest, Unit>
    fun reservationUpSells(): DataSource<ReservationId, UpSellResponse>
    /**
     * Sends a UserMutator.Request and receives the resulting User back, unlike getUser, which
     * takes Unit.
     */
    fun updateUser(): DataSource<UserMutator.Request, User>
    /**
     * Card operations here and in deleteCard address a card by CreditCard.Id and return Unit.
     */
    fun setDefaultCard(): DataSource<CreditCard.Id, Unit>
    fun deleteCard(): DataSource<CreditCard.Id, Unit>
    /**
     * Paged: the request PageInfo selects a page, and the result pairs that page's reservations
     * with a nullable PageInfo, so callers must handle a result that carries no further page info.
     */
    fun myReservations(): DataSource<PageInfo, Pair<List<ReservationInfo>, PageInfo?>>
    /**
     * Applying a discount code answers with the same summary type as the update methods rather
     * than a discount-specific response.
     */
    fun redeemDiscountCode(): DataSource<RedeemDiscountRequest, GetReservationSummaryResponse>
    fun updateFestivalReservation(): DataSource<UpdateReservationRequest.UpdateFestivalReservationRequest, GetReservationSummaryResponse>
    /**
     * Daily, festival and chef's menu creation take different CreateReservationRequest subtypes
     * and all yield only the new ReservationId, so any details must come from another call keyed
     * by that id, such as reservationSummary.
     */
    fun createDailyReservation(): DataSource<CreateReservationRequest.CreateDailyReservationRequest, ReservationId>
    fun createFestivalReservation(): DataSource<CreateReservationRequest.CreateFestivalReservationRequest, ReservationId>
    /**
     * Invoice info is split into Festival and Daily request subtypes, and each is answered with
     * the reservation summary.
     */
    fun updateFestivalReservationInvoiceInfo(): DataSource<UpdateReservationInvoiceInfoRequest.Festival, GetReservationSummaryResponse>
    fun updateDailyReservationInvoiceInfo(): DataSource<UpdateReservationInvoiceInfoRequest.Daily, GetReservationSummaryResponse>
    /**
     * Cancelling needs only the reservation id and returns Unit.
     */
    fun cancelReservation(): DataSource<ReservationId, Unit>
    fun reservationSummary(): DataSource<ReservationId, GetReservationSummaryResponse>
    fun updateDailyMenu(): DataSource<UpdateDailyReservationMenusRequest, Unit>
    /**
     * Input is a bare String rather than a request type, and the result is Unit.
     */
    fun requestPasswordReset(): DataSource<String, Unit>
    fun getUser(): DataSource<Unit, User>
    fun updateFestivalUpSells(): DataSource<UpdateUpSellsRequest, Unit>
    /**
     * Verification and sendSmsCode below each have their own request and response types; the
     * sending request's type name covers both changing the phone number and sending a code.
     */
    fun verifySmsCode(): DataSource<VerifySmsCodeRequest, VerifySmsCodeResponse>
    fun sendSmsCode(): DataSource<UpdatePhoneNumberAndSendSmsCodeRequest, UpdatePhoneNumberAndSendSmsCodeResponse>
    /**
     * Regular and festival restaurant listings both yield ListingResponse, while their counts come
     * from restaurantsCount and festivalRestaurantsCount as a bare Int.
     */
    fun restaurants(): DataSource<GetRestaurantsRequest, ListingResponse>
    fun listingDailyData(): DataSource<ListingDailyRequest, ListingDailyResponse>
    fun restaurantFestival(): DataSource<RestaurantFestivalRequest, RestaurantFestivalResponse>
    fun restaurantReservable(): DataSource<GetRestaurantReservablesRequest, GetRestaurantReservableResponse>
    /**
     * Returns an AvailableTablesDataProvider rather than a plain response type.
     */
    fun reservationAvailableTables(): DataSource<ReservationAvailableTablesRequest, AvailableTablesDataProvider>
    fun filters(): DataSource<GetTagsRequest, List<Tag>>
    fun popularRestaurants(): DataSource<GetPopularRestaurantsRequest, PopularRestaurantsResponse>
    /**
     * Takes a request from the same filters package as GetTagsRequest and yields only a count.
     */
    fun restaurantsCount(): DataSource<GetRestaurantsCountRequest, Int>
    fun chefsMenuListing(): DataSource<ChefsMenuListingRequest, ChefsMenuListingResponse>
    fun chefsMenuProfile(): DataSource<ChefsMenuProfileRequest, ChefsMenuProfileResponse>
    fun festivalRestaurants(): DataSource<GetFestivalRestaurantsRequest, ListingResponse>
    fun festivalRestaurantsCount(): DataSource<GetFestivalRestaurantsCountRequest, Int>
    fun listingFestivalData(): DataSource<FestivalId, ListingFestivalResponse>
    /**
     * Map query: takes an area request and yields MapRestaurant items rather than the listing
     * types.
     */
    fun restaurantsByArea(): DataSource<GetRestaurantsByAreaRequest, List<MapRestaurant>>
    /**
     * A festival profile can be fetched by FestivalId here or by a String through
     * festivalProfileBySlug; both give the same response type.
     */
    fun festivalProfile(): DataSource<FestivalId, FestivalProfileResponse>
    fun festivalProfileBySlug(): DataSource<String, FestivalProfileResponse>
    fun ongoingFestivalsForRestaurant(): DataSource<RestaurantId, List<RestaurantOngoingFestival>>
    /**
     * Shares GetRestaurantsByIdsRequest with searchRestaurantsByIds; this one yields a List of
     * listing restaurants, that one a Set of search restaurants, which cannot hold duplicate
     * entries.
     */
    fun listingRestaurantsByIds(): DataSource<GetRestaurantsByIdsRequest, List<ListingBuilder.Restaurant>>
    fun listingSearch(): DataSource<ListingSearchRequest, SearchResult>
    fun festivalListing(): DataSource<FestivalListingRequest, FestivalListingResponse>
    /**
     * checkPurchaseStatus and purchaseReservation take the same PurchaseReservationRequest; one
     * returns a PurchaseReservationStatus, the other a PurchaseReservationResponse.
     */
    fun checkPurchaseStatus(): DataSource<PurchaseReservationRequest, PurchaseReservationStatus>
    fun purchaseReservation(): DataSource<PurchaseReservationRequest, PurchaseReservationResponse>
    /**
     * Both search and listingSearch return SearchResult, from different request types.
     */
    fun search(): DataSource<SearchRequest, SearchResult>
    fun searchRestaurantsByIds(): DataSource<GetRestaurantsByIdsRequest, Set<SearchResult.Restaurant>>
    /**
     * regionById resolves a single Region.Id, while regions takes Unit and returns a list of
     * regions.
     */
    fun regionById(): DataSource<Region.Id, Region>
    fun regions(): DataSource<Unit, List<Region>>
    /**
     * Fetches a document chosen by DocumentType.
     */
    fun document(): DataSource<DocumentType, GetDocumentResponse>
    fun restaurantById(): DataSource<RestaurantRequest, Restaurant>
    fun getInvitationCode(): DataSource<Unit, MyInvitationCodeResponse>
    fun getMyDiscounts(): DataSource<Unit, MyDiscountsResponse>
    /**
     * login, googleLogin, facebookLogin and signUp all yield UserWithToken and differ only in
     * their request type.
     */
    fun login(): DataSource<LoginRequest, UserWithToken>
    /**
     * Takes and returns Unit.
     */
    fun logout(): DataSource<Unit, Unit>
    fun getPayUPaymentMethods(): DataSource<Unit, PayUPaymentMethodsResponse>
    fun googleLogin(): DataSource<GoogleToken, UserWithToken>
    fun facebookLogin(): DataSource<FacebookToken, UserWithToken>
    fun signUp(): DataSource<SignUpDataSource.Request, UserWithToken>
    /**
     * Editing starts from a ReservationId and yields an EditReservationResponse.
     */
    fun editReservation(): DataSource<ReservationId, EditReservationResponse>
    /**
     * Chef's menu creation sits apart from the daily and festival create methods but likewise
     * returns only a ReservationId.
     */
    fun createChefsMenuReservation(): DataSource<CreateReservationRequest.CreateChefsMenuReservationRequest, ReservationId>
}
