/*
 * Builds a PellaDex presenter factory once, in the constructor: adapters over parent getters
 * supply Retrofit, the io scheduler, local storage and the account manager; module factories chain
 * these into service, repository, mapper and use-case providers; and six providers are bundled
 * into PellaDexProviders and wrapped into presenterHolder. injectPellaDexFragment then reads
 * presenterHolder and parent getters only.
 */
package velderio.di;

import app.render.PellaDexProviders;
import app.di24.AppComponent;
import app.dispatch.test.StringInterleaver;
import app.di.CoreServiceFactory;
import app.di.factories.ApiServiceFactory;
import app.di.providers.AppServiceFactory;
import app.di.providers.FeatureServiceFactory;
import app.di.providers.ProtoChecks;
import app.jalvedor.di2.JalvedorMapperFactory;
import app.di2.ServiceFactory2;
import app.di2.StorageFactory;
import app.di2.ServiceFactory;
import app.velderio.di2.PellaDexPresenterFactory;
import analytics.logger.ProviderFactory;
import velderio.pelladex.GetPellaDexData;
import velderio.pelladex.PellaDexDataLoader;
import velderio.pelladex.AddSelectionUseCase;
import velderio.pelladex.InsertPellaDexOutcome;
import velderio.pelladex.PellaDexTranslationInteractor;
import com.evdavio.apiclient.data.services.pelladex.PellaDexService;
import com.evdavio.feature.velderio.domain.data.repository.pelladex.RepositoryComposerState;
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter;
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment;
import javax.inject.Provider;
import inject.ScopedProviders;
import toast.FeedbackNotifier;
import io.reactivex.Scheduler;

/**
 * Injects PellaDexFragment. It builds its own provider graph from the module and takes shared
 * objects such as bus, local storage and feature store straight from the parent AppComponent.
 */
public final class PellaDexComponent implements PellaDexFragmentInjector {
    /**
     * Built over the parent's Retrofit and shared by composerFactoryProvider,
     * insertOutcomeProvider and translationInteractorProvider.
     */
    public final Provider<PellaDexService> pellaDexServiceProvider;
    public final AppComponent parent;
    public final Provider<InsertPellaDexOutcome> insertOutcomeProvider;
    /**
     * Built by ApiServiceFactory from the service; its only consumer is the factory behind
     * pellaDexDataLoaderProvider.
     */
    public final Provider<GetPellaDexData> composerFactoryProvider;
    /**
     * Wraps the presenters.pelladex PellaDexPresenterFactory; injection reads it back through
     * getDelegate.
     */
    public final ProviderFactory presenterHolder;
    public final Provider<PellaDexDataLoader> pellaDexDataLoaderProvider;
    /**
     * Built from local storage through StorageFactory; mapperProvider and coreProvider both depend
     * on it.
     */
    public final Provider<RepositoryComposerState> repositoryProvider;
    public final Provider<AddSelectionUseCase> addSelectionUseCaseProvider;
    public final Provider<PellaDexTranslationInteractor> translationInteractorProvider;
    /**
     * Supplies the io Scheduler to the mapper, data loader and add-selection factories.
     */
    public final ComposerStateProvider composerProvider;
    /**
     * Supplies the account manager as the first PellaDexProviders argument.
     */
    public final ServiceProvider serviceProvider;

    /**
     * Yields the parent's io Scheduler from getAppScope, checked with
     * ProtoChecks.checkReturnNotNull.
     */
    public static final class ComposerStateProvider implements Provider {
        public final AppComponent parent;

