/*
 * Captures StepIndicator's modifier, status, step type and enabled flag, and calls it again with
 * the Composer given at invoke time. The Integer argument is unboxed but unused; the mask passed
 * on is changedFlags with its lowest bit set.
 */
package app.offers.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evdavio.feature.offers.data.model.OfferDetails;
import com.evdavio.feature.offers.ui.model.OfferStepStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferStepStatusComposable implements Function2 {
  public final Modifier modifier;
  public final OfferStepStatus status;
  public final OfferDetails.Step.Type type;
  public final boolean enabled;
  public final int changedFlags;

  public OfferStepStatusComposable(Modifier modifier, OfferStepStatus status, OfferDetails.Step.Type type, boolean enabled, int changedFlags) {
    this.modifier = modifier;
    this.status = status;
    this.type = type;
    this.enabled = enabled;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    Composer composer = (Composer) rawComposer;
    ((Integer) rawChanged).intValue();
    int i = this.changedFlags;
    // For example a stored mask of 10 becomes 11 before updateChangedFlags adjusts it.
    i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
    StepStatusIndicator.StepIndicator(this.modifier, this.status, this.type, this.enabled, composer, i);
    return Unit.INSTANCE;
  }
}
