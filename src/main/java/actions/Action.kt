package actions

/** An action handed along the screens' action streams (see app.callbacks3.ActionMapper). */
interface Action
