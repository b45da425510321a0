/*
 * Models the reservationFee fragment: a reservation's type name and a required priceValues object
 * holding the feeable people count, the total fee and the per-unit fee. ReservationFee.Mapper
 * reads __typename, then reads priceValues as a nested object through PriceValues.Mapper, which
 * reads its four scalars. marshaller() writes the same structure back, with priceValues as a child
 * object. Both classes are immutable values: equals covers every field, and hash and toString are
 * computed on first use and cached.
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

public class ReservationFee implements GraphqlFragment {
  /**
   * GraphQL text for this fragment; priceValues has its own selection set, so it maps to the
   * nested PriceValues class instead of scalar fields here.
   */
  public static final String FRAGMENT_DEFINITION = "fragment reservationFee on Reservation {\n"
      + "  __typename\n"
      + "  priceValues {\n"
      + "    __typename\n"
      + "    feeablePeopleCount\n"
      + "    reservationFee\n"
      + "    reservationFeeUnitPrice\n"
      + "  }\n"
      + "}";

  /**
   * marshaller() and Mapper use these positionally: 0 is __typename and 1 is the priceValues
   * object. Both are declared non-optional, which matches the constructor's null checks.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("priceValues", "priceValues", null, false, Collections.emptyList())
  };

  final String __typename;

  final PriceValues priceValues;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Utils.checkNotNull rejects a null for either argument, so later methods dereference both
   * freely.
   */
  public ReservationFee(String __typename, PriceValues priceValues) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.priceValues = Utils.checkNotNull(priceValues, "priceValues == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public PriceValues priceValues() {
    return this.priceValues;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // writeObject nests priceValues under its own key and delegates its fields to the
        // PriceValues marshaller.
        writer.writeObject($responseFields[1], priceValues.marshaller());
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ReservationFee{"
        + "__typename=" + __typename + ", "
        + "priceValues=" + priceValues
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReservationFee) {
      ReservationFee that = (ReservationFee) o;
      return this.__typename.equals(that.__typename)
       && this.priceValues.equals(that.priceValues);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // h = ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^ priceValues.hashCode(), with int
      // overflow wrapping; computed once because the fields are final.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= priceValues.hashCode();
      // Storing the hash before raising the volatile flag means a thread that reads the flag as
      // true also reads this hash, not the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Price figures of a reservation; only feeablePeopleCount is optional, so it is boxed as Integer
   * while both fees are primitive doubles.
   */
  public static class PriceValues {
    /**
     * Positional: 0 is __typename, 1 feeablePeopleCount, 2 reservationFee and 3
     * reservationFeeUnitPrice; marshaller() and Mapper both depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    , ResponseField.forInt("feeablePeopleCount", "feeablePeopleCount", null, true, Collections.emptyList())
    , ResponseField.forDouble("reservationFee", "reservationFee", null, false, Collections.emptyList())
    , ResponseField.forDouble("reservationFeeUnitPrice", "reservationFeeUnitPrice", null, false, Collections.emptyList())
    };

    final String __typename;

    final Integer feeablePeopleCount;

    final double reservationFee;

    final double reservationFeeUnitPrice;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * feeablePeopleCount may be null, the fees are primitives and cannot be, and a null __typename
     * is rejected.
     */
    public PriceValues(String __typename, Integer feeablePeopleCount, double reservationFee,
        double reservationFeeUnitPrice) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.feeablePeopleCount = feeablePeopleCount;
      this.reservationFee = reservationFee;
      this.reservationFeeUnitPrice = reservationFeeUnitPrice;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer feeablePeopleCount() {
      return this.feeablePeopleCount;
    }

    public double reservationFee() {
      return this.reservationFee;
    }

    public double reservationFeeUnitPrice() {
      return this.reservationFeeUnitPrice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The Integer is passed through unchanged, so a null count reaches the writer as null.
          writer.writeInt($responseFields[1], feeablePeopleCount);
          writer.writeDouble($responseFields[2], reservationFee);
          writer.writeDouble($responseFields[3], reservationFeeUnitPrice);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PriceValues{"
          + "__typename=" + __typename + ", "
          + "feeablePeopleCount=" + feeablePeopleCount + ", "
          + "reservationFee=" + reservationFee + ", "
          + "reservationFeeUnitPrice=" + reservationFeeUnitPrice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PriceValues) {
        PriceValues that = (PriceValues) o;
        // Fees are compared by raw bit pattern, as Double.equals does, so two NaN values are equal
        // while 0.0 and -0.0 are not; a null count equals only another null count.
        return this.__typename.equals(that.__typename)
         && (this.feeablePeopleCount == null ? that.feeablePeopleCount == null : this.feeablePeopleCount.equals(that.feeablePeopleCount))
         && Double.doubleToLongBits(this.reservationFee) == Double.doubleToLongBits(that.reservationFee)
         && Double.doubleToLongBits(this.reservationFeeUnitPrice) == Double.doubleToLongBits(that.reservationFeeUnitPrice);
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
        h ^= (feeablePeopleCount == null) ? 0 : feeablePeopleCount.hashCode();
        h *= 1000003;
        // Double.valueOf(x).hashCode() derives from the same bit pattern as the equality test
        // above, so fees that compare equal always hash alike.
        h ^= Double.valueOf(reservationFee).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(reservationFeeUnitPrice).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four scalars in array order; readDouble's result is unboxed into a primitive, so a
     * null for either fee fails before the constructor runs.
     */
    public static final class Mapper implements ResponseFieldMapper<PriceValues> {
      @Override
      public PriceValues map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer feeablePeopleCount = reader.readInt($responseFields[1]);
        final double reservationFee = reader.readDouble($responseFields[2]);
        final double reservationFeeUnitPrice = reader.readDouble($responseFields[3]);
        return new PriceValues(__typename, feeablePeopleCount, reservationFee, reservationFeeUnitPrice);
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<ReservationFee> {
    /**
     * Created once per Mapper and reused for every priceValues object it reads.
     */
    final PriceValues.Mapper priceValuesFieldMapper = new PriceValues.Mapper();

    @Override
    public ReservationFee map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readObject passes a reader for the priceValues object to this ObjectReader, which
      // delegates to priceValuesFieldMapper; the ReservationFee constructor rejects a null result.
      final PriceValues priceValues = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PriceValues>() {
        @Override
        public PriceValues read(ResponseReader reader) {
          return priceValuesFieldMapper.map(reader);
        }
      });
      return new ReservationFee(__typename, priceValues);
    }
  }
}
