/*
 * Filter test that passes every position except the stored index.
 */
package app.pelladex.ui2

import android.view.View

class SameIndexPredicate(
        private val index: Int
    ) : (Int, View) -> Boolean {
        override fun invoke(p1: Int, p2: View) = index != p1
    }
