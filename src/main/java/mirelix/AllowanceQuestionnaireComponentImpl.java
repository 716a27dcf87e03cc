/*
 * Child component that fills the allowance questionnaire screens' fields from its parent
 * ObreVoComponentImpl. The success dialog gets only a navigator, while the questionnaire fragment
 * gets a new presenter and an event tracker. Nothing is cached here, so each inject builds fresh
 * use cases.
 */
package mirelix;

import com.evdavio.feature.obrevo.ui.views.dialog.AllowanceQuestionnaireSuccessDialogFragment;
import com.evdavio.feature.obrevo.ui.views.fragments.AllowanceQuestionnaireFragment;

import sgportalpresenters.AllowanceQuestionnairePresenter;
import sgportalusecases.GetAllowanceQuestionnaireUseCase;
import app.limits3.SubmitAllowanceQuestionnaireUseCase;
import tracking.EventTracker;

public final class AllowanceQuestionnaireComponentImpl implements AllowanceQuestionnaireComponent {
    public final ObreVoComponentImpl component;

    public AllowanceQuestionnaireComponentImpl(ObreVoComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(AllowanceQuestionnaireSuccessDialogFragment fragment) {
        fragment.navigator = component.dependencies.getNavigator();
    }

    @Override
    public final void inject(AllowanceQuestionnaireFragment fragment) {
        ObreVoComponentImpl parent;
        // The get and submit use cases each call the parent's allowance service provider
        // separately, so whether both hold one service depends on how that provider is scoped.
        fragment.presenter = new AllowanceQuestionnairePresenter(new GetAllowanceQuestionnaireUseCase((parent = component).allowanceServiceProvider.get()), new SubmitAllowanceQuestionnaireUseCase(parent.allowanceServiceProvider.get()));
        EventTracker eventTracker = parent.dependencies.getEventTracker();
        // Fails if the component dependency returned null.
        Cj.a_2.e(eventTracker);
        fragment.eventTracker = eventTracker;
    }
}
