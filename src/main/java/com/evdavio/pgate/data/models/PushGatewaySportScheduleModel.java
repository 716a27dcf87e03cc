package com.evdavio.pgate.data.models;

/**
 * A schedule update pushed on /schedule/<sportId>; its listeners only take it as the signal to reload the sport.
 */
public class PushGatewaySportScheduleModel {
}
