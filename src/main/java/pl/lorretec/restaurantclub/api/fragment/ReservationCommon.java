/*
 * Models the reservationCommon GraphQL fragment as an immutable value: the reservation's type
 * name, optional notes and VAT id, and a Fragments holder with the basicReservation and
 * reservationModification fragments it spreads. Mapper builds an instance from a ResponseReader by
 * reading the three scalars and then handing the same reader to Fragments.Mapper. marshaller()
 * writes the same data back through a ResponseWriter in the same order. equals, hashCode and
 * toString cover all four fields, and the hash and the string are computed once and cached in
 * volatile fields.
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

public class ReservationCommon implements GraphqlFragment {
  /**
   * GraphQL text for this fragment; the two spreads appear here but not in $responseFields,
   * because they are read and written through Fragments instead.
   */
  public static final String FRAGMENT_DEFINITION = "fragment reservationCommon on Reservation {\n"
      + "  __typename\n"
      + "  ...basicReservation\n"
      + "  ...reservationModification\n"
      + "  notes\n"
      + "  vatId\n"
      + "}";

  /**
   * marshaller() and Mapper address these entries by index: 0 is __typename, 1 is notes and 2 is
   * vatId. The fourth argument marks a field optional, which is why notes and vatId may be null
   * and __typename may not.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("notes", "notes", null, true, Collections.emptyList()),
    ResponseField.forString("vatId", "vatId", null, true, Collections.emptyList()),
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
  };

  final String __typename;

  final String notes;

  final String vatId;

  private final Fragments fragments;

  /**
   * Lazily built toString result, null until the first call; concurrent first calls may each build
   * it, but they build the same string because the fields are final.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, returned only once $hashCodeMemoized is true; hashCode stores it before raising
   * that flag, so a thread that sees the flag also sees this value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * notes and vatId may be null; Utils.checkNotNull rejects a null __typename or fragments, so the
   * other methods dereference those two without checks.
   */
  public ReservationCommon(String __typename, String notes, String vatId,
      Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.notes = notes;
    this.vatId = vatId;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String notes() {
    return this.notes;
  }

  public String vatId() {
    return this.vatId;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], notes);
        writer.writeString($responseFields[2], vatId);
        // The nested fragments are written after the scalars through the same writer, not under a
        // field of their own.
        final Fragments fragments = ReservationCommon.this.fragments;
        fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ReservationCommon{"
        + "__typename=" + __typename + ", "
        + "notes=" + notes + ", "
        + "vatId=" + vatId + ", "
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
    if (o instanceof ReservationCommon) {
      ReservationCommon that = (ReservationCommon) o;
      // __typename and fragments are dereferenced directly because the constructor forbids null
      // for them; the nullable notes and vatId count as equal when both are null.
      return this.__typename.equals(that.__typename)
       && (this.notes == null ? that.notes == null : this.notes.equals(that.notes))
       && (this.vatId == null ? that.vatId == null : this.vatId.equals(that.vatId))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
      // with a null field contributing 0. After the first field h is 1000003 ^
      // __typename.hashCode(), and overflow in later multiplications just wraps.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (notes == null) ? 0 : notes.hashCode();
      h *= 1000003;
      h ^= (vatId == null) ? 0 : vatId.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      // The hash is stored before the flag is raised; with these two writes swapped, another
      // thread could see the flag and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the scalars in the order marshaller() writes them, then resolves the nested fragments
   * from the same reader; a null __typename or a null fragment makes the constructor fail.
   */
  public static final class Mapper implements ResponseFieldMapper<ReservationCommon> {
    /**
     * Created once per Mapper and reused on every map call.
     */
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public ReservationCommon map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String notes = reader.readString($responseFields[1]);
      final String vatId = reader.readString($responseFields[2]);
      final Fragments fragments = fragmentsFieldMapper.map(reader);
      return new ReservationCommon(__typename, notes, vatId, fragments);
    }
  }

  /**
   * Holds the two fragments spread into reservationCommon; both are required, and equality,
   * hashing and toString follow the same caching pattern as the outer class.
   */
  public static class Fragments {
    final BasicReservation basicReservation;

    final ReservationModification reservationModification;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Fragments(BasicReservation basicReservation,
        ReservationModification reservationModification) {
      this.basicReservation = Utils.checkNotNull(basicReservation, "basicReservation == null");
      this.reservationModification = Utils.checkNotNull(reservationModification, "reservationModification == null");
    }

    public BasicReservation basicReservation() {
      return this.basicReservation;
    }

    public ReservationModification reservationModification() {
      return this.reservationModification;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeFragment(basicReservation.marshaller());
          writer.writeFragment(reservationModification.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "basicReservation=" + basicReservation + ", "
          + "reservationModification=" + reservationModification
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
        return this.basicReservation.equals(that.basicReservation)
         && this.reservationModification.equals(that.reservationModification);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme over the two fragments: ((1 * 1000003) ^ basicReservation.hashCode()) *
        // 1000003 ^ reservationModification.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= basicReservation.hashCode();
        h *= 1000003;
        h ^= reservationModification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * Entry 0 reads basicReservation and entry 1 reads reservationModification. Both use the
       * __typename key with no conditions and are read through the reader passed to map, not from
       * a child object.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
      , ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
      };

      final BasicReservation.Mapper basicReservationFieldMapper = new BasicReservation.Mapper();

      final ReservationModification.Mapper reservationModificationFieldMapper = new ReservationModification.Mapper();

      @Override
      public Fragments map(ResponseReader reader) {
        // Each read hands the reader to the matching child mapper; the constructor call at the end
        // rejects a null result for either fragment.
        final BasicReservation basicReservation = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BasicReservation>() {
          @Override
          public BasicReservation read(ResponseReader reader) {
            return basicReservationFieldMapper.map(reader);
          }
        });
        final ReservationModification reservationModification = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ReservationModification>() {
          @Override
          public ReservationModification read(ResponseReader reader) {
            return reservationModificationFieldMapper.map(reader);
          }
        });
        return new Fragments(basicReservation, reservationModification);
      }
    }
  }
}
