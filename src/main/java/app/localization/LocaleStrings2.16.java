package app.localization;

// Supplies translated UI labels and messages, chosen by the language index.
public class LocaleStrings2 implements LocalizedStatusStrings {
  // Index of the selected language; the default branch of each switch covers every other value.
  public final int languageIndex;

  /**
   * <b>Coupon Top Up</b>
   */
  @Override
  public final String couponTopUpLabel() {
    // Every method in this class maps languageIndex through a switch with cases 0 to 14 plus a
    // default, and no arm returns null or an empty string. Because the field is final, repeated
    // calls on one instance always pick the same arm.
    switch(languageIndex) {
        case 1:
        return "透過代碼儲值";

        case 2:
        return "Nadoplata pomoću kupona";

        case 3:
        return "Opwaarderen met coupon";

        case 4:
        return "Lisää saldoa kupongilla";

        case 5:
        return "Aufladen mit Coupon";

        case 6:
        return "Feltöltés kuponnal";

        case 7:
        return "Ricarica con coupon";

        // Case 0 sits after 7 here, but a switch matches by value, not by position. Arms can be
        // reordered freely as long as each value appears once; a repeated case label will not
        // compile.
        case 0:
        return "تعبئة الرصيد باستخدام قسيمة";

        // Case 8 has no statements of its own, so it falls through to case 9's return. Deleting
        // the 9 label would send index 9 to the default instead.
        case 8:
        case 9:
          return "Top up with coupon";

        case 10:
        return "Fyll på med kampanjekode";

        case 11:
        return "Recarga com cupom";

        case 12:
        return "Пополнить купоном";

        case 13:
        return "Dobiť kupónom";

        case 14:
        return "Fyll på med kupong";

        // Any index outside 0 to 14, negative ones included, lands here. A newly added language
        // index therefore needs a case in every method, or it quietly receives this text
        // everywhere.
        default:
        return "Поповнити купоном";
    }
  }

  /**
   * <b>Thank You!</b>
   */
  @Override
  public final String thankYouMessage() {
    // Every arm in this method ends with the same " :)" suffix, matching the doc comment's
    // exclamation less closely than the suffix pattern itself. In oopsMessage the arms likewise
    // share " :(".
    switch(languageIndex) {
        case 0:
        return "شكرًا لك :)";

        case 1:
        return "謝謝 :)";

        case 2:
        return "Hvala :)";

        case 3:
        return "Bedank :)";

        case 4:
        return "Kiitos :)";

        case 5:
        return "Danke :)";

        case 6:
        return "Köszönjük! :)";

        case 7:
        return "Grazie :)";

        case 8:
        case 9:
          return "Thank you :)";

        case 10:
        return "Takk skal du ha :)";

        case 11:
        return "Obrigado :)";

        case 12:
        return "Спасибо :)";

        case 13:
        return "Ďakujeme :)";

        case 14:
        return "Tack! :)";

        default:
        return "Дякуємо :)";
    }
  }

  /**
   * <b>Enjoy the service!</b>
   */
  @Override
  public final String enjoyServiceMessage() {
    switch(languageIndex) {
        case 0:
        return "استمتع بالخدمة!";

        case 1:
        return "請享受服務！";

        case 2:
        return "Uživajte u usluzi!";

        case 3:
        return "Geniet van de dienst!";

        case 4:
        return "Nauti palvelusta!";

        case 5:
        return "Genießen Sie den Service!";

        case 6:
        return "Váljon használára a szolgáltatás!";

        case 7:
        return "Goditi il servizio!";

        case 8:
        case 9:
          return "Enjoy the service!";

        case 10:
        return "Nyt servicen!";

        case 11:
        return "Aproveite o serviço!";

        case 12:
        return "Приятного сервиса!";

        case 13:
        return "Užite si službu!";

        case 14:
        return "Vi hoppas att du gillar tjänsten!";

        default:
        return "Приємного користування!";
    }
  }

