package com.evdavio.apiclient.data.models.inplay.eventlevel

import org.junit.Assert.assertNotEquals
import org.junit.Test

class EventLevelModelTest {
    /** Two events alike in their own fields but with different event ids are different events. */
    @Test
    fun eventsWithDifferentIdsDiffer() {
        assertNotEquals(EventLevelModel().apply { eventId = 1 }, EventLevelModel().apply { eventId = 2 })
    }
}
