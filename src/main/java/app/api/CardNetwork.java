/*
 * Maps card networks to fixed integer codes and back. Each constant carries its own code, and
 * fromCode turns a code read elsewhere into the matching constant. The codes run from 1 to 22 and
 * skip 7.
 */
package app.api;

public enum CardNetwork {
  VISA(1),
  MASTER_CARD(2),
  AMERICAN_EXPRESS(3),
  DISCOVER(4),
  JCB(5),
  CARTE_BLANCHE(6),
  DINERS_CLUB_INTERNATIONAL(8),
  LASER(9),
  MAESTRO(10),
  SOLO(11),
  SWITCH(12),
  UNKNOWN(13),
  BELKART(14),
  UATP(15),
  RUPAY(16),
  UNIONPAY(17),
  ELO(18),
  CABAL(19),
  MADA(20),
  HIPERCARD(21),
  CODENSA(22);

  public final int code;

  CardNetwork(int code) {
    this.code = code;
  }

  /**
   * Callers must handle null here. For example, fromCode(7) and fromCode(0) both return null
   * rather than UNKNOWN, which is returned only for 13.
   */
  public static CardNetwork fromCode(int code) {
    switch(code) {
      case 1: return VISA;
      case 2: return MASTER_CARD;
      case 3: return AMERICAN_EXPRESS;
      case 4: return DISCOVER;
      case 5: return JCB;
      case 6: return CARTE_BLANCHE;
      case 8: return DINERS_CLUB_INTERNATIONAL;
      case 9: return LASER;
      case 10: return MAESTRO;
      case 11: return SOLO;
      case 12: return SWITCH;
      case 13: return UNKNOWN;
      case 14: return BELKART;
      case 15: return UATP;
      case 16: return RUPAY;
      case 17: return UNIONPAY;
      case 18: return ELO;
      case 19: return CABAL;
      case 20: return MADA;
      case 21: return HIPERCARD;
      case 22: return CODENSA;
      default: return null;
    }
  }
}
