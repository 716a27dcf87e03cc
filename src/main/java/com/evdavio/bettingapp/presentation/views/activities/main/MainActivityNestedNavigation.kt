package com.evdavio.bettingapp.presentation.views.activities.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.evdavio.bettingapp.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.core.factory.Logger2 as AppLogger

/**
 * Fragments with these exact tags never update currentFragmentTag and are not logged; matching is
 * case-sensitive.
 */
private val excludedFragments = listOf(
    "AZPANEL_FRAGMENT",
    "JALVEDOR_FRAGMENT",
    "MiniJalvedorFragment",
    "TimeOutBannerFragment",
    "TimeOutBannerRoundFragment",
    "GAME_COLLECTIONS",
    "GAME_RESULTS",
)

/**
 * Class responsible for nested navigation inside MainActivity.
 */
class MainActivityNestedNavigation constructor(activity: AppCompatActivity) {

    private val supportFragmentManager: FragmentManager = activity.supportFragmentManager

    private val _currentFragmentTag = MutableStateFlow<String?>(null)
    /**
     * Observes the current fragment top tag.
     */
    val currentFragmentTag = _currentFragmentTag.asStateFlow()

    init {
        // recursive is false, so only this manager's fragments are observed, not child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStarted(fm, f)

                    // Excluded tags return early; all other fragments are logged, including those
                    // with a null tag.
                    if (excludedFragments.any { it == f.tag }.also { isExcluded ->
                            if (!isExcluded) {
                                AppLogger.log("Started fragment: ${f::class.simpleName} / ${f.tag}")
                            }
                        }) return

                    // An untagged fragment sets the current tag to null.
                    _currentFragmentTag.update { f.tag }
                }
            },
            false
        )
    }

    /**
     * Adds the new fragment to the [R.id.mainContainer], or pops back to it when [allowPopToTag] is set.
     *
     * @param fragment new fragment that will be added.
     * @param fragmentTag a [String] used to identify the fragment.
     * @param transactionName name added to [androidx.fragment.app.FragmentTransaction.addToBackStack].
     * @param allowPopToTag set to true to pop back to an already existing fragment, false otherwise.
     */
    fun navigateTo(
        fragment: Fragment,
        fragmentTag: String? = null,
        transactionName: String? = null,
        allowPopToTag: Boolean = false,
    ) {
        // Pop-back happens only when a fragment with this tag is already present; otherwise a
        // fresh replace runs.
        if (allowPopToTag && supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
            supportFragmentManager.popBackStack(fragmentTag, 0)
            return
        }
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.mainContainer, fragment, fragmentTag)
            // Each replace is recorded on the back stack, so Back undoes it.
            addToBackStack(transactionName)
        }
    }
}
