/*
 * Checks a value against a map whose keys are rule numbers and whose values are error messages,
 * stopping at the first rule that fails. validate walks the keys in the map's iteration order and
 * asks validateRule about each one. It logs every outcome and, on a failure, attaches the mapped
 * message to the failed result before returning it. validateRule dispatches first on the runtime
 * type of the value (String, Int, Long or Double) and then on the rule number; unknown rule
 * numbers pass, and any other value type throws ValidationException. Limits such as minimum
 * counts, the password to compare and the allowed special characters come from the optional
 * AdditionalDataModel.
 */
package validation

import android.text.TextUtils
import com.evdavio.feature.auth.domain.validation.data.ValidationResultModel
import com.evdavio.feature.auth.domain.validation.model.AdditionalDataModel
import app.format.FormatSettings
import exceptions.ValidationException
import app.core.factory.Logger2
import util.RegexUtils
import validation.additional.AdditionalDataKey.MAXIMUM_CHARACTERS
import validation.additional.AdditionalDataKey.MAXIMUM_VALUE
import validation.additional.AdditionalDataKey.MINIMUM_CHARACTERS
import validation.additional.AdditionalDataKey.MINIMUM_LETTERS
import validation.additional.AdditionalDataKey.MINIMUM_LOWERCASE_CHARS
import validation.additional.AdditionalDataKey.MINIMUM_NUMBERS
import validation.additional.AdditionalDataKey.MINIMUM_SPECIAL_CHARS
import validation.additional.AdditionalDataKey.MINIMUM_UPPERCASE_CHARS
import validation.additional.AdditionalDataKey.MINIMUM_VALUE
import validation.additional.AdditionalDataKey.PASSWORD
import validation.additional.AdditionalDataKey.SPECIAL_CHARS
import validation.additional.ChecksumWeights
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Validates values against numbered validation rules.
 */
class Validator @Inject constructor() {


        /**
         * Delegates with a null model, so String and Double rules that read limits fall back to
         * AdditionalDataModel.empty().
         */
        fun validate(value: Any, errorMessagesMap: Map<out Number, Any>): ValidationResultModel = validate(value, null, errorMessagesMap)

        /**
         * Returns on the first failing rule, so rules later in the map's order are not evaluated
         * once one fails; an empty map yields a successful result.
         */
        fun validate(value: Any, model: AdditionalDataModel?, errorMessagesMap: Map<out Number, Any>): ValidationResultModel {
            for (key in errorMessagesMap.keys) {
                // Keys arrive as any Number and are narrowed to Int, because validateRule
                // dispatches on Int rule numbers.
                val validationType = key.toInt()
                val result = validateRule(value, model, validationType)
                Logger2.appLogger.log("ValidationConstants: $validationType result: ${result.isSuccessful}")
                if (!result.isSuccessful) {

                    // An Int message becomes the result's errorMessageId, a String is set as text,
                    // and a Pair passes its first element as an Int id with its second as an
                    // argument. Any other type, or a missing entry, leaves the result exactly as
                    // validateRule built it.
                    when (val errorMessage = errorMessagesMap[validationType]) {
                        is Int -> {
                            result.errorMessageId = errorMessage
                        }

                        is String -> {
                            result.setErrorMessage(errorMessage)
                        }

                        is Pair<*, *> -> {
                            // Both casts are unchecked at compile time; a Pair whose first element
                            // is not an Int throws ClassCastException here.
                            result.setErrorMessage(errorMessage.first as Int, errorMessage.second as Any)
                        }
                    }
                    return result
                }
            }

            // Reached only when every rule passed, including when the map has no keys.
            return ValidationResultModel(true)
        }

