/*
 * Re-runs one of four composables with the Composer given at invoke time, the choice fixed by
 * which constructor built it: StepDetails (index 0), ZoneItem (1), SortingDropdown (2) or
 * AutocompleteField (3). The Object-typed fields change meaning per case, so each constructor and
 * its matching branch must agree on what goes into item, type, step and this$0. Every branch
 * rebuilds the mask from statusFlags and ignores the Integer argument beyond its cast.
 */
package app.offers.compose;

import app.raf.referrals.ReferralListKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.offers.data.model.OfferDetails;
import com.evdavio.raf.v2.data.model.SortingMethod;

import signup.ui.AutocompleteFieldKt;

import app.signup.model.FormField;

import app.banner.state.PromotionState;
import app.banner.state.Tab;

import app.shimmer.ZoneContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferComposable implements Function2 {
  // Selects which composable this shared lambda renders.
  public final int index;
  /**
   * Always the composable's first argument: a title, Tab, SortingMethod or IdentityCard.
   */
  public final Object item;
  /**
   * Holds the Modifier in cases 0, 1 and 3, but the enum entries in case 2.
   */
  public final Object type;
  /**
   * Holds the click, action or select handler, or the trailing content, depending on the case.
   */
  public final Ru.g_2 step;
  /**
   * Holds the Step, the loaded PromotionState, the dismiss handler or the value-change handler, by
   * case.
   */
  public final Object this$0;
  /**
   * Changed mask stored with the arguments; each branch sets its lowest bit, e.g. 0 becomes 1,
   * before updateChangedFlags.
   */
  public final int statusFlags;

  /**
   * Index 0: the Step goes into this$0 and the click handler into step, which the case 0 branch
   * reads back the same way.
   */
  public OfferComposable(String title, Modifier modifier, OfferDetails.Step step, Function1 onStepClick, int statusFlags) {
    this.index = 0;
    this.item = title;
    this.type = modifier;
    this.this$0 = step;
    this.step = onStepClick;
    this.statusFlags = statusFlags;
  }

  /**
   * Index 3; the default branch reads this layout.
   */
  public OfferComposable(FormField.IdentityCard card, Function2 onValueChange, Modifier modifier, Function2 trailing, int statusFlags) {
    this.index = 3;
    this.item = card;
    this.this$0 = onValueChange;
    this.type = modifier;
    this.step = trailing;
    this.statusFlags = statusFlags;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    switch (this.index) {
      case 0: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        int i = this.statusFlags;
        i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        String title = (String) this.item;
        Modifier modifier = (Modifier) this.type;
        OfferDetails.Step step = (OfferDetails.Step) this.this$0;
        Function1 function1 = (Function1) this.step;
        OfferStepView.StepDetails(title, modifier, step, function1, composer, i);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int i = this.statusFlags;
        i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        Tab tab2 = (Tab) this.item;
        Object object = this.this$0;
        PromotionState.Loaded state = (PromotionState.Loaded) object;
        Function1 function1 = (Function1) this.step;
        Object object2 = this.type;
        Modifier modifier = (Modifier) object2;
        ZoneContentKt.ZoneItem(tab2, state, function1, modifier, composer, i);
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int i2 = this.statusFlags;
        i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
        Object object = this.item;
        SortingMethod method = (SortingMethod) object;
        kotlin.enums.a_2 enumEntries = (kotlin.enums.a_2) this.type;
        Object object2 = this.step;
        Function1 function1 = (Function1) object2;
        Object object3 = this.this$0;
        Function0 function0 = (Function0) object3;
        // SortingDropdown receives select before dismiss, read from step and this$0 respectively.
        ReferralListKt.SortingDropdown(method, enumEntries, function1, function0, composer, i2);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int i2 = this.statusFlags;
        i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
        FormField.IdentityCard card = (FormField.IdentityCard) this.item;
        Function2 function2 = (Function2) this.this$0;
        Object object = this.type;
        Modifier modifier = (Modifier) object;
        Object object2 = this.step;
        Function2 trailing = (Function2) object2;
        AutocompleteFieldKt.AutocompleteField(card, function2, modifier, trailing, composer, i2);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Index 2: the only layout where type holds something other than a Modifier.
   */
  public OfferComposable(SortingMethod method, kotlin.enums.a_2 enumEntries, Function1 onSelect, Function0 onDismiss, int statusFlags) {
    this.index = 2;
    this.item = method;
    this.type = enumEntries;
    this.step = onSelect;
    this.this$0 = onDismiss;
    this.statusFlags = statusFlags;
  }

  /**
   * Index 1: state goes into this$0 and the handler into step, matching the case 1 branch.
   */
  public OfferComposable(Tab tab, PromotionState.Loaded state, Function1 onAction, Modifier modifier, int statusFlags) {
    this.index = 1;
    this.item = tab;
    this.this$0 = state;
    this.step = onAction;
    this.type = modifier;
    this.statusFlags = statusFlags;
  }
}
