/*
 * A single View.OnClickListener whose kind picks one of five click handlers, with owner and
 * payload cast differently in each branch. Kind 0 steps a selection row forward, 1 syncs a toggle
 * and posts a filter event, 2 posts navigation calls to action, 3 posts an unsettled-bets CTA, and
 * any other kind hands a cashier solution to its holder's callback. Owner and payload must match
 * the kind, or the casts throw.
 */
package app.velderio.selection;

import android.view.View;

import app.pelladex.rows.PellaDexSelectionListRow;
import app.binding6.ToggleGridBinding;
import calrinex.filter.rows.CalrinexWonTodayRow;
import app.renderable2.CalrinexWonTodayItem;
import flags.Star3FlagHolder;
import app.sport.navigation.LinksViewHolder;
import app.parcel2.CallToAction;
import app.parcel2.CallToActionHolder;
import app.cta3.BottomMenuAction;
import app.cta.CtaMapper;
import app.cashier.guide.CashierGuideOptionsAdapter;
import app.cashier.model.CashierSolution;

import com.evdavio.apiclient.data.models.navigation.NavigationItem;
import com.evdavio.core.cta.CtaModel;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsAddUnsettledViewHolder;
import com.evdavio.feature.account.ui.presentation.views.recyclerview.rows.EvtaVioSportsAddUnsettledRow;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PellaDexSelectionListRow row = (PellaDexSelectionListRow) this.owner;
                // Advances only while a next selection exists; for example, with 3 selections and
                // the index at 2, the click does nothing. The index is updated first, so the
                // label, the selected action and updateButtons all see the new value.
                if (row.getSelectedIndex() < row.selections.size() - 1) {
                    row.setSelectedIndex(row.getSelectedIndex() + 1);
                    PagerRowViewHolder viewHolder = (PagerRowViewHolder) this.payload;
                    viewHolder.getBinding().labelText.setText(row.selections.get(row.getSelectedIndex()).getTitle());
                    row.getSelectedAction().invoke(Integer.valueOf(row.getSelectedIndex()));
                    viewHolder.updateButtons(row);
                    return;
                }
                return;
            case 1:
                CalrinexWonTodayRow wonTodayRow = (CalrinexWonTodayRow) this.owner;
                CalrinexWonTodayItem wonToday = wonTodayRow.getItem();
                ToggleGridBinding viewBinding = (ToggleGridBinding) this.payload;
                // The item's checked state is copied before the event is posted, so listeners see
                // the item already updated.
                // The grid's fourth option is the 3-star filter (options 1, 5 and 6 are stars 1, 4 and 5).
                wonToday.setOption4Checked(viewBinding.option4Toggle.isChecked());
                // The event carries the toggle state read a second time, which matches what was
                // just stored on the item.
                Star3FlagHolder event = new Star3FlagHolder(viewBinding.option4Toggle.isChecked());
                wonTodayRow.getBus().post(event);
                return;
            case 2:
                LinksViewHolder linksHolder = (LinksViewHolder) this.owner;
                // A parameterless bottom-menu action is always posted first. The item's own CTA
                // follows only when getCta is non-null, so a null CTA still sends the first event.
                linksHolder.getBus().post(new CallToActionHolder(BottomMenuAction.ParameterlessBottomMenuAction.INSTANCE));
                CtaModel cta = ((NavigationItem) this.payload).getCta();
                if (cta != null) {
                    // The mapped CTA is built with null as the second argument to toCta.
                    CallToAction cta2 = CtaMapper.toCta(cta, null);
                    CallToActionHolder other2 = new CallToActionHolder(cta2);
                    linksHolder.getBus().post(other2);
                    return;
                }
                return;
            // This branch uses postSticky, unlike the plain post used by kinds 1 and 2.
            case 3:
                // The unsettled-bets row's add-to-bet-slip click posts the row's CTA (the holder's own listener).
                ((EvtaVioSportsAddUnsettledViewHolder) this.owner).getBus().postSticky(new CallToActionHolder(((EvtaVioSportsAddUnsettledRow) this.payload).getCta()));
                return;
            // Any kind other than 0 to 3, including negative kinds, ends here and passes the
            // payload to the holder's onSolutionSelected callback.
            default:
                ((CashierGuideOptionsAdapter.SolutionViewHolder) this.owner).getOnSolutionSelected().invoke((CashierSolution) this.payload);
                return;
        }
    }
}
