/*
 * Defines a GraphQL query for the Apollo runtime that fetches one festival edition by ID, with its
 * festival details, presale and reservation start times, and three shared fragments. A caller
 * builds the query with an ID, either directly or through the builder, and the ID is stored in
 * Variables. composeRequestBody serialises the document, identifier and variables, and parse sends
 * the response through Data.Mapper, which descends into FestivalEdition.Mapper, Festival.Mapper
 * and Fragments.Mapper to build immutable value objects. Each value class has a marshaller that
 * writes the same fields back in the same order, and it caches hashCode and toString lazily in
 * transient volatile fields.
 */
package pl.lorretec.restaurantclub.api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

import pl.lorretec.restaurantclub.api.fragment.FestivalInfo;
import pl.lorretec.restaurantclub.api.fragment.FestivalPhotos;
import pl.lorretec.restaurantclub.api.fragment.FestivalSponsors;
import pl.lorretec.restaurantclub.api.type.CustomType;

public final class GetFestivalProfileDataQuery implements Query<GetFestivalProfileDataQuery.Data, GetFestivalProfileDataQuery.Data, GetFestivalProfileDataQuery.Variables> {
  /**
   * Returned unchanged by operationId(). OperationRequestBodyComposer places it in request bodies
   * alongside the document text, or instead of it when persisted queries are requested, so it has
   * to describe the same document as QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "94bf61ee01a9ed29da9bb0dcf369f0b4fca223a698da4decba72cd39866f40a9";

  /**
   * Minified once, when the class loads. The three fragment definitions are appended after the
   * query because the query spreads them. Every field selected here must match a ResponseField
   * entry below, or a mapper will look for a key the server never sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFestivalProfileDataQuery($id: ID!) {\n"
        + "  festivalEdition(id: $id) {\n"
        + "    __typename\n"
        + "    ...festivalInfo\n"
        + "    ...festivalPhotos\n"
        + "    ...festivalSponsors\n"
        + "    festival {\n"
        + "      __typename\n"
        + "      about\n"
        + "      url\n"
        + "      attendeesCount\n"
        + "    }\n"
        + "    presaleStartsAt\n"
        + "    reservationStartsAt\n"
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
        + "fragment festivalPhotos on FestivalEdition {\n"
        + "  __typename\n"
        + "  festival {\n"
        + "    __typename\n"
        + "    image {\n"
        + "      __typename\n"
        + "      preview\n"
        + "    }\n"
        + "    logo {\n"
        + "      __typename\n"
        + "      preview\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment festivalSponsors on FestivalEdition {\n"
        + "  __typename\n"
        + "  sponsors {\n"
        + "    __typename\n"
        + "    image {\n"
        + "      __typename\n"
        + "      preview\n"
        + "    }\n"
        + "    kind\n"
        + "    subkind\n"
        + "    label\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFestivalProfileDataQuery";
    }
  };

  /**
   * Fixed for the life of the query; it holds the only input, the edition ID.
   */
  private final GetFestivalProfileDataQuery.Variables variables;

