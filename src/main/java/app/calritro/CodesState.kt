/*
 * Represents a codes list as loading, empty, or a loaded list carrying an active-code count and a
 * see-more flag.
 */
package app.calritro

import renbelor.award.CtcAwardModel

sealed class CodesState {
    data class CodeList(val activeCodesCount: Int,
                        val codes: List<CtcAwardModel>,
                        val seeMoreVisible: Boolean): CodesState()
    object Loading: CodesState()
    object Empty: CodesState()
}