  /**
   * <b>Pay</b>
   */
  @Override
  public final String payLabel() {
    switch(languageIndex) {
        case 0:
        return "الدفع";

        case 1:
        return "付款";

        case 2:
        return "Plati";

        case 3:
        return "Betalen";

        case 4:
        return "Maksa";

        case 5:
        return "Bezahlen";

        case 6:
        return "Fizetés";

        case 7:
        return "Paga";

        case 8:
        case 9:
          return "Pay";

        case 10:
        return "Betal";

        case 11:
        return "Pagar";

        case 12:
        return "Оплатить";

        case 13:
        return "Zaplatiť";

        case 14:
        return "Betala";

        default:
        return "Оплатити";
    }
  }

  /**
   * <b>Order Cancelled</b>
   */
  @Override
  public final String orderCancelledMessage2() {
    switch(languageIndex) {
        case 0:
        return "تم إلغاء الطلب";

        case 1:
        return "訂單已取消";

        case 2:
        return "Narudžba je otkazana";

        case 3:
        return "De bestelling is geannuleerd";

        case 4:
        return "Tilaus peruttu";

        case 5:
        return "Bestellung storniert";

        case 6:
        return "Rendelés visszavonva";

        case 7:
        return "Ordine Cancellato";

        // In this method index 8 and index 9 return different strings, while most other methods
        // give both the same text. Copying a shared 8/9 arm from another method into this one
        // would change what index 9 shows.
        case 8:
          return "주문이 취소 됐습니다.";

        case 9:
        return "Нарачката е откажана";

        case 10:
        return "Bestillingen er avbrutt";

        case 11:
        return "Pedido cancelado";

        case 12:
        return "Заказ отменен";

        case 13:
        return "Objednávka zrušená";

        case 14:
        return "Beställningen annullerad";

        default:
        return "Замовлення скасоване";
    }
  }

  /**
   * <b>Oops!</b>
   */
  @Override
  public final String oopsMessage() {
    switch(languageIndex) {
        case 0:
        return "عذرًا :(";

        case 1:
        return "糟糕 :(";

        case 2:
        return "Ups :(";

        case 3:
        return "Oeps :(";

        case 4:
        return "Hupsis :(";

        case 5:
        return "Hoppla :(";

        case 6:
        return "Hopp :(";

        case 7:
        return "Ops :(";

        case 8:
        case 9:
        // Only in this method does index 10 fall through to the same text as 8 and 9. Every other
        // method gives index 10 a string of its own.
        case 10:
          return "Oops :(";

        case 11:
        return "Opa :(";

        case 12:
        return "Упс :(";

        case 13:
        return "Ľutujeme :(";

        case 14:
        return "Hoppsan :(";

        default:
        return "Отакої :(";
    }
  }

  /**
   * <b>Activate</b>
   */
  @Override
  public final String activateLabel() {
    switch(languageIndex) {
        case 0:
        return "تفعيل";

        case 1:
        return "啟用";

        case 2:
        return "Aktiviraj";

        case 3:
        return "Activeren";

        case 4:
        return "Aktivoi";

        case 5:
        return "Aktivieren";

        case 6:
        return "Aktiválás";

        case 7:
        return "Attiva";

        case 8:
        case 9:
          return "Activate";

        case 10:
        return "Aktiver";

        case 11:
        return "Ativar";

        case 12:
        return "Активировать";

        case 13:
        return "Aktivovať";

        case 14:
        return "Aktivera";

        default:
        return "Активувати";
    }
  }

  /**
   * <b>Stop</b> (bus)
   */
  @Override
  public final String stopLabel() {
    switch(languageIndex) {
        case 0:
        return "التوقف";

        case 1:
        return "停車";

        // Indices 2 and 3 share one arm through fallthrough, and 13 returns the same text in a
        // separate case. The result is that 2, 3, 8, 9 and 13 all get this word here.
        case 2:
        case 3:
          return "Stop";

        case 4:
        return "Pysähdys";

        case 5:
        return "Haltestelle";

        case 6:
        return "Megállás";

        case 7:
        return "Fermata";

        case 8:
        case 9:
          return "Stop";

        case 10:
        return "Stopp";

        case 11:
        return "Paragem";

        case 12:
        return "Остановка";

        case 13:
        return "Stop";

        case 14:
        return "Stopp";

        default:
        return "Зупинка";
    }
  }

