package app.casino.state

import com.evdavio.apiclient.data.models.account.authweb.SignUpOauthResponseModel
import com.evdavio.apiclient.data.models.jalvedor.recovery.JalvedorRecoveryModel
import com.evdavio.apiclient.data.models.inplay.overview.PeriodResultModelWithStatus
import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsStatusBaseModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel
import app.core.factory.Logger2 as Logger
import functions.Mapper
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

// Shared implementation of several callbacks; kind selects the behaviour where they differ. The
// library callbacks that R8 had merged in (JSON report parsing, executor registrar, text selection,
// media tracks) are served by the libraries themselves and are not kept here.
class ResponseMapper2(val kind: Int) : Mapper {

    companion object {
        @JvmStatic
        fun accumulateHash(list: ArrayList<*>, seed: Int, multiplier: Int): Int =
            (list.hashCode() + seed) * multiplier

        @JvmStatic
        fun concatObject(value: Any?, prefix: String): String =
            StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun withChar(prefix: String, c: Char): String =
            StringBuilder(prefix).append(c).toString()

        // first and second are appended to the caller's builder, and that text is registered under
        // key. The returned builder is empty and ready for the next entry.
        @JvmStatic
        fun registerAlgorithm(
            first: String,
            second: String,
            key: String,
            builder: StringBuilder,
            provider: ConfigurableProvider
        ): StringBuilder {
            builder.append(first)
            builder.append(second)
            provider.addAlgorithm(key, builder.toString())
            return StringBuilder()
        }

        @JvmStatic
        fun logInt(value: Int, message: String) {
            // The number follows the message directly with no separator. For example, "count=" and
            // 3 log "count=3".
            Logger.log(StringBuilder(message).append(value).toString())
        }
    }

    /**
     * Any kind not listed treats o as a list. It
     * returns true only if some element equals true.
     */
    override fun apply(o: Any): Any =
        when (kind) {
            2 -> {
                val model = o as JalvedorRecoveryModel
                model.result
            }
            9 -> {
                val model = o as SignUpOauthResponseModel
                model.result
            }
            12 -> {
                val model: StatusBaseModel = o as PeriodResultModelWithStatus
                val status = model.status
                // A null status counts as success. Only an explicit non-success status throws.
                if (status != null && !status.isSuccess) {
                    throw BvApiException(model.status)
                }
                model
            }
            14 -> {
                val model = o as LiveStreamDetailsStatusBaseModel
                model.stream
            }
            else -> (o as List<*>).contains(true)
        }!!
}
