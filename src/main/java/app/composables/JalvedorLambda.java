/*
 * Runs one of two no-argument actions chosen by id. Id 1 reads the bonus switch from a view
 * binding and sets bonus-fund use on every single bet held by the fragment's presenter to match.
 * It then publishes a BonusFundChanged event on the fragment's state subject. Any other id checks
 * a form item's value against the length rule of the validator's current page and returns that
 * result instead of Unit.
 */
package app.composables;

import androidx.appcompat.widget.SwitchCompat;

import app.jalvedor.databinding.JalvedorContentBinding;
import app.jalvedor.events.BonusFundChanged;
import sow.validation.LengthValidations;
import sow.validation.SowValidationModel;
import sow.validation.SowValidationRule;

import com.evdavio.feature.jalvedor.domain.data.models.SingleBet;
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment;
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter;
import com.evdavio.feature.sow.ui.AdditionalPageUiState;
import com.evdavio.feature.sow.ui.SowFormValidator;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JalvedorLambda implements Function0 {
    public final int id;
    public final Object arg;
    public final Object arg2;

    /**
     * Unlike the composable wrappers, this int is the id itself. For id 1, arg and arg2 are read
     * as fragment and binding; otherwise they are read as validator and item.
     */
    public JalvedorLambda(int i, Object obj, Object obj2) {
        this.id = i;
        this.arg = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        SowValidationRule sowValidationRule = null;
        Object obj = arg2;
        Object obj2 = arg;
        switch (id) {
            // Only id 1 has its own case, so id 0 and every other value take the validation
            // branch.
            case 1:
                MiniJalvedorFragment.Companion shared = MiniJalvedorFragment.Companion;
                MiniJalvedorFragment miniJalvedorFragment = (MiniJalvedorFragment) obj2;
                MiniJalvedorPresenter presenter = miniJalvedorFragment.getPresenter();
                SwitchCompat bonusSwitch = ((JalvedorContentBinding) obj).jalvedorBonus.bonusSwitch;
                // The switch state is read once here, and that value is applied to each bet in the
                // presenter's single-bet map.
                boolean zIsChecked = bonusSwitch.isChecked();
                Collection values = presenter.jalvedorDataProvider.getSingleBets().values();
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    ((SingleBet) it.next()).setBonusFunds(zIsChecked);
                }
                miniJalvedorFragment.getJalvedorStateSubject().onNext(new BonusFundChanged(bonusSwitch.isChecked()));
                return Unit.INSTANCE;
            default:
                SowFormValidator sowFormValidator = (SowFormValidator) obj2;
                LengthValidations lengthValidations = sowFormValidator.getLengthValidation();
                SowValidationModel sowValidationModel = sowFormValidator.getCurrentPage();
                // With no current page the rule stays null, and null is passed as the rule to
                // validateLength.
                if (sowValidationModel != null) {
                    sowValidationRule = sowValidationModel.getAdditionalRule();
                }
                return LengthValidations.validateLength(sowValidationRule, ((AdditionalPageUiState.Additional.Item) obj).getValue());
        }
    }
}
