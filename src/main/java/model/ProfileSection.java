package model;

/**
 * The sections of the passenger's profile that the ride state screen lists, in this order: the
 * user's info, then the documents (RideStatePresenter branches on the position).
 */
public enum ProfileSection {
    USER_INFO,
    DOCUMENTS
}
