/*
 * Serves the problem checklist in two forms: inject() gives a fragment a presenter, and
 * problemCheckListViewModel() builds a view model. Both use the one mapper cached in the
 * constructor. The repository is cached separately and used only by the view-model path, while the
 * fragment's use case works straight from the parent's portal API service provider. The tracker,
 * error handler and resource provider come from the parent's dependencies on each call.
 */
package mirelix;

import appmodules.CoreModule;

import com.evdavio.feature.obrevo.domain.data.repository.ProblemCheckListRepositoryImpl_Factory;
import com.evdavio.feature.obrevo.ui.viewmodels.ProblemCheckListViewModel;
import com.evdavio.feature.obrevo.ui.views.fragments.ProblemCheckListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import resources.ResourceProvider;
import sharedmodules.SharedModule;
import sgportaldependencies.ObreVoDependencies;
import sgportalinteractors.ProblemCheckListInteractor;
import sgportalmappers.ProblemCheckListMapper;
import sgportalmodules.ProvideProblemCheckListRepositoryFactory;
import app.callbacks7.ProblemCheckListPresenter;
import sgportalproviders.ObreVoSwitchingFactory;
import sgportalrepositories.ProblemCheckListRepository;
import sgportalusecases.ProblemCheckListUseCase;
import tracking.EventTracker;

public final class ProblemCheckListComponentImpl implements ProblemCheckListComponent {
    public final ObreVoComponentImpl component;
    public final Provider<ProblemCheckListMapper> mapperProvider;
    public final Provider<ProblemCheckListRepository> repositoryProvider;

    public ProblemCheckListComponentImpl(ObreVoComponentImpl component, CoreModule module) {
        this.component = component;
        // This module instance exists only inside the constructor and feeds only the repository
        // provision below.
        SharedModule sharedModule = new SharedModule(6);
        // The switching factory with id 1 over the CoreModule is stored as the mapper provider,
        // and DoubleCheck makes every later mapperProvider.get() return the first mapper it built.
        mapperProvider = DoubleCheck.provider(new ObreVoSwitchingFactory(module, 1));
        ProblemCheckListRepositoryImpl_Factory factory = ProblemCheckListRepositoryImpl_Factory.create(component.problemCheckListServiceProvider);
        repositoryProvider = DoubleCheck.provider(new ProvideProblemCheckListRepositoryFactory(sharedModule, factory));
    }

    @Override
    public final void inject(ProblemCheckListFragment fragment) {
        ObreVoComponentImpl parent;
        // A new presenter and use case are made on each inject; only the mapper is shared.
        fragment.presenter = new ProblemCheckListPresenter(new ProblemCheckListUseCase((parent = component).saferGamblingPortalApiServiceProvider.get(), mapperProvider.get()));
        ObreVoDependencies dependencies = parent.dependencies;
        EventTracker eventTracker = dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        fragment.eventTracker = eventTracker;
        fragment.errorHandler = dependencies.getErrorHandler();
    }

    @Override
    public final ProblemCheckListViewModel problemCheckListViewModel() {
        ProblemCheckListRepository repository = repositoryProvider.get();
        ProblemCheckListMapper mapper = mapperProvider.get();
        ProblemCheckListInteractor interactor = new ProblemCheckListInteractor(repository, mapper);
        ObreVoComponentImpl parent = component;
        EventTracker eventTracker = parent.dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        ResourceProvider resourceProvider = parent.dependencies.getResourceProvider();
        return new ProblemCheckListViewModel(interactor, eventTracker, resourceProvider);
    }
}
