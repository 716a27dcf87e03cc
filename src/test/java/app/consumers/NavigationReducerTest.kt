/*
 * Calls NavigationReducer directly as a function of state and action, with rows built by the row
 * helper. One test loads three sports with AddedSports, expands Tennis with two child rows and
 * collapses it again with the child count. The other checks that an action which is itself a state
 * leaves the input state as it is. titles casts each result to NavigationSecondLevelState and
 * reads the row titles in order.
 */
package app.consumers

import app.recycler.TextContent
import app.sport.navigation.SportNavigationRow
import com.evdavio.apiclient.data.models.navigation.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Left drawer A-Z (job 5), second level: expanding a sport shows its children right under it, collapsing removes
 * them again, as NavigationSecondLevelPresenter folds the actions with NavigationReducer.
 */
class NavigationReducerTest {
    private val reducer = NavigationReducer()

    /**
     * Builds a collapsed sports row with the given title and children; the other arguments are
     * fixed.
     */
    private fun row(title: String, children: List<NavigationItem> = emptyList()) =
        SportNavigationRow("sports", title, null, children, false, null, null)

    /**
     * Fails with a ClassCastException if the reducer returns any other state type.
     */
    private fun titles(state: NavigationState) = (state as NavigationSecondLevelState).sports.map { (it as SportNavigationRow).title }

    @Test
    fun expandInsertsChildrenUnderTheSportAndCollapseTakesThemOut() {
        val children = listOf(NavigationItem(label = "ATP"), NavigationItem(label = "WTA"))
        val loaded = reducer(NavigationSecondLevelState(emptyList()),
            AddedSports(listOf(row("Football"), row("Tennis", children), row("Horse Racing"))))
        assertEquals(listOf("Football", "Tennis", "Horse Racing"), titles(loaded))

        // Child rows are built from the children's labels, ATP and WTA.
        val childRows: List<TextContent> = children.map { row(it.label) }
        val expanded = reducer(loaded, ExpandedSport("Tennis", childRows))
        // Children are inserted right after the expanded sport, at indexes 2 and 3.
        assertEquals(listOf("Football", "Tennis", "ATP", "WTA", "Horse Racing"), titles(expanded))
        val tennis = (expanded as NavigationSecondLevelState).sports[1] as SportNavigationRow
        assertTrue(tennis.expanded)
        // The row's text follows its state, so the list sees the toggled row as changed.
        assertEquals("Tennistrue", tennis.getText())

        // Collapse is told how many rows to take out, here 2, and those after Tennis go.
        val collapsed = reducer(expanded, CollapsedSport("Tennis", children.size))
        assertEquals(listOf("Football", "Tennis", "Horse Racing"), titles(collapsed))
        // Collapsing also resets the sport row's expanded flag.
        assertFalse(((collapsed as NavigationSecondLevelState).sports[1] as SportNavigationRow).expanded)
    }

    @Test
    fun aPlainStateAsActionLeavesTheListAsItIs() {
        val state = NavigationSecondLevelState(listOf(row("Football")))
        // assertSame requires the very same instance, not an equal copy.
        assertSame(state, reducer(state, NavigationSecondLevelState(emptyList())))
    }
}
