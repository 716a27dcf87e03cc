/*
 * Holds an insertion-ordered map of content sections, a selected index and an expanded flag, and
 * reads a section's order, the section itself, its title, or all sections' renderables by
 * position. Position i means the i-th value in the map's insertion order. Each indexed lookup
 * first copies every value into a new array or list, so one lookup costs time linear in the map
 * size.
 */
package app.adapters.rows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.recycler.Renderable;

import content.model.ContentSection;

public abstract class OutcomeCollection implements Renderable {
    public final long id;
    public final LinkedHashMap groups;
    public int selectedIndex;
    public boolean expanded;

    public OutcomeCollection(long j, LinkedHashMap linkedHashMap, int i) {
        this.id = j;
        this.groups = linkedHashMap;
        this.selectedIndex = i;
    }

    /**
     * Like getSelectionAt and getNameAt, an index at or past the size returns a default (0 here)
     * instead of throwing, but a negative index still throws.
     */
    public final Integer getValueAt(int i) {
        LinkedHashMap linkedHashMap = this.groups;
        if (i >= linkedHashMap.size()) {
            return 0;
        }
        return ((ContentSection[]) linkedHashMap.values().toArray(new ContentSection[0]))[i].order;
    }

    public final ContentSection getSelectionAt(int i) {
        LinkedHashMap linkedHashMap = this.groups;
        if (i >= linkedHashMap.size()) {
            return new ContentSection();
        }
        return new ArrayList<ContentSection>(linkedHashMap.values()).get(i);
    }

    public final ArrayList getAllSelections() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.groups.values().iterator();
        while (it.hasNext()) {
            arrayList.addAll(((ContentSection) it.next()).renderables);
        }
        return arrayList;
    }

    public final String getNameAt(int i) {
        LinkedHashMap linkedHashMap = this.groups;
        if (i >= linkedHashMap.size()) {
            return "";
        }
        return ((ContentSection[]) linkedHashMap.values().toArray(new ContentSection[0]))[i].title;
    }
}
