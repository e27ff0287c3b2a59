package domain;

/** What a document field takes: text typed in, or an image (a photo of the document). */
public enum FieldType {
    TEXT,
    IMAGE
}
