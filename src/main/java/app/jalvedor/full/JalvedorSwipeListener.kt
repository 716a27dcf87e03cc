/*
 * Subclasses OnSwipeListener unchanged, adding only a reference to the full jalvedor fragment.
 */
package app.jalvedor.full

import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.utils.OnSwipeListener

public class JalvedorSwipeListener(@JvmField val fragment: FullJalvedorFragment) : OnSwipeListener()
