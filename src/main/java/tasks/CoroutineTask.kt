package tasks

import kotlin.coroutines.CoroutineContext

/** A coroutine context element that stands for a running task (OffersSwitchFunction picks it out of a context). */
interface CoroutineTask : CoroutineContext.Element
