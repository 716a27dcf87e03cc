/*
 * Returns a copy of any tab with only its selected flag replaced.
 */
package app.banner.state

fun Tab.withSelected(selected: Boolean): Tab = when (this) {
    is Tab.FinalPrize -> copy(selected = selected)
    is Tab.TorsaVik -> copy(selected = selected)
    is Tab.MyCodes -> copy(selected = selected)
}
