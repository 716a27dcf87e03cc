package feature.questionnaire.domain

/** A function of one value, which `app.consumers.JalvedorConsumer` kind 0 hands each value it is given. */
fun interface FeatureLambda {
    fun invoke(value: Any?)
}
