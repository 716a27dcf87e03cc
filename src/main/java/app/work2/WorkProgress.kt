/*
 * Pairs a work spec id with its progress Data, in the form WorkProgressListener.onProgress
 * receives.
 */
package app.work2

import androidx.work.Data

class WorkProgress(val workSpecId: String, val progress: Data)
