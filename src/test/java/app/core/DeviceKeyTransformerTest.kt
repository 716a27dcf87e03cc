/*
 * Checks that DeviceKeyTransformer turns each user name into its own key, and that a second
 * transformer reading the same SharedPreferences file returns the same key for each user.
 */
package app.core

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class DeviceKeyTransformerTest {
    @Test
    fun eachUserKeepsOneDeviceKeyAcrossStarts() {
        val context = RuntimeEnvironment.getApplication()
        // The transformer's own file name is used, so both instances share storage.
        val preferences = context.getSharedPreferences(DeviceKeyTransformer.FILE_NAME, Context.MODE_PRIVATE)
        val first = DeviceKeyTransformer(preferences)
        val aliceKey = first.transform("alice")
        val bobKey = first.transform("bob")
        // Two users must never share a key.
        assertNotEquals(aliceKey, bobKey)
        // A later start reads the same file and must send the same key for the same user.
        val later = DeviceKeyTransformer(
            context.getSharedPreferences(DeviceKeyTransformer.FILE_NAME, Context.MODE_PRIVATE)
        )
        assertEquals(aliceKey, later.transform("alice"))
        assertEquals(bobKey, later.transform("bob"))
    }
}
