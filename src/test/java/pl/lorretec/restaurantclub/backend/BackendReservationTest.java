package pl.lorretec.restaurantclub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static pl.lorretec.restaurantclub.backend.Gql.at;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class BackendReservationTest {
    private final Gql gql;
    private final String token;

    public BackendReservationTest() throws Exception {
        gql = new Gql();
        token = gql.login("anna@example.com", "haslo123");
    }

    @After
    public void stop() { gql.backend.stop(); }

    /**
     * Returns data.slots for the reservable over the date range. Each slot carries date, slot and
     * the party sizes still offered. sizesAt passes one date twice to ask for a single day.
     */
    private List<?> slots(String type, String id, String date, String until) throws Exception {
        return (List<?>) at(gql.call("GetAvailableTablesQuery", null, "reservable", Map.of("type", type, "id", id),
                "dateRange", Map.of("startsOn", date, "endsOn", until), "withReservableExtra", false), "data.slots");
    }

    private Object createDaily(Object slot, int people) throws Exception {
        return gql.call("CreateDailyReservationMutation", token, "restaurantId", "r2", "date", at(slot, "date"), "slot", at(slot, "slot"), "peopleCount", people);
    }

    private Object sizesAt(Object slot) throws Exception {
        String date = (String) at(slot, "date");
        // Finds the same slot again among that day's slots by its slot value and returns its
        // sizes. get throws if the slot is no longer listed.
        return slots("Daily", "daily-r2", date, date).stream().filter(s -> at(s, "slot").equals(at(slot, "slot"))).map(s -> at(s, "sizes")).findFirst().get();
    }

    @Test
    public void dailyTablesAreTakenPricedPaidForAndGivenBack() throws Exception {
        String tomorrow = LocalDate.now(Store.ZONE).plusDays(1).toString();
        Object slot = slots("Daily", "daily-r2", tomorrow, LocalDate.parse(tomorrow).plusDays(7).toString()).get(0);
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0), at(slot, "sizes"));
        // Two parties of four take the same slot. After that only sizes 1 and 2 are offered, and a
        // party of three is refused with not_available.
        String code = (String) at(createDaily(slot, 4), "data.createDailyReservation.code");
        String other = (String) at(createDaily(slot, 4), "data.createDailyReservation.code");
        assertEquals(List.of(1.0, 2.0), sizesAt(slot));
        assertEquals("not_available", at(createDaily(slot, 3), "errors.0.extensions.details.people_count.0.error"));

        // For this party of four, a cs4 quantity of 5 is refused and 4 is accepted.
        Object tooMany = gql.call("UpdateDailyReservationCrossSellMutation", token, "reservationCode", code, "crossSells", List.of(Map.of("crossSellId", "cs4", "quantity", 5)));
        assertEquals("invalid", at(tooMany, "errors.0.extensions.details.cross_sells.0.error"));
        gql.call("UpdateDailyReservationCrossSellMutation", token, "reservationCode", code, "crossSells", List.of(Map.of("crossSellId", "cs4", "quantity", 4)));
        Object price = at(gql.call("GetReservationSummaryQuery", token, "code", code), "data.reservation.priceValues");
        // Of the 68 total, 20 is the reservation fee. The 4.8 discount is a tenth of the remaining
        // 48, and 68 − 4.8 = 63.2.
        assertEquals(68.0, at(price, "totalValue"));
        assertEquals(20.0, at(price, "reservationFee"));
        // A code the backend will not apply to a daily reservation reports
        // discountable_object_mismatch.
        Object festivalCode = gql.call("RedeemDiscountMutation", token, "reservationId", code, "redeemCode", "SMAKI20");
        assertEquals("discountable_object_mismatch", at(festivalCode, "errors.0.extensions.details.discount.0.error"));
        price = at(gql.call("RedeemDiscountMutation", token, "reservationId", code, "redeemCode", "witaj10"), "data.redeemDiscount.priceValues");
        assertEquals(4.8, at(price, "discountValue"));
        assertEquals(63.2, at(price, "priceToPay"));

        Object blik = gql.call("PurchaseReservationMutation", token, "code", code, "paymentMethod", "BLIK_AUTHORIZATION_CODE", "paymentProvider", "PAYU",
                "paymentExtraParams", Map.of("blikCode", "123456"));
        assertNull(at(blik, "errors"));
        assertEquals("PENDING", at(gql.call("CheckReservationPurchaseStatusQuery", token, "code", code), "data.reservation.orders.0.status"));
        List<Store.Order> orders = gql.backend.store.reservations.get(code).orders;
        // The BLIK purchase stays PENDING, so the test sets its newest order to SUCCEEDED directly
        // in the store. The reservation status read back afterwards shows the backend reads that
        // same object.
        orders.get(orders.size() - 1).status = "SUCCEEDED";
        // With one purchase per page, the page after the first page's endCursor holds code.
        assertEquals(code, at(gql.call("GetMyReservationsQuery", token, "limit", 1, "cursor", at(gql.call("GetMyReservationsQuery", token, "limit", 1),
                "data.myPurchases.pageInfo.endCursor")), "data.myPurchases.nodes.0.code"));
        assertEquals("SUCCEEDED", at(gql.call("GetEditReservationDataQuery", token, "code", code), "data.reservation.status"));

        // Cancelling the second party of four brings back all four sizes, even though the first
        // reservation still holds the slot.
        assertEquals(other, at(gql.call("CancelReservationMutation", token, "code", other), "data.cancelReservation.code"));
        assertEquals("CANCELED", at(gql.call("GetEditReservationDataQuery", token, "code", other), "data.reservation.status"));
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0), sizesAt(slot));
    }

    @Test
    public void festivalMenusMustFeedEveryGuest() throws Exception {
        String tomorrow = LocalDate.now(Store.ZONE).plusDays(1).toString();
        Object slot = slots("FestivalEditionRestaurant", "fer1", tomorrow, LocalDate.parse(tomorrow).plusDays(7).toString()).get(0);
        // Variables shared by both calls, for a party of two at the festival slot. append adds the
        // menus pair to them.
        Object[] base = {"festivalId", "e1", "restaurantId", "r1", "date", at(slot, "date"), "slot", at(slot, "slot"), "peopleCount", 2};
        // In these cases the menu counts must add up to the party size. For two people, 1 + 0 is
        // invalid and 1 + 1 is accepted.
        Object wrong = gql.call("CreateFestivalReservationMutation", token, append(base, "menus", List.of(1, 0)));
        assertEquals("invalid", at(wrong, "errors.0.extensions.details.menus.0.error"));
        String code = (String) at(gql.call("CreateFestivalReservationMutation", token, append(base, "menus", List.of(1, 1))), "data.createFestivalReservation.code");

        // Raising the party to three without new menus fails the same check and leaves peopleCount
        // at 2. With menus 1 and 2 it succeeds.
        Object morePeople = gql.call("UpdateReservationMutation", token, "reservationCode", code, "peopleCount", 3);
        assertEquals("invalid", at(morePeople, "errors.0.extensions.details.menus.0.error"));
        assertEquals(2.0, at(gql.call("GetReservationWithMenusQuery", token, "code", code), "data.reservation.peopleCount"));
        Object updated = gql.call("UpdateReservationMutation", token, "reservationCode", code, "peopleCount", 3, "menus", List.of(1, 2));
        assertEquals(207.0, at(updated, "data.updateFestivalReservation.priceValues.totalValue"));
    }

    /**
     * Copies base and more into a new array, so base stays unchanged for reuse.
     */
    private static Object[] append(Object[] base, Object... more) {
        Object[] all = java.util.Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }
}
