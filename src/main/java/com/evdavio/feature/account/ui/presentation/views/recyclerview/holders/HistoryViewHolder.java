/*
 * Shared base for the history row holders. It looks up the common views: body, day of month and
 * week, title, summary, status and expand arrow. It also provides helpers that subclasses call:
 * odds text, a font span from the first space, and showBody and hideBody, which swap the arrow
 * icon. onBindView does nothing here; subclasses call super and then fill the views.
 */
package com.evdavio.feature.account.ui.presentation.views.recyclerview.holders;

import app.recycler.Renderable;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.evdavio.apiclient.data.models.account.StatementOutcomePriceModel;
import com.evdavio.feature.mibetra.domain.MibeTra;

import viewholder.BaseViewHolder;
import app.core.factory.Logger2;
import span.DrawableSpan;
import colors.ColorResolver;

public class HistoryViewHolder<T extends Renderable> extends BaseViewHolder<T> {

    /**
     * Matched against the first result string with String equality, so case and spacing must agree
     * exactly with the data.
     */
    static final String WON = "Won";
    static final String LOST = "Lost";
    static final String VOID = "Void";
    static final String PLACED = "Placed";
    static final String CASHED_OUT = "Cashed out";
    static final String NOT_DECIDED = "Not decided";
    /**
     * Package-private so subclasses in this package can set these texts directly.
     */
    final TextView historyTitle;
    final TextView historyDayOfMonth;
    final TextView historyDayOfWeek;
    final TextView historySummary;
    final TextView historyGeneralStatus;
    private final View historyBody;
    private final ImageView historyExpandedIcon;

    public HistoryViewHolder(final View itemView) {
        super(itemView);
        historyBody = itemView.findViewById(R.id.betHistory_row_body);
        historyDayOfMonth = itemView.findViewById(R.id.betHistory_row_bethistory_betDate_day);
        historyDayOfWeek = itemView.findViewById(R.id.betHistory_row_bethistory_betDate_week);
        historyTitle = itemView.findViewById(R.id.betHistory_row_betTitle);
        historySummary = itemView.findViewById(R.id.betHistory_row_betSummary);
        historyExpandedIcon = itemView.findViewById(R.id.betHistory_expanded_icon);
        historyGeneralStatus = itemView.findViewById(R.id.betHistory_row_betStatus);
    }

    private String getOddValue(StatementOutcomePriceModel price) {
        return MibeTra.formatDisplayValue(price.getDecimal(), price.getFormatted());
    }

    /**
     * Any exception, including a null price, yields an empty string instead of a partial label.
     */
    public String getOdds(StatementOutcomePriceModel price) {
        try {

            return getContext().getString(R.string.myaccount_betdetailpage_betOdds) + " " + getOddValue(price);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The span flags are 0. A string with no space gives indexOf -1, setSpan rejects the negative
     * start, and the catch returns an empty SpannableString. A null input also lands in the catch.
     * For "Odds 2.5", the span starts at index 4 and includes the space.
     */
    public SpannableString getStringHighlighted(String stringStriked) {
        try {
            SpannableString s = new SpannableString(stringStriked);
            DrawableSpan sb =
                    new DrawableSpan(
                            ResourcesCompat.getFont(
                                    getContext(),
                                    2131296257)
                    );

            // the font span covers everything from the first space to the end
            int indexOfBreakLine = stringStriked.indexOf(' ');
            s.setSpan(sb,
                    indexOfBreakLine,
                    stringStriked.length(),
                    0);
            return s;
        } catch (Exception e) {
            Logger2.instance.error(e, "Cannot get string highlighted");
            return new SpannableString("");
        }
    }

    /**
     * Hides the body and shows the down arrow; showBody below is its mirror and shows the up
     * arrow.
     */
    public void hideBody() {
        historyBody.setVisibility(View.GONE);
        historyExpandedIcon.setImageDrawable(ColorResolver.resolveDrawable(getContext(), R.drawable.ic_keyboard_arrow_down_24px));
    }

    @Override
    public void onBindView(T item) {

    }

    public void showBody() {
        historyBody.setVisibility(View.VISIBLE);
        historyExpandedIcon.setImageDrawable(ColorResolver.resolveDrawable(getContext(), R.drawable.ic_keyboard_arrow_up_24px));
    }

}
