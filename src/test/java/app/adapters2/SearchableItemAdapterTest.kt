/*
 * Exercises SearchableItemAdapter over two nationality models: one row's view and item id, then
 * its Filter. The Filter works asynchronously and reports through a listener, so filter() runs the
 * main looper until the listener fires or five seconds pass. The adapter is a field, so each test
 * starts with a new, unfiltered adapter.
 */
package app.adapters2

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.account.signup.RegistrationNationalityModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchableItemAdapterTest {
    private val items = listOf(RegistrationNationalityModel(7, "British"), RegistrationNationalityModel(9, "Irish"))
    private val adapter = SearchableItemAdapter(RuntimeEnvironment.getApplication(), items)

    @Test
    fun rowInflatedFromTheAppLayoutShowsTheDescription() {
        // A null convertView makes the adapter inflate a new row. Position 1 is "Irish".
        val row = adapter.getView(1, null, FrameLayout(RuntimeEnvironment.getApplication()))
        assertEquals("Irish", row.findViewById<TextView>(android.R.id.text1).text.toString())
        // The item id is the model's own id, 9, not the position 1.
        assertEquals(9L, adapter.getItemId(1))
    }

    @Test
    fun filteringKeepsTheItemsWhoseNameHoldsTheTextAndNullRestoresAll() {
        filter("Brit")
        // Only "British" contains "Brit".
        assertEquals(listOf("British"), (0 until adapter.count).map { adapter.getItem(it).description })
        // A null constraint brings back both items.
        filter(null)
        assertEquals(2, adapter.count)
    }

    /**
     * done is set by the filter listener. The loop advances the main looper in 10 ms steps, and
     * the five-second limit lets the assertions fail instead of hanging.
     */
    private fun filter(text: String?) {
        var done = false
        adapter.filter.filter(text) { done = true }
        val end = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
    }
}
