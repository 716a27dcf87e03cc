package app.push

import android.app.Application
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Push notifications (job 72), the tagging that decides which pushes a device gets, through ChannelTags on the
 * push SDK's channel (its stand-in keeps the tags): new tags are merged into the channel's, never replace them,
 * and an empty or missing set changes nothing. PushManagerImpl, which also calls it, needs the application class
 * that does not compile yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ChannelTagsTest {

    @Test
    fun tagsAreMergedIntoTheChannelsAndAnEmptySetChangesNothing() {
        UAirship.h(RuntimeEnvironment.getApplication(), null)
        val channel = UAirship.g().h
        channel.g(setOf("Prospect"))

        ChannelTags.addTags(hashSetOf("sports", "casino"))
        assertEquals(setOf("Prospect", "sports", "casino"), channel.f())

        ChannelTags.addTags(hashSetOf())
        ChannelTags.addTags(null)
        assertEquals(setOf("Prospect", "sports", "casino"), channel.f())
    }
}
