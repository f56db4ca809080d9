package app.time

import java.util.Date

/** Whether this date lies later than [millis] ms after the epoch. */
fun Date.isAfter(millis: Long): Boolean = time > millis
