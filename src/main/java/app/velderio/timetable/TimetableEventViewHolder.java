/*
 * Row view holder that shows a timetable entry's events in a nested four-column grid. The
 * constructor sets up the grid and an adapter that reads the holder's items list. onBindView
 * refills that list from the bound TimetableEventListItem, styles and spaces the header, toggles
 * the footer, and then notifies the adapter.
 */
package app.velderio.timetable;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavio.apiclient.data.models.timetable.TimetableEventModel;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.velderio.ui.util.helpers.FirstLastElementRowHelper;

import viewholder.BaseViewHolder;

import telronor.adapter.BaseOptionsAdapter;

import app.interactor.InteractorImpl;
import app.recycler.Renderable;
import app.rows.CashoutRowFactory;
import app.timetable.items.TimetableEventItem;
import app.timetable.items.TimetableEventListItem;

import java.util.ArrayList;

public final class TimetableEventViewHolder extends BaseViewHolder<Renderable> {
    public final BaseOptionsAdapter adapter;
    public View footer;
    public View header;
    public final FirstLastElementRowHelper rowHelper;
    /**
     * Owned by this holder and handed to the adapter, so it must be changed in place and never
     * replaced.
     */
    public final ArrayList items = new ArrayList();

    public TimetableEventViewHolder(View rootView, Bus bus) {
        super(rootView);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.event_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.adapter = new BaseOptionsAdapter(this.items, new InteractorImpl(new CashoutRowFactory(bus)));
        recyclerView.setAdapter(this.adapter);
        this.rowHelper = new FirstLastElementRowHelper(getContext());
    }

    @Override
    public final void onBindView(Renderable item) {
        TimetableEventListItem eventListItem = (TimetableEventListItem) item;
        // The header and footer are looked up again on every bind rather than once in the
        // constructor.
        this.header = this.itemView.findViewById(R.id.header);
        this.footer = this.itemView.findViewById(R.id.footer);
        this.items.clear();
        this.rowHelper.setViewBackground(this.header, eventListItem);
        this.rowHelper.applyMargins(this.header, eventListItem);
        // When the item is expanded, the footer is hidden with INVISIBLE, which keeps its space;
        // when collapsed, it is shown.
        this.footer.setVisibility(eventListItem.expanded ? View.INVISIBLE : View.VISIBLE);
        for (TimetableEventModel event : eventListItem.getEvents()) {
            this.items.add(new TimetableEventItem(eventListItem.getKey(), event));
        }
        // A single full refresh after the loop. Without it, the grid would keep drawing the
        // previous item's events.
        this.adapter.notifyDataSetChanged();
    }
}
