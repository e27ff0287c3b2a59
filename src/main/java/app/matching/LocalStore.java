/*
 * Holds a session state source and a route item store for injection; it has no behaviour of its
 * own.
 */
package app.matching;

import stores.RouteItemBase;
import repository.SessionRepository;
import data.SessionState;

public final class LocalStore {

  public final SessionState dataSource;
  public final RouteItemBase preferences;

  public LocalStore(SessionRepository dataSource, RouteItemBase preferences) {
    this.dataSource = dataSource;
    this.preferences = preferences;
  }

}
