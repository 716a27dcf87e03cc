/*
 * Extends BannersView with a callback that takes a shown-or-hidden flag.
 */
package casino3

import app.banners4.BannersView

interface ToggleCallback : BannersView {
  fun onToggle(shown: Boolean)
}
