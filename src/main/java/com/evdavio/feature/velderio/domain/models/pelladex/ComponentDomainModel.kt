/*
 * Describes one component: a title, a mandatory flag, a type string, selections grouped as a list
 * of lists, and extra SpecificInfo, all with defaults so an empty instance can be built. The
 * nested enum pairs each supported constant with its type string.
 */
package com.evdavio.feature.velderio.domain.models.pelladex

import com.evdavio.apiclient.data.models.pelladex.SpecificInfo

data class ComponentDomainModel(
    val title: String = "",
    val mandatory: Boolean = false,
    val type: String = "",
    val selections: List<List<SelectionDomainModel>> = emptyList(),
    val specificInfo: SpecificInfo = SpecificInfo()
) {
    @Suppress("MagicNumber")
    enum class SupportedComponentTypes(val type: String) {
        TYPE_LIST("List"),
        TYPE_LIST_HORIZONTAL("HorizontalList"),
        TYPE_PICKER("Picker"),
        TYPE_SEGMENTED_CONTROL("SegmentedControl"),
        TYPE_TWO_COLUMNS("TwoColumns"),
        TYPE_CONDITIONED_SCROLLER("ConditionedScroller"),
        TYPE_SCROLLER("Scroller"),
        TYPE_SWITCH("Switch"),
        TYPE_CONDITIONED_STEPPER("ConditionedStepper"),
        TYPE_CONDITIONED_SCROLLER_AND_STEPPER("ConditionedScrollerAndStepper")
    }
}
