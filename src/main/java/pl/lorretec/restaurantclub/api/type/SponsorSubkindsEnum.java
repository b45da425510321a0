/*
 * Lists sponsorship subkinds by their raw API strings, and safeValueOf turns a received string
 * back into a constant.
 */
package pl.lorretec.restaurantclub.api.type;

/**
 * All possible types of sponsorship agreement
 */
public enum SponsorSubkindsEnum {
  LOGISTICAL("LOGISTICAL"),
  CULINARY("CULINARY"),
  AERIAL("AERIAL"),
  COCKTAIL("COCKTAIL"),
  EDITION("EDITION"),
  MEDIA("MEDIA"),
  REGULAR("REGULAR"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SponsorSubkindsEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans the constants in declaration order and returns the first raw-value match, so
   * safeValueOf("MEDIA") returns MEDIA, while an unlisted string or null returns $UNKNOWN instead
   * of throwing as valueOf would.
   */
  public static SponsorSubkindsEnum safeValueOf(String rawValue) {
    for (SponsorSubkindsEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
