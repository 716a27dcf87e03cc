/*
 * ifValid chains checks, running the next only after Valid and keeping the first failure.
 */
package sow.validation

fun ValidationResult.ifValid(block: () -> ValidationResult): ValidationResult =
    if (isValid()) block() else this

fun ValidationResult.isValid() = this is ValidationResult.Valid
