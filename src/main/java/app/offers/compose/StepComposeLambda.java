/*
 * Re-runs one of five composables with the Composer given to invoke: StepItem, SupportCardItem,
 * ZoneScreen, InfoDialogFrame, or TagGroup for type 4 and any unmatched value. The general
 * constructor takes type explicitly, while the FilterGroupState overload always sets type 4. The
 * untyped fields item, onClick and this$0 are recast per branch, so whoever builds an instance
 * must store each value where its branch expects it. In every case the Integer argument is only
 * checked by its cast and index supplies the changed mask.
 */
package app.offers.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCard;
import com.evdavio.feature.offers.data.model.OfferDetails;

import app.shimmer.ZoneContentKt;
import app.banner.state.PromotionState;
import app.casino.di.FilterGroupState;
import app.casino.filter.CasinoFilterKt;
import app.composables.ObreVoComposables;
import app.dialog.InfoDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StepComposeLambda implements Function2 {
  // Selects which composable this shared lambda renders.
  public final int type;
  /**
   * Always the first argument: the String title (0), Modifier (1), loaded state (2), dismiss
   * handler (3) or FilterGroupState (4).
   */
  public final Object item;
  /**
   * Holds the Step (0), support card (1), Modifier (2), DialogProperties (3) or the second handler
   * (4).
   */
  public final Object onClick;
  /**
   * The handler or content passed on: a Function1 in cases 0, 1, 2 and 4, a Function3 in case 3.
   */
  public final Ru.g_2 this$0;
  /**
   * Changed mask; every branch ORs in 1, e.g. 6 becomes 7, before updateChangedFlags.
   */
  public final int index;

  public StepComposeLambda(int index, int type, Ru.g_2 lambda, Object item, Object onClick) {
    super();
    this.type = type;
    this.index = index;
    this.this$0 = lambda;
    this.item = item;
    this.onClick = onClick;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    switch (this.type) {
      case 0: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        int i = this.index;
        i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        String item = (String) this.item;
        OfferDetails.Step onClick = (OfferDetails.Step) this.onClick;
        Function1 function1 = (Function1) this.this$0;
        OfferStepView.StepItem(item, onClick, function1, composer, i);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
        Object object = this.onClick;
        PortalSupportCard card = (PortalSupportCard) object;
        Function1 onRequest = (Function1) this.this$0;
        Modifier modifier = (Modifier) item;
        ObreVoComposables.SupportCardItem(modifier, card, onRequest, composer, i);
        return Unit.INSTANCE;
      }
      case 2: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
        Function1 onAction = (Function1) this.this$0;
        Object object = this.onClick;
        Modifier modifier = (Modifier) object;
        Object object2 = this.item;
        PromotionState.Loaded state = (PromotionState.Loaded) object2;
        // Argument order differs from field order: state comes from item, modifier from onClick,
        // handler from this$0.
        ZoneContentKt.ZoneScreen(state, modifier, onAction, composer, i);
        return Unit.INSTANCE;
      }
      case 3: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
        Object object = this.item;
        Function0 onDismiss = (Function0) object;
        Object object2 = this.onClick;
        DialogProperties properties = (DialogProperties) object2;
        Object object3 = this.this$0;
        Function3 content = (Function3) object3;
        InfoDialogKt.InfoDialogFrame(onDismiss, properties, content, composer, i);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        int i = this.index;
        i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
        FilterGroupState group = (FilterGroupState) this.item;
        Function1 function1 = (Function1) this.this$0;
        Function1 function12 = (Function1) this.onClick;
        // TagGroup receives this$0, the onSelect given to the overload, before onClick.
        CasinoFilterKt.TagGroup(group, function1, function12, composer, i);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Always builds a type 4 instance, storing onSelect in this$0 and onClick in onClick for the
   * TagGroup branch.
   */
  public StepComposeLambda(FilterGroupState item, Function1 onSelect, Function1 onClick, int index) {
    this.type = 4;
    this.item = item;
    this.this$0 = (Ru.g_2) onSelect;
    this.onClick = onClick;
    this.index = index;
  }
}
