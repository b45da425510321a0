// A stand-in for the app's backend, not the real server: the GraphQL schema's resolvers over the store.
package pl.lorretec.restaurantclub.backend;

import static pl.lorretec.restaurantclub.backend.Store.find;
import static pl.lorretec.restaurantclub.backend.Store.invalid;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import pl.lorretec.restaurantclub.backend.Store.ApiError;
import pl.lorretec.restaurantclub.backend.Store.Card;
import pl.lorretec.restaurantclub.backend.Store.Daily;
import pl.lorretec.restaurantclub.backend.Store.ExtraAssignment;
import pl.lorretec.restaurantclub.backend.Store.FestivalEdition;
import pl.lorretec.restaurantclub.backend.Store.FestivalEditionRestaurant;
import pl.lorretec.restaurantclub.backend.Store.Order;
import pl.lorretec.restaurantclub.backend.Store.Reservation;
import pl.lorretec.restaurantclub.backend.Store.Restaurant;
import pl.lorretec.restaurantclub.backend.Store.Slot;
import pl.lorretec.restaurantclub.backend.Store.User;

final class Api {
    private final Store store;
    private final Supplier<String> base;
    private final GraphQL graphQL;

    Api(Store store, Path schema, Supplier<String> base) {
        this.store = store;
        this.base = base;
        TypeResolver byClass = env -> env.getSchema().getObjectType(env.getObject().getClass().getSimpleName());
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("Date", LocalDate::parse))
                .scalar(scalar("ISO8601DateTime", OffsetDateTime::parse))
                .type("Query", t -> t.dataFetchers(queries()))
                .type("Mutation", t -> t.dataFetchers(mutations()));
        for (String type : List.of("Reservable", "Discountable", "Purchase", "SearchResult")) wiring.type(type, t -> t.typeResolver(byClass));
        types().forEach((type, fetchers) -> wiring.type(type, t -> t.dataFetchers(fetchers)));
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(schema.toFile()), wiring.build()))
                .defaultDataFetcherExceptionHandler(p -> {
                    Throwable t = p.getException();
                    ApiError e = t instanceof ApiError ? (ApiError) t : Store.error("internal", "Internal server error: " + t);
                    if (!(t instanceof ApiError)) t.printStackTrace();
                    return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(GraphqlErrorBuilder.newError()
                            .message(e.getMessage()).path(p.getPath()).location(p.getSourceLocation()).extensions(e.extensions).build()).build());
                })
                .build();
    }

    /** Runs one request; the caller passes the bearer token and the user's location headers, when sent. */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, String token, Double lat, Double lng) {
        Map<String, Object> context = new HashMap<>();
        if (token != null) context.put("token", token);
        if (lat != null && lng != null) context.put("location", new double[] {lat, lng});
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(context).build();
        synchronized (store) {
            return graphQL.execute(input).toSpecification();
        }
    }

    private static GraphQLScalarType scalar(String name, Function<String, Object> parse) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value instanceof LocalDate || value instanceof String ? value.toString() : DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((TemporalAccessor) value);
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                try {
                    return parse.apply(input.toString());
                } catch (DateTimeParseException e) {
                    throw new CoercingParseValueException("Invalid " + name + ": " + input);
                }
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                if (!(input instanceof StringValue)) throw new CoercingParseLiteralException("Invalid " + name);
                return parseValue(((StringValue) input).getValue(), context, locale);
            }
        }).build();
    }

    // ---- helpers

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    String url(String path) { return base.get() + path; }

    Map<String, Object> image(String name) {
        return name == null ? null : m("preview", url("/images/" + name + ".png"), "thumbnail", url("/images/" + name + "-thumb.png"));
    }

    private static <T> T arg(DataFetchingEnvironment env, String name) { return env.getArgument(name); }

    private static <T> T src(DataFetchingEnvironment env) { return env.getSource(); }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) { return (T) value; }

    /** The user the request's token names; null without a token or for a session the backend no longer knows (the user query then answers null). */
    private User userOrNull(DataFetchingEnvironment env) {
        String token = env.getGraphQlContext().get("token");
        return token == null ? null : store.tokens.get(token);
    }

    private User user(DataFetchingEnvironment env) {
        User user = userOrNull(env);
        if (user == null) throw Store.notAuthorized();
        return user;
    }

    private Reservation mine(DataFetchingEnvironment env, String code) {
        User user = user(env);
        Reservation r = store.reservations.get(code);
        if (r == null || !r.user.equals(user.email)) throw invalid("code", "not_found");
        return r;
    }

    /** Cursor paging: the cursor is the opaque offset of the next node. */
    static Map<String, Object> page(List<?> all, String cursor, Integer limit) {
        int from;
        try {
            from = cursor == null ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode(cursor)));
        } catch (IllegalArgumentException e) {
            throw invalid("cursor", "invalid");
        }
        if (from < 0 || (limit != null && limit < 1)) throw invalid(from < 0 ? "cursor" : "limit", "invalid");
        int to = limit == null ? all.size() : (int) Math.min(all.size(), (long) from + limit);
        List<?> nodes = all.subList(Math.min(from, all.size()), Math.max(to, Math.min(from, all.size())));
        String end = nodes.isEmpty() ? null : Base64.getEncoder().encodeToString(String.valueOf(from + nodes.size()).getBytes());
        return m("nodes", nodes, "pageInfo", m("hasNextPage", to < all.size(), "endCursor", end), "totalCount", all.size());
    }

    private Stream<Restaurant> inRegion(String regionId) {
        return store.restaurants.stream().filter(r -> regionId == null || r.region.equals(regionId));
    }

    private Object reservable(Map<String, Object> input) {
        String id = (String) input.get("id");
        switch ((String) input.get("type")) {
            case "Daily": {
                Restaurant r = id.startsWith("daily-") ? store.restaurant(id.substring(6)) : null;
                return r == null ? null : new Daily(r);
            }
            case "FestivalEditionRestaurant": return find(store.festivalRestaurants, f -> f.id.equals(id));
            default: return null;
        }
    }

    // ---- queries

    private Map<String, DataFetcher> queries() {
        Map<String, DataFetcher> q = new HashMap<>();
        q.put("clientConfigs", env -> m("mgmEnabled", store.clientConfig.mgmEnabled,
                "d2dDefaultReservableFrom", store.dailyDefaultReservableFrom(), "d2dReservableFrom", store.dailyReservableFrom(),
                "reservableExtraDefaultReservableFrom", store.extraDefaultReservableFrom(), "reservableExtraReservableFrom", store.extraReservableFrom()));
        q.put("currentFestivalEdition", env -> store.currentEdition(arg(env, "slug")));
        q.put("documents", env -> m("nodes", store.documents.stream().filter(d -> d.type.equals(arg(env, "type"))
                && (d.festivalEditionId == null ? arg(env, "festivalEditionId") == null : d.festivalEditionId.equals(arg(env, "festivalEditionId"))))
                .collect(Collectors.toList())));
        q.put("festivalEdition", env -> {
            FestivalEdition e = store.edition(arg(env, "id"));
            if (e == null) throw invalid("id", "not_found");
            return e;
        });
        q.put("festivalEditionRestaurant", env -> {
            String id = arg(env, "id");
            return id != null ? find(store.festivalRestaurants, f -> f.id.equals(id))
                    : store.festivalRestaurant(arg(env, "festivalId"), arg(env, "restaurantId"));
        });
        q.put("festivalEditionRestaurants", env -> {
            String festivalId = arg(env, "festivalId"), regionId = arg(env, "regionId"), query = arg(env, "query");
            List<FestivalEdition> ongoing = store.ongoingEditions(true);
            List<FestivalEditionRestaurant> list = store.festivalRestaurants.stream()
                    .filter(f -> festivalId != null ? f.festivalEdition.equals(festivalId) : ongoing.contains(store.edition(f.festivalEdition)))
                    .filter(f -> {
                        Restaurant r = store.restaurant(f.restaurant);
                        return r.region.equals(regionId) && (query == null || Store.matchesQuery(r.name, query))
                                && store.matchesTags(r, arg(env, "tags")) && store.matchesTables(f, arg(env, "reservationFilter"));
                    }).collect(Collectors.toList());
            return page(list, arg(env, "cursor"), arg(env, "limit"));
        });
        q.put("mgmInvitationCode", env -> store.clientConfig.mgmEnabled ? user(env).invitationCode : null);
        q.put("myDiscounts", env -> {
            User user = user(env);
            return m("nodes", store.discounts.stream().filter(d -> user.email.equalsIgnoreCase(d.owner)).collect(Collectors.toList()));
        });
        q.put("myPurchases", env -> {
            User user = user(env);
            List<Reservation> mine = store.reservations.values().stream().filter(r -> r.user.equals(user.email)).collect(Collectors.toList());
            Collections.reverse(mine);
            return page(mine, arg(env, "cursor"), arg(env, "limit"));
        });
        q.put("ongoingFestivalEditions", env -> store.ongoingEditions(Boolean.TRUE.equals(arg(env, "includeVoucher"))));
        q.put("payuPaymentMethods", env -> m("payByLinks", store.payByLinks));
        q.put("popularRestaurants", env -> inRegion(arg(env, "regionId"))
                .sorted(Comparator.comparingLong((Restaurant r) -> r.ratingCount + 10 * store.reservations.values().stream()
                        .filter(x -> store.restaurantOf(x.reservable) == r).count()).reversed())
                .limit(5).collect(Collectors.toList()));
        q.put("regions", env -> store.regions);
        q.put("reservableExtra", env -> {
            Store.ReservableExtra x = store.extra(arg(env, "id"));
            if (x == null) throw invalid("id", "not_found");
            return x;
        });
        q.put("reservableExtras", env -> {
            List<String> regionIds = arg(env, "regionIds");
            return m("nodes", store.reservableExtras.stream().filter(x -> x.enabled
                    && (regionIds == null || regionIds.contains(store.restaurant(x.restaurant).region))).collect(Collectors.toList()));
        });
        q.put("reservation", env -> {
            User user = user(env);
            Reservation r = store.reservations.get((String) arg(env, "code"));
            return r != null && r.user.equals(user.email) ? r : null;
        });
        q.put("restaurant", env -> store.restaurant(arg(env, "id")));
        q.put("restaurants", env -> {
            List<String> ids = arg(env, "ids");
            Map<String, Object> area = arg(env, "area");
            Map<String, Object> point = area == null ? null : cast(area.get("point"));
            Function<Restaurant, Double> distance = r -> r.latitude == null ? Double.MAX_VALUE
                    : Store.distanceKm((Double) point.get("lat"), (Double) point.get("lng"), r.latitude, r.longitude);
            Stream<Restaurant> list = inRegion(arg(env, "regionId"))
                    .filter(r -> ids == null || ids.contains(r.id))
                    .filter(r -> area == null || distance.apply(r) <= (Double) area.get("radius"))
                    .filter(r -> store.matchesTags(r, arg(env, "tags")) && store.matchesTables(new Daily(r), arg(env, "reservationFilter")));
            if (ids != null) list = list.sorted(Comparator.comparingInt(r -> ids.indexOf(r.id)));
            if (area != null) list = list.sorted(Comparator.comparing(distance));
            return page(list.collect(Collectors.toList()), arg(env, "cursor"), arg(env, "limit"));
        });
        q.put("search", env -> {
            String query = arg(env, "query"), regionId = arg(env, "regionId");
            if (query.isBlank()) return List.of();
            List<Restaurant> restaurants = inRegion(regionId).collect(Collectors.toList());
            Set<String> used = restaurants.stream().flatMap(r -> r.tags.stream()).collect(Collectors.toSet());
            List<Object> found = new ArrayList<>();
            restaurants.stream().filter(r -> Store.matchesQuery(r.name, query)).forEach(found::add);
            store.tags.stream().filter(t -> used.contains(t.id) && Store.matchesQuery(t.name, query)).forEach(found::add);
            return found;
        });
        q.put("slots", env -> {
            Object reservable = reservable(arg(env, "reservable"));
            if (reservable == null) throw invalid("reservable", "not_found");
            Map<String, Object> range = arg(env, "dateRange");
            return store.slots(reservable, (LocalDate) range.get("startsOn"), (LocalDate) range.get("endsOn"), Boolean.TRUE.equals(arg(env, "withReservableExtra")), null);
        });
        q.put("tags", env -> {
            String festivalId = arg(env, "festivalId");
            Set<String> scope = festivalId == null ? null
                    : store.festivalRestaurants(festivalId).stream().map(f -> f.restaurant).collect(Collectors.toSet());
            Set<String> used = inRegion(arg(env, "regionId")).filter(r -> scope == null || scope.contains(r.id))
                    .flatMap(r -> r.tags.stream()).collect(Collectors.toSet());
            return store.tags.stream().filter(t -> used.contains(t.id)).collect(Collectors.toList());
        });
        q.put("user", this::userOrNull);
        return q;
    }

    // ---- mutations

    private Map<String, DataFetcher> mutations() {
        Map<String, DataFetcher> q = new HashMap<>();
        q.put("createUser", env -> {
            String email = ((String) arg(env, "email")).trim(), firstName = arg(env, "firstName"), lastName = arg(env, "lastName"), password = arg(env, "password");
            Map<String, String> problems = new LinkedHashMap<>();
            if (email.isEmpty()) problems.put("email", "blank");
            else if (!Store.validEmail(email)) problems.put("email", "invalid");
            else if (store.user(email) != null) problems.put("email", "taken");
            if (firstName.isBlank()) problems.put("first_name", "blank");
            if (lastName.isBlank()) problems.put("last_name", "blank");
            if (password.length() < 6) problems.put("password", "too_short");
            if (!problems.isEmpty()) throw Store.invalid(problems);
            User user = store.newUser(email, firstName.trim(), lastName.trim());
            user.password = password;
            user.newsletterConsent = arg(env, "newsletterConsent");
            sendMailLink(user);
            return m("authToken", store.signIn(user), "user", user);
        });
        q.put("signIn", env -> {
            User user = store.user(((String) arg(env, "email")).trim());
            if (user == null || user.password == null || !user.password.equals(arg(env, "password"))) throw invalid("credentials", "invalid");
            return m("authToken", store.signIn(user), "user", user);
        });
        q.put("facebookSignIn", env -> socialSignIn(arg(env, "token"), "first_name", "last_name"));
        q.put("googleSignIn", env -> socialSignIn(arg(env, "idToken"), "given_name", "family_name"));
        q.put("signOut", env -> {
            user(env);
            store.tokens.remove((String) env.getGraphQlContext().get("token"));
            return true;
        });
        q.put("resetPassword", env -> {
            String email = ((String) arg(env, "email")).trim();
            if (!Store.validEmail(email)) throw invalid("email", "invalid");
            User user = store.user(email);
            if (user != null) {
                String secret = store.newSecret();
                store.resetLinks.put(secret, user);
                System.out.println("[mail to " + user.email + "] Set a new password: " + url("/reset-password?token=" + secret));
            }
            return true;
        });
        q.put("updateUser", env -> {
            User user = user(env);
            String firstName = arg(env, "firstName"), lastName = arg(env, "lastName"), phoneNumber = arg(env, "phoneNumber");
            if ((firstName != null && firstName.isBlank()) || (lastName != null && lastName.isBlank()))
                throw invalid(firstName != null && firstName.isBlank() ? "first_name" : "last_name", "blank");
            String phone = phoneNumber == null ? null : Store.phone(phoneNumber);
            if (phoneNumber != null && phone == null) throw invalid("phone_number", "invalid");
            if (firstName != null) user.firstName = firstName.trim();
            if (lastName != null) user.lastName = lastName.trim();
            if (phone != null && !phone.equals(user.phoneNumber)) {
                user.phoneNumber = phone;
                user.phoneVerified = false;
            }
            return user;
        });
        q.put("sendSmsCode", env -> {
            User user = user(env);
            String phone = Store.phone(arg(env, "phoneNumber"));
            if (phone == null) throw invalid("phone_number", "invalid");
            user.phoneNumber = phone;
            user.phoneVerified = false;
            user.smsCode = store.newDigits(4);
            user.smsTries = 0;
            System.out.println("[sms to " + phone + "] Your verification code: " + user.smsCode);
            return user;
        });
        q.put("verifySmsCode", env -> {
            User user = user(env);
            if (user.smsCode != null && user.smsTries >= 3) throw Store.error("user_code_verifier_threshold_exceeded", "Too many wrong codes; request a new one");
            if (user.smsCode == null || !user.smsCode.equals(((String) arg(env, "code")).trim())) {
                user.smsTries++;
                throw Store.error("user_verification_code_invalid", "The verification code is invalid");
            }
            user.smsCode = null;
            user.phoneVerified = true;
            return user;
        });
        q.put("setDefaultCard", env -> {
            User user = user(env);
            Card card = card(user, arg(env, "id"));
            user.cards.forEach(c -> c.isDefault = c == card);
            return true;
        });
        q.put("deleteCard", env -> {
            User user = user(env);
            Card card = card(user, arg(env, "id"));
            if (card.isDefault && user.cards.size() > 1) throw Store.error("validation", "Removing default card when there are other cards is forbidden");
            user.cards.remove(card);
            return true;
        });
        q.put("createDailyReservation", env -> {
            User user = user(env);
            Restaurant restaurant = store.restaurant(arg(env, "restaurantId"));
            if (restaurant == null) throw invalid("restaurant", "not_found");
            Reservation r = new Reservation();
            r.reservable = new Daily(restaurant);
            List<Map<String, Object>> extras = arg(env, "reservableExtras");
            r.extras = extras == null ? new ArrayList<>() : extras.stream().map(Api::extraAssignment).collect(Collectors.toList());
            return create(r, user, env, !r.extras.isEmpty());
        });
        q.put("createFestivalReservation", env -> {
            User user = user(env);
            FestivalEditionRestaurant f = store.festivalRestaurant(arg(env, "festivalId"), arg(env, "restaurantId"));
            if (f == null) throw invalid("festival", "not_found");
            Reservation r = new Reservation();
            r.reservable = f;
            r.menus = new ArrayList<>(arg(env, "menus"));
            return create(r, user, env, false);
        });
        q.put("updateDailyReservation", env -> update(env, Daily.class));
        q.put("updateFestivalReservation", env -> update(env, FestivalEditionRestaurant.class));
        q.put("redeemDiscount", env -> {
            Reservation r = mine(env, arg(env, "code"));
            store.requireUpdatable(r, true);
            store.redeem(r, user(env), arg(env, "redeemCode"));
            return r;
        });
        q.put("purchaseReservation", env -> {
            User user = user(env);
            Reservation r = mine(env, arg(env, "code"));
            store.requireUpdatable(r, true);
            double amount = store.priceValues(r).priceToPay;
            String method = arg(env, "paymentMethod"), provider = arg(env, "paymentProvider"), checkout = null;
            Map<String, Object> params = arg(env, "paymentExtraParams");
            Map<String, Object> extra = params == null ? Map.of() : params;
            Order order = new Order();
            order.createdAt = store.now().toOffsetDateTime();
            order.paymentMethod = method;
            order.paymentProvider = provider;
            if (amount > 0) {
                if (!Store.PAYMENT_METHODS.contains(provider + "_" + method)) throw invalid("payment_method", "not_permitted");
                switch (method) {
                    case "CARD": {
                        String cardId = arg(env, "creditCardId");
                        if (find(user.cards, c -> cardId == null ? c.isDefault : c.id.equals(cardId)) == null) throw invalid("credit_card", "not_found");
                        break;
                    }
                    case "BLIK_AUTHORIZATION_CODE":
                        if (extra.get("blikCode") == null || !((String) extra.get("blikCode")).matches("\\d{6}")) throw invalid("blik_code", "invalid");
                        break;
                    case "VISA_MOBILE":
                        if (extra.get("vmPhoneNumber") == null || Store.phone((String) extra.get("vmPhoneNumber")) == null) throw invalid("phone_number", "invalid");
                        break;
                    default:
                        if (find(store.payByLinks, p -> p.value.equals(extra.get("pblMethodValue"))) == null) throw invalid("pbl_method_value", "invalid");
                        checkout = url("/checkout/" + r.code);
                }
                order.status = "PENDING";
                System.out.println("[payment] reservation " + r.code + ": " + amount + " PLN by " + provider + " " + method
                        + " goes to a billing service this stand-in does not reach; the order stays unpaid");
            } else {
                order.status = "SUCCEEDED";
            }
            r.orders.add(order);
            return m("reservation", r, "checkoutPageUrl", checkout);
        });
        q.put("cancelReservation", env -> {
            Reservation r = mine(env, arg(env, "code"));
            if (!store.canBeUpdated(r)) throw invalid("reservation", "cannot_be_canceled");
            r.canceled = true;
            r.orders.stream().filter(o -> o.status.equals("PENDING")).forEach(o -> o.status = "CANCELED");
            return r;
        });
        return q;
    }

    private Map<String, Object> socialSignIn(String token, String firstNameClaim, String lastNameClaim) {
        Map<String, Object> claims = Backend.jwtClaims(token);
        if (claims == null) throw invalid("token", "invalid");
        String email = claims.get("email") instanceof String ? ((String) claims.get("email")).trim() : "";
        if (email.isEmpty()) throw invalid("email", "blank");
        User user = store.user(email);
        if (user == null) {
            String[] name = claims.get("name") instanceof String ? ((String) claims.get("name")).split(" ", 2) : new String[0];
            user = store.newUser(email, claim(claims, firstNameClaim, name, 0), claim(claims, lastNameClaim, name, 1));
        }
        user.verified = true;
        return m("authToken", store.signIn(user), "user", user);
    }

    private static String claim(Map<String, Object> claims, String key, String[] name, int part) {
        return claims.get(key) instanceof String ? (String) claims.get(key) : name.length > part ? name[part] : "";
    }

    private void sendMailLink(User user) {
        String secret = store.newSecret();
        store.mailLinks.put(secret, user);
        System.out.println("[mail to " + user.email + "] Confirm your e-mail address: " + url("/verify-email?token=" + secret));
    }

    private static Card card(User user, String id) {
        Card card = find(user.cards, c -> c.id.equals(id));
        if (card == null) throw invalid("card", "not_found");
        return card;
    }

    private static ExtraAssignment extraAssignment(Map<String, Object> input) {
        ExtraAssignment a = new ExtraAssignment();
        a.reservableExtraId = (String) input.get("reservableExtraId");
        a.menuId = (String) input.get("menuId");
        a.quantity = (Integer) input.get("quantity");
        return a;
    }

    private Reservation create(Reservation r, User user, DataFetchingEnvironment env, boolean withExtra) {
        r.date = arg(env, "date");
        r.slot = arg(env, "slot");
        r.peopleCount = arg(env, "peopleCount");
        Slot slot = store.requireTable(r.reservable, r.date, r.slot, r.peopleCount, withExtra, null);
        r.primeTimeFee = slot.primeTimeFee;
        r.slotDiscountValue = slot.discount;
        store.checkMenus(r);
        store.checkExtras(r);
        r.id = r.code = store.newCode();
        r.user = user.email;
        r.createdAt = store.now().toOffsetDateTime();
        store.reservations.put(r.code, r);
        return r;
    }

    /** Applies the arguments sent (an argument left out keeps its value); on a refused change nothing changes. */
    private Reservation update(DataFetchingEnvironment env, Class<?> kind) {
        Reservation r = mine(env, arg(env, "code"));
        if (!kind.isInstance(r.reservable)) throw invalid("reservation", "invalid_type");
        boolean changesPrice = Stream.of("menus", "peopleCount", "crossSellsList", "reservableExtras").anyMatch(env::containsArgument);
        store.requireUpdatable(r, changesPrice);
        Reservation old = new Reservation();
        copy(r, old);
        try {
            if (env.containsArgument("notes")) r.notes = arg(env, "notes");
            if (env.containsArgument("vatId")) {
                String vatId = arg(env, "vatId");
                if (vatId != null && !vatId.isBlank() && !Store.validVatId(vatId)) throw invalid("vat_id", "invalid");
                r.vatId = vatId == null || vatId.isBlank() ? null : vatId.trim();
            }
            if (arg(env, "peopleCount") != null) {
                store.requireTable(r.reservable, r.date, r.slot, arg(env, "peopleCount"), false, r);
                r.peopleCount = arg(env, "peopleCount");
                store.fitCrossSells(r);
                if (r.discount != null && r.discount.type.equals("PEOPLE_COUNT") && r.discount.value > r.peopleCount) r.discount = null;
            }
            if (arg(env, "menus") != null) r.menus = new ArrayList<>(arg(env, "menus"));
            if (arg(env, "crossSellsList") != null) store.setCrossSells(r, arg(env, "crossSellsList"));
            if (arg(env, "reservableExtras") != null) {
                r.extras = Api.<List<Map<String, Object>>>arg(env, "reservableExtras").stream().map(Api::extraAssignment).collect(Collectors.toList());
                if (r.extras.isEmpty()) throw invalid("reservable_extras", "invalid");
            }
            store.checkMenus(r);
            store.checkExtras(r);
        } catch (ApiError e) {
            copy(old, r);
            throw e;
        }
        return r;
    }

    private static void copy(Reservation from, Reservation to) {
        to.peopleCount = from.peopleCount;
        to.notes = from.notes;
        to.vatId = from.vatId;
        to.discount = from.discount;
        to.menus = new ArrayList<>(from.menus);
        to.crossSells = new LinkedHashMap<>(from.crossSells);
        to.extras = new ArrayList<>(from.extras);
    }

    // ---- fields the store keeps in another form

    private Map<String, Map<String, DataFetcher>> types() {
        Map<String, Map<String, DataFetcher>> t = new HashMap<>();
        t.put("Restaurant", Map.ofEntries(
                Map.entry("zone", env -> m("name", this.<Restaurant>src(env).zone)),
                Map.entry("region", env -> store.region(this.<Restaurant>src(env).region)),
                Map.entry("distance", env -> {
                    double[] at = env.getGraphQlContext().get("location");
                    Restaurant r = src(env);
                    return at == null || r.latitude == null ? null : Math.round(Store.distanceKm(at[0], at[1], r.latitude, r.longitude) * 100) / 100.0;
                }),
                Map.entry("imageFiles", env -> {
                    List<String> images = this.<Restaurant>src(env).images;
                    List<Map<String, Object>> files = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) files.add(m("preview", url("/images/" + images.get(i) + ".png"), "position", i + 1));
                    return files;
                }),
                Map.entry("tags", env -> store.tagsOf(src(env))),
                Map.entry("menuFileUrl", env -> this.<Restaurant>src(env).menu ? url("/menus/" + this.<Restaurant>src(env).id + ".pdf") : null),
                Map.entry("openingState", env -> store.openingState(src(env))),
                Map.entry("openingHoursToday", env -> store.todaysHours(src(env))),
                Map.entry("openingHours", env -> this.<Restaurant>src(env).hours.stream()
                        .map(h -> m("day", String.valueOf(h.day), "from", h.from, "to", h.to)).collect(Collectors.toList())),
                Map.entry("reservableExtras", env -> store.extrasOf(src(env))),
                Map.entry("reservables", env -> {
                    Restaurant r = src(env);
                    List<Object> list = new ArrayList<>();
                    if (!r.slots.isEmpty()) list.add(new Daily(r));
                    store.festivalRestaurants.stream().filter(f -> f.restaurant.equals(r.id) && !store.state(store.edition(f.festivalEdition)).equals("UNAVAILABLE"))
                            .forEach(list::add);
                    return list;
                })));
        t.put("Daily", Map.of(
                "slotDefinitions", env -> List.of(m("duration", this.<Daily>src(env).restaurant.slotDuration)),
                "crossSells", env -> this.<Daily>src(env).restaurant.crossSells));
        t.put("FestivalEditionRestaurant", Map.of(
                "festivalEdition", env -> store.edition(this.<FestivalEditionRestaurant>src(env).festivalEdition),
                "restaurant", env -> store.restaurant(this.<FestivalEditionRestaurant>src(env).restaurant),
                "price", env -> store.price(this.<FestivalEditionRestaurant>src(env)),
                "menus", env -> store.menusOf(src(env)),
                "menusPerPerson", env -> store.edition(this.<FestivalEditionRestaurant>src(env).festivalEdition).menusPerPerson,
                "crossSells", env -> store.crossSellsOf(src(env))));
        t.put("FestivalEdition", Map.of(
                "festival", env -> store.festival(this.<FestivalEdition>src(env).festival),
                "startsAt", env -> store.startsAt(src(env)),
                "endsAt", env -> store.endsAt(src(env)),
                "presaleStartsAt", env -> store.day(this.<FestivalEdition>src(env).presaleInDays),
                "reservationStartsAt", env -> store.day(this.<FestivalEdition>src(env).reservationInDays),
                "state", env -> store.state(src(env)),
                "slots", env -> List.of(m("possibleSlots", this.<FestivalEdition>src(env).possibleSlots))));
        t.put("Festival", Map.of(
                "image", env -> image(this.<Store.Festival>src(env).image),
                "logo", env -> image(this.<Store.Festival>src(env).logo)));
        t.put("Sponsor", Map.of("image", env -> image(this.<Store.Sponsor>src(env).image)));
        t.put("CrossSell", Map.of("image", env -> image(this.<Store.CrossSell>src(env).image)));
        t.put("ReservableExtra", Map.of(
                "image", env -> image(this.<Store.ReservableExtra>src(env).image),
                "restaurant", env -> store.restaurant(this.<Store.ReservableExtra>src(env).restaurant),
                "defaultReservableFrom", env -> store.extraDefaultReservableFrom()));
        t.put("Redeemable", Map.of(
                "expiresAt", env -> store.expiresAt(src(env)),
                "used", env -> store.used(src(env)),
                "discountAssignments", env -> this.<Store.Redeemable>src(env).discountAssignments.stream()
                        .map(a -> m("discountableType", a.discountableType, "discountable", store.discountable(a))).collect(Collectors.toList())));
        t.put("Card", Map.of("default", env -> this.<Card>src(env).isDefault));
        t.put("PayByLink", Map.of("brandImageUrl", env -> url("/images/" + this.<Store.PayByLink>src(env).image + ".png")));
        t.put("Reservation", Map.of(
                "status", env -> store.status(src(env)),
                "canBeUpdated", env -> store.canBeUpdated(src(env)),
                "priceValues", env -> store.priceValues(src(env)),
                "reservationCrossSells", env -> {
                    Reservation r = src(env);
                    return r.crossSells.entrySet().stream().map(e -> m("crossSell", find(store.crossSellsOf(r.reservable), c -> c.id.equals(e.getKey())),
                            "quantity", e.getValue())).collect(Collectors.toList());
                },
                "reservableExtras", env -> this.<Reservation>src(env).extras.stream().map(a -> store.extra(a.reservableExtraId)).distinct().collect(Collectors.toList()),
                "reservableExtraAssignments", env -> this.<Reservation>src(env).extras.stream().map(a -> {
                    Store.ReservableExtra x = store.extra(a.reservableExtraId);
                    return m("reservableExtraId", x.id, "reservableExtra", x, "menuId", a.menuId, "menu", find(x.menus, mm -> mm.id.equals(a.menuId)), "quantity", a.quantity);
                }).collect(Collectors.toList()),
                "permittedPaymentMethods", env -> store.permittedPaymentMethods(src(env))));
        return t;
    }

    /** The remote config's "discovery" value: sections built from the store's tags and restaurants. */
    List<Map<String, Object>> discovery() {
        Function<String, Map<String, Object>> tag = id -> {
            Store.Tag t = store.tag(id);
            return m("lowercase_localized_name", t.name.toLowerCase(new Locale("pl")), "type", t.type,
                    "image_url", url("/images/" + (t.photo != null ? t.photo : t.id) + ".png"));
        };
        return store.discovery.stream().map(s -> {
            switch (s.type) {
                case "restaurants": return m("type", s.type, "name", s.name, "tag", tag.apply(s.tag));
                case "tags": return m("type", s.type, "name", s.name, "tags", s.tags.stream().map(tag).collect(Collectors.toList()));
                default: return m("type", s.type, "name", s.name, "restaurants", s.restaurants.stream().map(id -> m("id", id)).collect(Collectors.toList()));
            }
        }).collect(Collectors.toList());
    }
}
