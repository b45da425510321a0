/*
 * Defines a GraphQL mutation for the Apollo client that updates a festival reservation, found by
 * its code, with an optional VAT id, and models the reservation data the server sends back.
 * Callers build an instance through the constructor or the Builder, which keep the inputs in
 * Variables; the request composer then writes the query text and those variables into the request
 * body. On the way back, parse hands the response to Data.Mapper, which reads the
 * updateFestivalReservation object through UpdateFestivalReservation.Mapper, Reservable.Mapper and
 * the fragment mappers to build a tree of immutable value objects. Each value class can write
 * itself back out through a marshaller that uses the same ResponseField descriptors its mapper
 * reads with, and each caches its own toString and hashCode.
 */
package pl.lorretec.restaurantclub.api;

import com.apollographql.apollo.api.Input;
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

import pl.lorretec.restaurantclub.api.fragment.ExpensesFragment;
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationExtra;
import pl.lorretec.restaurantclub.api.fragment.FestivalReservationSummary;
import pl.lorretec.restaurantclub.api.fragment.ReservationCommon;
import pl.lorretec.restaurantclub.api.type.ProviderSpecificPaymentMethodEnum;

public final class UpdateFestivalReservationInvoiceInfoMutation implements Mutation<UpdateFestivalReservationInvoiceInfoMutation.Data, UpdateFestivalReservationInvoiceInfoMutation.Data, UpdateFestivalReservationInvoiceInfoMutation.Variables> {
  /**
   * Opaque identifier handed to the request layer through operationId(); it is paired with the
   * document text below.
   */
  public static final String OPERATION_ID = "fb8803845d9298489eb666a496b4e977a62b75a0d1e14902cfeed2cb47a001aa";

  /**
   * Full operation text: the mutation followed by every fragment it pulls in, directly or through
   * other fragments, because each fragment it references must be defined in the same document. It
   * is minified once when the class loads. The field names selected here must match the
   * ResponseField descriptors the mappers read, or parsing will not find them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateFestivalReservationInvoiceInfo($reservationCode: String!, $vatId: String) {\n"
        + "  updateFestivalReservation(code: $reservationCode, vatId: $vatId) {\n"
        + "    __typename\n"
        + "    reservable {\n"
        + "      __typename\n"
        + "      ...festivalReservationSummary\n"
        + "    }\n"
        + "    ...reservationCommon\n"
        + "    ...expensesFragment\n"
        + "    ...festivalReservationExtra\n"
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
        + "}"
  );

  /**
   * Name reported by name(); it equals the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateFestivalReservationInvoiceInfo";
    }
  };

  /**
   * Set once in the constructor and returned unchanged by variables() for the life of the
   * operation.
   */
  private final UpdateFestivalReservationInvoiceInfoMutation.Variables variables;

