/*
 * Fetches one reservation by its code through a GraphQL query and turns the JSON reply into a tree
 * of immutable objects. The query object holds the single required variable, exposes the minified
 * document, operation id and name, and hands request-body building and reply parsing to Apollo
 * helpers; the parser calls back into Data.Mapper. Mapping runs Data, then Reservation, then
 * Reservable, with each level reading its own fields from the shared reader and passing fragment
 * contents to the fragment classes' mappers. Marshalling walks the same tree in the same field
 * order to write it back. Each model type computes its toString and hashCode once, on first use,
 * and caches them.
 */
package pl.lorretec.restaurantclub.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import pl.lorretec.restaurantclub.api.fragment.DailyReservationExtra;
import pl.lorretec.restaurantclub.api.fragment.DailyReservationSummary;
import pl.lorretec.restaurantclub.api.fragment.ExpensesFragment;
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationExtra;
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationSummary;
import pl.lorretec.restaurantclub.api.fragment.ReservableExtraAssignments;
import pl.lorretec.restaurantclub.api.fragment.ReservationCommon;
import pl.lorretec.restaurantclub.api.type.ProviderSpecificPaymentMethodEnum;

/**
 * Data appears as both the raw and the wrapped type parameter, which is why wrapData hands back
 * its argument unchanged.
 */
public final class GetReservationSummaryQuery implements Query<GetReservationSummaryQuery.Data, GetReservationSummaryQuery.Data, GetReservationSummaryQuery.Variables> {
    /**
     * Returned unchanged by operationId(); the request composer can send it with, or instead of,
     * the document text when automatic persisted queries are switched on.
     */
    public static final String OPERATION_ID = "97daa7be96f9555577d7ee7f532bdcb02ce785800fe83e59cbe6ac7804369994";

