package eventlevel

import androidx.fragment.app.Fragment

/**
 * A no-argument action on a fragment screen; [kind] picks it. 3: leave the screen (finishes the
 * host activity, as the limits history's back does; nothing once detached).
 */
class FragmentAction(@JvmField val target: Any, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as Fragment).activity?.finish()
    }
}
