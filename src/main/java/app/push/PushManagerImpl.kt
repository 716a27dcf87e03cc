/*
 * Implements PushManager on top of Airship. Tags go through ChannelTags, and startAirship passes
 * an AirshipAdapter of kind 0 to UAirship.h. setNamedUser removes the Prospect tag that this setup
 * adds.
 */
package app.push

import com.evdavio.bettingapp.BvApplicationBase
import com.urbanairship.UAirship
import app.core.factory.Logger2

class PushManagerImpl : PushManager {

    override fun setTags(set: HashSet<String>?) {
        ChannelTags.addTags(set)
    }

    override fun setNamedUser(namedUser: String) {
        // An empty name is ignored. The tags are written back only when Prospect was present, so
        // later calls skip the write.
        namedUser?.let { it ->
            if (it.isNotEmpty()) {
                Logger2.log.debug("setNamedUser: %s", namedUser)
                UAirship.g().p.f(namedUser)

                // Remove Prospect tag
                val tagsToAdd = LinkedHashSet(UAirship.g().h.f())
                if (tagsToAdd.contains("Prospect")) {
                    tagsToAdd.remove("Prospect")
                    UAirship.g().h.g(tagsToAdd)
                }
            }
        }
    }

    override fun startAirship(target: BvApplicationBase) {
        Logger2.log.info("Start Urban Airship")

        UAirship.h(
            target,
            AirshipAdapter(target, 0)
        )

    }
}
