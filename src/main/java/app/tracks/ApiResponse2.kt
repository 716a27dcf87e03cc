package app.tracks

/** A response handed to a player listener's visit. */
interface ApiResponse2
