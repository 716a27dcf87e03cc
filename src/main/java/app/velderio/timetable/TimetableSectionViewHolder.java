/*
 * Row view holder that lists a timetable item's sections in a nested horizontal list. The adapter
 * reads the holder's items list. onBindView clears that list, rebuilds it from the bound
 * TimetableSectionListItem with each entry tagged by the item's sections id, and notifies the
 * adapter; it hides the list when the sections are null.
 */
package app.velderio.timetable;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdavio.apiclient.data.models.timetable.TimetableSectionModel;
import com.evdavio.core.bus.Bus;

import viewholder.BaseViewHolder;

import telronor.adapter.BaseOptionsAdapter;

import app.interactor.InteractorImpl;
import app.recycler.Renderable;
import app.rows.CashoutRowFactory;
import app.timetable.items.TimetableSectionItem;
import app.timetable.items.TimetableSectionListItem;

import java.util.ArrayList;
import java.util.List;

public final class TimetableSectionViewHolder extends BaseViewHolder<Renderable> {
    public final BaseOptionsAdapter adapter;
    public final ArrayList items = new ArrayList();
    public final RecyclerView recyclerView;

    public TimetableSectionViewHolder(View rootView, Bus bus) {
        super(rootView);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.section_recycler_view);
        this.recyclerView = recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = new BaseOptionsAdapter(this.items, new InteractorImpl(new CashoutRowFactory(bus)));
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onBindView(Renderable item) {
        TimetableSectionListItem sectionListItem = (TimetableSectionListItem) item;
        // Cleared before the null check, so an item with null sections leaves the adapter empty
        // instead of showing the previous item's sections.
        this.items.clear();
        List<TimetableSectionModel> sections = sectionListItem.getSections();
        // Only null hides the list; an empty list stays VISIBLE with no children. GONE also gives
        // up the list's space in the row.
        if (sections == null) {
            this.recyclerView.setVisibility(View.GONE);
            // Still notifies the adapter, so it drops the rows cleared above.
            this.adapter.notifyDataSetChanged();
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            for (TimetableSectionModel section : sections) {
                this.items.add(new TimetableSectionItem(sectionListItem.getSectionsId(), section));
            }
            this.adapter.notifyDataSetChanged();
        }
    }
}
