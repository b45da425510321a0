/*
 * Defines the client-side GraphQL operation that sends a reservation id and a redeem code to the
 * redeemDiscount mutation and turns the JSON reply into immutable value objects. A caller builds
 * the mutation through the constructor or Builder, and the Apollo runtime reads operationId,
 * queryDocument and variables to compose the request body. The reply flows back through parse into
 * Data.Mapper, which descends through RedeemDiscount, Reservable and Discount, each reading its
 * own scalar fields and then delegating shared selections to fragment mappers. Every response
 * class can also write itself back through a marshaller, in the same field order the mapper reads,
 * and caches its toString and hashCode after first use.
 */
package pl.lorretec.restaurantclub.api;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.lorretec.restaurantclub.api.fragment.BasicRedeemable;
import pl.lorretec.restaurantclub.api.fragment.DailyReservationExtra;
import pl.lorretec.restaurantclub.api.fragment.DailyReservationSummary;
import pl.lorretec.restaurantclub.api.fragment.ExpensesFragment;
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationExtra;
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationSummary;
import pl.lorretec.restaurantclub.api.fragment.ReservableExtraAssignments;
import pl.lorretec.restaurantclub.api.fragment.ReservationCommon;
import pl.lorretec.restaurantclub.api.type.ProviderSpecificPaymentMethodEnum;

/**
 * Data is used as both the raw and the wrapped result type, which is why wrapData can hand its
 * argument back unchanged.
 */
public final class RedeemDiscountMutation implements Mutation<RedeemDiscountMutation.Data, RedeemDiscountMutation.Data, RedeemDiscountMutation.Variables> {
  /**
   * Constant identifier returned unchanged by operationId(); the request composer receives it
   * together with the query document through this operation.
   */
  public static final String OPERATION_ID = "e479ef59b2e0363bfd09b1008a6a536a4ee38376587331f3ae9f28045cec1ce8";

  /**
   * Holds the mutation and every fragment it spreads, directly or through other fragments, because
   * GraphQL requires each spread fragment to be defined in the same document; minify runs once at
   * class initialisation. The redeemDiscount call binds its code argument to $reservationId and
   * its redeemCode argument to $redeemCode, and Data.$responseFields repeats that binding, so
   * renaming a variable here means changing both places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RedeemDiscount($reservationId: String!, $redeemCode: String!) {\n"
        + "  redeemDiscount(code: $reservationId, redeemCode: $redeemCode) {\n"
        + "    __typename\n"
        + "    reservable {\n"
        + "      __typename\n"
        + "      ... festivalReservationSummary\n"
        + "      ... dailyReservationSummary\n"
        + "    }\n"
        + "    ...reservationCommon\n"
        + "    ...expensesFragment\n"
        + "    ...festivalReservationExtra\n"
        + "    ...dailyReservationExtra\n"
        + "    ...reservableExtraAssignments\n"
        + "    permittedPaymentMethods\n"
        + "    discount {\n"
        + "      __typename\n"
        + "      ...basicRedeemable\n"
        + "    }\n"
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
   * Shared anonymous instance whose name() gives the operation name as it appears in the document,
   * so it has to track the name after the mutation keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RedeemDiscount";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final RedeemDiscountMutation.Variables variables;

  /**
   * Both arguments are required; passing null fails here, before any Variables object exists.
   */
  public RedeemDiscountMutation(@NotNull String reservationId, @NotNull String redeemCode) {
    Utils.checkNotNull(reservationId, "reservationId == null");
    Utils.checkNotNull(redeemCode, "redeemCode == null");
    // Variables has a package-private constructor, so this line and the Builder (which ends here)
    // are the only ways callers get one.
    variables = new RedeemDiscountMutation.Variables(reservationId, redeemCode);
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
  public RedeemDiscountMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RedeemDiscountMutation.Data> responseFieldMapper() {
    // A fresh mapper tree is created per call, so concurrent parses do not share mapper instances.
    return new RedeemDiscountMutation.Data.Mapper();
  }

  /**
   * Alternative to the two-argument constructor; the Builder's constructor is package-private, so
   * this factory is how outside code obtains one.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end up here, and SimpleOperationResponseParser uses this
   * operation's responseFieldMapper to build Data.
   */
  @Override
  public Response<RedeemDiscountMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RedeemDiscountMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString form reuses the BufferedSource path
    // instead of having its own parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RedeemDiscountMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RedeemDiscountMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two literal flags follow the parameter order of the three-argument overload:
    // autoPersistQuery is false and withQueryDocument is true, so this default body carries the
    // full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults as the overload above, but with ScalarTypeAdapters.DEFAULT substituted for
    // caller-supplied adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example omitting the document when the server already
    // knows the operation by its id.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public RedeemDiscountMutation.Data wrapData(RedeemDiscountMutation.Data data) {
    return data;
  }

