// A stand-in for the app's backend, not the real server: its in-memory store (seeded from stubs/backend/data.json) and the rules over it.
package pl.lorretec.restaurantclub.backend;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The store's data is plain public fields: a test may read and change it (e.g. an order's status). */
public final class Store {
    static final ZoneId ZONE = ZoneId.of("Europe/Warsaw");
    static final int DAYS_AHEAD = 60;
    static final List<String> PAYMENT_METHODS = List.of("STRAAL_CARD", "PAYU_BLIK_AUTHORIZATION_CODE", "PAYU_VISA_MOBILE", "PAYU_PBL");

    public ClientConfig clientConfig;
    public List<Region> regions;
    public List<Tag> tags;
    public List<Restaurant> restaurants;
    public List<Festival> festivals;
    public List<FestivalEdition> editions;
    public List<FestivalEditionRestaurant> festivalRestaurants;
    public List<ReservableExtra> reservableExtras;
    public List<Document> documents;
    public List<Redeemable> discounts;
    public List<User> users;
    public List<PayByLink> payByLinks;
    public List<Section> discovery;
    /** Card numbers whose issuer asks for a 3-D Secure challenge before the card is stored. */
    public List<String> threeDSecureCards;
    /** Reservations by code (a reservation's id is its code). */
    public final transient Map<String, Reservation> reservations = new LinkedHashMap<>();
    /** The push library's devices by the id each gives itself: its push token and the e-mail of its user. */
    public final transient Map<String, PushDevice> pushDevices = new LinkedHashMap<>();
    /** The push library's callbacks (a push or in-app displayed, an action taken), in the order they came. */
    public final transient List<Map<String, Object>> pushCallbacks = new ArrayList<>();
    final transient Map<String, User> tokens = new HashMap<>();
    /** The secrets of the e-mail confirmation and password reset links it printed, with their users. */
    public final transient Map<String, User> mailLinks = new HashMap<>();
    public final transient Map<String, User> resetLinks = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();

