package app.localization;

/**
 * Localized text accessors for surge pricing, cancellation, post-shift time,
 * transaction fees, no-driver messages, expiry date and copy code labels.
 * Each accessor picks its string from the language index.
 */
public class LocaleStrings2 implements LocalizedStatusStrings {

    /**
     * Valid values are 0 to 14. Any other value, including negatives and 15 or more, never throws:
     * every accessor falls through to its default branch and returns that text. The same index
     * must mean the same language in every accessor, so a new language needs a case in each
     * method.
     */
    public final int languageIndex;

    /**
     * Returns a multi-sentence notice, far longer than the other strings, so the view showing it
     * must allow wrapping.
     */
    @Override
    public final String surgeNotice() {
        // Being a switch expression with a default branch, each accessor always returns a non-null
        // string for any index.
        return switch (languageIndex) {
            case 0 -> "أنت في منطقة طلب زائد. هذا يعني أن تكلفة الطلب قد تزيد عن المعتاد. تسمح لنا الأسعار المرتفعة في مناطق الطلب الزائد بجذب المزيد من السائقين إلى المناطق المزدحمة لتلبية الطلبات.";
            case 1 -> "您正位於高需求區域。這表示訂單的費用可能會比平常高。提高定價能夠吸引更多的司機前往繁忙地區以便滿足需求。";
            case 2 -> "U području ste visoke potražnje. To znači da narudžba može koštati više nego obično. Povećanje cijena omogućava nam privlačenje više vozača u područja s puno posla i zadovoljavanje potražnje.";
            case 3 -> "Je bevindt je in een gebied waar veel vraag is. Dit betekent dat de bestelling meer kan kosten dan normaal. Met piekprijzen kunnen we meer chauffeurs naar drukke gebieden trekken en aan de vraag voldoen.";
            case 4 -> "Olet suuren kysynnän alueella. Tämä tarkoittaa sitä, että tilaus voi maksaa tavallista enemmän. Kysynnän huippujen hinnoittelun avulla voimme houkutella enemmän kuljettajia vilkkaalle alueelle ja vastata kysyntään.";
            case 5 -> "Sie befinden sich in einem Gebiet mit hoher Nachfrage. Das bedeutet, dass die Bestellung mehr kosten kann als üblich. Die Preiserhöhung ermöglicht es uns, mehr Fahrer in stark frequentierte Gebiete zu bringen und die Nachfrage zu befriedigen.";
            case 6 -> "Egy nagy keresletű területen vagy. Ez azt jelenti, hogy a rendelés a szokásosnál többe kerülhet. A többletárazás lehetővé teszi számunkra, hogy több járművezetőt vonzzunk a forgalmas területekre, és kielégítsük a keresletet.";
            case 7 -> "Sei in una zona molto richiesta. Ciò significa che l'ordine potrebbe costare più del solito. L'aumento dei prezzi ci consente di attrarre più conducenti nelle aree trafficate e di soddisfare la domanda.";
            // Indices 8 and 9 return the same English text here and in most accessors below, so
            // changing one of them means deciding whether the other should change too.
            case 9, 8 -> "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand.";
            case 10 -> "Du er i et område med høy etterspørsel. Dette betyr at bestillingen kan koste mer enn vanlig. Høyprising lar oss tiltrekke flere sjåfører til travle områder og møte etterspørselen.";
            case 11 -> "Você está numa área de alta demanda. Isso significa que o pedido pode custar mais que o normal. O preço do horário de pico nos permite atrair mais motoristas para áreas movimentadas e atender a demanda.";
            case 12 -> "Вы находитесь в зоне повышенного спроса. Это означает, что заказ может стоить больше, чем обычно. Повышение цен позволяет нам привлекать больше водителей в оживленные районы и удовлетворять спрос.";
            case 13 -> "Ste v oblasti s vysokým dopytom. To znamená, že objednávka môže stáť viac ako obvykle. Kolísanie cien nám umožňuje prilákať viac vodičov do rušných oblastí a uspokojiť dopyt.";
            case 14 -> "Du är i ett område med hög efterfrågan. Det innebär att beställningen kan kosta mer än vanligt. Med prisökning kan vi locka fler förare till områden med hög aktivitet och uppfylla efterfrågan.";
            // The default branch covers every index not listed above, not only one language, so
            // any unexpected index shows this text.
            default -> "Ви в районі з високим попитом. Це означає, що вартість буде вищою, ніж зазвичай. Завдяки піковим тарифам ми залучаємо більше водіїв у райони з високим попитом на поїздки.";
        };
    }

