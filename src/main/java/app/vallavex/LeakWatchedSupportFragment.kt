/*
 * An abstract base dialog fragment whose onDestroyView only calls through to the superclass.
 */
package app.vallavex

import androidx.fragment.app.DialogFragment

abstract class LeakWatchedSupportFragment : androidx.fragment.app.DialogFragment() {

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
