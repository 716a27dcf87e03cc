package app.auth.web

import com.evdavio.apiclient.data.models.account.CurrencyModel
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import rx.a_2

/**
 * target holds a signature string for readSignature or a RegistrationFragment for
 * onCurrencySelected; the wrong kind throws ClassCastException.
 */
class TypeSignatureHelper(val target: Any?) {

    // Walks a JVM generic signature held in target and reports each part to the visitor.
    fun readSignature(v: a_2) {
        val encodedType: String = target as String
        val len = encodedType.length
        var pos = 0
        var c = ' '
        // Each formal parameter is a name, then ':', then bounds, until '>'. The name starts one
        // character before pos, so "<T:Ljava/lang/Object;>" gives "T".
        if (encodedType[0] == '<') {
            pos = 2
            do {
                val colon = encodedType.indexOf(':', pos)
                v.h(encodedType.substring(pos - 1, colon))
                pos = colon + 1
                c = encodedType[pos]
                // The class bound may be empty ("T::…" with only interface bounds), so it is
                // parsed only when a reference type follows the colon.
                if (c == 'L'.code.toChar() || c == '['.code.toChar() || c == 'T'.code.toChar()) {
                    pos = parseType(encodedType, pos, v.d())
                }
                c = encodedType[pos++]
                while (c == ':') {
                    pos = parseType(encodedType, pos, v.k())
                    c = encodedType[pos++]
                }
            } while (c != '>')
        }
        // Method signature: the parameters up to ')', then the return type, then each thrown type.
        // The +1 skips the '^' that starts each thrown type.
        if (encodedType[pos] == '(') {
            pos++
            while (encodedType[pos] != ')') {
                pos = parseType(encodedType, pos, v.l())
            }
            pos = parseType(encodedType, pos + 1, v.m())
            while (pos < len) {
                pos = parseType(encodedType, pos + 1, v.g())
            }
        } else {
            // Class signature: the superclass, then each implemented interface until the end.
            pos = parseType(encodedType, pos, v.n())
            while (pos < len) {
                pos = parseType(encodedType, pos, v.j())
            }
        }
    }

    fun onCurrencySelected(currency: CurrencyModel) {
        val fragment = target as RegistrationFragment
        val data = fragment.registrationData
        // With no registration data the selection is dropped. Otherwise the same object is changed
        // and sent again.
        if (data != null) {
            data.currency = currency
            fragment.formEvents.dataChanged.onNext(data)
        }
    }

    companion object {
        // Parses one type signature starting at start and returns the index just after it.
        fun parseType(signature: String, start: Int, v: a_2): Int {
            var c: Char
            var pos = start
            c = signature[pos++]
            // Leading characters other than a base type, '[', 'T' or 'L' throw
            // IllegalArgumentException.
            when (c) {
                'F', 'S', 'I', 'J', 'V', 'C', 'D', 'B', 'Z' -> {
                    v.c(c)
                    return pos
                }
                '[' -> return parseType(signature, pos, v.b())
                'T' -> {
                    val end = signature.indexOf(';', pos)
                    v.q(signature.substring(pos, end))
                    return end + 1
                }
                'L' -> {
                    // For "Ljava/util/List<Ljava/lang/String;>;" e gets "java/util/List", the
                    // argument is parsed by recursion, and f fires once at the final ';'. Names
                    // after '.' go to i.
                    var start2 = pos
                    var visited = false
                    var inner = false
                    while (true) {
                        c = signature[pos++]
                        if (c.code == '.'.code || c.code == ';'.code) {
                            if (!visited) {
                                val name = signature.substring(start2, pos - 1)
                                if (inner) {
                                    v.i(name)
                                } else {
                                    v.e(name)
                                }
                            }
                            if (c.code == ';'.code) {
                                v.f()
                                break
                            }
                            start2 = pos
                            visited = false
                            inner = true
                            continue
                        }
                        if (c.code == '<'.code) {
                            val name = signature.substring(start2, pos - 1)
                            if (inner) {
                                v.i(name)
                            } else {
                                v.e(name)
                            }
                            // The name was already reported at '<', so it is not reported again at
                            // the next '.' or ';'.
                            visited = true
                            while (true) {
                                c = signature[pos]
                                // Reads type arguments: '*' is unbounded, '+' and '-' are bounded
                                // wildcards, and any other character is an exact argument reported
                                // with '='.
                                when (c) {
                                    '>' -> {
                                        break
                                    }
                                    '*' -> {
                                        ++pos
                                        v.p()
                                    }
                                    '+', '-' -> {
                                        pos = parseType(signature, pos + 1, v.o(c))
                                    }
                                    else -> {
                                        pos = parseType(signature, pos, v.o('='))
                                    }
                                }
                            }
                        }
                    }
                    return pos
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

}
