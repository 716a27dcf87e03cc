/*
 * Keeps a screen's row list, which its widgets update by reporting their rows shown or hidden.
 * Shown rows are queued by position and merged into components only once every widget has
 * reported, with the result handed to applyRows after each report. replaceRows resets the list and
 * count, reloads the widgets and initializes each with this manager.
 */
package app.rows3;

import com.evdavio.apiclient.data.models.widget.WidgetModel;
import com.evdavio.commons.presentation.views.widget.Widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.adapters.rows.FilterRow;
import app.adapters.rows.FilterSelectionRow;
import app.adapters.rows.MarketGroupDetailRow;
import app.adapters.rows.OutcomeCollection;
import app.belvevel.RenderableProvider;
import app.belvevel.TitledSection;
import app.core.factory.WidgetManager;
import app.horse.HorseRow;
import app.recycler.Renderable;
import content.model.ContentType;
import parcel.GameSource;

/**
 * Base class for component row managers that hold widget rows.
 */
public abstract class ComponentRowManager<K> extends BaseWidgetHolder<K> {

    /**
     * TreeMap iterates keys in ascending order, which fixes the order in which queued rows are
     * inserted.
     */
    public final TreeMap<Integer, Renderable> pendingComponents = new TreeMap();
    public final ArrayList<Renderable> components;
    /**
     * Reports since the last replaceRows; merging waits until it equals the widget count.
     */
    public int changeCount;

    public ComponentRowManager(WidgetManager widgetManager) {
        super(widgetManager);
        this.changeCount = 0;
        this.components = new ArrayList();
    }

    public final synchronized void mergePending() {
        if (this.getWidgetsFactory().getWidgets().size() == this.changeCount) {
            if (!this.pendingComponents.isEmpty()) {
                int startIndex = 0;
                // A leading MarketGroupDetailRow moves insertion to index 2, keeping the first two
                // rows ahead.
                if (!this.components.isEmpty() && (this.components.get(0) instanceof MarketGroupDetailRow)) {
                    startIndex = 2;
                }

                // Entries go in consecutively from startIndex in key order, so keys set relative
                // order, not exact indexes; e.g. keys 3 and 7 after a detail row land at 2 and 3,
                // and entries past the end are appended.
                Iterator<Map.Entry<Integer, Renderable>> iterator = this.pendingComponents.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<Integer, Renderable> entry = iterator.next();
                    if (startIndex >= this.components.size()) {
                        this.components.add(entry.getValue());
                    } else {
                        this.components.add(startIndex, entry.getValue());
                    }

                    ++startIndex;
                    iterator.remove();
                }
            }
        }

        // Runs whether or not a merge happened, so the subclass sees the list after every report.
        this.applyRows(this.components);
    }

    @Override
    public final void onHideComponent(Renderable component, int position) {
        // Counted before any check, so null or empty components still count toward the widget
        // total.
        ++this.changeCount;
        if (component != null && (!(component instanceof RenderableProvider) || !((RenderableProvider) component).getRenderables().isEmpty())) {
            int moveOffset = 0;

            for (Iterator widgetIterator = this.getWidgetsFactory().getWidgets().iterator(); widgetIterator.hasNext(); ) {
                Widget widget = (Widget) widgetIterator.next();
                // Later widgets are renumbered consecutively from the hidden position, and a
                // widget at -1 is left alone; e.g. hiding at 2 with widgets at 3 and 5 moves them
                // to 2 and 3.
                if (widget.widgetRowPosition() != -1 && widget.widgetRowPosition() > position) {
                    widget.changeWidgetRowPosition(position + moveOffset);
                    ++moveOffset;
                }
            }
        }

        this.components.remove(component);
        this.mergePending();
    }

    @Override
    public final void onShowComponent(Renderable component, int position) {
        // With a leading MarketGroupDetailRow whose selected type is RENDERABLE, the component is
        // neither queued nor removed, but the merge still runs, so rows that other widgets queued
        // are merged once the last widget reports.
        ++this.changeCount;
        if (!this.components.isEmpty()
                && this.components.get(0) instanceof MarketGroupDetailRow) {
            OutcomeCollection collection = (MarketGroupDetailRow) this.components.get(0);
            ContentType type = collection.getSelectionAt(collection.selectedIndex).getType();
            if (!ContentType.RENDERABLE.equals(type)) {
                this.components.remove(component);
                this.pendingComponents.put(position, component);
                this.mergePending();
            } else {
                this.mergePending();
            }
        } else {
            this.components.remove(component);
            // A TitledSection is offset by the first filter or horse row: index plus 1 past a
            // filter row, index before a HorseRow; e.g. a FilterRow at index 1 turns position 0
            // into 2.
            if (component instanceof TitledSection && !this.components.isEmpty()) {
                for (int index = 0; index < this.components.size(); ++index) {
                    Renderable row = this.components.get(index);
                    if (row instanceof FilterRow
                            || row instanceof FilterSelectionRow) {
                        position += index + 1;
                        break;
                    }

                    if (row instanceof HorseRow) {
                        position += index;
                        break;
                    }
                }
            }

            // A row already queued at the same position is replaced.
            this.pendingComponents.put(position, component);
            this.mergePending();
        }

    }

    public final void replaceRows(ArrayList<Renderable> newRows, ArrayList<WidgetModel> newWidgets) {
        WidgetManager manager = this.getWidgetsFactory();
        // With an equal widget count nothing is reloaded and the current list is re-applied.
        if (manager.getWidgets().size() == newWidgets.size()) {
            this.applyRows(this.components);
        } else {
            this.components.clear();
            this.components.addAll(newRows);
            // Reset before loadWidgets so reports from the new widgets count from zero.
            this.changeCount = 0;
            manager.loadWidgets(newWidgets, GameSource.EVENT_LEVEL, Collections.emptyList());
            Iterator widgetsIterator = this.getWidgetsFactory().getWidgets().iterator();

            while (widgetsIterator.hasNext()) {
                Widget widget = (Widget) widgetsIterator.next();
                widget.initialize(this);
            }

        }
    }

    public abstract void applyRows(ArrayList<Renderable> components);
}
