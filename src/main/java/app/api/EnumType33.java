package app.api;

/**
 * Enum number 33 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType33 {
  ;

  public static EnumType33 fromCode(int code) {
    return null;
  }
}
