package app.errors

/**
 * A bet slip error that is shown in a dialog rather than against its outcome
 * (JalvedorErrorMapper sorts errors by it into FilteredErrors.dialogErrors).
 */
interface ErrorDialogItem
