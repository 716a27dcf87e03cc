/*
 * Shows a limits table and a removal dialog that are both driven by one StakeAndObbeVikViewModel,
 * which each fragment fetches from the activity in onActivityCreated so that they share rowsState.
 * The table fragment maps the view model's LiveData-style streams onto view text and visibility.
 * The dialog does the same, and its buttons push refresh events or checkbox changes back into
 * rowsState. Both bindings are built by looking up each required child view in a fixed order and
 * throwing with the resource name of the first one that is absent. Binding setup must finish
 * before onActivityCreated, because that method reads the binding at once.
 */
package com.evdavio.feature.obrevo.ui.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.binding2.TableBinding
import app.binding2.TableFormBinding
import com.evdavio.commons.presentation.views.activities.BindingFragment
import com.evdavio.feature.obrevo.ui.viewmodels.StakeAndObbeVikViewModel
import app.vallavex.LeakWatchedSupportFragment
import app.livedata.extensions.bindViewState
import app.livedata.extensions.observeViewLifecycle
import app.livedata.extensions.observeViewVisibility
import views.ViewFinder
import app.clicks.UiActionHandler
import app.clicks.UiActionHandler2
import app.binding4.NoLimitRowCheckListener
import app.pelladex.ui.PellaDexClickListener
import app.ui.listeners2.ScreenClickDispatcher
import app.ui.listeners2.ViewClickDispatcher

/**
 * LimitsBindingInflater is passed to BindingFragment as the constructor argument that produces
 * this fragment's TableBinding.
 */
