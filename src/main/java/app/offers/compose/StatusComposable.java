/*
 * Holds StatusBackground's status and flag and calls it again with the Composer given at invoke
 * time; the Integer argument is only unboxed, and the mask comes from reopenReport.
 */
package app.offers.compose;

import androidx.compose.runtime.Composer;

import com.evdavio.feature.offers.ui.model.OfferStepStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusComposable implements Function2 {
  public final OfferStepStatus validateAnswers;
  /**
   * Forwarded as StatusBackground's boolean argument.
   */
  public final boolean addChild;
  public final int reopenReport;

  public StatusComposable(OfferStepStatus validateAnswers, boolean addChild, int reopenReport) {
    this.validateAnswers = validateAnswers;
    this.addChild = addChild;
    this.reopenReport = reopenReport;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    Composer composer = (Composer) rawComposer;
    ((Integer) rawChanged).intValue();
    int i = this.reopenReport;
    // ORing 1 sets the lowest bit, e.g. 0 becomes 1, before updateChangedFlags adjusts it.
    i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
    OfferStepStatus offerStepStatus = this.validateAnswers;
    boolean flag = this.addChild;
    StepStatusIndicator.StatusBackground(offerStepStatus, flag, composer, i);
    return Unit.INSTANCE;
  }
}
