package app.callbacks9

import android.content.Context
import android.content.Intent
import com.evdavio.feature.mytransactions.ui.presentation.activities.MyTransactionsActivity

/** Opens the transactions screen from the application context. */
class MyTransactionsNavigation(private val context: Context) {
    fun openMyTransactions() {
        context.startActivity(
            Intent(context, MyTransactionsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