    /**
     * Minified once when the class loads. The text has the query followed by every fragment it
     * spreads, directly or through other fragments, because a GraphQL document must define each
     * fragment it spreads. The selections here must stay in step with the $responseFields arrays
     * and the fragment mappers: the two spreads on reservable are matched by the type conditions
     * FestivalEditionRestaurant and Daily in Reservable.Fragments.Mapper, and the five spreads on
     * the reservation are matched by Reservation.Fragments.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetReservationSummary($code: String!) {\n"
                    + "  reservation(code: $code) {\n"
                    + "    __typename\n"
                    + "    reservable {\n"
                    + "      __typename\n"
                    + "      ...festivalReservationSummary\n"
                    + "      ...dailyReservationSummary\n"
                    + "    }\n"
                    + "    ...reservationCommon\n"
                    + "    ...expensesFragment\n"
                    + "    ...festivalReservationExtra\n"
                    + "    ...dailyReservationExtra\n"
                    + "    ...reservableExtraAssignments\n"
                    + "    permittedPaymentMethods\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment reservationCommon on Reservation {\n"
                    + "  __typename\n"
                    + "  ...basicReservation\n"
                    + "  ...reservationModification\n"
                    + "  notes\n"
                    + "  vatId\n"
                    + "}\n"
                    + "fragment expensesFragment on Reservation {\n"
                    + "  __typename\n"
                    + "  peopleCount\n"
                    + "  discount {\n"
                    + "    __typename\n"
                    + "    code\n"
                    + "  }\n"
                    + "  reservable {\n"
                    + "    __typename\n"
                    + "    ... festivalPriceForRestaurant\n"
                    + "  }\n"
                    + "  reservationCrossSells {\n"
                    + "    __typename\n"
                    + "    crossSell {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "      price\n"
                    + "    }\n"
                    + "    quantity\n"
                    + "  }\n"
                    + "  priceValues {\n"
                    + "    __typename\n"
                    + "    basePrice\n"
                    + "    discountValue\n"
                    + "    priceToPay\n"
                    + "    totalValue\n"
                    + "    primeTimeFeeIncludedInBaseUnitPrice\n"
                    + "    baseUnitPrice\n"
                    + "    reservableExtrasPrice\n"
                    + "  }\n"
                    + "  ...reservationFee\n"
                    + "}\n"
                    + "fragment festivalReservationExtra on Reservation {\n"
                    + "  __typename\n"
                    + "  ...menu\n"
                    + "  discount {\n"
                    + "    __typename\n"
                    + "    ...basicRedeemable\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment dailyReservationExtra on Reservation {\n"
                    + "  __typename\n"
                    + "  slotDiscountValue\n"
                    + "}\n"
                    + "fragment reservableExtraAssignments on Reservation {\n"
                    + "  __typename\n"
                    + "  reservableExtraAssignments {\n"
                    + "    __typename\n"
                    + "    reservableExtraId\n"
                    + "    reservableExtra {\n"
                    + "      __typename\n"
                    + "      name\n"
                    + "    }\n"
                    + "    menuId\n"
                    + "    quantity\n"
                    + "    menu {\n"
                    + "      __typename\n"
                    + "      label\n"
                    + "      positions {\n"
                    + "        __typename\n"
                    + "        name\n"
                    + "        content\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment basicReservation on Reservation {\n"
                    + "  __typename\n"
                    + "  date\n"
                    + "  peopleCount\n"
                    + "  slot\n"
                    + "}\n"
                    + "fragment reservationModification on Reservation {\n"
                    + "  __typename\n"
                    + "  status\n"
                    + "  canBeUpdated\n"
                    + "  reservationEditUrl\n"
                    + "}\n"
                    + "fragment reservationFee on Reservation {\n"
                    + "  __typename\n"
                    + "  priceValues {\n"
                    + "    __typename\n"
                    + "    feeablePeopleCount\n"
                    + "    reservationFee\n"
                    + "    reservationFeeUnitPrice\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment festivalPriceForRestaurant on FestivalEditionRestaurant {\n"
                    + "  __typename\n"
                    + "  price\n"
                    + "}\n"
                    + "fragment menu on Reservation {\n"
                    + "  __typename\n"
                    + "  menus\n"
                    + "  reservable {\n"
                    + "    __typename\n"
                    + "    ...festivalEditionRestaurantMenu\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment basicRedeemable on Redeemable {\n"
                    + "  __typename\n"
                    + "  type\n"
                    + "  value\n"
                    + "}\n"
                    + "fragment festivalEditionRestaurantMenu on FestivalEditionRestaurant {\n"
                    + "  __typename\n"
                    + "  menus {\n"
                    + "    __typename\n"
                    + "    ...basicMenu\n"
                    + "  }\n"
                    + "  festivalEdition {\n"
                    + "    __typename\n"
                    + "    forceLabels\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment basicMenu on Menu {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  label\n"
                    + "  positions {\n"
                    + "    __typename\n"
                    + "    name\n"
                    + "    content\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment festivalReservationSummary on FestivalEditionRestaurant {\n"
                    + "  __typename\n"
                    + "  ...festivalReservationRestaurant\n"
                    + "  ...reservationReviewExtra\n"
                    + "  ...festivalEditionRestaurantFestivalInfo\n"
                    + "}\n"
                    + "fragment dailyReservationSummary on Daily {\n"
                    + "  __typename\n"
                    + "  ...dailyReservationRestaurant\n"
                    + "  ...dailySlotDuration\n"
                    + "}\n"
                    + "fragment festivalReservationRestaurant on FestivalEditionRestaurant {\n"
                    + "  __typename\n"
                    + "  restaurant {\n"
                    + "    __typename\n"
                    + "    ...reservationRestaurant\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment reservationReviewExtra on FestivalEditionRestaurant {\n"
                    + "  __typename\n"
                    + "  festivalEdition {\n"
                    + "    __typename\n"
                    + "    slotDuration\n"
                    + "    festival {\n"
                    + "      __typename\n"
                    + "      metadatas {\n"
                    + "        __typename\n"
                    + "        key\n"
                    + "        value\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment festivalEditionRestaurantFestivalInfo on FestivalEditionRestaurant {\n"
                    + "  __typename\n"
                    + "  festivalEdition {\n"
                    + "    __typename\n"
                    + "    ...festivalInfo\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment reservationRestaurant on Restaurant {\n"
                    + "  __typename\n"
                    + "  ...basicRestaurant\n"
                    + "  region {\n"
                    + "    __typename\n"
                    + "    ...region\n"
                    + "  }\n"
                    + "  ...coordinates\n"
                    + "}\n"
                    + "fragment basicRestaurant on Restaurant {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  name\n"
                    + "  address\n"
                    + "  ...restaurantImages\n"
                    + "  zone {\n"
                    + "    __typename\n"
                    + "    name\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment coordinates on Restaurant {\n"
                    + "  __typename\n"
                    + "  latitude\n"
                    + "  longitude\n"
                    + "}\n"
                    + "fragment region on Region {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  name\n"
                    + "  latitude\n"
                    + "  longitude\n"
                    + "}\n"
                    + "fragment restaurantImages on Restaurant {\n"
                    + "  __typename\n"
                    + "  imageFiles {\n"
                    + "    __typename\n"
                    + "    preview\n"
                    + "    position\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment festivalInfo on FestivalEdition {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  festival {\n"
                    + "    __typename\n"
                    + "    slogan\n"
                    + "    name\n"
                    + "    code\n"
                    + "  }\n"
                    + "  startsAt\n"
                    + "  endsAt\n"
                    + "  price\n"
                    + "  state\n"
                    + "  externalSale\n"
                    + "}\n"
                    + "fragment dailyReservationRestaurant on Daily {\n"
                    + "  __typename\n"
                    + "  restaurant {\n"
                    + "    __typename\n"
                    + "    ...reservationRestaurant\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment dailySlotDuration on Daily {\n"
                    + "  __typename\n"
                    + "  slotDefinitions {\n"
                    + "    __typename\n"
                    + "    duration\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * The name must match the one after the query keyword in QUERY_DOCUMENT,
     * GetReservationSummary.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetReservationSummary";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request composed from this
     * instance carries the same code.
     */
    private final GetReservationSummaryQuery.Variables variables;

