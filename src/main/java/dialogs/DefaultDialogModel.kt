/*
 * Dialog model passing null for all four base arguments; its constructor is protected.
 */
package dialogs

class DefaultDialogModel protected constructor() : BaseDialogModel(null, null, null, null)
