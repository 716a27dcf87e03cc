package dialogs

/** The dialog request NavigationManager turns into a ShowDialogAction: [ShowDialog] under its handler's name. */
typealias ShowDialogModel = ShowDialog