    /**
     * A null code fails at once in checkNotNull, before any Variables object exists. Any non-null
     * string, the empty one included, is accepted unchanged.
     */
    public GetReservationSummaryQuery(String code) {
        Utils.checkNotNull(code, "code == null");
        variables = new GetReservationSummaryQuery.Variables(code);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetReservationSummaryQuery.Variables variables() {
        return variables;
    }

    /**
     * Each call returns a new mapper tree. The mappers keep only their child mappers and hold no
     * state from earlier replies.
     */
    @Override
    public ResponseFieldMapper<GetReservationSummaryQuery.Data> responseFieldMapper() {
        return new GetReservationSummaryQuery.Data.Mapper();
    }

    /**
     * Offers a second way to build the query; Builder.build applies the same null check as the
     * constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * SimpleOperationResponseParser reads the JSON reply from the source, pulls the data part
     * through responseFieldMapper(), and uses the given adapters to convert custom scalar values.
     */
    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource, then takes the
     * same path as the overload above.
     */
    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get only the default handling.
     */
    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same as the ByteString overload, but with ScalarTypeAdapters.DEFAULT for scalar conversion.
     */
    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full document text with the variables.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes both flags through unchanged, so the caller decides whether the persisted-query form
     * is used and whether the document text goes in the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * Raw and wrapped data share one type, so nothing has to be converted.
     */
    @Override
    public GetReservationSummaryQuery.Data wrapData(GetReservationSummaryQuery.Data data) {
        return data;
    }

    /**
     * Holds the query's single input. valueMap and marshaller each describe the code entry on
     * their own, so adding a variable means updating both places.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient, so it is left out of Java serialization. LinkedHashMap keeps keys in
         * insertion order, which with one key is just code.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String code;

        /**
         * Package-private and unchecked: callers reach it only through the query constructor,
         * which rejects a null code first.
         */
        Variables(String code) {
            this.code = code;
            this.valueMap.put("code", code);
        }

        public String code() {
            return code;
        }

        /**
         * Returns a read-only view of the map. Callers cannot add or remove entries through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the value under the key code. The key must match the $code variable in
         * QUERY_DOCUMENT, or the server gets no value for its required String! argument.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("code", code);
                }
            };
        }
    }

    /**
     * Collects the code before building. Calling code(...) more than once replaces the earlier
     * value, so the last call wins.
     */
    public static final class Builder {
        private String code;

        Builder() {
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        /**
         * Throws through checkNotNull if code was never set or was set to null, before the query
         * constructor runs its own check.
         */
        public GetReservationSummaryQuery build() {
            Utils.checkNotNull(code, "code == null");
            return new GetReservationSummaryQuery(code);
        }
    }

    /**
     * Root of the reply: the single reservation selected by the query.
     */
    public static class Data implements Operation.Data {
        /**
         * One nullable object field, reservation, whose code argument is a variable reference
         * (kind Variable, variableName code) and not a literal. The argument is therefore resolved
         * from the query's variables when the field is read.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("reservation", "reservation", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "code")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null whenever the reply holds null for reservation. The field is declared nullable, and
         * the marshaller, equals and hashCode all handle that case.
         */
        final Reservation reservation;

        /**
         * Cache for toString. It is volatile so a value written by one thread is seen by others.
         * Two threads may both build it once, but the fields are final, so both build the same
         * string.
         */
        private transient volatile String $toString;

        /**
         * Cached hash. It only counts once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Written after $hashCode in hashCode(). Because both fields are volatile, a thread that
         * sees true also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Reservation reservation) {
            this.reservation = reservation;
        }

        public Reservation reservation() {
            return this.reservation;
        }

        /**
         * Writes reservation back under $responseFields[0]. A null reservation is written as null,
         * not skipped.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], reservation != null ? reservation.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards. This holds only because reservation is
            // final and the nested objects are immutable.
            if ($toString == null) {
                $toString = "Data{"
                        + "reservation=" + reservation
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Two Data objects are equal when both reservations are null or the reservations are
            // equal.
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((reservation == null) ? (that.reservation == null) : reservation.equals(that.reservation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the multiply-then-XOR scheme found in every class here. With a null
            // reservation: h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (reservation == null) ? 0 : reservation.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Turns the top level of the reply into Data. Its one child mapper is created once and
         * reused on every call.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Reservation.Mapper reservationFieldMapper = new Reservation.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the nested reservation object and has the reused child mapper build it
                // from the nested reader.
                final Reservation reservation = reader.readObject($responseFields[0],
                        new ResponseReader.ObjectReader<Reservation>() {
                            @Override
                            public Reservation read(ResponseReader reader) {
                                return reservationFieldMapper.map(reader);
                            }
                        });
                return new Data(reservation);
            }
        }
    }

    /**
     * A reservation with its polymorphic reservable, the permitted payment methods, and five
     * fragments spread directly on the reservation.
     */
    public static class Reservation {
        /**
         * The order of the entries matters: the mapper and the marshaller use index 0 for
         * __typename, 1 for the nullable reservable, and 2 for the non-null
         * permittedPaymentMethods list.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("reservable", "reservable", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("permittedPaymentMethods", "permittedPaymentMethods", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Reservable reservable;

        /**
         * Never null, checked in the constructor. Each element is converted from the raw string in
         * the reply.
         */
        final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods;

        /**
         * Required. Holds the fragment data read from the same JSON object as this reservation's
         * own fields.
         */
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename, permittedPaymentMethods or fragments. reservable may be null,
         * matching its nullable field entry.
         */
        public Reservation(String __typename, Reservable reservable,
                List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.reservable = reservable;
            this.permittedPaymentMethods = Utils.checkNotNull(permittedPaymentMethods, "permittedPaymentMethods == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Reservable reservable() {
            return this.reservable;
        }

        public List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods() {
            return this.permittedPaymentMethods;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes fields in the same order the mapper reads them: __typename, reservable (or null),
         * the payment-method list, and then the fragment fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], reservable != null ? reservable.marshaller() : null);
                    // The list writer gets a raw List and casts it back. Each enum goes out as its
                    // rawValue(), the reverse of the conversion in Mapper.map.
                    writer.writeList($responseFields[2], permittedPaymentMethods, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ProviderSpecificPaymentMethodEnum _item : (List<ProviderSpecificPaymentMethodEnum>) items) {
                                listItemWriter.writeString(_item.rawValue());
                            }
                        }
                    });
                    // Fragment fields go into the same writer and not into a nested object,
                    // because in the reply they sit side by side with the reservation's own
                    // fields.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Computed once. The nested toString calls are cached in the same way inside each
                // child.
                $toString = "Reservation{"
                        + "__typename=" + __typename + ", "
                        + "reservable=" + reservable + ", "
                        + "permittedPaymentMethods=" + permittedPaymentMethods + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reservation) {
                Reservation that = (Reservation) o;
                // __typename, the list and fragments are compared with plain equals because the
                // constructor guarantees they are non-null. Only reservable needs a null-aware
                // comparison.
                return this.__typename.equals(that.__typename)
                        && ((this.reservable == null) ? (that.reservable == null) : this.reservable.equals(that.reservable))
                        && this.permittedPaymentMethods.equals(that.permittedPaymentMethods)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The four fields go into the hash in a fixed order, and each step multiplies by
            // 1000003 before XOR. Swapping the order would change every hash value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (reservable == null) ? 0 : reservable.hashCode();
                h *= 1000003;
                h ^= permittedPaymentMethods.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds a Reservation from the reader positioned on the reservation object. Both child
         * mappers are created once and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<Reservation> {
            final Reservable.Mapper reservableFieldMapper = new Reservable.Mapper();

            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Reservation map(ResponseReader reader) {
                // Reads __typename first. The constructor rejects null, so a reply missing it
                // fails here.
                final String __typename = reader.readString($responseFields[0]);
                final Reservable reservable = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Reservable>() {
                    @Override
                    public Reservable read(ResponseReader reader) {
                        return reservableFieldMapper.map(reader);
                    }
                });
                // Each list item is read as a string and passed to
                // ProviderSpecificPaymentMethodEnum.safeValueOf to turn it into an enum value.
                final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods = reader.readList($responseFields[2], new ResponseReader.ListReader<ProviderSpecificPaymentMethodEnum>() {
                    @Override
                    public ProviderSpecificPaymentMethodEnum read(ResponseReader.ListItemReader listItemReader) {
                        return ProviderSpecificPaymentMethodEnum.safeValueOf(listItemReader.readString());
                    }
                });
                // Runs on the same reader as the fields above, because the five fragments are
                // spread on the reservation itself and not nested under a field.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Reservation(__typename, reservable, permittedPaymentMethods, fragments);
            }
        }

