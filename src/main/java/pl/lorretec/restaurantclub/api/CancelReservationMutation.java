/*
 * Defines an Apollo GraphQL mutation that cancels a reservation identified by a non-null code
 * string. The constructor or Builder wraps the code in Variables, whose value map and marshaller
 * both write it under the key "code" to match the document's $code. composeRequestBody sends the
 * minified document with those variables. The parse overloads all end in
 * SimpleOperationResponseParser, which uses Data.Mapper and in turn CancelReservation.Mapper to
 * build the result. Data and CancelReservation are immutable value holders that cache their
 * toString and hashCode after the first call.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CancelReservationMutation implements Mutation<CancelReservationMutation.Data, CancelReservationMutation.Data, CancelReservationMutation.Variables> {
  /**
   * Opaque operation identifier returned by operationId(); it is kept verbatim and never computed
   * here.
   */
  public static final String OPERATION_ID = "026b66c0eb69c00c3b0d54185f2ebdfe43b61d4076461e3e6cb0cb68e15da177";

  /**
   * Minified once at class load; the $code variable is declared String!, which is why the
   * constructor and the Builder reject a null code.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CancelReservationMutation($code: String!) {\n"
        + "  cancelReservation(code: $code) {\n"
        + "    __typename\n"
        + "    code\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CancelReservationMutation";
    }
  };

  private final CancelReservationMutation.Variables variables;

  /**
   * Null is rejected here before Variables is built, so every instance carries a non-null code.
   */
  public CancelReservationMutation(String code) {
    Utils.checkNotNull(code, "code == null");
    variables = new CancelReservationMutation.Variables(code);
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
  public CancelReservationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CancelReservationMutation.Data> responseFieldMapper() {
    return new CancelReservationMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CancelReservationMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CancelReservationMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the source-based overload; both
    // single-argument overloads supply ScalarTypeAdapters.DEFAULT, so all four parse paths end at
    // the same parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CancelReservationMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CancelReservationMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true means automatic persisted queries are off and the full query document
    // is included in the body.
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

  @Override
  public CancelReservationMutation.Data wrapData(CancelReservationMutation.Data data) {
    // Identity, because the wrapped and unwrapped data types are the same class.
    return data;
  }

  /**
   * The code can be set any number of times, and the last value wins; build() checks for null so
   * the error is raised before the constructor is called.
   */
  public static final class Builder {
    private String code;

    Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public CancelReservationMutation build() {
      Utils.checkNotNull(code, "code == null");
      return new CancelReservationMutation(code);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and excluded from Java serialization; valueMap() hands out a read-only
     * view, so callers cannot add or change entries.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String code;

    Variables(String code) {
      this.code = code;
      this.valueMap.put("code", code);
    }

    public String code() {
      return code;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same key as valueMap, so both the JSON variables and the map view name the
          // argument "code".
          writer.writeString("code", code);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors cancelReservation(code: $code): kind "Variable" with variableName
     * "code" links the field argument to the operation variable. false marks the field as
     * non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("cancelReservation", "cancelReservation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final CancelReservation cancelReservation;

    /**
     * The caches are volatile, so a thread sees a fully written value. Two threads may both
     * compute the cache, but both get equal results because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CancelReservation cancelReservation) {
      this.cancelReservation = Utils.checkNotNull(cancelReservation, "cancelReservation == null");
    }

    public CancelReservation cancelReservation() {
      return this.cancelReservation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller, which emits __typename and code
          // in $responseFields order.
          writer.writeObject($responseFields[0], cancelReservation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "cancelReservation=" + cancelReservation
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
        // No null check is needed because the constructor guarantees cancelReservation is
        // non-null.
        return this.cancelReservation.equals(that.cancelReservation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field the result is (1 × 1000003) XOR cancelReservation.hashCode(), so it
        // follows the nested object's hash exactly.
        h *= 1000003;
        h ^= cancelReservation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CancelReservationMutation.Data> {
      /**
       * Created once per Mapper and reused for each read of the nested object.
       */
      final CancelReservation.Mapper cancelReservationFieldMapper = new CancelReservation.Mapper();

      @Override
      public CancelReservationMutation.Data map(ResponseReader reader) {
        // The nested object is read by delegating to CancelReservation.Mapper. If the response
        // holds null here, the Data constructor rejects it.
        final CancelReservation cancelReservation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CancelReservation>() {
          @Override
          public CancelReservation read(ResponseReader reader) {
            return cancelReservationFieldMapper.map(reader);
          }
        });
        return new CancelReservationMutation.Data(cancelReservation);
      }
    }
  }

  public static class CancelReservation {
    /**
     * Position matters: the marshaller and Mapper below index this array as 0 for __typename and 1
     * for code, so reordering it swaps the values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CancelReservation(String __typename, String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CancelReservation{"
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
      if (o instanceof CancelReservation) {
        CancelReservation that = (CancelReservation) o;
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // For two fields the hash is ((1 × 1000003) XOR __typename.hashCode()) × 1000003 XOR
        // code.hashCode(). Multiplying between XORs makes the order of the fields affect the
        // result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CancelReservation> {
      @Override
      public CancelReservation map(ResponseReader reader) {
        // Both fields are non-optional; a missing or null value reaches the constructor, where
        // checkNotNull rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        return new CancelReservation(__typename, code);
      }
    }
  }
}