    public static final class ClientConfig { public boolean mgmEnabled; public int reservableExtraLeadDays; }
    public static final class Region { public String id, name; public double latitude, longitude; }
    public static final class Tag { public String id, name, type, icon, photo; }
    public static final class Hours { public int day; public String from, to; }
    public static final class SlotRule { public List<Integer> days; public String from, to; public int every, seats, maxGuests, discount; public Double primeTimeFee; }
    public static final class Menu { public String id, label; public List<Map<String, String>> positions; }
    public static final class CrossSell {
        public String id, name, description, image;
        public double price;
        public int position;
        public boolean quantityLimitedToOne, peopleCountLimited, adult, festivalDrink, fill;
    }
    public static final class Restaurant {
        public String id, name, address, zone, region, description, webUrl, facebookUrl, instagramUrl, phoneNumber, chef, interiorDesigner, restaurator;
        public Double latitude, longitude, rating;
        public Integer establishmentYear;
        public int ratingCount, slotDuration;
        public double reservationFee;
        public boolean menu;
        public List<String> images = List.of(), tags = List.of();
        public List<Hours> hours = List.of();
        public List<SlotRule> slots = List.of();
        public List<CrossSell> crossSells = List.of();
    }
    /** A restaurant's everyday tables, as the reservable the schema names Daily. */
    public static final class Daily {
        public final String id;
        public final Restaurant restaurant;
        Daily(Restaurant restaurant) { this.id = "daily-" + restaurant.id; this.restaurant = restaurant; }
    }
    public static final class Festival { public String id, name, slug, code, slogan, about, url, image, logo; public int attendeesCount; public List<Map<String, String>> metadatas = List.of(); }
    public static final class Sponsor { public String image, kind, subkind, label; }
    public static final class FestivalEdition {
        public String id, festival;
        public int presaleInDays, reservationInDays, startsInDays, endsInDays, slotDuration, menusPerPerson, minPeopleCount, maxPeopleCount, seats;
        public double price;
        public boolean externalSale, forceLabels;
        public List<Integer> possibleSlots = List.of();
        public List<Sponsor> sponsors = List.of();
        public List<Menu> menus = List.of();
    }
    public static final class FestivalEditionRestaurant { public String id, festivalEdition, restaurant, externalSaleUrl; public Double price; public Integer seats; }
    public static final class ReservableExtra { public String id, restaurant, name, image, description; public boolean enabled; public double price; public List<Menu> menus = List.of(); }
    public static final class Document { public String type, festivalEditionId, richText; }
    public static final class Assignment { public String discountableType, id; }
    public static final class Redeemable {
        public String id, code, type, owner;
        public double value;
        public int maxUsesCount, expiresInDays;
        public List<Assignment> discountAssignments = List.of();
    }
    public static final class Card { public String id, last4Digits, brand, expiryDate; @SerializedName("default") public boolean isDefault; }
    public static final class PushDevice { public String id, vendorId, applicationId, token, email; }
    public static final class User {
        public String email, password, firstName, lastName, phoneNumber, invitationCode;
        public boolean verified, phoneVerified, newsletterConsent;
        public List<Card> cards = new ArrayList<>();
        /** The code last sent by SMS and not yet used. */
        public String smsCode;
        int smsTries;
    }
    public static final class PayByLink { public String name, value, image; }
    public static final class Section { public String type, name, tag; public List<String> tags, restaurants; }
    public static final class Slot {
        public LocalDate date;
        public int slot, discount;
        public List<Integer> sizes;
        public boolean runningOut;
        public Double primeTimeFee;
    }
    public static final class ExtraAssignment { public String reservableExtraId, menuId; public int quantity; }
    public static final class Order { public OffsetDateTime createdAt; public String status, paymentMethod, paymentProvider; }
    public static final class Reservation {
        public String id, code, user, notes, vatId;
        public Object reservable;
        public LocalDate date;
        public int slot, peopleCount, slotDiscountValue;
        public Double primeTimeFee;
        public boolean canceled;
        public OffsetDateTime createdAt;
        public List<Integer> menus = new ArrayList<>();
        public Map<String, Integer> crossSells = new LinkedHashMap<>();
        public List<ExtraAssignment> extras = new ArrayList<>();
        public Redeemable discount;
        public List<Order> orders = new ArrayList<>();
    }
    public static final class PriceValues {
        public double basePrice, discountValue, priceToPay, totalValue, reservableExtrasPrice, reservationFee, reservationFeeUnitPrice;
        public Double primeTimeFeeIncludedInBaseUnitPrice, baseUnitPrice;
        public Integer feeablePeopleCount;
    }

    /** A request the rules refuse: a GraphQL error with extensions in the shape the app maps. */
    static final class ApiError extends RuntimeException {
        final Map<String, Object> extensions;
        ApiError(String message, Map<String, Object> extensions) { super(message); this.extensions = extensions; }
    }

    static ApiError invalid(String field, String problem) { return invalid(Map.of(field, problem)); }

    /** Validation problems per field, as {code: validation, details: {field: [{error: problem}]}}. */
    static ApiError invalid(Map<String, String> problems) {
        Map<String, Object> details = new LinkedHashMap<>();
        problems.forEach((field, problem) -> details.put(field, List.of(Map.of("error", problem))));
        return new ApiError("Validation failed: " + problems, Map.of("code", "validation", "details", details));
    }

    static ApiError notAuthorized() {
        return new ApiError("You are not authorized to perform this action", Map.of("code", "not_authorized"));
    }

    static ApiError error(String code, String message) { return new ApiError(message, Map.of("code", code)); }

