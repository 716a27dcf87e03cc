// Another version's questionnaire component lookup (kind 0), no-op dialog action (kind 2) and drawable-icons composition-local
// default (kind 3) merged by R8 into DialogActionSupplier; nothing in the program creates these kinds (only kind 5 is created).
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog;
import app.compose.screen.DrawableIcons;
import app.compose.screen.Locals;
import app.di15.ComponentRegistry;
import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireActivity;
import di.obrevo.SgQuestionnaireComponent;
import runtime.CompositionLocal;
            case 0:
                {
                    int stability = QuestionnaireActivity.stability;
                    return (SgQuestionnaireComponent) ComponentRegistry.getComponent(ComponentRegistry.INSTANCE, SgQuestionnaireComponent.class);
                }
            case 3:
                {
                    CompositionLocal local = Locals.LocalDrawableIcons;
                    return DrawableIcons.INSTANCE;
                }
            case 2:
                return DefaultNotificationDialog.noOpAction();
