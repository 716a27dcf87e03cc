/*
 * Hosts one safer-gambling portal card inside a toolbar layout. onCreate reads the card name and
 * page title from intent extras and shows the title with an up arrow. On first creation only, it
 * maps the card to a fragment and adds that fragment to the content frame. A feature flag chooses
 * between two time-out fragments, and any card without its own branch gets a generic fragment. The
 * toolbar's up arrow goes through normal back handling.
 */
package com.evdavio.feature.obrevo.ui.activities

import android.os.Bundle
import android.view.MenuItem
import app.vallavex.LeakWatchedActivity
import app.vallavex.LeakWatchedFragment
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.obrevo.R
import com.evdavio.feature.obrevo.ui.views.fragments.AccountClosureFragment
import com.evdavio.feature.obrevo.ui.views.fragments.AllowanceQuestionnaireFragment
import com.evdavio.feature.obrevo.ui.views.fragments.CancelWithdrawalFragment
import com.evdavio.feature.obrevo.ui.views.fragments.DepositLimitsFragment
import com.evdavio.feature.obrevo.ui.views.fragments.GamblingSupportFragment
import com.evdavio.feature.obrevo.ui.views.fragments.GenericCardFragment
import com.evdavio.feature.obrevo.ui.views.fragments.KeepTrackOfTimeFragment
import com.evdavio.feature.obrevo.ui.views.fragments.ProblemCheckListFragment
import com.evdavio.feature.obrevo.ui.views.fragments.ProductRestrictionFragment
import com.evdavio.feature.obrevo.ui.views.fragments.RealityCheckFragment
import com.evdavio.feature.obrevo.ui.views.fragments.SelfExclusionFragment
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikFragment
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutComposeFragment
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutFragment
import com.evdavio.feature.obrevo.ui.views.fragments.UnderAgeFragment
import com.evdavio.rdl.RDLConfirmationService

class PortalCardActivity : LeakWatchedActivity() {

    /**
     * The shared flag instance is fetched once per activity and read only when the time-out card
     * is chosen.
     */
    val featureFlag: FeatureFlag = FeatureFlag.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_portal_card)
        setSupportActionBar(findViewById(R.id.toolbar))

        // Missing extras fall back to empty strings, so the lookup and the title never receive
        // null.
        val cardName = intent.getStringExtra("EXTRA_SG_PORTAL_CARD_NAME") ?: ""
        val pageTitle = intent.getStringExtra("EXTRA_SG_PORTAL_PAGE_TITLE") ?: ""

        supportActionBar?.title = pageTitle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the earlier fragment itself. Adding
        // another one here would stack a duplicate in the content frame.
        if (savedInstanceState == null) {
            val fragment: LeakWatchedFragment = when (SaferGamblingCard.findByNameOrCta(cardName)) {
                // The daily and weekly deposit limit cards create the same fragment with no
                // arguments.
                SaferGamblingCard.DAILY_DEPOSIT_LIMIT -> DepositLimitsFragment.newInstance()
                SaferGamblingCard.WEEKLY_DEPOSIT_LIMIT -> DepositLimitsFragment.newInstance()
                SaferGamblingCard.REALITY_CHECK_WINDOW -> RealityCheckFragment.newInstance()
                SaferGamblingCard.PRODUCT_RESTRICTION -> ProductRestrictionFragment.newInstance()

                SaferGamblingCard.PLACE_TIME_OUT -> {
                    // With the flag on, the Compose time-out fragment is used; otherwise the older
                    // view-based one is shown.
                    if (featureFlag.isEnabled(
                            "AD_8874_CONVERT_TIMEOUT_FRAGMENT_TO_COMPOSE"
                        )
                    ) {
                        TimeOutComposeFragment.newInstance()
                    } else {
                        TimeOutFragment.newInstance()
                    }
                }
                SaferGamblingCard.PROBLEM_CHECK_LIST -> ProblemCheckListFragment.newInstance()
                SaferGamblingCard.PLACE_SELF_EXCLUSION -> SelfExclusionFragment.newInstance()
                // Permanent self-exclusion reuses the self-exclusion fragment, passing true.
                SaferGamblingCard.PLACE_PERMANENT_SELF_EXCLUSION -> SelfExclusionFragment.newInstance(
                    true
                )

                SaferGamblingCard.GAMBLING_SUPPORT -> GamblingSupportFragment.newInstance()
                SaferGamblingCard.CANCEL_WITHDRAWAL -> CancelWithdrawalFragment.newInstance()
                // Loss limits and stake limits share one fragment class and differ only in the
                // factory method called.
                SaferGamblingCard.DAILY_LOSS_LIMITS -> StakeAndObbeVikFragment.newObbeVikInstance()
                SaferGamblingCard.DAILY_STAKE_LIMITS -> StakeAndObbeVikFragment.newStakeLimitsInstance()
                SaferGamblingCard.KEEP_TRACK_OF_TIME -> KeepTrackOfTimeFragment.newInstance()
                SaferGamblingCard.UNDERAGE -> UnderAgeFragment.newInstance()
                SaferGamblingCard.BUDGET_LIMIT -> AllowanceQuestionnaireFragment.newInstance()

                SaferGamblingCard.PLACE_ACCOUNT_CLOSURE -> {
                    AccountClosureFragment.newInstance()
                }
                else -> GenericCardFragment.newInstance()
            }
            supportFragmentManager.beginTransaction().apply {
                add(R.id.contentFrame, fragment, null)
                commit()
            }
        }

        // This runs on every creation, including recreation, unlike the fragment setup above.
        RDLConfirmationService.attach(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow behaves like the Back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
