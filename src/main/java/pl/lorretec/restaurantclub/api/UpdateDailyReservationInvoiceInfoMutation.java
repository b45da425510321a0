/*
 * Defines the client side of a GraphQL mutation that sets or clears the VAT id on one daily
 * reservation, which is looked up by its reservation code, and reads the updated reservation back
 * as immutable typed objects. A caller builds the operation through Builder or the constructor,
 * and the chosen values go into Variables. composeRequestBody writes the query document and the
 * variables into a request body. parse hands the response to Apollo's parser, which maps the data
 * through Data.Mapper, then UpdateDailyReservation.Mapper, Reservable.Mapper and their Fragments
 * mappers. Each model also has a marshaller that writes the same fields back in the same order.
 * Each model caches its toString and hashCode lazily in transient volatile fields.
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

import pl.lorretec.restaurantclub.api.fragment.DailyReservationExtra;
import pl.lorretec.restaurantclub.api.fragment.DailyReservationSummary;
import pl.lorretec.restaurantclub.api.fragment.ExpensesFragment;
import pl.lorretec.restaurantclub.api.fragment.ReservationCommon;
import pl.lorretec.restaurantclub.api.type.ProviderSpecificPaymentMethodEnum;

/**
 * Data fills both the data and wrapped-data type slots of Mutation, so wrapData can return its
 * argument unchanged, and Variables carries the inputs.
 */
