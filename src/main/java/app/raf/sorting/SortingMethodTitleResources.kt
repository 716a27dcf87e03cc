/*
 * Maps each SortingMethod value to the string resource id used as its sort title.
 */
package app.raf.sorting

import androidx.annotation.StringRes
import com.evdavio.raf.v2.data.model.SortingMethod

@StringRes
fun SortingMethod.getSortingTitleRes() = when (this) {
    SortingMethod.RECENT -> R.string.friends_sort_by_Recently
    SortingMethod.TOP_FRIENDS -> R.string.friends_sort_by_Top_Friends
}