        /**
         * Each branch builds a new ValidationResultModel whose optional second argument is a code
         * for that rule; some failures are built without one, and that difference matters when no
         * message is mapped.
         */
        @Suppress("MagicNumber", "ReturnCount", "LongMethod", "ComplexMethod", "CyclomaticComplexMethod")
        private fun validateRule(value: Any, model: AdditionalDataModel?, rule: Int): ValidationResultModel =
            when (value) {
                is String -> {
                    // A missing model is replaced by an empty one so the limit lookups below never
                    // deal with null.
                    val data = model ?: AdditionalDataModel.empty()
                    when (rule) {
                        // isNotBlank rejects both the empty string and strings made only of
                        // whitespace.
                        1 ->
                            if (value.isNotBlank()) ValidationResultModel(true) else ValidationResultModel(false, 1)

                        // Allows only ASCII letters, whitespace, hyphens and Han or Thai script
                        // characters; digits and punctuation fail.
                        2 ->
                            ValidationResultModel(
                                RegexUtils.regexMatches("^[-\\sa-zA-Z\\p{script=Han}\\p{script=Thai}]+$", value),
                                2
                            )

                        // Like rule 2 but also admits periods, commas and apostrophes, and drops
                        // Thai script.
                        3 ->
                            ValidationResultModel(
                                RegexUtils.regexMatches("^[-\\sa-zA-Z\\p{script=Han}\\.,']+$", value),
                                3
                            )

                        4 ->
                            ValidationResultModel(
                                RegexUtils.regexMatches(
                                    "^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,4}))$",
                                    value
                                ),
                                4
                            )

                        // An optional leading plus followed by 6 to 15 digits: "+1234567" passes,
                        // while "12345" (5 digits) and "12-3456" fail.
                        5 ->
                            ValidationResultModel(
                                RegexUtils.regexMatches("^(\\+)?(\\d{6,15}$)", value), 5
                            )

                        // Requires 6 to 12 ASCII letters or digits; the result carries no rule
                        // code.
                        6 ->
                            ValidationResultModel(
                                RegexUtils.regexMatches("^[a-zA-Z0-9]{6,12}$", value)
                            )

                        7 ->
                            ValidationResultModel(
                                RegexUtils.regexMatches("^[0-9]+$", value), 7
                            )

                        8 -> {
                            // A missing or non-String PASSWORD entry falls back to the empty
                            // string, so then only an empty value matches.
                            val password = data.data[PASSWORD] as? String ?: ""
                            ValidationResultModel(
                                value == password, 8
                            )
                        }

                        9 ->
                            // The first three characters are a prefix; the rest must end in 11 digits
                            if (value.length <= 3) {
                                // Values of three characters or fewer fail without a rule code.
                                ValidationResultModel(false)
                            } else {
                                ValidationResultModel(
                                    RegexUtils.regexMatches("(\\d{11})$", value.substring(3)), 9
                                )
                            }

                        // An empty value is accepted without running the pattern.
                        10 -> {
                            val result = value.isEmpty() || RegexUtils.regexMatches(
                                "^[\\p{L}0-9a-zA-Z-/()\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u1e9e\u00df\\[\\],.'&@;:\"* ]{1,100}",
                                value
                            )
                            if (result) ValidationResultModel(true) else ValidationResultModel(false, 10)
                        }

                        12 -> {
                            // The value passes when its length is at least the configured
                            // MINIMUM_CHARACTERS.
                            val lengthLimit: Int = data.getIntValue(MINIMUM_CHARACTERS)
                            val result = value.length >= lengthLimit
                            ValidationResultModel(
                                result, 12
                            )
                        }

                        13 -> {
                            // The value passes when its length is at most the configured
                            // MAXIMUM_CHARACTERS.
                            val maxLengthLimit: Int = data.getIntValue(MAXIMUM_CHARACTERS)
                            val result = value.length <= maxLengthLimit
                            ValidationResultModel(
                                result, 13
                            )
                        }

                        22 ->
                            // 18-character identity number with a weighted checksum as its last character
                            if (value.isEmpty() || value.length != 18) {
                                ValidationResultModel(false, 22)
                            } else {
                                var validChecksum = false
                                // The checksum is computed only when the value first matches this
                                // 18-character shape of digits ending in a digit or x/X.
                                if (RegexUtils.regexMatches(
                                        "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}(\\d|x|X)$",
                                        value
                                    )
                                ) {
                                    val lowerCaseValue = value.lowercase(Locale.ROOT)
                                    // Multiplies the digit at each position by the weight at the
                                    // same position in ChecksumWeights.weights and sums the
                                    // products.
                                    val sum = ChecksumWeights.weights.mapIndexed { index, weight ->
                                        lowerCaseValue[index].toString().toInt() * weight
                                    }.sum()
                                    // The remainder mod 11 selects the expected final character
                                    // from the lookup string; for example, a remainder of 2
                                    // expects "x", which is why the value was lowercased.
                                    validChecksum = "10x98765432"[sum % 11] == lowerCaseValue[17]
                                }
                                // The value passes if either the checksum matched or it matches
                                // this second pattern; otherwise it fails with code 22.
                                if (validChecksum || RegexUtils.regexMatches(
                                        "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$",
                                        value
                                    )
                                ) {
                                    ValidationResultModel(true)
                                } else {
                                    ValidationResultModel(false, 22)
                                }
                            }

                        23 -> {
                            // The birth date is read from characters 6..13 (yyyyMMdd); unparsable values are invalid
                            var isOldEnough = false
                            try {
                                // Characters 6–9, 10–11 and 12–13 are parsed as year, month and
                                // day; a shorter or non-numeric value throws and leaves
                                // isOldEnough false.
                                val year = value.substring(6, 10).toInt()
                                val month = value.substring(10, 12).toInt()
                                val day = value.substring(12, 14).toInt()
                                val birthDate = Calendar.getInstance()
                                // Calendar months are zero-based, hence month - 1.
                                birthDate.set(year, month - 1, day)
                                val timeInMillis = birthDate.timeInMillis
                                val date = Calendar.getInstance()
                                val limit = Calendar.getInstance()
                                date.time = Date(timeInMillis)
                                // limit is the current moment moved back by the configured
                                // minimumAge in years.
                                limit.add(Calendar.YEAR, -FormatSettings.copyDefaults().minimumAge)
                                // The value passes when the birth date is on or before limit; with
                                // a minimum age of 18, someone born 17 years ago is after limit
                                // and fails.
                                isOldEnough = !limit.before(date)
                            } catch (e: Exception) {
                            }
                            ValidationResultModel(isOldEnough, 23)
                        }

                        // Longer than three characters passes; the failure code is 24, not the
                        // rule number.
                        26 ->
                            if (value.length <= 3) ValidationResultModel(false, 24) else ValidationResultModel(true)

                        // Regex.matches requires the whole string to match; an empty value is
                        // explicitly allowed.
                        27 ->
                            if (!Regex("^[-\\sa-zA-Z\u00fc\u00e4\u00f6\u00dc\u00c4\u00d6\u00df\\p{script=Han}]+$").matches(value) &&
                                !TextUtils.isEmpty(value)
                            ) {
                                ValidationResultModel(false, 25)
                            } else {
                                ValidationResultModel(true)
                            }

                        // Uses the same phone-number pattern as rule 5 and reports failure code 5.
                        28 ->
                            ValidationResultModel(
                                RegexUtils.regexMatches("^(\\+)?(\\d{6,15}$)", value),
                                5
                            )

                        29 -> {
                            val lengthLimit: Int = data.getIntValue(MINIMUM_CHARACTERS)
                            // Same as rule 12, except that an empty value is accepted.
                            val validText = value.length >= lengthLimit || value.isEmpty()
                            ValidationResultModel(
                                validText, 29
                            )
                        }

                        // Fails if any ASCII letter or digit, or any character from U+00C0 to
                        // U+00FF, occurs anywhere: "!!" passes, "a!" fails.
                        33 ->
                            if (Regex(".*[A-Za-z0-9\\u00C0-\\u00ff]+.*").matches(value)) {
                                ValidationResultModel(false, 19)
                            } else {
                                ValidationResultModel(true)
                            }

                        34 ->
                            if (value.length == 13 && RegexUtils.regexMatches("^[0-9]+$", value)) {
                                // Weighted mod-11 checksum over the first 12 digits, compared with the last digit
                                val digits = "0".plus(value).substring(0, 13).map { it.toString().toInt() }
                                // Prefixing "0" makes the reduce start with an accumulator of 0,
                                // so the first value digit gets weight 13 and the twelfth gets
                                // weight 2.
                                val sum = digits.reduceIndexed { index, acc, digit -> (14 - index) * digit + acc }
                                // For "1234567890121" the sum is 352, 352 % 11 = 0 and (11 - 0) %
                                // 10 = 1, which equals the last digit, so it passes.
                                if (((11 - sum % 11) % 10).toString().first() == value.last()) {
                                    ValidationResultModel(true)
                                } else {
                                    ValidationResultModel(false, 22)
                                }
                            } else {
                                ValidationResultModel(false, 22)
                            }

                        35 -> {
                            val minNumbers: Int = data.getIntValue(MINIMUM_NUMBERS)
                            // Counts all digit characters anywhere in the value and compares the
                            // count with MINIMUM_NUMBERS.
                            val valueNumbers = value.filter(Char::isDigit).length
                            val isValid = valueNumbers >= minNumbers
                            if (isValid) ValidationResultModel(true) else ValidationResultModel(false, 33)
                        }

                        39 -> {
                            val minLetters: Int = data.getIntValue(MINIMUM_LETTERS)
                            val valueLetters = value.filter(Char::isLetter).length
                            val isValid = valueLetters >= minLetters
                            if (isValid) ValidationResultModel(true) else ValidationResultModel(false, 37)
                        }

                        37 -> {
                            val minUppercase: Int = data.getIntValue(MINIMUM_UPPERCASE_CHARS)
                            val uppercaseValue = value.filter(Char::isUpperCase).length
                            val isValid = uppercaseValue >= minUppercase
                            if (isValid) ValidationResultModel(true) else ValidationResultModel(false, 35)
                        }

                        38 -> {
                            val minLowercase: Int = data.getIntValue(MINIMUM_LOWERCASE_CHARS)
                            val lowercaseValue = value.filter(Char::isLowerCase).length
                            val isValid = lowercaseValue >= minLowercase
                            if (isValid) ValidationResultModel(true) else ValidationResultModel(false, 36)
                        }

                        36 -> {
                            val minSpecialChars: Int = data.getIntValue(MINIMUM_SPECIAL_CHARS)
                            val specialCharsList: String = data.data[SPECIAL_CHARS] as? String ?: ""
                            // Counts each occurrence of any character listed in SPECIAL_CHARS; a
                            // missing list counts nothing, so only a minimum of zero or less can
                            // pass.
                            val specialChars = value.filter { specialCharsList.contains(it) }.length
                            val isValid = specialChars >= minSpecialChars
                            if (isValid) ValidationResultModel(true) else ValidationResultModel(false, 34)
                        }

                        else -> ValidationResultModel(true)
                    }
                }

                is Int -> {
                    when (rule) {
                        25 -> {
                            // Zero fails without a rule code; every other Int passes.
                            ValidationResultModel(value != 0)
                        }

                        else -> ValidationResultModel(true)
                    }
                }

                is Long -> {
                    when (rule) {
                        // Rules 1 and 11 share this check: only -1L fails.
                        1, 11 ->
                            if (value != -1L) ValidationResultModel(true) else ValidationResultModel(false, 1)

                        20 -> {
                            val date = Calendar.getInstance()
                            val limit = Calendar.getInstance()
                            date.time = Date(value)
                            limit.add(Calendar.YEAR, -FormatSettings.copyDefaults().minimumAge)
                            // The timestamp passes when it is on or before now minus minimumAge
                            // years.
                            ValidationResultModel(!limit.before(date), 20)
                        }

                        21 -> {
                            val date = Calendar.getInstance()
                            val limit = Calendar.getInstance()
                            date.time = Date(value)
                            limit.add(Calendar.YEAR, -110)
                            // The timestamp passes unless it is more than 110 years before now.
                            ValidationResultModel(!limit.after(date), 21)
                        }

                        else -> ValidationResultModel(true)
                    }
                }

                is Double -> {
                    val body = model ?: AdditionalDataModel.empty()
                    when (rule) {
                        31 -> {
                            // A missing or non-Double MINIMUM_VALUE counts as 0.0, so then any
                            // negative value fails.
                            if (value >= (body.data[MINIMUM_VALUE] as? Double ?: 0.0)) {
                                ValidationResultModel(true)
                            } else {
                                ValidationResultModel(false, 31)
                            }
                        }

                        32 -> {
                            // A missing or non-Double MAXIMUM_VALUE counts as 0.0, so then any
                            // positive value fails.
                            if (value <= (body.data[MAXIMUM_VALUE] as? Double ?: 0.0)) {
                                ValidationResultModel(true)
                            } else {
                                ValidationResultModel(false, 32)
                            }
                        }

                        else -> ValidationResultModel(true)
                    }
                }

                else -> throw ValidationException("Validation is not implemented for " + value.javaClass.simpleName)
            }
}
