/*
 * Holds an immutable pair of double coordinates as a GraphQL input object, built through its
 * Builder. Both values are always marshalled, equality compares their exact bit patterns, and the
 * hash is cached after first use.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class Point implements InputType {
  private final double lat;

  private final double lng;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  Point(double lat, double lng) {
    this.lat = lat;
    this.lng = lng;
  }

  public double lat() {
    return this.lat;
  }

  public double lng() {
    return this.lng;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @java.lang.Override
      public void marshal(final @NotNull InputFieldWriter writer) throws IOException {
        // Both keys are always written, since neither coordinate is optional.
        writer.writeDouble("lat", lat);
        writer.writeDouble("lng", lng);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= Double.valueOf(lat).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(lng).hashCode();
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
    if (o instanceof Point) {
      Point that = (Point) o;
      // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0, matching the
      // Double.hashCode used in hashCode.
      return Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
       && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Unset coordinates stay 0.0, and build() does not check them, so a missing lat or lng yields
     * a point at zero.
     */
    private double lat;

    private double lng;

    Builder() {
    }

    public @NotNull Builder lat(double lat) {
      this.lat = lat;
      return this;
    }

    public @NotNull Builder lng(double lng) {
      this.lng = lng;
      return this;
    }

    public @NotNull Point build() {
      return new Point(lat, lng);
    }
  }
}
