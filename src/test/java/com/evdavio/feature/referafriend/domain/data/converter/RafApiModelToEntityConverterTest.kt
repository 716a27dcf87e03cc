/*
 * Checks toRAF, which maps a hand-built RafResultApiModel plus a currency code into the
 * refer-a-friend entity. Only the title and the tracked referrals are set, so the assertions cover
 * both the status-to-badge mapping and the defaults for the sections left null.
 */
package com.evdavio.feature.referafriend.domain.data.converter

import com.evdavio.apiclient.data.models.referafriend.RafResultApiModel
import com.evdavio.apiclient.data.models.referafriend.StatementApiModel
import com.evdavio.apiclient.data.models.referafriend.TrackReferralsApiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import referral.model.FilterModel2

/**
 * Refer a friend (job 66): the launch response becomes the screen's entity. A referral's status string picks its
 * badge, matched exactly; sections the response leaves out come out empty.
 */
class RafApiModelToEntityConverterTest {

    @Test
    fun statementsTakeTheBadgeOfTheirStatusAndMissingSectionsAreEmpty() {
        val entity = RafResultApiModel(
            title = "Refer a friend",
            trackreferrals = TrackReferralsApiModel(
                statements = listOf(
                    StatementApiModel("A1", 5.0, "2026-01-02 10:00:00+0000", "PENDING"),
                    StatementApiModel("B2", 0.0, "", "COMPLETED"),
                    StatementApiModel("C3", 0.0, "", "completed"),
                )
            ),
        ).toRAF("GBP")

        val statements = entity.trackReferrals.statements
        // Matching is case-sensitive: "COMPLETED" gives COUNTED but "completed" gives
        // READY_TO_COUNT. The dated entry parses, while an empty date string leaves
        // registrationDate null.
        assertEquals(listOf(FilterModel2.LIVE, FilterModel2.COUNTED, FilterModel2.READY_TO_COUNT), statements.map { it.status })
        assertNotNull(statements[0].registrationDate)
        assertNull(statements[1].registrationDate)
        assertEquals("GBP", entity.trackReferrals.userCurrencyIso)
        assertEquals("", entity.mainCard.title)
        assertEquals(0, entity.trackReferrals.summary.numberOfReferredFriends)
        assertEquals(emptyList<Any>(), entity.faq.items)
    }
}
