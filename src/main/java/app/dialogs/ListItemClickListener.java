/*
 * Forwards the zero-based position of a tapped list row to the dialog's selected-index flow, then
 * dismisses the dialog, so subscribers get the choice before the dialog closes.
 */
package app.dialogs;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final BaseFilterDialog dialog;

    public ListItemClickListener(BaseFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        BaseFilterDialog baseFilterDialog = this.dialog;
        baseFilterDialog.getSelectedIndexFlow().onNext(position);
        baseFilterDialog.dismiss();
    }
}
