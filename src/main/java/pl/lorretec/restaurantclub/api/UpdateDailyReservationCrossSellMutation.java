/*
 * Builds a GraphQL mutation for the Apollo client that sends a reservation code and a list of
 * cross-sell inputs to updateDailyReservation, then reads back that reservation's __typename and
 * code. A caller builds it through the constructor or the Builder, and both reject null arguments
 * before wrapping them in Variables. When the client composes a request, it takes queryDocument(),
 * operationId() and the variables, and Variables.marshaller() writes the two inputs as JSON. To
 * parse a reply, SimpleOperationResponseParser runs Data.Mapper, which hands the nested object to
 * UpdateDailyReservation.Mapper. The resulting Data and UpdateDailyReservation objects are
 * immutable and cache their toString and hashCode results on first use.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import pl.lorretec.restaurantclub.api.type.CrossSellsList;

public final class UpdateDailyReservationCrossSellMutation implements
        Mutation<UpdateDailyReservationCrossSellMutation.Data, UpdateDailyReservationCrossSellMutation.Data, UpdateDailyReservationCrossSellMutation.Variables> {
    /**
     * Fixed identifier returned by operationId(); the request composer receives it together with
     * the document text.
     */
    public static final String OPERATION_ID = "5275edb10de127d3bf2609aa034757c1ebfecbf5421ef6969d9033c0250c0819";

    /**
     * Minified once when the class loads. The variable names $reservationCode and $crossSells must
     * match the keys that Variables writes. The selected fields, __typename and code, must match
     * the $responseFields arrays the mappers read by index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation updateDailyReservationCrossSell($reservationCode: String!, $crossSells: [CrossSellsList!]!) {\n"
                    + "  updateDailyReservation(code: $reservationCode, crossSellsList: $crossSells) {\n"
                    + "    __typename\n"
                    + "    code\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Returned by name(); the string equals the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "updateDailyReservationCrossSell";
        }
    };

    /**
     * Set once in the constructor and shared by variables() and every request this instance
     * composes.
     */
    private final UpdateDailyReservationCrossSellMutation.Variables variables;

    /**
     * Both arguments are checked for null here, so a null fails at construction rather than at
     * send time. An empty list passes. The list reference is stored as given, so later changes to
     * it by the caller show up in the variables that are sent.
     */
    public UpdateDailyReservationCrossSellMutation(@NotNull String reservationCode,
                                                   @NotNull List<CrossSellsList> crossSells) {
        Utils.checkNotNull(reservationCode, "reservationCode == null");
        Utils.checkNotNull(crossSells, "crossSells == null");
        variables = new UpdateDailyReservationCrossSellMutation.Variables(reservationCode, crossSells);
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
    public UpdateDailyReservationCrossSellMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<UpdateDailyReservationCrossSellMutation.Data> responseFieldMapper() {
        // Each call returns a fresh mapper, and each mapper creates its own nested
        // UpdateDailyReservation.Mapper.
        return new UpdateDailyReservationCrossSellMutation.Data.Mapper();
    }

    /**
     * The Builder is an alternative to the constructor; its build() runs the same null checks.
     */
    public static UpdateDailyReservationCrossSellMutation.Builder builder() {
        return new UpdateDailyReservationCrossSellMutation.Builder();
    }

    @Override
    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    @Override
    public Response<UpdateDailyReservationCrossSellMutation.Data> parse(@NotNull final BufferedSource source,
                                                                        @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The other three parse overloads funnel into this one, which reads the response JSON and
        // maps the data section through responseFieldMapper().
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<UpdateDailyReservationCrossSellMutation.Data> parse(@NotNull final ByteString byteString,
                                                                        @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the BufferedSource overload does the work.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<UpdateDailyReservationCrossSellMutation.Data> parse(@NotNull final BufferedSource source)
            throws IOException {
        // With no adapters given, the library's default scalar adapters are used.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<UpdateDailyReservationCrossSellMutation.Data> parse(@NotNull final ByteString byteString)
            throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Uses the defaults: autoPersistQueries false and withQueryDocument true, so the full
        // document text is included in the body.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override public UpdateDailyReservationCrossSellMutation.Data wrapData(@NotNull UpdateDailyReservationCrossSellMutation.Data data) {
        // The operation's data type and its wrapped type are both Data, so nothing needs
        // converting.
        return data;
    }

    /**
     * Keeps each input twice: as fields read by the marshaller, and as entries in valueMap.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, so valueMap lists reservationCode before
         * crossSells. The field is transient, so serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String reservationCode;

        private final List<CrossSellsList> crossSells;

        Variables(@NotNull String reservationCode, @NotNull List<CrossSellsList> crossSells) {
            this.reservationCode = reservationCode;
            this.crossSells = crossSells;

            this.valueMap.put("reservationCode", reservationCode);
            this.valueMap.put("crossSells", crossSells);
        }

        @NotNull
        public String reservationCode() {
            return reservationCode;
        }

        @NotNull
        public List<CrossSellsList> crossSells() {
            return crossSells;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; the backing map is never handed out.
            return Collections.unmodifiableMap(valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the variables object. The key names here must match the $-variables declared
            // in QUERY_DOCUMENT.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("reservationCode", UpdateDailyReservationCrossSellMutation.Variables.this.reservationCode);
                    writer.writeList("crossSells", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Each element writes itself through its own marshaller. A null
                            // element is passed to writeObject as null rather than skipped, so the
                            // written list has as many items as the input list.
                            for (pl.lorretec.restaurantclub.api.type.CrossSellsList  value : UpdateDailyReservationCrossSellMutation.Variables.this.crossSells) {
                                listItemWriter.writeObject(value != null ? value.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }

    public static class UpdateDailyReservation {
        /**
         * Descriptors for the two selected fields; the false flag marks each as non-optional. The
         * marshaller and the Mapper address them by index, 0 for __typename and 1 for code, so
         * their order must not change.
         */
        static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
                com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
                com.apollographql.apollo.api.ResponseField.forString("code", "code", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        final String code;

        /**
         * Lazily built text cache. It is volatile so other threads see the stored value, and two
         * threads racing here just build equal strings.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because a computed hash of 0 is valid and could not mark "not
         * yet computed" by itself.
         */
        private transient volatile boolean $hashCodeMemoized;

        public UpdateDailyReservation(@NotNull String __typename, @NotNull String code) {
            // Both values are required, so a response missing either field fails when this object
            // is created.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.code = Utils.checkNotNull(code, "code == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public String code() {
            return this.code;
        }

        /**
         * Writes the two fields back in descriptor order, the reverse of what Mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], UpdateDailyReservationCrossSellMutation.UpdateDailyReservation.this.__typename);
                    writer.writeString($responseFields[1], UpdateDailyReservationCrossSellMutation.UpdateDailyReservation.this.code);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "UpdateDailyReservation{"
                        + "__typename=" + __typename + ", "
                        + "code=" + code
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Matches any UpdateDailyReservation, including subclasses, since the class is not
            // final, and compares both strings by value.
            if (o instanceof UpdateDailyReservationCrossSellMutation.UpdateDailyReservation) {
                UpdateDailyReservationCrossSellMutation.UpdateDailyReservation that = (UpdateDailyReservationCrossSellMutation.UpdateDailyReservation) o;
                return this.__typename.equals(that.__typename)
                        && this.code.equals(that.code);
            }
            return false;
        }

        /**
         * Mixes the two strings by multiply-then-XOR with int overflow wrapping. For example, if
         * __typename.hashCode() were 65, h would go from 1 to 1000003 and then to 1000003 ^ 65 =
         * 999938. The next multiply overflows and wraps, and then code's hash is XORed in. The
         * result is memoized, and both fields are final, so it never goes stale.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= code.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename and then code by descriptor. If the reader yields null for either, the
         * constructor's checkNotNull rejects it.
         */
        public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationCrossSellMutation.UpdateDailyReservation> {
            @Override
            public UpdateDailyReservationCrossSellMutation.UpdateDailyReservation map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String code = reader.readString($responseFields[1]);
                return new UpdateDailyReservationCrossSellMutation.UpdateDailyReservation(__typename, code);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Descriptor for the single root field. The argument map binds code to the reservationCode
         * variable and crossSellsList to the crossSells variable, mirroring the document; it
         * records variable names, not values. The false flag marks the field as non-optional.
         */
        static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
                com.apollographql.apollo.api.ResponseField.forObject("updateDailyReservation", "updateDailyReservation", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "reservationCode")
                                .build())
                        .put("crossSellsList", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "crossSells")
                                .build())
                        .build(), false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
        };

        @NotNull
        final UpdateDailyReservationCrossSellMutation.UpdateDailyReservation updateDailyReservation;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@NotNull UpdateDailyReservationCrossSellMutation.UpdateDailyReservation updateDailyReservation) {
            // A null object from the response is rejected here, so a successful Data always has a
            // reservation.
            this.updateDailyReservation = Utils.checkNotNull(updateDailyReservation, "updateDailyReservation == null");
        }

        @NotNull
        public UpdateDailyReservationCrossSellMutation.UpdateDailyReservation updateDailyReservation() {
            return this.updateDailyReservation;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Delegates to the nested object's marshaller for the contents of the single
                    // field.
                    writer.writeObject($responseFields[0], UpdateDailyReservationCrossSellMutation.Data.this.updateDailyReservation.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Embeds the nested object's own cached toString output.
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
            if (o instanceof UpdateDailyReservationCrossSellMutation.Data) {
                UpdateDailyReservationCrossSellMutation.Data that = (UpdateDailyReservationCrossSellMutation.Data) o;
                return this.updateDailyReservation.equals(that.updateDailyReservation);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With one field, the result is 1000003 ^ updateDailyReservation.hashCode(), computed
            // once and cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= updateDailyReservation.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateDailyReservationCrossSellMutation.Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            final UpdateDailyReservationCrossSellMutation.UpdateDailyReservation.Mapper updateDailyReservationFieldMapper = new UpdateDailyReservationCrossSellMutation.UpdateDailyReservation.Mapper();

            @Override
            public UpdateDailyReservationCrossSellMutation.Data map(ResponseReader reader) {
                // readObject gives the callback a reader scoped to the nested object, and the
                // nested mapper reads __typename and code from it.
                final UpdateDailyReservationCrossSellMutation.UpdateDailyReservation updateDailyReservation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateDailyReservationCrossSellMutation.UpdateDailyReservation>() {
                    @NotNull
                    @Override
                    public UpdateDailyReservationCrossSellMutation.UpdateDailyReservation read(@NotNull ResponseReader reader) {
                        return updateDailyReservationFieldMapper.map(reader);
                    }
                });
                return new UpdateDailyReservationCrossSellMutation.Data(updateDailyReservation);
            }
        }
    }

    /**
     * Mutable and unchecked until build(). Setters overwrite earlier values, and any setter left
     * uncalled stays null.
     */
    public static final class Builder {
        private String reservationCode;

        private List<CrossSellsList> crossSells;

        Builder() {
        }

        public UpdateDailyReservationCrossSellMutation.Builder reservationCode(@NotNull String reservationCode) {
            this.reservationCode = reservationCode;
            return this;
        }

        public UpdateDailyReservationCrossSellMutation.Builder crossSells(@NotNull List<CrossSellsList> crossSells) {
            this.crossSells = crossSells;
            return this;
        }

        /**
         * Checks here so that a missing value is reported with its field name before the
         * constructor runs its own identical checks.
         */
        public UpdateDailyReservationCrossSellMutation build() {
            Utils.checkNotNull(reservationCode, "reservationCode == null");
            Utils.checkNotNull(crossSells, "crossSells == null");
            return new UpdateDailyReservationCrossSellMutation(reservationCode, crossSells);
        }
    }
}
