/*
 * Describes a GraphQL query with no variables that fetches one clientConfigs object, and turns its
 * JSON reply into typed Java objects. A caller gets an instance from builder().build(), sends the
 * body from composeRequestBody, and passes the reply bytes to one of the parse overloads. Every
 * overload ends in SimpleOperationResponseParser with this query as the operation, and that parser
 * uses responseFieldMapper. Its Data.Mapper reads the clientConfigs object through
 * ClientConfigs.Mapper, which reads a type name, a flag and four date-time values. Data and
 * ClientConfigs are immutable values whose marshallers write the same fields back in the same
 * order, and whose toString and hashCode results are cached after first use.
 */
package pl.lorretec.restaurantclub.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.threeten.bp.LocalDateTime;

import pl.lorretec.restaurantclub.api.type.CustomType;

public final class GetClientConfigQuery implements Query<GetClientConfigQuery.Data, GetClientConfigQuery.Data, Operation.Variables> {
  /**
   * Returned as-is by operationId(); being a literal, it is not recomputed from QUERY_DOCUMENT
   * below.
   */
  public static final String OPERATION_ID = "0ed7049dc706fd7833e8810bf8e57d48d1c005b0da6b5ae35e038588b1a3bfc0";

  /**
   * Minified once, when the class loads; the field names listed here are the response names that
   * ClientConfigs.$responseFields reads back, so the two lists must agree.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetClientConfigQuery {\n"
      + "  clientConfigs {\n"
      + "    __typename\n"
      + "    mgmEnabled\n"
      + "    d2dDefaultReservableFrom\n"
      + "    d2dReservableFrom\n"
      + "    reservableExtraDefaultReservableFrom\n"
      + "    reservableExtraReservableFrom\n"
      + "  }\n"
      + "}"
  );

  /**
   * Anonymous implementation whose name() matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetClientConfigQuery";
    }
  };

  /**
   * The query declares no variables, so every instance shares the library's empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Builder has nothing to set; build() just creates a new query, and all instances behave the
   * same.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public GetClientConfigQuery build() {
      return new GetClientConfigQuery();
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads funnel here: the ByteString forms first copy the bytes into an okio
   * Buffer, and the one-argument forms use ScalarTypeAdapters.DEFAULT for custom scalars.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as composeRequestBody(false, true, adapters): not a watcher request, and the query
    // document text is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean watcher,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, watcher, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Data is already the wrapped type, so it is passed back unchanged.
   */
  @Override
  public Data wrapData(final Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * A single required object field; index 0 is shared by the mapper and the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("clientConfigs", "clientConfigs", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction, which lets equals and hashCode dereference it without checks.
     */
    final ClientConfigs clientConfigs;

    /**
     * Filled lazily by toString; since the fields are final, the cached text never goes stale, and
     * threads racing to fill it produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, and both are volatile, so a thread that sees this flag as true also
     * sees the finished hash; a race only recomputes the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(final ClientConfigs clientConfigs) {
      // Rejects a missing clientConfigs at construction, so a reply without it fails here rather
      // than later.
      this.clientConfigs = Utils.checkNotNull(clientConfigs, "clientConfigs == null");
    }

    public ClientConfigs clientConfigs() {
      return this.clientConfigs;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested object's fields to ClientConfigs' own marshaller under the
          // clientConfigs key.
          writer.writeObject($responseFields[0], clientConfigs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
        + "clientConfigs=" + clientConfigs
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        final Data that = (Data) o;
        // Equality depends only on clientConfigs, which matches what hashCode hashes.
        return this.clientConfigs.equals(that.clientConfigs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-then-xor scheme as ClientConfigs; for example, if clientConfigs.hashCode()
        // were 5, h would be 1 * 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= clientConfigs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds Data from a response reader; reached through responseFieldMapper().
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused on every map call.
       */
      final ClientConfigs.Mapper clientConfigsFieldMapper = new ClientConfigs.Mapper();

      @Override
      public Data map(final ResponseReader reader) {
        // readObject hands a reader positioned on the nested clientConfigs object to this
        // anonymous ObjectReader, which passes it on to the nested mapper.
        final ClientConfigs clientConfigs = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ClientConfigs>() {
          @Override
          public ClientConfigs read(final ResponseReader reader) {
            return clientConfigsFieldMapper.map(reader);
          }
        });

        return new Data(clientConfigs);
      }
    }
  }

  /**
   * Holds one clientConfigs object: its GraphQL type name, the mgmEnabled flag and four date-time
   * values, all required.
   */
  public static class ClientConfigs {
    /**
     * Indices 0 to 5 fix the order used by the Mapper and the marshaller; indices 2 to 5 are
     * ISO8601DATETIME custom scalars, which is why they are cast to CustomTypeField when read or
     * written.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("mgmEnabled", "mgmEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("d2dDefaultReservableFrom", "d2dDefaultReservableFrom", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("d2dReservableFrom", "d2dReservableFrom", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("reservableExtraDefaultReservableFrom", "reservableExtraDefaultReservableFrom", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("reservableExtraReservableFrom", "reservableExtraReservableFrom", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive, so it cannot be null and the constructor has no check for it.
     */
    final boolean mgmEnabled;

    final LocalDateTime d2dDefaultReservableFrom;

    final LocalDateTime d2dReservableFrom;

    final LocalDateTime reservableExtraDefaultReservableFrom;

    final LocalDateTime reservableExtraReservableFrom;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every reference argument is null-checked, and a null fails construction with a message
     * naming that field.
     */
    public ClientConfigs(final String __typename, final boolean mgmEnabled, final LocalDateTime d2dDefaultReservableFrom, final LocalDateTime d2dReservableFrom, final LocalDateTime reservableExtraDefaultReservableFrom, final LocalDateTime reservableExtraReservableFrom) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mgmEnabled = mgmEnabled;
      this.d2dDefaultReservableFrom = Utils.checkNotNull(d2dDefaultReservableFrom, "d2dDefaultReservableFrom == null");
      this.d2dReservableFrom = Utils.checkNotNull(d2dReservableFrom, "d2dReservableFrom == null");
      this.reservableExtraDefaultReservableFrom = Utils.checkNotNull(reservableExtraDefaultReservableFrom, "reservableExtraDefaultReservableFrom == null");
      this.reservableExtraReservableFrom = Utils.checkNotNull(reservableExtraReservableFrom, "reservableExtraReservableFrom == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean mgmEnabled() {
      return this.mgmEnabled;
    }

    public LocalDateTime d2dDefaultReservableFrom() {
      return this.d2dDefaultReservableFrom;
    }

    public LocalDateTime d2dReservableFrom() {
      return this.d2dReservableFrom;
    }

    public LocalDateTime reservableExtraDefaultReservableFrom() {
      return this.reservableExtraDefaultReservableFrom;
    }

    public LocalDateTime reservableExtraReservableFrom() {
      return this.reservableExtraReservableFrom;
    }

    /**
     * Returns a new marshaller that reads this instance's final fields when marshal runs.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order the Mapper reads, starting with __typename.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], mgmEnabled);
          // The date-time values are written through whatever adapter the writer holds for
          // ISO8601DATETIME.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], d2dDefaultReservableFrom);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], d2dReservableFrom);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], reservableExtraDefaultReservableFrom);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], reservableExtraReservableFrom);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClientConfigs{"
        + "__typename=" + __typename + ", "
        + "mgmEnabled=" + mgmEnabled + ", "
        + "d2dDefaultReservableFrom=" + d2dDefaultReservableFrom + ", "
        + "d2dReservableFrom=" + d2dReservableFrom + ", "
        + "reservableExtraDefaultReservableFrom=" + reservableExtraDefaultReservableFrom + ", "
        + "reservableExtraReservableFrom=" + reservableExtraReservableFrom
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClientConfigs) {
        final ClientConfigs that = (ClientConfigs) o;
        // Compares every field, the primitive flag with == and the rest with equals.
        return this.__typename.equals(that.__typename)
         && this.mgmEnabled == that.mgmEnabled
         && this.d2dDefaultReservableFrom.equals(that.d2dDefaultReservableFrom)
         && this.d2dReservableFrom.equals(that.d2dReservableFrom)
         && this.reservableExtraDefaultReservableFrom.equals(that.reservableExtraDefaultReservableFrom)
         && this.reservableExtraReservableFrom.equals(that.reservableExtraReservableFrom);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, so field order matters;
        // Boolean.valueOf(...).hashCode() turns the flag into 1231 for true or 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mgmEnabled).hashCode();
        h *= 1000003;
        h ^= d2dDefaultReservableFrom.hashCode();
        h *= 1000003;
        h ^= d2dReservableFrom.hashCode();
        h *= 1000003;
        h ^= reservableExtraDefaultReservableFrom.hashCode();
        h *= 1000003;
        h ^= reservableExtraReservableFrom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ClientConfigs> {
      @Override
      public ClientConfigs map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean mgmEnabled = reader.readBoolean($responseFields[1]);
        // The cast succeeds only if the ScalarTypeAdapters given to parse turn ISO8601DATETIME
        // into LocalDateTime; any other result throws ClassCastException here.
        final LocalDateTime d2dDefaultReservableFrom = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final LocalDateTime d2dReservableFrom = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final LocalDateTime reservableExtraDefaultReservableFrom = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final LocalDateTime reservableExtraReservableFrom = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // All six values are read before construction, so a null in any required reference is
        // caught by the constructor's checks.
        return new ClientConfigs(__typename, mgmEnabled, d2dDefaultReservableFrom, d2dReservableFrom, reservableExtraDefaultReservableFrom, reservableExtraReservableFrom);
      }
    }
  }
}
