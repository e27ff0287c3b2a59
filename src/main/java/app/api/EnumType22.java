package app.api;

/**
 * Enum number 22 of MessageRegistry's list. No file of the first commit names its values, so it has
 * none and every code reads as null.
 */
public enum EnumType22 {
  ;

  public static EnumType22 fromCode(int code) {
    return null;
  }
}
