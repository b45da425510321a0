/*
 * Defines a GraphQL query with no variables that asks the server for the single string field
 * mgmInvitationCode and turns the reply into a Data value. Callers create it with
 * builder().build(), send the bytes from composeRequestBody, and pass the reply to parse.
 * SimpleOperationResponseParser then uses the Data.Mapper from responseFieldMapper to read the
 * field described in Data.$responseFields. Data.marshaller writes the value back through that same
 * descriptor, so reading and writing both depend on that one array entry.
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

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetMyInvitationCodeQuery implements Query<GetMyInvitationCodeQuery.Data, GetMyInvitationCodeQuery.Data, Operation.Variables> {
   /**
    * operationId returns this same literal instead of reading the constant, so both must change
    * together whenever the query text changes.
    */
   public static final String OPERATION_ID = "5deebe988490a2e5790644ca2dc2a138691eba625c2a7d34951ea7b863427f56";
   /**
    * Minified once at class load, and the minified text is what goes into request bodies that
    * include the document.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMyInvitationCodeQuery {\n  mgmInvitationCode\n}");
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "GetMyInvitationCodeQuery";
      }
   };
   /**
    * The query declares no arguments, so the shared empty variables object is used and the request
    * carries no variable values.
    */
   private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

   public String operationId() {
      return "5deebe988490a2e5790644ca2dc2a138691eba625c2a7d34951ea7b863427f56";
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   public Operation.Variables variables() {
      return this.variables;
   }

   public ResponseFieldMapper<GetMyInvitationCodeQuery.Data> responseFieldMapper() {
      return new GetMyInvitationCodeQuery.Data.Mapper();
   }

   public static GetMyInvitationCodeQuery.Builder builder() {
      return new GetMyInvitationCodeQuery.Builder();
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   public Response<GetMyInvitationCodeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   public Response<GetMyInvitationCodeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into an okio Buffer so that both input forms go through the
      // BufferedSource overload.
      return this.parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   public Response<GetMyInvitationCodeQuery.Data> parse(BufferedSource source) throws IOException {
      return this.parse(source, ScalarTypeAdapters.DEFAULT);
   }

   public Response<GetMyInvitationCodeQuery.Data> parse(ByteString byteString) throws IOException {
      return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      // Uses the defaults of no automatic query persistence and the full query text included, so
      // the server does not need to know the operation id.
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }

   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   /**
    * The identity mapping works because the query's data type and its wrapped type are both Data.
    */
   public GetMyInvitationCodeQuery.Data wrapData(GetMyInvitationCodeQuery.Data data) {
      return data;
   }

   public static final class Builder {
      /**
       * Package-private, so code outside this package gets instances only through builder().
       */
      Builder() {
      }

      public GetMyInvitationCodeQuery build() {
         return new GetMyInvitationCodeQuery();
      }
   }

   public static class Data implements Operation.Data {
      static final ResponseField[] $responseFields;
      final String mgmInvitationCode;
      /**
       * Built lazily on first call; volatile makes the cached string visible to other threads, and
       * a race only builds the same string twice.
       */
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Data(String mgmInvitationCode) {
         this.mgmInvitationCode = mgmInvitationCode;
      }

      public String mgmInvitationCode() {
         return this.mgmInvitationCode;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               writer.writeString(GetMyInvitationCodeQuery.Data.$responseFields[0], Data.this.mgmInvitationCode);
            }
         };
      }

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "Data{mgmInvitationCode=" + this.mgmInvitationCode + "}";
         }

         return this.$toString;
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof GetMyInvitationCodeQuery.Data) {
            GetMyInvitationCodeQuery.Data that = (GetMyInvitationCodeQuery.Data)o;
            // Null-safe comparison: two Data objects whose codes are both null count as equal.
            return this.mgmInvitationCode == null?that.mgmInvitationCode == null:this.mgmInvitationCode.equals(that.mgmInvitationCode);
         } else {
            return false;
         }
      }

      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            // Starting from 1 gives 1000003, which is then XORed with the code's hash; a null code
            // leaves the result at 1000003.
            h *= 1000003;
            h ^= this.mgmInvitationCode == null?0:this.mgmInvitationCode.hashCode();
            this.$hashCode = h;
            // The flag is written after the value, and both are volatile, so a thread that sees
            // true also sees the stored hash.
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // Response name and field name are both mgmInvitationCode, with no arguments, and the
         // field is marked optional, so a null or missing value is allowed.
         $responseFields = new ResponseField[]{ResponseField.forString("mgmInvitationCode", "mgmInvitationCode", null, true, Collections.emptyList())};
      }

      public static final class Mapper implements ResponseFieldMapper<GetMyInvitationCodeQuery.Data> {
         public GetMyInvitationCodeQuery.Data map(ResponseReader reader) {
            // Reads index 0, the same descriptor the marshaller writes; a null in the reply
            // produces a Data holding null.
            String mgmInvitationCode = reader.readString(GetMyInvitationCodeQuery.Data.$responseFields[0]);
            return new GetMyInvitationCodeQuery.Data(mgmInvitationCode);
         }
      }
   }
}
