package app.textfield

/** The state a selectable text field is drawn in; [colors] are the colours of that state. */
enum class TextFieldState(val colors: TextFieldColors) {
    DEFAULT(TextFieldColors.UnfocusedColors),
    SELECTED(TextFieldColors.FocusedColors),
    ERROR(TextFieldColors.ErrorColors),
}
