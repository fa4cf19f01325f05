package datetime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Server times are UTC text "yyyy-MM-dd HH:mm:ss"; screens show them in the device's time zone.
 */
class DateUtil private constructor() {

    /**
     * Built fresh on each call because SimpleDateFormat holds mutable state and is not
     * thread-safe. The UTC zone makes server text read as UTC.
     */
    private fun serverFormat() = SimpleDateFormat(SERVER_PATTERN, Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * No zone is set, so it formats in the device's default zone. For example, server 12:00:00
     * shows as 20:00:00 at UTC+8.
     */
    private fun localFormat(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH)

    private fun parseServerTime(serverTime: String?): Date? {
        // Blank text returns null without a parse attempt.
        if (serverTime.isNullOrBlank()) return null
        return try {
            serverFormat().parse(serverTime)
        } catch (e: ParseException) {
            null
        }
    }

    /** The local "yyyy-MM-dd HH:mm:ss" of a server time; blank or unreadable text gives "". */
    fun convertServerTimeToLocalDateTime(serverTime: String?): String {
        val date = parseServerTime(serverTime) ?: return ""
        return localFormat(SERVER_PATTERN).format(date)
    }

    /** True when the millisecond time falls on the device's current day. */
    fun isToday(timeMillis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = timeMillis }
        // Compares in the device zone. Checking YEAR as well keeps the same day-of-year in another
        // year from matching.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /** A list time: "HH:mm" for today, else "yyyy-MM-dd HH:mm"; blank or unreadable text gives "". */
    fun formatTime(serverTime: String?): String {
        val date = parseServerTime(serverTime) ?: return ""
        val pattern = if (isToday(date.time)) "HH:mm" else "yyyy-MM-dd HH:mm"
        return localFormat(pattern).format(date)
    }

    companion object {
        private const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"
        /**
         * One shared instance is enough because it holds no state.
         */
        private val instance = DateUtil()

        @JvmStatic
        fun getInstance(): DateUtil = instance
    }
}