        /**
         * Groups the five fragments spread on Reservation. Each one is required.
         */
        public static class Fragments {
            final ReservationCommon reservationCommon;

            final ExpensesFragment expensesFragment;

            final FestivalReservationExtra festivalReservationExtra;

            final DailyReservationExtra dailyReservationExtra;

            final ReservableExtraAssignments reservableExtraAssignments;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Each fragment must be present. The mapper's fragment fields have no type condition,
             * so all five are expected for every reservation.
             */
            public Fragments(ReservationCommon reservationCommon, ExpensesFragment expensesFragment,
                    FestivalReservationExtra festivalReservationExtra, DailyReservationExtra dailyReservationExtra,
                    ReservableExtraAssignments reservableExtraAssignments) {
                this.reservationCommon = Utils.checkNotNull(reservationCommon, "reservationCommon == null");
                this.expensesFragment = Utils.checkNotNull(expensesFragment, "expensesFragment == null");
                this.festivalReservationExtra = Utils.checkNotNull(festivalReservationExtra, "festivalReservationExtra == null");
                this.dailyReservationExtra = Utils.checkNotNull(dailyReservationExtra, "dailyReservationExtra == null");
                this.reservableExtraAssignments = Utils.checkNotNull(reservableExtraAssignments, "reservableExtraAssignments == null");
            }

