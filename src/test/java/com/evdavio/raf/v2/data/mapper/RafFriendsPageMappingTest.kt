/*
 * Maps a Raf2FriendsPageResult to the friends-page DTO with asDto, using the greeting mapper and
 * registration date pattern from RafFlavoredDataModule. The checks cover the total count,
 * greetings built from the name parts, parsed and unparsable dates, a null friend list, and the
 * status lookup that makes the whole page fail when it meets an unknown value.
 */
package com.evdavio.raf.v2.data.mapper

import android.app.Application
import com.evdavio.apiclient.data.models.referafriend.Raf2FriendResponse
import com.evdavio.apiclient.data.models.referafriend.Raf2FriendsPageResult
import com.evdavio.raf.v2.data.di.RafFlavoredDataModule
import com.evdavio.raf.v2.data.model.ReferralStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Refer a friend (v2): the friends page the list screen shows, mapped with the program's RAF module. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RafFriendsPageMappingTest {
    /**
     * The mapper and the date pattern used in every call come from this one module instance.
     */
    private val module = RafFlavoredDataModule()

    /**
     * The total defaults to the number of friends passed in. The first test sets it to 7 while
     * passing only 2 friends, which shows that totalCount comes from the server's number and not
     * from the size of the list.
     */
    private fun map(vararg friends: Raf2FriendResponse, total: Int = friends.size) =
        Raf2FriendsPageResult(friends.toList(), total).asDto(module.greetingMapper(), module.registrationDatePattern())

    @Test
    fun friendsPageKeepsTheServerTotalAndBuildsGreetingsAndDates() {
        val page = map(
            Raf2FriendResponse("a1", "Mr", "John", "Smith", "2024-03-15 12:00:00+0000", "active"),
            // no title and a date the app cannot read: the greeting skips the blank, the date is left empty
            Raf2FriendResponse("a2", null, "Ann", " ", "15/03/2024", "EXPIRED"),
            total = 7,
        )

        assertEquals(7, page.totalCount)
        assertEquals(listOf("Mr John Smith", "Ann"), page.items.map { it.greeting })
        // The statuses "active" and "EXPIRED" map to the same enum whatever their case.
        assertEquals(listOf(ReferralStatus.ACTIVE, ReferralStatus.EXPIRED), page.items.map { it.status })
        // Only the leading day, month and year are fixed here. The message argument prints the
        // actual string if the check fails.
        assertTrue(page.items[0].registeredDate, page.items[0].registeredDate.startsWith("15 March 2024"))
        assertEquals("", page.items[1].registeredDate)
        // A null friend list maps to zero items, even though the total is 3.
        assertEquals(0, Raf2FriendsPageResult(null, 3).asDto(module.greetingMapper(), module.registrationDatePattern()).items.size)
    }

    @Test
    fun aStatusTheAppDoesNotKnowFailsTheWholePage() {
        // "pending" is not a ReferralStatus, so the mapping throws for the whole page and does not
        // just skip that friend, even though the first friend is valid.
        assertThrows(IllegalArgumentException::class.java) {
            map(
                Raf2FriendResponse("a1", "Ms", "Jo", "Lee", "2024-03-15 12:00:00+0000", "active"),
                Raf2FriendResponse("a2", "Mr", "Al", "Kay", "2024-03-15 12:00:00+0000", "pending"),
            )
        }
    }
}
