package toolbarevents

/** Posted (sticky) on the bus when the toolbar's account button is clicked. */
class MenuButtonClickedEvent2
