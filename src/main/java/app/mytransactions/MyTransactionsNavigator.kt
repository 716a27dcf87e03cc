/*
 * Starts the transactions activity from the application context, on top of a cleared stack.
 */
package app.mytransactions

import android.content.Context
import android.content.Intent
import app.callbacks9.MyTransactionsNavigation
import com.evdavio.core.bus.Bus
import com.evdavio.feature.mytransactions.ui.presentation.activities.MyTransactionsActivity

class MyTransactionsNavigator(
    private val appContext: Context
) : MyTransactionsNavigation {
    val bus = Bus.getInstance()

    override fun openMyTransactions() {
        val intent = Intent(appContext, MyTransactionsActivity::class.java)
        // If the activity already exists in the task, activities above it are finished rather than
        // stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Required because the context is not an Activity; Android rejects startActivity from such
        // a context without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }
}
