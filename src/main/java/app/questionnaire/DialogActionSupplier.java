package app.questionnaire;

import app.compose.screen.DrawableIcons;
import app.compose.screen.Locals;
import app.di15.ComponentRegistry;

import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog;
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity;

import di.obrevo.SgQuestionnaireComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.CompositionLocal;

/**
 * kind 0 looks up SgQuestionnaireComponent in ComponentRegistry. kind 2 returns
 * DefaultNotificationDialog.noOpAction() and kind 3 returns DrawableIcons.INSTANCE. kind 1, kind 4
 * and any other value return Unit.INSTANCE.
 */
public final class DialogActionSupplier implements Function0 {
    public final int kind;

    public DialogActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    int stability = QuestionnaireActivity.stability;
                    return (SgQuestionnaireComponent) ComponentRegistry.getComponent(ComponentRegistry.INSTANCE, SgQuestionnaireComponent.class);
                }
            case 1:
                return Unit.INSTANCE;
            case 2:
                return DefaultNotificationDialog.noOpAction();
            case 3:
                {
                    CompositionLocal local = Locals.LocalDrawableIcons;
                    return DrawableIcons.INSTANCE;
                }
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
