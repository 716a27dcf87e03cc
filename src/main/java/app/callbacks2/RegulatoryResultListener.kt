/*
 * Acts as a regulatory-dialog listener for the deposit form and as a task factory, with the single
 * untyped target deciding which role can work. The listener path needs a DepositFormFragment, and
 * the factory path needs a RequestContext. A static helper skips two header bytes, reads the next
 * two, and turns their profile and level bits into a codec string.
 */
package app.callbacks2

import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryReturnListener
import com.evdavio.feature.cashier.ui.views.fragments.child.DepositFormFragment
import com.google.android.gms.tasks.Task
import locator.ServiceKey
import locator.ServiceLocator
import media.BitReader
import requests.RequestContext
import tasks.TaskBuilder
import tasks.TaskFactory

class RegulatoryResultListener(val target: Any?) : RegulatoryReturnListener, TaskFactory {

    constructor(requestContext: RequestContext, variant: Int, flags: Int) : this(requestContext)

    constructor() : this(ServiceLocator.instance.get(ServiceKey::class.java) as ServiceKey)

    /**
     * On success the current deposit state is posted again so its observers run again, and a null
     * state is left alone. On failure the host activity is finished.
     */
    override fun onRegulatoryResult(success: Boolean) {
        val frag = target as DepositFormFragment
        if (success) {
            val q = frag.viewModel.depositState
            if (q.value != null) {
                q.postValue(q.value)
            }
        } else {
            frag.requireActivity().finish()
        }
    }

    override fun createTask(input: Any?): Task<*> {
        val list = input as List<*>?
        target as RequestContext
        return TaskBuilder.fromList(list)
    }

    companion object {
        // Builds the codec string from the profile and level bits of the header.
        @JvmStatic
        fun parseCodecString(bitReader: BitReader): RegulatoryResultListener? {
            bitReader.skipBytes(2)
            val firstByte = bitReader.readUnsignedByte()
            val profile = firstByte shr 1
            val secondByte = bitReader.readUnsignedByte()
            // Example: bytes 0x0A and 0x30 give profile 5 and level (0 shl 5) or 6 = 6, producing
            // dvhe.05.06, while level 12 would give dvhe.05.12.
            val level = (firstByte and 1) shl 5 or (secondByte shr 3 and 31)
            val str = when {
                profile == 4 || profile == 5 || profile == 7 -> "dvhe"
                profile == 8 -> "hev1"
                profile != 9 -> return null
                else -> "avc3"
            }
            return RegulatoryResultListener(
                "$str.0$profile${if (level < 10) ".0" else "."}$level"
            )
        }
    }
}
