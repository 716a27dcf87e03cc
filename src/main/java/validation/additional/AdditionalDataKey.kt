package validation.additional

/** The limits a field's rule reads from its AdditionalDataModel (lengths, counts, values, the password). */
enum class AdditionalDataKey {
    MINIMUM_CHARACTERS,
    MAXIMUM_CHARACTERS,
    MINIMUM_LETTERS,
    MINIMUM_NUMBERS,
    MINIMUM_LOWERCASE_CHARS,
    MINIMUM_UPPERCASE_CHARS,
    MINIMUM_SPECIAL_CHARS,
    SPECIAL_CHARS,
    MINIMUM_VALUE,
    MAXIMUM_VALUE,
    PASSWORD,
}
