/*
 * Describes one GraphQL mutation that updates a daily reservation, identified by its code and
 * optional notes, and turns the server's JSON reply into Java value objects. A caller builds the
 * operation through Builder or the constructor, which packs the arguments into Variables, and
 * composeRequestBody then sends the minified query document together with those variables. On
 * reply, parse hands the body to SimpleOperationResponseParser, which walks the mapper tree Data,
 * UpdateDailyReservation, Reservable and their Fragments mappers. Each mapper reads the fields
 * listed in its class's static $responseFields array. Each response class can write itself back
 * through its marshaller, and caches its toString and hashCode.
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
import java.util.Iterator;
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
 * Implements Apollo's Mutation with Data as both the parsed and the wrapped result type, so
 * wrapData has nothing to convert; one instance carries one fixed set of Variables for its whole
 * life.
 */
public final class UpdateDailyReservationMutation implements Mutation<UpdateDailyReservationMutation.Data, UpdateDailyReservationMutation.Data, UpdateDailyReservationMutation.Variables> {
   /**
    * Fixed identifier for this operation; operationId() repeats the literal instead of reading
    * this constant, so the two must be kept equal when either changes.
    */
   public static final String OPERATION_ID = "33ff8ad839b933b1419289773fc27f685760e623d73a31b3fdd4a4fc4bee4f88";
   /**
    * Minified once at class load. The query selects the updated reservation's __typename, its
    * reservable (spreading dailyReservationSummary), the three Reservation fragments and
    * permittedPaymentMethods, followed by the definition of every fragment those spreads reach,
    * directly or through nested spreads, because each named fragment must be defined in the same
    * document.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateDailyReservation($reservationCode: String!, $notes: String) {\n  updateDailyReservation(code: $reservationCode, notes: $notes) {\n    __typename\n    reservable {\n      __typename\n      ... dailyReservationSummary\n    }\n    ...reservationCommon\n    ...expensesFragment\n    ...dailyReservationExtra\n    permittedPaymentMethods\n  }\n}\nfragment reservationCommon on Reservation {\n  __typename\n  ...basicReservation\n  ...reservationModification\n  notes\n  vatId\n}\nfragment expensesFragment on Reservation {\n  __typename\n  peopleCount\n  discount {\n    __typename\n    code\n  }\n  reservable {\n    __typename\n    ... festivalPriceForRestaurant\n  }\n  reservationCrossSells {\n    __typename\n    crossSell {\n      __typename\n      name\n      price\n    }\n    quantity\n  }\n  priceValues {\n    __typename\n    basePrice\n    discountValue\n    priceToPay\n    totalValue\n    primeTimeFeeIncludedInBaseUnitPrice\n    baseUnitPrice\n    reservableExtrasPrice\n  }\n  ...reservationFee\n}\nfragment dailyReservationExtra on Reservation {\n  __typename\n  slotDiscountValue\n}\nfragment basicReservation on Reservation {\n  __typename\n  date\n  peopleCount\n  slot\n}\nfragment reservationModification on Reservation {\n  __typename\n  status\n  canBeUpdated\n  reservationEditUrl\n}\nfragment reservationFee on Reservation {\n  __typename\n  priceValues {\n    __typename\n    feeablePeopleCount\n    reservationFee\n    reservationFeeUnitPrice\n  }\n}\nfragment festivalPriceForRestaurant on FestivalEditionRestaurant {\n  __typename\n  price\n}\nfragment dailyReservationSummary on Daily {\n  __typename\n  ...dailyReservationRestaurant\n  ...dailySlotDuration\n}\nfragment dailyReservationRestaurant on Daily {\n  __typename\n  restaurant {\n    __typename\n    ...reservationRestaurant\n  }\n}\nfragment dailySlotDuration on Daily {\n  __typename\n  slotDefinitions {\n    __typename\n    duration\n  }\n}\nfragment reservationRestaurant on Restaurant {\n  __typename\n  ...basicRestaurant\n  region {\n    __typename\n    ...region\n  }\n  ...coordinates\n}\nfragment basicRestaurant on Restaurant {\n  __typename\n  id\n  name\n  address\n  ...restaurantImages\n  zone {\n    __typename\n    name\n  }\n}\nfragment coordinates on Restaurant {\n  __typename\n  latitude\n  longitude\n}\nfragment region on Region {\n  __typename\n  id\n  name\n  latitude\n  longitude\n}\nfragment restaurantImages on Restaurant {\n  __typename\n  imageFiles {\n    __typename\n    preview\n    position\n  }\n}");
   /**
    * Name reported to Apollo for this operation; it matches the name after the mutation keyword in
    * QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "UpdateDailyReservation";
      }
   };
   /**
    * Set once in the constructor and serialized into the request body by composeRequestBody
    * through variables().
    */
   private final UpdateDailyReservationMutation.Variables variables;

