/*
 * Builds one GraphQL query that fetches a restaurant by id and, for each of its reservables, up to
 * three fragment views declared on FestivalEditionRestaurant, and converts that query's JSON to
 * and from Java objects. The query object holds the id in Variables and supplies the fixed
 * document text, name and operation id. It hands itself to the library's request composer and
 * response parser. Parsing runs top-down through the Mapper classes: Data.Mapper reads the
 * restaurant object, Restaurant.Mapper reads its type name and reservables list, and
 * Reservable.Mapper reads each item's type name and then its fragments. Each model's marshaller
 * walks the same tree in the same order to write it back, and each model caches its toString and
 * hash code after the first call.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import pl.lorretec.restaurantclub.api.fragment.ElementaryFestivalRestaurantReservable;
import pl.lorretec.restaurantclub.api.fragment.FestivalRestaurantInfo;
import pl.lorretec.restaurantclub.api.fragment.OngoingFestivalEdition;
import pl.lorretec.restaurantclub.api.type.CustomType;

/**
 * The Query type arguments use Data for both the parsed and the wrapped result, which is why
 * wrapData can return its argument unchanged; Variables carries the single restaurantId input.
 */
public final class GetOngoingFestivalEditionsForRestaurantQuery implements Query<GetOngoingFestivalEditionsForRestaurantQuery.Data, GetOngoingFestivalEditionsForRestaurantQuery.Data, GetOngoingFestivalEditionsForRestaurantQuery.Variables> {
  /**
   * Fixed literal returned by operationId(); it is stored as a constant and is not computed from
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "751b5197a66077cd328deb37e97755b9945d653472cab17109162733c61cebc4";

  /**
   * Minified once, when the class loads. The variable name restaurantId and its type ID! must stay
   * matched with Variables.valueMap and Variables.marshaller. Every fragment spread named here,
   * including nested ones such as basicRestaurant, restaurantImages and basicMenu, needs its
   * definition in this same string. Every selection asks for __typename, and the Restaurant and
   * Reservable constructors reject a null one.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetOngoingFestivalEditionsForRestaurant($restaurantId: ID!) {\n"
        + "  restaurant(id: $restaurantId) {\n"
        + "    __typename\n"
        + "    reservables {\n"
        + "      __typename\n"
        + "      ...ongoingFestivalEdition\n"
        + "      ...elementaryFestivalRestaurantReservable\n"
        + "      ...festivalRestaurantInfo\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ongoingFestivalEdition on FestivalEditionRestaurant {\n"
        + "  __typename\n"
        + "  festivalEdition {\n"
        + "    __typename\n"
        + "    ...festivalInfo\n"
        + "    ...festivalPhotos\n"
        + "  }\n"
        + "}\n"
        + "fragment elementaryFestivalRestaurantReservable on FestivalEditionRestaurant {\n"
        + "  __typename\n"
        + "  id\n"
        + "  festivalEdition {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}\n"
        + "fragment festivalRestaurantInfo on FestivalEditionRestaurant {\n"
        + "  __typename\n"
        + "  restaurant {\n"
        + "    __typename\n"
        + "    ...basicRestaurant\n"
        + "  }\n"
        + "  ...festivalEditionRestaurantMenu\n"
        + "  price\n"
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
        + "fragment restaurantImages on Restaurant {\n"
        + "  __typename\n"
        + "  imageFiles {\n"
        + "    __typename\n"
        + "    preview\n"
        + "    position\n"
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
        + "}"
  );

  /**
   * Reports the name written after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetOngoingFestivalEditionsForRestaurant";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same instance on
   * every call.
   */
  private final GetOngoingFestivalEditionsForRestaurantQuery.Variables variables;

