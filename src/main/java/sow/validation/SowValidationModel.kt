/*
 * Groups error translations, an untyped main rule map and an optional extra rule.
 */
package sow.validation

import java.util.LinkedHashMap

data class SowValidationModel(
    val translations: SowValidationTranslations,
    val mainRuleMap: LinkedHashMap<*, *>,
    val additionalRule: SowValidationRule?
)
