package app.strings;

/**
 * The texts that the address and trip labels take in the session's language: one label per vehicle
 * type (configLabel0 to configLabel69 by ConfigType position, configLabelOther for the rest), the
 * hourly tariff's detail, the placeholders of a waypoint without an address, the order in which an
 * address's street, house number and premise are shown, and the premise's transliteration.
 */
public interface LocalStrings {
    String configLabel0();
    String configLabel1();
    String configLabel2();
    String configLabel3();
    String configLabel4();
    String configLabel5();
    String configLabel6();
    String configLabel7();
    String configLabel8();
    String configLabel9();
    String configLabel10();
    String configLabel11();
    String configLabel12();
    String configLabel13();
    String configLabel14();
    String configLabel15();
    String configLabel16();
    String configLabel17();
    String configLabel18();
    String configLabel19();
    String configLabel20();
    String configLabel21();
    String configLabel22();
    String configLabel23();
    String configLabel24();
    String configLabel25();
    String configLabel26();
    String configLabel27();
    String configLabel28();
    String configLabel29();
    String configLabel30();
    String configLabel31();
    String configLabel32();
    String configLabel33();
    String configLabel34();
    String configLabel35();
    String configLabel36();
    String configLabel37();
    String configLabel38();
    String configLabel39();
    String configLabel40();
    String configLabel41();
    String configLabel42();
    String configLabel43();
    String configLabel44();
    String configLabel45();
    String configLabel46();
    String configLabel47();
    String configLabel48();
    String configLabel49();
    String configLabel50();
    String configLabel51();
    String configLabel52();
    String configLabel53();
    String configLabel54();
    String configLabel55();
    String configLabel56();
    String configLabel57();
    String configLabel58();
    String configLabel59();
    String configLabel60();
    String configLabel61();
    String configLabel62();
    String configLabel63();
    String configLabel64();
    String configLabel65();
    String configLabel66();
    String configLabel67();
    String configLabel68();
    String configLabel69();

    String configLabelOther();

    /** The text after a vehicle type's label for the hourly tariff. */
    String hourlyDetail();

    /** "2" shows street, house number and premise in that order; any other value premise first. */
    String getOrderingMode();

    String transliterate(String text);

    String placeholderDefault();

    String placeholderNoLocation();

    String placeholderSeparator();

    String placeholderWithLocation();

}
