/*
 * Parcelable sealed state with three cases: a Success that may hold text, a query and a nested
 * result, and Idle and Empty singletons.
 */
package parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Result2 : Parcelable {
    @Parcelize
    class Success(
        val text: String? = null,
        val query: String? = null,
        val result: Result2? = null,
    ) : Result2()

    @Parcelize
    object Idle : Result2()

    @Parcelize
    object Empty : Result2()
}