  /**
   * Fails fast on a null id, because the package-private Variables constructor stores whatever it
   * receives without checking. For example, passing null is rejected by checkNotNull here, before
   * any request body can be composed.
   */
  public GetOngoingFestivalEditionsForRestaurantQuery(String restaurantId) {
    Utils.checkNotNull(restaurantId, "restaurantId == null");
    variables = new GetOngoingFestivalEditionsForRestaurantQuery.Variables(restaurantId);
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
  public GetOngoingFestivalEditionsForRestaurantQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper builds its own Restaurant, Reservable and
   * Fragments mappers, so each call gets a fresh chain.
   */
  @Override
  public ResponseFieldMapper<GetOngoingFestivalEditionsForRestaurantQuery.Data> responseFieldMapper() {
    return new GetOngoingFestivalEditionsForRestaurantQuery.Data.Mapper();
  }

  @Override
  public GetOngoingFestivalEditionsForRestaurantQuery.Data wrapData(
      GetOngoingFestivalEditionsForRestaurantQuery.Data data) {
    return data;
  }

  /**
   * Alternative to the constructor; the null check for the id moves to Builder.build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end here; the parser receives this query object together
   * with the adapters for custom scalars.
   */
  @Override
  public Response<GetOngoingFestivalEditionsForRestaurantQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetOngoingFestivalEditionsForRestaurantQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer, which is a BufferedSource, so the ByteString form
    // can reuse the source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetOngoingFestivalEditionsForRestaurantQuery.Data> parse(
      BufferedSource source) throws IOException {
    // Without explicit adapters, ScalarTypeAdapters.DEFAULT is used; the ByteString overload below
    // does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetOngoingFestivalEditionsForRestaurantQuery.Data> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody() {
    // Defaults are autoPersistQuery false and withQueryDocument true, so this form asks for the
    // query text to be included, with the default scalar adapters.
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same two flags as the no-argument form, but with caller-supplied adapters.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Every composeRequestBody overload ends here, and the composer receives this whole query
    // object rather than separate fields.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * This class represents GraphQL response data class
   */
  public static class Data implements Operation.Data {
    /**
     * One object field, restaurant, whose id argument is a variable reference to restaurantId
     * rather than a literal, so the value comes from Variables. The true flag marks the field
     * optional, which is why Data, unlike Restaurant, accepts a null value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("restaurant", "restaurant", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "restaurantId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetOngoingFestivalEditionsForRestaurantQuery.Restaurant restaurant;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazily filled caches. They are volatile so a
     * value computed by one thread is seen by others, and they are computed once from the field
     * values at first use.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check: restaurant may be null, matching its optional response field.
     */
    public Data(GetOngoingFestivalEditionsForRestaurantQuery.Restaurant restaurant) {
      this.restaurant = restaurant;
    }

    /**
     * Restaurant object for given restaurant id.
     */
    public GetOngoingFestivalEditionsForRestaurantQuery.Restaurant restaurant() {
      return this.restaurant;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent restaurant instead of calling its marshaller, mirroring the
          // optional field.
          writer.writeObject($responseFields[0], restaurant != null ? restaurant.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both find the cache empty and build equal strings; either result is kept,
      // so the race is harmless.
      if ($toString == null) {
        $toString = "Data{"
          + "restaurant=" + restaurant
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOngoingFestivalEditionsForRestaurantQuery.Data) {
        GetOngoingFestivalEditionsForRestaurantQuery.Data that = (GetOngoingFestivalEditionsForRestaurantQuery.Data) o;
        // Null-safe comparison, so two Data objects that both hold a null restaurant are equal.
        return ((this.restaurant == null) ? (that.restaurant == null) : this.restaurant.equals(that.restaurant));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the multiply-then-xor scheme shared by every model here. Worked example: with a null
      // restaurant, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so every Data without a
      // restaurant hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (restaurant == null) ? 0 : restaurant.hashCode();
        // $hashCode is written before the flag. Because both are volatile, a thread that sees the
        // flag as true also sees the finished hash. Racing threads compute the same value, so
        // duplicate work does no harm.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetOngoingFestivalEditionsForRestaurantQuery.Data> {
      /**
       * One child mapper per Data.Mapper, reused for every map call on this instance.
       */
      final GetOngoingFestivalEditionsForRestaurantQuery.Restaurant.Mapper restaurantFieldMapper = new GetOngoingFestivalEditionsForRestaurantQuery.Restaurant.Mapper();

      @Override
      public GetOngoingFestivalEditionsForRestaurantQuery.Data map(ResponseReader reader) {
        // readObject passes the nested reader for the restaurant object to this callback, and the
        // Restaurant mapper reads that object's own fields from it.
        final GetOngoingFestivalEditionsForRestaurantQuery.Restaurant restaurant = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetOngoingFestivalEditionsForRestaurantQuery.Restaurant>() {
          @Override
          public GetOngoingFestivalEditionsForRestaurantQuery.Restaurant read(ResponseReader reader) {
            return restaurantFieldMapper.map(reader);
          }
        });
        return new GetOngoingFestivalEditionsForRestaurantQuery.Data(restaurant);
      }
    }
  }

  /**
   * 
   * Fields:
   *  __typename - Name of the GraphQL type as defined in the GraphQL schema.
   */
  public static class Restaurant {
    /**
     * Both fields are marked non-optional with false, matching the constructor's null checks. The
     * marshaller and the mapper both address them by index 0 and 1, so this order must stay fixed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reservables", "reservables", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<GetOngoingFestivalEditionsForRestaurantQuery.Reservable> reservables;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for either argument, so a result missing __typename or reservables fails here
     * instead of later. An empty reservables list is accepted.
     */
    public Restaurant(String __typename, List<GetOngoingFestivalEditionsForRestaurantQuery.Reservable> reservables) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reservables = Utils.checkNotNull(reservables, "reservables == null");
    }

    /**
     * Name of the GraphQL type as defined in the GraphQL schema.
     */
    public String __typename() {
      return this.__typename;
    }

    /**
     * Returns the stored list itself; the constructor only ensured it is not null.
     */
    public List<GetOngoingFestivalEditionsForRestaurantQuery.Reservable> reservables() {
      return this.reservables;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast to Reservable and written through its own marshaller, so the list
          // may hold only Reservable objects or the cast fails.
          writer.writeList($responseFields[1], reservables, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GetOngoingFestivalEditionsForRestaurantQuery.Reservable) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Restaurant{"
          + "__typename=" + __typename + ", "
          + "reservables=" + reservables
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetOngoingFestivalEditionsForRestaurantQuery.Restaurant) {
        GetOngoingFestivalEditionsForRestaurantQuery.Restaurant that = (GetOngoingFestivalEditionsForRestaurantQuery.Restaurant) o;
        // Both fields are non-null by construction, so no null guards are needed; list equality
        // compares the reservables pairwise in order.
        return this.__typename.equals(that.__typename)
         && this.reservables.equals(that.reservables);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field form of the shared hash. h starts at 1000003 and is xored with the __typename
      // hash. It is then multiplied by 1000003 again, where int overflow simply wraps, and xored
      // with the list's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= reservables.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetOngoingFestivalEditionsForRestaurantQuery.Restaurant> {
      final GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Mapper reservableFieldMapper = new GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Mapper();

      @Override
      public GetOngoingFestivalEditionsForRestaurantQuery.Restaurant map(ResponseReader reader) {
        // Reads __typename before the list, the same order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object through the shared Reservable mapper, and the
        // results form the returned list.
        final List<GetOngoingFestivalEditionsForRestaurantQuery.Reservable> reservables = reader.readList($responseFields[1], new ResponseReader.ListReader<GetOngoingFestivalEditionsForRestaurantQuery.Reservable>() {
          @Override
          public GetOngoingFestivalEditionsForRestaurantQuery.Reservable read(
              ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetOngoingFestivalEditionsForRestaurantQuery.Reservable>() {
              @Override
              public GetOngoingFestivalEditionsForRestaurantQuery.Reservable read(ResponseReader reader) {
                return reservableFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetOngoingFestivalEditionsForRestaurantQuery.Restaurant(__typename, reservables);
      }
    }
  }

  /**
   * 
   * Fields:
   *  __typename - Name of the GraphQL type as defined in the GraphQL schema.
   */
  public static class Reservable {
    /**
     * Index 0 is the __typename field that the mapper reads and the marshaller writes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Groups the three possible fragment views of this reservable. It is never null, though any
     * view inside it may be.
     */
    private final GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; a Fragments object with all three views null still passes this
     * check.
     */
    public Reservable(String __typename, GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * Name of the GraphQL type as defined in the GraphQL schema.
     */
    public String __typename() {
      return this.__typename;
    }

    public GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written before the fragments, the same order the mapper reads them. Each
          // fragment then writes its fields into this same writer rather than as a nested object.
          writer.writeString($responseFields[0], __typename);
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
      if (o instanceof GetOngoingFestivalEditionsForRestaurantQuery.Reservable) {
        GetOngoingFestivalEditionsForRestaurantQuery.Reservable that = (GetOngoingFestivalEditionsForRestaurantQuery.Reservable) o;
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

    public static final class Mapper implements ResponseFieldMapper<GetOngoingFestivalEditionsForRestaurantQuery.Reservable> {
      final GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments.Mapper fragmentsFieldMapper = new GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments.Mapper();

      @Override
      public GetOngoingFestivalEditionsForRestaurantQuery.Reservable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper gets this item's own reader, not a nested one, because the fragment
        // fields sit alongside __typename in the same JSON object.
        final GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetOngoingFestivalEditionsForRestaurantQuery.Reservable(__typename, fragments);
      }
    }

    /**
     * 
     * Fragments:
     *  OngoingFestivalEdition
     *  ElementaryFestivalRestaurantReservable
     *  FestivalRestaurantInfo
     */
    public static class Fragments {
      /**
       * Each of the three views may be null. The marshaller, toString, equals and hashCode all
       * allow for that.
       */
      final OngoingFestivalEdition ongoingFestivalEdition;

      final ElementaryFestivalRestaurantReservable elementaryFestivalRestaurantReservable;

      final FestivalRestaurantInfo festivalRestaurantInfo;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(OngoingFestivalEdition ongoingFestivalEdition,
          ElementaryFestivalRestaurantReservable elementaryFestivalRestaurantReservable,
          FestivalRestaurantInfo festivalRestaurantInfo) {
        this.ongoingFestivalEdition = ongoingFestivalEdition;
        this.elementaryFestivalRestaurantReservable = elementaryFestivalRestaurantReservable;
        this.festivalRestaurantInfo = festivalRestaurantInfo;
      }

      public OngoingFestivalEdition ongoingFestivalEdition() {
        return this.ongoingFestivalEdition;
      }

      public ElementaryFestivalRestaurantReservable elementaryFestivalRestaurantReservable() {
        return this.elementaryFestivalRestaurantReservable;
      }

      public FestivalRestaurantInfo festivalRestaurantInfo() {
        return this.festivalRestaurantInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final OngoingFestivalEdition $ongoingFestivalEdition = ongoingFestivalEdition;
            // A null view is skipped, so nothing is written for a fragment that was not read. Each
            // field is copied to a local first and then checked and used.
            if ($ongoingFestivalEdition != null) {
              writer.writeFragment($ongoingFestivalEdition.marshaller());
            }
            final ElementaryFestivalRestaurantReservable $elementaryFestivalRestaurantReservable = elementaryFestivalRestaurantReservable;
            if ($elementaryFestivalRestaurantReservable != null) {
              writer.writeFragment($elementaryFestivalRestaurantReservable.marshaller());
            }
            final FestivalRestaurantInfo $festivalRestaurantInfo = festivalRestaurantInfo;
            if ($festivalRestaurantInfo != null) {
              writer.writeFragment($festivalRestaurantInfo.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "ongoingFestivalEdition=" + ongoingFestivalEdition + ", "
            + "elementaryFestivalRestaurantReservable=" + elementaryFestivalRestaurantReservable + ", "
            + "festivalRestaurantInfo=" + festivalRestaurantInfo
          + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments) {
          GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments that = (GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments) o;
          // Null-safe per view: two Fragments are equal only when each view is null on both sides
          // or equal on both.
          return ((this.ongoingFestivalEdition == null) ? (that.ongoingFestivalEdition == null) : this.ongoingFestivalEdition.equals(that.ongoingFestivalEdition))
           && ((this.elementaryFestivalRestaurantReservable == null) ? (that.elementaryFestivalRestaurantReservable == null) : this.elementaryFestivalRestaurantReservable.equals(that.elementaryFestivalRestaurantReservable))
           && ((this.festivalRestaurantInfo == null) ? (that.festivalRestaurantInfo == null) : this.festivalRestaurantInfo.equals(that.festivalRestaurantInfo));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Three-field form of the shared hash; a null view adds 0 to its xor step, so with all
        // three null h is just 1000003 multiplied by itself three times, wrapping on overflow.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (ongoingFestivalEdition == null) ? 0 : ongoingFestivalEdition.hashCode();
          h *= 1000003;
          h ^= (elementaryFestivalRestaurantReservable == null) ? 0 : elementaryFestivalRestaurantReservable.hashCode();
          h *= 1000003;
          h ^= (festivalRestaurantInfo == null) ? 0 : festivalRestaurantInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments> {
        /**
         * Three fragment entries, one per view, each with a type condition on
         * FestivalEditionRestaurant, the type every fragment spread in the reservables selection
         * of QUERY_DOCUMENT is declared on. Indexes 0, 1 and 2 pair with the three readFragment
         * calls below, in that order.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{
              "FestivalEditionRestaurant"
          }))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{
              "FestivalEditionRestaurant"
          }))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{
              "FestivalEditionRestaurant"
          })))
        };

        /**
         * The three child mappers are created once per Fragments.Mapper and reused on every map
         * call.
         */
        final OngoingFestivalEdition.Mapper ongoingFestivalEditionFieldMapper = new OngoingFestivalEdition.Mapper();

        final ElementaryFestivalRestaurantReservable.Mapper elementaryFestivalRestaurantReservableFieldMapper = new ElementaryFestivalRestaurantReservable.Mapper();

        final FestivalRestaurantInfo.Mapper festivalRestaurantInfoFieldMapper = new FestivalRestaurantInfo.Mapper();

        @Override
        public GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments map(ResponseReader reader) {
          // Each readFragment call passes one conditioned entry and a callback into the matching
          // fragment mapper. The Fragments constructor accepts a null result for any of the three.
          final OngoingFestivalEdition ongoingFestivalEdition = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OngoingFestivalEdition>() {
            @Override
            public OngoingFestivalEdition read(ResponseReader reader) {
              return ongoingFestivalEditionFieldMapper.map(reader);
            }
          });
          final ElementaryFestivalRestaurantReservable elementaryFestivalRestaurantReservable = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ElementaryFestivalRestaurantReservable>() {
            @Override
            public ElementaryFestivalRestaurantReservable read(ResponseReader reader) {
              return elementaryFestivalRestaurantReservableFieldMapper.map(reader);
            }
          });
          final FestivalRestaurantInfo festivalRestaurantInfo = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<FestivalRestaurantInfo>() {
            @Override
            public FestivalRestaurantInfo read(ResponseReader reader) {
              return festivalRestaurantInfoFieldMapper.map(reader);
            }
          });
          return new GetOngoingFestivalEditionsForRestaurantQuery.Reservable.Fragments(ongoingFestivalEdition, elementaryFestivalRestaurantReservable, festivalRestaurantInfo);
        }
      }
    }
  }

  /**
   * This class represents input variables for the GraphQL query
   * 
   * 
   * Fields:
   *  ID! - restaurant identifier
   * @param restaurantId - restaurant identifier
   */
  public static final class Variables extends Operation.Variables {
    private final String restaurantId;

    /**
     * Insertion-ordered map from variable name to value, exposed read-only through valueMap(). It
     * is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked; both callers in this class pass an id already checked for
     * null. The key restaurantId must match the $restaurantId variable in QUERY_DOCUMENT and the
     * variableName used in Data's response field.
     */
    Variables(String restaurantId) {
      this.restaurantId = restaurantId;
      this.valueMap.put("restaurantId", restaurantId);
    }

    /**
     * restaurant identifier
     */
    public String restaurantId() {
      return this.restaurantId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom type, matching the ID! declared for the variable in
          // QUERY_DOCUMENT, and under the same name used in valueMap.
          writer.writeCustom("restaurantId", CustomType.ID, restaurantId);
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Stays null until restaurantId is called; build rejects that state.
     */
    private String restaurantId;

    Builder() {
    }

    /**
     * restaurant identifier
     */
    public Builder restaurantId(String restaurantId) {
      // No check here, so null can be set; the check happens in build. Returns this for chaining.
      this.restaurantId = restaurantId;
      return this;
    }

    public GetOngoingFestivalEditionsForRestaurantQuery build() {
      // Example: builder().build() without an id fails here, while
      // builder().restaurantId("7").build() yields a query whose variables hold "7". Each build
      // call creates a new query.
      Utils.checkNotNull(restaurantId, "restaurantId == null");
      return new GetOngoingFestivalEditionsForRestaurantQuery(restaurantId);
    }
  }
}
