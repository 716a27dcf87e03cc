package app.work2

import androidx.work.d_2

/**
 * Pairs a work spec id with the progress value reported for it.
 */
class WorkProgress(val workSpecId: String, val progress: d_2)
