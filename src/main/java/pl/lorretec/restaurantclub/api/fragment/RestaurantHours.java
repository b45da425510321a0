/*
 * Holds the restaurant opening-hours fragment of a GraphQL response as immutable value objects,
 * with the query text in FRAGMENT_DEFINITION and field descriptors in $responseFields. Mapper
 * reads a response into a RestaurantHours, handing nested objects to the OpeningHoursToday and
 * OpeningHour mappers. marshaller() writes the same fields back out in the same order. Each
 * descriptor array is addressed by position, so the reading code, the writing code and the arrays
 * must keep one field order. The three value classes cache toString and hashCode after first use,
 * which relies on their fields not changing after construction.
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
import java.util.List;

public class RestaurantHours implements GraphqlFragment {
  /**
   * The GraphQL text whose selections match $responseFields; each object level also asks for
   * __typename, which every nested class stores as a required field.
   */
  public static final String FRAGMENT_DEFINITION = "fragment restaurantHours on Restaurant {\n"
      + "  __typename\n"
      + "  openingState\n"
      + "  openingHoursToday {\n"
      + "    __typename\n"
      + "    from\n"
      + "    to\n"
      + "  }\n"
      + "  openingHours {\n"
      + "    __typename\n"
      + "    day\n"
      + "    from\n"
      + "    to\n"
      + "  }\n"
      + "}";

  /**
   * Used by position in marshaller() and Mapper.map: 0 is __typename, 1 openingState, 2
   * openingHoursToday, 3 openingHours. The fourth argument marks a field optional, so only the
   * last two may be null, matching the constructor's null checks.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("openingState", "openingState", null, false, Collections.emptyList()),
      ResponseField.forObject("openingHoursToday", "openingHoursToday", null, true, Collections.emptyList()),
      ResponseField.forList("openingHours", "openingHours", null, true, Collections.emptyList())
  };

  final String __typename;

  final String openingState;

  final OpeningHoursToday openingHoursToday;

  final List<OpeningHour> openingHours;

  /**
   * Built lazily by toString(); volatile so a string built by one thread is seen whole by others,
   * transient so it is left out of serialization.
   */
  private transient volatile String $toString;

  /**
   * Holds the hash once $hashCodeMemoized is true; two threads racing to compute it get the same
   * value, so the repeat does no harm.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null __typename or openingState with a NullPointerException carrying the given
   * message; openingHoursToday and openingHours may be null. The list is stored as given, so its
   * contents must not change afterwards or the cached hash and string go stale.
   */
  public RestaurantHours(String __typename, String openingState,
      OpeningHoursToday openingHoursToday, List<OpeningHour> openingHours) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.openingState = Utils.checkNotNull(openingState, "openingState == null");
    this.openingHoursToday = openingHoursToday;
    this.openingHours = openingHours;
  }

  public String __typename() {
    return this.__typename;
  }

  public String openingState() {
    return this.openingState;
  }

  public OpeningHoursToday openingHoursToday() {
    return this.openingHoursToday;
  }

  public List<OpeningHour> openingHours() {
    return this.openingHours;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Returns a callback rather than writing at once; nothing is written until the caller passes a
    // ResponseWriter to marshal.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RestaurantHours.this.__typename);
        writer.writeString($responseFields[1], RestaurantHours.this.openingState);
        // A null openingHoursToday is written as a null object instead of calling marshaller() on
        // it.
        writer.writeObject($responseFields[2],
            RestaurantHours.this.openingHoursToday != null ? RestaurantHours.this.openingHoursToday.marshaller() : null
        );
        // Each item is written through its own marshaller, so every OpeningHour in the list must
        // be non-null here.
        writer.writeList($responseFields[3], RestaurantHours.this.openingHours, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            // The cast is unchecked because ListWriter receives a raw List.
            for (OpeningHour $item : (List<OpeningHour>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused after that; null fields print as the text null through
    // string concatenation.
    if ($toString == null) {
      $toString = "RestaurantHours{"
        + "__typename=" + __typename + ", "
        + "openingState=" + openingState + ", "
        + "openingHoursToday=" + openingHoursToday + ", "
        + "openingHours=" + openingHours
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantHours) {
      RestaurantHours that = (RestaurantHours) o;
      // The required fields are compared directly because the constructor guarantees they are
      // non-null; the optional ones count two nulls as equal.
      return this.__typename.equals(that.__typename)
       && this.openingState.equals(that.openingState)
       && (this.openingHoursToday == null ? that.openingHoursToday == null : this.openingHoursToday.equals(that.openingHoursToday))
       && (this.openingHours == null ? that.openingHours == null : this.openingHours.equals(that.openingHours));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and XORs in that field's hash, with
    // int overflow wrapping. A null optional field contributes 0. For example, the first step
    // turns 1 into 1000003, which is then XORed with the hash of __typename.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= openingState.hashCode();
      h *= 1000003;
      h ^= (openingHoursToday == null) ? 0 : openingHoursToday.hashCode();
      h *= 1000003;
      h ^= (openingHours == null) ? 0 : openingHours.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Creates one nested mapper of each kind per Mapper instance and reuses it for every object
   * read, including every item of the openingHours list.
   */
  public static final class Mapper implements ResponseFieldMapper<RestaurantHours> {
    final OpeningHoursToday.Mapper openingHoursTodayFieldMapper = new OpeningHoursToday.Mapper();

    final OpeningHour.Mapper openingHourFieldMapper = new OpeningHour.Mapper();

    @Override
    public RestaurantHours map(ResponseReader reader) {
      // Fields are read in the same index order as $responseFields; a null from readString for a
      // required field makes the constructor throw.
      final String __typename = reader.readString($responseFields[0]);
      final String openingState = reader.readString($responseFields[1]);
      // Hands the nested object to openingHoursTodayFieldMapper through an ObjectReader callback.
      final OpeningHoursToday openingHoursToday = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<OpeningHoursToday>() {
        @Override
        public OpeningHoursToday read(ResponseReader reader) {
          return openingHoursTodayFieldMapper.map(reader);
        }
      });
      // For each list element, readObject passes a sub-reader to openingHourFieldMapper, which
      // builds one OpeningHour.
      final List<OpeningHour> openingHours = reader.readList($responseFields[3], new ResponseReader.ListReader<OpeningHour>() {
        @Override
        public OpeningHour read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<OpeningHour>() {
            @Override
            public OpeningHour read(ResponseReader reader) {
              return openingHourFieldMapper.map(reader);
            }
          });
        }
      });
      return new RestaurantHours(__typename, openingState, openingHoursToday, openingHours);
    }
  }

  /**
   * Today's opening window; from and to are optional strings kept as received, with no parsing and
   * no check that one comes before the other.
   */
  public static class OpeningHoursToday {
    /**
     * Indices 0 to 2 are read and written by position in marshaller() and Mapper; only __typename
     * is required.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("from", "from", null, true, Collections.emptyList()),
        ResponseField.forString("to", "to", null, true, Collections.emptyList())
    };

    final String __typename;

    final String from;

    final String to;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; an absent from or to stays null.
     */
    public OpeningHoursToday(String __typename, String from, String to) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.from = from;
      this.to = to;
    }

    public String __typename() {
      return this.__typename;
    }

    public String from() {
      return this.from;
    }

    public String to() {
      return this.to;
    }

    /**
     * Not an override; the outer marshaller calls this to write the nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], OpeningHoursToday.this.__typename);
          writer.writeString($responseFields[1], OpeningHoursToday.this.from);
          writer.writeString($responseFields[2], OpeningHoursToday.this.to);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OpeningHoursToday{"
          + "__typename=" + __typename + ", "
          + "from=" + from + ", "
          + "to=" + to
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OpeningHoursToday) {
        OpeningHoursToday that = (OpeningHoursToday) o;
        return this.__typename.equals(that.__typename)
         && (this.from == null ? that.from == null : this.from.equals(that.from))
         && (this.to == null ? that.to == null : this.to.equals(that.to));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as the outer hashCode over three fields; a null from or to
      // contributes 0 rather than failing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (from == null) ? 0 : from.hashCode();
        h *= 1000003;
        h ^= (to == null) ? 0 : to.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in descriptor order and leaves it to the constructor to enforce a
     * non-null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<OpeningHoursToday> {
      @Override
      public OpeningHoursToday map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String from = reader.readString($responseFields[1]);
        final String to = reader.readString($responseFields[2]);
        return new OpeningHoursToday(__typename, from, to);
      }
    }
  }

  /**
   * One entry of the openingHours list; day is required, while from and to are optional strings
   * kept as received.
   */
  public static class OpeningHour {
    /**
     * Apart from __typename, day at index 1 is the only required field, so a null day makes the
     * constructor throw.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("day", "day", null, false, Collections.emptyList()),
        ResponseField.forString("from", "from", null, true, Collections.emptyList()),
        ResponseField.forString("to", "to", null, true, Collections.emptyList())
    };

    final String __typename;

    final String day;

    final String from;

    final String to;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OpeningHour(String __typename, String day, String from,
        String to) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.day = Utils.checkNotNull(day, "day == null");
      this.from = from;
      this.to = to;
    }

    public String __typename() {
      return this.__typename;
    }

    public String day() {
      return this.day;
    }

    public String from() {
      return this.from;
    }

    public String to() {
      return this.to;
    }

    /**
     * The outer list writer calls this once per item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], OpeningHour.this.__typename);
          writer.writeString($responseFields[1], OpeningHour.this.day);
          writer.writeString($responseFields[2], OpeningHour.this.from);
          writer.writeString($responseFields[3], OpeningHour.this.to);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OpeningHour{"
          + "__typename=" + __typename + ", "
          + "day=" + day + ", "
          + "from=" + from + ", "
          + "to=" + to
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OpeningHour) {
        OpeningHour that = (OpeningHour) o;
        // __typename and day are compared directly, being non-null by construction; from and to
        // treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && this.day.equals(that.day)
         && (this.from == null ? that.from == null : this.from.equals(that.from))
         && (this.to == null ? that.to == null : this.to.equals(that.to));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiplying by 1000003 and then XORing, one per field in declaration order;
      // a null from or to XORs in 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= day.hashCode();
        h *= 1000003;
        h ^= (from == null) ? 0 : from.hashCode();
        h *= 1000003;
        h ^= (to == null) ? 0 : to.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads fields by index 0 to 3, so reordering the descriptor array without changing this
     * mapper would mix up day, from and to.
     */
    public static final class Mapper implements ResponseFieldMapper<OpeningHour> {
      @Override
      public OpeningHour map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String day = reader.readString($responseFields[1]);
        final String from = reader.readString($responseFields[2]);
        final String to = reader.readString($responseFields[3]);
        return new OpeningHour(__typename, day, from, to);
      }
    }
  }
}