    static Store load(Path file) throws IOException {
        Store store = new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Store.class);
        for (User user : store.users) if (user.cards == null) user.cards = new ArrayList<>();
        return store;
    }

    // ---- time

    ZonedDateTime now() { return ZonedDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS); }

    LocalDate today() { return now().toLocalDate(); }

    ZonedDateTime day(int days) { return today().plusDays(days).atStartOfDay(ZONE); }

    static int minutes(String hhmm) { LocalTime t = LocalTime.parse(hhmm); return t.getHour() * 60 + t.getMinute(); }

    static ZonedDateTime at(LocalDate date, int minute) { return date.atStartOfDay(ZONE).plusMinutes(minute); }

    /** Daily tables can be booked from now on, at the next quarter of an hour. */
    ZonedDateTime dailyReservableFrom() {
        ZonedDateTime now = now().truncatedTo(ChronoUnit.MINUTES);
        return now.plusMinutes((15 - now.getMinute() % 15) % 15);
    }

    ZonedDateTime dailyDefaultReservableFrom() {
        ZonedDateTime evening = at(today(), 19 * 60);
        return now().isBefore(evening.minusHours(1)) ? evening : evening.plusDays(1);
    }

    /** Chef's menus need a few days' notice. */
    ZonedDateTime extraReservableFrom() { return day(clientConfig.reservableExtraLeadDays); }

    ZonedDateTime extraDefaultReservableFrom() { return extraReservableFrom().plusHours(19); }

    // ---- lookups

    static <T> T find(List<T> list, Predicate<T> test) { return list.stream().filter(test).findFirst().orElse(null); }

    Region region(String id) { return find(regions, r -> r.id.equals(id)); }
    Tag tag(String id) { return find(tags, t -> t.id.equals(id)); }
    Restaurant restaurant(String id) { return find(restaurants, r -> r.id.equals(id)); }
    Festival festival(String id) { return find(festivals, f -> f.id.equals(id)); }
    FestivalEdition edition(String id) { return find(editions, e -> e.id.equals(id)); }
    ReservableExtra extra(String id) { return find(reservableExtras, x -> x.id.equals(id)); }
    User user(String email) { return find(users, u -> u.email.equalsIgnoreCase(email)); }

    FestivalEditionRestaurant festivalRestaurant(String editionId, String restaurantId) {
        return find(festivalRestaurants, f -> f.festivalEdition.equals(editionId) && f.restaurant.equals(restaurantId));
    }

    List<FestivalEditionRestaurant> festivalRestaurants(String editionId) {
        return festivalRestaurants.stream().filter(f -> f.festivalEdition.equals(editionId)).collect(Collectors.toList());
    }

    List<ReservableExtra> extrasOf(Restaurant r) {
        return reservableExtras.stream().filter(x -> x.restaurant.equals(r.id)).collect(Collectors.toList());
    }

    List<Tag> tagsOf(Restaurant r) { return r.tags.stream().map(this::tag).filter(Objects::nonNull).collect(Collectors.toList()); }

    double price(FestivalEditionRestaurant f) { return f.price != null ? f.price : edition(f.festivalEdition).price; }

    Restaurant restaurantOf(Object reservable) {
        return reservable instanceof Daily ? ((Daily) reservable).restaurant : restaurant(((FestivalEditionRestaurant) reservable).restaurant);
    }

    List<Menu> menusOf(Object reservable) {
        return reservable instanceof FestivalEditionRestaurant ? edition(((FestivalEditionRestaurant) reservable).festivalEdition).menus : List.of();
    }

    List<CrossSell> crossSellsOf(Object reservable) { return restaurantOf(reservable).crossSells; }

    // ---- festivals

    ZonedDateTime startsAt(FestivalEdition e) { return day(e.startsInDays); }
    ZonedDateTime endsAt(FestivalEdition e) { return day(e.endsInDays + 1).minusSeconds(1); }

    String state(FestivalEdition e) {
        ZonedDateTime now = now();
        if (now.isAfter(endsAt(e))) return "UNAVAILABLE";
        if (!now.isBefore(day(e.reservationInDays))) return "SALE";
        return !now.isBefore(day(e.presaleInDays)) ? "PRESALE" : "VOUCHER";
    }

    List<FestivalEdition> ongoingEditions(boolean includeVoucher) {
        return editions.stream().filter(e -> !state(e).equals("UNAVAILABLE") && (includeVoucher || !state(e).equals("VOUCHER")))
                .sorted((a, b) -> Integer.compare(a.startsInDays, b.startsInDays)).collect(Collectors.toList());
    }

    FestivalEdition currentEdition(String slug) {
        Festival festival = find(festivals, f -> f.slug.equals(slug));
        return festival == null ? null : find(ongoingEditions(true), e -> e.festival.equals(festival.id));
    }

    // ---- restaurants

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Tag filters: a restaurant must have one of the chosen tags of every chosen type. */
    boolean matchesTags(Restaurant r, List<Map<String, Object>> filters) {
        if (filters == null) return true;
        Map<String, List<Object>> byType = filters.stream().collect(Collectors.groupingBy(f -> (String) f.get("type"),
                Collectors.mapping(f -> f.get("id"), Collectors.toList())));
        return byType.values().stream().allMatch(ids -> ids.stream().anyMatch(r.tags::contains));
    }

    /** Table filter: a free table for the party on one of the days, at one of the hours (slot minutes; none = any). */
    boolean matchesTables(Object reservable, Map<String, Object> filter) {
        if (filter == null) return true;
        int people = ((Number) filter.get("peopleCount")).intValue();
        @SuppressWarnings("unchecked") List<Object> hours = (List<Object>) filter.get("hours");
        List<Integer> minutes = hours.stream().map(h -> ((Number) h).intValue()).collect(Collectors.toList());
        return slots(reservable, (LocalDate) filter.get("startsOn"), (LocalDate) filter.get("endsOn"), false, null).stream()
                .anyMatch(s -> s.sizes.contains(people) && (minutes.isEmpty() || minutes.contains(s.slot)));
    }

    static String fold(String text) { return plain(text.toLowerCase()); }

    /** The text without diacritics. */
    static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replace('ł', 'l').replace('Ł', 'L');
    }

    static boolean matchesQuery(String name, String query) { return fold(name).contains(fold(query.trim())); }

    /** Opening state now: "open", "closing soon" (within the last hour) or "closed". */
    String openingState(Restaurant r) {
        Hours today = todaysHours(r);
        if (today == null) return "closed";
        int now = now().getHour() * 60 + now().getMinute(), from = minutes(today.from), to = minutes(today.to);
        if (now < from || now >= to) return "closed";
        return to - now <= 60 ? "closing soon" : "open";
    }

    Hours todaysHours(Restaurant r) { return find(r.hours, h -> h.day == today().getDayOfWeek().getValue()); }

    // ---- availability

    /** Free tables of a reservable on the days from..to: a slot's sizes are the party sizes that still fit. */
    List<Slot> slots(Object reservable, LocalDate from, LocalDate to, boolean withExtra, Reservation except) {
        List<Slot> out = new ArrayList<>();
        if (reservable instanceof Daily) {
            Restaurant r = ((Daily) reservable).restaurant;
            if (withExtra && extrasOf(r).stream().noneMatch(x -> x.enabled)) return out;
            ZonedDateTime start = withExtra ? extraReservableFrom() : dailyReservableFrom();
            LocalDate last = min(to, today().plusDays(DAYS_AHEAD));
            for (LocalDate date = max(from, start.toLocalDate()); !date.isAfter(last); date = date.plusDays(1)) {
                for (SlotRule rule : r.slots) {
                    if (!rule.days.contains(date.getDayOfWeek().getValue())) continue;
                    for (int minute = minutes(rule.from); minute <= minutes(rule.to); minute += rule.every) {
                        if (at(date, minute).isBefore(start)) continue;
                        int left = rule.seats - taken(reservable, date, minute, except);
                        out.add(slot(date, minute, 1, Math.min(rule.maxGuests, left), rule.discount, left * 4 <= rule.seats, rule.primeTimeFee));
                    }
                }
            }
        } else if (reservable instanceof FestivalEditionRestaurant) {
            FestivalEditionRestaurant f = (FestivalEditionRestaurant) reservable;
            FestivalEdition e = edition(f.festivalEdition);
            if (!state(e).equals("SALE")) return out;
            int seats = f.seats != null ? f.seats : e.seats;
            ZonedDateTime now = now();
            LocalDate last = min(to, endsAt(e).toLocalDate());
            for (LocalDate date = max(max(from, startsAt(e).toLocalDate()), today()); !date.isAfter(last); date = date.plusDays(1)) {
                for (int minute : e.possibleSlots) {
                    if (at(date, minute).isBefore(now)) continue;
                    int left = seats - taken(reservable, date, minute, except);
                    out.add(slot(date, minute, e.minPeopleCount, Math.min(e.maxPeopleCount, left), 0, left * 4 <= seats, null));
                }
            }
        }
        return out;
    }

    private static LocalDate max(LocalDate a, LocalDate b) { return a.isAfter(b) ? a : b; }
    private static LocalDate min(LocalDate a, LocalDate b) { return a.isBefore(b) ? a : b; }

    private static Slot slot(LocalDate date, int minute, int fewest, int most, int discount, boolean runningOut, Double primeTimeFee) {
        Slot s = new Slot();
        s.date = date;
        s.slot = minute;
        s.sizes = new ArrayList<>();
        for (int n = fewest; n <= most; n++) s.sizes.add(n);
        s.discount = discount;
        s.runningOut = runningOut;
        s.primeTimeFee = primeTimeFee;
        return s;
    }

    private int taken(Object reservable, LocalDate date, int minute, Reservation except) {
        String id = reservableId(reservable);
        return reservations.values().stream().filter(r -> r != except && !r.canceled && r.slot == minute && r.date.equals(date)
                && reservableId(r.reservable).equals(id)).mapToInt(r -> r.peopleCount).sum();
    }

    static String reservableId(Object reservable) {
        return reservable instanceof Daily ? ((Daily) reservable).id : ((FestivalEditionRestaurant) reservable).id;
    }

    /** The slot the party can have, or a validation error. */
    Slot requireTable(Object reservable, LocalDate date, int minute, int people, boolean withExtra, Reservation except) {
        Slot slot = find(slots(reservable, date, date, withExtra, except), s -> s.slot == minute);
        if (slot == null) throw invalid("slot", "not_available");
        if (!slot.sizes.contains(people)) throw invalid("people_count", "not_available");
        return slot;
    }

    // ---- reservations

    String newCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append(letters.charAt(random.nextInt(letters.length())));
            code = b.toString();
        } while (reservations.containsKey(code));
        return code;
    }

    String newSecret() { return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()); }

    String newDigits(int count) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < count; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String status(Reservation r) {
        if (r.canceled) return "CANCELED";
        return r.orders.isEmpty() ? "PENDING" : r.orders.get(r.orders.size() - 1).status;
    }

    /** Changes are taken until 30 minutes before the table's time. */
    boolean canBeUpdated(Reservation r) { return !r.canceled && at(r.date, r.slot).isAfter(now().plusMinutes(30)); }

    void requireUpdatable(Reservation r, boolean changesPrice) {
        if (!canBeUpdated(r)) throw invalid("reservation", "cannot_be_updated");
        if (changesPrice && status(r).equals("SUCCEEDED")) throw invalid("reservation", "already_paid");
    }

    /** Festival menus: a count per menu of the restaurant, menusPerPerson for every guest in all. */
    void checkMenus(Reservation r) {
        if (!(r.reservable instanceof FestivalEditionRestaurant)) return;
        int perPerson = edition(((FestivalEditionRestaurant) r.reservable).festivalEdition).menusPerPerson;
        if (r.menus.size() != menusOf(r.reservable).size() || r.menus.stream().anyMatch(n -> n < 0)
                || r.menus.stream().mapToInt(Integer::intValue).sum() != r.peopleCount * perPerson) throw invalid("menus", "invalid");
    }

    /** Chef's menus: menus of the restaurant's enabled extras, at least one and at most one a guest. */
    void checkExtras(Reservation r) {
        Restaurant restaurant = restaurantOf(r.reservable);
        int total = 0;
        for (ExtraAssignment a : r.extras) {
            ReservableExtra x = extra(a.reservableExtraId);
            if (x == null || !x.enabled || !x.restaurant.equals(restaurant.id) || find(x.menus, m -> m.id.equals(a.menuId)) == null || a.quantity < 0)
                throw invalid("reservable_extras", "invalid");
            total += a.quantity;
        }
        if (!r.extras.isEmpty() && (total < 1 || total > r.peopleCount)) throw invalid("reservable_extras", "invalid");
        r.extras.removeIf(a -> a.quantity == 0);
    }

    void setCrossSells(Reservation r, List<Map<String, Object>> list) {
        Map<String, Integer> chosen = new LinkedHashMap<>();
        for (Map<String, Object> item : list) {
            String id = (String) item.get("crossSellId");
            int quantity = ((Number) item.get("quantity")).intValue();
            CrossSell cs = find(crossSellsOf(r.reservable), c -> c.id.equals(id));
            if (cs == null || quantity < 0 || (cs.quantityLimitedToOne && quantity > 1) || (cs.peopleCountLimited && quantity > r.peopleCount))
                throw invalid("cross_sells", "invalid");
            if (quantity > 0) chosen.put(id, quantity);
        }
        r.crossSells = chosen;
    }

    /** Cross-sells limited by the guests follow a smaller party down. */
    void fitCrossSells(Reservation r) {
        for (CrossSell cs : crossSellsOf(r.reservable))
            if (cs.peopleCountLimited) r.crossSells.computeIfPresent(cs.id, (id, n) -> Math.min(n, r.peopleCount));
    }

    /**
     * Expenses: tickets (or prime time fee) for the guests, chef's menus, cross-sells and the reservation fee, less the discount:
     * a percent of all but the fee, a fixed total, or the tickets and menus of some guests.
     */
    PriceValues priceValues(Reservation r) {
        PriceValues p = new PriceValues();
        int people = r.peopleCount;
        double unit = r.reservable instanceof FestivalEditionRestaurant ? price((FestivalEditionRestaurant) r.reservable)
                : r.primeTimeFee != null ? r.primeTimeFee : 0;
        p.baseUnitPrice = unit;
        p.primeTimeFeeIncludedInBaseUnitPrice = r.primeTimeFee;
        p.basePrice = unit * people;
        p.reservableExtrasPrice = r.extras.stream().mapToDouble(a -> a.quantity * extra(a.reservableExtraId).price).sum();
        double crossSells = r.crossSells.entrySet().stream()
                .mapToDouble(e -> e.getValue() * find(crossSellsOf(r.reservable), c -> c.id.equals(e.getKey())).price).sum();
        p.reservationFeeUnitPrice = restaurantOf(r.reservable).reservationFee;
        p.reservationFee = p.reservationFeeUnitPrice * people;
        p.feeablePeopleCount = p.reservationFee > 0 ? people : null;
        p.totalValue = cents(p.basePrice + p.reservableExtrasPrice + crossSells + p.reservationFee);
        double discountable = p.totalValue - p.reservationFee;
        Redeemable d = r.discount;
        p.discountValue = d == null ? 0 : cents(Math.min(p.totalValue, switch (d.type) {
            case "PERCENT" -> discountable * d.value / 100;
            case "PEOPLE_COUNT" -> Math.min(d.value, people) * (p.basePrice + p.reservableExtrasPrice) / people;
            default -> d.value;
        }));
        p.priceToPay = cents(p.totalValue - p.discountValue);
        return p;
    }

    static double cents(double value) { return Math.round(value * 100) / 100.0; }

    List<String> permittedPaymentMethods(Reservation r) {
        List<String> methods = new ArrayList<>(PAYMENT_METHODS);
        if (priceValues(r).priceToPay == 0) methods.add("INTERNAL_PAYMENT_METHOD");
        return methods;
    }

    // ---- discounts

    ZonedDateTime expiresAt(Redeemable d) { return day(d.expiresInDays + 1).minusSeconds(1); }

    long used(Redeemable d) { return reservations.values().stream().filter(r -> r.discount == d && !r.canceled).count(); }

    void redeem(Reservation r, User user, String code) {
        Redeemable d = find(discounts, x -> x.code.equalsIgnoreCase(code.trim()));
        if (d == null || now().isAfter(expiresAt(d))) throw invalid("discount", "discount_not_found");
        if (d.owner != null && !d.owner.equalsIgnoreCase(user.email)) throw invalid("discount", "discountable_user_mismatch");
        if (r.discount != d && used(d) >= d.maxUsesCount) throw invalid("discount", "has_no_remaining_uses");
        if (!d.discountAssignments.isEmpty() && d.discountAssignments.stream().noneMatch(a -> assigned(a, r)))
            throw invalid("discount", "discountable_object_mismatch");
        if (d.type.equals("PEOPLE_COUNT") && d.value > r.peopleCount) throw invalid("discount", "allowed_people_count_exceeded");
        r.discount = d;
    }

    private static boolean assigned(Assignment a, Reservation r) {
        switch (a.discountableType) {
            case "FESTIVAL_EDITION": return r.reservable instanceof FestivalEditionRestaurant && ((FestivalEditionRestaurant) r.reservable).festivalEdition.equals(a.id);
            case "RESERVABLE_EXTRA": return r.extras.stream().anyMatch(x -> x.reservableExtraId.equals(a.id));
            default: return false;
        }
    }

    Object discountable(Assignment a) {
        return a.discountableType.equals("FESTIVAL_EDITION") ? edition(a.id) : a.discountableType.equals("RESERVABLE_EXTRA") ? extra(a.id) : null;
    }

    // ---- users

    String signIn(User user) {
        String token = newSecret();
        tokens.put(token, user);
        return token;
    }

    User newUser(String email, String firstName, String lastName) {
        User user = new User();
        user.email = email;
        user.firstName = firstName;
        user.lastName = lastName;
        user.invitationCode = fold(firstName).replaceAll("[^a-z]", "").toUpperCase() + "-" + newCode().substring(0, 4);
        users.add(user);
        return user;
    }

    static boolean validEmail(String email) { return email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}"); }

    static String phone(String number) {
        String digits = number.replaceAll("[\\s-]", "");
        if (digits.matches("\\d{9}")) digits = "+48" + digits;
        return digits.matches("\\+\\d{10,14}") ? digits : null;
    }

    /** A Polish tax id: ten digits (an optional PL prefix) whose weighted sum checks out. */
    static boolean validVatId(String vatId) {
        String digits = vatId.replaceAll("[\\s-]", "").replaceFirst("^(?i)PL", "");
        if (!digits.matches("\\d{10}")) return false;
        int[] weights = {6, 5, 7, 2, 3, 4, 5, 6, 7};
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += weights[i] * (digits.charAt(i) - '0');
        return sum % 11 == digits.charAt(9) - '0';
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return number.matches("\\d{12,19}") && sum % 10 == 0;
    }

    static String brand(String number) {
        if (number.startsWith("4")) return "visa";
        if (number.matches("(5[1-5]|2[2-7]).*")) return "mastercard";
        return number.matches("(50|5[6-9]|6).*") ? "maestro" : "unknown";
    }
}
