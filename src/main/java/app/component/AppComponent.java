package app.component;

import android.content.Context;

import app.core.CoreModule;
import app.handler.MainHandler;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import app.scheduler.TaskScheduler;
import app.screen.RegionPresenter;
import app.session.ProcessorRegistry;
import app.session.SessionProcessor;
import app.actors.ActorContext;
import inject.Provider;
import modules.AppModule;
import recommend.RecommendationService;
import scope.CachedProvider;
import storage.KeyValueStore;

/**
 * The session's component (LocationBasePresenter.initComponent builds it over the session's
 * processor when the session starts): the session's parts, each made once by its provider, and
 * the app's services that the session's screens reach (MenuPresenter's update row).
 */
public final class AppComponent {

    /** The app's services, made once, over the context the session runs in. */
    public static final class Services implements presenter.SettingsServices {
        /** Opens the update's store page (the settings' "update available" row). */
        public final Provider<RecommendationService> recommendationService;

        public Services(Context context) {
            this.recommendationService = CachedProvider.of(() -> new RecommendationService(context));
        }

        /**
         * The appearance section is offered where the system applies an app's own light or dark
         * mode (UiModeManager.setApplicationNightMode, Android 12 on; AppearanceActivity).
         */
        @Override
        public Sections settings() {
            return new Sections(() -> android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S);
        }
    }

    public final CoreModule coreModule;
    public final AppModule appModule;
    public final Services services;
    /** The presenter that coordinates the session's screens (its region presenter). */
    public final Provider<RegionPresenter> coordinatorProvider;
    /** Times the session's work on the main thread (the processor's task scheduler). */
    public final Provider<TaskScheduler> dispatcherProvider;
    /** The key-value store over the session's preferences; null when the session has none. */
    public final Provider<KeyValueStore> adapterProvider;
    /** The main thread's handler the session posts its timed work to. */
    public final Provider<MainHandler> handlerProvider;

    @SuppressWarnings("unchecked")
    public AppComponent(CoreModule coreModule, AppModule appModule,
                        SessionProcessor<? extends LocationBasePresenter<?>, ? extends ChildManager> processor) {
        this.coreModule = coreModule;
        this.appModule = appModule;
        // The application the session runs in (set up by BaseApplication.onCreate).
        Context context = util.AppUtils.context();
        this.services = new Services(context);
        // The app's session is the order session, its child manager the activities' navigator.
        ProcessorRegistry<OrderState, WalletAction> registry =
                (ProcessorRegistry<OrderState, WalletAction>) (ProcessorRegistry<?, ?>) processor.registry;
        WalletAction navigator = (WalletAction) processor.childManager;
        this.coordinatorProvider = CachedProvider.of(() -> new RegionPresenter(new ActorContext(context), registry, navigator));
        this.dispatcherProvider = CachedProvider.of(processor::getScheduler);
        this.adapterProvider = CachedProvider.of(() -> processor.services.keyValueStoreProvider.get());
        this.handlerProvider = CachedProvider.of(processor::getHandler);
    }
}
