package app.elrovik

import app.pelladex.ui.OutcomeLegData

/**
 * This event is posted to show correct UI (price button, outcome legs etc.) inside the ElroVik View
 */
data class UpdateElroVik(
    val legs: List<OutcomeLegData>,
    val errors: List<String>,
    val displayPrice: String?
)
