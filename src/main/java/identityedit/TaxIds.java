package identityedit;

import app.documents.DocumentType;

/**
 * Brazil's tax ids as the documents form checks them: a CPF is 11 digits and a CNPJ 14, each
 * ending in two check digits (modulo 11); a number of one repeated digit is none.
 */
public final class TaxIds {
    private TaxIds() {
    }

    /** Whether the digits are a valid number of the type (false for null). */
    public static boolean isValid(DocumentType type, String digits) {
        int length = type == DocumentType.CNPJ ? 14 : 11;
        if (digits == null || digits.length() != length || digits.chars().distinct().count() == 1) {
            return false;
        }
        return digits.charAt(length - 2) - '0' == checkDigit(type, digits, length - 2)
                && digits.charAt(length - 1) - '0' == checkDigit(type, digits, length - 1);
    }

    /** The check digit of the first count digits. */
    static int checkDigit(DocumentType type, String digits, int count) {
        int sum = 0;
        for (int i = 0; i < count; i++) {
            // A CPF weighs its digits from count + 1 down to 2; a CNPJ from 2 to 9 from the right, again and again.
            int weight = type == DocumentType.CNPJ ? 2 + (count - 1 - i) % 8 : count + 1 - i;
            sum += (digits.charAt(i) - '0') * weight;
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }
}