  /**
   * <b>Current promo code has reached usage limit.<br />Please try another one.</b>
   */
  @Override
  public final String promoCodeLimitMessage() {
    switch(languageIndex) {
        case 0:
        // Each message holds a \n where the doc comment shows <br />, and every arm keeps exactly
        // one such break. Whatever displays the result has to allow two lines for it.
        return "وصل الرمز الترويجي الحالي إلى حد الاستخدام.\nيُرجى تجربة رمز آخر.";

        case 1:
        return "目前優惠代碼已達使用上限。\n請嘗試其他代碼。";

        case 2:
        return "Trenutni promotivni kod je prekoračio limit korištenja.\nMolimo pokušajte neki drugi.";

        case 3:
        return "Deze kortingscode gaat over de bestedingslimiet.\nProbeer a.u.b. een andere.";

        case 4:
        return "Nykyinen alennuskoodi on saavuttanut käyttörajan.\nYritä toista koodia.";

        case 5:
        return "Aktuelle Gutschein Kode hat die Nutzungsbegrenzung erreicht.\nBitte eine andere versuchen.";

        case 6:
        return "Az aktuális promóciós kód elérte a használati határt.\nPróbálj meg egy másikat.";

        case 7:
        return "Il codice promo attuale ha raggiunto il limite di utilizzo.\nProvane un altro.";

        case 8:
        case 9:
          return "Current promo code has reached usage limit.\nPlease try another one.";

        case 10:
        return "Kampanjekoden har nådd max antall og kan ikke brukes mer.\nPrøv en annen.";

        case 11:
        return "Código promocional atual atingiu o limite de utilização.\nPor favor, tente outro.";

        case 12:
        return "Текущий промо код уже использован максимальное количество раз.\nПопробуйте другой код.";

        case 13:
        return "Aktuálne promo kód dosiahol limitu využitia.\nProsíme skúste iný.";

        case 14:
        return "Nuvarande erbjudandenskod har använts maximalt gånger.\nVar vänlig pröva en annan.";

        default:
        return "Поточний промо код вже використаний максимальну кількість разів.\nC\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 інший код.";
    }
  }

  /**
   * <b>Scheduled Order Details</b>
   */
  @Override
  public final String scheduledOrderDetails() {
    switch(languageIndex) {
        case 0:
        return "تفاصيل الطلب المجدول";

        case 1:
        return "預訂行程資料";

        case 2:
        return "Detalji planiranih vožnji";

        case 3:
        return "Geplande bestelling";

        case 4:
        return "Suunnitellun tilauksen tiedot";

        case 5:
        return "Details zu geplanten Bestellungen";

        case 6:
        return "A tervezett rendelés részletei";

        case 7:
        return "Dettagli ordine pianificati";

        case 8:
        case 9:
          return "Planned order details";

        case 10:
        return "Planlagte bestillingsdetaljer";

        case 11:
        return "Detalhes do pedido agendado";

        case 12:
        return "Детали предзаказа";

        case 13:
        return "Podrobnosti naplánovanej objednávky";

        case 14:
        return "Information om planerad beställning";

        default:
        return "Деталі запланованого замовлення";
    }
  }

  /**
   * <b>Type address</b>
   */
  @Override
  public final String enterAddressHint() {
    switch(languageIndex) {
        case 0:
        return "كتابة العنوان";

        case 1:
        return "輸入地址";

        case 2:
        return "Upišite adresu";

        case 3:
        return "Type het adres";

        case 4:
        return "Kirjoita osoite";

        case 5:
        return "Adresse eingeben";

        case 6:
        return "Cím beírása";

        case 7:
        return "Tipo di indirizzo";

        case 8:
        case 9:
          return "Type address";

        case 10:
        return "Skriv inn adresse";

        case 11:
        return "Introduza a morada";

        case 12:
        return "Введите адрес";

        case 13:
        return "Zadejte adresu";

        case 14:
        return "Ange adress";

        default:
        return "Введіть адресу";
    }
  }

