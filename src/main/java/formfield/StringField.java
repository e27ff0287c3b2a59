/*
 * Value field fixed to String that can also be used wherever a StringReceiver is expected.
 */
package formfield;

import field.StringReceiver;

public class StringField extends ValueField<String> implements StringReceiver {
}
