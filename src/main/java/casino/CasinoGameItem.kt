/*
 * Value object for one casino game: id, title, launch location and tracking, with the component
 * fixed to the lobby. Equality and hashing include all five properties, so two items that differ
 * only in tracking count as different.
 */
package casino

import parcel.CasinoComponent
import app.cta3.GameLaunchTracking

class CasinoGameItem(
    id: Long,
    title: String,
    launchLocation: String,
    val tracking: GameLaunchTracking
) {
    val id: Long = id
    val title: String = title
    val launchLocation: String = launchLocation

    // Game items built here always belong to the casino lobby
    val component: CasinoComponent = CasinoComponent.CASINO_LOBBY

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoGameItem) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.component != other.component) return false
        if (this.launchLocation != other.launchLocation) return false
        if (this.tracking != other.tracking) return false
        return true
    }

    /**
     * Folds the five properties in the same order that equals compares them, multiplying by 31 at
     * each step. Long.hashCode folds the id's high and low 32 bits together.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + component.hashCode()
        result = 31 * result + launchLocation.hashCode()
        result = 31 * result + tracking.hashCode()
        return result
    }

    override fun toString(): String {
        return "CasinoGameItem(id=" + id + ", title=" + title + ", component=" + component + ", launchLocation=" + launchLocation + ", tracking=" + tracking + ")"
    }
}