public final class UpdateDailyReservationInvoiceInfoMutation implements Mutation<UpdateDailyReservationInvoiceInfoMutation.Data, UpdateDailyReservationInvoiceInfoMutation.Data, UpdateDailyReservationInvoiceInfoMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). OperationRequestBodyComposer can use it alongside
   * or instead of the document when persisted queries are requested.
   */
  public static final String OPERATION_ID = "054f7b93b530b7909e43480d133123ce4c31b8f129880b54d897d6fe2bcae273";

  /**
   * Minified once at class load. It holds the mutation and every fragment it spreads, including
   * fragments reached only through other fragments, because a spread can only name a fragment
   * defined in the same document. The mappers below read exactly the top-level fields and spreads
   * selected here, so a change to the selection needs matching entries in the $responseFields
   * arrays and mappers.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateDailyReservationInvoiceInfo($reservationCode: String!, $vatId: String) {\n"
        + "  updateDailyReservation(code: $reservationCode, vatId: $vatId) {\n"
        + "    __typename\n"
        + "    reservable {\n"
        + "      __typename\n"
        + "      ... dailyReservationSummary\n"
        + "    }\n"
        + "    ...reservationCommon\n"
        + "    ...expensesFragment\n"
        + "    ...dailyReservationExtra\n"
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
        + "fragment dailyReservationExtra on Reservation {\n"
        + "  __typename\n"
        + "  slotDiscountValue\n"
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
        + "fragment dailyReservationSummary on Daily {\n"
        + "  __typename\n"
        + "  ...dailyReservationRestaurant\n"
        + "  ...dailySlotDuration\n"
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
        + "}"
  );

  /**
   * Returns the same name as the one declared after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateDailyReservationInvoiceInfo";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same inputs.
   */
  private final UpdateDailyReservationInvoiceInfoMutation.Variables variables;

  /**
   * vatId must be an Input wrapper rather than a bare null. Input.absent() leaves the variable out
   * of the request, while a defined Input, even one holding null, sends it.
   */
  public UpdateDailyReservationInvoiceInfoMutation(String reservationCode,
      Input<String> vatId) {
    Utils.checkNotNull(reservationCode, "reservationCode == null");
    Utils.checkNotNull(vatId, "vatId == null");
    this.variables = new UpdateDailyReservationInvoiceInfoMutation.Variables(reservationCode, vatId);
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
  public UpdateDailyReservationInvoiceInfoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateDailyReservationInvoiceInfoMutation.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call. Each mapper builds its own tree of nested mappers
    // from its field initializers.
    return new UpdateDailyReservationInvoiceInfoMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdateDailyReservationInvoiceInfoMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The shared Apollo parser reads the response JSON and turns its data object into Data through
    // responseFieldMapper(), using the given adapters for scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateDailyReservationInvoiceInfoMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that they go through the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateDailyReservationInvoiceInfoMutation.Data> parse(BufferedSource source)
      throws IOException {
    // ScalarTypeAdapters.DEFAULT is used when the caller supplies no adapters of its own.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateDailyReservationInvoiceInfoMutation.Data> parse(ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries are off and the full query document is included. The other
    // overload lets callers choose both settings.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same settings as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The flags pass straight through, so a caller can send only the operation id by turning
    // withQueryDocument off.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UpdateDailyReservationInvoiceInfoMutation.Data wrapData(UpdateDailyReservationInvoiceInfoMutation.Data data) {
    return data;
  }

  /**
   * Collects the inputs in any order. reservationCode is checked only in build(), and vatId starts
   * absent, so it is left out of the request unless a setter is called.
   */
  public static final class Builder {
    private String reservationCode;

    /**
     * The starting value is absent rather than null, which keeps the constructor's not-null check
     * on vatId from failing.
     */
    private Input<String> vatId = Input.absent();

    Builder() {
    }

    public Builder reservationCode(String reservationCode) {
      this.reservationCode = reservationCode;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. For example, vatId(null)
     * sends "vatId": null, whereas never calling a vatId setter omits the key.
     */
    public Builder vatId(String vatId) {
      this.vatId = Input.fromNullable(vatId);
      return this;
    }

    /**
     * Sets {@link Input} for vatId.
     */
    public Builder vatIdInput(Input<String> vatId) {
      // Gives full control over presence. Passing Input.absent() undoes an earlier vatId(...)
      // call, and a null Input is rejected at once.
      this.vatId = Utils.checkNotNull(vatId, "vatId == null");
      return this;
    }

    public UpdateDailyReservationInvoiceInfoMutation build() {
      // The required code is checked here, not in its setter, so a missing code fails only when
      // the operation is built.
      Utils.checkNotNull(reservationCode, "reservationCode == null");
      return new UpdateDailyReservationInvoiceInfoMutation(reservationCode, vatId);
    }
  }

  /**
   * Holds the inputs in two forms: an ordered map for valueMap() and a marshaller that writes them
   * as JSON. Both skip vatId on the same condition, so the two stay in step.
   */
  public static final class Variables extends Operation.Variables {
    private final String reservationCode;

    private final Input<String> vatId;

    /**
     * Insertion order is kept, so reservationCode always comes before vatId. The map is transient,
     * so it is not part of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String reservationCode, Input<String> vatId) {
      this.reservationCode = reservationCode;
      this.vatId = vatId;
      this.valueMap.put("reservationCode", reservationCode);
      // Only a defined Input adds a key. An absent vatId leaves the map with the single entry
      // reservationCode, and a defined null adds the key "vatId" with a null value.
      if (vatId.defined) {
        this.valueMap.put("vatId", vatId.value);
      }
    }

    public String reservationCode() {
      return reservationCode;
    }

    public Input<String> vatId() {
      return vatId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed through the view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys under the same condition as the constructor uses for valueMap, so
      // that the request body and valueMap agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("reservationCode", reservationCode);
          if (vatId.defined) {
            writer.writeString("vatId", vatId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: the single mutation field, which is required.
   */
  public static class Data implements Operation.Data {
    /**
     * The one field takes two arguments that refer to operation variables by name: code to
     * reservationCode and vatId to vatId. The false flag marks it as non-optional, which is why
     * the constructor rejects null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateDailyReservation", "updateDailyReservation", new UnmodifiableMapBuilder<String, Object>(2)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reservationCode")
        .build()
        )
        .put("vatId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vatId")
        .build()
        )
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation updateDailyReservation;

    /**
     * Lazily built cache. The model is immutable, so threads that race to fill it compute the same
     * string.
     */
    private transient volatile String $toString;

    /**
     * Read only after $hashCodeMemoized is true. Both fields are volatile, and a race only
     * recomputes the same value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(
        UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation updateDailyReservation
    ) {
      // The field is declared non-optional, so a missing mutation result fails here and is not
      // stored as null.
      this.updateDailyReservation = Utils.checkNotNull(updateDailyReservation, "updateDailyReservation == null");
    }

    public UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation updateDailyReservation(
        ) {
      return this.updateDailyReservation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the nested object's marshaller, which writes its own fields and fragments
          // under this field.
          writer.writeObject($responseFields[0], updateDailyReservation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused. The nested objects' own cached strings feed into this
      // one.
      if ($toString == null) {
        $toString = "Data{"
          + "updateDailyReservation=" + updateDailyReservation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateDailyReservationInvoiceInfoMutation.Data) {
        UpdateDailyReservationInvoiceInfoMutation.Data that = (UpdateDailyReservationInvoiceInfoMutation.Data) o;
        return this.updateDailyReservation.equals(that.updateDailyReservation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash. With
      // one field the result is 1000003 XOR updateDailyReservation.hashCode(); multiplying before
      // each XOR makes the field order count.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= updateDailyReservation.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationInvoiceInfoMutation.Data> {
      final UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation.Mapper updateDailyReservationFieldMapper = new UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation.Mapper();

      @Override
      public UpdateDailyReservationInvoiceInfoMutation.Data map(ResponseReader reader) {
        // readObject steps into the nested JSON object and hands a reader scoped to it to the
        // mapper, which is created once per Data.Mapper and reused.
        final UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation updateDailyReservation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation>() {
          @Override
          public UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation read(ResponseReader reader) {
            return updateDailyReservationFieldMapper.map(reader);
          }
        });
        return new UpdateDailyReservationInvoiceInfoMutation.Data(updateDailyReservation);
      }
    }
  }

  /**
   * The reservation returned by the mutation. It holds its own selected fields plus the fields of
   * three fragments spread directly on it, which share the same JSON object.
   */
  public static class UpdateDailyReservation {
    /**
     * Index 0 is the type name, index 1 is reservable (optional, so it may be null), and index 2
     * is permittedPaymentMethods (a required list).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reservable", "reservable", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("permittedPaymentMethods", "permittedPaymentMethods", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Stays null when the response has no reservable, matching its optional flag in
     * $responseFields.
     */
    final UpdateDailyReservationInvoiceInfoMutation.Reservable reservable;

    /**
     * Enum values converted from the strings in the response list. The list itself is required,
     * but its items are not checked here.
     */
    final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateDailyReservation(
        String __typename,
        UpdateDailyReservationInvoiceInfoMutation.Reservable reservable,
        List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods,
        Fragments fragments
    ) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Left unchecked on purpose because reservable is optional. The other three arguments are
      // required and rejected when null.
      this.reservable = reservable;
      this.permittedPaymentMethods = Utils.checkNotNull(permittedPaymentMethods, "permittedPaymentMethods == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateDailyReservationInvoiceInfoMutation.Reservable reservable() {
      return this.reservable;
    }

    public List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods() {
      return this.permittedPaymentMethods;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null reservable is written as a null object, so a write followed by a read gives
          // null back.
          writer.writeObject($responseFields[1], reservable != null ? reservable.marshaller() : null);
          writer.writeList($responseFields[2], permittedPaymentMethods, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // ListWriter receives a raw List, hence the unchecked cast. Each enum is written by
              // its rawValue, which is the string form that the mapper turns back into the enum.
              for (ProviderSpecificPaymentMethodEnum $item : (List<ProviderSpecificPaymentMethodEnum>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          // The fragments write their fields into this same writer, not into a child object. This
          // mirrors the way the spreads add fields to the reservation object itself.
          UpdateDailyReservation.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateDailyReservation{"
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
      if (o instanceof UpdateDailyReservation) {
        UpdateDailyReservation that = (UpdateDailyReservation) o;
        // Only reservable needs a null-safe comparison. The other fields were checked to be
        // non-null in the constructor.
        return this.__typename.equals(that.__typename)
         && (this.reservable == null ? that.reservable == null : this.reservable.equals(that.reservable))
         && this.permittedPaymentMethods.equals(that.permittedPaymentMethods)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        // Same multiply-then-XOR scheme as Data.hashCode, applied to four fields in declaration
        // order.
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        // A null reservable adds 0, so two instances that both lack reservable still hash alike.
        h$ ^= (reservable == null) ? 0 : reservable.hashCode();
        h$ *= 1000003;
        h$ ^= permittedPaymentMethods.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation> {
      final Reservable.Mapper reservableFieldMapper = new Reservable.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation map(ResponseReader reader) {
        // Reads happen in the order of $responseFields, and then the fragments are mapped from the
        // same reader, because their fields sit beside these in the same JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final UpdateDailyReservationInvoiceInfoMutation.Reservable reservable = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateDailyReservationInvoiceInfoMutation.Reservable>() {
          @Override
          public UpdateDailyReservationInvoiceInfoMutation.Reservable read(ResponseReader reader) {
            return reservableFieldMapper.map(reader);
          }
        });
        final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods = reader.readList($responseFields[2], new ResponseReader.ListReader<ProviderSpecificPaymentMethodEnum>() {
          @Override
          public ProviderSpecificPaymentMethodEnum read(ResponseReader.ListItemReader listItemReader) {
            // Each list item arrives as a string and is converted by
            // ProviderSpecificPaymentMethodEnum.safeValueOf.
            return ProviderSpecificPaymentMethodEnum.safeValueOf(listItemReader.readString());
          }
        });
        // Not wrapped in readObject, because fragment spreads add no nesting level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateDailyReservationInvoiceInfoMutation.UpdateDailyReservation(__typename, reservable, permittedPaymentMethods, fragments);
      }
    }

    /**
     * Groups the three fragments spread on the reservation. All three apply to the Reservation
     * type without a type condition, so each one is required.
     */
    public static class Fragments {
      final ReservationCommon reservationCommon;

      final ExpensesFragment expensesFragment;

      final DailyReservationExtra dailyReservationExtra;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          ReservationCommon reservationCommon,
          ExpensesFragment expensesFragment,
          DailyReservationExtra dailyReservationExtra
      ) {
        this.reservationCommon = Utils.checkNotNull(reservationCommon, "reservationCommon == null");
        this.expensesFragment = Utils.checkNotNull(expensesFragment, "expensesFragment == null");
        this.dailyReservationExtra = Utils.checkNotNull(dailyReservationExtra, "dailyReservationExtra == null");
      }

      public ReservationCommon reservationCommon() {
        return this.reservationCommon;
      }

      public ExpensesFragment expensesFragment() {
        return this.expensesFragment;
      }

      public DailyReservationExtra dailyReservationExtra() {
        return this.dailyReservationExtra;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes all three fragments into the writer of the enclosing object, in the same
            // order in which the mapper reads them.
            writer.writeFragment(Fragments.this.reservationCommon.marshaller());
            writer.writeFragment(Fragments.this.expensesFragment.marshaller());
            writer.writeFragment(Fragments.this.dailyReservationExtra.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "reservationCommon=" + reservationCommon + ", "
            + "expensesFragment=" + expensesFragment + ", "
            + "dailyReservationExtra=" + dailyReservationExtra
            + "}";
        }
        return $toString;
      }

      /**
       * Compares all three fragments. No null checks are needed because the constructor rejects
       * nulls.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.reservationCommon.equals(that.reservationCommon)
           && this.expensesFragment.equals(that.expensesFragment)
           && this.dailyReservationExtra.equals(that.dailyReservationExtra);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= reservationCommon.hashCode();
          h$ *= 1000003;
          h$ ^= expensesFragment.hashCode();
          h$ *= 1000003;
          h$ ^= dailyReservationExtra.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Three fragment entries without conditions, so each spread is always read. The index of
         * each entry matches the readFragment call that uses it.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ReservationCommon.Mapper reservationCommonFieldMapper = new ReservationCommon.Mapper();

        final ExpensesFragment.Mapper expensesFragmentFieldMapper = new ExpensesFragment.Mapper();

        final DailyReservationExtra.Mapper dailyReservationExtraFieldMapper = new DailyReservationExtra.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the reader on the current object rather than on a child object, so
          // ReservationCommon's mapper sees the same fields as the enclosing mapper.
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
          final DailyReservationExtra dailyReservationExtra = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<DailyReservationExtra>() {
            @Override
            public DailyReservationExtra read(ResponseReader reader) {
              return dailyReservationExtraFieldMapper.map(reader);
            }
          });
          return new Fragments(reservationCommon, expensesFragment, dailyReservationExtra);
        }
      }
    }
  }

  /**
   * The object in the reservation's reservable field. Its only typed content is a fragment that
   * applies when the object is a Daily.
   */
  public static class Reservable {
    /**
     * The mapper and the marshaller use index 0, the object's type name.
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
     * Both arguments are required. The fragment inside Fragments may still be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the fragment's fields into this object's writer, after the type name.
          Reservable.this.fragments.marshaller().marshal(writer);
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
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reservable> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Reservable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Mapped from the same reader as __typename, which the type condition in Fragments.Mapper
        // needs in order to decide whether its fragment applies.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Reservable(__typename, fragments);
      }
    }

    /**
     * Holds a fragment that is spread with a type condition on Daily, which is why it may be null.
     */
    public static class Fragments {
      final DailyReservationSummary dailyReservationSummary;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(DailyReservationSummary dailyReservationSummary) {
        // Null is accepted because the fragment is absent whenever the reservable is not a Daily.
        this.dailyReservationSummary = dailyReservationSummary;
      }

      public DailyReservationSummary dailyReservationSummary() {
        return this.dailyReservationSummary;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes nothing for a non-Daily reservable, so no empty fragment appears in the
            // output.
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
          // Null-safe because two non-Daily reservables both carry a null fragment and should
          // compare equal.
          return (this.dailyReservationSummary == null) ? (that.dailyReservationSummary == null) : this.dailyReservationSummary.equals(that.dailyReservationSummary);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          // A null fragment adds 0 after the multiply, keeping the hash stable for non-Daily
          // values.
          h$ ^= (dailyReservationSummary == null) ? 0 : dailyReservationSummary.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition limits this spread to objects whose __typename is "Daily". A
         * reservable of any other type leaves the fragment null.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[] {"Daily"})))
        };

        final DailyReservationSummary.Mapper dailyReservationSummaryFieldMapper = new DailyReservationSummary.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // For example, when __typename is "Daily" the reader runs DailyReservationSummary's
          // mapper on this object. For any other type name the result stays null and Fragments is
          // built with null.
          final DailyReservationSummary dailyReservationSummary = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DailyReservationSummary>() {
            @Override
            public DailyReservationSummary read(ResponseReader reader) {
              return dailyReservationSummaryFieldMapper.map(reader);
            }
          });
          return new Fragments(dailyReservationSummary);
        }
      }
    }
  }
}
