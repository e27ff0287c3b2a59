/*
 * Loads payment-method flags for a list of codes. It wraps the codes in a BoundsRequest, sends
 * that to the client's endpoint, and passes the answer through MultiFunction, ResultMapper and
 * TileCacheFetch, the last of which also receives this repository and the codes.
 */
package app.matching;

import app.api.Bounds;
import stores.RouteItemBase;
import app.crypto.CryptoHelper;
import logging.Logger;
import app.presenter3.ErrorLogConsumer;
import app.mapping.ResultMapper;
import app.model.BoundsRequest;
import app.navigation.MultiFunction;
import app.payment2.PaymentMethodFlags;
import app.remote.ApiClient;
import app.tilecache.TileCacheFetch;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

/**
 * Requests results for a list of codes from the ApiClient held by api.value.
 */
public final class ResultRepository {

  public final Logger log = Logger.forClass(ResultRepository.class);

  public final RouteItemBase api;
  public final CryptoHelper preferences;

  public ResultRepository(RouteItemBase api, CryptoHelper preferences) {
    this.api = api;
    this.preferences = preferences;
  }

  public Maybe<PaymentMethodFlags> loadResults(List<Bounds> codes) {
    // api.value must be an ApiClient. Any other type throws ClassCastException here.
    ApiClient client = (ApiClient) api.value;
    BoundsRequest request = new BoundsRequest();
    // The codes are sent as given; a null or empty list is not checked here.
    request.codes = codes;
    Maybe result =
        client.endpoint
            .loadResults(request)
            .flatMap(new MultiFunction(18))
            .map(new ResultMapper(11))
            .map(new TileCacheFetch(9, this, codes));
    // doOnError only logs; the error still reaches the subscriber.
    return result.doOnError(new ErrorLogConsumer(log, 3));
  }
}
