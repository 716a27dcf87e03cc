/*
 * Turns URI strings into presenter load calls, so presenter must be assigned before either method
 * runs. routeUri accepts only URIs that fully match one of three regexes, while routeLegacyUri
 * tests substrings in order and the first matching branch wins. Both read ids from fixed positions
 * of the URI split on "/".
 */
package app.push.velderio

import com.evdavio.commons.presentation.views.CommonView
import com.evdavio.feature.velderio.ui.presenters.sports.VelderioPresenter
import app.core.factory.Logger2

class HybridUriRouter {

    lateinit var presenter: VelderioPresenter

    fun routeUri(uri: String) {
        // matches requires the whole string to fit the pattern, so any URI that fits none of the
        // three goes to the else branch.
        val virtualsUri = uri.matches(Regex("/sports/[0-9]+/meetings\\?btagid="))
        val eventsUri = uri.matches(Regex("/sports/[0-9]+/meetings/[0-9]+/events(/)?\\?btagid="))
        val marketsUri = uri.matches(Regex("/sports/[0-9]+/meetings/[0-9]+/events/[0-9]+/markets(/)?\\?btagid="))
        when {
            virtualsUri -> {
                val splits = uri.split("/")
                // For "/sports/12/meetings?btagid=", the split is ["", "sports", "12",
                // "meetings?btagid="], so index 2 is 12.
                val sportId = splits[2].toLong()
                presenter.loadSportExpanded(false, sportId, -1)
            }
            eventsUri -> {
                val splits = uri.split("/")
                val sportId = splits[2].toLong()
                val meetingId = splits[4].toLong()
                presenter.loadEvent(sportId, meetingId, uri)
            }
            marketsUri -> {
                val splits = uri.split("/")
                val sportId = splits[2].toLong()
                val meetingId = splits[4].toLong()
                val eventId = splits[6].toLong()

                presenter.loadOutcomes(sportId, meetingId, eventId, uri)
            }
            else -> {
                Logger2.appLogger.d("Unrecognized Hybrid Uri: %s", uri)

                // Unmatched URIs are both logged and passed to the presenter as an error.
                presenter.showException(Exception("Unrecognized Hybrid Uri: $uri"))
            }
        }
    }

    fun routeLegacyUri(uri: String) {
        when {
            // Filter
            uri.contains("filter") -> presenter.loadUri(0, uri)
            // Sport 1000 and 433200 listings load the sports of sport 1000
            uri.contains("1000/meetings") || uri.contains("433200/meetings") || uri.endsWith("433200/home") -> {
                // When the presenter is detached, this branch does nothing.
                if (presenter.isAttached()) {
                    val view: CommonView? = presenter.view
                    view?.showLoading()
                    val params = HashMap<String, Any>()
                    // The sport id is 1000 even when the URI named 433200.
                    params["sport_id"] = 1000L
                    params["uri"] = uri
                    params["view_id"] = presenter.viewId
                    presenter.uriKey = uri
                    val observer = presenter.MeetingObserver(presenter.viewId, 1000L, uri, 0)
                    presenter.getMeetings.execute(observer, params)
                }
            }
            uri.matches(Regex(".+/rest/((sport/20000)|(virtuals)).*")) -> presenter.loadVirtuals(null, null, null)
            // Meetings
            uri.endsWith("/meetings") -> {
                val sportId = uri.split("/")[4].toLong()
                presenter.loadSportExpanded(false, sportId, -1)
            }
            // Events
            uri.contains("events") -> {
                val splits = uri.split("/")
                // Here the sport id sits at index 4, e.g. "/new/rest/sport/12/meeting/34/events"
                // gives 12 at index 4 and 34 at index 6; a non-numeric segment makes toLong throw.
                val sportId = splits[4].toLong()
                val meetingId = splits[6].toLong()

                presenter.loadEvent(sportId, meetingId, uri)
            }
            // Markets
            uri.endsWith("markets") ||
                    uri.contains(String.format("%s/%d/%s/", "sport", 364L, "meeting")) &&
                    uri.contains("/event/") -> {
                // && binds tighter than ||, so this needs endsWith("markets") or both
                // "sport/364/meeting/" and "/event/"; URIs containing "events" were already taken
                // above.
                val splits = uri.split("/")
                val sportId = splits[4].toLong()
                val meetingId = splits[6].toLong()
                val eventId = splits[8].toLong()

                presenter.loadOutcomes(sportId, meetingId, eventId, uri)
            }
            // Sport home or single event
            uri.endsWith("home") || uri.matches(Regex("/new/.+/sport/[0-9]+/event/[0-9]+")) -> {
                val sportId = uri.split("/")[4].toLong()
                // Only the sport id is read, so meeting and event are passed as 0.
                presenter.loadOutcomes(sportId, 0L, 0L, uri)
            }
            // Markets by uri
            uri.contains("market") || uri.contains("markets") -> presenter.loadUri(0, uri)
            // Naive routing
            else -> presenter.loadUri(0, uri)
        }
    }
}
