package app.api;

/**
 * Enum number 19 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType19 {
  ;

  public static EnumType19 fromCode(int code) {
    return null;
  }
}
