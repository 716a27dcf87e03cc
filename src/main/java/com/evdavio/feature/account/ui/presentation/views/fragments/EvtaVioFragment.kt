/*
 * Hosts a two-tab bet history screen where a sports and a casino radio button swap
 * EvtaVioSportsPlaceholderFragment or EvtaVioCasinoFragment into fragment_container. onViewCreated
 * loads the key-value store from AppComponent, installs the tab listeners and hides the tab group
 * unless both feature flags are on. It then checks one button to pick the starting tab. Checking a
 * button replaces the fragment and unchecks the other, whose listener then only dims it, so the
 * two buttons act as a pair.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.account.ui.R
import com.evdavio.feature.account.ui.databinding.FragmentEvtaVioBinding
import com.evdavio.feature.flags.FeatureFlag
import app.di10.AppComponent
import app.livedata.extensions.lazyNone
import app.livedata.extensions.setMargins
import app.di15.ComponentRegistry
import app.storage2.KeyValueStore

/**
 * Full alpha marks the checked tab; the unchecked one is drawn with SECTION_DISABLED_ALPHA.
 */
private const val SECTION_ENABLED_ALPHA = 1f

private const val SECTION_DISABLED_ALPHA = 0.6f

class EvtaVioFragment : BindingFragment<FragmentEvtaVioBinding>(FragmentEvtaVioBinding::inflate) {
    /**
     * SharedPreferences from the AppComponent *
     */
    private lateinit var sharedPreferences: KeyValueStore

    /**
     * Fragments for Sports = EvtaVioSportsPlaceholderFragment and Casino = EvtaVioCasinoFragment *
     */
    private var evtaVioSportsPlaceholderFragment: EvtaVioSportsPlaceholderFragment = EvtaVioSportsPlaceholderFragment()
    /**
     * Created lazily on the first casino selection and reused on every later switch, while
     * openRecentTab may replace the sports fragment.
     */
    private val evtaVioCasinoFragment: EvtaVioCasinoFragment by lazyNone { EvtaVioCasinoFragment() }

    @SuppressLint("ResourceAsColor")
    private fun RadioButton.initTabListeners() {
        // Unchecking the other button here fires that button's listener with isChecked false,
        // which dims it, while this button is set to full alpha.
        setOnCheckedChangeListener { buttonView, isChecked ->
            when {
                isChecked -> {
                    when (buttonView.id) {
                        binding.accountRadioButtonCasino.id -> {
                            with(binding) {
                                onNavSelected(evtaVioCasinoFragment)
                                accountRadioButtonSports.isChecked = false
                            }
                        }

                        binding.accountRadioButtonSports.id -> {
                            with(binding) {
                                onNavSelected(evtaVioSportsPlaceholderFragment)
                                accountRadioButtonCasino.isChecked = false
                            }
                        }
                    }

                    buttonView.alpha = SECTION_ENABLED_ALPHA
                }

                else -> {
                    buttonView.alpha = SECTION_DISABLED_ALPHA
                }
            }
        }
    }

    /**
     * Runs only from onViewCreated, so flag changes while the view lives don't update the layout.
     */
    private fun initViewForDisabledCasinoOrSportsConfiguration() {
        // The tab group is shown only when both casino and velderio are enabled. Otherwise the
        // container gets a top margin instead.
        val casinoEnabled = FeatureFlag.instance.isEnabled("AD_8985_CASINO")

        val casinoSportsEnabled = casinoEnabled && FeatureFlag.instance.isEnabled("AD_8985_VELDERIO")

        if (!casinoSportsEnabled) {
            binding.fragmentContainer.setMargins(top = resources.getDimensionPixelSize(R.dimen._6dp))
        }

        binding.accountEvtaVioRadioGroup.isVisible = casinoSportsEnabled
    }

    /**
     * Example: casino on, velderio off and an empty section give true through isCasinoOnlyEnabled;
     * with casino off, the result is false whatever the section or stored tag.
     */
    private fun isCasinoTab(openSection: String): Boolean {
        val casinoEnabled = FeatureFlag.instance.isEnabled("AD_8985_CASINO")

        val isCasinoOnlyEnabled = casinoEnabled && !FeatureFlag.instance.isEnabled("AD_8985_VELDERIO")

        val isCachedPagerInCasino = sharedPreferences.getStringOrEmpty("ACCOUNT_MY_BETS_FRAGMENT") == EvtaVioCasinoFragment.FRAGMENT_TAG

        // When casino is enabled, any one condition selects casino, so a stored casino tag wins
        // over a requested sports section.
        return casinoEnabled && (openSection == "CASINO" || isCasinoOnlyEnabled || isCachedPagerInCasino)
    }

    /**
     * Does nothing and returns null when fragmentManager is null; commit schedules the replace
     * rather than running it at once.
     */
    private fun onNavSelected(selectedFragment: Fragment) =
        fragmentManager?.beginTransaction()?.replace(R.id.fragment_container, selectedFragment)?.commit()

    private fun openRecentTab() {
        // A missing SECTION_TAB argument becomes an empty string, which never equals "CASINO".
        val openSection = arguments?.getString(SECTION_TAB) ?: ""

        if (isCasinoTab(openSection)) {
            binding.accountRadioButtonCasino.isChecked = true
        } else {
            // The sports fragment is rebuilt with the section before its button is checked, so the
            // listener commits this new instance.
            evtaVioSportsPlaceholderFragment = EvtaVioSportsPlaceholderFragment.newInstance(openSection)
            binding.accountRadioButtonSports.isChecked = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The store must be set before openRecentTab, because isCasinoTab reads the cached tag
        // from it.
        val component = ComponentRegistry.getComponent(AppComponent::class.java)
        sharedPreferences = component.localStorage()

        // Listeners are installed before openRecentTab, since its first check is what commits the
        // starting fragment and sets the alphas.
        binding.accountRadioButtonSports.initTabListeners()
        binding.accountRadioButtonCasino.initTabListeners()

        initViewForDisabledCasinoOrSportsConfiguration()

        openRecentTab()
    }

    companion object {
        const val SECTION_TAB = "SECTION_TAB"
    }
}
