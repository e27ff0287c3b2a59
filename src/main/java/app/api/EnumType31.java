package app.api;

/**
 * Enum number 31 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType31 {
  ;

  public static EnumType31 fromCode(int code) {
    return null;
  }
}