            public ReservationCommon reservationCommon() {
                return this.reservationCommon;
            }

            public ExpensesFragment expensesFragment() {
                return this.expensesFragment;
            }

            public FestivalReservationExtra festivalReservationExtra() {
                return this.festivalReservationExtra;
            }

            public DailyReservationExtra dailyReservationExtra() {
                return this.dailyReservationExtra;
            }

            public ReservableExtraAssignments reservableExtraAssignments() {
                return this.reservableExtraAssignments;
            }

            /**
             * Each fragment writes its own fields into the shared writer, in the same order the
             * mapper reads them.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(reservationCommon.marshaller());
                        writer.writeFragment(expensesFragment.marshaller());
                        writer.writeFragment(festivalReservationExtra.marshaller());
                        writer.writeFragment(dailyReservationExtra.marshaller());
                        writer.writeFragment(reservableExtraAssignments.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "reservationCommon=" + reservationCommon + ", "
                            + "expensesFragment=" + expensesFragment + ", "
                            + "festivalReservationExtra=" + festivalReservationExtra + ", "
                            + "dailyReservationExtra=" + dailyReservationExtra + ", "
                            + "reservableExtraAssignments=" + reservableExtraAssignments
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Compares every fragment directly, since the constructor guarantees none is
                    // null.
                    return this.reservationCommon.equals(that.reservationCommon)
                            && this.expensesFragment.equals(that.expensesFragment)
                            && this.festivalReservationExtra.equals(that.festivalReservationExtra)
                            && this.dailyReservationExtra.equals(that.dailyReservationExtra)
                            && this.reservableExtraAssignments.equals(that.reservableExtraAssignments);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Mixes the five fragment hashes in declaration order, multiplying by 1000003
                // before each XOR.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= reservationCommon.hashCode();
                    h *= 1000003;
                    h ^= expensesFragment.hashCode();
                    h *= 1000003;
                    h ^= festivalReservationExtra.hashCode();
                    h *= 1000003;
                    h ^= dailyReservationExtra.hashCode();
                    h *= 1000003;
                    h ^= reservableExtraAssignments.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Five fragment entries, one per fragment in the order map reads them. None has a
                 * type condition, because all five fragments are declared on Reservation, the type
                 * of the enclosing selection.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                /**
                 * The fragment mappers below are created once per Fragments.Mapper and reused on
                 * every map call.
                 */
                final ReservationCommon.Mapper reservationCommonFieldMapper = new ReservationCommon.Mapper();

