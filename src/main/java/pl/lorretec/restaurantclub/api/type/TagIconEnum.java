/*
 * Maps tag icon identifiers between their lowercase raw API strings and enum constants, with
 * $UNKNOWN for unrecognized identifiers.
 */
package pl.lorretec.restaurantclub.api.type;

/**
 * Icons for various tags
 */
public enum TagIconEnum {
  /**
   * Raw values differ from the constant names in case, so valueOf cannot parse them; rawValue and
   * safeValueOf handle both directions.
   */
  ICON_FOOD_RESTRICTION_FISH("icon_food_restriction_fish"),
  ICON_FOOD_RESTRICTION_GENERIC("icon_food_restriction_generic"),
  ICON_FOOD_RESTRICTION_FLEXITARIAN("icon_food_restriction_flexitarian"),
  ICON_FOOD_RESTRICTION_GLUTEN_FREE("icon_food_restriction_gluten_free"),
  ICON_FOOD_RESTRICTION_HEALTHY("icon_food_restriction_healthy"),
  ICON_FOOD_RESTRICTION_LACTOSE_FREE("icon_food_restriction_lactose_free"),
  ICON_FOOD_RESTRICTION_VEGAN("icon_food_restriction_vegan"),
  ICON_FOOD_RESTRICTION_VEGE("icon_food_restriction_vege"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TagIconEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches exact raw strings, so "icon_food_restriction_vegan" returns
   * ICON_FOOD_RESTRICTION_VEGAN, while the constant name itself returns $UNKNOWN.
   */
  public static TagIconEnum safeValueOf(String rawValue) {
    for (TagIconEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
