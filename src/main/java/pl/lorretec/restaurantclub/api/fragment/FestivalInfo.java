/*
 * Holds one festival edition as returned for the festivalInfo fragment, with a nested Festival
 * that carries its slogan, name and code. Mapper builds an instance from a ResponseReader by
 * reading each entry of $responseFields in order and hands the nested object to Festival.Mapper.
 * marshaller() writes the same fields back through a ResponseWriter in the same order. Both
 * directions address fields by array index, so the descriptors, the mapper and the marshaller must
 * stay aligned. Instances are immutable, and toString and hashCode cache their results in
 * transient volatile fields after first use.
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

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

import pl.lorretec.restaurantclub.api.type.CustomType;
import pl.lorretec.restaurantclub.api.type.FestivalStateEnum;

public class FestivalInfo implements GraphqlFragment {
  /**
   * GraphQL text of the fragment; each field selected here has a matching descriptor in
   * $responseFields, so adding a field means changing the definition, the descriptors, the
   * constructor, the mapper and the marshaller together.
   */
  public final static String FRAGMENT_DEFINITION = "fragment festivalInfo on FestivalEdition {\n"
      + "  __typename\n"
      + "  id\n"
      + "  festival {\n"
      + "    __typename\n"
      + "    slogan\n"
      + "    name\n"
      + "    code\n"
      + "  }\n"
      + "  startsAt\n"
      + "  endsAt\n"
      + "  price\n"
      + "  state\n"
      + "  externalSale\n"
      + "}";

  /**
   * Descriptors indexed by position: 0 __typename, 1 id, 2 festival, 3 startsAt, 4 endsAt, 5
   * price, 6 state, 7 externalSale. Entries 1, 3 and 4 are built with forCustomType, which is why
   * the mapper and marshaller may cast them to ResponseField.CustomTypeField; the mapper casts the
   * values read at 3 and 4 to LocalDateTime, so anything else there ends in a ClassCastException.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forObject("festival", "festival", null, false, Collections.emptyList()),
    ResponseField.forCustomType("startsAt", "startsAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("endsAt", "endsAt", null, false, CustomType.ISO8601DATETIME, Collections.emptyList()),
    ResponseField.forDouble("price", "price", null, false, Collections.emptyList()),
    ResponseField.forString("state", "state", null, false, Collections.emptyList()),
    ResponseField.forBoolean("externalSale", "externalSale", null, false, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final Festival festival;

  final LocalDateTime startsAt;

  final LocalDateTime endsAt;

  final double price;

  final FestivalStateEnum state;

  final boolean externalSale;

  /**
   * Cached result of toString; since every field is final, building it once gives the same text as
   * any later call.
   */
  private transient volatile String $toString;

  /**
   * The separate $hashCodeMemoized flag is needed because a computed hash may be 0, which a zero
   * $hashCode alone could not tell apart from not yet computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FestivalInfo(@NotNull String __typename, @NotNull String id, @NotNull Festival festival,
      @NotNull LocalDateTime startsAt, @NotNull LocalDateTime endsAt, double price, @NotNull FestivalStateEnum state,
      boolean externalSale) {
    // Every reference argument goes through Utils.checkNotNull, which fails at once with the given
    // message, so a mapper that read a null for any of these fields fails here on construction;
    // price and externalSale are primitives and need no check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.festival = Utils.checkNotNull(festival, "festival == null");
    this.startsAt = Utils.checkNotNull(startsAt, "startsAt == null");
    this.endsAt = Utils.checkNotNull(endsAt, "endsAt == null");
    this.price = price;
    this.state = Utils.checkNotNull(state, "state == null");
    this.externalSale = externalSale;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @NotNull Festival festival() {
    return this.festival;
  }

  public @NotNull LocalDateTime startsAt() {
    return this.startsAt;
  }

  public @NotNull LocalDateTime endsAt() {
    return this.endsAt;
  }

  public double price() {
    return this.price;
  }

  public @NotNull FestivalStateEnum state() {
    return this.state;
  }

  public boolean externalSale() {
    return this.externalSale;
  }

  public @NotNull ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(@NotNull final ResponseWriter writer) {
        // Writes in $responseFields order; the nested festival goes through its own marshaller,
        // and state is written as its rawValue() string, the same form the mapper reads back at
        // index 6.
        writer.writeString($responseFields[0], FestivalInfo.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FestivalInfo.this.id);
        writer.writeObject($responseFields[2], FestivalInfo.this.festival.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], FestivalInfo.this.startsAt);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], FestivalInfo.this.endsAt);
        writer.writeDouble($responseFields[5], FestivalInfo.this.price);
        writer.writeString($responseFields[6], FestivalInfo.this.state.rawValue());
        writer.writeBoolean($responseFields[7], FestivalInfo.this.externalSale);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and both build the string; with final fields they build equal
    // text, so the race costs only repeated work.
    if ($toString == null) {
      $toString = "FestivalInfo{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "festival=" + festival + ", "
        + "startsAt=" + startsAt + ", "
        + "endsAt=" + endsAt + ", "
        + "price=" + price + ", "
        + "state=" + state + ", "
        + "externalSale=" + externalSale
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FestivalInfo) {
      FestivalInfo that = (FestivalInfo) o;
      // Price is compared by bit pattern via Double.doubleToLongBits, so NaN equals NaN while 0.0
      // and -0.0 differ, which matches Double.valueOf(price).hashCode() in hashCode; the nested
      // Festival is compared by value through its own equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.festival.equals(that.festival)
       && this.startsAt.equals(that.startsAt)
       && this.endsAt.equals(that.endsAt)
       && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.price)
       && this.state.equals(that.state)
       && this.externalSale == that.externalSale;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply by 1000003, then XOR the field's hash,
    // letting int overflow wrap. E.g. the first step gives 1 * 1000003 = 1000003, which is then
    // XORed with __typename.hashCode(). $hashCode is stored before the volatile flag is set, so a
    // thread that reads the flag as true also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= festival.hashCode();
      h *= 1000003;
      h ^= startsAt.hashCode();
      h *= 1000003;
      h ^= endsAt.hashCode();
      h *= 1000003;
      h ^= Double.valueOf(price).hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(externalSale).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<FestivalInfo> {
    /**
     * Created once per Mapper and reused for every map call; Festival.Mapper holds no state of its
     * own.
     */
    final FestivalInfo.Festival.Mapper festivalFieldMapper = new FestivalInfo.Festival.Mapper();

    @Override
    public FestivalInfo map(@NotNull final ResponseReader reader) {
      // Reads in $responseFields order, and every reference value goes straight into the
      // constructor, whose null checks reject a missing one.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // The anonymous ObjectReader receives a reader over the nested festival object and passes it
      // to festivalFieldMapper.
      final Festival festival = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Festival>() {
        @Override
        public Festival read(@NotNull final ResponseReader reader) {
          return festivalFieldMapper.map(reader);
        }
      });
      final LocalDateTime startsAt = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final LocalDateTime endsAt = (LocalDateTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final double price = reader.readDouble($responseFields[5]);
      final String stateStr = reader.readString($responseFields[6]);
      // state arrives as its raw string and is converted with FestivalStateEnum.safeValueOf; a
      // null string gives a null state, which the constructor then rejects.
      final FestivalStateEnum state = stateStr != null ? FestivalStateEnum.safeValueOf(stateStr) : null;
      final boolean externalSale = reader.readBoolean($responseFields[7]);
      return new FestivalInfo(__typename, id, festival, startsAt, endsAt, price, state, externalSale);
    }
  }

  public static class Festival {
    /**
     * Descriptors for the nested object: 0 __typename, 1 slogan, 2 name, 3 code. Inside Festival,
     * $responseFields names this array, not the outer one, so Festival.Mapper and
     * Festival.marshaller() index these four.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("slogan", "slogan", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList())
    };

    final String __typename;

    final String slogan;

    final String name;

    final String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four strings are required; any null fails at once in Utils.checkNotNull.
     */
    public Festival(@NotNull String __typename, @NotNull String slogan, @NotNull String name, @NotNull String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.slogan = Utils.checkNotNull(slogan, "slogan == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.code = Utils.checkNotNull(code, "code == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String slogan() {
      return this.slogan;
    }

    public @NotNull String name() {
      return this.name;
    }

    public @NotNull String code() {
      return this.code;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull final ResponseWriter writer) {
          writer.writeString($responseFields[0], Festival.this.__typename);
          writer.writeString($responseFields[1], Festival.this.slogan);
          writer.writeString($responseFields[2], Festival.this.name);
          writer.writeString($responseFields[3], Festival.this.code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Festival{"
          + "__typename=" + __typename + ", "
          + "slogan=" + slogan + ", "
          + "name=" + name + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Festival) {
        Festival that = (Festival) o;
        return this.__typename.equals(that.__typename)
         && this.slogan.equals(that.slogan)
         && this.name.equals(that.name)
         && this.code.equals(that.code);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR fold as the outer hashCode, over the four strings in declaration
      // order, so equal Festival values always hash equally.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= slogan.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Festival> {
      @Override
      public Festival map(@NotNull final ResponseReader reader) {
        // Reads the four strings in descriptor order with no per-call state, which lets the outer
        // Mapper keep one instance for all calls.
        final String __typename = reader.readString($responseFields[0]);
        final String slogan = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String code = reader.readString($responseFields[3]);
        return new Festival(__typename, slogan, name, code);
      }
    }
  }
}