                final ExpensesFragment.Mapper expensesFragmentFieldMapper = new ExpensesFragment.Mapper();

                final FestivalReservationExtra.Mapper festivalReservationExtraFieldMapper = new FestivalReservationExtra.Mapper();

                final DailyReservationExtra.Mapper dailyReservationExtraFieldMapper = new DailyReservationExtra.Mapper();

                final ReservableExtraAssignments.Mapper reservableExtraAssignmentsFieldMapper = new ReservableExtraAssignments.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Each readFragment call gives the fragment mapper the current reservation
                    // object, so the fragment reads its fields from the same level.
                    final ReservationCommon reservationCommon = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ReservationCommon>() {
                        @Override
                        public ReservationCommon read(ResponseReader reader) {
                            return reservationCommonFieldMapper.map(reader);
                        }
                    });
                    final ExpensesFragment expensesFragment = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ExpensesFragment>() {
                        @Override
                        public ExpensesFragment read(ResponseReader reader) {
                            return expensesFragmentFieldMapper.map(reader);
                        }
                    });
                    final FestivalReservationExtra festivalReservationExtra = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<FestivalReservationExtra>() {
                        @Override
                        public FestivalReservationExtra read(ResponseReader reader) {
                            return festivalReservationExtraFieldMapper.map(reader);
                        }
                    });
                    final DailyReservationExtra dailyReservationExtra = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<DailyReservationExtra>() {
                        @Override
                        public DailyReservationExtra read(ResponseReader reader) {
                            return dailyReservationExtraFieldMapper.map(reader);
                        }
                    });
                    final ReservableExtraAssignments reservableExtraAssignments = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<ReservableExtraAssignments>() {
                        @Override
                        public ReservableExtraAssignments read(ResponseReader reader) {
                            return reservableExtraAssignmentsFieldMapper.map(reader);
                        }
                    });
                    // The constructor null-checks each result, so a fragment that yields no value
                    // makes mapping fail here.
                    return new Fragments(reservationCommon, expensesFragment, festivalReservationExtra, dailyReservationExtra, reservableExtraAssignments);
                }
            }
        }
    }

    /**
     * The reservation's polymorphic reservable. Only __typename is read directly; the concrete
     * data comes from the fragments whose type conditions match.
     */
    public static class Reservable {
        /**
         * The mapper and the marshaller read and write __typename through index 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and the Fragments holder are required, even though both fragments inside the
         * holder may be null.
         */
        public Reservable(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first, then whichever fragment is present, into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once from final fields and reused on later calls.
                $toString = "Reservable{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reservable) {
                Reservable that = (Reservable) o;
                // fragments can be compared directly because the constructor rejects null.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines __typename and fragments in that order, with the same multiply-then-XOR
            // steps as the other classes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename, then runs the fragment mapper on the same reader, so the type
         * conditions are checked against this object.
         */
        public static final class Mapper implements ResponseFieldMapper<Reservable> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Reservable map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Reservable(__typename, fragments);
            }
        }

        /**
         * Holds the two type-conditioned fragments. A FestivalEditionRestaurant fills
         * festivalReservationSummary, a Daily fills dailyReservationSummary, and any other
         * __typename leaves both null.
         */
        public static class Fragments {
            final FestivalReservationSummary festivalReservationSummary;

            final DailyReservationSummary dailyReservationSummary;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * No null checks here, unlike the other constructors, because a non-matching fragment
             * is expected to be null.
             */
            public Fragments(FestivalReservationSummary festivalReservationSummary,
                    DailyReservationSummary dailyReservationSummary) {
                this.festivalReservationSummary = festivalReservationSummary;
                this.dailyReservationSummary = dailyReservationSummary;
            }

            public FestivalReservationSummary festivalReservationSummary() {
                return this.festivalReservationSummary;
            }

            public DailyReservationSummary dailyReservationSummary() {
                return this.dailyReservationSummary;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The null checks make sure only the fragments that are present get
                        // written, so a Daily reservable writes only dailyReservationSummary.
                        if (festivalReservationSummary != null) {
                            writer.writeFragment(festivalReservationSummary.marshaller());
                        }
                        if (dailyReservationSummary != null) {
                            writer.writeFragment(dailyReservationSummary.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "festivalReservationSummary=" + festivalReservationSummary + ", "
                            + "dailyReservationSummary=" + dailyReservationSummary
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Each side is compared null-aware. Two holders with both fragments null are
                    // equal.
                    return ((festivalReservationSummary == null) ? (that.festivalReservationSummary == null) : festivalReservationSummary.equals(that.festivalReservationSummary))
                            && ((dailyReservationSummary == null) ? (that.dailyReservationSummary == null) : dailyReservationSummary.equals(that.dailyReservationSummary));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With both fragments null: h = 1 * 1000003 = 1000003, XOR 0 keeps it, then
                // 1000003 * 1000003 = 1000006000009 wraps in int to -721379959, and XOR 0 gives
                // -721379959.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (festivalReservationSummary == null) ? 0 : festivalReservationSummary.hashCode();
                    h *= 1000003;
                    h ^= (dailyReservationSummary == null) ? 0 : dailyReservationSummary.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Each entry carries a typeCondition with one type name, FestivalEditionRestaurant
                 * for index 0 and Daily for index 1. The reader uses it to decide whether the
                 * fragment applies to the current __typename.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{
                                "FestivalEditionRestaurant"
                        }))),
                        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{
                                "Daily"
                        })))
                };

                /**
                 * Both fragment mappers are created once and reused across map calls.
                 */
                final FestivalReservationSummary.Mapper festivalReservationSummaryFieldMapper = new FestivalReservationSummary.Mapper();

                final DailyReservationSummary.Mapper dailyReservationSummaryFieldMapper = new DailyReservationSummary.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Gives a value only when the reservable's __typename matches
                    // FestivalEditionRestaurant; otherwise the result is null.
                    final FestivalReservationSummary festivalReservationSummary = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FestivalReservationSummary>() {
                        @Override
                        public FestivalReservationSummary read(ResponseReader reader) {
                            return festivalReservationSummaryFieldMapper.map(reader);
                        }
                    });
                    // Same as the line above, but for the Daily type condition.
                    final DailyReservationSummary dailyReservationSummary = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<DailyReservationSummary>() {
                        @Override
                        public DailyReservationSummary read(ResponseReader reader) {
                            return dailyReservationSummaryFieldMapper.map(reader);
                        }
                    });
                    // At most one of the two is expected to be non-null, since each type condition
                    // names a different type.
                    return new Fragments(festivalReservationSummary, dailyReservationSummary);
                }
            }
        }
    }
}
