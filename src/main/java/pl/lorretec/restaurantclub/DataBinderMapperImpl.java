/*
 * Maps layout ids to binding objects for the app's screens, list items and reusable layout pieces.
 * It also answers reverse lookups: from tag strings to layout ids, and from small integer ids to
 * variable names. A request enters getDataBinder with a layout id, and INTERNAL_LAYOUT_ID_LOOKUP
 * turns it into a dense internal number from 1 to 111. That number picks one of three dispatch
 * methods in blocks of 50, and each case checks the view's tag string before building the matching
 * binding class. The three tables are static, filled once in static initializers, and only read by
 * the methods here.
 */
package pl.lorretec.restaurantclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.lorretec.restaurantclub.databinding.ActivityAddCardBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityCancelReservationBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityChooseMenuBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityChooseRegionBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityDetailsBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityEditPhoneNumberBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityEditUserNameBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityFestivalProfileBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityHelpBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityLargeFiltersBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityLoginBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityMailConfirmationBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityReservationConfirmationBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityReservationSummaryBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityResetPasswordBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityResetPasswordConfirmationBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivitySearchBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivitySignUpBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityUpSellBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityUserSettingsBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityWebBindingImpl;
import pl.lorretec.restaurantclub.databinding.ActivityWelcomeBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentChefsMenuBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentContactBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentDiscoveryBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentFestivalsBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentFullscreenReservationWidgetBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentListingBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentPaymentProcessingBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentRestaurantFactsBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentRestaurantMenuBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentRestaurantPageDescriptionBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentRestaurantPageOverviewBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentSingleInputDialogBindingImpl;
import pl.lorretec.restaurantclub.databinding.FragmentUserProfileBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemAlbumLargeFilterBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemAllFiltersBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemContactBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemFilterBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemFiltersDialogBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemFoodRestrictionBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemListingCarouselBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemListingHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemOngoingFestivalForRestaurantBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemRecentSearchBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemRegionBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemReservationDayBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemReservationSlotBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemRestaurantOtherTagBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemRestaurantRoundedBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemRestaurantSmallBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemSearchHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemSlotsPageBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemSummaryExpenseBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemTagWithTitleLayoutBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemTwoLineBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemUpSellBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemUpSellHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.ItemUpSellSelectedBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutAdditionalInfoBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutAlbumLargeFilterBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutBottomSheetPopupHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutChangeCreditCardBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutChefsMenuListingBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutChoosePaymentPayuBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutCounterBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutDiscoveryFestivalListingBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutDiscoveryHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutExpandableLargeFilterBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalListingBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalMainSponsorBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalMenuItemBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalPartnersWithLabelBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalPriceBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalPriceWithLogoBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalProfileDescriptionBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalProfileDescriptionEntryBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutFestivalProfileSmallSponsorBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutImageTitleSubtitleBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutImagesCollectionHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutInvoiceInfoBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutItemTextTwoLineBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutMenuCardBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutMenusListBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutOngoingFestivalsForRestaurantBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutParticipantsCountBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutPopupUpsellInformationBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutReservationActionsFooterBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutReservationPaymentFooterBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutReservationReserveFooterBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutReservationSummaryExpensesBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutReservationSummaryInfoBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutReservationWidgetHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutRestaurantOpeningTimeBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutRestaurantRatingBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutRestaurantsAlbumBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutScrollableContentPopupBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutSectionSponsorsBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutSectionSponsorsSmallBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutSectionSponsorsTitledBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutShowReservationWidgetFooterBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutSuggestionsBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutTableBookingWidgetBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutTableSelectionFormBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutTwoActionDialogHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.LayoutUserProfileHeaderBindingImpl;
import pl.lorretec.restaurantclub.databinding.LoginContentBindingImpl;
import pl.lorretec.restaurantclub.databinding.PlaceholderListingCarouselBindingImpl;
import pl.lorretec.restaurantclub.databinding.PlaceholderNoUpcomingReservationsBindingImpl;
import pl.lorretec.restaurantclub.databinding.PopupOpeningTimeBindingImpl;
import pl.lorretec.restaurantclub.databinding.SignUpContentBindingImpl;

