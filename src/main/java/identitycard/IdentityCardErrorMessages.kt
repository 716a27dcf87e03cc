package identitycard

import account.registration.fields.R

/**
 * The identity card field's rules (validation.Validator's type codes) with their messages: the
 * number is required (1), must be a valid 18-character identity number (22) and must show the
 * minimum age (23).
 */
val identityCardErrorMessages: Map<Int, Int> = linkedMapOf(
    1 to R.string.error_required,
    22 to R.string.error_identity_card_invalid,
    23 to R.string.error_identity_card_underage,
)
