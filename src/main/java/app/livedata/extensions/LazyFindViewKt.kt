@file:JvmName("LazyFindViewKt")

package app.livedata.extensions

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** lazyFindView's call form with the layout passed first (AmbassadorView): looked up once, on first access. */
fun <T : View> lazyFindView(view: LinearLayout, @IdRes id: Int): Lazy<T> = lazyNone { view.findViewById<T>(id) }

/** The same call form for a view holder's item view (BankingHistoryViewHolder). */
fun <T : View> lazyFindView(holder: RecyclerView.ViewHolder, @IdRes id: Int): Lazy<T> =
    lazyNone { holder.itemView.findViewById<T>(id) }
