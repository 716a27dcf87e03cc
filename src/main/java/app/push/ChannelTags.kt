/*
 * Merges the given tags into the channel's current tag set; a null or empty set leads to no
 * Airship call at all.
 */
package app.push

import com.urbanairship.UAirship

class ChannelTags {
    companion object {
        @JvmStatic
        fun addTags(tagsToAdd: HashSet<String>?) {
            if (!tagsToAdd.isNullOrEmpty()) {
                val newTags = LinkedHashSet(UAirship.g().h.f())
                newTags.addAll(tagsToAdd)
                UAirship.g().h.g(newTags)
            }
        }
    }
}
