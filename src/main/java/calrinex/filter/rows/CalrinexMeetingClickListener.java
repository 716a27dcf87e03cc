/*
 * Handles a click on a meeting's toggle in CalrinexRaceFilterSelectEventViewHolder. When the
 * toggle reads unchecked, the holder's clearSelection runs for the meeting and a freshly
 * constructed MeetingModel is posted. When it reads checked, every event of the meeting is marked
 * selected and recolored where the holder has a view for it, and the meeting itself is posted.
 * Either way, a MeetingPosition with the holder item's sport index goes on the holder's bus.
 */
package calrinex.filter.rows;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.flags.MeetingPosition;
import app.renderable2.MeetingRenderable;

import com.evdavio.apiclient.data.models.sports.calrinex.filters.EventModel;
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MeetingModel;
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.calrinex.CalrinexRaceFilterSelectEventViewHolder;

public final class CalrinexMeetingClickListener implements View.OnClickListener {
    public final MeetingModel $newFilter;
    public final ToggleButton $toggle;
    public final CalrinexRaceFilterSelectEventViewHolder this$0;

    public CalrinexMeetingClickListener(CalrinexRaceFilterSelectEventViewHolder calrinexRaceFilterSelectEventViewHolder, ToggleButton toggleButton, MeetingModel meetingModel) {
        this.this$0 = calrinexRaceFilterSelectEventViewHolder;
        this.$toggle = toggleButton;
        this.$newFilter = meetingModel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View it) {
        MeetingModel meetingModel;
        // A ToggleButton flips its checked state before the click listener runs, so this reads the
        // state after the click.
        if (!this.$toggle.isChecked()) {
            this.this$0.clearSelection(this.$newFilter);
            meetingModel = new MeetingModel();
        } else {
            for (EventModel eventModel : this.$newFilter.getEvents()) {
                eventModel.setSelected(true);
                TextView textView = this.this$0.getEventViews().get(eventModel.getEventId());
                // An event with no registered TextView is still marked selected but is not
                // recolored.
                if (textView != null) {
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(this.this$0.getContext(), 2131106862));
                }
            }
            meetingModel = this.$newFilter;
        }
        this.this$0.getBus().post(new MeetingPosition(this.this$0.getItem().getSportIdx(), meetingModel));
    }
}
