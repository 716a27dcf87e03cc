package validation.additional

/** Weights of the first 17 digits of an 18-digit resident identity number (GB 11643), summed mod 11 for its check character. */
object ChecksumWeights {
    val weights = listOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
}
