/*
 * Models the reservableExtraAssignments fragment of a reservation as an immutable tree. The root
 * holds a nullable list of ReservableExtraAssignment items, each holding one ReservableExtra and
 * one Menu, and each Menu holds a list of Position entries. Reading goes top-down: the root Mapper
 * hands each list item to ReservableExtraAssignment.Mapper, which delegates nested objects to
 * ReservableExtra.Mapper and Menu.Mapper, and Menu.Mapper delegates its list items to
 * Position.Mapper. Writing mirrors this through marshaller methods that recurse into the children.
 * Each class indexes its own $responseFields array by position and caches toString and hashCode
 * per instance.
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
import java.util.List;

import pl.lorretec.restaurantclub.api.type.CustomType;

public class ReservableExtraAssignments implements GraphqlFragment {
  /**
   * The nesting of this query text mirrors the class tree below; every selected field needs a
   * matching descriptor in the $responseFields of the class at that level.
   */
  public static final String FRAGMENT_DEFINITION = "fragment reservableExtraAssignments on Reservation {\n"
      + "  __typename\n"
      + "  reservableExtraAssignments {\n"
      + "    __typename\n"
      + "    reservableExtraId\n"
      + "    reservableExtra {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    menuId\n"
      + "    quantity\n"
      + "    menu {\n"
      + "      __typename\n"
      + "      label\n"
      + "      positions {\n"
      + "        __typename\n"
      + "        name\n"
      + "        content\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";
  
  /**
   * Only reservableExtraAssignments is marked optional by its true argument, which is why the
   * constructor, equals and hashCode treat that list as possibly null while __typename is
   * required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forList("reservableExtraAssignments", "reservableExtraAssignments", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String __typename;
  
  /**
   * May be null when built without a list; the accessor returns it exactly as stored.
   */
  final List<ReservableExtraAssignment> reservableExtraAssignments;
  
  private volatile String $toString;
  
  private volatile int $hashCode;
  
  private volatile boolean $hashCodeMemoized;
  
  public ReservableExtraAssignments(String __typename, List<ReservableExtraAssignment> reservableExtraAssignments) {
    this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    // No null check here, unlike __typename, because the list field is optional in the
    // descriptors.
    this.reservableExtraAssignments = reservableExtraAssignments;
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public List<ReservableExtraAssignment> reservableExtraAssignments() {
    return this.reservableExtraAssignments;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ReservableExtraAssignments.this.__typename);
          // Each item is written through its own marshaller, so writing recurses through
          // ReservableExtraAssignment into ReservableExtra, Menu and Position. The raw List and
          // the cast follow from the ListWriter callback signature.
          writer.writeList($responseFields[1], ReservableExtraAssignments.this.reservableExtraAssignments, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ReservableExtraAssignment) item).marshaller());
              }
            }
          });
        }
      };
  }
  
  public String toString() {
    // Computed once and cached; the nested lists and objects contribute their own toString output,
    // which for the classes below is cached in turn.
    if (this.$toString == null) {
      this.$toString = "ReservableExtraAssignments{"
        + "__typename=" + this.__typename + ", "
        + "reservableExtraAssignments=" + this.reservableExtraAssignments
        + "}";
    }
    return this.$toString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReservableExtraAssignments) {
      ReservableExtraAssignments that = (ReservableExtraAssignments) o;
      return (this.__typename.equals(that.__typename))
       && ((this.reservableExtraAssignments == null) ? (that.reservableExtraAssignments == null) : this.reservableExtraAssignments.equals(that.reservableExtraAssignments));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      // A null list contributes 0 while an empty list contributes 1 under the List hash contract,
      // keeping the two distinct just as equals does.
      h ^= (reservableExtraAssignments == null) ? 0 : reservableExtraAssignments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  /**
   * One menu of an assignment; all three fields are required, so the constructor rejects nulls and
   * equals and hashCode use them without null checks.
   */
  public static class Menu {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forList("positions", "positions", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String label;
    
    final List<Position> positions;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Menu(String __typename, String label, List<Position> positions) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.label = Utils.<String>checkNotNull(label, "label == null");
      // Only the list reference is checked; its elements are not inspected here.
      this.positions = Utils.<List<Position>>checkNotNull(positions, "positions == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String label() {
      return this.label;
    }
    
    public List<Position> positions() {
      return this.positions;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], Menu.this.__typename);
            writer.writeString($responseFields[1], Menu.this.label);
            // Positions are written one by one in list order, each through its own marshaller.
            writer.writeList($responseFields[2], Menu.this.positions, new ResponseWriter.ListWriter() {
              public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object item : items) {
                  listItemWriter.writeObject(((Position) item).marshaller());
                }
              }
            });
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Menu{"
          + "__typename=" + this.__typename + ", "
          + "label=" + this.label + ", "
          + "positions=" + this.positions
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Menu) {
        Menu that = (Menu) o;
        return (this.__typename.equals(that.__typename))
         && (this.label.equals(that.label))
         && (this.positions.equals(that.positions));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-xor scheme as the other classes: start at 1 and multiply by 1000003
        // before folding each field, so after __typename h is 1000003 xor the typename hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= this.positions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Menu> {
      /**
       * One Position.Mapper is created per Menu.Mapper and reused for every list item;
       * Position.Mapper has no fields, so reuse carries no state between items.
       */
      final Position.Mapper positionFieldMapper = new Position.Mapper();
      
      public Menu map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        // readList calls the ListReader once per element, and each element is read as a nested
        // object whose fields are handed to positionFieldMapper.
        final List<Position> positions = reader.readList($responseFields[2], new ResponseReader.ListReader<Position>() {
          public Position read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.<Position>readObject(new ResponseReader.ObjectReader<Position>() {
              public Position read(ResponseReader reader) {
                return positionFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rechecks nulls, so a response lacking label or positions fails here
        // instead of producing a partial Menu.
        return new Menu(__typename, label, positions);
      }
    }
  }
  
  /**
   * A single menu entry with required name and content strings, all compared and hashed by value.
   */
  public static class Position {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("content", "content", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String name;
    
    final String content;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    /**
     * All three strings are required, so equals and hashCode below can call methods on them
     * without guards.
     */
    public Position(String __typename, String name, String content) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.name = Utils.<String>checkNotNull(name, "name == null");
      this.content = Utils.<String>checkNotNull(content, "content == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String name() {
      return this.name;
    }
    
    public String content() {
      return this.content;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], Position.this.__typename);
            writer.writeString($responseFields[1], Position.this.name);
            writer.writeString($responseFields[2], Position.this.content);
          }
        };
    }
    
    /**
     * Cached on first call; the values are final, so the cached text keeps matching the fields.
     */
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Position{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name + ", "
          + "content=" + this.content
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Position) {
        Position that = (Position) o;
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.content.equals(that.content));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads the three strings in descriptor order, index 0 to 2, and lets the constructor enforce
     * that none is null.
     */
    public static final class Mapper implements ResponseFieldMapper<Position> {
      public Position map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        return new Position(__typename, name, content);
      }
    }
  }
  
  /**
   * Links a reservation to one extra and one menu with a quantity. Its descriptor array mixes
   * kinds: two ID custom types, two nested objects and an int, and both marshaller and Mapper must
   * use the writer and reader method that matches the kind at each index.
   */
  public static class ReservableExtraAssignment {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forCustomType("reservableExtraId", "reservableExtraId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("reservableExtra", "reservableExtra", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forCustomType("menuId", "menuId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forInt("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forObject("menu", "menu", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String reservableExtraId;
    
    final ReservableExtra reservableExtra;
    
    final String menuId;
    
    /**
     * Primitive int, so there is no null check, and any value including 0 or a negative number is
     * stored as given.
     */
    final int quantity;
    
    final Menu menu;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public ReservableExtraAssignment(String __typename, String reservableExtraId,
        ReservableExtra reservableExtra, String menuId, int quantity, Menu menu) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.reservableExtraId = Utils.<String>checkNotNull(reservableExtraId, "reservableExtraId == null");
      // Both nested objects and both IDs are required, so a response missing any of them fails
      // construction here.
      this.reservableExtra = Utils.<ReservableExtra>checkNotNull(reservableExtra, "reservableExtra == null");
      this.menuId = Utils.<String>checkNotNull(menuId, "menuId == null");
      this.quantity = quantity;
      this.menu = Utils.<Menu>checkNotNull(menu, "menu == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String reservableExtraId() {
      return this.reservableExtraId;
    }
    
    public ReservableExtra reservableExtra() {
      return this.reservableExtra;
    }
    
    public String menuId() {
      return this.menuId;
    }
    
    public int quantity() {
      return this.quantity;
    }
    
    public Menu menu() {
      return this.menu;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], ReservableExtraAssignment.this.__typename);
            writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], ReservableExtraAssignment.this.reservableExtraId);
            // Nested objects are non-null by construction, so calling marshaller on them cannot
            // hit a null; each child writes its own fields inside this object's field.
            writer.writeObject($responseFields[2], ReservableExtraAssignment.this.reservableExtra.marshaller());
            writer.writeCustom((ResponseField.CustomTypeField)$responseFields[3], ReservableExtraAssignment.this.menuId);
            writer.writeInt($responseFields[4], ReservableExtraAssignment.this.quantity);
            writer.writeObject($responseFields[5], ReservableExtraAssignment.this.menu.marshaller());
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "ReservableExtraAssignment{"
          + "__typename=" + this.__typename + ", "
          + "reservableExtraId=" + this.reservableExtraId + ", "
          + "reservableExtra=" + this.reservableExtra + ", "
          + "menuId=" + this.menuId + ", "
          + "quantity=" + this.quantity + ", "
          + "menu=" + this.menu
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReservableExtraAssignment) {
        ReservableExtraAssignment that = (ReservableExtraAssignment) o;
        // Nested objects are compared with their own equals, so two assignments are equal only if
        // their extras, menus and every position in the menus match field by field.
        return (this.__typename.equals(that.__typename))
         && (this.reservableExtraId.equals(that.reservableExtraId))
         && (this.reservableExtra.equals(that.reservableExtra))
         && (this.menuId.equals(that.menuId))
         && (this.quantity == that.quantity)
         && (this.menu.equals(that.menu));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.reservableExtraId.hashCode();
        h *= 1000003;
        h ^= this.reservableExtra.hashCode();
        h *= 1000003;
        h ^= this.menuId.hashCode();
        h *= 1000003;
        // The int is folded in directly rather than through a hash method; for example a quantity
        // of 2 flips only bit 1 of the running value.
        h ^= this.quantity;
        h *= 1000003;
        h ^= this.menu.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<ReservableExtraAssignment> {
      /**
       * Child mappers are built once per parent mapper and reused for every assignment it reads.
       */
      final ReservableExtra.Mapper reservableExtraFieldMapper = new ReservableExtra.Mapper();
      
      final Menu.Mapper menuFieldMapper = new Menu.Mapper();
      
      public ReservableExtraAssignment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, so each ID is cast to String; the same happens for menuId
        // at index 3.
        final String reservableExtraId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The anonymous ObjectReader adapts the nested reader to the child Mapper; its reader
        // parameter shadows the outer one, so reads inside the callback address the nested
        // object's fields.
        final ReservableExtra reservableExtra = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ReservableExtra>() {
          public ReservableExtra read(ResponseReader reader) {
            return reservableExtraFieldMapper.map(reader);
          }
        });
        final String menuId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final int quantity = reader.readInt($responseFields[4]);
        final Menu menu = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Menu>() {
          public Menu read(ResponseReader reader) {
            return menuFieldMapper.map(reader);
          }
        });
        // Values are passed in the constructor's parameter order, which differs from nothing here
        // but must be kept in step if fields are added.
        return new ReservableExtraAssignment(__typename, reservableExtraId, reservableExtra, menuId, quantity, menu);
      }
    }
  }
  
  /**
   * Names the extra an assignment refers to; only its name is carried here, while its ID sits on
   * the assignment as reservableExtraId.
   */
  public static class ReservableExtra {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String name;
    
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public ReservableExtra(String __typename, String name) {
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.name = Utils.<String>checkNotNull(name, "name == null");
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String name() {
      return this.name;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            writer.writeString($responseFields[0], ReservableExtra.this.__typename);
            writer.writeString($responseFields[1], ReservableExtra.this.name);
          }
        };
    }
    
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "ReservableExtra{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name
          + "}";
      }
      return this.$toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReservableExtra) {
        ReservableExtra that = (ReservableExtra) o;
        // Both fields are non-null by construction, so equality is a plain string comparison of
        // each.
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<ReservableExtra> {
      public ReservableExtra map(ResponseReader reader) {
        // Reads index 0 then index 1, the same order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new ReservableExtra(__typename, name);
      }
    }
  }
  
  /**
   * Entry point for reading the whole fragment: reads __typename, then the optional list,
   * delegating each element to reservableExtraAssignmentFieldMapper.
   */
  public static final class Mapper implements ResponseFieldMapper<ReservableExtraAssignments> {
    final ReservableExtraAssignment.Mapper reservableExtraAssignmentFieldMapper = new ReservableExtraAssignment.Mapper();
    
    public ReservableExtraAssignments map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The list descriptor is optional, so whatever the reader yields, including null, is passed
      // to the constructor, which stores it unchecked.
      final List<ReservableExtraAssignment> reservableExtraAssignments = reader.readList($responseFields[1], new ResponseReader.ListReader<ReservableExtraAssignment>() {
        public ReservableExtraAssignment read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.<ReservableExtraAssignment>readObject(new ResponseReader.ObjectReader<ReservableExtraAssignment>() {
            public ReservableExtraAssignment read(ResponseReader reader) {
              return reservableExtraAssignmentFieldMapper.map(reader);
            }
          });
        }
      });
      // Only __typename is null-checked by the constructor; a missing list is kept as null rather
      // than rejected.
      return new ReservableExtraAssignments(__typename, reservableExtraAssignments);
    }
  }
}
