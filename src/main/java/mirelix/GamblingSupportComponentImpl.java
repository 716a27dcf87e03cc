/*
 * Builds the gambling support view model for its parent ObreVoComponentImpl. The constructor
 * chains the parent's gambling support service provider into a repository factory and then a
 * module provision, wrapped in DoubleCheck so one repository serves every view model this
 * component creates. Each gamblingSupportViewModel() call still makes a new interactor and view
 * model around that repository, with the tracker and resource provider read from the parent's
 * dependencies.
 */
package mirelix;

import com.evdavio.feature.obrevo.domain.data.repository.GamblingSupportRepositoryImpl_Factory;
import com.evdavio.feature.obrevo.ui.viewmodels.GamblingSupportViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import resources.ResourceProvider;
import sgportalinteractors.GamblingSupportInteractor;
import sgportalmodules.GamblingSupportModule;
import sgportalmodules.ProvideGamblingSupportRepositoryFactory;
import sgportalrepositories.GamblingSupportRepository;
import tracking.EventTracker;

public final class GamblingSupportComponentImpl implements GamblingSupportComponent {
    public final ObreVoComponentImpl component;
    public final Provider<GamblingSupportRepository> repositoryProvider;

    public GamblingSupportComponentImpl(ObreVoComponentImpl component, GamblingSupportModule module) {
        this.component = component;
        GamblingSupportRepositoryImpl_Factory factory = GamblingSupportRepositoryImpl_Factory.create(component.gamblingSupportServiceProvider);
        repositoryProvider = DoubleCheck.provider(new ProvideGamblingSupportRepositoryFactory(module, factory));
    }

    @Override
    public final GamblingSupportViewModel gamblingSupportViewModel() {
        // The first call builds and caches the repository, and later calls reuse that same object.
        GamblingSupportRepository repository = repositoryProvider.get();
        GamblingSupportInteractor interactor = new GamblingSupportInteractor(repository);
        ObreVoComponentImpl parent = component;
        EventTracker eventTracker = parent.dependencies.getEventTracker();
        Cj.a_2.e(eventTracker);
        ResourceProvider resourceProvider = parent.dependencies.getResourceProvider();
        return new GamblingSupportViewModel(interactor, eventTracker, resourceProvider);
    }
}
