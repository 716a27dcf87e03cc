/*
 * Holds twenty preset stake amounts in ascending order, from 1.0 up to 100000.0.
 */
package app.jalvedor

class StakeOptions {

    val stakes: List<Stake> = listOf(
            Stake(1.0),
            Stake(2.0),
            Stake(5.0),
            Stake(10.0),
            Stake(15.0),
            Stake(20.0),
            Stake(25.0),
            Stake(30.0),
            Stake(50.0),
            Stake(75.0),
            Stake(100.0),
            Stake(200.0),
            Stake(300.0),
            Stake(400.0),
            Stake(500.0),
            Stake(1000.0),
            Stake(5000.0),
            Stake(10000.0),
            Stake(50000.0),
            Stake(100000.0)
    )

    /**
     * As a data class, Stakes with equal amounts are equal, so stakes.indexOf(Stake(5.0)) returns
     * 2.
     */
    data class Stake(val amount: Double)
}
