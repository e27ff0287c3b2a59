package app.documents;

/** The Brazilian tax document a customer gives: CPF for a person, CNPJ for a company. */
public enum DocumentType {
    CPF,
    CNPJ
}
