package inputs

/** An input of a form; a text input's changes are reported with its key. */
sealed interface InputItem {
    data class TextInput(val key: String) : InputItem
}
