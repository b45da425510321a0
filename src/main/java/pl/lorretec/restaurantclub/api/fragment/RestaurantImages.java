/*
 * Holds the restaurant images fragment of a GraphQL response: a required __typename and a required
 * list of ImageFile entries, each with an optional preview string and an int position. Mapper
 * reads the list item by item through one shared ImageFile.Mapper. marshaller() writes the same
 * fields back through each item's own marshaller. Field descriptors are addressed by array index
 * in both directions, so their order must stay in step with the reading and writing code. Both
 * value classes cache their string and hash on first use.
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

public class RestaurantImages implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment restaurantImages on Restaurant {\n"
      + "  __typename\n"
      + "  imageFiles {\n"
      + "    __typename\n"
      + "    preview\n"
      + "    position\n"
      + "  }\n"
      + "}";

  /**
   * Unlike openingHours in the hours fragment, imageFiles is required here, so index 1 is not
   * optional and the constructor rejects a null list.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("imageFiles", "imageFiles", null, false, Collections.emptyList())
  };

  final String __typename;

  final List<ImageFile> imageFiles;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Both arguments must be non-null, but an empty list is accepted. The list is stored as given,
   * so later changes to it would not show in the cached hash or string.
   */
  public RestaurantImages(String __typename, List<ImageFile> imageFiles) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.imageFiles = Utils.checkNotNull(imageFiles, "imageFiles == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public List<ImageFile> imageFiles() {
    return this.imageFiles;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], RestaurantImages.this.__typename);
        // Each ImageFile writes itself through its own marshaller, so a null element in the list
        // would throw when marshaller() is called on it.
        writer.writeList($responseFields[1], RestaurantImages.this.imageFiles, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (ImageFile $item : (List<ImageFile>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "RestaurantImages{"
        + "__typename=" + __typename + ", "
        + "imageFiles=" + imageFiles
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantImages) {
      RestaurantImages that = (RestaurantImages) o;
      // No null handling is needed because both fields are non-null by construction; list equality
      // compares the items in order using ImageFile.equals.
      return this.__typename.equals(that.__typename)
       && this.imageFiles.equals(that.imageFiles);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiplying by 1000003 and then XORing; the list's hash is built from each
    // item's hashCode, so the item hashes feed into this one.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= imageFiles.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<RestaurantImages> {
    /**
     * One mapper, reused for every list item that map reads.
     */
    final ImageFile.Mapper imageFileFieldMapper = new ImageFile.Mapper();

    @Override
    public RestaurantImages map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Each element is read as an object and built by imageFileFieldMapper; a null result from
      // readList reaches the constructor and is rejected there.
      final List<ImageFile> imageFiles = reader.readList($responseFields[1], new ResponseReader.ListReader<ImageFile>() {
        @Override
        public ImageFile read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ImageFile>() {
            @Override
            public ImageFile read(ResponseReader reader) {
              return imageFileFieldMapper.map(reader);
            }
          });
        }
      });
      return new RestaurantImages(__typename, imageFiles);
    }
  }

  /**
   * One image entry; preview may be null, while position is a primitive int and so always has a
   * value.
   */
  public static class ImageFile {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("preview", "preview", null, true, Collections.emptyList()),
        ResponseField.forInt("position", "position", null, false, Collections.emptyList())
    };

    final String __typename;

    final String preview;

    /**
     * Primitive, so it cannot be null, matching the descriptor at index 2, which marks it
     * required.
     */
    final int position;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ImageFile(String __typename, String preview, int position) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.preview = preview;
      this.position = position;
    }

    public String __typename() {
      return this.__typename;
    }

    public String preview() {
      return this.preview;
    }

    public int position() {
      return this.position;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ImageFile.this.__typename);
          writer.writeString($responseFields[1], ImageFile.this.preview);
          // Written with writeInt to match the forInt descriptor at index 2.
          writer.writeInt($responseFields[2], ImageFile.this.position);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImageFile{"
          + "__typename=" + __typename + ", "
          + "preview=" + preview + ", "
          + "position=" + position
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImageFile) {
        ImageFile that = (ImageFile) o;
        return this.__typename.equals(that.__typename)
         && (this.preview == null ? that.preview == null : this.preview.equals(that.preview))
         && this.position == that.position;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // position is XORed in as it is, being an int already; for example, after the third
      // multiply, h ^= 3 flips the low two bits for position 3.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (preview == null) ? 0 : preview.hashCode();
        h *= 1000003;
        h ^= position;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ImageFile> {
      @Override
      public ImageFile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String preview = reader.readString($responseFields[1]);
        // readInt returns a boxed Integer that is unboxed here, so a null position throws before
        // the constructor runs.
        final int position = reader.readInt($responseFields[2]);
        return new ImageFile(__typename, preview, position);
      }
    }
  }
}
