/*
 * Holds the result of the festivalMyReservation fragment on a festival edition restaurant: its
 * __typename plus, in Fragments, one object for each of the three named fragments the definition
 * spreads. Mapper reads __typename and then passes the same ResponseReader to Fragments.Mapper,
 * which builds each fragment object through readFragment and that fragment's own mapper.
 * marshaller() mirrors this, writing __typename and then letting Fragments write each fragment
 * through writeFragment on the same writer. Both classes are immutable and cache toString and
 * hashCode lazily.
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

import org.jetbrains.annotations.NotNull;

public class FestivalMyReservation implements GraphqlFragment {
  /**
   * Each spread here maps one to one onto a field of Fragments; adding or removing a spread means
   * changing Fragments, its constructor, its mapper and its marshaller together.
   */
  public final static String FRAGMENT_DEFINITION = "fragment festivalMyReservation on FestivalEditionRestaurant {\n"
      + "  __typename\n"
      + "  ...elementaryFestivalRestaurantReservable\n"
      + "  ...festivalReservationRestaurant\n"
      + "  ...festivalEditionRestaurantFestivalInfo\n"
      + "}";

  /**
   * Entry 0 describes __typename for both the mapper and the marshaller; the spread fragments have
   * their own descriptors in Fragments.Mapper.$responseFields.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
  };

  final String __typename;

  /**
   * Each fragment object here is read from the same response object as __typename, so all of them
   * describe one restaurant entry.
   */
  private final Fragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Both arguments are required; Utils.checkNotNull fails at once on null with the given message.
   */
  public FestivalMyReservation(@NotNull String __typename, @NotNull Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull Fragments fragments() {
    return this.fragments;
  }

  public @NotNull ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(@NotNull final ResponseWriter writer) {
        writer.writeString($responseFields[0], FestivalMyReservation.this.__typename);
        // The fragments marshaller is run directly on the same writer rather than written as an
        // object field, so the fragment fields land in this object instead of a nested one.
        FestivalMyReservation.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused; the fields are final, so the text cannot go stale, and it includes
    // the nested fragments' own toString output.
    if ($toString == null) {
      $toString = "FestivalMyReservation{"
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
    if (o instanceof FestivalMyReservation) {
      FestivalMyReservation that = (FestivalMyReservation) o;
      // Equality is by value on both fields, matching the two inputs hashCode folds, so equal
      // instances hash equally.
      return this.__typename.equals(that.__typename)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked through: h becomes 1 * 1000003, XOR __typename.hashCode(), times 1000003 with int
    // wrap-around, XOR fragments.hashCode(). The hash is stored before the volatile flag is set,
    // so a reader that sees the flag also sees the hash.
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

  public static final class Mapper implements ResponseFieldMapper<FestivalMyReservation> {
    /**
     * Created once per Mapper and reused across map calls.
     */
    final FestivalMyReservation.Fragments.Mapper fragmentsFieldMapper = new FestivalMyReservation.Fragments.Mapper();

    @Override
    public FestivalMyReservation map(@NotNull final ResponseReader reader) {
      // The same reader then goes to fragmentsFieldMapper, so the fragments are parsed from the
      // current object rather than from a child field.
      final String __typename = reader.readString($responseFields[0]);
      final Fragments fragments = fragmentsFieldMapper.map(reader);
      return new FestivalMyReservation(__typename, fragments);
    }
  }

  /**
   * Groups the three fragment objects of one parsed FestivalMyReservation; all three are required
   * and none can be replaced after construction.
   */
  public static class Fragments {
    final ElementaryFestivalRestaurantReservable elementaryFestivalRestaurantReservable;

    final FestivalReservationRestaurant festivalReservationRestaurant;

    final FestivalEditionRestaurantFestivalInfo festivalEditionRestaurantFestivalInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(
        @NotNull ElementaryFestivalRestaurantReservable elementaryFestivalRestaurantReservable,
        @NotNull FestivalReservationRestaurant festivalReservationRestaurant,
        @NotNull FestivalEditionRestaurantFestivalInfo festivalEditionRestaurantFestivalInfo) {
      // Each fragment must be present; Utils.checkNotNull fails at once with the named message if
      // one is null.
      this.elementaryFestivalRestaurantReservable = Utils.checkNotNull(elementaryFestivalRestaurantReservable, "elementaryFestivalRestaurantReservable == null");
      this.festivalReservationRestaurant = Utils.checkNotNull(festivalReservationRestaurant, "festivalReservationRestaurant == null");
      this.festivalEditionRestaurantFestivalInfo = Utils.checkNotNull(festivalEditionRestaurantFestivalInfo, "festivalEditionRestaurantFestivalInfo == null");
    }

    public @NotNull ElementaryFestivalRestaurantReservable elementaryFestivalRestaurantReservable(
        ) {
      return this.elementaryFestivalRestaurantReservable;
    }

    public @NotNull FestivalReservationRestaurant festivalReservationRestaurant() {
      return this.festivalReservationRestaurant;
    }

    public @NotNull FestivalEditionRestaurantFestivalInfo festivalEditionRestaurantFestivalInfo(
        ) {
      return this.festivalEditionRestaurantFestivalInfo;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull final ResponseWriter writer) {
          // Writes the fragments in the same order the mapper reads them; each fragment's own
          // marshaller decides which fields it contributes.
          writer.writeFragment(Fragments.this.elementaryFestivalRestaurantReservable.marshaller());
          writer.writeFragment(Fragments.this.festivalReservationRestaurant.marshaller());
          writer.writeFragment(Fragments.this.festivalEditionRestaurantFestivalInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "elementaryFestivalRestaurantReservable=" + elementaryFestivalRestaurantReservable + ", "
          + "festivalReservationRestaurant=" + festivalReservationRestaurant + ", "
          + "festivalEditionRestaurantFestivalInfo=" + festivalEditionRestaurantFestivalInfo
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
        // Compares all three fragments by value; hashCode folds the same three, so equal instances
        // produce equal hashes.
        return this.elementaryFestivalRestaurantReservable.equals(that.elementaryFestivalRestaurantReservable)
         && this.festivalReservationRestaurant.equals(that.festivalReservationRestaurant)
         && this.festivalEditionRestaurantFestivalInfo.equals(that.festivalEditionRestaurantFestivalInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as in the outer class: start at 1, then for each fragment multiply by 1000003
      // and XOR its hash, letting int overflow wrap.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= elementaryFestivalRestaurantReservable.hashCode();
        h *= 1000003;
        h ^= festivalReservationRestaurant.hashCode();
        h *= 1000003;
        h ^= festivalEditionRestaurantFestivalInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FestivalMyReservation.Fragments> {
      /**
       * One forFragment descriptor per spread, used by index: 0 for
       * elementaryFestivalRestaurantReservable, 1 for festivalReservationRestaurant, 2 for
       * festivalEditionRestaurantFestivalInfo.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
      };

      /**
       * The three fragment mappers are created once per Mapper and reused for every map call.
       */
      final ElementaryFestivalRestaurantReservable.Mapper elementaryFestivalRestaurantReservableFieldMapper = new ElementaryFestivalRestaurantReservable.Mapper();

      final FestivalReservationRestaurant.Mapper festivalReservationRestaurantFieldMapper = new FestivalReservationRestaurant.Mapper();

      final FestivalEditionRestaurantFestivalInfo.Mapper festivalEditionRestaurantFestivalInfoFieldMapper = new FestivalEditionRestaurantFestivalInfo.Mapper();

      @Override
      public FestivalMyReservation.Fragments map(@NotNull final ResponseReader reader) {
        // Each anonymous ObjectReader forwards the reader that readFragment supplies to the
        // matching fragment mapper; whatever comes back goes straight into the Fragments
        // constructor, which rejects null.
        final ElementaryFestivalRestaurantReservable elementaryFestivalRestaurantReservable = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ElementaryFestivalRestaurantReservable>() {
          @Override
          public ElementaryFestivalRestaurantReservable read(@NotNull final ResponseReader reader) {
            return elementaryFestivalRestaurantReservableFieldMapper.map(reader);
          }
        });
        final FestivalReservationRestaurant festivalReservationRestaurant = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<FestivalReservationRestaurant>() {
          @Override
          public FestivalReservationRestaurant read(@NotNull final ResponseReader reader) {
            return festivalReservationRestaurantFieldMapper.map(reader);
          }
        });
        final FestivalEditionRestaurantFestivalInfo festivalEditionRestaurantFestivalInfo = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<FestivalEditionRestaurantFestivalInfo>() {
          @Override
          public FestivalEditionRestaurantFestivalInfo read(@NotNull final ResponseReader reader) {
            return festivalEditionRestaurantFestivalInfoFieldMapper.map(reader);
          }
        });
        return new Fragments(elementaryFestivalRestaurantReservable, festivalReservationRestaurant, festivalEditionRestaurantFestivalInfo);
      }
    }
  }
}
