/*
 * Sport ids as long constants, plus OldNavigationSports, which groups some of them into one array.
 * Several ids match SportAgpConstants, for example FORMULA_1 and FORMULA_ONE (1300), while others
 * such as FOOTBALL (240 here, 100 there) do not. An id therefore has to be compared with the class
 * it came from.
 */
package com.evdavio.apiclient.data.constants;

public class SportConstants {
	public static final long FOOTBALL = 240;
	public static final long FORMULA_1 = 1300;

	/**
	 * Rugby union has two ids here: RUGBY_UNION (22877) and RUGBY_UNION_EVENT (964500). The second
	 * equals SportAgpConstants.RUGBY_UNION.
	 */
	public static final long RUGBY_UNION = 22877;
	public static final long RUGBY_LEAGUE = 22878;

	public static final long GOLF = 237;

	public static final long RUGBY_UNION_EVENT = 964500;
	public static final long RUGBY_7 = 2500;

	// Esports
	public static final long ESPORTS = 99990003;
	/**
	 * The esports ids below all end in 10, such as 431839010 and 91025610, except KINGS_OF_GLORY,
	 * FIFA and UNIKRN_NBA_2K. Those three end in 00 and reuse the SportAgpConstants values.
	 */
	public static final long ESPORTS_LOL = 431839010;
	public static final long ESPORTS_CSGO = 431839110;
	public static final long ESPORTS_DOTA = 431839210;
	public static final long ESPORTS_R6 = 431839310;
	public static final long ESPORTS_SC = 431839410;
	public static final long ESPORTS_KINGS_OF_GLORY = 1041800;
	public static final long ESPORTS_CALL_OF_DUTY = 91025610;
	public static final long ESPORTS_OVERWATCH = 91025710;
	public static final long ESPORTS_FIFA = 1042000;
	public static final long ESPORTS_NBA_2K = 96344510;
	public static final long ESPORTS_UNIKRN_NBA_2K = 1480000;

	public static final long GREYHOUNDS = 1000;
	public static final long HORSE_RACING = 364;

	public static final long VOLLEYBALL = 1200;
	public static final long VIRTUAL_BASKETBALL = 1142100;

	//Virtual
	public static final long VIRTUAL_DOG_RACING = 16334810;
	/**
	 * The virtual racing ids lie between 16334710 and 16335110, while VIRTUAL_CYCLING and
	 * VIRTUAL_TENNIS lie near 144515010.
	 */
	public static final long VIRTUAL_HORSE_RACING = 16334710;
	public static final long VIRTUAL_SPEEDWAY = 16334910;
	public static final long VIRTUAL_CYCLING = 144515010;
	public static final long VIRTUAL_FOOTBALL = 16335110;
	public static final long VIRTUAL_MOTOR_RACING = 16335010;
	public static final long VIRTUAL_TENNIS = 144517010;

	public static final long AUSTRALIAN_RULES_FOOTBALL = 53920710;
	public static final long NORDIC_COMBINED = 45472510;
	/**
	 * AMERICAN_FOOTBALL is 1 here against 700 in SportAgpConstants, so the same sport has
	 * unrelated ids in the two classes.
	 */
	public static final long AMERICAN_FOOTBALL = 1;

	public static final long MMA_UFC = 1327866;
	public static final long BOXING = 238;

	public static final long BADMINTON = 4000;

	public static final long VIRTUAL_ESPORTS_FIFA = 12761001;
	public static final long MASTERS_FOOTBALL = 103130099;

	public static final long VIRTUAL_ESPORTS_STREET_CSGO = 12760200;
	public static final long VIRTUAL_ESPORTS_STREET_FIGHTER = 12760300;
	public static final long VIRTUAL_ESPORTS_STREET_COD = 12760400;
	public static final long VIRTUAL_ESPORTS_STREET_MK11 = 12760500;
	public static final long VIRTUAL_ESPORTS_STREET_ROCKET_LEAGUE = 12760600;

