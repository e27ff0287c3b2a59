package app.localization;

/**
 * Localized phrases for amounts, tips, pickup, payment, invitations and fees,
 * selected by a language index.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {

  /**
   * Selects the phrase set for every method in this class. Values 0 to 14 each have their own
   * case. Any other value, including a negative one or 15, gets the default phrase, so an
   * out-of-range index never throws.
   */
  public final int languageIndex;

  /**
   * Puts a label in front of an amount the caller has already formatted. The amount is inserted
   * unchanged, so currency symbols and grouping are the caller's job. A null amount is
   * concatenated as the text "null".
   */
  @Override
  public final String amountPrefix(String amount) {
    // Indices 8 and 9 return identical text here and in every other method. A phrase edited for
    // one of them must be copied to the other, or the two will drift apart.
    switch (languageIndex) {
      case 10:
        return "Beløp, " + amount;
      case 4:
        return "Summa, " + amount;
      case 14:
        return "Belopp " + amount;
      case 3:
        return "Bedrag, " + amount;
      case 6:
        return "Összeg, " + amount;
      case 12:
        return "Сумма, " + amount;
      case 2:
        return "Iznos, " + amount;
      case 5:
        return "Betrag, " + amount;
      case 11:
        return "Valor, " + amount;
      case 13:
        return "Suma, " + amount;
      case 0:
        return "المبلغ، " + amount;
      case 1:
        return "金額，" + amount;
      case 8:
        return "Amount, " + amount;
      case 9:
        return "Amount, " + amount;
      case 7:
        return "Totale, " + amount;
      default:
        return "Сума, " + amount;
    }
  }

  /**
   * Every branch closes the sentence after the amount. Index 1 uses a full-width stop instead of
   * ".", so callers should not add their own punctuation.
   */
  @Override
  public final String tipLabel(String amount) {
    switch (languageIndex) {
      case 10:
        return "Tips " + amount + ".";
      case 4:
        return "Juomaraha: " + amount + ".";
      case 14:
        return "Dricks " + amount + ".";
      case 3:
        return "Fooi " + amount + ".";
      case 6:
        return "Borravaló " + amount + ".";
      case 12:
        return "Чаевые " + amount + ".";
      case 2:
        return "Napojnica " + amount + ".";
      case 5:
        return "Trinkgeld " + amount + ".";
      case 11:
        return "Gorjetas " + amount + ".";
      case 13:
        return "Tip " + amount + ".";
      case 0:
        return "إكرامية " + amount + ".";
      case 1:
        return "小費 " + amount + "。";
      case 8:
        return "Tip " + amount + ".";
      case 9:
        return "Tip " + amount + ".";
      case 7:
        return "Mancia " + amount + ".";
      default:
        return "Чайові: " + amount + ".";
    }
  }

  /**
   * The time is not always a suffix. Index 1 places it between two fragments, so callers must not
   * build or style this text by assuming the time comes last.
   */
  @Override
  public final String pickupLabel(String time) {
    switch (languageIndex) {
      case 10:
        return "Henting kl. " + time;
      case 4:
        return "Nouto klo " + time;
      case 14:
        return "Hämta kl. " + time;
      case 3:
        return "Ophalen om " + time;
      case 6:
        return "Felvétel ekkor: " + time;
      case 12:
        return "Посадка в " + time;
      case 2:
        return "Ukrcavanje u " + time;
      case 5:
        return "Abholen um " + time;
      case 11:
        return "Recolha às " + time;
      case 13:
        return "Vyzdvihnutie v " + time;
      case 0:
        return "الإقلال في " + time;
      case 1:
        return "在" + time + "上車";
      case 8:
        return "Pick up at " + time;
      case 9:
        return "Pick up at " + time;
      case 7:
        return "Prelievo alle " + time;
      default:
        return "Посадка о " + time;
    }
  }

  /**
   * Where the amount sits differs by index: mid-sentence for most, at the end for 6, 2, 5 and the
   * default. Callers should use the returned string whole rather than splitting around the amount.
   */
  @Override
  public final String remainingToPay(String amount) {
    switch (languageIndex) {
      case 10:
        return "Du har " + amount + " på å betale";
      case 4:
        return "Sinulla on " + amount + " aikaa suorittaa maksu";
      case 14:
        return "Du har " + amount + " för att betala";
      case 3:
        return "Je hebt " + amount + " om te betalen";
      case 6:
        return "A fizetésre van még " + amount;
      case 12:
        return "У вас есть " + amount + " для оплаты";
      case 2:
        return "Za plaćanje imate " + amount;
      case 5:
        return "Sie bezahlen " + amount;
      case 11:
        return "Você tem " + amount + " para pagar";
      case 13:
        return "Máte " + amount + " na zaplatenie";
      case 0:
        return "أمامك " + amount + " للدفع";
      case 1:
        return "您有 " + amount + " 能付款";
      case 8:
        return "You have " + amount + " to pay";
      case 9:
        return "You have " + amount + " to pay";
      case 7:
        return "Ancora " + amount + " per pagare";
      default:
        return "На оплату є " + amount;
    }
  }

  /**
   * Indices 6 and 1 put the price before the word, and the others put it after. Nothing is added
   * around the price beyond a single space.
   */
  @Override
  public final String fromPrice(String price) {
    switch (languageIndex) {
      case 10:
        return "Fra " + price;
      case 4:
        return "Hinta alkaen " + price;
      case 14:
        return "Från " + price;
      case 3:
        return "Van " + price;
      case 6:
        return price + " kezdőártól";
      case 12:
        return "От " + price;
      case 2:
        return "Od " + price;
      case 5:
        return "Ab " + price;
      case 11:
        return "A partir de " + price;
      case 13:
        return "Od " + price;
      case 0:
        return "من " + price;
      case 1:
        return price + " 起";
      case 8:
        return "From " + price;
      case 9:
        return "From " + price;
      case 7:
        return "Da " + price;
      default:
        return "Від " + price;
    }
  }

  /**
   * Every branch uses friendDiscount first and rewardDiscount second. Swapping the arguments swaps
   * the two discounts in every language at once. Both values are inserted as given, so any percent
   * sign or currency comes from the caller. Several templates add no unit of their own.
   */
  @Override
  public final String inviteFriendsMessage(
      String friendDiscount, String rewardDiscount) {
    switch (languageIndex) {
      case 10:
        return
            "Inviter vennene dine, så får de en "
                + friendDiscount
                + "-kampanjekode! Du får "
                + rewardDiscount
                + " rabatt etter at vennen din fullfører en bestilling.";
      case 4:
        return
            "Kutsu ystäväsi, niin he saavat "
                + friendDiscount
                + " alennusta! Saat "
                + rewardDiscount
                + " alennuksen, kun ystäväsi on tehnyt tilauksen.";
      case 14:
        return
            "Bjud in dina vänner så får de en rabatt värd "
                + friendDiscount
                + "! Du får "
                + rewardDiscount
                + " i rabatt om din vän slutför en beställning.";
      case 3:
        return
            "Nodig uw vrienden uit, dan krijgen ze "
                + friendDiscount
                + " korting! U krijgt "
                + rewardDiscount
                + " korting nadat uw vriend een bestelling voltooit.";
      case 6:
        return
            "Hívd meg a barátaidat, és kapnak "
                + friendDiscount
                + " kedvezményt. Valahányszor egy ismerősöd felad egy rendelést, "
                + rewardDiscount
                + " kedvezményt kapsz.";
      case 12:
        return
            "Пригласите друзей, и они получат "
                + friendDiscount
                + " скидку. Каждый их заказ даст вам "
                + rewardDiscount
                + " скидку.";
      case 2:
        return
            "Pozovite svoje prijatelje i oni će ostvariti "
                + friendDiscount
                + " popusta! Vi dobivate "
                + rewardDiscount
                + " popusta nakon što vaš prijatelj izvrši narudžbu.";
      case 5:
        return
            "Laden Sie Ihre Freunde ein und sie erhalten "
                + friendDiscount
                + " Rabatt! Sie erhalten "
                + rewardDiscount
                + " Rabatt für jeden Freund, der eine Bestellung abschließt.";
      case 11:
        return
            "Convide seus amigos e eles ganham um desconto de "
                + friendDiscount
                + "! Você recebe um desconte de "
                + rewardDiscount
                + " depois que seu amigo concluir um pedido.";
      case 13:
        return
            "Pozvite svojich priateľov. Získajú zľavu "
                + friendDiscount
                + "! Po splnení objednávky priateľom odstanete zľavu "
                + rewardDiscount
                + ".";
      case 0:
        return
            "قم بدعوة أصدقائك وسيحصلون على خصم بقيمة "
                + friendDiscount
                + "! وستحصل أنت على خصم بقيمة "
                + rewardDiscount
                + " بعد أن يكمل صديقك طلبًا.";
      case 1:
        return
            "邀請您的好友，他們將獲得 "
                + friendDiscount
                + " 折扣！好友完成首次搭乘後，你將獲得 "
                + rewardDiscount
                + " 折扣優惠券。";
      case 8:
        return
            "Invite your friends, and they’ll get "
                + friendDiscount
                + " discount! You’re getting "
                + rewardDiscount
                + " off after your friend completes an order.";
      case 9:
        return
            "Invite your friends, and they’ll get "
                + friendDiscount
                + " discount! You’re getting "
                + rewardDiscount
                + " off after your friend completes an order.";
      case 7:
        return
            "Invita i tuoi amici e loro otterranno uno sconto del "
                + friendDiscount
                + "! Tu ottieni uno sconto del "
                + rewardDiscount
                + " quando il tuo amico completa un ordine.";
      default:
        return
            "Запросіть своїх друзів, і вони отримають "
                + friendDiscount
                + " знижки! За кожного друга, який здійснить поЇздку, ви отримаєте знижку "
                + rewardDiscount
                + ".";
    }
  }

  /**
   * Unlike tipLabel, this has no trailing punctuation. The amount always follows the label after
   * one space, with no branch reordering it.
   */
  @Override
  public final String transactionFeeLabel(String amount) {
    switch (languageIndex) {
      case 10:
        return "Transaksjonsgebyr " + amount;
      case 4:
        return "Tapahtumamaksu " + amount;
      case 14:
        return "Transaktionsavgift " + amount;
      case 3:
        return "Transactiekosten " + amount;
      case 6:
        return "Tranzakciós díj " + amount;
      case 12:
        return "Плата за транзакцию " + amount;
      case 2:
        return "Naknada za transakciju " + amount;
      case 5:
        return "Transaktionsgebühr " + amount;
      case 11:
        return "Taxa de transação " + amount;
      case 13:
        return "Poplatok za transakciu " + amount;
      case 0:
        return "رسوم المعاملة " + amount;
      case 1:
        return "交易費用 " + amount;
      case 8:
        return "Transaction fee " + amount;
      case 9:
        return "Transaction fee " + amount;
      case 7:
        return "Commissione di transazione " + amount;
      default:
        return "Комісія за транзакцію " + amount;
    }
  }

}
