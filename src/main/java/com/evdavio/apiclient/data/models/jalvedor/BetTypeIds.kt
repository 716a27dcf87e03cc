/*
 * Maps numeric bet type ids to named constants and tags each with two flags, one for single bets
 * and one for cast bets; valueOfTypeId turns an id back into a constant.
 */
package com.evdavio.apiclient.data.models.jalvedor

enum class BetTypeIds(
    val betTypeId: Long,
    val isSingle: Boolean = false,
    val isCast: Boolean = false
) {
    /**
     * Sentinel that valueOfTypeId returns for a null or unmatched id; its own id, -1, also
     * resolves to it.
     */
    UNDEFINED(-1),
    /**
     * Only SINGLE and SINGLE_EACH_WAY set isSingle; every other constant keeps the false default.
     */
    SINGLE(1, isSingle = true),
    SINGLE_EACH_WAY(63, isSingle = true),
    DOUBLE(2),
    TREBLE(3),
    ACCUMULATOR(4),
    TRIXIE(5),
    PATENT(6),
    YANKEE(7),
    LUCKY15(8),
    CANADIAN(9),
    LUCKY31(10),
    HEINZ(11),
    LUCKY63(12),
    SUPER_HEINZ(13),
    GOLIATH(14),
    FOUR_FOLD(15),
    FIVE_FOLD(16),
    SIX_FOLD(17),
    SEVEN_FOLD(18),
    EIGHT_FOLD(19),
    NINE_FOLD(20),
    TEN_FOLD(21),
    ELEVEN_FOLD(22),
    TWELVE_FOLD(23),
    THIRTEEN_FOLD(24),
    FOURTEEN_FOLD(25),
    FIFTEEN_FOLD(26),
    SIXTEEN_FOLD(27),
    SEVENTEEN_FOLD(28),
    EIGHTEEN_FOLD(29),
    NINETEEN_FOLD(30),
    TWENTY_FOLD(31),
    EACH_WAY_DOUBLE(64),
    EACH_WAY_TREBLE(65),
    EACH_WAY_ACCUMULATOR(66),
    EACH_WAY_TRIXIE(67),
    EACH_WAY_PATENT(68),
    EACH_WAY_YANKEE(69),
    EACH_WAY_LUCKY15(70),
    EACH_WAY_CANADIAN(71),
    EACH_WAY_LUCKY31(72),
    EACH_WAY_HEINZ(73),
    EACH_WAY_LUCKY63(74),
    EACH_WAY_SUPER_HEINZ(75),
    EACH_WAY_GOLIATH(76),
    EACH_WAY_FOUR_FOLD(77),
    EACH_WAY_FIVE_FOLD(78),
    EACH_WAY_SIX_FOLD(79),
    EACH_WAY_SEVEN_FOLD(80),
    EACH_WAY_EIGHT_FOLD(81),
    EACH_WAY_NINE_FOLD(82),
    EACH_WAY_TEN_FOLD(83),
    EACH_WAY_ELEVEN_FOLD(84),
    EACH_WAY_TWELVE_FOLD(85),
    EACH_WAY_THIRTEEN_FOLD(86),
    EACH_WAY_FOURTEEN_FOLD(87),
    EACH_WAY_FIFTEEN_FOLD(88),
    EACH_WAY_SIXTEEN_FOLD(89),
    EACH_WAY_SEVENTEEN_FOLD(90),
    EACH_WAY_EIGHTEEN_FOLD(91),
    EACH_WAY_NINETEEN_FOLD(92),
    EACH_WAY_TWENTY_FOLD(93),
    /**
     * These five forecast and tricast constants are the only ones with isCast set, and no constant
     * sets both flags.
     */
    STRAIGHT_FORECAST(101, isCast = true),
    STRAIGHT_TRICAST(102, isCast = true),
    COMBINATION_FORECAST(109, isCast = true),
    COMBINATION_TRICAST(110, isCast = true),
    REVERSE_FORECAST(115, isCast = true),
    PERMUTATION(103),
    PERMUTATION_EACH_WAY(105);

    companion object {
        /**
         * Scans the constants in declaration order; a null typeId fails the predicate for every
         * one, so it yields UNDEFINED, as does an unknown id such as 999.
         */
        fun valueOfTypeId(typeId: Long?): BetTypeIds =
            values().find { typeId != null && it.betTypeId == typeId } ?: UNDEFINED
    }
}
