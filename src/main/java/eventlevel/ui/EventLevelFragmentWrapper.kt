/*
 * An open, empty subclass of EventLevelFragment that other classes can extend further.
 */
package eventlevel.ui

import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment

open class EventLevelFragmentWrapper : EventLevelFragment()
