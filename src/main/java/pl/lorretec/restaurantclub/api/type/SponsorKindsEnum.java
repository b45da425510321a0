/*
 * Lists sponsorship kinds by their raw API strings and maps received strings back to constants,
 * falling back to $UNKNOWN for anything unmatched.
 */
package pl.lorretec.restaurantclub.api.type;

/**
 * All possible types of sponsorship agreement
 */
public enum SponsorKindsEnum {
  MAIN("MAIN"),
  PATRON("PATRON"),
  PARTNER("PARTNER"),
  PLEBISCITE_PARTNER("PLEBISCITE_PARTNER"),
  REGIONAL("REGIONAL"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SponsorKindsEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The match is case-sensitive, so safeValueOf("main") returns $UNKNOWN, and a null argument
   * matches nothing and also yields $UNKNOWN.
   */
  public static SponsorKindsEnum safeValueOf(String rawValue) {
    for (SponsorKindsEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
