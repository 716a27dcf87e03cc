/*
 * Builds the main activity's view binding by inflating the main_activity layout and looking up
 * each required view by ID, failing at the first missing one. Views under content_root go into a
 * ProgressListBinding and views under error_icon into a ComposeViewBinding. Both are then wrapped,
 * with the root and jalvedor_container, into the returned binding.
 */
package com.evdavio.bettingapp.presentation.views.activities

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.evdavio.bettingapp.R
import com.evdavio.bottombar.ui.BottomBarView
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.feature.account.ui.presentation.verification.TimeElapseLayout
import androidx.viewbinding.ViewBindings
import app.binding6.ProgressListBinding
import app.binding3.ComposeViewBinding
import app.binding3.CoordinatorViewBinding as MainActivityBinding

/** Inflates the [MainActivityBinding] of [MainActivity]. */
internal object MainActivityBindingInflater : (LayoutInflater) -> MainActivityBinding {

    override fun invoke(inflater: LayoutInflater): MainActivityBinding {
        // A null root with attachToRoot false leaves the tree detached, so the caller must attach
        // it, and the root's XML layout params are not resolved against a parent.
        val view = inflater.inflate(R.layout.main_activity, null, false)
        // The lookups below search only this subtree, so an ID found elsewhere in the layout but
        // not under content_root still throws.
        val content = view.requireView<View>(R.id.content_root)
        val error = content.requireView<Button>(R.id.done)
        val loadingContainer = content.requireView<LinearLayoutCompat>(R.id.loading_container)
        // Required but not kept by the binding.
        content.requireView<LinearLayoutCompat>(R.id.error_container)
        val noContent = content.requireView<TextView>(R.id.no_content)
        val progress = content.requireView<RecyclerView>(R.id.progress_list)
        val done = content.requireView<View>(R.id.done0)
        val moved = content.requireView<RecyclerView>(R.id.moved)
        val done1 = content.requireView<View>(R.id.done1)
        val done2 = content.requireView<TextView>(R.id.done2)
        val done3 = content.requireView<TextView>(R.id.done3)
        val done4 = content.requireView<ProgressBar>(R.id.done4)
        val partial = content.requireView<TextView>(R.id.partial)
        val indeterminate = content.requireView<TextView>(R.id.indeterminate)
        val closeButton = content.requireView<Button>(R.id.close_button)
        // Like the error_container lookup, this only checks that the view is present and keeps
        // nothing.
        content.requireView<FrameLayout>(R.id.link)
        // content is passed both as the ConstraintLayout root and as its own field; the cast
        // throws ClassCastException if content_root is another layout type.
        val progressList =
            ProgressListBinding(
                content as ConstraintLayout,
                error,
                content,
                loadingContainer,
                noContent,
                progress,
                done,
                moved,
                done1,
                done2,
                done3,
                done4,
                partial,
                indeterminate,
                closeButton,
            )
        // Required but not kept by the binding.
        view.requireView<BottomBarView>(R.id.content)
        // Looked up across the whole tree, not a subtree, and kept as iconSpecs in the returned
        // binding.
        val iconSpecs = view.requireView<FrameLayout>(R.id.jalvedor_container)
        view.requireView<DrawerLayout>(R.id.drawer_layout)
        view.requireView<FragmentContainerView>(R.id.mainContainer)
        view.requireView<FrameLayout>(R.id.az_panel_container)
        view.requireView<FrameLayout>(R.id.bottomSheet)
        view.requireView<RelativeLayout>(R.id.input_styles)
        view.requireView<FrameLayout>(R.id.fragmentContainerMask)
        // The header lookups below search only inside error_icon, and only nav is kept from them.
        val errorIcon = view.requireView<View>(R.id.error_icon)
        errorIcon.requireView<ImageView>(R.id.accountArrow)
        errorIcon.requireView<TimeElapseLayout>(R.id.account_verification_banner)
        errorIcon.requireView<LinearLayout>(R.id.header_container)
        errorIcon.requireView<MainTabsView>(R.id.mainActivityTabs)
        val nav = errorIcon.requireView<ComposeView>(R.id.nav)
        errorIcon.requireView<FragmentContainerView>(R.id.toolbar_container)
        errorIcon.requireView<Toolbar>(R.id.toolbar)
        val main =
            ComposeViewBinding(
                errorIcon as RelativeLayout,
                nav,
            )
        view.requireView<ProgressBar>(R.id.progress_bar)
        // The root must be a CoordinatorLayout or the cast throws; the binding's arguments are
        // positional.
        return MainActivityBinding(
            view as CoordinatorLayout,
            progressList,
            iconSpecs,
            main,
        )
    }

    /**
     * findChildViewById searches this view's descendants, and the reified cast checks the type. A
     * wrong type throws ClassCastException, while an absent ID throws NullPointerException naming
     * the resource: a layout without progress_bar fails with that ID's full resource name.
     */
    private inline fun <reified T : View> View.requireView(id: Int): T =
        ViewBindings.findChildViewById<View>(this, id) as T?
            ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(id)}"
            )
}
