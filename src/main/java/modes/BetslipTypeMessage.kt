package modes

/** Switches the bet slip's type (tab); [value] is the chosen bet type, null for the overall view. */
class BetslipTypeMessage(val value: Any?, val typeParam: TypeParam) {
    enum class TypeParam { OVERALL }
}
