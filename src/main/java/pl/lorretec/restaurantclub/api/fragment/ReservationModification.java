/*
 * Models the reservationModification fragment: type name, order status, whether the reservation
 * can be updated, and an optional edit URL. Mapper reads the four fields from a ResponseReader and
 * converts the status string to OrderStatusEnum. marshaller() writes the fields back in the same
 * order, with the status as its raw value string. equals, hashCode and toString cover all four
 * fields, and the hash and string are cached after first use.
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

import pl.lorretec.restaurantclub.api.type.OrderStatusEnum;

public class ReservationModification implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment reservationModification on Reservation {\n"
      + "  __typename\n"
      + "  status\n"
      + "  canBeUpdated\n"
      + "  reservationEditUrl\n"
      + "}";

  /**
   * Positional: 0 is __typename, 1 status, 2 canBeUpdated and 3 reservationEditUrl. status is
   * declared as a string field because it travels as text and is converted to OrderStatusEnum in
   * Mapper.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("status", "status", null, false, Collections.emptyList()),
    ResponseField.forBoolean("canBeUpdated", "canBeUpdated", null, false, Collections.emptyList()),
    ResponseField.forString("reservationEditUrl", "reservationEditUrl", null, true, Collections.emptyList())
  };

  final String __typename;

  final OrderStatusEnum status;

  final boolean canBeUpdated;

  final String reservationEditUrl;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only reservationEditUrl may be null: __typename and status are checked, and canBeUpdated is a
   * primitive.
   */
  public ReservationModification(String __typename, OrderStatusEnum status, boolean canBeUpdated,
      String reservationEditUrl) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.status = Utils.checkNotNull(status, "status == null");
    this.canBeUpdated = canBeUpdated;
    this.reservationEditUrl = reservationEditUrl;
  }

  public String __typename() {
    return this.__typename;
  }

  public OrderStatusEnum status() {
    return this.status;
  }

  public boolean canBeUpdated() {
    return this.canBeUpdated;
  }

  public String reservationEditUrl() {
    return this.reservationEditUrl;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The enum is written as the string from rawValue(), because the field is declared as a
        // string.
        writer.writeString($responseFields[1], status.rawValue());
        writer.writeBoolean($responseFields[2], canBeUpdated);
        writer.writeString($responseFields[3], reservationEditUrl);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ReservationModification{"
        + "__typename=" + __typename + ", "
        + "status=" + status + ", "
        + "canBeUpdated=" + canBeUpdated + ", "
        + "reservationEditUrl=" + reservationEditUrl
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReservationModification) {
      ReservationModification that = (ReservationModification) o;
      return this.__typename.equals(that.__typename)
       && this.status.equals(that.status)
       && this.canBeUpdated == that.canBeUpdated
       && (this.reservationEditUrl == null ? that.reservationEditUrl == null : this.reservationEditUrl.equals(that.reservationEditUrl));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-by-1000003-then-XOR scheme as the other fragments. Boolean.hashCode gives
      // 1231 for true and 1237 for false, so canBeUpdated changes the result, and a null edit URL
      // contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(canBeUpdated).hashCode();
      h *= 1000003;
      h ^= (reservationEditUrl == null) ? 0 : reservationEditUrl.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the fields in array order. A null status string leaves status null, which the
   * constructor rejects, so a missing status makes mapping fail instead of producing an instance.
   */
  public static final class Mapper implements ResponseFieldMapper<ReservationModification> {
    @Override
    public ReservationModification map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final OrderStatusEnum status;
      String statusStr = reader.readString($responseFields[1]);
      status = statusStr != null ? OrderStatusEnum.safeValueOf(statusStr) : null;
      // readBoolean's result is unboxed into a primitive, so a null value fails here.
      final boolean canBeUpdated = reader.readBoolean($responseFields[2]);
      final String reservationEditUrl = reader.readString($responseFields[3]);
      return new ReservationModification(__typename, status, canBeUpdated, reservationEditUrl);
    }
  }
}