   /**
    * Both arguments must be non-null: reservationCode backs the required $reservationCode: String!
    * variable, and notes must be an Input wrapper even when no notes are sent, in which case
    * Input.absent() is passed.
    */
   public UpdateDailyReservationMutation(String reservationCode, Input<String> notes) {
      Utils.checkNotNull(reservationCode, "reservationCode == null");
      Utils.checkNotNull(notes, "notes == null");
      this.variables = new UpdateDailyReservationMutation.Variables(reservationCode, notes);
   }

   /**
    * Returns the same literal as OPERATION_ID.
    */
   public String operationId() {
      return "33ff8ad839b933b1419289773fc27f685760e623d73a31b3fdd4a4fc4bee4f88";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   public UpdateDailyReservationMutation.Variables variables() {
      return this.variables;
   }

   /**
    * Each call returns a fresh Data.Mapper, whose field initializers build the whole tree of
    * nested mappers down to the fragment mappers.
    */
   public ResponseFieldMapper<UpdateDailyReservationMutation.Data> responseFieldMapper() {
      return new UpdateDailyReservationMutation.Data.Mapper();
   }

   /**
    * Starting point for callers who prefer named setters; the Builder's constructor is
    * package-private, so this is the public way to obtain one.
    */
   public static Builder builder() {
      return new Builder();
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Every parse overload ends here: SimpleOperationResponseParser reads the JSON and uses
    * responseFieldMapper to build Data, returning it inside a Response; an IOException from
    * reading the source propagates to the caller.
    */
   public Response<UpdateDailyReservationMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   /**
    * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
    * above.
    */
   public Response<UpdateDailyReservationMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return this.parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   /**
    * Falls back to ScalarTypeAdapters.DEFAULT for callers that registered no custom scalar
    * adapters.
    */
   public Response<UpdateDailyReservationMutation.Data> parse(BufferedSource source) throws IOException {
      return this.parse(source, ScalarTypeAdapters.DEFAULT);
   }

   public Response<UpdateDailyReservationMutation.Data> parse(ByteString byteString) throws IOException {
      return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   /**
    * Sends the full query document without automatic persisted queries: false and true fill the
    * autoPersistQueries and withQueryDocument parameters of the three-argument overload.
    */
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   /**
    * Same flags as the overload above, with the default scalar adapters.
    */
   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   /**
    * Exposes both flags so a caller can, for instance, leave the query document out of the body.
    */
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * Identity, since Data is also the wrapped type declared on the class.
    */
   public UpdateDailyReservationMutation.Data wrapData(UpdateDailyReservationMutation.Data data) {
      return data;
   }

   /**
    * Collects arguments and defers validation to build(); notes starts as Input.absent(), so a
    * mutation built without calling notes or notesInput leaves the notes variable out of the
    * request entirely.
    */
   public static final class Builder {
      private String reservationCode;
      private Input<String> notes;

      Builder() {
         this.notes = Input.absent();
      }

      /**
       * No null check here; a missing reservationCode is only detected in build().
       */
      public Builder reservationCode(String reservationCode) {
         this.reservationCode = reservationCode;
         return this;
      }

      /**
       * Input.fromNullable marks the value as defined even when notes is null, so notes(null)
       * sends an explicit null for notes, while never calling this method sends no notes key at
       * all.
       */
      public Builder notes(String notes) {
         this.notes = Input.fromNullable(notes);
         return this;
      }

      /**
       * Accepts a ready Input, for example Input.absent() to undo an earlier notes call; the
       * wrapper itself may not be null.
       */
      public Builder notesInput(Input<String> notes) {
         this.notes = Utils.checkNotNull(notes, "notes == null");
         return this;
      }

      /**
       * Utils.checkNotNull throws NullPointerException with the given message when reservationCode
       * was never set; notes is already non-null because of its default.
       */
      public UpdateDailyReservationMutation build() {
         Utils.checkNotNull(this.reservationCode, "reservationCode == null");
         return new UpdateDailyReservationMutation(this.reservationCode, this.notes);
      }
   }

   /**
    * Holds the typed arguments plus a map of the variables that will actually be sent; both are
    * fixed at construction.
    */
   public static final class Variables extends Operation.Variables {
      private final String reservationCode;
      private final Input<String> notes;
      /**
       * Transient, so Java serialization skips it; LinkedHashMap keeps insertion order, which puts
       * reservationCode before notes.
       */
      private final transient Map<String, Object> valueMap;

      Variables(String reservationCode, Input<String> notes) {
         this.valueMap = new LinkedHashMap<>();
         this.reservationCode = reservationCode;
         this.notes = notes;
         this.valueMap.put("reservationCode", reservationCode);
         // Absent notes stay out of the map, so valueMap() has one entry, reservationCode; notes
         // built with fromNullable(null) add a second entry whose value is null.
         if(notes.defined) {
            this.valueMap.put("notes", notes.value);
         }

      }

      public String reservationCode() {
         return this.reservationCode;
      }

      /**
       * Returns the wrapper, so callers can tell an absent value from an explicit null through its
       * defined flag.
       */
      public Input<String> notes() {
         return this.notes;
      }

      /**
       * Read-only view over the internal map; callers cannot add or remove variables through it.
       */
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }

      /**
       * Writes the same keys as valueMap in the same order; the defined check keeps absent notes
       * out of the JSON variables object.
       */
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
               writer.writeString("reservationCode", Variables.this.reservationCode);
               if(Variables.this.notes.defined) {
                  writer.writeString("notes", Variables.this.notes.value);
               }

            }
         };
      }
   }

   /**
    * Object returned by the updateDailyReservation field: its own __typename, an optional
    * reservable, the permitted payment methods, and the three Reservation fragments read from the
    * same JSON object.
    */
   public static class UpdateDailyReservation {
      /**
       * Index 0 is __typename, 1 is the nullable reservable, 2 is the non-null
       * permittedPaymentMethods list; Mapper and marshaller both address fields by these indexes,
       * so reordering the array changes what is read and written.
       */
      static final ResponseField[] $responseFields;
      final String __typename;
      final UpdateDailyReservationMutation.Reservable reservable;
      final List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods;
      private final UpdateDailyReservationMutation.UpdateDailyReservation.Fragments fragments;
      /**
       * Caches for toString and hashCode; volatile makes a value written by one thread visible to
       * others, and $hashCodeMemoized is set only after $hashCode, so a reader that sees true also
       * sees the stored hash.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      /**
       * Only reservable may be null; a null __typename, list or fragments throws
       * NullPointerException here.
       */
      public UpdateDailyReservation(String __typename, UpdateDailyReservationMutation.Reservable reservable, List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods, UpdateDailyReservationMutation.UpdateDailyReservation.Fragments fragments) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.reservable = reservable;
         this.permittedPaymentMethods = Utils.checkNotNull(permittedPaymentMethods, "permittedPaymentMethods == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public String __typename() {
         return this.__typename;
      }

      public UpdateDailyReservationMutation.Reservable reservable() {
         return this.reservable;
      }

      public List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods() {
         return this.permittedPaymentMethods;
      }

      public UpdateDailyReservationMutation.UpdateDailyReservation.Fragments fragments() {
         return this.fragments;
      }

      /**
       * Writes fields back in the order Mapper reads them; the fragments write their fields
       * straight into this writer, not into a nested object, because they were spread onto this
       * object in the query.
       */
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(UpdateDailyReservation.$responseFields[0], UpdateDailyReservation.this.__typename);
               // A null reservable is written as a null object instead of calling marshaller on
               // it.
               writer.writeObject(UpdateDailyReservation.$responseFields[1], UpdateDailyReservation.this.reservable != null?UpdateDailyReservation.this.reservable.marshaller():null);
               // Each enum is written as its rawValue string, the reverse of the safeValueOf
               // conversion in Mapper.
               writer.writeList(UpdateDailyReservation.$responseFields[2], UpdateDailyReservation.this.permittedPaymentMethods, new ResponseWriter.ListWriter() {
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        ProviderSpecificPaymentMethodEnum $item = (ProviderSpecificPaymentMethodEnum)iterator.next();
                        listItemWriter.writeString($item.rawValue());
                     }

                  }
               });
               UpdateDailyReservation.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      /**
       * Built on the first call and reused afterwards.
       */
      public String toString() {
         if(this.$toString == null) {
            this.$toString = "UpdateDailyReservation{__typename=" + this.__typename + ", reservable=" + this.reservable + ", permittedPaymentMethods=" + this.permittedPaymentMethods + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      /**
       * Compares every field; reservable is compared null-safely because it is the only nullable
       * one.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof UpdateDailyReservationMutation.UpdateDailyReservation) {
            UpdateDailyReservationMutation.UpdateDailyReservation that = (UpdateDailyReservationMutation.UpdateDailyReservation)o;
            return this.__typename.equals(that.__typename) && (this.reservable == null?that.reservable == null:this.reservable.equals(that.reservable)) && this.permittedPaymentMethods.equals(that.permittedPaymentMethods) && this.fragments.equals(that.fragments);
         } else {
            return false;
         }
      }

      /**
       * Combines the four field hashes by multiplying by 1000003 and xoring, starting from 1, with
       * int overflow simply wrapping. After the first step h is 1000003 ^ __typename.hashCode(); a
       * null reservable contributes 0 at its step.
       */
      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.reservable == null?0:this.reservable.hashCode();
            h *= 1000003;
            h ^= this.permittedPaymentMethods.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // Each entry gives the response name, the schema field name, no arguments, and whether
         // null is allowed, so only reservable accepts null.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("reservable", "reservable", null, true, Collections.emptyList()), ResponseField.forList("permittedPaymentMethods", "permittedPaymentMethods", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      }

      /**
       * Keeps one child mapper per nested type, so they are created once per Mapper instead of
       * once per response object.
       */
      public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationMutation.UpdateDailyReservation> {
         final UpdateDailyReservationMutation.Reservable.Mapper reservableFieldMapper = new UpdateDailyReservationMutation.Reservable.Mapper();
         final UpdateDailyReservationMutation.UpdateDailyReservation.Fragments.Mapper fragmentsFieldMapper = new UpdateDailyReservationMutation.UpdateDailyReservation.Fragments.Mapper();

         public Mapper() {
         }

         /**
          * Reads __typename, reservable, the payment-method list and then the fragments; each
          * callback runs with a reader positioned inside the matching JSON object or list item.
          */
         public UpdateDailyReservationMutation.UpdateDailyReservation map(ResponseReader reader) {
            String __typename = reader.readString(UpdateDailyReservationMutation.UpdateDailyReservation.$responseFields[0]);
            UpdateDailyReservationMutation.Reservable reservable = reader.readObject(UpdateDailyReservationMutation.UpdateDailyReservation.$responseFields[1], new ResponseReader.ObjectReader<UpdateDailyReservationMutation.Reservable>() {
               public UpdateDailyReservationMutation.Reservable read(ResponseReader reader) {
                  return Mapper.this.reservableFieldMapper.map(reader);
               }
            });
            // Each list item is a string turned into an enum by
            // ProviderSpecificPaymentMethodEnum.safeValueOf.
            List<ProviderSpecificPaymentMethodEnum> permittedPaymentMethods = reader.readList(UpdateDailyReservationMutation.UpdateDailyReservation.$responseFields[2], new ResponseReader.ListReader<ProviderSpecificPaymentMethodEnum>() {
               public ProviderSpecificPaymentMethodEnum read(ResponseReader.ListItemReader reader) {
                  return ProviderSpecificPaymentMethodEnum.safeValueOf(reader.readString());
               }
            });
            // Fragments are mapped from this same reader, not a nested one, because their fields
            // sit directly on the updateDailyReservation object.
            UpdateDailyReservationMutation.UpdateDailyReservation.Fragments fragments = Mapper.this.fragmentsFieldMapper.map(reader);
            return new UpdateDailyReservationMutation.UpdateDailyReservation(__typename, reservable, permittedPaymentMethods, fragments);
         }
      }

      /**
       * Groups the three Reservation fragments spread directly onto the returned object; the
       * constructor requires all three.
       */
      public static class Fragments {
         final ReservationCommon reservationCommon;
         final ExpensesFragment expensesFragment;
         final DailyReservationExtra dailyReservationExtra;
         private transient volatile String $toString;
         private transient volatile int $hashCode;
         private transient volatile boolean $hashCodeMemoized;

         public Fragments(ReservationCommon reservationCommon, ExpensesFragment expensesFragment, DailyReservationExtra dailyReservationExtra) {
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

         /**
          * Writes each fragment's fields into the parent writer in the order reservationCommon,
          * expensesFragment, dailyReservationExtra.
          */
         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               public void marshal(ResponseWriter writer) {
                  writer.writeFragment(UpdateDailyReservationMutation.UpdateDailyReservation.Fragments.this.reservationCommon.marshaller());
                  writer.writeFragment(UpdateDailyReservationMutation.UpdateDailyReservation.Fragments.this.expensesFragment.marshaller());
                  writer.writeFragment(UpdateDailyReservationMutation.UpdateDailyReservation.Fragments.this.dailyReservationExtra.marshaller());
               }
            };
         }

         public String toString() {
            if(this.$toString == null) {
               this.$toString = "Fragments{reservationCommon=" + this.reservationCommon + ", expensesFragment=" + this.expensesFragment + ", dailyReservationExtra=" + this.dailyReservationExtra + "}";
            }

            return this.$toString;
         }

         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof UpdateDailyReservationMutation.UpdateDailyReservation.Fragments) {
               UpdateDailyReservationMutation.UpdateDailyReservation.Fragments that = (UpdateDailyReservationMutation.UpdateDailyReservation.Fragments)o;
               // All three fragments are non-null by construction, so plain equals calls are
               // enough.
               return this.reservationCommon.equals(that.reservationCommon) && this.expensesFragment.equals(that.expensesFragment) && this.dailyReservationExtra.equals(that.dailyReservationExtra);
            } else {
               return false;
            }
         }

         /**
          * Same multiply-and-xor scheme as the enclosing class, over the three fragments in field
          * order.
          */
         public int hashCode() {
            if(!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.reservationCommon.hashCode();
               h *= 1000003;
               h ^= this.expensesFragment.hashCode();
               h *= 1000003;
               h ^= this.dailyReservationExtra.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         /**
          * Each fragment is read through readFragment with a __typename entry and no type
          * conditions, so all three are read for every reservation object.
          */
         public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationMutation.UpdateDailyReservation.Fragments> {
            static final ResponseField[] $responseFields;
            final ReservationCommon.Mapper reservationCommonFieldMapper = new ReservationCommon.Mapper();
            final ExpensesFragment.Mapper expensesFragmentFieldMapper = new ExpensesFragment.Mapper();
            final DailyReservationExtra.Mapper dailyReservationExtraFieldMapper = new DailyReservationExtra.Mapper();

            public Mapper() {
            }

            public UpdateDailyReservationMutation.UpdateDailyReservation.Fragments map(ResponseReader reader) {
               ReservationCommon reservationCommon = reader.readFragment(UpdateDailyReservationMutation.UpdateDailyReservation.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<ReservationCommon>() {
                  public ReservationCommon read(ResponseReader reader) {
                     return Mapper.this.reservationCommonFieldMapper.map(reader);
                  }
               });
               ExpensesFragment expensesFragment = reader.readFragment(UpdateDailyReservationMutation.UpdateDailyReservation.Fragments.Mapper.$responseFields[1], new ResponseReader.ObjectReader<ExpensesFragment>() {
                  public ExpensesFragment read(ResponseReader reader) {
                     return Mapper.this.expensesFragmentFieldMapper.map(reader);
                  }
               });
               DailyReservationExtra dailyReservationExtra = reader.readFragment(UpdateDailyReservationMutation.UpdateDailyReservation.Fragments.Mapper.$responseFields[2], new ResponseReader.ObjectReader<DailyReservationExtra>() {
                  public DailyReservationExtra read(ResponseReader reader) {
                     return Mapper.this.dailyReservationExtraFieldMapper.map(reader);
                  }
               });
               return new UpdateDailyReservationMutation.UpdateDailyReservation.Fragments(reservationCommon, expensesFragment, dailyReservationExtra);
            }

            static {
               // One unconditional fragment entry per index used in map.
               $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            }
         }
      }
   }

   /**
    * Root of the response: holds the single updateDailyReservation object, which must not be null.
    */
   public static class Data implements Operation.Data {
      static final ResponseField[] $responseFields;
      final UpdateDailyReservationMutation.UpdateDailyReservation updateDailyReservation;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Data(UpdateDailyReservationMutation.UpdateDailyReservation updateDailyReservation) {
         this.updateDailyReservation = Utils.checkNotNull(updateDailyReservation, "updateDailyReservation == null");
      }

      public UpdateDailyReservationMutation.UpdateDailyReservation updateDailyReservation() {
         return this.updateDailyReservation;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeObject(UpdateDailyReservationMutation.Data.$responseFields[0], UpdateDailyReservationMutation.Data.this.updateDailyReservation.marshaller());
            }
         };
      }

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "Data{updateDailyReservation=" + this.updateDailyReservation + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof UpdateDailyReservationMutation.Data) {
            UpdateDailyReservationMutation.Data that = (UpdateDailyReservationMutation.Data)o;
            return this.updateDailyReservation.equals(that.updateDailyReservation);
         } else {
            return false;
         }
      }

      /**
       * With one field, the hash is 1 * 1000003 ^ updateDailyReservation.hashCode(), so 1000003 ^
       * updateDailyReservation.hashCode().
       */
      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.updateDailyReservation.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // The argument map says the field's code argument comes from variable reservationCode and
         // notes from variable notes, matching updateDailyReservation(code: $reservationCode,
         // notes: $notes) in QUERY_DOCUMENT; the field is marked non-null.
         $responseFields = new ResponseField[]{ResponseField.forObject("updateDailyReservation", "updateDailyReservation", new UnmodifiableMapBuilder(2).put("code", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "reservationCode").build()).put("notes", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "notes").build()).build(), false, Collections.emptyList())};
      }

      public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationMutation.Data> {
         final UpdateDailyReservationMutation.UpdateDailyReservation.Mapper updateDailyReservationFieldMapper = new UpdateDailyReservationMutation.UpdateDailyReservation.Mapper();

         public Mapper() {
         }

         /**
          * Top of the mapper tree; if the server returns null for updateDailyReservation, the Data
          * constructor throws NullPointerException.
          */
         public UpdateDailyReservationMutation.Data map(ResponseReader reader) {
            UpdateDailyReservationMutation.UpdateDailyReservation updateDailyReservation = reader.readObject(UpdateDailyReservationMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<UpdateDailyReservationMutation.UpdateDailyReservation>() {
               public UpdateDailyReservationMutation.UpdateDailyReservation read(ResponseReader reader) {
                  return Mapper.this.updateDailyReservationFieldMapper.map(reader);
               }
            });
            return new UpdateDailyReservationMutation.Data(updateDailyReservation);
         }
      }
   }

   /**
    * The reservable object of the updated reservation, kept as its __typename plus fragments; only
    * a Daily reservable carries fragment data here.
    */
   public static class Reservable {
      static final ResponseField[] $responseFields;
      final String __typename;
      private final UpdateDailyReservationMutation.Reservable.Fragments fragments;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Reservable(String __typename, UpdateDailyReservationMutation.Reservable.Fragments fragments) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public String __typename() {
         return this.__typename;
      }

      public UpdateDailyReservationMutation.Reservable.Fragments fragments() {
         return this.fragments;
      }

      /**
       * Writes __typename, then the fragment fields, if any, into the same writer.
       */
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(UpdateDailyReservationMutation.Reservable.$responseFields[0], UpdateDailyReservationMutation.Reservable.this.__typename);
               UpdateDailyReservationMutation.Reservable.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "Reservable{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof UpdateDailyReservationMutation.Reservable) {
            UpdateDailyReservationMutation.Reservable that = (UpdateDailyReservationMutation.Reservable)o;
            // __typename is never null, so plain equals is used; fragments handles its own
            // nullable field.
            return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // Index 0, __typename, is the one read by Mapper and written by marshaller.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      }

      /**
       * Holds dailyReservationSummary, which is null when the reservable is not a Daily; hence no
       * null check in the constructor, the guard in marshaller, and the null-safe equals and
       * hashCode.
       */
      public static class Fragments {
         final DailyReservationSummary dailyReservationSummary;
         private transient volatile String $toString;
         private transient volatile int $hashCode;
         private transient volatile boolean $hashCodeMemoized;

         public Fragments(DailyReservationSummary dailyReservationSummary) {
            this.dailyReservationSummary = dailyReservationSummary;
         }

         public DailyReservationSummary dailyReservationSummary() {
            return this.dailyReservationSummary;
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               public void marshal(ResponseWriter writer) {
                  // Writes nothing when the summary is null, so only __typename reaches the
                  // writer.
                  if(UpdateDailyReservationMutation.Reservable.Fragments.this.dailyReservationSummary != null) {
                     writer.writeFragment(UpdateDailyReservationMutation.Reservable.Fragments.this.dailyReservationSummary.marshaller());
                  }

               }
            };
         }

         public String toString() {
            if(this.$toString == null) {
               this.$toString = "Fragments{dailyReservationSummary=" + this.dailyReservationSummary + "}";
            }

            return this.$toString;
         }

         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof UpdateDailyReservationMutation.Reservable.Fragments) {
               UpdateDailyReservationMutation.Reservable.Fragments that = (UpdateDailyReservationMutation.Reservable.Fragments)o;
               return this.dailyReservationSummary == null?that.dailyReservationSummary == null:this.dailyReservationSummary.equals(that.dailyReservationSummary);
            } else {
               return false;
            }
         }

         /**
          * For a null summary h is 1 * 1000003 ^ 0, so the hash is 1000003.
          */
         public int hashCode() {
            if(!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.dailyReservationSummary == null?0:this.dailyReservationSummary.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationMutation.Reservable.Fragments> {
            static final ResponseField[] $responseFields;
            final DailyReservationSummary.Mapper dailyReservationSummaryFieldMapper = new DailyReservationSummary.Mapper();

            public Mapper() {
            }

            public UpdateDailyReservationMutation.Reservable.Fragments map(ResponseReader reader) {
               DailyReservationSummary dailyReservationSummary = reader.readFragment(UpdateDailyReservationMutation.Reservable.Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<DailyReservationSummary>() {
                  public DailyReservationSummary read(ResponseReader reader) {
                     return Mapper.this.dailyReservationSummaryFieldMapper.map(reader);
                  }
               });
               return new UpdateDailyReservationMutation.Reservable.Fragments(dailyReservationSummary);
            }

            static {
               // The typeCondition on Daily makes readFragment return null unless __typename is
               // Daily, so a reservable of another type maps to Fragments with a null summary.
               $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Daily"})}))};
            }
         }
      }

      public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationMutation.Reservable> {
         final UpdateDailyReservationMutation.Reservable.Fragments.Mapper fragmentsFieldMapper = new UpdateDailyReservationMutation.Reservable.Fragments.Mapper();

         public Mapper() {
         }

         /**
          * __typename is read first; the fragment mapper then reads from the same reader, which is
          * positioned inside the reservable object.
          */
         public UpdateDailyReservationMutation.Reservable map(ResponseReader reader) {
            String __typename = reader.readString(UpdateDailyReservationMutation.Reservable.$responseFields[0]);
            UpdateDailyReservationMutation.Reservable.Fragments fragments = this.fragmentsFieldMapper.map(reader);
            return new UpdateDailyReservationMutation.Reservable(__typename, fragments);
         }
      }
   }
}