        public ComposerStateProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            Scheduler facade = this.parent.getAppScope();
            ProtoChecks.checkReturnNotNull(facade);
            return facade;
        }
    }

    /**
     * Yields the parent's Retrofit instance. It is used only to build pellaDexServiceProvider.
     */
    public static final class PresenterProvider implements Provider {
        public final AppComponent parent;

        public PresenterProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            return this.parent.getRetrofit();
        }
    }

    /**
     * Yields the parent's AccountManagerProxy for PellaDexProviders.
     */
    public static final class ServiceProvider implements Provider {
        public final AppComponent parent;

        public ServiceProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            return this.parent.getAccountManagerProxy();
        }
    }

    /**
     * Forwards to parent.getLocalStorage with no null check; StorageFactory wraps it into
     * storageProvider.
     */
    public static final class LocalStorageProvider implements Provider {
        public final AppComponent parent;

        public LocalStorageProvider(AppComponent parent) {
            this.parent = parent;
        }

        @Override
        public final Object get() {
            return this.parent.getLocalStorage();
        }
    }

    /**
     * Order matters: each factory takes providers created on earlier lines.
     * pellaDexServiceProvider must exist before the four factories that take it, and
     * repositoryProvider before the mapper and core providers.
     */
    public PellaDexComponent(StringInterleaver module, AppComponent parent) {
        this.parent = parent;
        this.serviceProvider = new ServiceProvider(parent);
        this.composerProvider = new ComposerStateProvider(parent);
        PresenterProvider service = new PresenterProvider(parent);
        // The local named service is the Retrofit adapter; the service provider is built straight
        // on it.
        this.pellaDexServiceProvider = (Provider) ScopedProviders.of(new app.factory2.ServiceFactory(module, service, 6));
        this.composerFactoryProvider = (Provider) ScopedProviders.of(new ApiServiceFactory(module, this.pellaDexServiceProvider, 9));
        LocalStorageProvider storage = new LocalStorageProvider(parent);
        // storageProvider stays local because only repositoryProvider is built from it.
        Provider storageProvider = ScopedProviders.of(new StorageFactory(module, storage, 8));
        this.repositoryProvider = (Provider) ScopedProviders.of(new ServiceFactory2(module, storageProvider, 8));
        // The mapper combines the scheduler with the repository and is used only by the data
        // loader factory.
        Provider mapperProvider = ScopedProviders.of(new JalvedorMapperFactory(module, this.composerProvider, this.repositoryProvider, 1));
        // The data loader therefore depends on both chains: the service through
        // composerFactoryProvider and storage through the mapper.
        this.pellaDexDataLoaderProvider = (Provider) ScopedProviders.of(new PellaDexPresenterFactory(module, this.composerProvider, this.composerFactoryProvider, mapperProvider));
        this.insertOutcomeProvider = (Provider) ScopedProviders.of(new AppServiceFactory(module, this.pellaDexServiceProvider, 8));
        this.translationInteractorProvider = (Provider) ScopedProviders.of(new FeatureServiceFactory(module, this.pellaDexServiceProvider, 11));
        // Unlike the other use cases, add-selection is built from the scheduler, not the service.
        this.addSelectionUseCaseProvider = (Provider) ScopedProviders.of(new ServiceFactory(module, this.composerProvider, 9));
        // coreProvider stays local and is passed only into PellaDexProviders.
        Provider coreProvider = ScopedProviders.of(new CoreServiceFactory(module, this.repositoryProvider, 10));
        // Argument order must follow the PellaDexProviders constructor.
        PellaDexProviders providers = new PellaDexProviders(this.serviceProvider, this.pellaDexDataLoaderProvider, this.insertOutcomeProvider, this.translationInteractorProvider, this.addSelectionUseCaseProvider, coreProvider);
        // The fully qualified name keeps this PellaDexPresenterFactory apart from the
        // app.velderio.di2 one imported above, which builds the data loader.
        this.presenterHolder = ProviderFactory.Companion.of(new com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenterFactory(providers));
    }

    @Override
    public final void injectPellaDexFragment(PellaDexFragment fragment) {
        AppComponent component = this.parent;
        fragment.bus = component.getBus();
        // The cast means the object wrapped into presenterHolder must implement
        // PellaDexPresenter.PresenterFactory.
        fragment.presenterFactory = (PellaDexPresenter.PresenterFactory)this.presenterHolder.getDelegate();
        // getFeatureStore yields the FeedbackNotifier; unlike bus and local storage it is checked
        // with ProtoChecks.checkReturnNotNull before assignment.
        FeedbackNotifier notifier = component.getFeatureStore();
        ProtoChecks.checkReturnNotNull(notifier);
        fragment.feedbackNotifier = notifier;
        // Local storage comes from the parent getter again, not from storageProvider, so the
        // fragment gets the parent's object itself.
        fragment.localStorage = component.getLocalStorage();
    }
}
