package app.model;

/**
 * What the server answers to the submitted answers (app.matching.ResultSubmitter.submitAnswers).
 * No caller reads a field of it: the submit's reply is handed on whole.
 */
public final class ResultHolder {
}
