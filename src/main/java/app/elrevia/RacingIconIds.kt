/*
 * Maps icon name strings of the form "<sport>-<number>" to drawable resource ids, covering dog
 * racing, horse racing, cycling, motor racing and speedway. The singleton builds the table once,
 * when the object is first accessed.
 */
package app.elrevia

object RacingIconIds {
    /**
     * There are 46 entries: 6 dog racing, 16 horse racing, 8 cycling, 12 motor racing and 4
     * speedway. Every key uses lowercase hyphenated names with numbers starting at 1. Looking up a
     * key that is not listed, such as "horse-racing-17" or "cycling-0", returns null, which the
     * nullable Int value type already allows for.
     */
    val iconIdsByName = HashMap<String, Int?>().apply {
        // The keys use hyphens while the resource names use underscores, so "dog-racing-1" maps to
        // dog_racing_1.
        put("dog-racing-1", R.drawable.dog_racing_1)
        put("dog-racing-2", R.drawable.dog_racing_2)
        put("dog-racing-3", R.drawable.dog_racing_3)
        put("dog-racing-4", R.drawable.dog_racing_4)
        put("dog-racing-5", R.drawable.dog_racing_5)
        put("dog-racing-6", R.drawable.dog_racing_6)

        // The horse racing set is the largest, with numbers 1 to 16 and no gaps.
        put("horse-racing-1", R.drawable.horse_racing_1)
        put("horse-racing-2", R.drawable.horse_racing_2)
        put("horse-racing-3", R.drawable.horse_racing_3)
        put("horse-racing-4", R.drawable.horse_racing_4)
        put("horse-racing-5", R.drawable.horse_racing_5)
        put("horse-racing-6", R.drawable.horse_racing_6)
        put("horse-racing-7", R.drawable.horse_racing_7)
        put("horse-racing-8", R.drawable.horse_racing_8)
        put("horse-racing-9", R.drawable.horse_racing_9)
        put("horse-racing-10", R.drawable.horse_racing_10)
        put("horse-racing-11", R.drawable.horse_racing_11)
        put("horse-racing-12", R.drawable.horse_racing_12)
        put("horse-racing-13", R.drawable.horse_racing_13)
        put("horse-racing-14", R.drawable.horse_racing_14)
        put("horse-racing-15", R.drawable.horse_racing_15)
        put("horse-racing-16", R.drawable.horse_racing_16)

        put("cycling-1", R.drawable.cycling_1)
        put("cycling-2", R.drawable.cycling_2)
        put("cycling-3", R.drawable.cycling_3)
        put("cycling-4", R.drawable.cycling_4)
        put("cycling-5", R.drawable.cycling_5)
        put("cycling-6", R.drawable.cycling_6)
        put("cycling-7", R.drawable.cycling_7)
        put("cycling-8", R.drawable.cycling_8)

        put("motor-racing-1", R.drawable.motor_racing_1)
        put("motor-racing-2", R.drawable.motor_racing_2)
        put("motor-racing-3", R.drawable.motor_racing_3)
        put("motor-racing-4", R.drawable.motor_racing_4)
        put("motor-racing-5", R.drawable.motor_racing_5)
        put("motor-racing-6", R.drawable.motor_racing_6)
        put("motor-racing-7", R.drawable.motor_racing_7)
        put("motor-racing-8", R.drawable.motor_racing_8)
        put("motor-racing-9", R.drawable.motor_racing_9)
        put("motor-racing-10", R.drawable.motor_racing_10)
        put("motor-racing-11", R.drawable.motor_racing_11)
        put("motor-racing-12", R.drawable.motor_racing_12)

        // Speedway stops at 4, so any number above that has no icon.
        put("speedway-1", R.drawable.speedway_1)
        put("speedway-2", R.drawable.speedway_2)
        put("speedway-3", R.drawable.speedway_3)
        put("speedway-4", R.drawable.speedway_4)
    }
}
