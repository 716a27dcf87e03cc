/*
 * Makes the leaderboard toggles behave as a single choice and reports each new selection to the
 * row.
 */
package app.pelladex.ui2

import android.view.View
import android.widget.ToggleButton
import androidx.core.view.children
import renderables.LeaderBoardRenderable

class ToggleClickListener(
        private val fixtures: LeaderBoardRenderable,
        private val index: Int,
        private val onSelected: ToggleListViewHolder,
        private val toggleButton: ToggleButton,
    ) : View.OnClickListener {
        /**
         * ToggleButton flips its state before onClick runs. A newly picked button is therefore
         * checked and triggers selectedAction, while a tap on the already selected button has just
         * unchecked it and is turned back on.
         */
        override fun onClick(v: View?) {
            if (fixtures.selectedIndex != index) {
                fixtures.selectedIndex = index

                // Every other card's toggle is unchecked, so only the tapped one can stay on.
                onSelected.binding.worldcupLeaderBoardSelector.children
                    .filterIndexed(SameIndexPredicate(index))
                    .forEach { it.findViewById<ToggleButton>(R.id.toggleButton).isChecked = false }


                if (toggleButton.isChecked) {
                    fixtures.selectedAction(index)
                }
            } else {
                toggleButton.isChecked = true
            }
        }
    }