  /**
   * Holds the two string inputs of the mutation and exposes them in two forms, a name-to-value map
   * and a marshaller that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists reservationId before redeemCode;
     * transient excludes it from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String reservationId;

    private final String redeemCode;

    /**
     * Package-private, so null checks are left to the callers in RedeemDiscountMutation and its
     * Builder, which both check before reaching this constructor.
     */
    Variables(String reservationId, String redeemCode) {
      this.reservationId = reservationId;
      this.redeemCode = redeemCode;
      // The map keys must match the $-variable names declared in QUERY_DOCUMENT and the
      // variableName entries in Data.$responseFields.
      this.valueMap.put("reservationId", reservationId);
      this.valueMap.put("redeemCode", redeemCode);
    }

    public String reservationId() {
      return reservationId;
    }

    public String redeemCode() {
      return redeemCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two values under the same names as valueMap, in the same order; if a
      // variable is added it has to appear in the constructor map and here.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("reservationId", reservationId);
          writer.writeString("redeemCode", redeemCode);
        }
      };
    }
  }

  /**
   * The reservable object of the result, reduced to its __typename plus whichever type-specific
   * summary fragment the reader produced for it.
   */
  public static class Reservable {
    /**
     * Only index 0 is read and written by this class; __typename is declared non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * Lazily filled cache for toString; volatile makes a completed string visible to other
     * threads, and concurrent first calls at worst build the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees true through this volatile flag also sees the
     * stored hash value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Reservable(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename first and then lets the fragments write their own fields into the same
     * writer, mirroring the read order in Mapper.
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
      // Computed on first call only; this relies on both fields being final and set in the
      // constructor.
      if ($toString == null) {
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
        // Both fields are non-null after construction, so equals is called on them directly with
        // no null branch.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the scheme shared by all response classes in this operation: start at 1, then for
      // each field multiply by 1000003 in wrapping int arithmetic and XOR in that field's hash.
      // The result is cached after first use.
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
     * Reads __typename, then hands the same reader to the fragments mapper so both see the fields
     * of one JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<Reservable> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Reservable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // No readObject wrapper here: fragment fields sit at the same level as __typename, not
        // under a nested key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Reservable(__typename, fragments);
      }
    }

    /**
     * Holds the two summary fragments, each nullable; a reply can fill neither, one or both, and
     * the marshaller and equals handle each case.
     */
    public static class Fragments {
      final FestivalReservationSummary festivalReservationSummary;

      final DailyReservationSummary dailyReservationSummary;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * No null checks, unlike the other Fragments classes in this operation, because each summary
       * applies only to one concrete type.
       */
      public Fragments(@Nullable FestivalReservationSummary festivalReservationSummary,
          @Nullable DailyReservationSummary dailyReservationSummary) {
        this.festivalReservationSummary = festivalReservationSummary;
        this.dailyReservationSummary = dailyReservationSummary;
      }

      public @Nullable FestivalReservationSummary festivalReservationSummary() {
        return this.festivalReservationSummary;
      }

      public @Nullable DailyReservationSummary dailyReservationSummary() {
        return this.dailyReservationSummary;
      }

      /**
       * Skips a null summary entirely instead of writing an empty fragment, so re-marshalling
       * keeps only what was read.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
          // Null-safe comparison: two Fragments with both summaries null are equal, and a null
          // never equals a non-null summary.
          return ((this.festivalReservationSummary == null) ? (that.festivalReservationSummary == null) : this.festivalReservationSummary.equals(that.festivalReservationSummary))
           && ((this.dailyReservationSummary == null) ? (that.dailyReservationSummary == null) : this.dailyReservationSummary.equals(that.dailyReservationSummary));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null summary contributes 0. Worked example with both null: h = 1 * 1000003 =
          // 1000003, XOR 0 leaves 1000003; then 1000003 * 1000003 = 1000006000009 wraps to
          // -721379959 as an int, XOR 0 leaves -721379959, the cached result.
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
         * Each entry carries a type condition, FestivalEditionRestaurant for index 0 and Daily for
         * index 1, matching the "on" clauses of festivalReservationSummary and
         * dailyReservationSummary in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"FestivalEditionRestaurant"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Daily"})))
        };

        final FestivalReservationSummary.Mapper festivalReservationSummaryFieldMapper = new FestivalReservationSummary.Mapper();

        final DailyReservationSummary.Mapper dailyReservationSummaryFieldMapper = new DailyReservationSummary.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the festival summary under the type condition at index 0; its result may be
          // null, which the Fragments constructor accepts.
          final FestivalReservationSummary festivalReservationSummary = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FestivalReservationSummary>() {
            @Override
            public FestivalReservationSummary read(ResponseReader reader) {
              return festivalReservationSummaryFieldMapper.map(reader);
            }
          });
          // Same as above for the daily summary, using the Daily type condition at index 1.
          final DailyReservationSummary dailyReservationSummary = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<DailyReservationSummary>() {
            @Override
            public DailyReservationSummary read(ResponseReader reader) {
              return dailyReservationSummaryFieldMapper.map(reader);
            }
          });
          return new Fragments(festivalReservationSummary, dailyReservationSummary);
        }
      }
    }
  }

  /**
   * The payload of the redeemDiscount field: the reservation's own fields after the code is
   * applied, combining direct selections with five reservation-level fragments.
   */
  public static class RedeemDiscount {
    /**
     * The order here is the order Mapper reads and marshaller writes; reservable and discount are
     * nullable objects, permittedPaymentMethods is a non-nullable list. Index 4 is not referenced
     * by the mapper or the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reservable", "reservable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("permittedPaymentMethods", "permittedPaymentMethods", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("discount", "discount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Reservable reservable;

    /**
     * Values are read as enum constants converted from the raw strings in the reply, not kept as
     * plain strings.
     */
    final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods;

    final Discount discount;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, the payment method list and fragments are required; reservable and discount may
     * be null, matching the nullable flags in $responseFields.
     */
    public RedeemDiscount(@NotNull String __typename, @Nullable Reservable reservable,
        @NotNull List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods,
        @Nullable Discount discount, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reservable = reservable;
      // An absent or null list in the reply fails here rather than being turned into an empty
      // list.
      this.permittedPaymentMethods = Utils.checkNotNull(permittedPaymentMethods, "permittedPaymentMethods == null");
      this.discount = discount;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public @Nullable Reservable reservable() {
      return this.reservable;
    }

    public List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods() {
      return this.permittedPaymentMethods;
    }

    public @Nullable Discount discount() {
      return this.discount;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes fields in the same sequence Mapper reads them: __typename, reservable,
     * permittedPaymentMethods, discount, then the fragment fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null reservable is written as an explicit null object rather than skipped.
          writer.writeObject($responseFields[1], reservable != null ? reservable.marshaller() : null);
          // Converts the typed list back to strings item by item through the list item writer.
          writer.writeList($responseFields[2], permittedPaymentMethods, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final ProviderSpecificPaymentMethodEnum $item : (List<ProviderSpecificPaymentMethodEnum>) items) {
                // rawValue() gives back the string form, so reading a list and marshalling it
                // again round-trips through the enum.
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          // Same null handling as reservable: an explicit null object when discount is absent.
          writer.writeObject($responseFields[3], discount != null ? discount.marshaller() : null);
          // Fragment fields are written into the same writer, so they land beside the direct
          // fields rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached text nests the child objects' own toString output, so first use also fills
        // their caches.
        $toString = "RedeemDiscount{"
          + "__typename=" + __typename + ", "
          + "reservable=" + reservable + ", "
          + "permittedPaymentMethods=" + permittedPaymentMethods + ", "
          + "discount=" + discount + ", "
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
      if (o instanceof RedeemDiscount) {
        RedeemDiscount that = (RedeemDiscount) o;
        // Null-safe checks only for the two nullable fields; the others are guaranteed non-null by
        // the constructor.
        return (this.__typename.equals(that.__typename))
         && ((this.reservable == null) ? (that.reservable == null) : this.reservable.equals(that.reservable))
         && (this.permittedPaymentMethods.equals(that.permittedPaymentMethods))
         && ((this.discount == null) ? (that.discount == null) : this.discount.equals(that.discount))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR hashing as the other classes, with 0 standing in for a null
      // reservable or discount; five fields means five rounds of multiplying by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (reservable == null) ? 0 : reservable.hashCode();
        h *= 1000003;
        h ^= permittedPaymentMethods.hashCode();
        h *= 1000003;
        h ^= (discount == null) ? 0 : discount.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one child mapper per nested object and fragment group, created once per Mapper instance
     * and reused for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<RedeemDiscount> {
      final Reservable.Mapper reservableFieldMapper = new Reservable.Mapper();

      final Discount.Mapper discountFieldMapper = new Discount.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RedeemDiscount map(ResponseReader reader) {
        // Read order matters to the shape of the result: __typename, reservable,
        // permittedPaymentMethods, discount, then fragments.
        final String __typename = reader.readString($responseFields[0]);
        // readObject hands the nested reader for the reservable key to Reservable.Mapper.
        final Reservable reservable = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Reservable>() {
          @Override
          public Reservable read(ResponseReader reader) {
            return reservableFieldMapper.map(reader);
          }
        });
        // Each list item is read as a string and converted one by one.
        final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods = reader.readList($responseFields[2], new ResponseReader.ListReader<ProviderSpecificPaymentMethodEnum>() {
          @Override
          public ProviderSpecificPaymentMethodEnum read(ResponseReader.ListItemReader listItemReader) {
            // Uses safeValueOf on the raw string instead of the enum's valueOf.
            return ProviderSpecificPaymentMethodEnum.safeValueOf(listItemReader.readString());
          }
        });
        // Same pattern as reservable, using the nested reader for the discount key.
        final Discount discount = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Discount>() {
          @Override
          public Discount read(ResponseReader reader) {
            return discountFieldMapper.map(reader);
          }
        });
        // Runs on the same reader as the direct fields, so the five reservation fragments read
        // from the redeemDiscount object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RedeemDiscount(__typename, reservable, permittedPaymentMethods, discount, fragments);
      }
    }

    /**
     * Groups the five fragments spread directly on the redeemDiscount selection; all five are
     * required.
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
       * Every fragment here has no type condition, so each is expected on every reply and null is
       * rejected.
       */
      public Fragments(@NotNull ReservationCommon reservationCommon,
          @NotNull ExpensesFragment expensesFragment,
          @NotNull FestivalReservationExtra festivalReservationExtra,
          @NotNull DailyReservationExtra dailyReservationExtra,
          @NotNull ReservableExtraAssignments reservableExtraAssignments) {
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
       * Writes the fragments in the order their mappers run, so re-marshalling repeats the read
       * sequence.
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
          // No null branches are needed because the constructor rejects null for all five
          // fragments.
          return (this.reservationCommon.equals(that.reservationCommon))
           && (this.expensesFragment.equals(that.expensesFragment))
           && (this.festivalReservationExtra.equals(that.festivalReservationExtra))
           && (this.dailyReservationExtra.equals(that.dailyReservationExtra))
           && (this.reservableExtraAssignments.equals(that.reservableExtraAssignments));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Five rounds of multiply-by-1000003 and XOR, one per fragment, in declaration order.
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
         * All five entries are fragment markers without type conditions, so the reader is asked
         * for each fragment regardless of the object's type.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ReservationCommon.Mapper reservationCommonFieldMapper = new ReservationCommon.Mapper();

        final ExpensesFragment.Mapper expensesFragmentFieldMapper = new ExpensesFragment.Mapper();

        final FestivalReservationExtra.Mapper festivalReservationExtraFieldMapper = new FestivalReservationExtra.Mapper();

        final DailyReservationExtra.Mapper dailyReservationExtraFieldMapper = new DailyReservationExtra.Mapper();

        final ReservableExtraAssignments.Mapper reservableExtraAssignmentsFieldMapper = new ReservableExtraAssignments.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Each fragment mapper receives the reader for the redeemDiscount object itself, not a
          // nested field.
          final ReservationCommon reservationCommon = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ReservationCommon>() {
            @Override
            public ReservationCommon read(ResponseReader reader) {
              return reservationCommonFieldMapper.map(reader);
            }
          });
          // Reads the pricing fragment from the same object, through its own mapper.
          final ExpensesFragment expensesFragment = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ExpensesFragment>() {
            @Override
            public ExpensesFragment read(ResponseReader reader) {
              return expensesFragmentFieldMapper.map(reader);
            }
          });
          // Reads the festival-specific extras from the same object.
          final FestivalReservationExtra festivalReservationExtra = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<FestivalReservationExtra>() {
            @Override
            public FestivalReservationExtra read(ResponseReader reader) {
              return festivalReservationExtraFieldMapper.map(reader);
            }
          });
          // Reads the daily slot extras from the same object.
          final DailyReservationExtra dailyReservationExtra = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<DailyReservationExtra>() {
            @Override
            public DailyReservationExtra read(ResponseReader reader) {
              return dailyReservationExtraFieldMapper.map(reader);
            }
          });
          // Reads the extra-assignment details from the same object.
          final ReservableExtraAssignments reservableExtraAssignments = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<ReservableExtraAssignments>() {
            @Override
            public ReservableExtraAssignments read(ResponseReader reader) {
              return reservableExtraAssignmentsFieldMapper.map(reader);
            }
          });
          // Constructor argument order matches field declaration order, which differs from nothing
          // else in the class but must be kept if a fragment is added.
          return new Fragments(reservationCommon, expensesFragment, festivalReservationExtra, dailyReservationExtra, reservableExtraAssignments);
        }
      }
    }
  }

  /**
   * The discount object inside the redeemDiscount payload, holding only __typename and the
   * basicRedeemable fragment.
   */
  public static class Discount {
    /**
     * As in Reservable, only index 0 is used by the mapper and marshaller.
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
     * Both arguments are required; a discount object present in the reply must therefore carry
     * __typename and its fragment.
     */
    public Discount(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes __typename, then the fragment's fields into the same writer, matching Mapper's read
     * order.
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
        $toString = "Discount{"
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
      if (o instanceof Discount) {
        Discount that = (Discount) o;
        // Both fields are non-null after construction, so they are compared directly.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the multiply-by-1000003 and XOR scheme, for __typename and fragments.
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
     * Reads __typename, then passes the same reader to the fragments mapper so basicRedeemable
     * reads from the discount object.
     */
    public static final class Mapper implements ResponseFieldMapper<Discount> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Discount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Discount(__typename, fragments);
      }
    }

    /**
     * Wraps the single basicRedeemable fragment; kept as its own class so the discount follows the
     * same fragments() access pattern as the other objects.
     */
    public static class Fragments {
      final BasicRedeemable basicRedeemable;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null is rejected, so the fragment read below must produce a value for every discount
       * object.
       */
      public Fragments(@NotNull BasicRedeemable basicRedeemable) {
        this.basicRedeemable = Utils.checkNotNull(basicRedeemable, "basicRedeemable == null");
      }

      public BasicRedeemable basicRedeemable() {
        return this.basicRedeemable;
      }

      /**
       * Delegates straight to the fragment's own marshaller via writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(basicRedeemable.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "basicRedeemable=" + basicRedeemable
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
          return (this.basicRedeemable.equals(that.basicRedeemable));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One round of hashing: 1 * 1000003, XOR the fragment's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= basicRedeemable.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One fragment marker without a type condition, so basicRedeemable is read for any
         * discount object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BasicRedeemable.Mapper basicRedeemableFieldMapper = new BasicRedeemable.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads from the discount object's reader.
          final BasicRedeemable basicRedeemable = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BasicRedeemable>() {
            @Override
            public BasicRedeemable read(ResponseReader reader) {
              return basicRedeemableFieldMapper.map(reader);
            }
          });
          return new Fragments(basicRedeemable);
        }
      }
    }
  }

  /**
   * Root of the reply: the single redeemDiscount field, read by Data.Mapper when a response is
   * parsed.
   */
  public static class Data implements Operation.Data {
    /**
     * Besides the field name, this entry carries the argument map, with code bound to the
     * reservationId variable and redeemCode to the redeemCode variable; these bindings must match
     * the names used in Variables.valueMap and QUERY_DOCUMENT. The field is marked non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("redeemDiscount", "redeemDiscount", new UnmodifiableMapBuilder<String, Object>(2)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reservationId")
        .build())
        .put("redeemCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "redeemCode")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required: the constructor rejects null, so a reply whose redeemDiscount is null or missing
     * cannot produce a Data instance.
     */
    final RedeemDiscount redeemDiscount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The null check makes Data's invariant hold for equals, hashCode and the marshaller, none of
     * which test for null.
     */
    public Data(@NotNull RedeemDiscount redeemDiscount) {
      this.redeemDiscount = Utils.checkNotNull(redeemDiscount, "redeemDiscount == null");
    }

    public RedeemDiscount redeemDiscount() {
      return this.redeemDiscount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The whole payload is written under the single redeemDiscount field, using
          // RedeemDiscount's own marshaller for the nested content.
          writer.writeObject($responseFields[0], redeemDiscount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Example output shape: Data{redeemDiscount=RedeemDiscount{__typename=..., ...}}, with the
        // nested text coming from RedeemDiscount.toString.
        $toString = "Data{"
          + "redeemDiscount=" + redeemDiscount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Delegates entirely to RedeemDiscount.equals, since that is the only field.
        return (this.redeemDiscount.equals(that.redeemDiscount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One round of hashing: h = 1 * 1000003, XOR the payload's hash, then cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= redeemDiscount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for mapping a reply; responseFieldMapper() creates one per call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RedeemDiscount.Mapper redeemDiscountFieldMapper = new RedeemDiscount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Descends into the redeemDiscount object and maps it with RedeemDiscount.Mapper.
        final RedeemDiscount redeemDiscount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RedeemDiscount>() {
          @Override
          public RedeemDiscount read(ResponseReader reader) {
            return redeemDiscountFieldMapper.map(reader);
          }
        });
        // The Data constructor then rejects a null payload.
        return new Data(redeemDiscount);
      }
    }
  }

  /**
   * Mutable helper that collects the two inputs and checks them only when build() is called; it is
   * not intended for sharing between threads.
   */
  public static final class Builder {
    private String reservationId;

    private String redeemCode;

    /**
     * Package-private, so outside code obtains a Builder through RedeemDiscountMutation.builder().
     */
    Builder() {
    }

    /**
     * Accepts any value, including null, without checking; nulls are caught in build().
     */
    public RedeemDiscountMutation.Builder reservationId(@NotNull String reservationId) {
      this.reservationId = reservationId;
      return this;
    }

    /**
     * Same as reservationId(): it stores the value and returns this for chaining.
     */
    public RedeemDiscountMutation.Builder redeemCode(@NotNull String redeemCode) {
      this.redeemCode = redeemCode;
      return this;
    }

    /**
     * Both setters must have been called with non-null values; otherwise checkNotNull fails here
     * with the same messages the mutation constructor uses.
     */
    public RedeemDiscountMutation build() {
      Utils.checkNotNull(reservationId, "reservationId == null");
      Utils.checkNotNull(redeemCode, "redeemCode == null");
      return new RedeemDiscountMutation(reservationId, redeemCode);
    }
  }
}
