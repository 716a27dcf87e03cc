package drawer

/** Bus event from the drawer and toolbar, handled by NavigationManager; it carries no data. */
class ResetPasswordSuccessEvent
