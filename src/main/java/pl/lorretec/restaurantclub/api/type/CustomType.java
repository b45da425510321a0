/*
 * Lists the custom GraphQL scalars in use, each pairing its schema type name with the Java class
 * its values map to; input types such as DateRange and CrossSellsList pass these constants to
 * writeCustom.
 */
package pl.lorretec.restaurantclub.api.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public String className() {
      return "org.threeten.bp.LocalDate";
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  ISO8601DATETIME {
    @Override
    public String typeName() {
      return "ISO8601DateTime";
    }

    @Override
    public String className() {
      return "org.threeten.bp.LocalDateTime";
    }
  }
}