  /**
   * Rejects a null id up front, so Variables never holds null. No other check is made, so an empty
   * string is accepted.
   */
  public GetFestivalProfileDataQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetFestivalProfileDataQuery.Variables(id);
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
  public GetFestivalProfileDataQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFestivalProfileDataQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, and that mapper creates its own nested mappers as fields, so
    // no mapper state is shared between calls.
    return new GetFestivalProfileDataQuery.Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetFestivalProfileDataQuery.Data> parse(
      @NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library reads the response envelope and calls responseFieldMapper() for the data part,
    // so errors and data come back together in one Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetFestivalProfileDataQuery.Data> parse(
      @NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the ByteString overload follows the same
    // BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetFestivalProfileDataQuery.Data> parse(@NotNull BufferedSource source)
      throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so no adapter registered by the caller is
    // consulted for the ID or date-time scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFestivalProfileDataQuery.Data> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so this overload always sends
    // the full document text with the variables.
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses the flags here. With autoPersistQueries true and withQueryDocument false,
    // the body carries the operation identifier instead of the document text.
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public GetFestivalProfileDataQuery.Data wrapData(
      GetFestivalProfileDataQuery.Data data) {
    // The data type and the wrapped type are the same class, so the data passes through unchanged.
    return data;
  }

  /**
   * A mutable builder. The id may be set repeatedly, and the last value wins. build() repeats the
   * null check, so an id that was never set fails at build time.
   */
  public static final class Builder  {
    private String id;

    Builder() {
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public GetFestivalProfileDataQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new GetFestivalProfileDataQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization skips it. Insertion order is kept, although there is
     * only one key.
     */
    private final transient Map<String, Object> valueMap;

    private final @NotNull String id;

    Variables(@NotNull String id) {
      this.valueMap = new LinkedHashMap<>();
      this.id = id;
      this.valueMap.put("id", id);
    }

    public @NotNull String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }


    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar rather than a plain string, so the scalar adapters
          // decide how it is encoded in the request.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only top-level field, and it is non-nullable. Its arguments map says the id argument
     * takes the value of the variable named id at request time, which matches festivalEdition(id:
     * $id) in the document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("festivalEdition", "festivalEdition", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Cached hash. The separate flag tells "not yet computed" apart from a real hash of zero, and
     * because every hashed field is final, the cached value never goes stale.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * If two threads build this at the same time, both compute equal strings, so whichever write
     * lands last gives the same result.
     */
    private transient volatile String $toString;

    final FestivalEdition festivalEdition;

    public Data(@NotNull FestivalEdition festivalEdition) {
      // The response field is declared non-null, so a missing edition throws here instead of
      // producing a Data with a null inside.
      this.festivalEdition = Utils.checkNotNull(festivalEdition, "festivalEdition == null");
    }

    public @NotNull FestivalEdition festivalEdition() {
      return this.festivalEdition;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses index 0 of $responseFields, so the entries in that array must stay in the order
          // they are used.
          writer.writeObject($responseFields[0], festivalEdition.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "festivalEdition=" + festivalEdition
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFestivalProfileDataQuery.Data) {
        GetFestivalProfileDataQuery.Data that = (GetFestivalProfileDataQuery.Data) o;
        return this.festivalEdition.equals(that.festivalEdition);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Hash scheme: start at 1, then for each field multiply by 1000003 and XOR in that field's
        // hash. Here that gives 1000003 ^ festivalEdition.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= festivalEdition.hashCode();
        $hashCode = h;
        // The flag is written after the hash. Because both fields are volatile, a thread that sees
        // the flag as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

      public static final class Mapper implements ResponseFieldMapper<GetFestivalProfileDataQuery.Data> {
        /**
         * Created once for each Data.Mapper and reused on every map call.
         */
        final FestivalEdition.Mapper festivalEditionFieldMapper = new FestivalEdition.Mapper();

      @Override
      public GetFestivalProfileDataQuery.Data map(ResponseReader reader) {
        // readObject passes a reader positioned inside the festivalEdition object to the nested
        // mapper.
        final FestivalEdition festivalEdition = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FestivalEdition>() {
          @Override
          public FestivalEdition read(ResponseReader reader) {
            return festivalEditionFieldMapper.map(reader);
          }
        });
        return new GetFestivalProfileDataQuery.Data(festivalEdition);
      }
    }
  }

  public static class FestivalEdition {
    /**
     * The mapper and the marshaller address entries 0 to 3 by position, so reordering them changes
     * which value is read or written. The two date-time entries use the ISO8601DATETIME custom
     * type, which is converted through the scalar adapters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("festival", "festival", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("presaleStartsAt", "presaleStartsAt", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("reservationStartsAt", "reservationStartsAt", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final Festival festival;

    final LocalDateTime presaleStartsAt;

    final LocalDateTime reservationStartsAt;

    /**
     * Fragments are read from this same edition object, not from a separate key in the response.
     */
    private final Fragments fragments;

    public FestivalEdition(@NotNull String __typename, @NotNull Festival festival,
        @NotNull LocalDateTime presaleStartsAt, @NotNull LocalDateTime reservationStartsAt,
         @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.festival = Utils.checkNotNull(festival, "festival == null");
      this.presaleStartsAt = Utils.checkNotNull(presaleStartsAt, "presaleStartsAt == null");
      this.reservationStartsAt = Utils.checkNotNull(reservationStartsAt, "reservationStartsAt == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Festival festival() {
      return this.festival;
    }

    public @NotNull LocalDateTime presaleStartsAt() {
      return this.presaleStartsAt;
    }

    public @NotNull LocalDateTime reservationStartsAt() {
      return this.reservationStartsAt;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], festival.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], presaleStartsAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], reservationStartsAt);
          // The fragment marshaller writes into the same writer, so the fragment fields merge into
          // this object rather than forming a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FestivalEdition{"
          + "__typename=" + __typename + ", "
          + "festival=" + festival + ", "
          + "presaleStartsAt=" + presaleStartsAt + ", "
          + "reservationStartsAt=" + reservationStartsAt + ", "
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
      if (o instanceof FestivalEdition) {
        FestivalEdition that = (FestivalEdition) o;
        return this.__typename.equals(that.__typename)
         && this.festival.equals(that.festival)
         && this.presaleStartsAt.equals(that.presaleStartsAt)
         && this.reservationStartsAt.equals(that.reservationStartsAt)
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
        h ^= festival.hashCode();
        h *= 1000003;
        h ^= presaleStartsAt.hashCode();
        h *= 1000003;
        h ^= reservationStartsAt.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

      public static final class Mapper implements ResponseFieldMapper<FestivalEdition> {
        final Festival.Mapper festivalFieldMapper = new Festival.Mapper();

        final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FestivalEdition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Festival festival = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Festival>() {
          @Override
          public Festival read(ResponseReader reader) {
            return festivalFieldMapper.map(reader);
          }
        });
        // The cast depends on the ISO8601DATETIME adapter producing a LocalDateTime; any other
        // type throws ClassCastException here.
        final LocalDateTime presaleStartsAt = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final LocalDateTime reservationStartsAt = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Called with the current reader rather than through readObject, because the fragment
        // fields sit at this object's own level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // A null read for any non-null field fails in the constructor's checkNotNull calls, which
        // name the field.
        return new FestivalEdition(__typename, festival, presaleStartsAt, reservationStartsAt, fragments);
      }
    }

    public static class Fragments {
      final FestivalInfo festivalInfo;

      final FestivalPhotos festivalPhotos;

      final FestivalSponsors festivalSponsors;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      private transient volatile String $toString;

      public Fragments(@NotNull FestivalInfo festivalInfo,
          @NotNull FestivalPhotos festivalPhotos,
          @NotNull FestivalSponsors festivalSponsors) {
        this.festivalInfo = Utils.checkNotNull(festivalInfo, "festivalInfo == null");
        this.festivalPhotos = Utils.checkNotNull(festivalPhotos, "festivalPhotos == null");
        this.festivalSponsors = Utils.checkNotNull(festivalSponsors, "festivalSponsors == null");
      }

      public @NotNull FestivalInfo festivalInfo() {
        return this.festivalInfo;
      }

      public @NotNull FestivalPhotos festivalPhotos() {
        return this.festivalPhotos;
      }

      public @NotNull FestivalSponsors festivalSponsors() {
        return this.festivalSponsors;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the three fragments into the current object in the same order the mapper
            // reads them.
            writer.writeFragment(festivalInfo.marshaller());
            writer.writeFragment(festivalPhotos.marshaller());
            writer.writeFragment(festivalSponsors.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "festivalInfo=" + festivalInfo + ", "
            + "festivalPhotos=" + festivalPhotos + ", "
            + "festivalSponsors=" + festivalSponsors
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
          return this.festivalInfo.equals(that.festivalInfo)
           && this.festivalPhotos.equals(that.festivalPhotos)
           && this.festivalSponsors.equals(that.festivalSponsors);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= festivalInfo.hashCode();
          h *= 1000003;
          h ^= festivalPhotos.hashCode();
          h *= 1000003;
          h ^= festivalSponsors.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Three fragment entries that all share the __typename key, each with an empty condition
         * list. Positions 0 to 2 pair with festivalInfo, festivalPhotos and festivalSponsors in
         * map().
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FestivalInfo.Mapper festivalInfoFieldMapper = new FestivalInfo.Mapper();

        final FestivalPhotos.Mapper festivalPhotosFieldMapper = new FestivalPhotos.Mapper();

        final FestivalSponsors.Mapper festivalSponsorsFieldMapper = new FestivalSponsors.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Each readFragment call reads one fragment view from the same edition object, in the
          // order of the entries above.
          final FestivalInfo festivalInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FestivalInfo>() {
            @Override
            public FestivalInfo read(ResponseReader reader) {
              return festivalInfoFieldMapper.map(reader);
            }
          });
          final FestivalPhotos festivalPhotos = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<FestivalPhotos>() {
            @Override
            public FestivalPhotos read(ResponseReader reader) {
              return festivalPhotosFieldMapper.map(reader);
            }
          });
          final FestivalSponsors festivalSponsors = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<FestivalSponsors>() {
            @Override
            public FestivalSponsors read(ResponseReader reader) {
              return festivalSponsorsFieldMapper.map(reader);
            }
          });
          // If any fragment reader returns null, the constructor's checks throw and name the
          // missing fragment.
          return new Fragments(festivalInfo, festivalPhotos, festivalSponsors);
        }
      }
    }
  }

  public static class Festival {
    /**
     * All four fields are non-nullable, and attendeesCount is read as an integer. The mapper and
     * the marshaller both use these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("about", "about", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("attendeesCount", "attendeesCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    final String __typename;

    final String about;

    final String url;

    final int attendeesCount;

    public Festival(@NotNull String __typename, @NotNull String about, @NotNull String url,
        int attendeesCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.about = Utils.checkNotNull(about, "about == null");
      this.url = Utils.checkNotNull(url, "url == null");
      // A primitive int needs no null check. A missing count fails earlier, in the mapper.
      this.attendeesCount = attendeesCount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String about() {
      return this.about;
    }

    public @NotNull String url() {
      return this.url;
    }

    public int attendeesCount() {
      return this.attendeesCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], about);
          writer.writeString($responseFields[2], url);
          writer.writeInt($responseFields[3], attendeesCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Festival{"
          + "__typename=" + __typename + ", "
          + "about=" + about + ", "
          + "url=" + url + ", "
          + "attendeesCount=" + attendeesCount
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Festival) {
        Festival that = (Festival) o;
        return this.__typename.equals(that.__typename)
         && this.about.equals(that.about)
         && this.url.equals(that.url)
         && this.attendeesCount == that.attendeesCount;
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
        h ^= about.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // The int itself is XORed in as its hash. With a count of 250, the running value after the
        // multiply by 1000003 is XORed with 250.
        h ^= attendeesCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

      public static final class Mapper implements ResponseFieldMapper<Festival> {
      @Override
      public Festival map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String about = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        // The value read is boxed and unboxed into an int on assignment, so a null count throws
        // NullPointerException here before the constructor runs.
        final int attendeesCount = reader.readInt($responseFields[3]);
        return new Festival(__typename, about, url, attendeesCount);
      }
    }
  }
}
