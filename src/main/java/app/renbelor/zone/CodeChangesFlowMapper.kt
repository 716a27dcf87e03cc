/*
 * Rewrites each Loaded promotion state before passing it on. ZoneStatusMapper recomputes each
 * code's status against the prize's code configurations, the list is sorted, and the active codes
 * are counted. Other states, and a Loaded state whose list is not a CodeList, go downstream
 * unchanged.
 */
package app.renbelor.zone

import app.banner.state.PromotionState
import app.calritro.CodesState
import renbelor.award.CtcAwardStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Update Code status
 */
class CodeChangesFlowMapper<T>(val downstream: FlowCollector<PromotionState>, val useCase: FetchZoneUseCase) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = when(val promotion = value as PromotionState) {
            is PromotionState.Loaded -> {
                // loaded is a var because the also block replaces it with a copy that holds the
                // new codes. The let step reads loaded, not its own argument, so it counts the
                // updated list.
                var loaded: PromotionState.Loaded = promotion
                loaded
                    .also {
                        // map new state to code status
                        val codeStatusMapper = ZoneStatusMapper(useCase,it.myCodesModel.finalPrizeModel.codeConfigurations)
                        val code = it.myCodesModel
                        code.listModel.let {
                            if (it is CodesState.CodeList) {
                                val codes = it.codes.map {code ->
                                    code.copy(status = codeStatusMapper.invoke(code, loaded.status))
                                }
                                    .sortedBy {
                                        // The mapper yields only Open or Closed, so this sort puts
                                        // Open codes first. sortedBy is stable, so codes keep
                                        // their order within a status.
                                        when (it.status) {
                                            CtcAwardStatus.Closed -> 2
                                            CtcAwardStatus.New -> 1
                                            CtcAwardStatus.Open -> 0
                                            CtcAwardStatus.Undefined -> 3
                                        }
                                    }
                                loaded = loaded.copy(myCodesModel = code.copy(listModel = it.copy(codes = codes)))
                            }
                        }
                    }.let {
                        loaded.myCodesModel.listModel.let {
                            if (it is CodesState.CodeList) {
                                // For example, statuses Closed, Open, Open are sorted to Open,
                                // Open, Closed, and activeCodesCount becomes 2.
                                loaded.copy(myCodesModel = loaded.myCodesModel.copy(listModel = it.copy(activeCodesCount = it.codes.count {
                                    it.status == CtcAwardStatus.Open
                                })))
                            } else loaded
                        }
                    }
            }
            else -> promotion
        }
        downstream.emit(state)
    }
}
