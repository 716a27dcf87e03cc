package app.vallavex

import androidx.fragment.app.i_2

abstract class LeakWatchedSupportFragment : androidx.fragment.app.i_2() {

  /**
   * This only forwards to the superclass, so subclass overrides must still call super.
   */
  override fun onDestroyView() {
    super.onDestroyView()
  }

}
