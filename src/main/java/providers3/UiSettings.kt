package providers3

/** The app shell's UI settings, one per application (AppComponent hands it out through AppShellDependencies). */
class UiSettings
