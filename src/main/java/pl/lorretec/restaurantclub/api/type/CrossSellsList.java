/*
 * CrossSellsList is an immutable GraphQL input pairing a cross-sell ID with a quantity, created
 * through Builder and serialized by marshaller. The ID is sent as the custom ID scalar, whose Java
 * class in CustomType is String. build requires the ID but not the quantity, which stays 0 if
 * never set. equals and hashCode use both fields, and the hash is cached after the first call.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * CrossSell data with quantity
 */
public final class CrossSellsList implements InputType {
  private final String crossSellId;

  private final int quantity;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CrossSellsList(String crossSellId, int quantity) {
    this.crossSellId = crossSellId;
    this.quantity = quantity;
  }

  public String crossSellId() {
    return this.crossSellId;
  }

  public int quantity() {
    return this.quantity;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writing through CustomType.ID tags the value as the ID scalar rather than a plain
        // string.
        writer.writeCustom("crossSellId", CustomType.ID, crossSellId);
        writer.writeInt("quantity", quantity);
      }
    };
  }

  public static final class Builder {
    private String crossSellId;

    private int quantity;

    Builder() {
    }

    public Builder crossSellId(String crossSellId) {
      this.crossSellId = crossSellId;
      return this;
    }

    public Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    public CrossSellsList build() {
      Utils.checkNotNull(crossSellId, "crossSellId == null");
      return new CrossSellsList(crossSellId, quantity);
    }
  }

  @Override
  public int hashCode() {
    // Example: for crossSellId "a" (hash 97), h becomes 1000003 and then 1000003 ^ 97 = 999970
    // before the second multiply folds in quantity; caching is sound because neither field can
    // change.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= crossSellId.hashCode();
      h *= 1000003;
      h ^= quantity;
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
    if (o instanceof CrossSellsList) {
      CrossSellsList that = (CrossSellsList) o;
      return this.crossSellId.equals(that.crossSellId)
                && this.quantity == that.quantity;
    }
    return false;
  }
}
