/*
 * An abstract base fragment whose no-argument constructor passes layout 0, meaning no content
 * layout, and whose onDestroyView only calls super.
 */
package app.vallavex

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class LeakWatchedFragment : Fragment {

  constructor() : this(0)

  constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
