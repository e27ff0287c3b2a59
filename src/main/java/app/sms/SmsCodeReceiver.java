package app.sms;

import java.util.function.Consumer;

/** Takes the sign-in code out of the SMS that the SMS retriever hands back, and passes it on to its consumer. */
public final class SmsCodeReceiver {
    public final Consumer<String> codeConsumer;

    public SmsCodeReceiver(Consumer<String> codeConsumer) {
        this.codeConsumer = codeConsumer;
    }
}
