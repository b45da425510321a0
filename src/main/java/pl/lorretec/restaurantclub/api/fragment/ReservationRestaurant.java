/*
 * Maps a GraphQL Restaurant selection into immutable value objects and writes them back out. The
 * Mapper reads __typename and the region object from a ResponseReader, then reads the spread
 * basicRestaurant and coordinates fragments from that same reader. The marshaller writes the
 * values back in the same order. Region repeats this shape one level down: it holds __typename
 * plus the standalone region fragment. Each class caches its toString and hashCode in volatile
 * fields after the first call, and every value field is final and set once in the constructor.
 */
package pl.lorretec.restaurantclub.api.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class ReservationRestaurant implements GraphqlFragment {
  /**
   * Query text for this fragment. Its spreads (basicRestaurant, region and coordinates) are read
   * and written through the Fragments classes below, not as named fields of their own.
   */
  public static final String FRAGMENT_DEFINITION = "fragment reservationRestaurant on Restaurant {\n"
      + "  __typename\n"
      + "  ...basicRestaurant\n"
      + "  region {\n"
      + "    __typename\n"
      + "    ...region\n"
      + "  }\n"
      + "  ...coordinates\n"
      + "}";

  /**
   * The marshaller and Mapper look up these descriptors by index: 0 is __typename as a string and
   * 1 is the region object. Both are built with the optional flag set to false.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("region", "region", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Region region;

  /**
   * Holds the fragments spread into this object. They are read from and written to the same object
   * level as __typename, not under a nested key.
   */
  private final Fragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written. Because both fields are volatile, a thread that
   * reads true here also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * All three arguments are required, because Utils.checkNotNull rejects a null with the given
   * message. As a result, the getters below never return null.
   */
  public ReservationRestaurant(String __typename, Region region, Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.region = Utils.checkNotNull(region, "region == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public Region region() {
    return this.region;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // The marshaller writes in the same order the Mapper reads. First comes __typename, then
        // the nested region through its own marshaller. Last, the fragment fields go directly onto
        // this writer, so they merge into the same object.
        writer.writeString($responseFields[0], ReservationRestaurant.this.__typename);
        writer.writeObject($responseFields[1], ReservationRestaurant.this.region.marshaller());
        ReservationRestaurant.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and kept in the volatile field; later calls return the cached
    // string.
    if ($toString == null) {
      $toString = "ReservationRestaurant{"
        + "__typename=" + __typename + ", "
        + "region=" + region + ", "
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
    // The instanceof check also turns a null argument into false before any field is touched.
    if (o instanceof ReservationRestaurant) {
      ReservationRestaurant that = (ReservationRestaurant) o;
      return this.__typename.equals(that.__typename)
       && this.region.equals(that.region)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
    // with int overflow wrapping silently. For example, with one field whose hash is 5, this gives
    // 1000003 ^ 5 = 1000006. The result is computed once and then reused.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= __typename.hashCode();
      h$ *= 1000003;
      h$ ^= region.hashCode();
      h$ *= 1000003;
      h$ ^= fragments.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ReservationRestaurant> {
    /**
     * The child mappers are created once per Mapper and reused on every map call.
     */
    final Region.Mapper regionFieldMapper = new Region.Mapper();

    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public ReservationRestaurant map(ResponseReader reader) {
      // Reads __typename first. Next, the region object is read through a callback that runs
      // regionFieldMapper on the nested object's reader. The fragments come last, from this same
      // reader. The constructor rejects a null for any of the three.
      final String __typename = reader.readString($responseFields[0]);
      final Region region = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Region>() {
        @Override
        public Region read(ResponseReader reader) {
          return regionFieldMapper.map(reader);
        }
      });
      final Fragments fragments = fragmentsFieldMapper.map(reader);
      return new ReservationRestaurant(__typename, region, fragments);
    }
  }

  /**
   * Nested selection for the region field: __typename plus the spread region fragment. Inside
   * ReservationRestaurant, the simple name Region refers to this class, so the standalone fragment
   * class of the same name is written with its full package name.
   */
  public static class Region {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Region(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Region.this.__typename);
          // The region fragment's fields are written onto the same writer after __typename,
          // matching the Mapper's read order.
          Region.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Region{"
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
      if (o instanceof Region) {
        Region that = (Region) o;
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

    public static final class Mapper implements ResponseFieldMapper<Region> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Region map(ResponseReader reader) {
        // Same order as marshal: __typename first, then the fragment fields from this object's own
        // reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Region(__typename, fragments);
      }
    }

    /**
     * Wraps the standalone region fragment, which is read from the same response object as the
     * enclosing Region.
     */
    public static class Fragments {
      /**
       * Fully qualified because the enclosing class's nested Region shadows the same-package class
       * of that name.
       */
      final pl.lorretec.restaurantclub.api.fragment.Region region;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(pl.lorretec.restaurantclub.api.fragment.Region region) {
        this.region = Utils.checkNotNull(region, "region == null");
      }

      public pl.lorretec.restaurantclub.api.fragment.Region region() {
        return this.region;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller put its fields into the current
            // object instead of under a new key.
            writer.writeFragment(Fragments.this.region.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "region=" + region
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
          return this.region.equals(that.region);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With only one field, the hash is 1000003 ^ region.hashCode(); for example, 1000006
          // when that hash is 5.
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= region.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor that readFragment uses to read the region fragment from the
         * current object.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final pl.lorretec.restaurantclub.api.fragment.Region.Mapper regionFieldMapper = new pl.lorretec.restaurantclub.api.fragment.Region.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback maps the fragment with the reused regionFieldMapper. If the result is
          // null, the constructor rejects it.
          final pl.lorretec.restaurantclub.api.fragment.Region region = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<pl.lorretec.restaurantclub.api.fragment.Region>() {
            @Override
            public pl.lorretec.restaurantclub.api.fragment.Region read(ResponseReader reader) {
              return regionFieldMapper.map(reader);
            }
          });
          return new Fragments(region);
        }
      }
    }
  }

  /**
   * Holds the basicRestaurant and coordinates fragments spread into Restaurant. Both are required
   * by the constructor.
   */
  public static class Fragments {
    final BasicRestaurant basicRestaurant;

    final Coordinates coordinates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(BasicRestaurant basicRestaurant, Coordinates coordinates) {
      this.basicRestaurant = Utils.checkNotNull(basicRestaurant, "basicRestaurant == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public BasicRestaurant basicRestaurant() {
      return this.basicRestaurant;
    }

    public Coordinates coordinates() {
      return this.coordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Both fragments write into the same object as the enclosing __typename, in the same
          // order the Mapper reads them.
          writer.writeFragment(Fragments.this.basicRestaurant.marshaller());
          writer.writeFragment(Fragments.this.coordinates.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "basicRestaurant=" + basicRestaurant + ", "
          + "coordinates=" + coordinates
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
        return this.basicRestaurant.equals(that.basicRestaurant)
         && this.coordinates.equals(that.coordinates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as the outer hashCode: with fragment hashes b and c, the result is ((1000003
        // ^ b) * 1000003) ^ c.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= basicRestaurant.hashCode();
        h$ *= 1000003;
        h$ ^= coordinates.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * One descriptor per spread fragment: index 0 for basicRestaurant and index 1 for
       * coordinates.
       */
      final static ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
      };

      final BasicRestaurant.Mapper basicRestaurantFieldMapper = new BasicRestaurant.Mapper();

      final Coordinates.Mapper coordinatesFieldMapper = new Coordinates.Mapper();

      @Override
      public Fragments map(ResponseReader reader) {
        // Each fragment is read from the current object through its own reused mapper. A null from
        // either one reaches the constructor and is rejected there.
        final BasicRestaurant basicRestaurant = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BasicRestaurant>() {
          @Override
          public BasicRestaurant read(ResponseReader reader) {
            return basicRestaurantFieldMapper.map(reader);
          }
        });
        final Coordinates coordinates = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Coordinates>() {
          @Override
          public Coordinates read(ResponseReader reader) {
            return coordinatesFieldMapper.map(reader);
          }
        });
        return new Fragments(basicRestaurant, coordinates);
      }
    }
  }
}
