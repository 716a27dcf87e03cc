package app.velderio.tabs

/** Status of a top bar tab's content; the competition screen enables its tabs while one is Online. */
enum class AlenaStatus { Online }
