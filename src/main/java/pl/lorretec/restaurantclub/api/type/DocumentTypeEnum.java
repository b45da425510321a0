package pl.lorretec.restaurantclub.api.type;

/**
 * Possible document types
 */
public enum DocumentTypeEnum {
  /**
   * Main regulation document
   */
  MAIN_REGULATION("MAIN_REGULATION"),

  /**
   * Privacy policy document
   */
  PRIVACY_POLICY("PRIVACY_POLICY"),

  /**
   * Regulation document
   */
  REGULATION("REGULATION"),

  /**
   * Club agreement template
   */
  CLUB_AGREEMENT_TEMPLATE("CLUB_AGREEMENT_TEMPLATE"),

  /**
   * Agreement template
   */
  AGREEMENT_TEMPLATE("AGREEMENT_TEMPLATE"),

  /**
   * Other regulation document
   */
  OTHER_REGULATION("OTHER_REGULATION"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  /**
   * The exact string exchanged with the server; safeValueOf matches against it case-sensitively.
   */
  private final String rawValue;

  DocumentTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan over all constants; any string not listed, including null, yields $UNKNOWN instead
   * of throwing.
   */
  public static DocumentTypeEnum safeValueOf(String rawValue) {
    for (DocumentTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
