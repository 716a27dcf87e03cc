// Library internals (Braintree drop-in, jallelor SDK, media3 track selection, CameraX capture pipeline) merged by R8 into
// MultiCallbackAdapter; nothing in the program creates these kinds. Kept out of the build (build-tools/excluded.txt).
package app.registration.phone

import camera.CapturePipeline
import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.K0_2
import com.braintreepayments.api.L0_2
import com.google.common.collect.f_2
import com.google.common.collect.j_2
import com.jallelor.sdk.long_.if__2
import com.jallelor.sdk.super_.case_
import futures.CompleterAdapter
import media.TrackSet
import tracks.TrackChooser

/**
 * Each interface method casts target to the one type it needs, so calling a method whose type does
 * not match target throws ClassCastException. kind is never read here.
 */
class MultiCallbackAdapterLibraryCases(val target: Any, val kind: Int) : L0_2, if__2.do_, TrackChooser.Candidate.Factory, CompleterAdapter.Resolver {

    /**
     * A non-null error goes to the activity's f0 and the result is then ignored. Otherwise c0 gets
     * the result, which may itself be null.
     */
    override fun a(result: K0_2?, error: Exception?) {
        val activity = target as DropInActivity
        if (error != null) {
            activity.f0(error)
        } else {
            activity.c0(result)
        }
    }

    override fun askForPermissions() {
        case_.d0(target as case_)
    }

    override fun create(
        rendererIndex: Int,
        group: TrackSet,
        supports: IntArray
    ): j_2<TrackChooser.AudioCandidate> {
        val builder = f_2.a_2<TrackChooser.AudioCandidate>()
        // Adds one candidate per track of the group, so supports must have at least group.count
        // entries or indexing throws. An empty group adds none and never casts target.
        for (trackIndex in 0 until group.count) {
            val support = supports[trackIndex]
            val settings = target as TrackChooser.Settings
            builder.c(TrackChooser.AudioCandidate(rendererIndex, group, trackIndex, settings, support))
        }
        return builder.h()
    }

    override fun attachCompleter(completer: CompleterAdapter.Completer): Any {
        (target as CapturePipeline.ResultWaiter).completer = completer
        return "waitFor3AResult"
    }
}