	/**
	 * Holds nineteen boxed ids: ESPORTS, the eleven ESPORTS_* ids, GREYHOUNDS, HORSE_RACING and
	 * the five VIRTUAL_ESPORTS_STREET ids. Because the elements are Long objects, compare them
	 * with equals or unbox them first. Using == between two Long values tests identity and fails
	 * for most of these large numbers.
	 */
	public static Long[] OldNavigationSports = {ESPORTS, ESPORTS_CALL_OF_DUTY, ESPORTS_FIFA, ESPORTS_CSGO, ESPORTS_DOTA,
			ESPORTS_KINGS_OF_GLORY, ESPORTS_LOL, ESPORTS_NBA_2K, ESPORTS_UNIKRN_NBA_2K, ESPORTS_OVERWATCH, ESPORTS_R6,
			ESPORTS_SC, GREYHOUNDS, HORSE_RACING, VIRTUAL_ESPORTS_STREET_FIGHTER, VIRTUAL_ESPORTS_STREET_CSGO, VIRTUAL_ESPORTS_STREET_MK11,
			VIRTUAL_ESPORTS_STREET_COD, VIRTUAL_ESPORTS_STREET_ROCKET_LEAGUE};

	public static final long FOOTBALL_SPECIALS = 3;
	public static final long TENNIS = 239;
	public static final long SNOOKER = 22884;
	public static final long DARTS = 22886;
	public static final long BOWLS = 3400;
	public static final long SKI_JUMPING = 125000;

	public static final long AMERICAN_HORSE_RACING = 982300;

	public static final long TABLE_TENNIS = 650;

	public static final long GAELIC_FOOTBALL = 5100;
	public static final long HURLING = 5200;

	/**
	 * The inter-county variants are their own ids, 5110 and 5220, next to GAELIC_FOOTBALL (5100)
	 * and HURLING (5200), so a match on the base id does not cover them.
	 */
	public static final long GAELIC_FOOTBALL_INTER_COUNTY = 5110;
	public static final long HURLING_INTER_COUNTY = 5220;

	public static final long SHOOTING = 60842210;
	public static final long SWIMMING = 60842310;
	public static final long ATHLETICS = 22885;
	public static final long FIELD_HOCKEY = 62183310;
	public static final long EQUESTRIAN_SHOW_JUMPING = 58920210;
	public static final long EQUESTRIAN_DRESSAGE = 58920310;
	public static final long EQUESTRIAN_EVENTING = 58919910;
	public static final long WATER_POLO = 62183210;
	public static final long ARCHERY = 58349710;
	public static final long CYCLING_ROAD = 967300;
	public static final long CYCLING_TRACK = 58502410;
	public static final long CYCLING_BMX = 58502110;
	public static final long CYCLING_MOUNTAIN_BIKES = 58502310;

	public static final long ICE_HOCKEY = 2100;

	public static final long SQUASH = 950;
	public static final long HANDBALL = 1100;
	public static final long SKIING_ALPINE = 1020000;
	public static final long SKIING_CROSS_COUNTRY = 1021000;
	public static final long COLLEGE_BASKETBALL = 136915798;
	public static final long BASKETBALL_3X3 = 73498210;
	public static final long DIVING = 58919810;
	public static final long CURLING = 45472310;
	public static final long OLYMPIC_GAMES = 968800;
	public static final long GYMNASTICS = 61808710;
	public static final long TAEKWONDO = 59755110;
	public static final long ROWING = 59754810;

	public static final long POLITICS = 22888;

	public static final long SPEEDWAY = 966100;
	public static final long MOTORCYCLING = 966900;

	public static final long BASEBALL = 226;
	public static final long BASKETBALL = 227;
	public static final long BEACH_SOCCER = 150;
	public static final long BEACH_VOLLEYBALL = 1250;
	public static final long CRICKET = 215;
	public static final long ENTERTAINMENT = 22889;
	public static final long FLOORBALL = 336383910;
	public static final long FUTSAL = 1600;
	public static final long LOTTERY = 2000;
	public static final long MOTOR_RACING = 22881;
	public static final long NETBALL = 12000;
	public static final long NINE_BALL_POOL = 967500;
	public static final long OTHER_SPORTS = 22883;
	public static final long POKER = 22887;
	public static final long WINTER_SPORTS = 967700;

	/**
	 * The private constructor blocks outside instantiation and, unlike MarketConstants, does not
	 * throw.
	 */
	private SportConstants() {
	}
}
