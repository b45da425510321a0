/*
 * Describes a reservation search: an optional reservable type, a people count, a start and end
 * date and a list of hours, written as a GraphQL input object. The builder requires both dates and
 * the hours list but not the type or the count, and peopleCount stays 0 when never set. The type
 * is wrapped in an Input so that leaving it out and setting it to null stay distinct: an absent
 * type is omitted, and a defined null is sent as null. Equality and the cached hash cover all five
 * fields.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Filter for searching reservations
 */
public final class ReservationFilter implements InputType {
  /**
   * Absent unless a builder setter was called; Input.fromNullable makes even a null argument
   * defined.
   */
  private final Input<ReservableEnum> reservableType;

  private final int peopleCount;

  private final LocalDate startsOn;

  private final LocalDate endsOn;

  private final List<Integer> hours;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  ReservationFilter(Input<ReservableEnum> reservableType, int peopleCount, LocalDate startsOn,
      LocalDate endsOn, List<Integer> hours) {
    this.reservableType = reservableType;
    this.peopleCount = peopleCount;
    this.startsOn = startsOn;
    this.endsOn = endsOn;
    this.hours = hours;
  }

  /**
   * Enum type of available reservation type.
   */
  public ReservableEnum reservableType() {
    // Returns null both when the type was never set and when it was set to null explicitly.
    return this.reservableType.value;
  }

  /**
   * Number of reserved people
   */
  public int peopleCount() {
    return this.peopleCount;
  }

  /**
   * First day of reservation
   */
  public LocalDate startsOn() {
    return this.startsOn;
  }

  /**
   * Last day of reservation
   */
  public LocalDate endsOn() {
    return this.endsOn;
  }

  /**
   * Available reservation hours
   */
  public List<Integer> hours() {
    // Returns the list given to the builder itself, since the constructor stores the reference
    // unchanged.
    return this.hours;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined type is left out of the written object instead of being sent as null.
        if (reservableType.defined) {
          writer.writeString("reservableType", reservableType.value != null ? reservableType.value.rawValue() : null);
        }
        writer.writeInt("peopleCount", peopleCount);
        // Both dates are written through the DATE custom type rather than as plain strings.
        writer.writeCustom("startsOn", CustomType.DATE, startsOn);
        writer.writeCustom("endsOn", CustomType.DATE, endsOn);
        writer.writeList("hours", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each hour becomes one list item in list order, and an empty list writes no items.
            for (Integer hours: hours) {
              listItemWriter.writeInt(hours);
            }
          }
        });
      }
    };
  }

  @Override
  public int hashCode() {
    // The hours list is hashed as it stands at the first call, and that value is cached with the
    // other fields.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= reservableType.hashCode();
      h *= 1000003;
      h ^= peopleCount;
      h *= 1000003;
      h ^= startsOn.hashCode();
      h *= 1000003;
      h ^= endsOn.hashCode();
      h *= 1000003;
      h ^= hours.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReservationFilter) {
      ReservationFilter that = (ReservationFilter) o;
      return this.reservableType.equals(that.reservableType)
       && this.peopleCount == that.peopleCount
       && this.startsOn.equals(that.startsOn)
       && this.endsOn.equals(that.endsOn)
       && this.hours.equals(that.hours);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent, so a filter built without calling either type setter omits reservableType
     * when written.
     */
    private Input<ReservableEnum> reservableType = Input.absent();

    /**
     * Not checked in build, so it stays 0 if never set.
     */
    private int peopleCount;

    private LocalDate startsOn;

    private LocalDate endsOn;

    private List<Integer> hours;

    Builder() {
    }

    /**
     * Enum type of available reservation type.
     */
    public Builder reservableType(ReservableEnum reservableType) {
      this.reservableType = Input.fromNullable(reservableType);
      return this;
    }

    /**
     * Number of reserved people
     */
    public Builder peopleCount(int peopleCount) {
      this.peopleCount = peopleCount;
      return this;
    }

    /**
     * First day of reservation
     */
    public Builder startsOn(LocalDate startsOn) {
      this.startsOn = startsOn;
      return this;
    }

    /**
     * Last day of reservation
     */
    public Builder endsOn(LocalDate endsOn) {
      this.endsOn = endsOn;
      return this;
    }

    /**
     * Available reservation hours
     */
    public Builder hours(List<Integer> hours) {
      this.hours = hours;
      return this;
    }

    /**
    * Sets the value for {@link ReservationFilter.reservableType} input
    * Enum type of available reservation type.
    */
    public Builder reservableTypeInput(Input<ReservableEnum> reservableType) {
      // Only the wrapper must be non-null: passing Input.absent() resets the field to omitted, and
      // a defined null is sent as null.
      this.reservableType = Utils.checkNotNull(reservableType, "reservableType == null");
      return this;
    }

    public ReservationFilter build() {
      // The type and people count are not checked here, as the type is optional and the count is a
      // primitive with a default.
      Utils.checkNotNull(startsOn, "startsOn == null");
      Utils.checkNotNull(endsOn, "endsOn == null");
      Utils.checkNotNull(hours, "hours == null");
      return new ReservationFilter(reservableType, peopleCount, startsOn, endsOn, hours);
    }
  }
}
