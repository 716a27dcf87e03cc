/*
 * Checks two parts of the safer-gambling card model: how findByNameOrCta picks a card from a name,
 * and whether an ObreVoCard call to action comes back equal after a write to and read from an
 * Android Parcel.
 */
package com.evdavio.core.navigation.model.enums

import android.os.Parcel
import com.evdavio.core.navigation.model.SaferGamblingCta
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/**
 * The portal's card names and the ObreVo sections pick the card that PortalCardActivity opens, and a card CTA
 * survives the parcel that carries it between screens.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class SaferGamblingCardTest {

    @Test
    fun findByNameOrCtaMatchesNamesAndIdsAndFallsBackToGenericCard() {
        // Lookup is not tied to the constant's spelling or case: "timeout" is expected to give
        // PLACE_TIME_OUT, and both lowercase and uppercase names are accepted.
        assertEquals(SaferGamblingCard.PLACE_TIME_OUT, SaferGamblingCard.findByNameOrCta("timeout"))
        assertEquals(SaferGamblingCard.PROBLEM_CHECK_LIST, SaferGamblingCard.findByNameOrCta("problem_check_list"))
        assertEquals(SaferGamblingCard.DAILY_LOSS_LIMITS, SaferGamblingCard.findByNameOrCta("DAILY_LOSS_LIMITS"))
        assertEquals(SaferGamblingCard.AllowanceQuestionnaire, SaferGamblingCard.findByNameOrCta("allowance_questionnaire"))
        // An unknown name gives GenericCard, not null or an exception.
        assertEquals(SaferGamblingCard.GenericCard, SaferGamblingCard.findByNameOrCta("no_such_card"))
    }

    @Test
    fun cardCtaSurvivesItsParcel() {
        val cta = SaferGamblingCta.ObreVoCard(SaferGamblingCard.StakeLimits, "Stake limits", true)
        val parcel = Parcel.obtain()
        cta.writeToParcel(parcel, 0)
        // The parcel's position is rewound to zero so that createFromParcel reads from the first
        // written value and not from the end of the data.
        parcel.setDataPosition(0)
        // Passes only if the type's equals treats the copy read back as equal to the original.
        assertEquals(cta, SaferGamblingCta.ObreVoCard.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
