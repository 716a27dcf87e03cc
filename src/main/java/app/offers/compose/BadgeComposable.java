/*
 * Captures StatusIcon's arguments and calls it again with a Composer supplied on invoke. The
 * Integer second argument is only cast, and the mask comes from reopenReport.
 */
package app.offers.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeComposable implements Function2 {
  public final Integer validateAnswers;
  public final boolean addChild;
  public final int reopenReport;
  public final int deleteChild;

  public BadgeComposable(Integer validateAnswers, boolean addChild, int reopenReport, int deleteChild) {
    this.validateAnswers = validateAnswers;
    this.addChild = addChild;
    this.reopenReport = reopenReport;
    this.deleteChild = deleteChild;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    Composer composer = (Composer) rawComposer;
    ((Integer) rawChanged).getClass();
    int i = this.reopenReport;
    // ORing 1 sets the lowest bit of the stored mask, e.g. 8 becomes 9, before updateChangedFlags
    // adjusts it.
    i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
    Integer setting = this.validateAnswers;
    boolean flag = this.addChild;
    // deleteChild goes through as StatusIcon's last int argument.
    int defaults = this.deleteChild;
    StepStatusIndicator.StatusIcon(setting, flag, composer, i, defaults);
    return Unit.INSTANCE;
  }
}
