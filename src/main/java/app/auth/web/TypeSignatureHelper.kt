/*
 * Parses JVM generic signatures and reports their parts to an ASM SignatureVisitor, and separately
 * applies a chosen currency to a registration form. Both read the one untyped target, which must
 * be a signature String for readSignature and a RegistrationFragment for onCurrencySelected, or
 * the cast throws ClassCastException. readSignature walks the type-parameter header and the method
 * or class shape. It hands each embedded type to the recursive parseType, which returns the index
 * where the caller resumes.
 */
package app.auth.web

import com.evdavio.apiclient.data.models.account.CurrencyModel
import com.evdavio.feature.auth.ui.views.fragments.RegistrationFragment
import org.objectweb.asm.signature.SignatureVisitor

class TypeSignatureHelper(val target: Any?) {

    // Walks a JVM generic signature held in target and reports each part to the visitor (ASM's).
    fun readSignature(v: SignatureVisitor) {
        val encodedType: String = target as String
        val len = encodedType.length
        var pos = 0
        var c = ' '
        // Example: for "<T:Ljava/lang/Object;>Ljava/lang/Object;" pos starts at 2, so the name is
        // substring(1, 2) = "T". The bound parse returns 21, the '>' at that index ends the loop,
        // and parsing resumes at 22.
        if (encodedType[0] == '<') {
            pos = 2
            do {
                val colon = encodedType.indexOf(':', pos)
                v.visitFormalTypeParameter(encodedType.substring(pos - 1, colon))
                pos = colon + 1
                // An empty class bound, as in "T::Ljava/util/List;", leaves ':' at this position.
                // No class bound is then visited, and the loop below parses the list as an
                // interface bound.
                c = encodedType[pos]
                if (c == 'L'.code.toChar() || c == '['.code.toChar() || c == 'T'.code.toChar()) {
                    pos = parseType(encodedType, pos, v.visitClassBound())
                }
                // Reading the next char also consumes the first letter of any following parameter
                // name, which is why the name substring starts at pos - 1.
                c = encodedType[pos++]
                while (c == ':') {
                    pos = parseType(encodedType, pos, v.visitInterfaceBound())
                    c = encodedType[pos++]
                }
            } while (c != '>')
        }
        if (encodedType[pos] == '(') {
            pos++
            while (encodedType[pos] != ')') {
                pos = parseType(encodedType, pos, v.visitParameterType())
            }
            // pos + 1 skips the ')', and each exception type likewise skips its leading '^'.
            pos = parseType(encodedType, pos + 1, v.visitReturnType())
            while (pos < len) {
                pos = parseType(encodedType, pos + 1, v.visitExceptionType())
            }
        } else {
            pos = parseType(encodedType, pos, v.visitSuperclass())
            while (pos < len) {
                pos = parseType(encodedType, pos, v.visitInterface())
            }
        }
    }

    fun onCurrencySelected(currency: CurrencyModel) {
        val fragment = target as RegistrationFragment
        val data = fragment.registrationData
        // When registrationData is null, nothing is set or emitted. Otherwise the same object is
        // mutated and re-sent through dataChanged.
        if (data != null) {
            data.currency = currency
            fragment.formEvents.dataChanged.onNext(data)
        }
    }

    companion object {
        // Parses one type signature starting at start and returns the index just after it.
        fun parseType(signature: String, start: Int, v: SignatureVisitor): Int {
            var c: Char
            var pos = start
            // An empty or truncated signature makes these index reads throw
            // StringIndexOutOfBoundsException, and an unknown leading char throws
            // IllegalArgumentException.
            c = signature[pos++]
            when (c) {
                'F', 'S', 'I', 'J', 'V', 'C', 'D', 'B', 'Z' -> {
                    v.visitBaseType(c)
                    return pos
                }
                '[' -> return parseType(signature, pos, v.visitArrayType())
                'T' -> {
                    val end = signature.indexOf(';', pos)
                    v.visitTypeVariable(signature.substring(pos, end))
                    return end + 1
                }
                'L' -> {
                    // For "Ljava/util/List<Ljava/lang/String;>;" visitClassType gets
                    // "java/util/List", the argument is parsed by recursion, and visitEnd fires
                    // once at the final ';'. Names after '.' go to visitInnerClassType.
                    var start2 = pos
                    var visited = false
                    var inner = false
                    while (true) {
                        c = signature[pos++]
                        if (c.code == '.'.code || c.code == ';'.code) {
                            if (!visited) {
                                val name = signature.substring(start2, pos - 1)
                                if (inner) {
                                    v.visitInnerClassType(name)
                                } else {
                                    v.visitClassType(name)
                                }
                            }
                            if (c.code == ';'.code) {
                                v.visitEnd()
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
                                v.visitInnerClassType(name)
                            } else {
                                v.visitClassType(name)
                            }
                            // visited stops the '.' or ';' branch from reporting the same name
                            // again once its type arguments have been parsed.
                            visited = true
                            while (true) {
                                c = signature[pos]
                                when (c) {
                                    '>' -> {
                                        break
                                    }
                                    '*' -> {
                                        ++pos
                                        v.visitTypeArgument()
                                    }
                                    '+', '-' -> {
                                        // '+' and '-' mark the extends and super wildcards, so the
                                        // char is passed as the variance and parsing resumes after
                                        // it. A plain argument is reported with '='.
                                        pos = parseType(signature, pos + 1, v.visitTypeArgument(c))
                                    }
                                    else -> {
                                        pos = parseType(signature, pos, v.visitTypeArgument('='))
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
