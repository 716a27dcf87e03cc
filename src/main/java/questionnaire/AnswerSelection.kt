package questionnaire

/** A question's answer on the safer-gambling questionnaire: not given yet, yes or no. */
enum class AnswerSelection { None, Positive, Negative }
