/*
 * Re-runs one of three composables with the Composer passed to invoke, picked by type:
 * EnhancedBetContent for 0, FilterBar for 1, and SortingHeader for any other value, which runs
 * after the switch rather than in a case. The generic fields item, onClick and this$0 change
 * meaning with type, so callers must pass them where each branch casts them back. The stored index
 * serves as the changed mask.
 */
package app.offers.compose;

import app.ui.offers.OfferFilterComposables;

import app.raf.referrals.ReferralListKt;

import offers2.OfferEnhancedOutcome;

import app.referral.FriendsListState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferListComposable implements Function2 {
  // Selects which composable this shared lambda renders.
  public final int type;
  /**
   * A Modifier for types 0 and 1, the FriendsListState otherwise.
   */
  public final Object item;
  /**
   * The outcome for type 0, the filter list for 1, the sort handler otherwise.
   */
  public final Object onClick;
  public final Ru.g_2 this$0;
  /**
   * Changed mask; each path ORs in 1, e.g. 2 becomes 3, before updateChangedFlags.
   */
  public final int index;

  public OfferListComposable(int index, int type, Ru.g_2 lambda, Object item, Object onClick) {
    super();
    this.type = type;
    this.index = index;
    this.this$0 = lambda;
    this.item = item;
    this.onClick = onClick;
  }

  @Override
  public Object invoke(Object rawComposer, Object rawChanged) {
    Composer composer = (Composer) rawComposer;
    switch (this.type) {
      case 0: {
        ((Integer) rawChanged).getClass();
        int changed = index;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Object itemValue = this.item;
        Object clickValue = this.onClick;
        Function0 onBetClick = (Function0) this.this$0;
        OfferEnhancedOutcome offerEnhancedOutcome = (OfferEnhancedOutcome) clickValue;
        Modifier modifier = (Modifier) itemValue;
        EnhancedBetOfferComposablesKt.EnhancedBetContent(modifier, offerEnhancedOutcome, onBetClick, composer, flags);
        return Unit.INSTANCE;
      }
      case 1: {
        ((Integer) rawChanged).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
        Object itemValue = this.item;
        Object clickValue = this.onClick;
        Function1 onSelect = (Function1) this.this$0;
        List list = (List) clickValue;
        Modifier modifier = (Modifier) itemValue;
        OfferFilterComposables.FilterBar(flags, composer, modifier, list, onSelect);
        return Unit.INSTANCE;
      }
      // Unmatched types leave the switch and fall through to the SortingHeader call below.
      default:
        break;
    }
    ((Integer) rawChanged).intValue();
    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1);
    Object itemValue = this.item;
    Object clickValue = this.onClick;
    Function0 onToggle = (Function0) this.this$0;
    Function1 onSort = (Function1) clickValue;
    FriendsListState friendsListState = (FriendsListState) itemValue;
    ReferralListKt.SortingHeader(friendsListState, onSort, onToggle, composer, flags);
    return Unit.INSTANCE;
  }
}
