package app.casino.state

import androidx.fragment.app.Fragment
import com.evdavio.apiclient.data.models.streaming.LiveStreamInfoStatusBaseModel
import com.evdavio.core.api.models.BvApiException
import functions.Mapper
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import retrofit2.Response

// Shared implementation of several callbacks; kind selects the behaviour where they differ. The
// library callbacks that R8 had merged in (crash report JSON parsing, executor registrar, text
// selection) are served by the libraries themselves and are not kept here.
class FrameGroupParser(val kind: Int) : Mapper {

    companion object {
        // An offset of 1 returns the last element. For example, size 5 and offset 2 read index 3.
        // An offset of 0, or one greater than the size, throws IndexOutOfBoundsException.
        @JvmStatic
        fun fromEnd(list: ArrayList<*>, offset: Int): Any? = list[list.size - offset]

        @JvmStatic
        fun appendNumberAndText(number: Long, text: String, builder: StringBuilder): String {
            builder.append(number)
            builder.append(text)
            return builder.toString()
        }

        @JvmStatic
        fun describeFragment(prefix: String, fragment: Fragment, suffix: String): String =
            StringBuilder(prefix).append(fragment).append(suffix).toString()

        @JvmStatic
        fun storeAndStartNext(
            key: Int,
            map: HashMap<Int, Any?>,
            list: ArrayList<*>,
            capacity: Int,
            first: String
        ): ArrayList<String> {
            // The finished list is stored under key, and a new list seeded with first is returned
            // for the next group.
            map[key] = list
            val next = ArrayList<String>(capacity)
            next.add(first)
            return next
        }

        @JvmStatic
        fun addAll(set: HashSet<String>, s: String, s1: String, s2: String, s3: String) {
            set.add(s)
            set.add(s1)
            set.add(s2)
            set.add(s3)
        }

        @JvmStatic
        fun addAlgorithmWithOid(
            provider: ConfigurableProvider,
            prefix: String,
            suffix: String,
            key: String,
            identifier: ASN1ObjectIdentifier
        ) {
            // Registers the algorithm name prefix + suffix under key together with the OID.
            provider.addAlgorithm(key, identifier, prefix + suffix)
        }
    }

    override fun apply(o: Any): Any =
        when (kind) {
            7 -> {
                val model = o as LiveStreamInfoStatusBaseModel
                model.payload.payload
            }
            else -> {
                // Every kind except 7 unwraps a Retrofit Response. A status outside 200..299
                // throws BvApiException with the HTTP code; a successful response with a null body
                // fails as RxJava fails any null mapping.
                val response = o as Response<*>
                if (!response.isSuccessful) {
                    throw BvApiException(response.code())
                }
                response.body()
            }
        }!!
}
