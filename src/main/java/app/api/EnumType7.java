package app.api;

/**
 * Enum number 7 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType7 {
  ;

  public static EnumType7 fromCode(int code) {
    return null;
  }
}
