/*
 * Stores the spinner's selected self-exclusion cause on the fragment's presenter and then
 * recomputes whether submit is enabled.
 */
package app.binding4

import android.view.View
import android.widget.AdapterView
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment

class SelfExclusionCauseSelectedListener(
    private val fragment: SelfExclusionFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment.presenter) {
            // The position is shifted by one: position 0 gives index -1 and so a null cause, and
            // position 3 picks cause 2.
            this.selectedCause = selfExclusionData?.selfExclusion?.source?.causes?.getOrNull(position - 1)
            updateSubmitEnabled()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