class StakeAndObbeVikTableFragment :
    BindingFragment<TableBinding>(
        StakeAndObbeVikTableFragment.LimitsBindingInflater,
    ) {

    /**
     * This is set only in onActivityCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: StakeAndObbeVikViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = requireActivity()
        // Scoping to the activity rather than this fragment is what lets RemovalDialogFragment get
        // the very same instance and its rowsState.
        viewModel = ViewModelProvider(activity).get(StakeAndObbeVikViewModel::class.java)

        // View-model errors are shown in the title text, while rowsState errors go to the footer
        // further down.
        observeViewLifecycle(viewModel.errorMessage, binding.titleText::setText)

        val rowsState = viewModel.rowsState

        // Each rowsState flag drives one view's visibility, and isLoading is tied to the whole
        // root rather than a single child.
        observeViewVisibility(rowsState.isLoading, binding.root, false)
        observeViewVisibility(rowsState.limitsEnabled, binding.tableLayout, false)
        observeViewVisibility(rowsState.noLimitEnabled, binding.actionButton, false)
        observeViewVisibility(rowsState.showNoLimitCheckbox, binding.titleText, false)

        // Each new set of current limits rebuilds the table from its header and rows.
        observeViewLifecycle(rowsState.currentLimits, UiActionHandler(this, 7)::invoke)
        observeViewLifecycle(rowsState.errorMessage, binding.footerText::setText)
        // The subtitle becomes the label of the button that opens the removal dialog.
        observeViewLifecycle(rowsState.subtitle, binding.actionButton::setText)

        // Opens the removal dialog in this fragment's child manager.
        binding.actionButton.setOnClickListener(PellaDexClickListener(this, 3))
    }

    /**
     * Holds a nullable binding that exists only from onCreateView to onDestroyView, and uses the
     * same activity-scoped view model as the table.
     */
    class RemovalDialogFragment : LeakWatchedSupportFragment() {
        internal lateinit var viewModel: StakeAndObbeVikViewModel
        var binding: TableFormBinding? = null

        /**
         * Fails with IllegalArgumentException when called before onCreateView has built the
         * binding or after onDestroyView has cleared it.
         */
        fun requireBinding(): TableFormBinding {
            return requireNotNull(binding)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View? {
            // Inflating with a null root means the layout_ attributes of the root element are not
            // applied, and the window size is set later in onActivityCreated instead.
            val view: View = inflater.inflate(2131624342, null, false)
            // id always holds the view currently being looked up. For example, if closeButton is
            // found but the image view is not, id already names the image when the lookups fall
            // through to the throw.
            var id: Int = 2131430398
            val closeButton = ViewFinder.findChildView(2131430398, view) as Button?
            if (closeButton != null) {
                id = 2131430399
                // Required by the layout, but not kept in the binding
                if (ViewFinder.findChildView(2131430399, view) as AppCompatImageView? != null) {
                    id = 2131430400
                    val confirmButton = ViewFinder.findChildView(2131430400, view) as AppCompatButton?
                    if (confirmButton != null) {
                        id = 2131430401
                        val termsCheckBox = ViewFinder.findChildView(2131430401, view) as AppCompatCheckBox?
                        if (termsCheckBox != null) {
                            id = 2131430402
                            val termsText = ViewFinder.findChildView(2131430402, view) as AppCompatTextView?
                            if (termsText != null) {
                                id = 2131430403
                                val detailsContainer = ViewFinder.findChildView(2131430403, view) as FrameLayout?
                                if (detailsContainer != null) {
                                    id = 2131430404
                                    val detailsText = ViewFinder.findChildView(2131430404, view) as AppCompatTextView?
                                    if (detailsText != null) {
                                        id = 2131430405
                                        val retryButton = ViewFinder.findChildView(2131430405, view) as Button?
                                        if (retryButton != null) {
                                            id = 2131430406
                                            val tableLayout = ViewFinder.findChildView(2131430406, view) as TableLayout?
                                            if (tableLayout != null) {
                                                id = 2131430407
                                                val footerText =
                                                    ViewFinder.findChildView(2131430407, view) as AppCompatTextView?
                                                if (footerText != null) {
                                                    id = 2131430408
                                                    val footerButton =
                                                        ViewFinder.findChildView(2131430408, view) as AppCompatButton?
                                                    if (footerButton != null) {
                                                        // The cast fails with ClassCastException if the
                                                        // layout root is not a LinearLayout.
                                                        binding = TableFormBinding(
                                                            view as LinearLayout,
                                                            closeButton,
                                                            confirmButton,
                                                            termsCheckBox,
                                                            termsText,
                                                            detailsContainer,
                                                            detailsText,
                                                            retryButton,
                                                            tableLayout,
                                                            footerText,
                                                            footerButton,
                                                        )
                                                        return requireBinding().root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when one of the lookups returned null. getResourceName itself
            // throws Resources.NotFoundException if the ID has no resource entry.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

            viewModel = ViewModelProvider(requireActivity()).get(StakeAndObbeVikViewModel::class.java)
            // The window is stretched to full width with height wrapping its content. If there is
            // no dialog, the safe calls make this a no-op.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Each text stream of the view model feeds one label in the dialog, and the views it
            // targets differ from those the table fragment uses.
            viewModel.run {
                observeViewLifecycle(stakeLimitText, requireBinding().detailsText::setText)
                observeViewLifecycle(lossLimitText, requireBinding().footerButton::setText)
                observeViewLifecycle(periodText, requireBinding().confirmButton::setText)
                observeViewLifecycle(errorMessage, requireBinding().termsText::setText)
                observeViewLifecycle(titleText, requireBinding().retryButton::setText)
                observeViewLifecycle(buttonText, requireBinding().closeButton::setText)

                with(rowsState) {
                    observeViewVisibility(limitsEnabled, requireBinding().tableLayout, false)
                    observeViewVisibility(showNoLimitCheckbox, requireBinding().detailsContainer, false)
                    observeViewVisibility(noLimitEnabled, requireBinding().retryButton, false)
                    observeViewVisibility(saveEnabled, requireBinding().closeButton, false)
                    bindViewState(showContent, requireBinding().footerButton, true)

                    // Previous limits are handed to UiActionHandler2 along with this fragment and
                    // rowsState, rather than being bound directly to a view.
                    observeViewLifecycle(previousLimits, UiActionHandler2(1, this@RemovalDialogFragment, this)::invoke)
                    // Within this with block, title resolves on rowsState and not on the view
                    // model.
                    observeViewLifecycle(title, requireBinding().footerText::setText)
                }
            }

            requireBinding().run {
                footerButton.setOnClickListener {
                    // The refresh event is emitted before dismissing, so rowsState subscribers
                    // receive it even though this dialog is about to close. confirmButton below
                    // only dismisses.
                    viewModel.rowsState.refreshEvent.onNext(Unit)
                    dismiss()
                }
                confirmButton.setOnClickListener {
                    dismiss()
                }
                // The no-limit row is restyled, then its checked state goes to rowsState.noLimitChecked.
                termsCheckBox.setOnCheckedChangeListener(NoLimitRowCheckListener(this, this@RemovalDialogFragment))
                // Select all and clear all tick or clear every checkbox of the table.
                retryButton.setOnClickListener(ViewClickDispatcher(this, 3))
                closeButton.setOnClickListener(ScreenClickDispatcher(this, 6))
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Clearing the binding releases the view tree after the view is destroyed; any later
            // requireBinding call throws.
            binding = null
        }
    }

    // Inflates the limits table layout and binds its required child views
    object LimitsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TableBinding> {
        /**
         * The view is always inflated unattached, and it is added by hand only when attachToParent
         * is true. In that case a null parent fails at the !! with NullPointerException.
         */
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): TableBinding {
            val v: View = inflater.inflate(2131624346, parent, false)
            if (attachToParent) {
                parent!!.addView(v)
            }
            // This follows the same tracking scheme as the dialog: the lookups run in the order
            // titleText, actionButton, tableLayout, footerText, and id names whichever lookup was
            // pending when one failed.
            var id: Int = 2131430393
            val titleText = ViewFinder.findChildView(2131430393, v) as TextView?
            if (titleText != null) {
                id = 2131430409
                val actionButton = ViewFinder.findChildView(2131430409, v) as Button?
                if (actionButton != null) {
                    id = 2131430412
                    val tableLayout = ViewFinder.findChildView(2131430412, v) as TableLayout?
                    if (tableLayout != null) {
                        id = 2131430413
                        val footerText = ViewFinder.findChildView(2131430413, v) as TextView?
                        if (footerText != null) {
                            // The cast requires the root to be a ConstraintLayout; any other root
                            // type throws ClassCastException.
                            return TableBinding(v as ConstraintLayout, titleText, actionButton, tableLayout, footerText)
                        }
                    }
                }
            }
            // This is reached only after a failed lookup, and the exception message carries the
            // resource name of the view that was absent.
            val resourceName = v.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    companion object {
        /**
         * As a const val this is a compile-time constant, inlined at each use site.
         */
        const val DEFAULT_VALUE = 0
    }
}
