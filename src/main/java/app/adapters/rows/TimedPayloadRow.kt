/*
 * Builds a row from a payload model, reading its fields once at construction and deriving three
 * numbers from esports uris; title, lastUpdated, enabled and sportId stay mutable.
 */
package app.adapters.rows

import app.push.velderio.LongTriple
import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel

class TimedPayloadRow(payload: PayloadContainerModel, val live: Boolean, val started: Boolean) : Renderable {
    override val renderableId: Int
        get() = 2131624895

    val subtitle = payload.subtitle
    val uri = payload.uri
    var title: String = ""
    val firstPart: Long
    val secondPart: Long
    val thirdPart: Long
    val sportDescription = payload.sportDescription
    val auxiliaryImageUri = payload.auxiliaryImageUri
    var lastUpdated: Long = 0

    val visible: Boolean = true
    var enabled: Boolean = true
    var sportId: Long = 0

    val virtualEsport: Boolean = payload.isVirtualEsport

    init {
        title = payload.title
        // For a uri containing esports, the segments at indexes 4, 6 and 8 after splitting on /
        // become the parts, so /a/b/esports/12/x/34/y/56 gives 12, 34 and 56. Other uris give
        // zeros, and a too-short or non-numeric esports uri throws.
        val longTriple = if (uri.contains("esports")) {
            LongTriple(uri.split("/")[4].toLong(), uri.split("/")[6].toLong(), uri.split("/")[8].toLong())
        } else {
            LongTriple(0L, 0L, 0L)
        }
        firstPart = longTriple.first
        secondPart = longTriple.second
        thirdPart = longTriple.third
    }
}
