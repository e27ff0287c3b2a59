package modules;

import app.matching.DealChecker;
import app.matching.ResultSubmitter;

import data.SessionState;

/**
 * The part of a screen's component that the account and payment screens draw their matching
 * services from: the submitter of account forms, the checker of offers and the session.
 */
public interface MatchingModule {
    ResultSubmitter resultSubmitter();

    DealChecker dealChecker();

    SessionState sessionManager();
}
