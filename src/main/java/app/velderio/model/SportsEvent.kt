package app.velderio.model

/**
 * A load request that a sports list row posts on the bus for the screen whose view [id] it names;
 * VelderioPresenter.handleEvent queues them and runs one at a time, in order.
 */
abstract class SportsEvent(val position: Int, val id: Long, val uri: String)
