/*
 * Holds a required reservable ID and type and writes them as a GraphQL input object with an id and
 * a type field. Instances come only from the builder, which rejects a null id or type, so equals,
 * hashCode and the marshaller use both fields without null checks. The hash is computed once and
 * then cached in two volatile fields.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Reservables input
 */
public final class ReservableInput implements InputType {
  private final String id;

  private final ReservableEnum type;

  /**
   * Cached hash, meaningful only after hashCodeMemoized has been set to true.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  ReservableInput(String id, ReservableEnum type) {
    this.id = id;
    this.type = type;
  }

  /**
   * Reservable ID
   */
  public String id() {
    return id;
  }

  /**
   * Reservable type
   */
  public ReservableEnum type() {
    return type;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The id goes through the ID custom type, while the enum is sent as its raw string.
        writer.writeCustom("id", CustomType.ID, id);
        writer.writeString("type", type.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // The value is stored before the flag is set, so a thread that reads the flag as true also
    // sees the value; two threads may both compute it, but they get the same result from the final
    // fields.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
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
    if (o instanceof ReservableInput) {
      ReservableInput that = (ReservableInput) o;
      return this.id.equals(that.id)
       && this.type.equals(that.type);
    }
    return false;
  }

  public static final class Builder {
    private String id;

    private ReservableEnum type;

    Builder() {
    }

    /**
     * Reservable ID
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Reservable type
     */
    public Builder type(ReservableEnum type) {
      this.type = type;
      return this;
    }

    public ReservableInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(type, "type == null");
      return new ReservableInput(id, type);
    }
  }
}
