/*
 * Holds a restaurant's list of reservable extras, each with an optional image preview, as
 * immutable value objects read from and written to a GraphQL response. Each of the three classes
 * pairs a $responseFields table with a Mapper that reads a response in table order and a
 * marshaller that writes the same fields back in the same order. The indexes used in map and
 * marshal must therefore stay aligned with the table and with FRAGMENT_DEFINITION. The outer
 * Mapper passes every list item to ReservableExtra.Mapper, which in turn passes the image object
 * to Image.Mapper. toString and hashCode are computed on first use and cached in volatile fields.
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

import pl.lorretec.restaurantclub.api.type.CustomType;

public class RestaurantReservableExtra implements GraphqlFragment {
  /**
   * Query text for this fragment. The fields it selects are the ones the $responseFields tables
   * describe, so adding a field here needs a matching table entry and matching steps in the
   * mappers and marshallers.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment restaurantReservableExtra on Restaurant {\n"
          + "  __typename\n"
          + "  reservableExtras {\n"
          + "    __typename\n"
          + "    id\n"
          + "    enabled\n"
          + "    name\n"
          + "    price\n"
          + "    image {\n"
          + "      __typename\n"
          + "      preview\n"
          + "    }\n"
          + "  }\n"
          + "}";

  /**
   * Index 0 is __typename and index 1 the extras list. Both are declared non-optional by the false
   * argument, which matches the null checks in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("reservableExtras", "reservableExtras", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final List<ReservableExtra> reservableExtras;

  /**
   * Cache for toString, null until the first call. All fields are final, so the cached text cannot
   * go stale.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and cannot itself mean "not yet
   * computed".
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Both arguments must be non-null, and Utils.checkNotNull rejects null with the given message. A
   * response missing either field therefore fails at construction rather than later.
   */
  public RestaurantReservableExtra(String __typename, List<ReservableExtra> reservableExtras) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.reservableExtras = Utils.checkNotNull(reservableExtras, "reservableExtras == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public List<ReservableExtra> reservableExtras() {
    return this.reservableExtras;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RestaurantReservableExtra.this.__typename);
        // Each element is written as a nested object through its own marshaller. The raw List
        // parameter is cast back to ReservableExtra item by item.
        writer.writeList($responseFields[1], RestaurantReservableExtra.this.reservableExtras, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (final Object item : items) {
              listItemWriter.writeObject(((ReservableExtra) item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string. Both build identical text, so whichever
    // write lands last gives the same result.
    if ($toString == null) {
      $toString = "RestaurantReservableExtra{"
        + "__typename=" + __typename + ", "
        + "reservableExtras=" + reservableExtras
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantReservableExtra) {
      RestaurantReservableExtra that = (RestaurantReservableExtra) o;
      // Compares by value. The list comparison uses ReservableExtra.equals for each element, in
      // order.
      return this.__typename.equals(that.__typename)
       && this.reservableExtras.equals(that.reservableExtras);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Built by multiply-then-XOR: starting from h = 1, each field step multiplies h by 1000003 and
    // XORs in that field's hash. For example, the first step gives 1 * 1000003 = 1000003 before
    // __typename's hash is XORed in. Step order matters, because swapping two steps changes the
    // result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= reservableExtras.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static class ReservableExtra {
    /**
     * Table order is __typename, id, enabled, name, price, image. Only image is optional (true),
     * so it is the only field the constructor lets be null. id is the CustomType.ID scalar but is
     * held as a String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final boolean enabled;

    final String name;

    final double price;

    final Image image;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * enabled and price are primitives and image may be null. Only the three String fields are
     * null-checked.
     */
    public ReservableExtra(String __typename, String id, boolean enabled, String name, double price, Image image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.enabled = enabled;
      this.name = Utils.checkNotNull(name, "name == null");
      this.price = price;
      this.image = image;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public boolean enabled() {
      return this.enabled;
    }

    public String name() {
      return this.name;
    }

    public double price() {
      return this.price;
    }

    public Image image() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ReservableExtra.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField while the table is
          // typed as plain ResponseField. The entry at index 1 was built by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], ReservableExtra.this.id);
          writer.writeBoolean($responseFields[2], ReservableExtra.this.enabled);
          writer.writeString($responseFields[3], ReservableExtra.this.name);
          writer.writeDouble($responseFields[4], ReservableExtra.this.price);
          // A missing image is still written, as a null object, rather than skipped.
          writer.writeObject($responseFields[5], ReservableExtra.this.image != null ? ReservableExtra.this.image.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReservableExtra{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "enabled=" + enabled + ", "
          + "name=" + name + ", "
          + "price=" + price + ", "
          + "image=" + image
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReservableExtra) {
        ReservableExtra that = (ReservableExtra) o;
        // price is compared by bit pattern through Double.doubleToLongBits. So NaN equals NaN and
        // 0.0 differs from -0.0, which agrees with the Double hash used in hashCode. image may be
        // null on either side, and two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.enabled == that.enabled
         && this.name.equals(that.name)
         && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.price)
         && (this.image == null ? that.image == null : this.image.equals(that.image));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Double.valueOf(price).hashCode() hashes the same bits that equals compares, so equal
        // objects keep equal hashes.
        h ^= Double.valueOf(price).hashCode();
        h *= 1000003;
        // A null image contributes 0 to this step.
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReservableExtra> {
      /**
       * Created once per ReservableExtra.Mapper and reused for every image it maps.
       */
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public ReservableExtra map(ResponseReader reader) {
        // Fields are read in table order and then passed to the constructor, which null-checks the
        // required ones.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean enabled = reader.readBoolean($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final double price = reader.readDouble($responseFields[4]);
        // readObject supplies a nested reader for the image object, and this callback hands that
        // reader to imageFieldMapper.
        final Image image = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        return new ReservableExtra(__typename, id, enabled, name, price, image);
      }
    }
  }

  public static class Image {
    /**
     * preview is the only optional field here, so Image keeps it nullable while __typename stays
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("preview", "preview", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String preview;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Image(String __typename, String preview) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.preview = preview;
    }

    public String __typename() {
      return this.__typename;
    }

    public String preview() {
      return this.preview;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Image.this.__typename);
          writer.writeString($responseFields[1], Image.this.preview);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "preview=" + preview
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // preview may be null on either side, and two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && (this.preview == null ? that.preview == null : this.preview.equals(that.preview));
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
        h ^= (preview == null) ? 0 : preview.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String preview = reader.readString($responseFields[1]);
        return new Image(__typename, preview);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<RestaurantReservableExtra> {
    /**
     * Created once per outer Mapper and shared by all list items it maps.
     */
    final ReservableExtra.Mapper reservableExtraFieldMapper = new ReservableExtra.Mapper();

    @Override
    public RestaurantReservableExtra map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Each list element is read as an object and mapped by ReservableExtra.Mapper. Each item
      // passes its own constructor checks before the list is returned.
      final List<ReservableExtra> reservableExtras = reader.readList($responseFields[1], new ResponseReader.ListReader<ReservableExtra>() {
        @Override
        public ReservableExtra read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ReservableExtra>() {
            @Override
            public ReservableExtra read(ResponseReader reader) {
              return reservableExtraFieldMapper.map(reader);
            }
          });
        }
      });
      return new RestaurantReservableExtra(__typename, reservableExtras);
    }
  }
}
