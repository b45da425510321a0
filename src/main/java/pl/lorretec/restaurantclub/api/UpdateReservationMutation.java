/*
 * Builds one GraphQL mutation request that updates a festival reservation by its code and turns
 * the server's JSON reply into an immutable tree of typed objects. A caller sets the reservation
 * code and any of menus, notes and people count through Builder, which hands them to the
 * constructor; Variables then holds them and writes only the defined ones into the request body.
 * On the way back, parse passes the response to Data.Mapper. That mapper reads
 * updateFestivalReservation, then reservable and the payment-method list, then the shared
 * reservation fragments, all from one reader. Every result class caches its toString and hashCode
 * after the first call.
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

public final class UpdateReservationMutation implements Mutation<UpdateReservationMutation.Data, UpdateReservationMutation.Data, UpdateReservationMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant and does not depend on the
   * variables.
   */
  public static final String OPERATION_ID = "0ec6560f01418763232de552a54b2339e0472ab0831389dc1d7c45af6c4d7aa3";

  /**
   * Minified once, when the class loads, and reused by every instance. The mutation's selection
   * set and the fragments it spreads must match what the nested Mapper classes read. Adding or
   * removing a field here without changing the matching mapper and result class leaves them out of
   * step. The fragment definitions are appended after the mutation, so the request carries every
   * fragment that is spread in it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateReservationMutation($reservationCode: String!, $menus: [Int!], $notes: String, $peopleCount: Int) {\n"
        + "  updateFestivalReservation(code: $reservationCode, menus: $menus, notes: $notes, peopleCount: $peopleCount) {\n"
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
   * Shared singleton whose name() gives the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateReservationMutation";
    }
  };

  /**
   * Set once in the constructor and returned as-is by variables(), so every request built from
   * this instance sends the same values.
   */
  private final UpdateReservationMutation.Variables variables;

  /**
   * Each Input wrapper must itself be non-null even when the value it carries is absent or null.
   * Pass Input.absent() to leave a variable out rather than passing null, which fails the check.
   */
  public UpdateReservationMutation(@NotNull String reservationCode, @NotNull Input<List<Integer>> menus,
      @NotNull Input<String> notes, @NotNull Input<Integer> peopleCount) {
    Utils.checkNotNull(reservationCode, "reservationCode == null");
    Utils.checkNotNull(menus, "menus == null");
    Utils.checkNotNull(notes, "notes == null");
    Utils.checkNotNull(peopleCount, "peopleCount == null");
    variables = new UpdateReservationMutation.Variables(reservationCode, menus, notes, peopleCount);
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
  public UpdateReservationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateReservationMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. The mapper builds its nested mappers as fields, so
    // one mapper tree serves one parse.
    return new UpdateReservationMutation.Data.Mapper();
  }

  /**
   * Preferred entry point: the builder defaults every optional variable to absent and only
   * requires the reservation code.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdateReservationMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads end here; the response parser reads the JSON and uses this
    // operation's mapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateReservationMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateReservationMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Uses the library's default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateReservationMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@Nullable ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the composer's two boolean flags to false and true, the same pair the no-argument
    // overload uses.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean withErrors, boolean withDataOnly,
      @Nullable ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, in the order given, as the composer's second and third
    // arguments.
    return OperationRequestBodyComposer.compose(this, withErrors, withDataOnly, scalarTypeAdapters);
  }

  @Override
  public UpdateReservationMutation.Data wrapData(UpdateReservationMutation.Data data) {
    // Returns its argument unchanged, because this mutation uses Data both as the raw result type
    // and as the wrapped type.
    return data;
  }

  /**
   * Holds the four mutation variables and exposes them two ways, as a map through valueMap() and
   * as typed writes through marshaller(). Both follow the same rule: the reservation code is
   * always included, and an optional variable is included only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so entries appear in the order the constructor adds them. It is
     * transient, so it is not part of a serialized form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String reservationCode;

    private final @NotNull Input<List<Integer>> menus;

    private final @NotNull Input<String> notes;

    private final @NotNull Input<Integer> peopleCount;

    Variables(@NotNull String reservationCode, @NotNull Input<List<Integer>> menus,
        @NotNull Input<String> notes, @NotNull Input<Integer> peopleCount) {
      this.reservationCode = reservationCode;
      this.menus = menus;
      this.notes = notes;
      this.peopleCount = peopleCount;
      // Always present, because the reservation code is a required variable.
      this.valueMap.put("reservationCode", reservationCode);
      // An undefined Input is left out of the map altogether, while a defined Input with a null
      // value is stored as a null entry. For example, with menus absent, notes defined as null and
      // peopleCount defined as 4, the map holds reservationCode, notes=null and peopleCount=4.
      if (menus.defined) {
        this.valueMap.put("menus", menus.value);
      }
      if (notes.defined) {
        this.valueMap.put("notes", notes.value);
      }
      if (peopleCount.defined) {
        this.valueMap.put("peopleCount", peopleCount.value);
      }
    }

    public @NotNull String reservationCode() {
      return reservationCode;
    }

    public @NotNull Input<List<Integer>> menus() {
      return menus;
    }

    public @NotNull Input<String> notes() {
      return notes;
    }

    public @NotNull Input<Integer> peopleCount() {
      return peopleCount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables as valueMap(), in the same order and under the same defined
      // checks, so the map and the request body agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("reservationCode", reservationCode);
          if (menus.defined) {
            // When menus is defined but its value is null, a null ListWriter is passed, so the
            // list is written as an explicit null instead of being skipped.
            writer.writeList("menus", menus.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Writes each menu id as an integer item, keeping the caller's list order.
                for (Integer $item : menus.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          if (notes.defined) {
            writer.writeString("notes", notes.value);
          }
          if (peopleCount.defined) {
            writer.writeInt("peopleCount", peopleCount.value);
          }
        }
      };
    }
  }

  /**
   * Result of the updateFestivalReservation field: the type name, an optional reservable object,
   * the list of permitted payment methods, and the three reservation fragments read from the same
   * object. Instances are immutable once built.
   */
  public static class UpdateFestivalReservation {
    /**
     * The mapper and the marshaller read this array by position: 0 is __typename, 1 is reservable
     * (optional), and 2 is permittedPaymentMethods (required list).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reservable", "reservable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("permittedPaymentMethods", "permittedPaymentMethods", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Reservable reservable;

    final @NotNull List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods;

    /**
     * Holds the fragment data spread directly on this object, as opposed to the fragment nested
     * under reservable.
     */
    private final @NotNull Fragments fragments;

    /**
     * Lazily built string, filled on the first toString() call and reused afterwards; the fields
     * it reads never change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag, so that a computed hash of 0 is still treated as cached rather than
     * recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public UpdateFestivalReservation(@NotNull String __typename, @Nullable Reservable reservable,
        @NotNull List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods,
        @NotNull Fragments fragments) {
      // The type name, the payment-method list and the fragments must be non-null, while
      // reservable may be null because its response field is optional.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reservable = reservable;
      this.permittedPaymentMethods = Utils.checkNotNull(permittedPaymentMethods, "permittedPaymentMethods == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Reservable reservable() {
      return this.reservable;
    }

    public @NotNull List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods() {
      return this.permittedPaymentMethods;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null reservable is written as null; otherwise its own marshaller writes its fields
          // and fragment.
          writer.writeObject($responseFields[1], reservable != null ? reservable.marshaller() : null);
          // Each enum item is written back as its raw string value, the inverse of the safeValueOf
          // conversion in the Mapper.
          writer.writeList($responseFields[2], permittedPaymentMethods, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ProviderSpecificPaymentMethodEnum $item : (List<ProviderSpecificPaymentMethodEnum>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          // The fragment fields are written into this same writer rather than into a nested
          // object, matching how the Mapper reads them from the same reader.
          fragments.marshaller().marshal(writer);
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
      if (o instanceof UpdateFestivalReservation) {
        UpdateFestivalReservation that = (UpdateFestivalReservation) o;
        // The objects are equal when all four parts are equal, and reservable is compared with a
        // null check because it is the only nullable part.
        return this.__typename.equals(that.__typename)
         && (this.reservable == null ? that.reservable == null : this.reservable.equals(that.reservable))
         && this.permittedPaymentMethods.equals(that.permittedPaymentMethods)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call. The seed 1 is multiplied by 1000003 and XORed with each part's
      // hash in field order, and a null reservable adds 0. With only the first step, h is 1000003
      // XOR the type-name hash.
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
     * Turns one response object into an UpdateFestivalReservation, reusing one Reservable mapper
     * and one Fragments mapper for every object it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateFestivalReservation> {
      final Reservable.Mapper reservableFieldMapper = new Reservable.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateFestivalReservation map(ResponseReader reader) {
        // Reads happen in the order of $responseFields; the fragments are read last from the same
        // reader, without a separate nested object.
        final String __typename = reader.readString($responseFields[0]);
        final Reservable reservable = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Reservable>() {
          @Override
          public Reservable read(ResponseReader reader) {
            return reservableFieldMapper.map(reader);
          }
        });
        final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods = reader.readList($responseFields[2], new ResponseReader.ListReader<ProviderSpecificPaymentMethodEnum>() {
          @Override
          public ProviderSpecificPaymentMethodEnum read(ResponseReader.ListItemReader listItemReader) {
            // Each list entry is read as a string and converted by the enum's safeValueOf.
            return ProviderSpecificPaymentMethodEnum.safeValueOf(listItemReader.readString());
          }
        });
        // The fragment mapper receives the same reader, so the three fragment mappers read their
        // fields from this same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateFestivalReservation(__typename, reservable, permittedPaymentMethods, fragments);
      }
    }

    /**
     * Groups the three reservation fragments spread on the updated reservation. All three are
     * required, so a missing one fails in the constructor.
     */
    public static class Fragments {
      final @NotNull ReservationCommon reservationCommon;

      final @NotNull ExpensesFragment expensesFragment;

      final @NotNull FestivalReservationExtra festivalReservationExtra;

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

      public @NotNull ReservationCommon reservationCommon() {
        return this.reservationCommon;
      }

      public @NotNull ExpensesFragment expensesFragment() {
        return this.expensesFragment;
      }

      public @NotNull FestivalReservationExtra festivalReservationExtra() {
        return this.festivalReservationExtra;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Each fragment writes its own fields through the shared writer, in the same order
            // that Mapper reads them.
            writer.writeFragment(reservationCommon.marshaller());
            writer.writeFragment(expensesFragment.marshaller());
            writer.writeFragment(festivalReservationExtra.marshaller());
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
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
         * There is one entry per fragment, in the order reservationCommon, expensesFragment,
         * festivalReservationExtra. None has a type condition, so all three are read for every
         * reservation object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ReservationCommon.Mapper reservationCommonFieldMapper = new ReservationCommon.Mapper();

        final ExpensesFragment.Mapper expensesFragmentFieldMapper = new ExpensesFragment.Mapper();

        final FestivalReservationExtra.Mapper festivalReservationExtraFieldMapper = new FestivalReservationExtra.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands this same object to the fragment mapper, which reads that
          // fragment's own fields from it.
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
          return new Fragments(reservationCommon, expensesFragment, festivalReservationExtra);
        }
      }
    }
  }

  /**
   * The reservable object of the updated reservation. It keeps only its type name, and its data
   * comes through a fragment that applies only to one concrete type.
   */
  public static class Reservable {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Reservable(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the type name first, then the fragment, which writes nothing when it is null.
          fragments.marshaller().marshal(writer);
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
      if (o instanceof Reservable) {
        Reservable that = (Reservable) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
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
     * Reads the type name, then passes the same reader to the fragment mapper, which decides from
     * the type condition whether the summary applies.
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
     * Holds the festival reservation summary, which stays null when the reservable object is not a
     * FestivalEditionRestaurant.
     */
    public static class Fragments {
      final @Nullable FestivalReservationSummary festivalReservationSummary;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable FestivalReservationSummary festivalReservationSummary) {
        this.festivalReservationSummary = festivalReservationSummary;
      }

      public @Nullable FestivalReservationSummary festivalReservationSummary() {
        return this.festivalReservationSummary;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final FestivalReservationSummary $festivalReservationSummary = festivalReservationSummary;
            // The field is copied to a local first, so the null check and the call both use the
            // same reference; a null summary writes nothing.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.festivalReservationSummary == null) ? (that.festivalReservationSummary == null) : this.festivalReservationSummary.equals(that.festivalReservationSummary);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (festivalReservationSummary == null) ? 0 : festivalReservationSummary.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition limits this fragment to objects whose type name is
         * FestivalEditionRestaurant; for any other type the reader yields null instead of mapping
         * the summary.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {
            "FestivalEditionRestaurant"
          })))
        };

        final FestivalReservationSummary.Mapper festivalReservationSummaryFieldMapper = new FestivalReservationSummary.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Can return null because of the type condition; the Fragments constructor accepts null
          // here, unlike the other Fragments class.
          final FestivalReservationSummary festivalReservationSummary = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FestivalReservationSummary>() {
            @Override
            public FestivalReservationSummary read(ResponseReader reader) {
              return festivalReservationSummaryFieldMapper.map(reader);
            }
          });
          return new Fragments(festivalReservationSummary);
        }
      }
    }
  }

  /**
   * Root of the parsed mutation result. It has exactly one required field,
   * updateFestivalReservation, and each nested level below it is built by its own Mapper.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument of updateFestivalReservation is bound to an operation variable by name, and
     * the reservation code is bound to the argument named code. The library resolves these
     * bindings against the variables when it needs the field's arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateFestivalReservation", "updateFestivalReservation", new UnmodifiableMapBuilder<String, Object>(4)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reservationCode")
        .build())
        .put("menus", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "menus")
        .build())
        .put("notes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "notes")
        .build())
        .put("peopleCount", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "peopleCount")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull UpdateFestivalReservation updateFestivalReservation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull UpdateFestivalReservation updateFestivalReservation) {
      // A response without the updated reservation fails here, because the mutation result is
      // declared non-optional.
      this.updateFestivalReservation = Utils.checkNotNull(updateFestivalReservation, "updateFestivalReservation == null");
    }

    public @NotNull UpdateFestivalReservation updateFestivalReservation() {
      return this.updateFestivalReservation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object is written through its own marshaller, so the result tree can be
          // written back out in the same shape it was read.
          writer.writeObject($responseFields[0], updateFestivalReservation.marshaller());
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.updateFestivalReservation.equals(that.updateFestivalReservation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updateFestivalReservation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateFestivalReservation.Mapper updateFestivalReservationFieldMapper = new UpdateFestivalReservation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Maps the single root field; the nested mapper is created once per Data.Mapper and
        // reused.
        final UpdateFestivalReservation updateFestivalReservation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateFestivalReservation>() {
          @Override
          public UpdateFestivalReservation read(ResponseReader reader) {
            return updateFestivalReservationFieldMapper.map(reader);
          }
        });
        return new Data(updateFestivalReservation);
      }
    }
  }

  /**
   * Collects the variables before build(). It is mutable and returns itself from each setter, so
   * calls can be chained in any order.
   */
  public static final class Builder {
    /**
     * Has no default; build() fails if this is never set.
     */
    private @NotNull String reservationCode;

    /**
     * The optional variables start absent, so a variable that is never set is omitted from both
     * the value map and the request body.
     */
    private @NotNull Input<List<Integer>> menus = Input.absent();

    private @NotNull Input<String> notes = Input.absent();

    private @NotNull Input<Integer> peopleCount = Input.absent();

    Builder() {
    }

    public @NotNull Builder reservationCode(@NotNull String reservationCode) {
      this.reservationCode = reservationCode;
      return this;
    }

    public @NotNull Builder menus(@Nullable List<Integer> menus) {
      // Input.fromNullable marks the input as defined even when given null, so menus(null) sends
      // an explicit null rather than omitting the variable. The same holds for notes and
      // peopleCount.
      this.menus = Input.fromNullable(menus);
      return this;
    }

    public @NotNull Builder notes(@Nullable String notes) {
      this.notes = Input.fromNullable(notes);
      return this;
    }

    public @NotNull Builder peopleCount(@Nullable Integer peopleCount) {
      this.peopleCount = Input.fromNullable(peopleCount);
      return this;
    }

    /**
     * This overload lets a caller pass Input.absent() directly to reset a variable to omitted; a
     * null Input is rejected here rather than later in build().
     */
    public @NotNull Builder menusInput(@NotNull Input<List<Integer>> menus) {
      this.menus = Utils.checkNotNull(menus, "menus == null");
      return this;
    }

    public @NotNull Builder notesInput(@NotNull Input<String> notes) {
      this.notes = Utils.checkNotNull(notes, "notes == null");
      return this;
    }

    public @NotNull Builder peopleCountInput(@NotNull Input<Integer> peopleCount) {
      this.peopleCount = Utils.checkNotNull(peopleCount, "peopleCount == null");
      return this;
    }

    public @NotNull UpdateReservationMutation build() {
      // Checked here because the field starts as null. The Input fields cannot be null at this
      // point, because they start absent and their setters never store null.
      Utils.checkNotNull(reservationCode, "reservationCode == null");
      return new UpdateReservationMutation(reservationCode, menus, notes, peopleCount);
    }
  }
}
