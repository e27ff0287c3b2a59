package app.api;

/**
 * Enum number 39 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType39 {
  ;

  public static EnumType39 fromCode(int code) {
    return null;
  }
}
