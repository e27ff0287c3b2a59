package app.api;

/**
 * Enum number 21 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType21 {
  ;

  public static EnumType21 fromCode(int code) {
    return null;
  }
}
