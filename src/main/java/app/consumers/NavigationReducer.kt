/*
 * Works out the next navigation state from the current one and an incoming action; the presenter's
 * scan uses it as the accumulator. AddedSports replaces the whole list. ExpandedSport marks a row
 * expanded and inserts its child rows after it. CollapsedSport marks a row collapsed and removes a
 * given number of rows after it. A NavigationSecondLevelState action returns the current state
 * unchanged.
 */
package app.consumers

import app.sport.navigation.SportNavigationRow

internal class NavigationReducer : (NavigationState, NavigationState) -> NavigationState {

    override fun invoke(state: NavigationState, action: NavigationState): NavigationState {
        // The when has no else branch, so these four cases must cover every subtype of the sealed
        // NavigationState.
        return when (action) {
            is AddedSports -> {
                // Throws ClassCastException if the current state is not a
                // NavigationSecondLevelState.
                val secondLevelState = state as NavigationSecondLevelState
                secondLevelState.copy(sports = action.items)
            }

            is NavigationSecondLevelState -> {
                state
            }

            is ExpandedSport -> {
                val currentState = state as NavigationSecondLevelState
                // Casts each row it checks to SportNavigationRow. If no title matches, the result
                // is -1 and the indexing below throws.
                val index =
                    currentState.sports.indexOfFirst { (it as SportNavigationRow).title == action.expandedSport }
                val updatedList = currentState.sports.toMutableList()
                val currentItem = updatedList[index]
                updatedList[index] = SportNavigationRow.copyWithExpanded(
                    currentItem as SportNavigationRow,
                    true
                )
                // Children go directly after the expanded row: expanding A in [A, B] with [x, y]
                // gives [A(expanded), x, y, B].
                updatedList.addAll(index + 1, action.items)
                NavigationSecondLevelState(sports = updatedList)

            }

            is CollapsedSport -> {
                val currentState = state as NavigationSecondLevelState
                val index =
                    currentState.sports.indexOfFirst { (it as SportNavigationRow).title == action.collapsedSport }
                val updatedList = currentState.sports.toMutableList()
                val currentItem = updatedList[index]
                updatedList[index] = SportNavigationRow.copyWithExpanded(
                    currentItem as SportNavigationRow,
                    false
                )
                // Removes the next itemsToRemove rows: collapsing A in [A, x, y, B] with 2 gives
                // [A, B]. A count past the end of the list throws.
                updatedList.subList(index + 1, index + 1 + action.itemsToRemove).clear()
                NavigationSecondLevelState(sports = updatedList)
            }

        }
    }
}
