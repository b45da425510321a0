/*
 * Carries an optional street, zip and city and writes them as a GraphQL input object, including
 * only the fields that were set. Each field is an Input with three states: absent, which is
 * omitted from the output; defined null, which is written as null; or defined with a value. The
 * builder performs no checks, so a builder with nothing set yields an input that writes no fields.
 * Equality and the cached hash compare the Input wrappers rather than the plain values.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * User address input
 */
public final class UserAddressInput implements InputType {
  private final Input<String> street;

  private final Input<String> zip;

  private final Input<String> city;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  UserAddressInput(Input<String> street, Input<String> zip, Input<String> city) {
    this.street = street;
    this.zip = zip;
    this.city = city;
  }

  /**
   * User's street field
   */
  public String street() {
    // Returns null both for an absent field and for one set to null; only the marshaller tells
    // them apart through defined.
    return this.street.value;
  }

  /**
   * User zip code field
   */
  public String zip() {
    return this.zip.value;
  }

  /**
   * User's city field
   */
  public String city() {
    return this.city.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is checked on its own, so with only city set the written object has a single
        // entry, city.
        if (street.defined) {
          writer.writeString("street", street.value);
        }
        if (zip.defined) {
          writer.writeString("zip", zip.value);
        }
        if (city.defined) {
          writer.writeString("city", city.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= street.hashCode();
      h *= 1000003;
      h ^= zip.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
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
    if (o instanceof UserAddressInput) {
      UserAddressInput that = (UserAddressInput) o;
      return this.street.equals(that.street)
       && this.zip.equals(that.zip)
       && this.city.equals(that.city);
    }
    return false;
  }

  public static final class Builder {
    /**
     * All three start absent, so a setter that is never called leaves its field out of the output.
     */
    private Input<String> street = Input.absent();

    private Input<String> zip = Input.absent();

    private Input<String> city = Input.absent();

    Builder() {
    }

    /**
     * User's street field
     */
    public Builder street(String street) {
      // A null argument still marks the field defined, so it is sent as null instead of being left
      // out.
      this.street = Input.fromNullable(street);
      return this;
    }

    /**
     * User zip code field
     */
    public Builder zip(String zip) {
      this.zip = Input.fromNullable(zip);
      return this;
    }

    /**
     * User's city field
     */
    public Builder city(String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    /**
    * Sets the value for {@link UserAddressInput.street} input
    * User's street field
    */
    public Builder streetInput(Input<String> street) {
      // Rejects a null wrapper but not a wrapped null, and passing Input.absent() undoes an
      // earlier street call.
      this.street = Utils.checkNotNull(street, "street == null");
      return this;
    }

    /**
    * Sets the value for {@link UserAddressInput.zip} input
    * User zip code field
    */
    public Builder zipInput(Input<String> zip) {
      this.zip = Utils.checkNotNull(zip, "zip == null");
      return this;
    }

    /**
    * Sets the value for {@link UserAddressInput.city} input
    * User's city field
    */
    public Builder cityInput(Input<String> city) {
      this.city = Utils.checkNotNull(city, "city == null");
      return this;
    }

    public UserAddressInput build() {
      // No field is required, so nothing is validated before construction.
      return new UserAddressInput(street, zip, city);
    }
  }
}