  /**
   * Both arguments must be non-null objects, but vatId may be an absent Input, which leaves the
   * VAT id out of the request, or a defined Input holding null, which sends an explicit null. The
   * checks throw before Variables is built, so an operation with missing inputs is never created.
   */
  public UpdateFestivalReservationInvoiceInfoMutation(@NotNull String reservationCode,
      @NotNull Input<String> vatId) {
    Utils.checkNotNull(reservationCode, "reservationCode == null");
    Utils.checkNotNull(vatId, "vatId == null");
    variables = new UpdateFestivalReservationInvoiceInfoMutation.Variables(reservationCode, vatId);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @NotNull
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateFestivalReservationInvoiceInfoMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<UpdateFestivalReservationInvoiceInfoMutation.Data> responseFieldMapper(
      ) {
    // Returns a new mapper on each call; parse relies on it, through
    // SimpleOperationResponseParser, to turn the response's data object into Data.
    return new UpdateFestivalReservationInvoiceInfoMutation.Data.Mapper();
  }

  /**
   * Alternative to the constructor in which vatId starts absent, so callers that never set it
   * leave the variable out of the request.
   */
  public static UpdateFestivalReservationInvoiceInfoMutation.Builder builder() {
    return new UpdateFestivalReservationInvoiceInfoMutation.Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<UpdateFestivalReservationInvoiceInfoMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the whole JSON response from the source, maps its data through responseFieldMapper and
    // gathers any errors into the returned Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UpdateFestivalReservationInvoiceInfoMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UpdateFestivalReservationInvoiceInfoMutation.Data> parse(BufferedSource source)
      throws IOException {
    // Convenience overload that passes ScalarTypeAdapters.DEFAULT; any custom scalar mapping has
    // to go through the two-argument version.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<UpdateFestivalReservationInvoiceInfoMutation.Data> parse(ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries=false and withQueryDocument=true, so the body carries the full
    // query text together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Builds the same body as the overload above, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags instead of the fixed false/true pair used by the other two
    // overloads.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UpdateFestivalReservationInvoiceInfoMutation.Data wrapData(
      UpdateFestivalReservationInvoiceInfoMutation.Data data) {
    // Data serves both as the raw response data and as the wrapped result type, so nothing needs
    // converting.
    return data;
  }

  /**
   * Holds the mutation's inputs in two forms: valueMap for callers that inspect variables, and
   * marshaller for writing them into the request JSON. Both follow one rule: reservationCode is
   * always included, and vatId only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so reservationCode always comes before vatId when the
     * map is iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String reservationCode;

    private final Input<String> vatId;

    /**
     * Package-private, so instances come only from the enclosing mutation's constructor, which has
     * already null-checked both arguments. Example: code "ABC" with Input.absent() gives a map
     * holding only reservationCode; with Input.fromNullable(null) the map also holds vatId mapped
     * to null.
     */
    Variables(@NotNull String reservationCode, @NotNull Input<String> vatId) {
      this.reservationCode = reservationCode;
      this.vatId = vatId;
      this.valueMap.put("reservationCode", reservationCode);
      // An absent Input is skipped, so the map shows no vatId at all, which is different from
      // holding a null value.
      if (vatId.defined) {
        this.valueMap.put("vatId", vatId.value);
      }
    }

    @NotNull
    public String reservationCode() {
      return this.reservationCode;
    }

    @NotNull
    public Input<String> vatId() {
      return this.vatId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers can neither add nor remove
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order and with the same defined check as valueMap, so the
      // JSON body and the map agree. A defined vatId whose value is null is still written, as
      // null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("reservationCode", reservationCode);
          if (UpdateFestivalReservationInvoiceInfoMutation.Variables.this.vatId.defined) {
            writer.writeString("vatId", UpdateFestivalReservationInvoiceInfoMutation.Variables.this.vatId.value);
          }
        }
      };
    }
  }

  /**
   * Mutable collector for the two inputs. Each setter returns the builder for chaining, and
   * build() hands the current values to the public constructor, which repeats the null checks.
   */
  public static final class Builder {
    private String reservationCode;

    /**
     * Starts absent, so an unset vatId is left out of the request instead of being sent as null.
     */
    private Input<String> vatId = Input.absent();

    Builder() {
    }

    /**
     * No check here; a null or missing code is rejected only when build() runs.
     */
    public Builder reservationCode(@NotNull String reservationCode) {
      this.reservationCode = reservationCode;
      return this;
    }

    public Builder vatId(@Nullable String vatId) {
      // fromNullable always produces a defined Input, so passing null here sends an explicit null
      // vatId rather than leaving it out; to leave it out, call vatIdInput with Input.absent().
      this.vatId = Input.fromNullable(vatId);
      return this;
    }

    public Builder vatIdInput(@NotNull Input<String> vatId) {
      // Accepts a ready-made Input. Through the builder, this is the only way to turn vatId back
      // to absent once the other setter has been called. A null Input is rejected at once.
      this.vatId = Utils.checkNotNull(vatId, "vatId == null");
      return this;
    }

    /**
     * Fails with the checkNotNull message if reservationCode was never set.
     */
    public UpdateFestivalReservationInvoiceInfoMutation build() {
      Utils.checkNotNull(reservationCode, "reservationCode == null");
      return new UpdateFestivalReservationInvoiceInfoMutation(reservationCode, vatId);
    }
  }

  /**
   * Response object for the reservation's reservable field: its GraphQL typename plus the fragment
   * data that applies to that type. All fields are final once built, which keeps the lazily cached
   * toString and hashCode below consistent.
   */
  public static class Reservable {
    /**
     * The descriptor at index 0 is the one the mapper reads and the marshaller writes, for this
     * object's __typename.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    /**
     * The cached string and hash are filled on first use. They are volatile so other threads see a
     * finished value; since every field is final, a race at worst computes the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used instead of testing $hashCode for zero, because zero is a legitimate
     * hash and would otherwise be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a response without a typename fails here with the checkNotNull
     * message.
     */
    public Reservable(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments write their fields into the same writer, so the
     * fragment fields sit directly inside this object, as they did in the response.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          UpdateFestivalReservationInvoiceInfoMutation.Reservable.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof UpdateFestivalReservationInvoiceInfoMutation.Reservable) {
        UpdateFestivalReservationInvoiceInfoMutation.Reservable that = (UpdateFestivalReservationInvoiceInfoMutation.Reservable) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow simply
      // wraps. Example: with typename hash t and fragments hash f, the result is ((1000003 ^ t) *
      // 1000003) ^ f.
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
     * Fragment data for the reservable; the summary applies only to FestivalEditionRestaurant
     * objects, so it may be null.
     */
    public static class Fragments {
      @Nullable
      final FestivalReservationSummary festivalReservationSummary;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable FestivalReservationSummary festivalReservationSummary) {
        this.festivalReservationSummary = festivalReservationSummary;
      }

      @Nullable
      public FestivalReservationSummary festivalReservationSummary() {
        return this.festivalReservationSummary;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final FestivalReservationSummary $festivalReservationSummary = festivalReservationSummary;
            // A null summary writes nothing, leaving only the parent's __typename in the output.
            if ($festivalReservationSummary != null) {
              writer.writeFragment($festivalReservationSummary.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "festivalReservationSummary=" + festivalReservationSummary
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdateFestivalReservationInvoiceInfoMutation.Reservable.Fragments) {
          UpdateFestivalReservationInvoiceInfoMutation.Reservable.Fragments that = (UpdateFestivalReservationInvoiceInfoMutation.Reservable.Fragments) o;
          // Null-aware comparison, so two Fragments that both lack a summary are equal.
          return (this.festivalReservationSummary == null) ? (that.festivalReservationSummary == null) : this.festivalReservationSummary.equals(that.festivalReservationSummary);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A missing summary contributes 0, so an empty Fragments hashes to (1 * 1000003) ^ 0 =
          // 1000003.
          h ^= (festivalReservationSummary == null) ? 0 : festivalReservationSummary.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition limits the summary fragment to objects whose __typename is
         * FestivalEditionRestaurant; for any other type the reader gives null instead of calling
         * the summary mapper.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"FestivalEditionRestaurant"})
          }))
        };

        /**
         * Created once per Fragments.Mapper and reused for every read.
         */
        final FestivalReservationSummary.Mapper festivalReservationSummaryFieldMapper = new FestivalReservationSummary.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads from the same reader as the enclosing object, because fragment fields sit
          // directly inside it rather than under a nested key.
          final FestivalReservationSummary festivalReservationSummary = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<FestivalReservationSummary>() {
            @Override
            public FestivalReservationSummary read(ResponseReader reader) {
              return festivalReservationSummaryFieldMapper.map(reader);
            }
          });
          return new Fragments(festivalReservationSummary);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Reservable> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Reservable map(ResponseReader reader) {
        // Reads the typename before the fragments, the same order the marshaller writes them in.
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Reservable(__typename, fragments);
      }
    }
  }

  /**
   * The reservation returned by the mutation: its typename, the optional reservable, the payment
   * methods allowed for it, and three fragments present on every response.
   */
  public static class UpdateFestivalReservation {
    /**
     * Indexes 0 to 2 are the ones the mapper and marshaller use: __typename, reservable (flagged
     * optional, so null is accepted) and permittedPaymentMethods (required).
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reservable", "reservable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("permittedPaymentMethods", "permittedPaymentMethods", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Reservable reservable;

    @NotNull
    final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods;

    @NotNull
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only reservable may be null; the other three arguments are checked and throw at once if
     * missing.
     */
    public UpdateFestivalReservation(@NotNull String __typename, @Nullable Reservable reservable,
        @NotNull List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods,
        @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reservable = reservable;
      this.permittedPaymentMethods = Utils.checkNotNull(permittedPaymentMethods, "permittedPaymentMethods == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Reservable reservable() {
      return this.reservable;
    }

    @NotNull
    public List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods() {
      return this.permittedPaymentMethods;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // A null reservable is written as a null object rather than skipped, so the key still
          // appears in the output.
          writer.writeObject(responseFields[1], reservable != null ? reservable.marshaller() : null);
          writer.writeList(responseFields[2], permittedPaymentMethods, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each enum goes back out as its raw string, the same form the mapper converts with
              // safeValueOf, so a parsed list keeps the same strings when marshalled again.
              for (ProviderSpecificPaymentMethodEnum $item : (List<ProviderSpecificPaymentMethodEnum>) value) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          // The fragment fields are written last, into this same object.
          UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateFestivalReservation{"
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
      if (o instanceof UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation) {
        UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation that = (UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation) o;
        // Compares all four parts; only reservable needs the null-aware check, because it is the
        // only nullable field.
        return this.__typename.equals(that.__typename)
         && (this.reservable == null ? that.reservable == null : this.reservable.equals(that.reservable))
         && this.permittedPaymentMethods.equals(that.permittedPaymentMethods)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR scheme over the four fields in constructor order; a null
      // reservable contributes 0 at its step.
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
     * Fragments that apply to every reservation whatever its type, so all three are required, and
     * the marshaller writes them without null guards.
     */
    public static class Fragments {
      @NotNull
      final ReservationCommon reservationCommon;

      @NotNull
      final ExpensesFragment expensesFragment;

      @NotNull
      final FestivalReservationExtra festivalReservationExtra;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ReservationCommon reservationCommon,
          @NotNull ExpensesFragment expensesFragment,
          @NotNull FestivalReservationExtra festivalReservationExtra) {
        this.reservationCommon = Utils.checkNotNull(reservationCommon, "reservationCommon == null");
        this.expensesFragment = Utils.checkNotNull(expensesFragment, "expensesFragment == null");
        this.festivalReservationExtra = Utils.checkNotNull(festivalReservationExtra, "festivalReservationExtra == null");
      }

      @NotNull
      public ReservationCommon reservationCommon() {
        return this.reservationCommon;
      }

      @NotNull
      public ExpensesFragment expensesFragment() {
        return this.expensesFragment;
      }

      @NotNull
      public FestivalReservationExtra festivalReservationExtra() {
        return this.festivalReservationExtra;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ReservationCommon $reservationCommon = reservationCommon;
            // Writes the three fragments in declaration order; each one is dereferenced directly,
            // and the constructor has already ruled out null.
            writer.writeFragment($reservationCommon.marshaller());
            final ExpensesFragment $expensesFragment = expensesFragment;
            writer.writeFragment($expensesFragment.marshaller());
            final FestivalReservationExtra $festivalReservationExtra = festivalReservationExtra;
            writer.writeFragment($festivalReservationExtra.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "reservationCommon=" + reservationCommon + ", "
            + "expensesFragment=" + expensesFragment + ", "
            + "festivalReservationExtra=" + festivalReservationExtra
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation.Fragments) {
          UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation.Fragments that = (UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation.Fragments) o;
          return this.reservationCommon.equals(that.reservationCommon)
           && this.expensesFragment.equals(that.expensesFragment)
           && this.festivalReservationExtra.equals(that.festivalReservationExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= reservationCommon.hashCode();
          h *= 1000003;
          h ^= expensesFragment.hashCode();
          h *= 1000003;
          h ^= festivalReservationExtra.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The descriptors carry no type conditions, so each fragment is read for any object type.
         * If a fragment mapper returned null, the Fragments constructor would throw.
         */
        static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ReservationCommon.Mapper reservationCommonFieldMapper = new ReservationCommon.Mapper();

        final ExpensesFragment.Mapper expensesFragmentFieldMapper = new ExpensesFragment.Mapper();

        final FestivalReservationExtra.Mapper festivalReservationExtraFieldMapper = new FestivalReservationExtra.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // All three fragments are read from the object the parent mapper is reading, each
          // through its own reused mapper.
          final ReservationCommon reservationCommon = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<ReservationCommon>() {
            @Override
            public ReservationCommon read(ResponseReader reader) {
              return reservationCommonFieldMapper.map(reader);
            }
          });
          final ExpensesFragment expensesFragment = reader.readFragment(responseFields[1], new ResponseReader.ObjectReader<ExpensesFragment>() {
            @Override
            public ExpensesFragment read(ResponseReader reader) {
              return expensesFragmentFieldMapper.map(reader);
            }
          });
          final FestivalReservationExtra festivalReservationExtra = reader.readFragment(responseFields[2], new ResponseReader.ObjectReader<FestivalReservationExtra>() {
            @Override
            public FestivalReservationExtra read(ResponseReader reader) {
              return festivalReservationExtraFieldMapper.map(reader);
            }
          });
          return new Fragments(reservationCommon, expensesFragment, festivalReservationExtra);
        }
      }
    }

    /**
     * Reads the fields in responseFields order and then the fragments. The fragment reads use the
     * same reader, so they see this object's fields, not a nested object's.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateFestivalReservation> {
      final Reservable.Mapper reservableFieldMapper = new Reservable.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateFestivalReservation map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // When the response holds null here, readObject gives null without calling the reservable
        // mapper, in line with the field's optional flag.
        final Reservable reservable = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Reservable>() {
          @Override
          public Reservable read(ResponseReader reader) {
            return reservableFieldMapper.map(reader);
          }
        });
        final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods = reader.readList(responseFields[2], new ResponseReader.ListReader<ProviderSpecificPaymentMethodEnum>() {
          @Override
          public ProviderSpecificPaymentMethodEnum read(ResponseReader.ListItemReader listItemReader) {
            // Each list item arrives as a raw string and is turned into the enum by its own
            // safeValueOf.
            return ProviderSpecificPaymentMethodEnum.safeValueOf(listItemReader.readString());
          }
        });
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateFestivalReservation(__typename, reservable, permittedPaymentMethods, fragments);
      }
    }
  }

  /**
   * Root of the parsed response: the one updateFestivalReservation field the mutation selects,
   * which must be present.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that the field's code argument takes the reservationCode variable
     * and its vatId argument takes the vatId variable, matching the call written in
     * QUERY_DOCUMENT.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("updateFestivalReservation", "updateFestivalReservation", new UnmodifiableMapBuilder<String, Object>(2)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reservationCode")
          .build())
        .put("vatId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vatId")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation updateFestivalReservation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation updateFestivalReservation) {
      // A missing result throws here, so a Data instance always has a reservation to return.
      this.updateFestivalReservation = Utils.checkNotNull(updateFestivalReservation, "updateFestivalReservation == null");
    }

    @NotNull
    public UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation updateFestivalReservation(
        ) {
      return this.updateFestivalReservation;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the root as one object under its response name, with the reservation's
          // marshaller filling in its contents.
          writer.writeObject(responseFields[0], updateFestivalReservation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateFestivalReservation=" + updateFestivalReservation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateFestivalReservationInvoiceInfoMutation.Data) {
        UpdateFestivalReservationInvoiceInfoMutation.Data that = (UpdateFestivalReservationInvoiceInfoMutation.Data) o;
        return this.updateFestivalReservation.equals(that.updateFestivalReservation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: for a reservation hash r, the result is 1000003 ^ r.
        h ^= updateFestivalReservation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point that parse reaches through responseFieldMapper. It reads the single root object
     * and hands its contents to the reservation mapper, which in turn drives the reservable and
     * fragment mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateFestivalReservationInvoiceInfoMutation.Data> {
      final UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation.Mapper updateFestivalReservationFieldMapper = new UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation.Mapper();

      @Override
      public UpdateFestivalReservationInvoiceInfoMutation.Data map(ResponseReader reader) {
        final UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation updateFestivalReservation = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation>() {
          @Override
          public UpdateFestivalReservationInvoiceInfoMutation.UpdateFestivalReservation read(
              ResponseReader reader) {
            return updateFestivalReservationFieldMapper.map(reader);
          }
        });
        return new UpdateFestivalReservationInvoiceInfoMutation.Data(updateFestivalReservation);
      }
    }
  }
}
