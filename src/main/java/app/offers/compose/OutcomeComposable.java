/*
 * Re-runs one of five composables with the Composer passed to invoke, all sharing one changed
 * mask, index, whose lowest bit is set first. item and target are untyped and reinterpreted per
 * type, so each creator must put the values where the matching branch casts them.
 */
package app.offers.compose;

import shimmer.ComposeState;

import app.shimmer.ShimmerPlaceholders;

import app.raf.referrals.RafLaunchScreenKt;

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome;

import app.braratro.ui.BraraTroScreens;
import app.braratro.ui.BraraTroUiState;

import com.evdavio.feature.sgquestionnaire.ui.QuestionnaireState;
import com.evdavio.feature.sgquestionnaire.ui.SgpQuestionnaireScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Type 0 renders EnhancedOutcomeItem, 1 BraraTroContent, 2 Placeholder, 3 RafScreen, and any other
 * value QuestionnaireScreen.
 */
public final class OutcomeComposable implements Function2 {
  // Selects which composable this shared lambda renders.
  public final int type;
  /**
   * Cast per branch to EnhancedOutcome, BraraTroUiState, ComposeState, a Function0 or a Function1,
   * for types 0, 1, 2, 3 and any other value in that order.
   */
  public final Object item;
  /**
   * A Modifier for types 0 to 2, a Function1 for type 3, and a QuestionnaireState otherwise.
   */
  public final Object target;
  /**
   * Changed mask; e.g. 4 becomes 5 once ORed with 1, then updateChangedFlags adjusts it.
   */
  public final int index;

  /**
   * Stores the Modifier in target, as types 0 to 2 expect; index comes before type in the
   * arguments.
   */
  public OutcomeComposable(int index, int type, Modifier modifier, Object item) {
    this.type = type;
    this.item = item;
    this.target = modifier;
    this.index = index;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    int type = this.type;
    Composer composer = (Composer) rawComposer;
    Integer changed = (Integer) rawChanged;
    switch (type) {
      case 0: {
        changed.intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        EnhancedBetOfferComposablesKt.EnhancedOutcomeItem((Modifier) target, (EnhancedOutcome) item, composer, flags);
        return Unit.INSTANCE;
      }
      case 1: {
        changed.getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        BraraTroScreens.BraraTroContent((BraraTroUiState) item, (Modifier) target, composer, flags);
        return Unit.INSTANCE;
      }
      case 2: {
        changed.getClass();
        // Placeholder takes the mask first and the modifier last, unlike the other calls.
        ShimmerPlaceholders.Placeholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1), (ComposeState) item, composer, (Modifier) target);
        return Unit.INSTANCE;
      }
      case 3: {
        changed.intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        // For type 3, target goes first as the Function1 and item second as the Function0.
        RafLaunchScreenKt.RafScreen((Function1) target, (Function0) item, composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        changed.getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        SgpQuestionnaireScreenKt.QuestionnaireScreen((QuestionnaireState) target, (Function1) item, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Takes target as a plain Object, for a target that is not a Modifier, as type 3 and any
   * unmatched type expect.
   */
  public OutcomeComposable(Object target, int index, int type, Object item) {
    this.type = type;
    this.target = target;
    this.item = item;
    this.index = index;
  }
}
