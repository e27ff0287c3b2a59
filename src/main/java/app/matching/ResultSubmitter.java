/*
 * Fetches payment-method flags and submits encrypted answers for an account, and supplies the
 * source and converter that the PaymentMapper interface requires. fetchAll loads flags through
 * ResultRepository, updates config and then dispatches a follow-up task. submitAnswers sanitizes,
 * trims and encrypts each answer with the given key, adds the encrypted cipher name, and hands the
 * answers to the data source. fetchResults streams result items through a chain of mappers and
 * resolves each one to a card, collecting them all into a single list.
 */
package app.matching;

import app.api.Bounds;
import app.callbacks.CallbackDispatcher;
import app.crypto.CryptoHelper;
import logging.Logger;
import app.dispatch2.TaskDispatcher;
import app.geo.util.Sanitizer;
import app.mapping.ResultMapper;
import data.ContactField;
import app.model.EncryptedAnswer;
import app.model.ResultHolder;
import app.model.ResultItem;
import app.payment2.CardDisplay;
import app.payment2.PaymentMethodFlags;
import app.di.DispatchTask;
import repository.DataSourceHolder;
import app.usage.DispatchFunction;
import v4.RecaptchaTokenSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ResultSubmitter implements payments.PaymentMapper {

  public final Logger log = Logger.forClass(ResultSubmitter.class);

  public final ResultRepository loader;
  public final RetryHandler retryPolicy;
  public final DataSourceHolder store;
  public final CryptoHelper cipher;

  public PaymentMethodFlags lastResult;
  /** The services of the fetched keys (fetchAll updates it). */
  public final ResultConfig config = new ResultConfig();

  public ResultSubmitter(ResultRepository loader, RetryHandler retryPolicy,
      DataSourceHolder store, CryptoHelper cipher) {
    this.loader = loader;
    this.retryPolicy = retryPolicy;
    this.store = store;
    this.cipher = cipher;
  }

  /** The account details kept for each key (the schedule source): a submission's stored record. */
  public data.ScheduleSource records;

  /** A submission's stored record is the details kept for its key (app.di.DispatchTask 21). */
  @Override
  public Sources getSources() {
    // records is read each time the lambda runs, so it must be set before any lookup or a
    // NullPointerException follows. toSingle fails with NoSuchElementException when loadSchedule
    // completes empty.
    return new Sources(id -> records.loadSchedule(id).toSingle().map(found -> (Object) found));
  }

  /**
   * A submission's answer (the account's details, a data.DataRequest) gets the plain text of each
   * field the server took (app.di.DispatchTask 22: the mapping gives a field's plain answer).
   */
  @Override
  public Converter getConverter() {
    return (items, mapping, payment) -> {
      // The payment argument must be a data.DataRequest and each item a ContactField, or the casts
      // throw. Entries are put in item order, and the same details object is emitted.
      data.DataRequest details = (data.DataRequest) payment;
      for (Object item : items) {
        details.put((ContactField) item, (String) mapping.apply(item));
      }
      return Single.just(details);
    };
  }

  public Maybe<PaymentMethodFlags> fetchAll(List<Bounds> codes) {
    // config is updated before the dispatcher runs, because doOnSuccess callbacks run in the order
    // they were added.
    return loader.loadResults(codes)
        .doOnSuccess(config::update)
        .doOnSuccess(new TaskDispatcher(6, this));
  }

  public Single<ResultHolder> submitAnswers(Bounds id, String key, Map<ContactField, String> answers) {
    List<EncryptedAnswer> encrypted = new ArrayList<>();

    for (Map.Entry<ContactField, String> entry : answers.entrySet()) {
      // Answers that sanitize to null are left out. The rest are trimmed before encryption, so "a
      // " and "a" are encrypted from the same text.
      String clean = Sanitizer.sanitize(entry.getValue());
      if (clean != null) {
        clean = clean.trim();
        String value = cipher.encrypt(clean, key);
        encrypted.add(new EncryptedAnswer(entry.getKey(), value));
      }
    }

    // The cipher's name is encrypted with the same key and sent alongside the answers.
    String ts = cipher.encrypt(cipher.getName(), key);

    Single api =
        store.dataSource
            .submit(id, encrypted, ts);

    // The plain answers go to this follow-up step, which receives the submit result.
    DispatchTask error = new DispatchTask(22, this, answers);
    return new io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(api, error);
  }

  public Single<List<CardDisplay>> fetchResults(Collection<ResultItem> items, Payload p) {
    Observable source = Observable.fromIterable(items);
    CallbackDispatcher checker = new CallbackDispatcher(24, this);
    // The error and completion hooks are no-ops, so only the per-item callback does any work.
    io.reactivex.rxjava3.functions.Consumer defaultHandler = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
    io.reactivex.rxjava3.functions.Action defaultAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
    ObservableDoOnEach peeked = new ObservableDoOnEach<>(source, checker, defaultHandler, defaultAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    DispatchFunction zip = new DispatchFunction(20);
    Observable mapped = new ObservableMap<>(peeked, zip).map(new ResultMapper(12));
    TaskDispatcher filter = new TaskDispatcher(17, p);
    ObservableMap filtered = new ObservableMap<>(mapped, filter);
    RecaptchaTokenSource retry = new RecaptchaTokenSource(14, this, p);
    // delayErrors is false, so the first item that fails ends the whole list with that error.
    // Items are collected in the order their Singles finish, not in input order.
    return new ObservableFlatMapSingle(filtered, retry, false).toList();
  }

  /**
   * Plain value holder passed to the filter and retry stages of fetchResults; the constructor
   * accepts null for every field.
   */
  public static final class Payload {

    public final String name;
    public final Integer minValue;
    public final Integer maxValue;
    public final String address;
    public final String zipCode;
    public final String phone;
    public final String website;
    public final String email;
    public final String imageUrl;
    public final String description;
    public final String category;
    public final String hours;

    public Payload(String name, Integer minValue, Integer maxValue, String address, String zip,
        String phone,
        String website, String email, String imageUrl, String description, String category,
        String hours) {
      this.name = name;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.address = address;
      this.zipCode = zip;
      this.phone = phone;
      this.website = website;
      this.email = email;
      this.imageUrl = imageUrl;
      this.description = description;
      this.category = category;
      this.hours = hours;
    }

  }
}
