/*
 * Handles a click on one event row of a meeting in the race filter held by
 * CalrinexRaceFilterSelectEventViewHolder. It first checks whether every event of the meeting is
 * selected. If so, the holder's clearSelection runs for the meeting and the clicked event is
 * marked selected; otherwise the clicked event's selection toggles. The event text is recolored to
 * match the new state, and a MeetingPosition with the holder item's sport index and a meeting
 * model is posted on the holder's bus.
 */
package calrinex.filter.rows;

import android.view.View;
import android.widget.TextView;

import app.flags.MeetingPosition;
import app.renderable2.MeetingRenderable;

import com.evdavio.apiclient.data.models.sports.calrinex.filters.EventModel;
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MeetingModel;
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.calrinex.CalrinexRaceFilterSelectEventViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class CalrinexEventClickListener implements View.OnClickListener {
    public final EventModel $event;
    public final TextView $eventText;
    public final MeetingModel $newFilter;
    public final CalrinexRaceFilterSelectEventViewHolder this$0;

    public CalrinexEventClickListener(CalrinexRaceFilterSelectEventViewHolder calrinexRaceFilterSelectEventViewHolder, MeetingModel meetingModel, EventModel eventModel, TextView textView) {
        this.this$0 = calrinexRaceFilterSelectEventViewHolder;
        this.$newFilter = meetingModel;
        this.$event = eventModel;
        this.$eventText = textView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View it) {
        CalrinexRaceFilterSelectEventViewHolder holder = this.this$0;
        MeetingModel meetingModel = this.$newFilter;
        // true when every event of the meeting is already selected (or there are none)
        Iterator<EventModel> iterator = meetingModel.getEvents().iterator();
        boolean allSelected;
        while (true) {
            if (!iterator.hasNext()) {
                allSelected = true;
                break;
            }
            if (!iterator.next().isSelected()) {
                allSelected = false;
                break;
            }
        }
        EventModel eventModel = this.$event;
        TextView eventText = this.$eventText;
        // When every event is selected, a click narrows the selection to the clicked one. For
        // example, with A and B both selected, clicking B runs clearSelection on the meeting and
        // then reselects B. The meeting posted is the same object, with its event list not
        // replaced here.
        if (allSelected) {
            holder.clearSelection(meetingModel);
            eventModel.setSelected(true);
            if (eventModel.isSelected()) {
                eventText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.getContext(), 2131106862));
            } else {
                eventText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.getContext(), 2131107557));
            }
        } else {
            // Not all events are selected, so a click simply flips the state of the clicked event.
            eventModel.setSelected(!eventModel.isSelected());
            if (eventModel.isSelected()) {
                eventText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.getContext(), 2131106862));
            } else {
                eventText.setTextColor(androidx.core.content.ContextCompat.getColor(holder.getContext(), 2131107557));
            }
            // Deselecting posts a freshly constructed MeetingModel instead of the meeting.
            // Selecting overwrites the shared meeting's event list with a one-element list, e.g.
            // clicking unselected B in a meeting of A, B and C leaves it holding only [B].
            if (!eventModel.isSelected()) {
                meetingModel = new MeetingModel();
            } else {
                ArrayList<EventModel> list = new ArrayList<>();
                list.add(eventModel);
                meetingModel.setEvents(list);
            }
        }
        // A post is made on every click, from either branch.
        holder.getBus().post(new MeetingPosition(holder.getItem().getSportIdx(), meetingModel));
    }
}
