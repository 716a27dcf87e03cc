package content

/** An empty entry that app.text2.MiscHelpers.addAndCreate hands back after adding the previous one to its list. */
class FlagContent
