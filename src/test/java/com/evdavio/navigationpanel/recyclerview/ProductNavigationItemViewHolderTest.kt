/*
 * Each test builds a product row through ProductNavigationViewHolderFactory, binds a
 * BadgedTitleItem and then inspects the inflated views and the events a click leaves on a
 * recording bus. The bus writes every post and postSticky call into one list in the order they
 * arrive, so the assertions check both which actions are sent and their order. JUnit makes a new
 * instance of the class for each test, so the list starts empty every time. The second test binds
 * one holder twice, which checks that a new bind replaces the first one's badges and icon.
 */
package com.evdavio.navigationpanel.recyclerview

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cta3.BottomMenuAction
import app.cta3.ProductPageAction
import app.parcel2.CallToActionHolder
import app.sport.navigation.BadgedTitleItem
import app.sport.navigation.ProductNavigationViewHolderFactory
import com.evdavio.bettingapp.R
import com.evdavio.core.bus.Bus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A product row of the navigation panel (the drawer MainActivity hosts), made as SportsRowFactory makes it: its
 * title, icon and badges, and what a tap posts on the bus (the menu closes, then the row's own CTA).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductNavigationItemViewHolderTest {
    /**
     * Receives every event the row sends. Its order is the order of sending, so a test can require
     * the menu-close action to come before the row's CTA.
     */
    private val posted = mutableListOf<Any?>()
    /**
     * Only records events. The register, unregister and sticky-removal calls do nothing, and
     * isRegistered always answers false, so no subscriber is ever reached.
     */
    private val bus = object : Bus {
        override fun post(event: Any?) { posted.add(event) }
        override fun postSticky(event: Any?) { posted.add(event) }
        override fun isRegistered(subscriber: Any) = false
        override fun register(subscriber: Any) = Unit
        override fun unregister(subscriber: Any) = Unit
        override fun registerSticky(subscriber: Any) = Unit
        override fun removeStickyEvent(event: Any) = Unit
        override fun clear() = Unit
    }

    /**
     * Creates the holder through the factory with the recording bus, so a click lands in posted.
     * The FrameLayout only serves as a parent for inflation. Both tests pass the second bind
     * argument as an empty list.
     */
    private fun bound(item: BadgedTitleItem): ProductNavigationItemViewHolder {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = ProductNavigationViewHolderFactory(R.layout.item_view_product_navigation, bus)
            .onCreateViewHolder(parent, R.layout.item_view_product_navigation)
        holder.bind(item, mutableListOf())
        return holder
    }

    @Test
    fun rowShowsItsTitleIconAndBadgesAndATapPostsItsCta() {
        val casino = bound(BadgedTitleItem("Casino", R.drawable.casino, ProductPageAction.NavigateToProductPage("casino"),
            listOf("new", "hot")))
        val view = casino.itemView
        assertEquals("Casino", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.image).visibility)
        // Only the "new" badge is swapped for the app's own text.
        val tags = view.findViewById<LinearLayout>(R.id.tags_container)
        // Badge views are read by child index, so the order of the item's tags is kept: "new"
        // becomes the tag_new string and "hot" shows as given.
        assertEquals(listOf(view.resources.getString(R.string.tag_new), "hot"),
            (0 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() })

        view.performClick()
        // A single click yields two events, each a CallToActionHolder: the menu close first and
        // then the row's NavigateToProductPage("casino"). The cast would throw if anything else
        // had been posted.
        assertEquals(listOf(BottomMenuAction.ParameterlessBottomMenuAction, ProductPageAction.NavigateToProductPage("casino")),
            posted.map { (it as CallToActionHolder).callToAction })
    }

    @Test
    fun rebindingClearsOldBadgesAndARowWithoutIconOrCtaOnlyClosesTheMenu() {
        val holder = bound(BadgedTitleItem("Casino", R.drawable.casino, null, listOf("new")))
        // Rebinds the same holder with icon id 0, no CTA and no tags. The next checks show that
        // the old "new" badge view is gone and the image is hidden.
        holder.bind(BadgedTitleItem("Poker", 0, null, emptyList()), mutableListOf())
        val view = holder.itemView
        assertEquals(0, view.findViewById<LinearLayout>(R.id.tags_container).childCount)
        assertEquals(View.GONE, view.findViewById<ImageView>(R.id.image).visibility)
        view.performClick()
        // When the CTA is null, the only event is the menu close.
        assertEquals(listOf(BottomMenuAction.ParameterlessBottomMenuAction), posted.map { (it as CallToActionHolder).callToAction })
    }
}
