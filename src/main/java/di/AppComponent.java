/*
 * Declares the app's dependency container: methods return repositories, sources, settings,
 * matching objects and a token store. In ComponentImpl the get methods hand back a provider's
 * value, and the create methods assemble a new object on each call.
 */
package di;

import adapters.StoreAdapter;

import data.AlertSource;
import data.AreaSource;
import data.RouteRepository;
import data.ScheduleSource;
import data.TripSource;

import app.sources.PaymentFlow;

import app.matching.DealChecker;
import matching.LocalSettings;
import app.matching.MatchRepository;
import app.matching.ResultRepository;
import app.matching.ResultSubmitter;
import app.matching.SwipeMatcher;

import repository.AddressRepository;
import repository.SessionRepository;

/**
 * Dependency container exposing repositories, sources and matching components.
 */
public interface AppComponent {
    ResultRepository createSearchController();

    StoreAdapter createTokenStore();

    SessionRepository createAuthRepository();

    AddressRepository createAccountRepository();

    ScheduleSource getScheduleSource();

    AreaSource getAreaSource();

    RouteRepository getRouteRepository();

    TripSource getTripSource();

    PaymentFlow getPaymentFlow();

    AlertSource getAlertSource();

    LocalSettings createLocalSettings();

    DealChecker createHistoryStore();

    MatchRepository createFilterChain();

    /**
     * ComponentImpl also sets the returned submitter's records to the schedule source before
     * handing it out.
     */
    ResultSubmitter createSearchViewModel();

    SwipeMatcher createResultsViewModel();
}
