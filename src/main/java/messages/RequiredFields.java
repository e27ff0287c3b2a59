package messages;

/** Which of the passenger's details an order needs before it can be created. */
public final class RequiredFields {
    public boolean requiresName;
    public boolean requiresEmail;
    public boolean requiresPhone;
    public boolean requiresBirthDate;
    public boolean requiresDocument;
    public boolean requiresAddress;
    public boolean requiresCompany;
}
