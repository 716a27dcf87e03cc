package app.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A supervisor job under [context]: a child's failure is declined for every exception, so it
 * cancels neither this job nor its other children.
 */
class DeclinedExceptionHandler(context: Job?) : CompletableJob by SupervisorJob(context)