/**
 * Extends DataBinderMapper by overriding its lookup methods. It has no instance fields, so every
 * result depends only on the arguments and the static tables. An unlisted layout gives null from
 * getDataBinder and 0 from getLayoutId rather than an error. A listed layout whose view has a
 * missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks,
   * and getDataBinder reads 0 as "not a layout of this class". Each number's block, (number - 1) /
   * 50, decides which dispatch method must hold its case. Here (1 - 1) / 50 = 0, so this layout's
   * case is in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDCARD = 1;

  /**
   * 2 gives (2 - 1) / 50 = 0, the first block. Values must stay unique: two constants with the
   * same number would put two equal case labels in one switch, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYCANCELRESERVATION = 2;

  /**
   * Value 3 is only a switch key. No method here returns it; callers only ever see layout ids and
   * tag strings.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEMENU = 3;

  private static final int LAYOUT_ACTIVITYCHOOSEREGION = 4;

  private static final int LAYOUT_ACTIVITYDETAILS = 5;

  private static final int LAYOUT_ACTIVITYEDITPHONENUMBER = 6;

  private static final int LAYOUT_ACTIVITYEDITUSERNAME = 7;

  private static final int LAYOUT_ACTIVITYFESTIVALPROFILE = 8;

  private static final int LAYOUT_ACTIVITYHELP = 9;

  /**
   * 10 gives 9 / 50 = 0 under integer division. The remainder is dropped, so every value from 1
   * through 50 lands in block 0.
   */
  private static final int LAYOUT_ACTIVITYLARGEFILTERS = 10;

  /**
   * For a view tagged "layout/activity_login_0", getDataBinder finds 11 in the lookup, computes
   * (11 - 1) / 50 = 0, and this number's case in internalGetViewDataBinding0 builds the binding.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAILCONFIRMATION = 12;

  private static final int LAYOUT_ACTIVITYRESERVATIONCONFIRMATION = 13;

  private static final int LAYOUT_ACTIVITYRESERVATIONSUMMARY = 14;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDCONFIRMATION = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYSIGNUP = 18;

  private static final int LAYOUT_ACTIVITYUPSELL = 19;

  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_ACTIVITYWELCOME = 22;

  /**
   * The fragment layouts continue the same sequence at 23 instead of starting a new range. They
   * therefore share block 0 with the activity layouts: (23 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCHEFSMENU = 23;

  private static final int LAYOUT_FRAGMENTCONTACT = 24;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 25;

  private static final int LAYOUT_FRAGMENTFESTIVALS = 26;

  private static final int LAYOUT_FRAGMENTFULLSCREENRESERVATIONWIDGET = 27;

  private static final int LAYOUT_FRAGMENTLISTING = 28;

  private static final int LAYOUT_FRAGMENTPAYMENTPROCESSING = 29;

  private static final int LAYOUT_FRAGMENTRESTAURANTFACTS = 30;

  private static final int LAYOUT_FRAGMENTRESTAURANTMENU = 31;

  private static final int LAYOUT_FRAGMENTRESTAURANTPAGEDESCRIPTION = 32;

  private static final int LAYOUT_FRAGMENTRESTAURANTPAGEOVERVIEW = 33;

  private static final int LAYOUT_FRAGMENTSINGLEINPUTDIALOG = 34;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 35;

  /**
   * The item_ layouts start at 36 and are still in block 0, since 35 / 50 = 0. Block 0 ends
   * partway through this group, at 50.
   */
  private static final int LAYOUT_ITEMALBUMLARGEFILTER = 36;

  private static final int LAYOUT_ITEMALLFILTERS = 37;

  private static final int LAYOUT_ITEMCONTACT = 38;

  private static final int LAYOUT_ITEMFILTER = 39;

  private static final int LAYOUT_ITEMFILTERSDIALOG = 40;

  private static final int LAYOUT_ITEMFOODRESTRICTION = 41;

  private static final int LAYOUT_ITEMLISTINGCAROUSEL = 42;

  private static final int LAYOUT_ITEMLISTINGHEADER = 43;

  private static final int LAYOUT_ITEMONGOINGFESTIVALFORRESTAURANT = 44;

  private static final int LAYOUT_ITEMRECENTSEARCH = 45;

  private static final int LAYOUT_ITEMREGION = 46;

  private static final int LAYOUT_ITEMRESERVATIONDAY = 47;

  private static final int LAYOUT_ITEMRESERVATIONSLOT = 48;

  private static final int LAYOUT_ITEMRESTAURANTOTHERTAG = 49;

  /**
   * 50 is the last value of block 0: (50 - 1) / 50 = 49 / 50 = 0. Subtracting 1 before dividing
   * keeps it out of block 1, and its case is the final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMRESTAURANTROUNDED = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so its case heads internalGetViewDataBinding1.
   * Renumbering a layout across this boundary means moving its case to the other method too, or
   * getDataBinder returns null for it.
   */
  private static final int LAYOUT_ITEMRESTAURANTSMALL = 51;

  private static final int LAYOUT_ITEMSEARCHHEADER = 52;

  private static final int LAYOUT_ITEMSLOTSPAGE = 53;

  private static final int LAYOUT_ITEMSUMMARYEXPENSE = 54;

  private static final int LAYOUT_ITEMTAGWITHTITLELAYOUT = 55;

  private static final int LAYOUT_ITEMTWOLINE = 56;

  private static final int LAYOUT_ITEMUPSELL = 57;

  private static final int LAYOUT_ITEMUPSELLHEADER = 58;

  private static final int LAYOUT_ITEMUPSELLSELECTED = 59;

  /**
   * The layout_ entries begin at 60: (60 - 1) / 50 = 59 / 50 = 1, so this whole group up to 100
   * sits in block 1.
   */
  private static final int LAYOUT_LAYOUTADDITIONALINFO = 60;

  private static final int LAYOUT_LAYOUTALBUMLARGEFILTER = 61;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETPOPUPHEADER = 62;

  private static final int LAYOUT_LAYOUTCHANGECREDITCARD = 63;

  private static final int LAYOUT_LAYOUTCHEFSMENULISTING = 64;

  private static final int LAYOUT_LAYOUTCHOOSEPAYMENTPAYU = 65;

  private static final int LAYOUT_LAYOUTCOUNTER = 66;

  private static final int LAYOUT_LAYOUTDISCOVERYFESTIVALLISTING = 67;

  private static final int LAYOUT_LAYOUTDISCOVERYHEADER = 68;

  private static final int LAYOUT_LAYOUTEXPANDABLELARGEFILTER = 69;

  private static final int LAYOUT_LAYOUTFESTIVALLISTING = 70;

  private static final int LAYOUT_LAYOUTFESTIVALMAINSPONSOR = 71;

  private static final int LAYOUT_LAYOUTFESTIVALMENUITEM = 72;

  private static final int LAYOUT_LAYOUTFESTIVALPARTNERSWITHLABEL = 73;

  private static final int LAYOUT_LAYOUTFESTIVALPRICE = 74;

  private static final int LAYOUT_LAYOUTFESTIVALPRICEWITHLOGO = 75;

  private static final int LAYOUT_LAYOUTFESTIVALPROFILEDESCRIPTION = 76;

  private static final int LAYOUT_LAYOUTFESTIVALPROFILEDESCRIPTIONENTRY = 77;

  private static final int LAYOUT_LAYOUTFESTIVALPROFILESMALLSPONSOR = 78;

  private static final int LAYOUT_LAYOUTIMAGETITLESUBTITLE = 79;

  /**
   * 80 gives 79 / 50 = 1; its case is in internalGetViewDataBinding1 with the other layout_
   * entries.
   */
  private static final int LAYOUT_LAYOUTIMAGESCOLLECTIONHEADER = 80;

  private static final int LAYOUT_LAYOUTINVOICEINFO = 81;

  private static final int LAYOUT_LAYOUTITEMTEXTTWOLINE = 82;

  private static final int LAYOUT_LAYOUTMENUCARD = 83;

  private static final int LAYOUT_LAYOUTMENUSLIST = 84;

  private static final int LAYOUT_LAYOUTONGOINGFESTIVALSFORRESTAURANT = 85;

  private static final int LAYOUT_LAYOUTPARTICIPANTSCOUNT = 86;

  private static final int LAYOUT_LAYOUTPOPUPUPSELLINFORMATION = 87;

  private static final int LAYOUT_LAYOUTRESERVATIONACTIONSFOOTER = 88;

  private static final int LAYOUT_LAYOUTRESERVATIONPAYMENTFOOTER = 89;

  private static final int LAYOUT_LAYOUTRESERVATIONRESERVEFOOTER = 90;

  private static final int LAYOUT_LAYOUTRESERVATIONSUMMARYEXPENSES = 91;

  private static final int LAYOUT_LAYOUTRESERVATIONSUMMARYINFO = 92;

  private static final int LAYOUT_LAYOUTRESERVATIONWIDGETHEADER = 93;

  private static final int LAYOUT_LAYOUTRESTAURANTOPENINGTIME = 94;

  private static final int LAYOUT_LAYOUTRESTAURANTRATING = 95;

  private static final int LAYOUT_LAYOUTRESTAURANTSALBUM = 96;

  private static final int LAYOUT_LAYOUTSCROLLABLECONTENTPOPUP = 97;

  private static final int LAYOUT_LAYOUTSECTIONSPONSORS = 98;

  private static final int LAYOUT_LAYOUTSECTIONSPONSORSSMALL = 99;

  /**
   * 100 is the last value of block 1, since 99 / 50 = 1. It is handled by
   * internalGetViewDataBinding1's final case.
   */
  private static final int LAYOUT_LAYOUTSECTIONSPONSORSTITLED = 100;

  /**
   * 101 opens block 2: 100 / 50 = 2, the highest block getDataBinder has a case for. A number of
   * 151 or more would give block 3, which getDataBinder's switch does not list, so that layout
   * would get null.
   */
  private static final int LAYOUT_LAYOUTSHOWRESERVATIONWIDGETFOOTER = 101;

  private static final int LAYOUT_LAYOUTSUGGESTIONS = 102;

  private static final int LAYOUT_LAYOUTTABLEBOOKINGWIDGET = 103;

  private static final int LAYOUT_LAYOUTTABLESELECTIONFORM = 104;

  private static final int LAYOUT_LAYOUTTWOACTIONDIALOGHEADER = 105;

  private static final int LAYOUT_LAYOUTUSERPROFILEHEADER = 106;

  /**
   * The two content layouts, 107 and 111, and the placeholder and popup layouts between them,
   * follow the layout_ entries and all fall in block 2.
   */
  private static final int LAYOUT_LOGINCONTENT = 107;

  private static final int LAYOUT_PLACEHOLDERLISTINGCAROUSEL = 108;

  private static final int LAYOUT_PLACEHOLDERNOUPCOMINGRESERVATIONS = 109;

  private static final int LAYOUT_POPUPOPENINGTIME = 110;

  /**
   * 111 is the largest value and also the number of layouts. The same 111 sizes
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. (111 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SIGNUPCONTENT = 111;

  /**
   * Keyed by the layout id that getDataBinder receives, with the internal numbers above as values.
   * get returns 0 for an id that was never put, which the callers read as "unknown layout". The
   * 111 is a starting capacity; SparseIntArray grows if more keys are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Each put pairs a layout id with its internal number. The internal numbers 1 through 111 are
    // each put once, in ascending order. If two layout ids were ever equal, the later put would
    // replace the earlier one, and the first layout would be routed to the second one's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_cancel_reservation, LAYOUT_ACTIVITYCANCELRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_choose_menu, LAYOUT_ACTIVITYCHOOSEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_choose_region, LAYOUT_ACTIVITYCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_edit_phone_number, LAYOUT_ACTIVITYEDITPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_edit_user_name, LAYOUT_ACTIVITYEDITUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_festival_profile, LAYOUT_ACTIVITYFESTIVALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_large_filters, LAYOUT_ACTIVITYLARGEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_mail_confirmation, LAYOUT_ACTIVITYMAILCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_reservation_confirmation, LAYOUT_ACTIVITYRESERVATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_reservation_summary, LAYOUT_ACTIVITYRESERVATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_reset_password_confirmation, LAYOUT_ACTIVITYRESETPASSWORDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_up_sell, LAYOUT_ACTIVITYUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_user_settings, LAYOUT_ACTIVITYUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The fragment entries store 23 through 35, so getDataBinder sends every one of them to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_chefs_menu, LAYOUT_FRAGMENTCHEFSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_festivals, LAYOUT_FRAGMENTFESTIVALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_fullscreen_reservation_widget, LAYOUT_FRAGMENTFULLSCREENRESERVATIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_listing, LAYOUT_FRAGMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_payment_processing, LAYOUT_FRAGMENTPAYMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_restaurant_facts, LAYOUT_FRAGMENTRESTAURANTFACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_restaurant_menu, LAYOUT_FRAGMENTRESTAURANTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_restaurant_page_description, LAYOUT_FRAGMENTRESTAURANTPAGEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_restaurant_page_overview, LAYOUT_FRAGMENTRESTAURANTPAGEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_single_input_dialog, LAYOUT_FRAGMENTSINGLEINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    // Values 36 to 50 from here also go to internalGetViewDataBinding0. From item_restaurant_small
    // (51) onward, the routing switches to the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_album_large_filter, LAYOUT_ITEMALBUMLARGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_all_filters, LAYOUT_ITEMALLFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_filters_dialog, LAYOUT_ITEMFILTERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_food_restriction, LAYOUT_ITEMFOODRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_listing_carousel, LAYOUT_ITEMLISTINGCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_listing_header, LAYOUT_ITEMLISTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_ongoing_festival_for_restaurant, LAYOUT_ITEMONGOINGFESTIVALFORRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_region, LAYOUT_ITEMREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_reservation_day, LAYOUT_ITEMRESERVATIONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_reservation_slot, LAYOUT_ITEMRESERVATIONSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_restaurant_other_tag, LAYOUT_ITEMRESTAURANTOTHERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_restaurant_rounded, LAYOUT_ITEMRESTAURANTROUNDED);
    // Storing 51 here is what moves item_restaurant_small into the second dispatch method: (51 -
    // 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_restaurant_small, LAYOUT_ITEMRESTAURANTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_search_header, LAYOUT_ITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_slots_page, LAYOUT_ITEMSLOTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_summary_expense, LAYOUT_ITEMSUMMARYEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_tag_with_title_layout, LAYOUT_ITEMTAGWITHTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_two_line, LAYOUT_ITEMTWOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_up_sell, LAYOUT_ITEMUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_up_sell_header, LAYOUT_ITEMUPSELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.item_up_sell_selected, LAYOUT_ITEMUPSELLSELECTED);
    // Storing 60 sends layout_additional_info through internalGetViewDataBinding1. Changing only
    // this value without moving the case would make the layout's lookup succeed but its dispatch
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_additional_info, LAYOUT_LAYOUTADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_album_large_filter, LAYOUT_LAYOUTALBUMLARGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_bottom_sheet_popup_header, LAYOUT_LAYOUTBOTTOMSHEETPOPUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_change_credit_card, LAYOUT_LAYOUTCHANGECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_chefs_menu_listing, LAYOUT_LAYOUTCHEFSMENULISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_choose_payment_payu, LAYOUT_LAYOUTCHOOSEPAYMENTPAYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_counter, LAYOUT_LAYOUTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_discovery_festival_listing, LAYOUT_LAYOUTDISCOVERYFESTIVALLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_discovery_header, LAYOUT_LAYOUTDISCOVERYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_expandable_large_filter, LAYOUT_LAYOUTEXPANDABLELARGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_listing, LAYOUT_LAYOUTFESTIVALLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_main_sponsor, LAYOUT_LAYOUTFESTIVALMAINSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_menu_item, LAYOUT_LAYOUTFESTIVALMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_partners_with_label, LAYOUT_LAYOUTFESTIVALPARTNERSWITHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_price, LAYOUT_LAYOUTFESTIVALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_price_with_logo, LAYOUT_LAYOUTFESTIVALPRICEWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_profile_description, LAYOUT_LAYOUTFESTIVALPROFILEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_profile_description_entry, LAYOUT_LAYOUTFESTIVALPROFILEDESCRIPTIONENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_festival_profile_small_sponsor, LAYOUT_LAYOUTFESTIVALPROFILESMALLSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_image_title_subtitle, LAYOUT_LAYOUTIMAGETITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_images_collection_header, LAYOUT_LAYOUTIMAGESCOLLECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_invoice_info, LAYOUT_LAYOUTINVOICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_item_text_two_line, LAYOUT_LAYOUTITEMTEXTTWOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_menu_card, LAYOUT_LAYOUTMENUCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_menus_list, LAYOUT_LAYOUTMENUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_ongoing_festivals_for_restaurant, LAYOUT_LAYOUTONGOINGFESTIVALSFORRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_participants_count, LAYOUT_LAYOUTPARTICIPANTSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_popup_upsell_information, LAYOUT_LAYOUTPOPUPUPSELLINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_reservation_actions_footer, LAYOUT_LAYOUTRESERVATIONACTIONSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_reservation_payment_footer, LAYOUT_LAYOUTRESERVATIONPAYMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_reservation_reserve_footer, LAYOUT_LAYOUTRESERVATIONRESERVEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_reservation_summary_expenses, LAYOUT_LAYOUTRESERVATIONSUMMARYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_reservation_summary_info, LAYOUT_LAYOUTRESERVATIONSUMMARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_reservation_widget_header, LAYOUT_LAYOUTRESERVATIONWIDGETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_restaurant_opening_time, LAYOUT_LAYOUTRESTAURANTOPENINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_restaurant_rating, LAYOUT_LAYOUTRESTAURANTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_restaurants_album, LAYOUT_LAYOUTRESTAURANTSALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_scrollable_content_popup, LAYOUT_LAYOUTSCROLLABLECONTENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_section_sponsors, LAYOUT_LAYOUTSECTIONSPONSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_section_sponsors_small, LAYOUT_LAYOUTSECTIONSPONSORSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_section_sponsors_titled, LAYOUT_LAYOUTSECTIONSPONSORSTITLED);
    // Storing 101 sends layout_show_reservation_widget_footer to internalGetViewDataBinding2,
    // because 100 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_show_reservation_widget_footer, LAYOUT_LAYOUTSHOWRESERVATIONWIDGETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_suggestions, LAYOUT_LAYOUTSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_table_booking_widget, LAYOUT_LAYOUTTABLEBOOKINGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_table_selection_form, LAYOUT_LAYOUTTABLESELECTIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_two_action_dialog_header, LAYOUT_LAYOUTTWOACTIONDIALOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.layout_user_profile_header, LAYOUT_LAYOUTUSERPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.login_content, LAYOUT_LOGINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.placeholder_listing_carousel, LAYOUT_PLACEHOLDERLISTINGCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.placeholder_no_upcoming_reservations, LAYOUT_PLACEHOLDERNOUPCOMINGRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.popup_opening_time, LAYOUT_POPUPOPENINGTIME);
    // Last entry: sign_up_content maps to 111 and is routed to internalGetViewDataBinding2. A
    // layout with no put here never reaches any case below, whatever tag its view carries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.lorretec.restaurantclub.R.layout.sign_up_content, LAYOUT_SIGNUPCONTENT);
  }

  /**
   * Handles internal numbers 1 through 50. Each case compares the view's tag with the one string
   * its layout must carry. On a match it builds that layout's binding class, passing component and
   * view through unchanged; on a mismatch it throws IllegalArgumentException naming the layout and
   * echoing the received tag. getDataBinder calls it only after confirming the tag is non-null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only sends numbers whose block is 0 here. So for every number stored in
    // INTERNAL_LAYOUT_ID_LOOKUP that lands here, one case matches.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDCARD: {
        // The literal is on the left, and equals takes any Object, so a tag that is not a String,
        // such as an Integer, compares false and leads to the exception. The "_0" suffix is part
        // of the text: "layout/activity_add_card_1" does not match.
        if ("layout/activity_add_card_0".equals(tag)) {
          // Reached only on an exact tag match. The binding gets component and view exactly as
          // getDataBinder received them.
          return new ActivityAddCardBindingImpl(component, view);
        }
        // A view tagged for another layout ends here, for example one tagged
        // "layout/activity_login_0" but passed with the activity_add_card id. String concatenation
        // puts the tag's toString into the message.
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      // Number 2. The accepted tag is the same key that InnerLayoutIdLookup maps to
      // activity_cancel_reservation, so getLayoutId and this check agree on the string.
      case  LAYOUT_ACTIVITYCANCELRESERVATION: {
        if ("layout/activity_cancel_reservation_0".equals(tag)) {
          return new ActivityCancelReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_reservation is invalid. Received: " + tag);
      }
      // Number 3. A tag of "layout/activity_choose_menu" without the "_0" suffix fails the
      // comparison and throws.
      case  LAYOUT_ACTIVITYCHOOSEMENU: {
        if ("layout/activity_choose_menu_0".equals(tag)) {
          return new ActivityChooseMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_menu is invalid. Received: " + tag);
      }
      // Number 4. String.equals compares characters exactly, so a tag differing only in letter
      // case is rejected.
      case  LAYOUT_ACTIVITYCHOOSEREGION: {
        if ("layout/activity_choose_region_0".equals(tag)) {
          return new ActivityChooseRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_region is invalid. Received: " + tag);
      }
      // Number 5. Apart from its tag, the view is not inspected here; anything further is left to
      // the constructor of ActivityDetailsBindingImpl.
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      // Number 6. Every case either returns or throws, so control never falls through into the
      // next case even though there are no break statements.
      case  LAYOUT_ACTIVITYEDITPHONENUMBER: {
        if ("layout/activity_edit_phone_number_0".equals(tag)) {
          return new ActivityEditPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_phone_number is invalid. Received: " + tag);
      }
      // Number 7. The tag literal and the exception text both spell the layout name. Renaming the
      // layout means updating this literal, the message, the put in INTERNAL_LAYOUT_ID_LOOKUP and
      // the key in InnerLayoutIdLookup together.
      case  LAYOUT_ACTIVITYEDITUSERNAME: {
        if ("layout/activity_edit_user_name_0".equals(tag)) {
          return new ActivityEditUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_name is invalid. Received: " + tag);
      }
      // Number 8. A new binding object is created on every successful call and nothing here caches
      // it, so two calls with the same view give two instances.
      case  LAYOUT_ACTIVITYFESTIVALPROFILE: {
        if ("layout/activity_festival_profile_0".equals(tag)) {
          return new ActivityFestivalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_festival_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // Number 10, still block 0 since 9 / 50 = 0.
      case  LAYOUT_ACTIVITYLARGEFILTERS: {
        if ("layout/activity_large_filters_0".equals(tag)) {
          return new ActivityLargeFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_large_filters is invalid. Received: " + tag);
      }
      // Number 11. For the activity_login id and a view tagged "layout/activity_login_0", this
      // case returns an ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Number 12. A null tag cannot reach this comparison, because getDataBinder throws
      // RuntimeException first.
      case  LAYOUT_ACTIVITYMAILCONFIRMATION: {
        if ("layout/activity_mail_confirmation_0".equals(tag)) {
          return new ActivityMailConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONCONFIRMATION: {
        if ("layout/activity_reservation_confirmation_0".equals(tag)) {
          return new ActivityReservationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONSUMMARY: {
        if ("layout/activity_reservation_summary_0".equals(tag)) {
          return new ActivityReservationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_summary is invalid. Received: " + tag);
      }
      // Number 15. This tag is a prefix of the next layout's tag, but equals compares whole
      // strings, so "layout/activity_reset_password_0" is accepted only here.
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      // Number 16. The reverse also holds: "layout/activity_reset_password_confirmation_0" is
      // rejected by the case for 15 and accepted only by this one.
      case  LAYOUT_ACTIVITYRESETPASSWORDCONFIRMATION: {
        if ("layout/activity_reset_password_confirmation_0".equals(tag)) {
          return new ActivityResetPasswordConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Number 18. The tag uses the layout name with underscores, "activity_sign_up", and not the
      // joined spelling of the constant's name.
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPSELL: {
        if ("layout/activity_up_sell_0".equals(tag)) {
          return new ActivityUpSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_sell is invalid. Received: " + tag);
      }
      // Number 20. As in every case, a wrong tag surfaces as IllegalArgumentException rather than
      // null, so callers learn the view and the id disagree.
      case  LAYOUT_ACTIVITYUSERSETTINGS: {
        if ("layout/activity_user_settings_0".equals(tag)) {
          return new ActivityUserSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Number 22, the last activity layout. The fragment layouts follow in this same method.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Number 23: (23 - 1) / 50 = 0. Fragment tags carry the fragment_ prefix of the layout name,
      // as in "layout/fragment_chefs_menu_0".
      case  LAYOUT_FRAGMENTCHEFSMENU: {
        if ("layout/fragment_chefs_menu_0".equals(tag)) {
          return new FragmentChefsMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chefs_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERY: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFESTIVALS: {
        if ("layout/fragment_festivals_0".equals(tag)) {
          return new FragmentFestivalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_festivals is invalid. Received: " + tag);
      }
      // Number 27. The long tag string must match in full. The exception message leaves out the
      // "layout/" prefix and "_0" suffix and names only fragment_fullscreen_reservation_widget.
      case  LAYOUT_FRAGMENTFULLSCREENRESERVATIONWIDGET: {
        if ("layout/fragment_fullscreen_reservation_widget_0".equals(tag)) {
          return new FragmentFullscreenReservationWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fullscreen_reservation_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTING: {
        if ("layout/fragment_listing_0".equals(tag)) {
          return new FragmentListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing is invalid. Received: " + tag);
      }
      // Number 29. The tag test and the construction are the only work done; no other state is
      // read or written.
      case  LAYOUT_FRAGMENTPAYMENTPROCESSING: {
        if ("layout/fragment_payment_processing_0".equals(tag)) {
          return new FragmentPaymentProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_processing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTFACTS: {
        if ("layout/fragment_restaurant_facts_0".equals(tag)) {
          return new FragmentRestaurantFactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_facts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTMENU: {
        if ("layout/fragment_restaurant_menu_0".equals(tag)) {
          return new FragmentRestaurantMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_menu is invalid. Received: " + tag);
      }
      // Number 32. Its tag and that of 33 share "layout/fragment_restaurant_page_" and differ only
      // after it, so each is accepted only by its own case.
      case  LAYOUT_FRAGMENTRESTAURANTPAGEDESCRIPTION: {
        if ("layout/fragment_restaurant_page_description_0".equals(tag)) {
          return new FragmentRestaurantPageDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_page_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESTAURANTPAGEOVERVIEW: {
        if ("layout/fragment_restaurant_page_overview_0".equals(tag)) {
          return new FragmentRestaurantPageOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_page_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEINPUTDIALOG: {
        if ("layout/fragment_single_input_dialog_0".equals(tag)) {
          return new FragmentSingleInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_input_dialog is invalid. Received: " + tag);
      }
      // Number 35, the last fragment layout. (35 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // Number 36 opens the item_ layouts: (36 - 1) / 50 = 0.
      case  LAYOUT_ITEMALBUMLARGEFILTER: {
        if ("layout/item_album_large_filter_0".equals(tag)) {
          return new ItemAlbumLargeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_large_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLFILTERS: {
        if ("layout/item_all_filters_0".equals(tag)) {
          return new ItemAllFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      // Number 39. "layout/item_filter_0" and "layout/item_filters_dialog_0" differ in the middle,
      // so neither tag passes the other layout's check.
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSDIALOG: {
        if ("layout/item_filters_dialog_0".equals(tag)) {
          return new ItemFiltersDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filters_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODRESTRICTION: {
        if ("layout/item_food_restriction_0".equals(tag)) {
          return new ItemFoodRestrictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_restriction is invalid. Received: " + tag);
      }
      // Number 42. A view carrying this tag but passed with the item_listing_header id (43) is
      // rejected by the case for 43, not accepted here.
      case  LAYOUT_ITEMLISTINGCAROUSEL: {
        if ("layout/item_listing_carousel_0".equals(tag)) {
          return new ItemListingCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTINGHEADER: {
        if ("layout/item_listing_header_0".equals(tag)) {
          return new ItemListingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listing_header is invalid. Received: " + tag);
      }
      // Number 44. The exception text repeats the layout name
      // "item_ongoing_festival_for_restaurant" so a mismatch can be traced to this layout.
      case  LAYOUT_ITEMONGOINGFESTIVALFORRESTAURANT: {
        if ("layout/item_ongoing_festival_for_restaurant_0".equals(tag)) {
          return new ItemOngoingFestivalForRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ongoing_festival_for_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTSEARCH: {
        if ("layout/item_recent_search_0".equals(tag)) {
          return new ItemRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGION: {
        if ("layout/item_region_0".equals(tag)) {
          return new ItemRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
      }
      // Number 47. Its tag and that of 48 differ only in "day" and "slot", and each is matched
      // exactly.
      case  LAYOUT_ITEMRESERVATIONDAY: {
        if ("layout/item_reservation_day_0".equals(tag)) {
          return new ItemReservationDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVATIONSLOT: {
        if ("layout/item_reservation_slot_0".equals(tag)) {
          return new ItemReservationSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTOTHERTAG: {
        if ("layout/item_restaurant_other_tag_0".equals(tag)) {
          return new ItemRestaurantOtherTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_other_tag is invalid. Received: " + tag);
      }
      // Number 50, the final case of this method: (50 - 1) / 50 = 0. Numbers from 51 up are routed
      // to internalGetViewDataBinding1; they would fall through to the null below if they arrived
      // here.
      case  LAYOUT_ITEMRESTAURANTROUNDED: {
        if ("layout/item_restaurant_rounded_0".equals(tag)) {
          return new ItemRestaurantRoundedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_rounded is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above. Since getDataBinder sends only block-0
    // numbers here, numbers taken from INTERNAL_LAYOUT_ID_LOOKUP do not reach it.
    return null;
  }

  /**
   * Handles internal numbers 51 through 100 with the same compare-then-construct pattern as
   * internalGetViewDataBinding0. Splitting the cases over three methods keeps each switch to at
   * most 50 entries. For correctness, each number's case must live in the method its block (number
   * - 1) / 50 selects.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases run in ascending order, 51 first. Java does not require that order; only which
    // method a case is in matters.
    switch(internalId) {
      // Number 51: (51 - 1) / 50 = 1, the first case of block 1. The view must be tagged
      // "layout/item_restaurant_small_0".
      case  LAYOUT_ITEMRESTAURANTSMALL: {
        if ("layout/item_restaurant_small_0".equals(tag)) {
          return new ItemRestaurantSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHEADER: {
        if ("layout/item_search_header_0".equals(tag)) {
          return new ItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
      }
      // Number 53. Like every case here, the constructor receives the same component object the
      // caller passed to getDataBinder, which may be null if the caller passed null.
      case  LAYOUT_ITEMSLOTSPAGE: {
        if ("layout/item_slots_page_0".equals(tag)) {
          return new ItemSlotsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slots_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUMMARYEXPENSE: {
        if ("layout/item_summary_expense_0".equals(tag)) {
          return new ItemSummaryExpenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_summary_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGWITHTITLELAYOUT: {
        if ("layout/item_tag_with_title_layout_0".equals(tag)) {
          return new ItemTagWithTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_with_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTWOLINE: {
        if ("layout/item_two_line_0".equals(tag)) {
          return new ItemTwoLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_two_line is invalid. Received: " + tag);
      }
      // Number 57. The three up-sell item layouts, 57 to 59, have tags that share a prefix, and
      // each is compared as a whole string.
      case  LAYOUT_ITEMUPSELL: {
        if ("layout/item_up_sell_0".equals(tag)) {
          return new ItemUpSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPSELLHEADER: {
        if ("layout/item_up_sell_header_0".equals(tag)) {
          return new ItemUpSellHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_sell_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPSELLSELECTED: {
        if ("layout/item_up_sell_selected_0".equals(tag)) {
          return new ItemUpSellSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_sell_selected is invalid. Received: " + tag);
      }
      // Number 60, the first layout_ case: (60 - 1) / 50 = 1. Its tag has "layout/" before the
      // layout name "layout_additional_info".
      case  LAYOUT_LAYOUTADDITIONALINFO: {
        if ("layout/layout_additional_info_0".equals(tag)) {
          return new LayoutAdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMLARGEFILTER: {
        if ("layout/layout_album_large_filter_0".equals(tag)) {
          return new LayoutAlbumLargeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_large_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETPOPUPHEADER: {
        if ("layout/layout_bottom_sheet_popup_header_0".equals(tag)) {
          return new LayoutBottomSheetPopupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_popup_header is invalid. Received: " + tag);
      }
      // Number 63. A mismatched tag throws here as in block 0; the split into methods does not
      // change the error behaviour.
      case  LAYOUT_LAYOUTCHANGECREDITCARD: {
        if ("layout/layout_change_credit_card_0".equals(tag)) {
          return new LayoutChangeCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHEFSMENULISTING: {
        if ("layout/layout_chefs_menu_listing_0".equals(tag)) {
          return new LayoutChefsMenuListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chefs_menu_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEPAYMENTPAYU: {
        if ("layout/layout_choose_payment_payu_0".equals(tag)) {
          return new LayoutChoosePaymentPayuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_payment_payu is invalid. Received: " + tag);
      }
      // Number 66. A tag naming a different layout in this block is rejected, even though both
      // cases sit in the same switch.
      case  LAYOUT_LAYOUTCOUNTER: {
        if ("layout/layout_counter_0".equals(tag)) {
          return new LayoutCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERYFESTIVALLISTING: {
        if ("layout/layout_discovery_festival_listing_0".equals(tag)) {
          return new LayoutDiscoveryFestivalListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discovery_festival_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCOVERYHEADER: {
        if ("layout/layout_discovery_header_0".equals(tag)) {
          return new LayoutDiscoveryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discovery_header is invalid. Received: " + tag);
      }
      // Number 69. Its tag is "layout/layout_expandable_large_filter_0", and
      // "layout/layout_album_large_filter_0" belongs to 61, so the two are not interchangeable.
      case  LAYOUT_LAYOUTEXPANDABLELARGEFILTER: {
        if ("layout/layout_expandable_large_filter_0".equals(tag)) {
          return new LayoutExpandableLargeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expandable_large_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFESTIVALLISTING: {
        if ("layout/layout_festival_listing_0".equals(tag)) {
          return new LayoutFestivalListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFESTIVALMAINSPONSOR: {
        if ("layout/layout_festival_main_sponsor_0".equals(tag)) {
          return new LayoutFestivalMainSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_main_sponsor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFESTIVALMENUITEM: {
        if ("layout/layout_festival_menu_item_0".equals(tag)) {
          return new LayoutFestivalMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFESTIVALPARTNERSWITHLABEL: {
        if ("layout/layout_festival_partners_with_label_0".equals(tag)) {
          return new LayoutFestivalPartnersWithLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_partners_with_label is invalid. Received: " + tag);
      }
      // Number 74. "layout/layout_festival_price_0" does not match the tag for 75, which adds
      // "_with_logo" before "_0".
      case  LAYOUT_LAYOUTFESTIVALPRICE: {
        if ("layout/layout_festival_price_0".equals(tag)) {
          return new LayoutFestivalPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFESTIVALPRICEWITHLOGO: {
        if ("layout/layout_festival_price_with_logo_0".equals(tag)) {
          return new LayoutFestivalPriceWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_price_with_logo is invalid. Received: " + tag);
      }
      // Number 76. As with 15 and 16, this tag is a prefix of the next one, and whole-string
      // equality keeps 76 and 77 apart.
      case  LAYOUT_LAYOUTFESTIVALPROFILEDESCRIPTION: {
        if ("layout/layout_festival_profile_description_0".equals(tag)) {
          return new LayoutFestivalProfileDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_profile_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFESTIVALPROFILEDESCRIPTIONENTRY: {
        if ("layout/layout_festival_profile_description_entry_0".equals(tag)) {
          return new LayoutFestivalProfileDescriptionEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_profile_description_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFESTIVALPROFILESMALLSPONSOR: {
        if ("layout/layout_festival_profile_small_sponsor_0".equals(tag)) {
          return new LayoutFestivalProfileSmallSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_festival_profile_small_sponsor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGETITLESUBTITLE: {
        if ("layout/layout_image_title_subtitle_0".equals(tag)) {
          return new LayoutImageTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_title_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGESCOLLECTIONHEADER: {
        if ("layout/layout_images_collection_header_0".equals(tag)) {
          return new LayoutImagesCollectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_images_collection_header is invalid. Received: " + tag);
      }
      // Number 81, block 1 by 80 / 50 = 1.
      case  LAYOUT_LAYOUTINVOICEINFO: {
        if ("layout/layout_invoice_info_0".equals(tag)) {
          return new LayoutInvoiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invoice_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMTEXTTWOLINE: {
        if ("layout/layout_item_text_two_line_0".equals(tag)) {
          return new LayoutItemTextTwoLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_text_two_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUCARD: {
        if ("layout/layout_menu_card_0".equals(tag)) {
          return new LayoutMenuCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_card is invalid. Received: " + tag);
      }
      // Number 84. Note "menus" with an s; "layout/layout_menu_card_0" belongs to 83.
      case  LAYOUT_LAYOUTMENUSLIST: {
        if ("layout/layout_menus_list_0".equals(tag)) {
          return new LayoutMenusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menus_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTONGOINGFESTIVALSFORRESTAURANT: {
        if ("layout/layout_ongoing_festivals_for_restaurant_0".equals(tag)) {
          return new LayoutOngoingFestivalsForRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ongoing_festivals_for_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARTICIPANTSCOUNT: {
        if ("layout/layout_participants_count_0".equals(tag)) {
          return new LayoutParticipantsCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_participants_count is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPUPSELLINFORMATION: {
        if ("layout/layout_popup_upsell_information_0".equals(tag)) {
          return new LayoutPopupUpsellInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_upsell_information is invalid. Received: " + tag);
      }
      // Number 88. The reservation footer layouts, 88 to 90, each require their own full tag.
      case  LAYOUT_LAYOUTRESERVATIONACTIONSFOOTER: {
        if ("layout/layout_reservation_actions_footer_0".equals(tag)) {
          return new LayoutReservationActionsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reservation_actions_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESERVATIONPAYMENTFOOTER: {
        if ("layout/layout_reservation_payment_footer_0".equals(tag)) {
          return new LayoutReservationPaymentFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reservation_payment_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESERVATIONRESERVEFOOTER: {
        if ("layout/layout_reservation_reserve_footer_0".equals(tag)) {
          return new LayoutReservationReserveFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reservation_reserve_footer is invalid. Received: " + tag);
      }
      // Number 91. As everywhere, the error is raised only for a listed layout; an unknown layout
      // id never gets this far.
      case  LAYOUT_LAYOUTRESERVATIONSUMMARYEXPENSES: {
        if ("layout/layout_reservation_summary_expenses_0".equals(tag)) {
          return new LayoutReservationSummaryExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reservation_summary_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESERVATIONSUMMARYINFO: {
        if ("layout/layout_reservation_summary_info_0".equals(tag)) {
          return new LayoutReservationSummaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reservation_summary_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESERVATIONWIDGETHEADER: {
        if ("layout/layout_reservation_widget_header_0".equals(tag)) {
          return new LayoutReservationWidgetHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reservation_widget_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESTAURANTOPENINGTIME: {
        if ("layout/layout_restaurant_opening_time_0".equals(tag)) {
          return new LayoutRestaurantOpeningTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_restaurant_opening_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESTAURANTRATING: {
        if ("layout/layout_restaurant_rating_0".equals(tag)) {
          return new LayoutRestaurantRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_restaurant_rating is invalid. Received: " + tag);
      }
      // Number 96. The layout name is "layout_restaurants_album" with an s, which the tag must
      // repeat exactly.
      case  LAYOUT_LAYOUTRESTAURANTSALBUM: {
        if ("layout/layout_restaurants_album_0".equals(tag)) {
          return new LayoutRestaurantsAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_restaurants_album is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCROLLABLECONTENTPOPUP: {
        if ("layout/layout_scrollable_content_popup_0".equals(tag)) {
          return new LayoutScrollableContentPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scrollable_content_popup is invalid. Received: " + tag);
      }
      // Number 98. The tag for 98 is a prefix of those for 99 and 100, and each is matched whole.
      case  LAYOUT_LAYOUTSECTIONSPONSORS: {
        if ("layout/layout_section_sponsors_0".equals(tag)) {
          return new LayoutSectionSponsorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_section_sponsors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSECTIONSPONSORSSMALL: {
        if ("layout/layout_section_sponsors_small_0".equals(tag)) {
          return new LayoutSectionSponsorsSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_section_sponsors_small is invalid. Received: " + tag);
      }
      // Number 100, last of block 1: 99 / 50 = 1. 101 and above go to internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTSECTIONSPONSORSTITLED: {
        if ("layout/layout_section_sponsors_titled_0".equals(tag)) {
          return new LayoutSectionSponsorsTitledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_section_sponsors_titled is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, which getDataBinder's routing does not
    // send here.
    return null;
  }

  /**
   * Handles internal numbers 101 through 111, eleven cases. A new layout numbered 112 would
   * compute (112 - 1) / 50 = 2 and belong here; only from 151 on would a fourth method and a new
   * block case in getDataBinder be needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same contract as the other dispatch methods: return a new binding on an exact tag match,
    // throw on a mismatch.
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2, the first case of block 2.
      case  LAYOUT_LAYOUTSHOWRESERVATIONWIDGETFOOTER: {
        if ("layout/layout_show_reservation_widget_footer_0".equals(tag)) {
          return new LayoutShowReservationWidgetFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_reservation_widget_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUGGESTIONS: {
        if ("layout/layout_suggestions_0".equals(tag)) {
          return new LayoutSuggestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_suggestions is invalid. Received: " + tag);
      }
      // Number 103. "layout/layout_table_booking_widget_0" and the tag for 104 share
      // "layout/layout_table_" and are told apart by the rest.
      case  LAYOUT_LAYOUTTABLEBOOKINGWIDGET: {
        if ("layout/layout_table_booking_widget_0".equals(tag)) {
          return new LayoutTableBookingWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_table_booking_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABLESELECTIONFORM: {
        if ("layout/layout_table_selection_form_0".equals(tag)) {
          return new LayoutTableSelectionFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_table_selection_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTWOACTIONDIALOGHEADER: {
        if ("layout/layout_two_action_dialog_header_0".equals(tag)) {
          return new LayoutTwoActionDialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_two_action_dialog_header is invalid. Received: " + tag);
      }
      // Number 106, the last layout_ entry in this method.
      case  LAYOUT_LAYOUTUSERPROFILEHEADER: {
        if ("layout/layout_user_profile_header_0".equals(tag)) {
          return new LayoutUserProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_header is invalid. Received: " + tag);
      }
      // Number 107. "layout/login_content_0" has no activity_ or fragment_ prefix, and the
      // comparison is still on the whole string.
      case  LAYOUT_LOGINCONTENT: {
        if ("layout/login_content_0".equals(tag)) {
          return new LoginContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_content is invalid. Received: " + tag);
      }
      // Number 108. The two placeholder layouts, 108 and 109, are bound and checked exactly like
      // the others.
      case  LAYOUT_PLACEHOLDERLISTINGCAROUSEL: {
        if ("layout/placeholder_listing_carousel_0".equals(tag)) {
          return new PlaceholderListingCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_listing_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_PLACEHOLDERNOUPCOMINGRESERVATIONS: {
        if ("layout/placeholder_no_upcoming_reservations_0".equals(tag)) {
          return new PlaceholderNoUpcomingReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_no_upcoming_reservations is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOPENINGTIME: {
        if ("layout/popup_opening_time_0".equals(tag)) {
          return new PopupOpeningTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_opening_time is invalid. Received: " + tag);
      }
      // Number 111, the largest internal number: (111 - 1) / 50 = 2.
      case  LAYOUT_SIGNUPCONTENT: {
        if ("layout/sign_up_content_0".equals(tag)) {
          return new SignUpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_content is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 111.
    return null;
  }

  /**
   * Builds the binding for a view with a single root. An unknown layout id gives null. A known id
   * with a null tag throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException from the dispatch method. Otherwise a new binding comes back.
   * Example: the item_restaurant_small id looks up 51, (51 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, and the tag "layout/item_restaurant_small_0" yields an
   * ItemRestaurantSmallBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into INTERNAL_LAYOUT_ID_LOOKUP gives 0 here, the SparseIntArray
    // default for a missing key.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts go further. For any other id the view is not touched, so a null view
    // with an unknown id returns null instead of throwing.
    if(internalId > 0) {
      // From here view must be non-null, since getTag is called on it directly.
      Object tag = view.getTag();
      // Checked once here so the dispatch methods can assume a tag is present.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1–50, 51–100 and 101–111 into blocks 0, 1 and 2. For example, 50
      // gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 111 gives 110 / 50 = 2. Subtracting 1 first
      // keeps 50 and 100 in the lower block.
      switch((internalId - 1) / 50) {
        // Block 0: internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1: internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2: internal numbers 101 to 111.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout id, and for a block number with no case above.
    return null;
  }

  /**
   * Handles a layout passed as several root views. A null or empty array gives null. For a listed
   * layout, the first view's tag must be non-null or RuntimeException is thrown. No binding is
   * built in this form for any layout here, so every input that gets past the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never causes an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown id skips the tag check and goes straight
    // to null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is inspected; the other elements of views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into a layout id through InnerLayoutIdLookup. Null and strings not in
   * the map both give 0. For example, "layout/item_region_0" gives the item_region layout id,
   * while "layout/item_region" without the suffix gives 0. The result is the same kind of id that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as its keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answered up front so the map is only queried with real strings. The result, 0, is the same
    // one an unknown string gets.
    if (tag == null) {
      return 0;
    }
    // Kept as a boxed Integer so a missing key shows up as null rather than as a value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch, so a miss yields 0 without a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by its small integer id in InnerBrLookup. Ids 0 through 57 give a
   * name, for example 56 gives "viewModel" and 0 gives "_all". Any other id, including negatives,
   * gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null passes straight through to the caller; no default name is substituted.
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one other mapper instance, the baseAdapters
   * DataBinderMapperImpl from androidx.databinding. A caller that changes the returned list does
   * not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because this class has the same simple name, DataBinderMapperImpl,
    // and an import of that name would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested class, it is initialized the
   * first time sKeys is read, not when DataBinderMapperImpl loads. So the names are only built
   * once convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * 58 is both the initial capacity and the entry count: ids 0 through 57 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

    static {
      // Id 0 is "_all". The 57 names after it are stored in ascending character order, with
      // uppercase before lowercase, so "actionViewModel" comes before "actionsViewModel".
      sKeys.put(0, "_all");
      // From here each id is one higher than the previous one. Inserting a name in the middle
      // would shift every id after it, so any code holding those ids would need the same change.
      sKeys.put(1, "actionViewModel");
      sKeys.put(2, "actionsViewModel");
      sKeys.put(3, "addCardButtonViewModel");
      sKeys.put(4, "buttonLabelViewModel");
      sKeys.put(5, "buttonViewModel");
      sKeys.put(6, "cancelButtonViewModel");
      sKeys.put(7, "clearButtonViewModel");
      sKeys.put(8, "consentCheckboxViewModel");
      sKeys.put(9, "contactItem");
      sKeys.put(10, "counterViewModel");
      sKeys.put(11, "creditCardViewModel");
      // 12 maps to "currentMonthViewModel". This id and the others here go through
      // convertBrIdToString, never through getLayoutId.
      sKeys.put(12, "currentMonthViewModel");
      sKeys.put(13, "dayItem");
      sKeys.put(14, "emailInputViewModel");
      sKeys.put(15, "facebookButtonViewModel");
      sKeys.put(16, "festivalRegulationsCheckboxViewModel");
      sKeys.put(17, "festivalRegulationsLabelViewModel");
      sKeys.put(18, "firstNameInputViewModel");
      sKeys.put(19, "googleButtonViewModel");
      sKeys.put(20, "headerViewModel");
      sKeys.put(21, "icon");
      sKeys.put(22, "initialDataViewModel");
      sKeys.put(23, "initialInputViewModel");
      sKeys.put(24, "inputViewModel");
      sKeys.put(25, "item");
      // 26 maps to "label" and 27 to "labelsViewModel"; ids are exact, so there is no partial-name
      // lookup.
      sKeys.put(26, "label");
      sKeys.put(27, "labelsViewModel");
      sKeys.put(28, "lastNameInputViewModel");
      sKeys.put(29, "loginButtonViewModel");
      sKeys.put(30, "menu");
      sKeys.put(31, "menuViewModel");
      sKeys.put(32, "menusViewModel");
      sKeys.put(33, "mgmViewModel");
      sKeys.put(34, "minusViewModel");
      sKeys.put(35, "motivatorViewModel");
      sKeys.put(36, "nameInputViewModel");
      sKeys.put(37, "newsletterCheckBoxViewModel");
      sKeys.put(38, "participantsViewModel");
      sKeys.put(39, "passwordInputViewModel");
      sKeys.put(40, "paymentViewModel");
      sKeys.put(41, "percentDiscountViewModel");
      sKeys.put(42, "pillViewModel");
      sKeys.put(43, "plusViewModel");
      sKeys.put(44, "priceViewModel");
      sKeys.put(45, "progressVisibilityViewModel");
      sKeys.put(46, "regionViewModel");
      sKeys.put(47, "resultsViewModel");
      sKeys.put(48, "rulesCheckBoxViewModel");
      sKeys.put(49, "searchButtonViewModel");
      sKeys.put(50, "senderViewModel");
      sKeys.put(51, "showResultsButtonViewModel");
      sKeys.put(52, "signUpButtonViewModel");
      sKeys.put(53, "slotItem");
      sKeys.put(54, "specialNotesViewModel");
      sKeys.put(55, "summaryViewModel");
      // 56 maps to "viewModel", the shortest name ending in ViewModel.
      sKeys.put(56, "viewModel");
      // 57 is the largest id. 58 and above give null from convertBrIdToString.
      sKeys.put(57, "visibilityViewModel");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId, and like InnerBrLookup it is initialized on
   * first use of sKeys. It holds the same 111 tag strings the dispatch cases test. So a tag that
   * getLayoutId resolves is accepted by the case for the layout id it returns.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 111 is a sizing hint for HashMap, not a limit; the map accepts all entries and resizes
     * as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Keys have the form "layout/" + layout name + "_0". The value is the same id used as a key
      // in INTERNAL_LAYOUT_ID_LOOKUP, so this entry and the first put there refer to one layout.
      sKeys.put("layout/activity_add_card_0", pl.lorretec.restaurantclub.R.layout.activity_add_card);
      sKeys.put("layout/activity_cancel_reservation_0", pl.lorretec.restaurantclub.R.layout.activity_cancel_reservation);
      sKeys.put("layout/activity_choose_menu_0", pl.lorretec.restaurantclub.R.layout.activity_choose_menu);
      sKeys.put("layout/activity_choose_region_0", pl.lorretec.restaurantclub.R.layout.activity_choose_region);
      sKeys.put("layout/activity_details_0", pl.lorretec.restaurantclub.R.layout.activity_details);
      sKeys.put("layout/activity_edit_phone_number_0", pl.lorretec.restaurantclub.R.layout.activity_edit_phone_number);
      sKeys.put("layout/activity_edit_user_name_0", pl.lorretec.restaurantclub.R.layout.activity_edit_user_name);
      sKeys.put("layout/activity_festival_profile_0", pl.lorretec.restaurantclub.R.layout.activity_festival_profile);
      sKeys.put("layout/activity_help_0", pl.lorretec.restaurantclub.R.layout.activity_help);
      sKeys.put("layout/activity_large_filters_0", pl.lorretec.restaurantclub.R.layout.activity_large_filters);
      sKeys.put("layout/activity_login_0", pl.lorretec.restaurantclub.R.layout.activity_login);
      sKeys.put("layout/activity_mail_confirmation_0", pl.lorretec.restaurantclub.R.layout.activity_mail_confirmation);
      sKeys.put("layout/activity_reservation_confirmation_0", pl.lorretec.restaurantclub.R.layout.activity_reservation_confirmation);
      sKeys.put("layout/activity_reservation_summary_0", pl.lorretec.restaurantclub.R.layout.activity_reservation_summary);
      sKeys.put("layout/activity_reset_password_0", pl.lorretec.restaurantclub.R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_password_confirmation_0", pl.lorretec.restaurantclub.R.layout.activity_reset_password_confirmation);
      sKeys.put("layout/activity_search_0", pl.lorretec.restaurantclub.R.layout.activity_search);
      sKeys.put("layout/activity_sign_up_0", pl.lorretec.restaurantclub.R.layout.activity_sign_up);
      sKeys.put("layout/activity_up_sell_0", pl.lorretec.restaurantclub.R.layout.activity_up_sell);
      sKeys.put("layout/activity_user_settings_0", pl.lorretec.restaurantclub.R.layout.activity_user_settings);
      sKeys.put("layout/activity_web_0", pl.lorretec.restaurantclub.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", pl.lorretec.restaurantclub.R.layout.activity_welcome);
      // Fragment keys keep the fragment_ prefix, for example "layout/fragment_chefs_menu_0", which
      // internal number 23's case also tests.
      sKeys.put("layout/fragment_chefs_menu_0", pl.lorretec.restaurantclub.R.layout.fragment_chefs_menu);
      sKeys.put("layout/fragment_contact_0", pl.lorretec.restaurantclub.R.layout.fragment_contact);
      sKeys.put("layout/fragment_discovery_0", pl.lorretec.restaurantclub.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_festivals_0", pl.lorretec.restaurantclub.R.layout.fragment_festivals);
      sKeys.put("layout/fragment_fullscreen_reservation_widget_0", pl.lorretec.restaurantclub.R.layout.fragment_fullscreen_reservation_widget);
      sKeys.put("layout/fragment_listing_0", pl.lorretec.restaurantclub.R.layout.fragment_listing);
      sKeys.put("layout/fragment_payment_processing_0", pl.lorretec.restaurantclub.R.layout.fragment_payment_processing);
      sKeys.put("layout/fragment_restaurant_facts_0", pl.lorretec.restaurantclub.R.layout.fragment_restaurant_facts);
      sKeys.put("layout/fragment_restaurant_menu_0", pl.lorretec.restaurantclub.R.layout.fragment_restaurant_menu);
      sKeys.put("layout/fragment_restaurant_page_description_0", pl.lorretec.restaurantclub.R.layout.fragment_restaurant_page_description);
      sKeys.put("layout/fragment_restaurant_page_overview_0", pl.lorretec.restaurantclub.R.layout.fragment_restaurant_page_overview);
      sKeys.put("layout/fragment_single_input_dialog_0", pl.lorretec.restaurantclub.R.layout.fragment_single_input_dialog);
      sKeys.put("layout/fragment_user_profile_0", pl.lorretec.restaurantclub.R.layout.fragment_user_profile);
      // The item_ keys begin here. Each resolves to a layout id that getDataBinder routes through
      // internal numbers 36 to 59.
      sKeys.put("layout/item_album_large_filter_0", pl.lorretec.restaurantclub.R.layout.item_album_large_filter);
      sKeys.put("layout/item_all_filters_0", pl.lorretec.restaurantclub.R.layout.item_all_filters);
      sKeys.put("layout/item_contact_0", pl.lorretec.restaurantclub.R.layout.item_contact);
      sKeys.put("layout/item_filter_0", pl.lorretec.restaurantclub.R.layout.item_filter);
      sKeys.put("layout/item_filters_dialog_0", pl.lorretec.restaurantclub.R.layout.item_filters_dialog);
      sKeys.put("layout/item_food_restriction_0", pl.lorretec.restaurantclub.R.layout.item_food_restriction);
      sKeys.put("layout/item_listing_carousel_0", pl.lorretec.restaurantclub.R.layout.item_listing_carousel);
      sKeys.put("layout/item_listing_header_0", pl.lorretec.restaurantclub.R.layout.item_listing_header);
      sKeys.put("layout/item_ongoing_festival_for_restaurant_0", pl.lorretec.restaurantclub.R.layout.item_ongoing_festival_for_restaurant);
      sKeys.put("layout/item_recent_search_0", pl.lorretec.restaurantclub.R.layout.item_recent_search);
      sKeys.put("layout/item_region_0", pl.lorretec.restaurantclub.R.layout.item_region);
      sKeys.put("layout/item_reservation_day_0", pl.lorretec.restaurantclub.R.layout.item_reservation_day);
      sKeys.put("layout/item_reservation_slot_0", pl.lorretec.restaurantclub.R.layout.item_reservation_slot);
      sKeys.put("layout/item_restaurant_other_tag_0", pl.lorretec.restaurantclub.R.layout.item_restaurant_other_tag);
      sKeys.put("layout/item_restaurant_rounded_0", pl.lorretec.restaurantclub.R.layout.item_restaurant_rounded);
      // getLayoutId("layout/item_restaurant_small_0") returns this layout id, and getDataBinder
      // with that id routes through internal number 51 to internalGetViewDataBinding1.
      sKeys.put("layout/item_restaurant_small_0", pl.lorretec.restaurantclub.R.layout.item_restaurant_small);
      sKeys.put("layout/item_search_header_0", pl.lorretec.restaurantclub.R.layout.item_search_header);
      sKeys.put("layout/item_slots_page_0", pl.lorretec.restaurantclub.R.layout.item_slots_page);
      sKeys.put("layout/item_summary_expense_0", pl.lorretec.restaurantclub.R.layout.item_summary_expense);
      sKeys.put("layout/item_tag_with_title_layout_0", pl.lorretec.restaurantclub.R.layout.item_tag_with_title_layout);
      sKeys.put("layout/item_two_line_0", pl.lorretec.restaurantclub.R.layout.item_two_line);
      sKeys.put("layout/item_up_sell_0", pl.lorretec.restaurantclub.R.layout.item_up_sell);
      sKeys.put("layout/item_up_sell_header_0", pl.lorretec.restaurantclub.R.layout.item_up_sell_header);
      sKeys.put("layout/item_up_sell_selected_0", pl.lorretec.restaurantclub.R.layout.item_up_sell_selected);
      // The layout_ keys begin here. Their ids map to internal numbers 60 to 106, split between
      // the second and third dispatch methods at 100.
      sKeys.put("layout/layout_additional_info_0", pl.lorretec.restaurantclub.R.layout.layout_additional_info);
      sKeys.put("layout/layout_album_large_filter_0", pl.lorretec.restaurantclub.R.layout.layout_album_large_filter);
      sKeys.put("layout/layout_bottom_sheet_popup_header_0", pl.lorretec.restaurantclub.R.layout.layout_bottom_sheet_popup_header);
      sKeys.put("layout/layout_change_credit_card_0", pl.lorretec.restaurantclub.R.layout.layout_change_credit_card);
      sKeys.put("layout/layout_chefs_menu_listing_0", pl.lorretec.restaurantclub.R.layout.layout_chefs_menu_listing);
      sKeys.put("layout/layout_choose_payment_payu_0", pl.lorretec.restaurantclub.R.layout.layout_choose_payment_payu);
      sKeys.put("layout/layout_counter_0", pl.lorretec.restaurantclub.R.layout.layout_counter);
      sKeys.put("layout/layout_discovery_festival_listing_0", pl.lorretec.restaurantclub.R.layout.layout_discovery_festival_listing);
      sKeys.put("layout/layout_discovery_header_0", pl.lorretec.restaurantclub.R.layout.layout_discovery_header);
      sKeys.put("layout/layout_expandable_large_filter_0", pl.lorretec.restaurantclub.R.layout.layout_expandable_large_filter);
      sKeys.put("layout/layout_festival_listing_0", pl.lorretec.restaurantclub.R.layout.layout_festival_listing);
      sKeys.put("layout/layout_festival_main_sponsor_0", pl.lorretec.restaurantclub.R.layout.layout_festival_main_sponsor);
      sKeys.put("layout/layout_festival_menu_item_0", pl.lorretec.restaurantclub.R.layout.layout_festival_menu_item);
      sKeys.put("layout/layout_festival_partners_with_label_0", pl.lorretec.restaurantclub.R.layout.layout_festival_partners_with_label);
      sKeys.put("layout/layout_festival_price_0", pl.lorretec.restaurantclub.R.layout.layout_festival_price);
      sKeys.put("layout/layout_festival_price_with_logo_0", pl.lorretec.restaurantclub.R.layout.layout_festival_price_with_logo);
      sKeys.put("layout/layout_festival_profile_description_0", pl.lorretec.restaurantclub.R.layout.layout_festival_profile_description);
      sKeys.put("layout/layout_festival_profile_description_entry_0", pl.lorretec.restaurantclub.R.layout.layout_festival_profile_description_entry);
      sKeys.put("layout/layout_festival_profile_small_sponsor_0", pl.lorretec.restaurantclub.R.layout.layout_festival_profile_small_sponsor);
      sKeys.put("layout/layout_image_title_subtitle_0", pl.lorretec.restaurantclub.R.layout.layout_image_title_subtitle);
      sKeys.put("layout/layout_images_collection_header_0", pl.lorretec.restaurantclub.R.layout.layout_images_collection_header);
      sKeys.put("layout/layout_invoice_info_0", pl.lorretec.restaurantclub.R.layout.layout_invoice_info);
      sKeys.put("layout/layout_item_text_two_line_0", pl.lorretec.restaurantclub.R.layout.layout_item_text_two_line);
      sKeys.put("layout/layout_menu_card_0", pl.lorretec.restaurantclub.R.layout.layout_menu_card);
      sKeys.put("layout/layout_menus_list_0", pl.lorretec.restaurantclub.R.layout.layout_menus_list);
      sKeys.put("layout/layout_ongoing_festivals_for_restaurant_0", pl.lorretec.restaurantclub.R.layout.layout_ongoing_festivals_for_restaurant);
      sKeys.put("layout/layout_participants_count_0", pl.lorretec.restaurantclub.R.layout.layout_participants_count);
      sKeys.put("layout/layout_popup_upsell_information_0", pl.lorretec.restaurantclub.R.layout.layout_popup_upsell_information);
      sKeys.put("layout/layout_reservation_actions_footer_0", pl.lorretec.restaurantclub.R.layout.layout_reservation_actions_footer);
      sKeys.put("layout/layout_reservation_payment_footer_0", pl.lorretec.restaurantclub.R.layout.layout_reservation_payment_footer);
      sKeys.put("layout/layout_reservation_reserve_footer_0", pl.lorretec.restaurantclub.R.layout.layout_reservation_reserve_footer);
      sKeys.put("layout/layout_reservation_summary_expenses_0", pl.lorretec.restaurantclub.R.layout.layout_reservation_summary_expenses);
      sKeys.put("layout/layout_reservation_summary_info_0", pl.lorretec.restaurantclub.R.layout.layout_reservation_summary_info);
      sKeys.put("layout/layout_reservation_widget_header_0", pl.lorretec.restaurantclub.R.layout.layout_reservation_widget_header);
      sKeys.put("layout/layout_restaurant_opening_time_0", pl.lorretec.restaurantclub.R.layout.layout_restaurant_opening_time);
      sKeys.put("layout/layout_restaurant_rating_0", pl.lorretec.restaurantclub.R.layout.layout_restaurant_rating);
      sKeys.put("layout/layout_restaurants_album_0", pl.lorretec.restaurantclub.R.layout.layout_restaurants_album);
      sKeys.put("layout/layout_scrollable_content_popup_0", pl.lorretec.restaurantclub.R.layout.layout_scrollable_content_popup);
      sKeys.put("layout/layout_section_sponsors_0", pl.lorretec.restaurantclub.R.layout.layout_section_sponsors);
      sKeys.put("layout/layout_section_sponsors_small_0", pl.lorretec.restaurantclub.R.layout.layout_section_sponsors_small);
      sKeys.put("layout/layout_section_sponsors_titled_0", pl.lorretec.restaurantclub.R.layout.layout_section_sponsors_titled);
      // This key's layout id maps to internal number 101, the first case of
      // internalGetViewDataBinding2.
      sKeys.put("layout/layout_show_reservation_widget_footer_0", pl.lorretec.restaurantclub.R.layout.layout_show_reservation_widget_footer);
      sKeys.put("layout/layout_suggestions_0", pl.lorretec.restaurantclub.R.layout.layout_suggestions);
      sKeys.put("layout/layout_table_booking_widget_0", pl.lorretec.restaurantclub.R.layout.layout_table_booking_widget);
      sKeys.put("layout/layout_table_selection_form_0", pl.lorretec.restaurantclub.R.layout.layout_table_selection_form);
      sKeys.put("layout/layout_two_action_dialog_header_0", pl.lorretec.restaurantclub.R.layout.layout_two_action_dialog_header);
      sKeys.put("layout/layout_user_profile_header_0", pl.lorretec.restaurantclub.R.layout.layout_user_profile_header);
      sKeys.put("layout/login_content_0", pl.lorretec.restaurantclub.R.layout.login_content);
      sKeys.put("layout/placeholder_listing_carousel_0", pl.lorretec.restaurantclub.R.layout.placeholder_listing_carousel);
      sKeys.put("layout/placeholder_no_upcoming_reservations_0", pl.lorretec.restaurantclub.R.layout.placeholder_no_upcoming_reservations);
      sKeys.put("layout/popup_opening_time_0", pl.lorretec.restaurantclub.R.layout.popup_opening_time);
      // Last key. Its layout id maps to internal number 111, whose case in
      // internalGetViewDataBinding2 tests this same string.
      sKeys.put("layout/sign_up_content_0", pl.lorretec.restaurantclub.R.layout.sign_up_content);
    }
  }
}
