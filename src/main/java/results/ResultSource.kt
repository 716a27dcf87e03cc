package results

import io.reactivex.SingleSource

/** What a merged mapping step gives for one value when the answer is a single result. */
typealias ResultSource = SingleSource<*>
