/*
 * Describes one reservable extra chosen for a reservation as an immutable GraphQL input: two ids
 * and a quantity, all required and always marshalled. The Builder collects the values, and build()
 * rejects a missing id before the constructor runs. hashCode caches its result in two volatile
 * fields, setting the flag only after the value is stored.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Reservable Extra attributes
 */
public final class ReservableExtraAttrInput implements InputType {
  /**
   * Reservable Extra id.
   */
  private final @NotNull String reservableExtraId;

  /**
   * Menu id.
   */
  private final @NotNull String menuId;

  /**
   * Quantity of the Reservable Extra.
   */
  private final int quantity;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and unchecked; the null checks happen in Builder.build().
   */
  ReservableExtraAttrInput(@NotNull String reservableExtraId, @NotNull String menuId, int quantity) {
    this.reservableExtraId = reservableExtraId;
    this.menuId = menuId;
    this.quantity = quantity;
  }

  /**
   * Reservable Extra id.
   */
  public @NotNull String reservableExtraId() {
    return this.reservableExtraId;
  }

  /**
   * Menu id.
   */
  public @NotNull String menuId() {
    return this.menuId;
  }

  /**
   * Quantity of the Reservable Extra.
   */
  public int quantity() {
    return this.quantity;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @java.lang.Override
      public void marshal(final @NotNull InputFieldWriter writer) throws IOException {
        // The ids go through writeCustom with CustomType.ID, so they are written as the GraphQL ID
        // scalar rather than as plain strings.
        writer.writeCustom("reservableExtraId", CustomType.ID, reservableExtraId);
        writer.writeCustom("menuId", CustomType.ID, menuId);
        writer.writeInt("quantity", quantity);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= reservableExtraId.hashCode();
      h *= 1000003;
      h ^= menuId.hashCode();
      h *= 1000003;
      // The int quantity is XORed in directly; for example, quantity 3 flips the two lowest bits
      // of the running value.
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
    if (o instanceof ReservableExtraAttrInput) {
      ReservableExtraAttrInput that = (ReservableExtraAttrInput) o;
      return this.reservableExtraId.equals(that.reservableExtraId)
       && this.menuId.equals(that.menuId)
       && this.quantity == that.quantity;
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String reservableExtraId;

    private @NotNull String menuId;

    /**
     * Defaults to 0 if never set. build() applies no range check, so zero or negative quantities
     * pass through.
     */
    private int quantity;

    Builder() {
    }

    /**
     * Reservable Extra id.
     */
    public @NotNull Builder reservableExtraId(@NotNull String reservableExtraId) {
      this.reservableExtraId = reservableExtraId;
      return this;
    }

    /**
     * Menu id.
     */
    public @NotNull Builder menuId(@NotNull String menuId) {
      this.menuId = menuId;
      return this;
    }

    /**
     * Quantity of the Reservable Extra.
     */
    public @NotNull Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }

    public @NotNull ReservableExtraAttrInput build() {
      // Fails with these messages when an id was never set, so an object with null ids cannot be
      // built; the checks run before construction.
      Utils.checkNotNull(reservableExtraId, "reservableExtraId == null");
      Utils.checkNotNull(menuId, "menuId == null");
      return new ReservableExtraAttrInput(reservableExtraId, menuId, quantity);
    }
  }
}
