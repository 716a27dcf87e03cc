/*
 * Drives SortingDialogFragment inside a Robolectric FragmentActivity and checks both the rows it
 * lists and the SortingChoice it leaves as a sticky event on the default bus. Each test opens the
 * dialog through open, which shows it, drains the main looper and fills the list, so the adapter
 * and item clicks can be used directly. Results are read back from the bus, so sticky state is
 * cleared before every test.
 */
package com.evdavio.bettingapp.presentation.views.dialogs

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bus3.EventBusWrapper
import app.velderio.model.SortingChoice
import com.evdavio.bettingapp.R
import com.evdavio.feature.velderio.domain.data.models.SortingDimension
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sorting choice of a sports list (opened by NavigationManager): an accumulator list offers competition, time
 * and popularity, a single list only time and popularity; the row tapped is posted on the bus and the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SortingDialogFragmentTest {

    @Before
    fun setUp() = EventBusWrapper.getDefaultBus().removeAllStickyEvents()

    /**
     * Returns the shown dialog with its ListView; the dialog is always created with TIME as the
     * current dimension.
     */
    private fun open(isAccumulator: Boolean): Pair<SortingDialogFragment, ListView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SortingDialogFragment.newInstance(isAccumulator, SortingDimension.TIME)
        dialog.show(activity.supportFragmentManager, null)
        // show only commits the fragment transaction; idling the main looper runs it, so
        // requireView has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<ListView>(R.id.listView)
        // Lays out the adapter's rows so performItemClick finds a child view at the given
        // position.
        shadowOf(list).populateItems()
        return dialog to list
    }

    /**
     * Builds each row through the adapter's getView and reads its text, so this relies on every
     * row being a TextView.
     */
    private fun rows(list: ListView) = (0 until list.adapter.count).map {
        (list.adapter.getView(it, null, list) as TextView).text.toString()
    }

    @Test
    fun theTappedRowIsPostedAndTheDialogCloses() {
        val (dialog, list) = open(isAccumulator = true)
        val context = list.context
        assertEquals(listOf(R.string.sorting_dimension_name_competition, R.string.sorting_dimension_name_time,
            R.string.sorting_dimension_name_popularity).map { context.getString(it) }, rows(list))

        // Position 2 in the accumulator list is popularity: competition is 0, time is 1.
        shadowOf(list).performItemClick(2)
        shadowOf(Looper.getMainLooper()).idle()

        val choice = EventBusWrapper.getDefaultBus().getStickyEvent(SortingChoice::class.java)
        assertEquals(SortingDimension.POPULARITY, choice.sortingDimension)
        // The dialog was opened with TIME; choosing popularity still gives ascending true.
        assertTrue(choice.ascending)
        // Either state counts as closed, since after idling the removal may still be under way or
        // already finished.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }

    @Test
    fun aSingleListOffersNoCompetitionSorting() {
        val (_, list) = open(isAccumulator = false)
        // With no competition row, position 0 of the single list is time.
        shadowOf(list).performItemClick(0)

        assertEquals(2, list.adapter.count)
        assertEquals(SortingDimension.TIME, EventBusWrapper.getDefaultBus().getStickyEvent(SortingChoice::class.java).sortingDimension)
    }
}