    @Override
    public final String cancelConfirmation() {
        return switch (languageIndex) {
            case 0 -> "هل تريد حقًا إلغاء الطلب؟"; // Arabic
            case 1 -> "您要取消訂單嗎？"; // Chinese Traditional
            case 2 -> "Želite li zaista otkazati?"; // Croatian
            case 3 -> "Wilt u echt de bestelling annuleren?"; // Dutch
            case 4 -> "Haluatko todella perua tilauksen?"; // Finnish
            case 5 -> "Wollen Sie wirklich den Auftrag stornieren?"; // German
            case 6 -> "Valóban törölni szeretnéd a rendelést?"; // Hungarian
            case 7 -> "Vuoi davvero cancellare l'ordine?"; // Italian
            case 8 -> "Do you really want to cancel the order?"; // English
            // Written as Unicode escapes, which Java turns into the same characters as literal
            // text. Each escape must keep exactly four hex digits, or the file will not compile.
            case 9 -> "\u0414\u0430\u043b\u0438 \u043d\u0430\u0432\u0438\u0441\u0442\u0438\u043d\u0430 \u0441\u0430\u043a\u0430\u0442\u0435 \u0434\u0430 \u0458\u0430 \u043e\u0442\u043a\u0430\u0436\u0435\u0442\u0435 \u043d\u0430\u0440\u0430\u0447\u043a\u0430\u0442\u0430?"; // Macedonian
            case 10 -> "Vil du virkelig avbryte bestillingen?"; // Norwegian
            case 11 -> "Tem certeza que deseja cancelar o pedido?"; // Portuguese
            case 12 -> "Вы действительно хотите отменить заказ?"; // Russian
            case 13 -> "Chcete skutočne zrušiť objednávku?"; // Slovak
            case 14 -> "Vill du verkligen annullera beställningen?"; // Swedish
            default -> "Ви дійсно хочете скасувати замовлення?"; // Ukrainian
        };
    }

    @Override
    public final String timeAfterShift() {
        return switch (languageIndex) {
            case 0 -> "الوقت بعد التغيير"; // Arabic
            case 1 -> "輪班後時間"; // Chinese Traditional
            case 2 -> "Vrijeme nakon pomicanja."; // Croatian
            case 3 -> "Tijd na werktijd"; // Dutch
            case 4 -> "Kellonaika siirtymisen jälkeen"; // Finnish
            case 5 -> "Zeit\u00a0,\u00a0nach Arbeitszeit"; // German
            case 6 -> "A műszak utáni idő"; // Hungarian
            case 7 -> "Orario dopo il cambiamento"; // Italian
            case 8, 9 -> "Time after shift"; // English
            case 10 -> "Tid etter skiftet"; // Norwegian
            case 11 -> "Horário depois do turno"; // Portuguese
            case 12 -> "Время после перевода"; // Russian
            case 13 -> "Čas po zmene"; // Slovak
            case 14 -> "Tid efter skift"; // Swedish
            default -> "Час після перекладу"; // Ukrainian
        };
    }

    @Override
    public final String transactionFeeNotice() {
        return switch (languageIndex) {
            case 0 -> "قد يتم فرض رسوم على المعاملة"; // Arabic
            case 1 -> "可能會產生交易費用"; // Chinese Traditional
            case 2 -> "Mogu se primijeniti roškovi transkacije"; // Croatian
            case 3 -> "Transactiekosten kunnen van toepassing zijn"; // Dutch
            case 4 -> "Palvelumaksua saatetaan soveltaa"; // Finnish
            case 5 -> "Es können Transaktionsgebühren anfallen"; // German
            case 6 -> "Előfordulhat, hogy tranzakciós díjak vonatkoznak rá"; // Hungarian
            case 7 -> "Possono applicarsi commissioni di transazione"; // Italian
            case 8, 9 -> "Transaction fees may apply"; // English
            case 10 -> "Transaksjonsgebyrer kan påløpe"; // Norwegian
            case 11 -> "Poderão ser aplicadas taxas de transação"; // Portuguese
            case 12 -> "Может взиматься комиссия"; // Russian
            case 13 -> "Môžu byť účtované poplatky za transakciu"; // Slovak
            case 14 -> "Transaktionsavgifter kan tillkomma"; // Swedish
            default -> "Може стягуватися комісія за транзакції"; // Ukrainian
        };
    }

