/*
 * DateRange is an immutable GraphQL input of a start and end date, created through Builder and
 * serialized by marshaller as two Date scalars. build requires both dates, so the marshaller,
 * equals and hashCode can call methods on them without null checks. Instances compare by value,
 * and their hash is computed once and then cached.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.threeten.bp.LocalDate;

/**
 * A range of dates
 */
public final class DateRange implements InputType {
  private final LocalDate startsOn;

  private final LocalDate endsOn;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DateRange(LocalDate startsOn, LocalDate endsOn) {
    this.startsOn = startsOn;
    this.endsOn = endsOn;
  }

  public LocalDate startsOn() {
    return this.startsOn;
  }

  public LocalDate endsOn() {
    return this.endsOn;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each LocalDate goes through CustomType.DATE, whose mapped class is
        // org.threeten.bp.LocalDate, matching the field type.
        writer.writeCustom("startsOn", CustomType.DATE, startsOn);
        writer.writeCustom("endsOn", CustomType.DATE, endsOn);
      }
    };
  }

  public static final class Builder {
    private LocalDate startsOn;

    private LocalDate endsOn;

    Builder() {
    }

    public Builder startsOn(LocalDate startsOn) {
      this.startsOn = startsOn;
      return this;
    }

    public Builder endsOn(LocalDate endsOn) {
      this.endsOn = endsOn;
      return this;
    }

    /**
     * Both checks run before construction, so a Builder missing either date fails here and no
     * DateRange exists with a null field.
     */
    public DateRange build() {
      Utils.checkNotNull(startsOn, "startsOn == null");
      Utils.checkNotNull(endsOn, "endsOn == null");
      return new DateRange(startsOn, endsOn);
    }
  }

  @Override
  public int hashCode() {
    // Starts from 1, multiplies by 1000003 and XORs in each field hash in turn, so swapping the
    // two dates usually changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= startsOn.hashCode();
      h *= 1000003;
      h ^= endsOn.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateRange) {
      DateRange that = (DateRange) o;
      return this.startsOn.equals(that.startsOn)
                && this.endsOn.equals(that.endsOn);
    }
    return false;
  }
}
