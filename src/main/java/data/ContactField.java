package data;

/**
 * The fields of the contact form that the checkout submits (app.checkout.CheckoutPresenter), each
 * answer encrypted (app.matching.ResultSubmitter.submitAnswers); the answers are keyed and sent in
 * this order.
 */
public enum ContactField {
    PHONE_NUMBER,
    EMAIL,
    FIRST_NAME,
    LAST_NAME
}
