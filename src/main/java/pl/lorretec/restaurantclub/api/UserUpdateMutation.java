/*
 * Defines the UserUpdate GraphQL mutation for the Apollo client. It carries up to three optional
 * string variables (first name, last name and phone), composes the request body from the query
 * document and parses the reply into typed objects. Callers build an instance through Builder,
 * which yields Variables; Variables supplies both the variable map and the marshaller, and each
 * writes only the inputs that are defined. On the way back, parse hands the response to
 * Data.Mapper, which reads the updateUser object, and its Mapper reads __typename and then the
 * user fragment through Fragments.Mapper. Each response class also has a marshaller that writes
 * the same fields in the same order, plus toString and hashCode values cached on first use.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import pl.lorretec.restaurantclub.api.fragment.User;

public final class UserUpdateMutation implements Mutation<UserUpdateMutation.Data, UserUpdateMutation.Data, UserUpdateMutation.Variables> {
    /**
     * Returned unchanged by operationId(); the composer below can send it in place of, or
     * alongside, the full document.
     */
    public static final String OPERATION_ID = "fb7b62763a97b0d60269a7e16961e65ce28adc385f2a176f1a1a779438feccb6";

    /**
     * Minified once at class load; the selection set must stay in step with the RESPONSE_FIELDS
     * arrays and mappers below, which read updateUser, its __typename and the user fragment
     * fields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UserUpdate($firstName: String, $lastName: String, $phone: String) {\n"
                    + "  updateUser(firstName: $firstName, lastName: $lastName, phoneNumber: $phone) {\n"
                    + "    __typename\n"
                    + "    ...user\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment user on User {\n"
                    + "  __typename\n"
                    + "  firstName\n"
                    + "  lastName\n"
                    + "  email\n"
                    + "  phoneNumber\n"
                    + "  verified\n"
                    + "  cards {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    last4Digits\n"
                    + "    brand\n"
                    + "    default\n"
                    + "    expiryDate\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * The name must match the operation name inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UserUpdate";
        }
    };

    private final UserUpdateMutation.Variables variables;

    /**
     * Each Input must be non-null itself, though it may be absent or hold a null value; Builder
     * passes absent inputs for any field it was never given.
     */
    public UserUpdateMutation(Input<String> firstName, Input<String> lastName, Input<String> phone) {
        Utils.checkNotNull(firstName, "firstName == null");
        Utils.checkNotNull(lastName, "lastName == null");
        Utils.checkNotNull(phone, "phone == null");
        variables = new UserUpdateMutation.Variables(firstName, lastName, phone);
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
    public UserUpdateMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<UserUpdateMutation.Data> responseFieldMapper() {
        return new UserUpdateMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * All four parse overloads end here; the ones without adapters pass
     * ScalarTypeAdapters.DEFAULT, and the ByteString ones first copy the bytes into an okio
     * Buffer.
     */
    @Override
    public Response<UserUpdateMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UserUpdateMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UserUpdateMutation.Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UserUpdateMutation.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The two shorter overloads pass autoPersistQueries=false and withQueryDocument=true, so the
     * full query text is always included in the body they produce.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Data is both the raw and the wrapped type of this operation, so no conversion is needed.
     */
    @Override
    public UserUpdateMutation.Data wrapData(UserUpdateMutation.Data data) {
        return data;
    }

    public static final class Builder {
        /**
         * Starts absent so that an untouched field is left out of the variables entirely instead
         * of being sent as null.
         */
        private Input<String> firstName = Input.absent();

        private Input<String> lastName = Input.absent();

        private Input<String> phone = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the input defined even when the argument is null, so
         * firstName(null) sends an explicit null, unlike never calling the setter.
         */
        public Builder firstName(String firstName) {
            this.firstName = Input.fromNullable(firstName);
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = Input.fromNullable(lastName);
            return this;
        }

        public Builder phone(String phone) {
            this.phone = Input.fromNullable(phone);
            return this;
        }

        /**
         * Takes a prebuilt Input, which allows Input.absent() to reset a field; a null Input is
         * rejected rather than stored.
         */
        public Builder firstNameInput(
                Input<String> firstName) {
            this.firstName = Utils.checkNotNull(firstName, "firstName == null");
            return this;
        }

        public Builder lastNameInput(
                Input<String> lastName) {
            this.lastName = Utils.checkNotNull(lastName, "lastName == null");
            return this;
        }

        public Builder phoneInput(
                Input<String> phone) {
            this.phone = Utils.checkNotNull(phone, "phone == null");
            return this;
        }

        /**
         * Can be called repeatedly; every call makes a new mutation from the current field values.
         */
        public UserUpdateMutation build() {
            return new UserUpdateMutation(firstName, lastName, phone);
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Transient and filled only in the constructor; LinkedHashMap keeps the order firstName,
         * lastName, phone, and only defined inputs are present.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<String> firstName;

        private final Input<String> lastName;

        private final Input<String> phone;

        Variables(Input<String> firstName, Input<String> lastName, Input<String> phone) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
            // The defined flag, not the value, decides inclusion, so a defined null is stored as a
            // key with a null value while an absent input adds no key.
            if (firstName.defined) {
                this.valueMap.put("firstName", firstName.value);
            }
            if (lastName.defined) {
                this.valueMap.put("lastName", lastName.value);
            }
            if (phone.defined) {
                this.valueMap.put("phone", phone.value);
            }
        }

        public Input<String> firstName() {
            return firstName;
        }

        public Input<String> lastName() {
            return lastName;
        }

        public Input<String> phone() {
            return phone;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Applies the same defined-only rule as the constructor, so the written JSON variables
            // and valueMap() contain the same keys.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (firstName.defined) {
                        writer.writeString("firstName", firstName.value);
                    }
                    if (lastName.defined) {
                        writer.writeString("lastName", lastName.value);
                    }
                    if (phone.defined) {
                        writer.writeString("phone", phone.value);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Declares updateUser as a non-optional object whose arguments point at variables; the
         * phoneNumber argument takes the variable named phone, matching the query text.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("updateUser", "updateUser", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("firstName", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "firstName")
                                .build())
                        .put("lastName", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "lastName")
                                .build())
                        .put("phoneNumber", new UnmodifiableMapBuilder<>(2)
                                .put("kind", "Variable")
                                .put("variableName", "phone")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final UpdateUser updateUser;

        private transient volatile String toStringValue;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        /**
         * A null updateUser is rejected, in line with the field being marked non-optional.
         */
        public Data(UpdateUser updateUser) {
            this.updateUser = Utils.checkNotNull(updateUser, "updateUser == null");
        }

        public UpdateUser updateUser() {
            return this.updateUser;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes updateUser under the same ResponseField the mapper reads from, so
                    // marshalled output has the shape of a parsed response.
                    writer.writeObject(RESPONSE_FIELDS[0], updateUser.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily; if two threads race, both produce the same string, so the extra write
            // does no harm.
            if (toStringValue == null) {
                toStringValue = "Data{"
                        + "updateUser=" + updateUser
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.updateUser.equals(that.updateUser);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is cached. Example: with updateUser.hashCode() = 5, h becomes 1 * 1000003 =
            // 1000003, then 1000003 ^ 5 = 1000006. hashCode is written before the volatile flag,
            // so any thread that sees the flag as true also sees the stored value.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= updateUser.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper is kept per Mapper and reused for each map call.
             */
            final UpdateUser.Mapper updateUserFieldMapper = new UpdateUser.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes a reader positioned inside the updateUser object to the nested
                // mapper.
                final UpdateUser updateUser = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<UpdateUser>() {
                    @Override
                    public UpdateUser read(ResponseReader reader) {
                        return updateUserFieldMapper.map(reader);
                    }
                });
                return new Data(updateUser);
            }
        }
    }

    public static class UpdateUser {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Holds the concrete GraphQL type name reported by the server for updateUser.
         */
        final String __typename;

        private final Fragments fragments;

        private transient volatile String toStringValue;

        private transient volatile int hashCode;

        private transient volatile boolean hashCodeMemoized;

        public UpdateUser(String __typename, Fragments fragments) {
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
         * Writes __typename first and then the fragment fields into the same object, mirroring the
         * order in which Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "UpdateUser{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UpdateUser) {
                UpdateUser that = (UpdateUser) o;
                // Two values are equal only when both the type name and the fragment data match;
                // the cached hash combines the same two parts.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-xor scheme as Data applied twice, with int overflow wrapping.
            // Example: type hash t and fragments hash f give ((1000003 ^ t) * 1000003) ^ f.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCode = h;
                hashCodeMemoized = true;
            }
            return hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<UpdateUser> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public UpdateUser map(ResponseReader reader) {
                // __typename is read before the fragment because both come from the same reader
                // and the fragment is read from the same object level.
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UpdateUser(__typename, fragments);
            }
        }

        /**
         * Groups the named fragments spread into updateUser; here only the user fragment, which is
         * never null.
         */
        public static class Fragments {
            final User user;

            private transient volatile String toStringValue;

            private transient volatile int hashCode;

            private transient volatile boolean hashCodeMemoized;

            public Fragments(User user) {
                this.user = Utils.checkNotNull(user, "user == null");
            }

            public User user() {
                return this.user;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment merges the fragment's fields into the enclosing object
                        // instead of nesting them under a key.
                        writer.writeFragment(user.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringValue == null) {
                    toStringValue = "Fragments{"
                            + "user=" + user
                            + "}";
                }
                return toStringValue;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.user.equals(that.user);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same cached hash as Data: with user.hashCode() = 5, the result is 1000003 ^ 5 =
                // 1000006.
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= user.hashCode();
                    hashCode = h;
                    hashCodeMemoized = true;
                }
                return hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The fragment entry is keyed on __typename, which the reader uses to decide
                 * whether the user fragment applies to this object.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition> emptyList())
                };

                final User.Mapper userFieldMapper = new User.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The returned User is passed straight to the Fragments constructor, which
                    // rejects null, so mapping fails if the reader yields no user fragment.
                    final User user = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<User>() {
                        @Override
                        public User read(ResponseReader reader) {
                            return userFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(user);
                }
            }
        }
    }
}
