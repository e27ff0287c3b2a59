package app.api;

/**
 * Enum number 1 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType1 {
  ;

  public static EnumType1 fromCode(int code) {
    return null;
  }
}
