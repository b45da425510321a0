package pl.lorretec.restaurantclub.backend;

import static org.junit.Assert.assertEquals;
import static pl.lorretec.restaurantclub.backend.Gql.at;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class BackendListingTest {
    private final Gql gql;

    public BackendListingTest() throws Exception { gql = new Gql(); }

    @After
    public void stop() { gql.backend.stop(); }

    private static Map<String, Object> tag(String id, String type) { return Map.of("id", id, "type", type); }

    /**
     * Asks only for data.restaurants.totalCount, with the variables given as name, value pairs.
     */
    private Object count(Object... variables) throws Exception {
        return at(gql.call("GetRestaurantsCountQuery", null, variables), "data.restaurants.totalCount");
    }

    @Test
    public void pagesThroughARegionWithoutGapsOrRepeats() throws Exception {
        List<Object> ids = new ArrayList<>();
        // waw has 4 restaurants and the limit is 3. The first page holds 3 and reports a next
        // page, and the page asked from its endCursor holds the rest. Four distinct ids out of
        // four collected means none was skipped or repeated.
        Object page = gql.call("GetRestaurantsQuery", null, "regionId", "waw", "limit", 3);
        assertEquals(4.0, at(page, "data.restaurants.totalCount"));
        assertEquals(true, at(page, "data.restaurants.pageInfo.hasNextPage"));
        for (Object node : (List<?>) at(page, "data.restaurants.nodes")) ids.add(at(node, "id"));
        page = gql.call("GetRestaurantsQuery", null, "regionId", "waw", "limit", 3, "cursor", at(page, "data.restaurants.pageInfo.endCursor"));
        assertEquals(false, at(page, "data.restaurants.pageInfo.hasNextPage"));
        for (Object node : (List<?>) at(page, "data.restaurants.nodes")) ids.add(at(node, "id"));
        assertEquals(4, new HashSet<>(ids).size());
        assertEquals(4, ids.size());
    }

    @Test
    public void tagFiltersJoinOneTypeByOrAndTypesByAnd() throws Exception {
        // Tags of one type widen the match and tags of different types narrow it. There are 2 with
        // t-polska, 1 with t-polska and t-wege, and 2 with t-wloska or t-japonska. krk is another
        // region, so it gives 0.
        assertEquals(2.0, count("regionId", "waw", "tags", List.of(tag("t-polska", "Cuisine"))));
        assertEquals(1.0, count("regionId", "waw", "tags", List.of(tag("t-polska", "Cuisine"), tag("t-wege", "Diet"))));
        assertEquals(2.0, count("regionId", "waw", "tags", List.of(tag("t-wloska", "Cuisine"), tag("t-japonska", "Cuisine"))));
        assertEquals(0.0, count("regionId", "krk", "tags", List.of(tag("t-japonska", "Cuisine"))));
    }

    @Test
    public void tableFilterKeepsRestaurantsWithATableForTheParty() throws Exception {
        // Store.ZONE keeps tomorrow on the backend's calendar. The range runs a week from that
        // day.
        LocalDate from = LocalDate.now(Store.ZONE).plusDays(1);
        Map<String, Object> seven = Map.of("peopleCount", 7, "startsOn", from.toString(), "endsOn", from.plusDays(6).toString(), "hours", List.of());
        assertEquals(1.0, count("regionId", "waw", "reservationFilter", seven));
        // 540 is 9 × 60, so hours appear to be minutes after midnight. No waw restaurant has a
        // table for two at that hour in the week.
        Map<String, Object> twoAtNine = Map.of("peopleCount", 2, "startsOn", from.toString(), "endsOn", from.plusDays(6).toString(), "hours", List.of(540));
        assertEquals(0.0, count("regionId", "waw", "reservationFilter", twoAtNine));
    }

    @Test
    public void mapAndSearchFindRestaurantsByPlaceAndName() throws Exception {
        Object map = gql.call("GetMapRestaurantsQuery", null, "area", Map.of("point", Map.of("lat", 52.2010, "lng", 21.0236), "radius", 1.0));
        assertEquals(1, ((List<?>) at(map, "data.restaurants.nodes")).size());
        assertEquals("r3", at(map, "data.restaurants.nodes.0.id"));
        // The query lodka finds Zielona Łódka, so matching ignores case and diacritics. It stays
        // inside the given region, since the same query in waw returns an empty list.
        Object found = gql.call("SearchQuery", null, "query", "lodka", "regionId", "gda");
        assertEquals("Zielona Łódka", at(found, "data.search.0.name"));
        assertEquals(List.of(), at(gql.call("SearchQuery", null, "query", "lodka", "regionId", "waw"), "data.search"));
    }
}
