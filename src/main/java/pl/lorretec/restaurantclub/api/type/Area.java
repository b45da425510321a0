/*
 * Area is an immutable GraphQL input value holding a radius and a point, built through Builder and
 * written out by the marshaller. build rejects a missing point, and the package-private
 * constructor keeps creation in build or this package. The hash is computed once and cached, which
 * works because both fields are final.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Area info
 */
public final class Area implements InputType {
  private final double radius;

  private final Point point;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  Area(double radius, Point point) {
    this.radius = radius;
    this.point = point;
  }

  public double radius() {
    return this.radius;
  }

  public Point point() {
    return this.point;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeDouble("radius", radius);
        // The point is nested through its own marshaller; build's null check on point keeps this
        // call from failing.
        writer.writeObject("point", point.marshaller());
      }
    };
  }

  public static final class Builder {
    private double radius;

    private Point point;

    Builder() {
    }

    public Builder radius(double radius) {
      this.radius = radius;
      return this;
    }

    public Builder point(Point point) {
      this.point = point;
      return this;
    }

    public Area build() {
      Utils.checkNotNull(point, "point == null");
      return new Area(radius, point);
    }
  }

  @Override
  public int hashCode() {
    // The hash is stored before the flag is set, so a thread that reads the flag as true also sees
    // the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= Double.valueOf(radius).hashCode();
      h *= 1000003;
      h ^= point.hashCode();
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
    if (o instanceof Area) {
      Area that = (Area) o;
      // Comparing bit patterns makes NaN equal NaN while 0.0 and -0.0 differ, matching how Double
      // hashes radius.
      return Double.doubleToLongBits(this.radius) == Double.doubleToLongBits(that.radius)
                && this.point.equals(that.point);
    }
    return false;
  }
}
