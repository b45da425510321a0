/*
 * Defines one GraphQL query that fetches the current edition of a festival by its slug and turns
 * the server's reply into immutable Java objects. A caller builds the query with a non-null slug.
 * The Apollo runtime sends the minified document together with the output of the Variables
 * marshaller. The response is parsed through Data.Mapper, which passes the nested edition object
 * to CurrentFestivalEdition.Mapper, and that mapper delegates to Festival.Mapper and the three
 * fragment mappers. Each value class can be written back through its marshaller, and each caches
 * its toString and hashCode on first use, which depends on all its data fields being final.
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

import org.threeten.bp.LocalDateTime;

import pl.lorretec.restaurantclub.api.fragment.FestivalInfo;
import pl.lorretec.restaurantclub.api.fragment.FestivalPhotos;
import pl.lorretec.restaurantclub.api.fragment.FestivalSponsors;
import pl.lorretec.restaurantclub.api.type.CustomType;

/**
 * Uses Data as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class GetFestivalProfileDataBySlugQuery implements Query<GetFestivalProfileDataBySlugQuery.Data, GetFestivalProfileDataBySlugQuery.Data, GetFestivalProfileDataBySlugQuery.Variables> {
  /**
   * Returned as-is by operationId(); it is a fixed constant and is not computed from
   * QUERY_DOCUMENT, so editing the document text does not change it.
   */
  public static final String OPERATION_ID = "ab5371ad41b5fab3205442c3655676a810b497262d83765c7704ca330f7e79ac";

  /**
   * Minified once when the class loads. The query body selects the edition's own festival fields
   * about, url and attendeesCount plus the two start times, while the three fragments pull the
   * remaining data from the same edition object. Responses are read through the $responseFields
   * arrays and mappers, not through this text, so any change to the selection must be repeated
   * there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetFestivalProfileDataBySlugQuery($slug: String!) {\n"
        + "  currentFestivalEdition(slug: $slug) {\n"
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
        + "}");

  /**
   * A single shared instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFestivalProfileDataBySlugQuery";
    }
  };

  private final GetFestivalProfileDataBySlugQuery.Variables variables;

  /**
   * Rejects a null slug at construction, so every query instance carries a non-null value as the
   * only entry of its Variables.
   */
  public GetFestivalProfileDataBySlugQuery(String slug) {
    Utils.checkNotNull(slug, "slug == null");
    variables = new GetFestivalProfileDataBySlugQuery.Variables(slug);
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
  public GetFestivalProfileDataBySlugQuery.Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh mapper on each call; the nested mappers it holds are then reused for every
   * object read through it.
   */
  @Override
  public ResponseFieldMapper<GetFestivalProfileDataBySlugQuery.Data> responseFieldMapper() {
    return new GetFestivalProfileDataBySlugQuery.Data.Mapper();
  }

  public static GetFestivalProfileDataBySlugQuery.Builder builder() {
    return new GetFestivalProfileDataBySlugQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetFestivalProfileDataBySlugQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here. The parser maps the reply through responseFieldMapper(),
    // and the given adapters decide how ISO8601DATETIME values become LocalDateTime.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetFestivalProfileDataBySlugQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the source-based overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetFestivalProfileDataBySlugQuery.Data> parse(BufferedSource source) throws
      IOException {
    // Falls back to the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetFestivalProfileDataBySlugQuery.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default, sends the full document text and does not use automatic persisted queries; the
    // three-argument overload lets a caller change both flags.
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
  public GetFestivalProfileDataBySlugQuery.Data wrapData(GetFestivalProfileDataBySlugQuery.Data data) {
    // Identity, because the raw and the wrapped data types are the same Data class.
    return data;
  }

  /**
   * Mutable, and not validated until build(); calling slug() again replaces the earlier value.
   */
  public static final class Builder {
    private String slug;

    Builder() {
    }

    public Builder slug(String slug) {
      this.slug = slug;
      return this;
    }

    public GetFestivalProfileDataBySlugQuery build() {
      // A builder whose slug was never set fails here, with the same message the constructor would
      // give.
      Utils.checkNotNull(slug, "slug == null");
      return new GetFestivalProfileDataBySlugQuery(slug);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient and insertion-ordered, and filled once in the constructor; valueMap() returns a
     * read-only view, so callers cannot add or replace variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String slug;

    Variables(String slug) {
      this.slug = slug;
      // The key must match the $slug variable declared in QUERY_DOCUMENT and the variableName used
      // in the argument map of Data's response field.
      this.valueMap.put("slug", slug);
    }

    public String slug() {
      return slug;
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
          // Writes the same value, under the same key, as valueMap holds; both places must change
          // together if a variable is added.
          writer.writeString("slug", slug);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's slug argument to the query variable named slug rather
     * than to a literal value. The true flag marks the field as optional, so a null in the reply
     * produces a Data whose edition is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("currentFestivalEdition", "currentFestivalEdition", new UnmodifiableMapBuilder<String, Object>(1)
        .put("slug", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "slug")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null whenever the reply carries null for this field, since the field is declared optional.
     */
    final GetFestivalProfileDataBySlugQuery.CurrentFestivalEdition currentFestivalEdition;

    /**
     * Built once from final fields, so two threads racing here can only produce the same text
     * twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; because both fields are volatile, a thread that reads
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CurrentFestivalEdition currentFestivalEdition) {
      this.currentFestivalEdition = currentFestivalEdition;
    }

    /**
     * Get edition by slug
     */
    public CurrentFestivalEdition currentFestivalEdition() {
      return this.currentFestivalEdition;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null when the edition is absent, matching the optional read in
          // Mapper.
          writer.writeObject($responseFields[0], currentFestivalEdition != null ? currentFestivalEdition.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "currentFestivalEdition=" + currentFestivalEdition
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
        // Null-aware comparison: two Data objects that both lack an edition are equal.
        return ((this.currentFestivalEdition == null) ? (that.currentFestivalEdition == null) : this.currentFestivalEdition.equals(that.currentFestivalEdition));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1 and multiplies by 1000003 before folding in each field, the same scheme
        // the other classes use; with a null edition the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (currentFestivalEdition == null) ? 0 : currentFestivalEdition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetFestivalProfileDataBySlugQuery.Data> {
      /**
       * Created along with the outer mapper and reused for every edition this mapper reads.
       */
      final CurrentFestivalEdition.Mapper currentFestivalEditionFieldMapper = new CurrentFestivalEdition.Mapper();

      @Override
      public GetFestivalProfileDataBySlugQuery.Data map(ResponseReader reader) {
        // Steps into the nested currentFestivalEdition object and lets the edition mapper read its
        // fields from there.
        final CurrentFestivalEdition currentFestivalEdition = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CurrentFestivalEdition>() {
          @Override
          public CurrentFestivalEdition read(ResponseReader reader) {
            return currentFestivalEditionFieldMapper.map(reader);
          }
        });
        return new GetFestivalProfileDataBySlugQuery.Data(currentFestivalEdition);
      }
    }
  }

  public static class CurrentFestivalEdition {
    /**
     * The mapper and the marshaller use indices 0 to 3 in this order. The two custom-type entries
     * carry ISO8601DATETIME, so the scalar adapters turn the date-time text into LocalDateTime.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("festival", "festival", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("presaleStartsAt", "presaleStartsAt", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("reservationStartsAt", "reservationStartsAt", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final GetFestivalProfileDataBySlugQuery.Festival festival;

    final LocalDateTime presaleStartsAt;

    final LocalDateTime reservationStartsAt;

    /**
     * Holds the three fragment views; they read from the same JSON object as this class, not from
     * a nested one.
     */
    private final CurrentFestivalEdition.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentFestivalEdition(String __typename, Festival festival,
        LocalDateTime presaleStartsAt, LocalDateTime reservationStartsAt,
        CurrentFestivalEdition.Fragments fragments) {
      // Every field is required. A reply that omits any of them fails here with a message naming
      // that field, instead of leaving a null inside the object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.festival = Utils.checkNotNull(festival, "festival == null");
      this.presaleStartsAt = Utils.checkNotNull(presaleStartsAt, "presaleStartsAt == null");
      this.reservationStartsAt = Utils.checkNotNull(reservationStartsAt, "reservationStartsAt == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Festival of this edition
     */
    public Festival festival() {
      return this.festival;
    }

    /**
     * Presale start time
     */
    public LocalDateTime presaleStartsAt() {
      return this.presaleStartsAt;
    }

    /**
     * Reservation start time
     */
    public LocalDateTime reservationStartsAt() {
      return this.reservationStartsAt;
    }

    public CurrentFestivalEdition.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The constructor guarantees that festival is non-null, so its marshaller is called
          // without a check, unlike the optional edition in Data.
          writer.writeObject($responseFields[1], festival.marshaller());
          // The cast is needed because the array is typed as plain ResponseField, while
          // writeCustom needs the scalar type that the field carries.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], presaleStartsAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], reservationStartsAt);
          // Fragment fields are written through the same writer after the direct fields, so they
          // land in this same JSON object rather than in a nested one.
          CurrentFestivalEdition.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentFestivalEdition{"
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
      if (o instanceof CurrentFestivalEdition) {
        CurrentFestivalEdition that = (CurrentFestivalEdition) o;
        // Compares each field with equals directly, because the constructor has already ruled out
        // nulls.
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
        // Each step computes h = (h * 1000003) ^ fieldHash; int overflow simply wraps, which is
        // expected for a hash value.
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

    public static final class Mapper implements ResponseFieldMapper<CurrentFestivalEdition> {
      final Festival.Mapper festivalFieldMapper = new Festival.Mapper();

      final CurrentFestivalEdition.Fragments.Mapper fragmentsFieldMapper = new CurrentFestivalEdition.Fragments.Mapper();

      @Override
      public CurrentFestivalEdition map(ResponseReader reader) {
        // Reads fields in the order of $responseFields indices 0 to 3, then the fragments.
        final String __typename = reader.readString($responseFields[0]);
        final Festival festival = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Festival>() {
          @Override
          public Festival read(ResponseReader reader) {
            return festivalFieldMapper.map(reader);
          }
        });
        // The conversion from ISO8601DATETIME text is done by whichever ScalarTypeAdapters were
        // passed to parse.
        final LocalDateTime presaleStartsAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final LocalDateTime reservationStartsAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Fragments are read from the same reader, not from a nested object, because the fragment
        // spreads in the query sit directly on currentFestivalEdition.
        final CurrentFestivalEdition.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CurrentFestivalEdition(__typename, festival, presaleStartsAt, reservationStartsAt, fragments);
      }
    }

    /**
     * Groups the three fragment views of the edition; all three are required, and each carries its
     * own mapper and marshaller.
     */
    public static class Fragments {
      final FestivalInfo festivalInfo;

      final FestivalPhotos festivalPhotos;

      final FestivalSponsors festivalSponsors;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FestivalInfo festivalInfo, FestivalPhotos festivalPhotos,
          FestivalSponsors festivalSponsors) {
        this.festivalInfo = Utils.checkNotNull(festivalInfo, "festivalInfo == null");
        this.festivalPhotos = Utils.checkNotNull(festivalPhotos, "festivalPhotos == null");
        this.festivalSponsors = Utils.checkNotNull(festivalSponsors, "festivalSponsors == null");
      }

      public FestivalInfo festivalInfo() {
        return this.festivalInfo;
      }

      public FestivalPhotos festivalPhotos() {
        return this.festivalPhotos;
      }

      public FestivalSponsors festivalSponsors() {
        return this.festivalSponsors;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Each fragment writes its own selected fields into the current object, in the order
            // the spreads appear in the query.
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
         * Has one entry per fragment spread, matched by index to the three readFragment calls
         * below.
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
          // Each fragment mapper reads its own selection from the edition object; a null result
          // makes the Fragments constructor fail.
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
          return new Fragments(festivalInfo, festivalPhotos, festivalSponsors);
        }
      }
    }
  }

  /**
   * Holds only the festival fields selected directly in the query body; the festival's slogan,
   * name, code, image and logo are reached through the fragment classes instead.
   */
  public static class Festival {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("about", "about", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("attendeesCount", "attendeesCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String about;

    final String url;

    /**
     * Attendees count
     */
    final int attendeesCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Festival(String __typename, String about, String url,
        int attendeesCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.about = Utils.checkNotNull(about, "about == null");
      this.url = Utils.checkNotNull(url, "url == null");
      // Stored without a check; any int value is accepted, including zero or a negative number.
      this.attendeesCount = attendeesCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String about() {
      return this.about;
    }

    public String url() {
      return this.url;
    }

    /**
     * Attendees count
     */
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
          // Written as a plain int, matching the forInt entry at index 3.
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
        // The int is XORed in as its own hash; for example, an attendeesCount of 0 leaves h as it
        // stood after the last multiplication.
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
        // Reads the fields in $responseFields order and passes all four to the constructor, which
        // rejects any null string.
        final int attendeesCount = reader.readInt($responseFields[3]);
        return new Festival(__typename, about, url, attendeesCount);
      }
    }
  }
}
