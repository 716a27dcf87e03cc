/*
 * Builds the time-out screen's binding from fragment_timeout, including a nested
 * TimeoutInfoTableBinding for the info table. invoke inflates the layout without attaching, adds
 * it to parent only when requested, then resolves every required view by ID, throwing a
 * NullPointerException that names the missing resource. The table's cells are searched inside
 * timeout_info_content rather than the whole root and are bundled into their own binding before
 * the outer binding is built. TimeOutFragment passes INFLATER to BindingFragment and reads the
 * views through the resulting fields.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdavio.feature.obrevo.ui.databinding.FragmentTimeoutBinding
import app.binding2.TimeoutInfoTableBinding

class TimeOutBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTimeoutBinding {
    companion object {
        /**
         * Stateless shared instance handed to TimeOutFragment's BindingFragment constructor.
         */
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTimeoutBinding = TimeOutBindingInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentTimeoutBinding {
        // false keeps the inflater from attaching; parent, if non-null, only supplies the root's
        // layout params.
        val rootView = inflater.inflate(
            com.evdavio.feature.obrevo.ui.R.layout.fragment_timeout,
            parent,
            false
        )

        // Requires parent to be non-null when attachToParent is true, otherwise !! throws.
        // Attaching precedes the lookups, so a later missing-view failure leaves rootView already
        // added to parent.
        if (attachToParent) {
            parent!!.addView(rootView)
        }

        val id = com.evdavio.feature.obrevo.ui.R.id.contact_us
        val FragmentContainerView = rootView.findViewById<androidx.fragment.app.FragmentContainerView>(id)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        val id0 = com.evdavio.feature.obrevo.ui.R.id.content
        // content is the ScrollView whose visibility the fragment ties to hasOptions.
        val ScrollView = rootView.findViewById<android.widget.ScrollView>(id0)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id0)}")

        val id1 = com.evdavio.feature.obrevo.ui.R.id.timeout_info_content
        // Looked up as a plain View so it can serve both as the search root for the table cells
        // below and, cast later, as the TableLayout root of the nested binding.
        val tableLayoutView = rootView.findViewById<android.view.View>(id1)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id1)}")

        val id2 = com.evdavio.feature.obrevo.ui.R.id.reset_at
        // This and the following cell lookups search only the timeout_info_content subtree, so
        // these IDs must sit inside that view; the same ID placed elsewhere in the layout would
        // not be found and would throw.
        val timeoutInfoResetAt = tableLayoutView.findViewById<android.widget.TextView>(id2)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${tableLayoutView.resources.getResourceName(id2)}")

        val id3 = com.evdavio.feature.obrevo.ui.R.id.start_at
        val timeoutInfoStartAt = tableLayoutView.findViewById<android.widget.TextView>(id3)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${tableLayoutView.resources.getResourceName(id3)}")

        val id4 = com.evdavio.feature.obrevo.ui.R.id.end_at
        val timeoutInfoEndAt = tableLayoutView.findViewById<android.widget.TextView>(id4)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${tableLayoutView.resources.getResourceName(id4)}")

        val id5 = com.evdavio.feature.obrevo.ui.R.id.duration
        val timeoutInfoDuration = tableLayoutView.findViewById<android.widget.TextView>(id5)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${tableLayoutView.resources.getResourceName(id5)}")

        val id6 = com.evdavio.feature.obrevo.ui.R.id.period
        val timeoutInfoPeriod = tableLayoutView.findViewById<android.widget.TextView>(id6)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${tableLayoutView.resources.getResourceName(id6)}")

        val id7 = com.evdavio.feature.obrevo.ui.R.id.max_stake
        val timeoutInfoMaxStake = tableLayoutView.findViewById<android.widget.TextView>(id7)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${tableLayoutView.resources.getResourceName(id7)}")

        val id8 = com.evdavio.feature.obrevo.ui.R.id.max_return
        // The max_return view is stored as timeoutInfoMaxLoss and passed in the seventh cell slot;
        // the fragment reads it as timeoutInfoContent.maxReturn.
        val timeoutInfoMaxLoss = tableLayoutView.findViewById<android.widget.TextView>(id8)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${tableLayoutView.resources.getResourceName(id8)}")

        val id9 = com.evdavio.feature.obrevo.ui.R.id.periodic_limit
        val timeoutInfoPeriodicLimit = tableLayoutView.findViewById<android.widget.TextView>(id9)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${tableLayoutView.resources.getResourceName(id9)}")

        // The cast makes TableLayout the required type of timeout_info_content; the eight cells
        // follow in constructor order reset, start, end, duration, period, max stake, max_return,
        // periodic limit.
        val TimeoutInfoContent = TimeoutInfoTableBinding(
            tableLayoutView as android.widget.TableLayout,
            timeoutInfoResetAt,
            timeoutInfoStartAt,
            timeoutInfoEndAt,
            timeoutInfoDuration,
            timeoutInfoPeriod,
            timeoutInfoMaxStake,
            timeoutInfoMaxLoss,
            timeoutInfoPeriodicLimit,
        )

        val id11 = com.evdavio.feature.obrevo.ui.R.id.title_text
        // title_text becomes the binding's titleText field, which the fragment fills from
        // periodLabel.
        val textView = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(id11)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id11)}")

        // Required in the layout, but not kept in the binding
        val id12 = com.evdavio.feature.obrevo.ui.R.id.separator
        rootView.findViewById<android.widget.FrameLayout>(id12)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id12)}")

        val id13 = com.evdavio.feature.obrevo.ui.R.id.form
        // The form container; the fragment toggles its visibility from isUpdating.
        val cardCard = rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(id13)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id13)}")

        val id14 = com.evdavio.feature.obrevo.ui.R.id.how_it_works_view
        // Custom view from the shared commons module; the fragment passes the view model's message
        // to its setContent.
        val HowDoesItWorkView = rootView.findViewById<com.evdavio.commons.presentation.views.custom.HowDoesItWorkView>(id14)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id14)}")

        val id15 = com.evdavio.feature.obrevo.ui.R.id.input_layout_password
        // Custom text input layout from this feature; the fragment sets its visibility, view
        // state, hint and error through it.
        val NoErrorBackgroundTextInputLayout = rootView.findViewById<com.evdavio.feature.obrevo.ui.views.custom.NoErrorBackgroundTextInputLayout>(id15)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id15)}")

        val id16 = com.evdavio.feature.obrevo.ui.R.id.options
        // Star projection: the scroller's item type is not needed to build the binding, and the
        // fragment only sets options, an item decoration and a selection listener on it.
        val HorizontalScroller = rootView.findViewById<com.evdavio.components.horizontalScrollable.HorizontalScroller<*>>(id16)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id16)}")

        val id17 = com.evdavio.feature.obrevo.ui.R.id.password
        val textInputEditText = rootView.findViewById<com.google.android.material.textfield.TextInputEditText>(id17)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id17)}")

        val id18 = com.evdavio.feature.obrevo.ui.R.id.progress
        // Progress indicator whose visibility the fragment ties to saving.
        val progressBar = rootView.findViewById<android.widget.ProgressBar>(id18)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id18)}")

        val id19 = com.evdavio.feature.obrevo.ui.R.id.request_button
        // request_button opens the confirmation dialog from the fragment; its view state follows
        // isEditable and its text follows infoText.
        val requestButton = rootView.findViewById<androidx.appcompat.widget.AppCompatButton>(id19)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id19)}")

        val id20 = com.evdavio.feature.obrevo.ui.R.id.separator_top
        // The three separators are kept as plain Views, so any view class in the layout satisfies
        // them.
        val separatorTop = rootView.findViewById<android.view.View>(id20)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id20)}")

        val id21 = com.evdavio.feature.obrevo.ui.R.id.separator_middle
        val separatorMiddle = rootView.findViewById<android.view.View>(id21)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id21)}")

        val id22 = com.evdavio.feature.obrevo.ui.R.id.separator_bottom
        val separatorBottom = rootView.findViewById<android.view.View>(id22)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id22)}")

        val id23 = com.evdavio.feature.obrevo.ui.R.id.shimmer_view
        // Shimmer placeholder whose visibility the fragment ties to loading.
        val ShimmerFrameLayout = rootView.findViewById<com.facebook.shimmer.ShimmerFrameLayout>(id23)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id23)}")

        // Required in the layout, but not kept in the binding
        val id24 = com.evdavio.feature.obrevo.ui.R.id.timeout_help_dialog_container
        rootView.findViewById<androidx.fragment.app.FragmentContainerView>(id24)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id24)}")

        val id25 = com.evdavio.feature.obrevo.ui.R.id.timeout_info
        // timeout_info and timeout_info_label both follow hasSelection in the fragment, so they
        // appear and disappear together.
        val timeoutInfo = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(id25)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id25)}")

        val id26 = com.evdavio.feature.obrevo.ui.R.id.timeout_info_label
        val timeoutInfoLabel = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(id26)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id26)}")

        val id27 = com.evdavio.feature.obrevo.ui.R.id.footer_text
        // footer_text receives the value observed from timeoutTitleRes.
        val footerText = rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(id27)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id27)}")

        // Required in the layout, but not kept in the binding
        val id28 = com.evdavio.feature.obrevo.ui.R.id.selected_option_remaining
        rootView.findViewById<androidx.appcompat.widget.AppCompatTextView>(id28)
            ?: throw java.lang.NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id28)}")

        // Nineteen positional arguments whose order must match FragmentTimeoutBinding's
        // constructor; the root must be a ConstraintLayout or the cast throws ClassCastException.
        return FragmentTimeoutBinding(
            rootView as ConstraintLayout,
            FragmentContainerView,
            ScrollView,
            TimeoutInfoContent,
            textView,
            cardCard,
            HowDoesItWorkView,
            NoErrorBackgroundTextInputLayout,
            HorizontalScroller,
            textInputEditText,
            progressBar,
            requestButton,
            separatorTop,
            separatorMiddle,
            separatorBottom,
            ShimmerFrameLayout,
            timeoutInfo,
            timeoutInfoLabel,
            footerText,
        )
    }
}
