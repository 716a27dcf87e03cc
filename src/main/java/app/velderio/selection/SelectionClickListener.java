/*
 * Selects the tapped position in a selections row. It updates the row's index, syncs the selected
 * state of each child in the holder's content layout and of that child's text view, then calls the
 * row's selected action with the new index.
 */
package app.velderio.selection;

import android.view.View;
import android.widget.TextView;

import app.pelladex.rows.PellaDexSelectionsRow;

public final class SelectionClickListener implements View.OnClickListener {
    public final PellaDexSelectionsRow row;
    public final int position;
    public final SelectionListViewHolder adapter;

    public SelectionClickListener(PellaDexSelectionsRow pellaDexSelectionsRow, int i, SelectionListViewHolder selectionListViewHolder) {
        this.row = pellaDexSelectionsRow;
        this.position = i;
        this.adapter = selectionListViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tapping the position that is already selected does nothing, so the action is not sent
        // again.
        if (this.row.getSelectedIndex() != this.position) {
            this.row.setSelectedIndex(this.position);
            SelectionListViewHolder selectionListViewHolder = this.adapter;
            int childCount = selectionListViewHolder.getBinding().contentLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = selectionListViewHolder.getBinding().contentLayout.getChildAt(i);
                // Each child is expected to hold a text view under this resource id, and that
                // view's selected state is kept in step with the child's.
                TextView textView = (TextView) selectionListViewHolder.getBinding().contentLayout.getChildAt(i).findViewById(2131427781);
                boolean z = true;
                if (i != this.row.getSelectedIndex()) {
                    z = false;
                }
                // Only children whose state differs are changed. For example, moving from 0 to 2
                // deselects child 0, selects child 2 and leaves the rest alone.
                if (childAt.isSelected() != z) {
                    childAt.setSelected(z);
                    textView.setSelected(z);
                }
            }
            // The action runs after every child has been synced, so a listener sees the views
            // already updated.
            this.row.getSelectedAction().invoke(Integer.valueOf(this.row.getSelectedIndex()));
        }
    }
}
