/*
 * A single Function1 serves as many UI callbacks: kind selects the branch, target is the object
 * that branch casts and acts on, and p1 is the value the callback receives. The branches cover a
 * limits toggle, matching placed bets by id, registration step navigation, closing an activity,
 * rate-app reporting, row clicks, filling the limits table, quick deposit visibility, placed bet
 * updates, the search empty state, paging, net deposit state and cashier menu selection. A target
 * or p1 of the wrong type throws ClassCastException. Kinds 1 and 2 return a Boolean, kind 7 can
 * throw NullPointerException, and the rest return Unit.
 */
package app.clicks

import app.binding.ObbeVikBinding
import app.binding.ShimmerItemBinding
import app.jalvedor.events.JalvedorAction
import app.cashier.options.CashierMenuItem
import app.chart.model.NetDepositState
import app.currency2.NationalityViewHolder
import app.livedata.extensions.updateVisibility
import app.search.ui.CasinoSearchFragment2
import app.sport.navigation.NavigationRowViewHolder
import app.text.style2.ActionDispatcher
import app.ui.home.SearchBinding
import app.di.providers5.MappingFunction
import bets.PlacedBetViewData as PlacedBetsViewData
import evtavio.binding.BetsListBinding
import app.core.factory.Logger2
import androidx.viewbinding.ViewBindings
import filters.ToggleEvent
import com.evdavio.R
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupParentFragment
import com.evdavio.feature.cashier.ui.views.dialogs.CashierMenuDialog
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.mytransactions.ui.presentation.fragments.ProfitAndLossFragment
import com.evdavio.feature.ratetheapp.ui.RateAppEventClick
import com.evdavio.feature.obrevo.ui.viewmodels.LimitsUiState
import com.evdavio.feature.obrevo.ui.views.fragments.StakeAndObbeVikTableFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.core.os.bundleOf

class UiActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 is the toggle state. The same flag drives the toggle's activated look and the
            // visibility of both the amount and error rows, so all three change together.
            0 -> {
                val isEnabled = p1 as Boolean
                val binding: ObbeVikBinding = (target as ShimmerItemBinding).includedBinding
                binding.toggleView.isActivated = isEnabled
                val llAmount = binding.llAmount
                updateVisibility(llAmount, isEnabled, true)
                val llError = binding.llError
                updateVisibility(llError, isEnabled, true)
                return Unit
            }
            // Works as a predicate: it is true when p1 is a PlacedBet with the same id as target,
            // which lets a caller find the stored bet that an updated one replaces.
            1 -> {
                val id = p1 as PlacedBet
                return id.id == (target as PlacedBet).id
            }
            // Handles a tap on registration step position and returns whether the tap was
            // accepted. Only positions from 0 to highestStepIndex count; a negative or higher
            // position returns false and changes nothing.
            2 -> {
                val position = p1 as Int
                val fragment = target as RegistrationFragment
                val canProceed: Boolean = if (position >= 0) {
                    position <= fragment.highestStepIndex
                } else {
                    false
                }
                if (canProceed) {
                    // Moving forward first validates the current step's rows. Tapping the same or
                    // an earlier step jumps straight there without validation.
                    if (position > fragment.getCurrentStepIndex()) {
                        val currentStep = fragment.getCurrentStepIndex()
                        fragment.collectRowsData()
                        if (fragment.presenter.validateRows(fragment.rows, fragment.accountCreationModel)) {
                            val stepWizard = fragment.stepWizard
                            // With no step wizard or no steps, nothing moves, yet the tap is still
                            // reported as accepted.
                            if (stepWizard != null) {
                                val steps = stepWizard.getRegistrationSteps("registration", fragment.getExcludedFields())
                                if (steps != null) {
                                    // Checks steps from index currentStep up to, but not
                                    // including, position - 1, building fresh rows for each step
                                    // from the account model. For example, with currentStep 1 and
                                    // position 4, indexes 1 and 2 are checked. If index 1 fails,
                                    // invalidIndex stays 0 and the wizard lands on step 1. If
                                    // index 2 fails, it ends as 1 and lands on step 2. If both
                                    // pass, it goes to step 4. When position is currentStep + 1,
                                    // the range is empty and the jump goes ahead.
                                    val iterator = steps.subList(currentStep, position - 1).iterator()
                                    // index of the first skipped step that fails validation, -1 if all pass
                                    var invalidIndex = 0
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            invalidIndex = -1
                                            break
                                        }
                                        val fields = iterator.next().fields ?: emptyList()
                                        val model = fragment.accountCreationModel
                                        val registrationRows = fragment.createRows(fragment.rowFactory, model, fields)
                                        if (!fragment.presenter.validateRows(registrationRows, model)) {
                                            break
                                        }
                                        invalidIndex++
                                    }
                                    // On a failure, the wizard stops on the first failing step and
                                    // then collects and validates that step's own rows, rather
                                    // than the rows of the step it left.
                                    if (invalidIndex >= 0) {
                                        fragment.goToStep(currentStep + invalidIndex)
                                        fragment.collectRowsData()
                                        fragment.presenter.validateRows(fragment.rows, fragment.accountCreationModel)
                                        fragment.updateStepError(false)
                                    } else {
                                        fragment.presenter.validateRows(fragment.rows, fragment.accountCreationModel)
                                        fragment.goToStep(position)
                                    }
                                }
                            }
                        } else {
                            // If the current step itself fails, the user stays on it and its row
                            // errors are shown.
                            fragment.showRowErrors()
                            fragment.updateStepError(false)
                        }
                    } else {
                        fragment.goToStep(position)
                    }
                }
                return canProceed
            }
            // Closes the whole hosting activity, not just the fragment. The Unit argument is
            // ignored.
            3 -> {
                val it = p1 as Unit
                val fragmentReq = (target as PinSetupParentFragment).requireActivity()
                fragmentReq.finish()
                return Unit
            }
            4 -> {
                // The Int argument is only cast and never read. Every call forwards
                // ReportProblemClick to the listener held in target.
                p1 as Int
                val it1 = RateAppEventClick.ReportProblemClick
                @Suppress("UNCHECKED_CAST")
                val rateAppEventListener = target as Function1<Any?, Any?>
                rateAppEventListener.invoke(it1)
                return Unit
            }
            5 -> {
                // The clicked view is ignored; the holder decides what the click does.
                val view = p1 as View
                (target as NavigationRowViewHolder).dispatchRowClick()
                return Unit
            }
            6 -> {
                // The list's content is not read. Its arrival only re-enables the text field.
                val list1 = p1 as List<*>
                val editText = (target as NationalityViewHolder).editText
                editText.isEnabled = true
                return Unit
            }
            7 -> {
                val state = p1 as LimitsUiState.CurrentLimits
                // Rebuilds the limits table from scratch: the old rows are removed, then a header
                // and one row per entry in state.rows are inflated and added in that order.
                val limitsTableLayout = (target as StakeAndObbeVikTableFragment).binding.tableLayout
                val layoutInflater = LayoutInflater.from(limitsTableLayout.context)
                limitsTableLayout.removeAllViews()
                val viewHeader = layoutInflater.inflate(R.layout.limits_table_row_header, null, false)
                val missingId: Int
                // Required child views are looked up in the order value, type, remaining, pending.
                // The first one that is absent ends the branch with a NullPointerException naming
                // its resource, and the table is left cleared.
                val tvValue = ViewBindings.findChildViewById<View>(viewHeader, R.id.value) as TextView?
                if (tvValue != null) {
                    val tvType = ViewBindings.findChildViewById<View>(viewHeader, R.id.type) as TextView?
                    if (tvType != null) {
                        val tvRemaining = ViewBindings.findChildViewById<View>(viewHeader, R.id.remaining) as TextView?
                        if (tvRemaining != null) {
                            val tvPending = ViewBindings.findChildViewById<View>(viewHeader, R.id.pending) as TextView?
                            if (tvPending != null) {
                                val tableRowHeader = viewHeader as TableRow
                                tvType.text = state.header.description
                                tvValue.text = state.header.amount
                                tvPending.text = state.header.remaining
                                tvRemaining.text = state.header.pending
                                limitsTableLayout.addView(tableRowHeader)
                                // Each row uses the same lookup order. A row that lacks a view
                                // throws after the header and earlier rows have already been
                                // added, so the table is left partly filled.
                                for (row in state.rows) {
                                    val viewRow = layoutInflater.inflate(R.layout.limits_table_row, null, false)
                                    val rowMissingId: Int
                                    val tvValueRow = ViewBindings.findChildViewById<View>(viewRow, R.id.value) as TextView?
                                    if (tvValueRow != null) {
                                        val tvTypeRow = ViewBindings.findChildViewById<View>(viewRow, R.id.type) as TextView?
                                        if (tvTypeRow != null) {
                                            val tvRemainingRow = ViewBindings.findChildViewById<View>(viewRow, R.id.remaining) as TextView?
                                            if (tvRemainingRow != null) {
                                                val tvPendingRow = ViewBindings.findChildViewById<View>(viewRow, R.id.pending) as TextView?
                                                if (tvPendingRow != null) {
                                                    val tableRow = viewRow as TableRow
                                                    tvTypeRow.text = row.description
                                                    tvValueRow.text = row.amount
                                                    tvPendingRow.text = row.remaining
                                                    tvRemainingRow.text = row.pending
                                                    limitsTableLayout.addView(tableRow)
                                                    // continue skips the throw below, which is reached
                                                    // only when a lookup failed.
                                                    continue
                                                }
                                                rowMissingId = R.id.pending
                                            } else {
                                                rowMissingId = R.id.remaining
                                            }
                                        } else {
                                            rowMissingId = R.id.type
                                        }
                                    } else {
                                        rowMissingId = R.id.value
                                    }
                                    val resourceName = viewRow.resources.getResourceName(rowMissingId)
                                    throw NullPointerException("Missing required view with ID: $resourceName")
                                }
                                return Unit
                            }
                            missingId = R.id.pending
                        } else {
                            missingId = R.id.remaining
                        }
                    } else {
                        missingId = R.id.type
                    }
                } else {
                    missingId = R.id.value
                }
                val resourceName1 = viewHeader.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName1")
            }
            8 -> {
                // The action value is not read. Each call records a placeBet action through
                // ActionDispatcher.
                val jalvedorAction = p1 as JalvedorAction
                (target as MiniJalvedorPresenter)
                    .log
                    .javaClass
                ActionDispatcher.logAction("placeBet")
                return Unit
            }
            9 -> {
                val isVisible = p1 as Boolean
                val dialog = target as QuickDepositDialog
                // true binds the dialog's arguments model. false dismisses the dialog while
                // allowing state loss, so dismissal does not fail after the host has saved its
                // state.
                if (isVisible) {
                    dialog.bindArgumentsModel()
                    return Unit
                }
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val placedBets = p1 as List<PlacedBetsViewData>
                val fragment = target as PlacedBetsFragment
                val binding2: BetsListBinding = fragment.binding
                // Removing the item animator stops the per-item updates below from animating.
                binding2.recyclerView.setItemAnimator(null)
                val adapter = fragment.adapter
                // Logs the bets joined by commas, each one turned into text by MappingFunction(3).
                val str = placedBets.joinToString(",") { MappingFunction(3)(it).toString() }
                Logger2.d("Update placed bets : ids : $str")
                // Updates apply only when the adapter already holds items; if it is empty, the
                // incoming list is ignored.
                if (adapter.itemCount > 0) {
                    for (placedBet in placedBets) {
                        adapter.updatePlacedBet(placedBet)
                    }
                }
                return Unit
            }
            11 -> {
                val isVisible = p1 as Boolean
                val recentSearchesLayout = ((target as CasinoSearchFragment2).binding as SearchBinding).emptyState.root
                // true shows the search screen's empty-state layout; false sets it to GONE, so it
                // takes no space.
                recentSearchesLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
                return Unit
            }
            12 -> {
                val page = p1 as Int
                val viewModel = (target as ProfitAndLossFragment).viewModel
                // Pushes the requested page number into the profit and loss page request stream.
                viewModel.profitAndLossState.pageRequests.onNext(page)
                return Unit
            }
            13 -> {
                // The toggle event's content is not read. Any toggle marks the state as having
                // deposits and as not filtered.
                val toggleEvent = p1 as ToggleEvent
                val netDepositState = target as NetDepositState
                netDepositState.hasDeposits.value = true
                netDepositState.isFiltered.value = false
                return Unit
            }
            else -> {
                // Any kind other than 0 to 13 lands here. The chosen item's section is set as a
                // fragment result on the parent fragment manager under a fixed request key, and
                // only then is the dialog dismissed.
                val item = p1 as CashierMenuItem
                val section = item.section
                val bundle: Bundle = bundleOf("arg_selected_section" to section)
                val dialog = target as CashierMenuDialog
                dialog.parentFragmentManager
                    .setFragmentResult("CashierMenuDialog_request_key", bundle)
                dialog.dismiss()
                return Unit
            }
        }
    }
}
