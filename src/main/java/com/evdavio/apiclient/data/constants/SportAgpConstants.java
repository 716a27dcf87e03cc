/*
 * Sport ids as long constants, forming a second numbering beside SportConstants. Some sports share
 * a value across the two classes, such as BADMINTON (4000), TENNIS-free TABLE_TENNIS (650) and
 * ICE_HOCKEY (2100). Many others differ, so an id must be checked against the class it came from.
 */
package com.evdavio.apiclient.data.constants;

public final class SportAgpConstants {
    public static final long AMERICAN_FOOTBALL = 700;
    public static final long ATHLETICS = 964700;
    public static final long AUSTRALIAN_RULES_FOOTBALL = 5000;
    public static final long BADMINTON = 4000;
    public static final long BASEBALL = 433100;
    public static final long BASKETBALL = 601600;
    /**
     * BASKETBALL_3X3 is BASKETBALL plus one (601600 + 1 = 601601), whereas SportConstants gives it
     * 73498210, unrelated to its BASKETBALL of 227.
     */
    public static final long BASKETBALL_3X3 = 601601;
    public static final long BEACH_SOCCER = 150;
    public static final long BEACH_VOLLEYBALL = 1250;
    public static final long BOWLS = 3400;
    public static final long BOXING = 364800;
    public static final long COLLEGE_BASKETBALL = 966104;
    public static final long COLLEGE_FOOTBALL = 750;
    public static final long CRICKET = 17500;
    public static final long CYCLING_ROAD = 967300;
    public static final long DARTS = 965300;
    public static final long ENTERTAINMENT = 965700;
    public static final long FLOORBALL = 966110;
    /**
     * FOOTBALL is 100 here but 240 in SportConstants, so a football id from one class never equals
     * the other class's constant.
     */
    public static final long FOOTBALL = 100;
    public static final long FORMULA_ONE = 1300;
    public static final long FUTSAL = 1600;
    public static final long GAELIC_FOOTBALL = 5100;
    public static final long GOLF = 400;
    public static final long GREYHOUNDS = 433200;
    public static final long HANDBALL = 1100;
    public static final long HORSE_RACING = 200;
    public static final long HURLING = 5200;
    public static final long ICE_HOCKEY = 2100;
    public static final long MMA_UFC = 1327866;
    public static final long MOTORCYCLING = 966900;
    public static final long NETBALL = 12000;
    public static final long NINE_BALL_POOL = 967500;
    public static final long POLITICS = 965600;
    public static final long ROWING = 31080;
    public static final long RUGBY_7 = 2500;
    public static final long RUGBY_LEAGUE = 364600;
    /**
     * RUGBY_UNION here equals SportConstants.RUGBY_UNION_EVENT (964500), not
     * SportConstants.RUGBY_UNION (22877), and RUGBY_LEAGUE (364600) has no match there either.
     */
    public static final long RUGBY_UNION = 964500;
    public static final long SNOOKER = 364700;
    public static final long SPEEDWAY = 96610;
    public static final long SQUASH = 950;
    public static final long TABLE_TENNIS = 650;
    public static final long TENNIS = 600;
    public static final long TRIATHLON = 31140;
    public static final long VOLLEYBALL = 1200;
    public static final long WATERPOLO = 31400;
    public static final long WINTER_SPORTS = 967700;
    /**
     * The seven virtual ids in this block sit between 20000 and 20600. SportConstants gives the
     * same names eight- or nine-digit values such as 16334810 and 144515010.
     */
    public static final long VIRTUAL_DOG_RACING = 20100;
    public static final long VIRTUAL_HORSE_RACING = 20000;
    public static final long VIRTUAL_SPEEDWAY = 20200;
    public static final long VIRTUAL_CYCLING = 20500;
    public static final long VIRTUAL_FOOTBALL = 20400;
    public static final long VIRTUAL_MOTOR_RACING = 20300;
    public static final long VIRTUAL_TENNIS = 20600;
    /**
     * The five VIRTUAL_ESPORTS_STREET ids run from 12760200 to 12760600 in steps of 100 and are
     * identical in SportConstants.
     */
    public static final long VIRTUAL_ESPORTS_STREET_CSGO = 12760200;
    public static final long VIRTUAL_ESPORTS_STREET_FIGHTER = 12760300;
    public static final long VIRTUAL_ESPORTS_STREET_COD = 12760400;
    public static final long VIRTUAL_ESPORTS_STREET_MK11 = 12760500;
    public static final long VIRTUAL_ESPORTS_STREET_ROCKET_LEAGUE = 12760600;
    /**
     * Esports ids step by 100 from 1041100 but not in declaration order: KINGS_OF_GLORY takes
     * 1041800 before CALL_OF_DUTY's 1041600. Only KINGS_OF_GLORY, FIFA and UNIKRN_NBA_2K share
     * their value with SportConstants.
     */
    public static final long ESPORTS_LOL = 1041100;
    public static final long ESPORTS_CSGO = 1041200;
    public static final long ESPORTS_DOTA = 1041300;
    public static final long ESPORTS_R6 = 1041400;
    public static final long ESPORTS_SC = 1041500;
    public static final long ESPORTS_KINGS_OF_GLORY = 1041800;
    public static final long ESPORTS_CALL_OF_DUTY = 1041600;
    public static final long ESPORTS_OVERWATCH = 1041700;
    public static final long ESPORTS_FIFA = 1042000;
    public static final long ESPORTS_NBA_2K = 1041900;
    public static final long ESPORTS_UNIKRN_NBA_2K = 1480000;
    public static final long VIRTUAL_BASKETBALL = 1042100;
    public static final long OTHER_SPORTS_WITH_SCORE_AND_PERIOD = 105700;

    /**
     * The private empty constructor keeps other classes from instantiating it, but unlike
     * MarketConstants it does not throw.
     */
    private SportAgpConstants() {
    }
}