  /**
   * <b>Continue</b>
   */
  @Override
  public final String continueLabel() {
    switch(languageIndex) {
        case 0:
        return "المتابعة";

        case 1:
        return "繼續";

        case 2:
        return "Nastavi";

        case 3:
        return "Doorgaan";

        case 4:
        return "Jatka";

        case 5:
        return "Weiter";

        case 6:
        return "Folytatás";

        case 7:
        return "Continua";

        case 8:
        case 9:
          return "Continue";

        case 10:
        return "Fortsett";

        case 11:
        return "Continuar";

        case 12:
        return "Продолжить";

        case 13:
        return "Pokračovať";

        case 14:
        return "Fortsätt";

        default:
        return "Далі";
    }
  }

  /**
   * <b>Payment</b>
   */
  @Override
  public final String paymentLabel() {
    // Indices 0 and 1 return the same strings here as in payLabel, so changing one method's text
    // for those indices does not change the other's.
    switch(languageIndex) {
        case 0:
        return "الدفع";

        case 1:
        return "付款";

        case 2:
        return "Plaćanje";

        case 3:
        return "Betaling";

        case 4:
        return "Maksu";

        case 5:
        return "Zahlung";

        case 6:
        return "Fizetés";

        case 7:
        return "Pagamento";

        case 10:
        return "Betaling";

        case 11:
        return "Pagamento";

        case 13:
        return "Platba";

        case 14:
        return "Betalning";

        // In this method indices 8 and 9 return separate labels instead of sharing one arm, and
        // index 12 has no case of its own, so it falls to the default text. Cases here are also
        // listed out of numeric order, which has no effect on which one is chosen.
        case 8:
          return "지불";

        case 9:
          return "Плаќање";

        default:
        return "Оплата";
    }
  }

  /**
   * <b>Enter your code</b>
   */
  @Override
  public final String enterCodeHint() {
    switch(languageIndex) {
        case 0:
        return "إدخال الرمز";

        case 1:
        return "輸入代碼";

        case 2:
        return "Upišite svoj kod";

        case 3:
        return "Vul je code in";

        case 4:
        return "Syötä koodisi";

        case 5:
        return "Geben Sie Ihren Code ein";

        case 6:
        return "Kód megadása";

        case 7:
        return "Inserisci il tuo codice";

        case 8:
        case 9:
          return "Enter your code";

        case 10:
        return "Angi koden din";

        case 11:
        return "Introduza seu código";

        case 12:
        return "Введите код";

        case 13:
        return "Zadajte svoj kód";

        case 14:
        return "Ange din kod";

        default:
        return "Введіть код";
    }
  }

  /**
   * <b>Search driver</b>
   */
  @Override
  public final String searchDriverLabel() {
    switch(languageIndex) {
        case 0:
        return "البحث عن سائق";

        case 1:
        return "搜尋駕駛中";

        case 2:
        return "Pretraga vozača";

        case 3:
        return "Zoek chauffeur";

        case 4:
        return "Etsii kuljettajaa";

        case 5:
        return "Suche Fahrer";

        case 6:
        return "Járművezető keresése";

        case 7:
        return "Cerca conducente";

        case 8:
        case 9:
          return "Search driver";

        case 10:
        return "Søk etter sjåfør";

        case 11:
        return "Procurar motorista";

        case 12:
        return "Поиск водителя";

        case 13:
        return "Hľadať vodiča";

        case 14:
        return "Sök förare";

        default:
        return "Пошук водія";
    }
  }

  /**
   * <b>Driver</b>
   */
  @Override
  public final String driverLabel() {
    switch(languageIndex) {
        case 0:
        return "السائق";

        case 1:
        return "司機";

        case 2:
        return "Vozač";

        case 3:
        return "Chauffeur";

        case 4:
        return "Kuljettaja";

        case 5:
        return "Fahrer";

        case 6:
        return "Járművezető";

        case 7:
        return "Conducente";

        case 8:
          return "Driver";

        // Index 9 has its own label here rather than sharing the arm of index 8.
        case 9:
        return "Возач";

        case 10:
        return "Sjåfør";

        case 11:
        return "Motorista";

        case 12:
        return "Водитель";

        case 13:
        return "Vodič";

        case 14:
        return "Förare";

        default:
        return "Водій";
    }
  }
}
