package result

/** The verification presenter's name for the uploader's activity result. */
typealias EventTypeWithResponse = results.JumioActivityResult
