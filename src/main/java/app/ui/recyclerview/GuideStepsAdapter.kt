/*
 * ViewPager2 fragment adapter that shows one guide page per help step and builds each page from
 * that step's title, text and image URL.
 */
package app.ui.recyclerview

import androidx.fragment.app.Fragment

import com.evdavio.feature.cashier.ui.views.fragments.GuideFragment

import androidx.viewpager2.adapter.FragmentStateAdapter as BaseFragmentStateAdapter

import app.cashier.model.HelpStep

class GuideStepsAdapter(fragment: Fragment, val steps: List<HelpStep>) : BaseFragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): Fragment {
        val step = steps[position]
        // A missing title becomes an empty string.
        return GuideFragment.newInstance(title = step.title ?: "", desc = step.text, imageUrl = step.imageUrl)
    }
}
