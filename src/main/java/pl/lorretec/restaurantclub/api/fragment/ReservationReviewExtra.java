/*
 * Maps a FestivalEditionRestaurant selection into a tree of immutable value objects.
 * ReservationReviewExtra holds a FestivalEdition, which holds slotDuration and a Festival, which
 * in turn holds a list of Metadata key/value pairs. Each Mapper reads its fields in a fixed order
 * from a ResponseReader and passes nested objects and list items to the child class's Mapper
 * through reader callbacks. Each marshaller writes the same fields back in the same order through
 * a ResponseWriter. Every reference field is required to be non-null, and each class caches its
 * toString and hashCode in volatile fields after the first call.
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

public class ReservationReviewExtra implements GraphqlFragment {
  /**
   * Query text for this fragment. Each level of nesting in it matches one nested class below, and
   * each __typename matches that class's __typename field.
   */
  public static final String FRAGMENT_DEFINITION = "fragment reservationReviewExtra on FestivalEditionRestaurant {\n"
      + "  __typename\n"
      + "  festivalEdition {\n"
      + "    __typename\n"
      + "    slotDuration\n"
      + "    festival {\n"
      + "      __typename\n"
      + "      metadatas {\n"
      + "        __typename\n"
      + "        key\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The marshaller and Mapper use these descriptors by index: 0 is __typename as a string and 1 is
   * the festivalEdition object. Both have the optional flag set to false.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("festivalEdition", "festivalEdition", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final FestivalEdition festivalEdition;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored. Since both fields are volatile, a reader that sees
   * true also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Both arguments are required, since Utils.checkNotNull rejects a null with the given message,
   * so the getters never return null.
   */
  public ReservationReviewExtra(String __typename, FestivalEdition festivalEdition) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.festivalEdition = Utils.checkNotNull(festivalEdition, "festivalEdition == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public FestivalEdition festivalEdition() {
    return this.festivalEdition;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Written in the same order the Mapper reads: __typename, then festivalEdition as a nested
        // object through its own marshaller.
        writer.writeString($responseFields[0], ReservationReviewExtra.this.__typename);
        writer.writeObject($responseFields[1], ReservationReviewExtra.this.festivalEdition.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and cached; the string includes the nested objects' own toString
    // output.
    if ($toString == null) {
      $toString = "ReservationReviewExtra{"
        + "__typename=" + __typename + ", "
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
    // The instanceof check returns false for null and for unrelated types before any field
    // comparison.
    if (o instanceof ReservationReviewExtra) {
      ReservationReviewExtra that = (ReservationReviewExtra) o;
      return this.__typename.equals(that.__typename)
       && this.festivalEdition.equals(that.festivalEdition);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts from 1; for each field, multiplies by 1000003 and XORs in that field's hash, with
      // int overflow wrapping silently. With hashes a and b, the result is ((1000003 ^ a) *
      // 1000003) ^ b.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= __typename.hashCode();
      h$ *= 1000003;
      h$ ^= festivalEdition.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ReservationReviewExtra> {
    /**
     * Created once per Mapper and reused for every festivalEdition read.
     */
    final FestivalEdition.Mapper festivalEditionFieldMapper = new FestivalEdition.Mapper();

    @Override
    public ReservationReviewExtra map(ResponseReader reader) {
      // Reads __typename, then runs the festivalEdition callback on the nested object's reader.
      // The constructor rejects a null for either value.
      final String __typename = reader.readString($responseFields[0]);
      final FestivalEdition festivalEdition = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FestivalEdition>() {
        @Override
        public FestivalEdition read(ResponseReader reader) {
          return festivalEditionFieldMapper.map(reader);
        }
      });
      return new ReservationReviewExtra(__typename, festivalEdition);
    }
  }

  /**
   * The festivalEdition object: __typename, the slotDuration int and the nested festival object.
   */
  public static class FestivalEdition {
    /**
     * Indexes shared by the marshaller and Mapper: 0 is __typename, 1 is slotDuration read and
     * written as an int, and 2 is the festival object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("slotDuration", "slotDuration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("festival", "festival", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Stored as a primitive, so the constructor has no null check for it. Any int value, including
     * zero or a negative one, is kept as is.
     */
    final int slotDuration;

    final Festival festival;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FestivalEdition(String __typename, int slotDuration, Festival festival) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.slotDuration = slotDuration;
      this.festival = Utils.checkNotNull(festival, "festival == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int slotDuration() {
      return this.slotDuration;
    }

    public Festival festival() {
      return this.festival;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], FestivalEdition.this.__typename);
          // slotDuration is written with writeInt between __typename and festival, which matches
          // the order of the Mapper's reads.
          writer.writeInt($responseFields[1], FestivalEdition.this.slotDuration);
          writer.writeObject($responseFields[2], FestivalEdition.this.festival.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FestivalEdition{"
          + "__typename=" + __typename + ", "
          + "slotDuration=" + slotDuration + ", "
          + "festival=" + festival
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
        // The int is compared with ==, while the reference fields are compared with equals.
        return this.__typename.equals(that.__typename)
         && this.slotDuration == that.slotDuration
         && this.festival.equals(that.festival);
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
        // The int is XOR-ed in directly instead of through hashCode(). For example, with
        // slotDuration 30 this step gives (h * 1000003) ^ 30, where h is the value after
        // __typename.
        h$ ^= slotDuration;
        h$ *= 1000003;
        h$ ^= festival.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FestivalEdition> {
      final Festival.Mapper festivalFieldMapper = new Festival.Mapper();

      @Override
      public FestivalEdition map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read between __typename and festival, in the same order marshal writes them.
        final int slotDuration = reader.readInt($responseFields[1]);
        // The festival callback runs festivalFieldMapper on the nested object's reader, which in
        // turn reads the metadatas list.
        final Festival festival = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Festival>() {
          @Override
          public Festival read(ResponseReader reader) {
            return festivalFieldMapper.map(reader);
          }
        });
        return new FestivalEdition(__typename, slotDuration, festival);
      }
    }
  }

  /**
   * The festival object: __typename plus the required metadatas list.
   */
  public static class Festival {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("metadatas", "metadatas", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * equals and hashCode delegate to the list's own methods, so under the List contract both item
     * order and item values matter.
     */
    final List<Metadata> metadatas;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Festival(String __typename, List<Metadata> metadatas) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.metadatas = Utils.checkNotNull(metadatas, "metadatas == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Metadata> metadatas() {
      return this.metadatas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Festival.this.__typename);
          // writeList calls this ListWriter, which writes each Metadata as an object through its
          // own marshaller, in list order. An empty list writes no items.
          writer.writeList($responseFields[1], Festival.this.metadatas, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The callback receives a raw List, which is cast back to List<Metadata>; these are
              // the same metadatas passed to writeList above.
              for (Metadata item : (List<Metadata>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Festival{"
          + "__typename=" + __typename + ", "
          + "metadatas=" + metadatas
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
         && this.metadatas.equals(that.metadatas);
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
        // Under the List contract, the list's hash combines its element hashes in order. Each
        // Metadata computes its own hash from its three strings.
        h$ ^= metadatas.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Festival> {
      /**
       * Created once per Mapper and reused for every list item.
       */
      final Metadata.Mapper metadataFieldMapper = new Metadata.Mapper();

      @Override
      public Festival map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per item in the response. Each item is read as a
        // nested object and mapped by metadataFieldMapper, so the resulting list keeps the
        // response's order.
        final List<Metadata> metadatas = reader.readList($responseFields[1], new ResponseReader.ListReader<Metadata>() {
          @Override
          public Metadata read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Metadata>() {
              @Override
              public Metadata read(ResponseReader reader) {
                return metadataFieldMapper.map(reader);
              }
            });
          }
        });
        return new Festival(__typename, metadatas);
      }
    }
  }

  /**
   * One key/value pair from the festival's metadatas list, together with its __typename.
   */
  public static class Metadata {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String key;

    final String value;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three strings are required, since Utils.checkNotNull rejects a null with the given
     * message.
     */
    public Metadata(String __typename, String key, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String key() {
      return this.key;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written as three strings in index order: __typename, key, then value.
          writer.writeString($responseFields[0], Metadata.this.__typename);
          writer.writeString($responseFields[1], Metadata.this.key);
          writer.writeString($responseFields[2], Metadata.this.value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metadata{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "value=" + value
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metadata) {
        Metadata that = (Metadata) o;
        return this.__typename.equals(that.__typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With string hashes t, k and v, the result is ((((1000003 ^ t) * 1000003) ^ k) * 1000003)
        // ^ v. Because key and value enter at different steps, swapping them generally changes the
        // hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= key.hashCode();
        h$ *= 1000003;
        h$ ^= value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Metadata> {
      @Override
      public Metadata map(ResponseReader reader) {
        // Read in the same order that marshal writes them. A null for any of the three is rejected
        // by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Metadata(__typename, key, value);
      }
    }
  }
}
