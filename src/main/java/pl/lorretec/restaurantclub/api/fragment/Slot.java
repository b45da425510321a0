/*
 * Holds one GraphQL slot as an immutable value: a date, a slot number, a list of integer sizes, a
 * discount, a runningOut flag and an optional primeTimeFee. Slot.Mapper reads the response fields
 * in $responseFields order into the constructor, and marshaller writes them back in that same
 * order. The table, FRAGMENT_DEFINITION, map and marshal must therefore be changed together.
 * toString and hashCode are computed on first use and cached.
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

import org.threeten.bp.LocalDate;

import pl.lorretec.restaurantclub.api.type.CustomType;

public class Slot implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION =
      "fragment slot on Slot {\n"
          + "  __typename\n"
          + "  date\n"
          + "  slot\n"
          + "  sizes\n"
          + "  discount\n"
          + "  runningOut\n"
          + "  primeTimeFee\n"
          + "}";

  /**
   * Only primeTimeFee is optional (true), which is why it is a boxed Double while slot, discount
   * and runningOut are primitives. date is the CustomType.DATE scalar and is held as a threeten
   * LocalDate.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("slot", "slot", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("sizes", "sizes", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("discount", "discount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("runningOut", "runningOut", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("primeTimeFee", "primeTimeFee", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final LocalDate date;

  final int slot;

  final List<Integer> sizes;

  final int discount;

  final boolean runningOut;

  final Double primeTimeFee;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * __typename, date and sizes are null-checked, while primeTimeFee may be null.
   */
  public Slot(String __typename, LocalDate date, int slot, List<Integer> sizes, int discount,
      boolean runningOut, Double primeTimeFee) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.date = Utils.checkNotNull(date, "date == null");
    this.slot = slot;
    this.sizes = Utils.checkNotNull(sizes, "sizes == null");
    this.discount = discount;
    this.runningOut = runningOut;
    this.primeTimeFee = primeTimeFee;
  }

  public String __typename() {
    return this.__typename;
  }

  public LocalDate date() {
    return this.date;
  }

  public int slot() {
    return this.slot;
  }

  public List<Integer> sizes() {
    return this.sizes;
  }

  public int discount() {
    return this.discount;
  }

  public boolean runningOut() {
    return this.runningOut;
  }

  public Double primeTimeFee() {
    return this.primeTimeFee;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], Slot.this.__typename);
        // writeCustom is handed the LocalDate object itself rather than a string.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Slot.this.date);
        writer.writeInt($responseFields[2], Slot.this.slot);
        // Each size is written as an int list item, cast back from the raw List element.
        writer.writeList($responseFields[3], Slot.this.sizes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (final Object item : items) {
              listItemWriter.writeInt((Integer) item);
            }
          }
        });
        writer.writeInt($responseFields[4], Slot.this.discount);
        writer.writeBoolean($responseFields[5], Slot.this.runningOut);
        // primeTimeFee is passed even when null, so a missing fee is written as null rather than
        // skipped.
        writer.writeDouble($responseFields[6], Slot.this.primeTimeFee);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Slot{"
        + "__typename=" + __typename + ", "
        + "date=" + date + ", "
        + "slot=" + slot + ", "
        + "sizes=" + sizes + ", "
        + "discount=" + discount + ", "
        + "runningOut=" + runningOut + ", "
        + "primeTimeFee=" + primeTimeFee
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Slot) {
      Slot that = (Slot) o;
      // primeTimeFee is compared with Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
      // A null fee equals only another null.
      return this.__typename.equals(that.__typename)
       && this.date.equals(that.date)
       && this.slot == that.slot
       && this.sizes.equals(that.sizes)
       && this.discount == that.discount
       && this.runningOut == that.runningOut
       && (this.primeTimeFee == null ? that.primeTimeFee == null : this.primeTimeFee.equals(that.primeTimeFee));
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
      h ^= date.hashCode();
      h *= 1000003;
      // int fields are XORed in directly. For example, slot = 3 flips the two lowest bits of h
      // after the multiply.
      h ^= slot;
      h *= 1000003;
      h ^= sizes.hashCode();
      h *= 1000003;
      h ^= discount;
      h *= 1000003;
      h ^= Boolean.valueOf(runningOut).hashCode();
      h *= 1000003;
      // A null fee contributes 0, as does a fee of 0.0, whose bits are all zero. Equal hashes for
      // the two are allowed, because equals still tells them apart.
      h ^= (primeTimeFee == null) ? 0 : primeTimeFee.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Slot> {
    @Override
    public Slot map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Fields are read in table order. date comes back through readCustomType and is assigned as
      // a LocalDate.
      final LocalDate date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final int slot = reader.readInt($responseFields[2]);
      // Each list item is read as an integer, giving the sizes list in response order.
      final List<Integer> sizes = reader.readList($responseFields[3], new ResponseReader.ListReader<Integer>() {
        @Override
        public Integer read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readInt();
        }
      });
      final int discount = reader.readInt($responseFields[4]);
      final boolean runningOut = reader.readBoolean($responseFields[5]);
      final Double primeTimeFee = reader.readDouble($responseFields[6]);
      return new Slot(__typename, date, slot, sizes, discount, runningOut, primeTimeFee);
    }
  }
}
