package app.errors

/**
 * An error the bet slip shows in a dialog rather than against one outcome (JalvedorErrorMapper sorts by it).
 */
interface ErrorDialogItem
