/*
 * Holds the region fragment of a GraphQL response as an immutable value. Mapper reads the five
 * fields from a ResponseReader in the order of $responseFields and passes them to the constructor.
 * marshaller writes the same fields back through a ResponseWriter using the same descriptors. The
 * descriptor array is the shared schema that both directions index by position, so reading,
 * writing and the query text must stay aligned. toString and hashCode compute their results lazily
 * and cache them, which stays correct because every field is final.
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

import pl.lorretec.restaurantclub.api.type.CustomType;

public class Region implements GraphqlFragment {
  /**
   * Query text naming the selected fields; each field listed here needs a matching entry in
   * $responseFields, since the mapper only reads what the descriptors describe.
   */
  public static final String FRAGMENT_DEFINITION = "fragment region on Region {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  latitude\n"
      + "  longitude\n"
      + "}";
  
  /**
   * Index order is the contract: marshaller and Mapper address entries 0 to 4 by number, so
   * inserting a field means renumbering both. The fourth argument false marks every field as
   * non-optional, and id is described as the ID custom type rather than a plain string.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String __typename;
  
  final String id;
  
  final String name;
  
  final double latitude;
  
  final double longitude;
  
  /**
   * Lazy caches for toString and hashCode; volatile so a value stored by one thread is seen by
   * others, while a race only makes two threads compute the same result.
   */
  private volatile String $toString;
  
  private volatile int $hashCode;
  
  private volatile boolean $hashCodeMemoized;
  
  public Region(String __typename, String id, String name, double latitude, double longitude) {
    // These checks throw with the given message, so a response missing one of the three strings
    // fails at construction; latitude and longitude are primitives and need no check.
    this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    this.id = Utils.<String>checkNotNull(id, "id == null");
    this.name = Utils.<String>checkNotNull(name, "name == null");
    this.latitude = latitude;
    this.longitude = longitude;
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public String id() {
    return this.id;
  }
  
  public String name() {
    return this.name;
  }
  
  public double latitude() {
    return this.latitude;
  }
  
  public double longitude() {
    return this.longitude;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Region.this.__typename);
          // The cast is needed because only a CustomTypeField carries the custom type used to
          // write the ID.
          writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], Region.this.id);
          writer.writeString($responseFields[2], Region.this.name);
          writer.writeDouble($responseFields[3], Region.this.latitude);
          writer.writeDouble($responseFields[4], Region.this.longitude);
        }
      };
  }
  
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "Region{"
        + "__typename=" + this.__typename + ", "
        + "id=" + this.id + ", "
        + "name=" + this.name + ", "
        + "latitude=" + this.latitude + ", "
        + "longitude=" + this.longitude
        + "}";
    }
    return this.$toString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Region) {
      Region that = (Region) o;
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && (this.name.equals(that.name))
       && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude))
       && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiplying by 1000003 and then xoring its hash, so field order
      // matters; with a __typename hash of 0, h is 1000003 before the next multiply.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.latitude).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(this.longitude).hashCode();
      $hashCode = h;
      // The flag is written after $hashCode, so by volatile ordering a thread that sees it true
      // also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<Region> {
    public Region map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns Object, so the ID is cast to String, matching the String type of
      // the id field.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final double latitude = reader.readDouble($responseFields[3]);
      final double longitude = reader.readDouble($responseFields[4]);
      return new Region(__typename, id, name, latitude, longitude);
    }
  }
}