    @Override
    public final String noDriversMessage() {
        // Every string here has an embedded \n, so the message always renders as at least two
        // lines. A single-line view would cut off or flatten the second part.
        return switch (languageIndex) {
            // Unicode escapes as in cancelConfirmation; the \n inside stays a real line break
            // after the escapes are processed, the same as in the literal strings.
            case 0 -> "\u064a\u0628\u062f\u0648 \u0623\u0646\u0647 \u0644\u0627 \u064a\u062a\u0648\u0641\u0651\u064e\u0631 \u0633\u0627\u0626\u0642\u0648\u0646 \u0644\u0642\u0628\u0648\u0644 \u062d\u062c\u0632\u0643 :(\n\u064a\u064f\u0631\u062c\u0649 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0644\u0627\u062d\u0642\u064b\u0627"; // Arabic
            case 1 -> "似乎沒有人接受您的預訂 :(\n請稍後再試"; // Chinese Traditional
            case 2 -> "Izgleda da nitko nije mogao preuzeti vašu narudžbu :(\nMolimo pokušajte kasnije"; // Croatian
            case 3 -> "Het lijkt erop dat niemand u bestelling kon accepteren :(\nProbeer het a.u.b. later"; // Dutch
            // This string is longer than the others and holds two sentences after the line break,
            // so it needs more room than the rest.
            case 4 -> "Näyttää siltä, että olemme kaikki juuri nyt varattuina :(\nYritä hetken kuluttua uudelleen tai soita keskukseemme 0100 000000, jotta saat tilauksesi jonoon."; // Finnish
            case 5 -> "Es scheint das Niemand ihre Bestellung akzeptiert hat :(\nBitte, versuchen Sie es später"; // German
            case 6 -> "Úgy tűnik, senki sem tudta felvenni a foglalásodat. :(\nPróbáld meg később."; // Hungarian
            case 7 -> "Nessuno ha accettato la tua prenotazione :(\nRiprova più tardi"; // Italian
            case 8, 9 -> "Looks like no one could take your booking :(\nPlease try later"; // English
            case 10 -> "Det ser ut til at ingen kunne ta bestillingen din :(\nPrøv senere"; // Norwegian
            case 11 -> "Parece que ninguém pode aceitar a sua reserva :(\nPor favor, tente mais tarde"; // Portuguese
            case 12 -> "К сожалению, никто не смог принять ваш заказ :(\nПопробуйте позже"; // Russian
            case 13 -> "Zdá sa, že vašu rezerváciu nikto nemohol prijať:(\nProsím skúste neskôr"; // Slovak
            case 14 -> "Det ser ut som att ingen kunde ta din bokning :(\nVar vänlig försök igen senare"; // Swedish
            // The default branch here is also escaped. Keep the ":(\n" sequence in place so it
            // splits lines at the same point as the other languages.
            default -> "\u041d\u0430 \u0436\u0430\u043b\u044c, \u043d\u0456\u0445\u0442\u043e \u043d\u0435 \u0437\u043c\u0456\u0433 \u043f\u0440\u0438\u0439\u043d\u044f\u0442\u0438 \u0432\u0430\u0448\u0435 \u0437\u0430\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f :(\n\u0421\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u0456\u0437\u043d\u0456\u0448\u0435"; // Ukrainian
        };
    }

    @Override
    public final String expiryDateLabel() {
        return switch (languageIndex) {
            case 0 -> "تاريخ انتهاء الصلاحية"; // Arabic
            case 1 -> "到期日"; // Chinese Traditional
            case 2 -> "Datum isteka"; // Croatian
            case 3 -> "Vervaldatum"; // Dutch
            case 4 -> "Viimeinen voimassaolopäivä"; // Finnish
            case 5 -> "Ablaufdatum"; // German
            case 6 -> "Lejárati idő"; // Hungarian
            case 7 -> "Data di scadenza"; // Italian
            case 8, 9 -> "Expiry date"; // English
            case 10 -> "Utløpsdato"; // Norwegian
            case 11 -> "Data de expiração"; // Portuguese
            case 12 -> "Срок действия"; // Russian
            case 13 -> "Dátum vypršania platnosti"; // Slovak
            case 14 -> "Förfallodatum"; // Swedish
            default -> "Термін дії"; // Ukrainian
        };
    }

    @Override
    public final String copyCodeLabel() {
        // Short button-style labels. The default branch again answers every unlisted index, not
        // just the last language.
        return switch (languageIndex) {
            case 0 -> "نسخ الرمز"; // Arabic
            case 1 -> "複製代碼"; // Chinese Traditional
            case 2 -> "Kopiraj kod"; // Croatian
            case 3 -> "Code kopiëren"; // Dutch
            case 4 -> "Kopioi koodi"; // Finnish
            case 5 -> "Code kopieren"; // German
            case 6 -> "Kód másolása"; // Hungarian
            case 7 -> "Copia codice"; // Italian
            case 8, 9 -> "Copy code"; // English
            case 10 -> "Kopier kode"; // Norwegian
            case 11 -> "Copiar código"; // Portuguese
            case 12 -> "Скопировать код"; // Russian
            case 13 -> "Kopírovať kód"; // Slovak
            case 14 -> "Kopiera kod"; // Swedish
            default -> "Скопіювати код"; // Ukrainian
        };
    }
}
