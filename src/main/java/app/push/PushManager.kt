/*
 * Contract for push setup: adding channel tags, setting the named user and starting Airship.
 */
package app.push

import com.evdavio.bettingapp.BvApplicationBase

interface PushManager {
    fun setTags(set: HashSet<String>?)
    fun setNamedUser(namedUser: String)
    fun startAirship(target: BvApplicationBase)
}
