package app.api;

/**
 * Enum number 3 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType3 {
  ;

  public static EnumType3 fromCode(int code) {
    return null;
  }
}
