/*
 * Maps a StatusBaseModel to itself for every type except 6. The companion holds static helpers
 * that build strings in fixed orders, append an ASN.1 tag number and drive Compose node setup
 * through a Composer. Instances keep only the type, and the companion keeps no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.adapters

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import com.evdavio.core.api.models.StatusBaseModel
import functions.Mapper
import org.bouncycastle.asn1.ASN1TaggedObject
import shared.LocalValues
import composition.ComposeUpdater as NodeUpdater

class TextHelper(@JvmField val type: Int): Mapper {

    override fun apply(value: Any): Any? {
        // Type 6 (another version's history mapping, TextHelperOtherVersionCases) throws; every
        // other type needs a StatusBaseModel and returns it unchanged.
        return when (type){
            6 -> throw IllegalStateException("unknown kind")
            else -> passStatus((value  as StatusBaseModel))
        }

    }

    private fun passStatus(model: StatusBaseModel): StatusBaseModel {
        return model
    }


    companion object {
        @JvmStatic
        fun joinWithList(p1: String?, p2: String?, list: List<*>?): String {
            return StringBuilder(p1).append(list).append(p2).toString()
        }
        @JvmStatic
        fun appendLongParts(language: Long, country: String?, suffix: String?, builder: StringBuilder) {
            builder.append(language).append(country).append(suffix)
        }
        @JvmStatic
        fun composeNodeSetters(companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: androidx.compose.ui.layout.MeasurePolicy, secondComposer: Composer, updateFactory: LocalValues): ComposeUiNode.(Int) -> Unit {
            NodeUpdater.set(composer, measurePolicy, companion.SetMeasurePolicy)
            NodeUpdater.set(secondComposer, updateFactory, companion.SetResolvedCompositionLocals)

            return companion.SetCompositeKeyHash

        }
        @JvmStatic
        fun buildLongString(value: Long, prefix: String?, info: String?): StringBuilder {
            return StringBuilder(prefix).append(value).append(info)
        }
        @JvmStatic
        fun concat(b: String?, c: String?): String {
            return b + c
        }
        @JvmStatic
        fun buildMixedString(base: String?, minLength: Int, key: String?, readWriteKey: String?, flags: Int): StringBuilder {
            return StringBuilder(base).append(minLength).append(key).append(flags).append(readWriteKey)
        }
        @JvmStatic
        fun appendTagNumber(n: ASN1TaggedObject, builder: StringBuilder): String {
            return builder.append(n.tagNo).toString()
        }

        /**
         * level is stored as the composer's remembered value first, and then the setter is applied
         * with updated as its argument.
         */
        @JvmStatic
        fun applyCompositionState(level: Int, nodeApplier: Composer, updated: Int, composer: ComposeUiNode.(Int) -> Unit) {
            nodeApplier.updateRememberedValue(level)
            nodeApplier.apply(updated, composer)
        }
    }



}
