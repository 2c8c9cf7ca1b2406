/*
 * Static helpers that parse date strings with a fixed or caller-given pattern, compare them with
 * the device clock, and turn timestamps into labels such as relative "ago" text,
 * "Today"/"Tomorrow" or formatted dates. Each call builds its own SimpleDateFormat, so no
 * formatter state is shared between calls. Most parsing uses the default locale and time zone.
 * getUnixDate is the exception: it fixes GMT+6, and calculateAge(String) feeds its result into the
 * Calendar-based calculateAge, which returns months, years and days as an Age. Methods that take
 * timestamps accept either seconds or milliseconds and tell them apart by size.
 */
package com.zalrinex.mayaapaapp.view;

import com.zalrinex.mayaapaapp.data.model.Age;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class MayaCalendar {
    private final static String TAG = "MayaCalendar";
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;

    /**
     * Millisecond spans used to scale seconds and to sort elapsed time into buckets. DAY_MILLIS is
     * 86,400,000, which still fits in an int.
     */
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;


    /**
     * Parses date with the pattern and adds minute through Calendar, so hours and days carry over;
     * a negative value subtracts. The result is formatted back with the same pattern. Example:
     * "23:50" with pattern "HH:mm" plus 15 gives "00:05". A null or empty date throws
     * NullPointerException before any parsing.
     */
    public static String addMin(String date, String pattern, int minute) throws ParseException {
        if (date == null || date.isEmpty()) {
            throw new NullPointerException("Date is null");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        Date d =
                Objects
                        .requireNonNull(simpleDateFormat.parse(date), "Parse date null");
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.MINUTE, minute);
        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * If parsing fails, the error is only printed and the calendar keeps the current time, so the
     * age comes out as zeros. The date is parsed in GMT+6 and its fields are read in GMT+6 too.
     */
    public static Age calculateAge(String birthDate) {

        Calendar birthDate1 = Calendar.getInstance();

        try {
            birthDate1.setTimeInMillis(getUnixDate(birthDate, "yyyy-MM-dd"));
            birthDate1.setTimeZone(TimeZone.getTimeZone("GMT+6"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calculateAge(birthDate1);


    }

    /**
     * Counts back pregnantWeek*7 + pregnantDay days from today and returns that start date as
     * yyyy-MM-dd. Example: week 10, day 3 is 73 days back. Negative totals move the date forward.
     */
    public static String generatePregnantDate(int pregnantWeek, int pregnantDay) {
        int day = (pregnantWeek * 7) + (pregnantDay);

        //calendar with current date
        Calendar cal = Calendar.getInstance();

        //go back the  past date.
        cal.add(Calendar.DAY_OF_YEAR, -day);
        Timber.tag("Female").d("generatePregnantDate: %s", cal.getTime().toString());

        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
    }

    public static String getAgoDate(long timestamp) {

        // Values below 1,000,000,000,000 are taken as seconds and scaled by 1000. For example,
        // 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (timestamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timestamp *= SECOND_MILLIS;
        }

        long now = System.currentTimeMillis();
        // Future instants and values of zero or less return null, so callers must handle null.
        if (timestamp > now || timestamp <= 0) {
            return null;
        }

        // Buckets the elapsed time as follows. Under 1 minute is "just now" and under 2 minutes is
        // "a minute ago". From 2 to 49 minutes the count is shown in minutes, and from 50 to 89
        // minutes it is "an hour ago". Under 24 hours it is whole hours, under 48 hours
        // "yesterday", and after that whole days. Example: 130 minutes gives "2 hours ago" because
        // integer division truncates.
        final long diff = now - timestamp;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            return diff / DAY_MILLIS + " days ago";
        }
    }




    /**
     * Day of month is 1-based, so it is 1 on the first.
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }


    public static String getCurrentDayTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    public static int getCurrentMonth() {
        // Calendar.MONTH is zero-based, so January returns 0.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getDay(String date) throws ParseException {
        Objects.requireNonNull(date, "Parameter should be not null");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d = simpleDateFormat.parse(date);
        Objects.requireNonNull(d, "Date is null");
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Subtracts only the day-of-month fields of today and the parsed date; month and year are not
     * used. If today is the 5th and the date is the 20th, the result is -15. A ParseException
     * propagates to the caller.
     */
    public static int getDayBetween(String date) throws Exception {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d = simpleDateFormat.parse(date);
        if (d != null) {
            Calendar cal = Calendar.getInstance();
            Calendar currDate = Calendar.getInstance();
            cal.setTime(d);

            int currentDay = currDate.get(Calendar.DAY_OF_MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            return currentDay - day;
        }
        throw new Exception("No Date Found");

    }


    /**
     * Returns the whole days between the two parsed dates, truncated toward zero by TimeUnit, cast
     * to int and then made absolute, so argument order does not matter. Example: the 1st to the
     * 31st of a month gives 30.
     */
    public static int getDaysRemaining(String endDate, String startDate, String dateFormat) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date d = sdf.parse(endDate);
        Date d1 = sdf.parse(startDate);
        if (d != null && d1 != null) {
            long diff = d1.getTime() - d.getTime();
            return (Math.abs((int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)));
        }
        throw new NullPointerException("Date is null");

    }

    public static String getFormattedDate(Long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Returns the epoch milliseconds of midnight at the start of the given date in the default
     * time zone.
     */
    public static long getIdealDateTimestamp(String date) throws Exception {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d = simpleDateFormat.parse(date);
        if (d != null) {
            return d.getTime();
        }

        throw new Exception("No Date found");
    }

    /**
     * Compares only the zero-based month fields; the year is ignored. If today is in February (1)
     * and the date is in November (10), the result is -9.
     */
    public static int getMonthBetween(String date) throws Exception {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d = simpleDateFormat.parse(date);
        if (d != null) {
            Calendar cal = Calendar.getInstance();
            Calendar currDate = Calendar.getInstance();
            cal.setTime(d);

            int currentMonth = currDate.get(Calendar.MONTH);
            int month = cal.get(Calendar.MONTH);
            return currentMonth - month;
        }
        throw new Exception("No Date Found");

    }

    /**
     * Days are truncated toward zero, divided by 7.0 and floored, and only then made absolute. A
     * date 20 days ago gives 2 weeks. A date 20 days ahead gives -20/7 ≈ -2.86, which floors to
     * -3, so the result is 3.
     */
    public static int getPregnancyWeek(String pregFromDate) throws Exception {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Date d = simpleDateFormat.parse(pregFromDate);
        if (d != null) {
            Date now = new Date();

            long diff = now.getTime() - d.getTime();
            int weeks = (int) Math.abs(Math.floor(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) / 7.0));
            return weeks;
        }
        throw new Exception("No Date found");
    }

    /**
     * Uses the same seconds-or-milliseconds rule as getAgoDate.
     */
    public static String getScheduleDay(long time) {

        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS;
        }

        long now = System.currentTimeMillis();
        // Past times give null.
        if (time < now) {
            return null;
        }
        // Matches today and tomorrow by year plus day of year, so the step into a new year still
        // matches. Tomorrow is now plus one calendar day. Any other future day is formatted as "dd
        // MMM, yyyy" in the default locale.
        Calendar givenDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        givenDate.setTimeInMillis(time);
        if (givenDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                givenDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)) {
            return "Today";
        } else if (givenDate.get(Calendar.YEAR) ==
                tomorrow.get(Calendar.YEAR) && givenDate.get(Calendar.DAY_OF_YEAR)
                == tomorrow.get(Calendar.DAY_OF_YEAR)) {
            return "Tomorrow";
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault());
            String timestamp = simpleDateFormat.format(givenDate.getTime());
            return timestamp;
        }

    }

    /**
     * Returns the whole seconds elapsed from the parsed instant to now, truncated. A future
     * instant gives 0. Example: an instant parsed 90.5 s ago gives 90.
     */
    public static long getSecondDiff(String date, String pattern) throws ParseException {
        if (date == null || date.isEmpty()) {
            throw new NullPointerException("Date is null");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date d =
                Objects
                        .requireNonNull(simpleDateFormat.parse(date), "Parse date null");

        Calendar cal = Calendar.getInstance();
        Timber.tag(TAG).d("getSecondDiff: %s", cal.getTime());
        Timber.tag(TAG).d("getSecondDiff: %s", d);
        Timber.tag(TAG).d("getSecondDiff: %s", cal.getTimeInMillis());
        Timber.tag(TAG).d("getSecondDiff: %s", d.getTime());
        long diff = cal.getTimeInMillis() - d.getTime();
        if (diff < 0) {
            return 0;
        }
        return TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * Formats the time of day in 12-hour "hh:mm a" form in the default time zone. The lang locale
     * sets the AM/PM marker.
     */
    public static String getTime(long time, String lang) {
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", new Locale(lang));
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return formatter.format(cal.getTime());
    }

    /**
     * Parses in a fixed GMT+6 zone whatever the device zone is. A yyyy-MM-dd string therefore maps
     * to midnight GMT+6, which is 18:00 UTC on the previous day.
     */
    public static Long getUnixDate(String date, String pattern) throws ParseException {
        Objects.requireNonNull(date, "Parameter should be not null");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+6"));
        Date d = simpleDateFormat.parse(date);
        Objects.requireNonNull(d, "Date is null");
        return d.getTime();
    }

    /**
     * Compares only the year fields, so a date late in the previous year already gives 1.
     */
    public static int getYearBetween(String date) throws Exception {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d = simpleDateFormat.parse(date);
        if (d != null) {
            Calendar cal = Calendar.getInstance();
            Calendar currDate = Calendar.getInstance();
            cal.setTime(d);

            int currentYear = currDate.get(Calendar.YEAR);
            int year = cal.get(Calendar.YEAR);
            return currentYear - year;
        }
        throw new Exception("No Date Found");
    }


    /**
     * Compares against the current instant. A yyyy-MM-dd date parses to its local midnight, so
     * today's date is not forward, and isPreviousDate returns true for it.
     */
    public static boolean isForwardDate(String date) throws Exception {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d = simpleDateFormat.parse(date);
        if (d != null) {
            Date now = new Date();
            return d.after(now);
        }
        throw new Exception("No Date Found");

    }

    public static boolean isPreviousDate(String date) throws Exception {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Date d = simpleDateFormat.parse(date);
        if (d != null) {
            Date now = new Date();
            return d.before(now);
        }
        throw new Exception("No Date Found");

    }

    /**
     * Parses yyyy-MM-dd in the default locale, then prints the date as "dd MMMM, yyyy", with the
     * full month name in the lang locale.
     */
    public static String getFormattedDate(String dueDate, String lang) throws ParseException {
        Objects.requireNonNull(dueDate, "Parameter should be not null");
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date d = simpleDateFormat.parse(dueDate);
        Objects.requireNonNull(d, "Date is null");
        simpleDateFormat = new SimpleDateFormat("dd MMMM, yyyy", new Locale(lang));
        return simpleDateFormat.format(d);
    }

    /**
     * Splits the time from dob to now into whole years, remaining months and remaining days. When
     * the current month or day comes before the birth month or day, it borrows a year or a month.
     * All fields are read in the zones the two Calendars carry.
     */
    public static Age calculateAge(Calendar dob) {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());

        Calendar birthDate = dob;
        int age;

        //gets difference between years
        age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

        //add 1 since month starts at 0 in java
        int currMonth = today.get(Calendar.MONTH) + 1;
        int birthdayMonth = birthDate.get(Calendar.MONTH) + 1;


        //gets difference between months
        int month;
        // The birth month has not been reached this year, so a year is borrowed: months are 12 -
        // birth + current, minus one more if the birth day is still ahead. Example: born on 20
        // Nov, today 5 Feb gives 12-11+2 = 3, then 2.
        if (currMonth - birthdayMonth < 0) {
            age--;
            month = 12 - birthdayMonth + currMonth;
            //Borrowing +1
            if (today.get(Calendar.DATE) < birthDate.get(Calendar.DATE)) {
                month--;
            }

        } else if ((currMonth - birthdayMonth == 0)) //for same month //not birthday
        {

            // Same month but the birth day is still ahead, so the year is not complete and the
            // months become 11.
            if (today.get(Calendar.DATE) < birthDate.get(Calendar.DATE)) {
                //hasnt reached birthday in given month
                //subtract month
                age--;
                month = 11;

            } else {
                month = currMonth - birthdayMonth; //zero
            }

        } else {

            // The birth month has passed this year, so the months are the plain difference, minus
            // one if the birth day is still ahead.
            month = currMonth - birthdayMonth;
            if (today.get(Calendar.DATE) < birthDate.get(Calendar.DATE)) {
                month--;
            }
        }
        int day;
        if (today.get(Calendar.DATE) >
                birthDate.get(Calendar.DATE)) {
            day = today.get(Calendar.DATE) -
                    birthDate.get(Calendar.DATE);
        } else if (today.get(Calendar.DATE) <
                birthDate.get(Calendar.DATE)) {
            // Borrows the days from the previous month. today is moved back one month and that
            // month's length is used. The month fields were already read, so this change does not
            // affect them. Example: born on the 20th, today 5 March in a 28-day February gives
            // 28-20+5 = 13.
            int today_date = today.get(Calendar.DATE);
            today.add(Calendar.MONTH, -1);
            day = today.getActualMaximum(Calendar.DATE) -
                    birthDate.get(Calendar.DATE) + today_date;
            //DOB ---- Today
            //subtract day
        } else {
            day = 0; //same date .. ie b-day
            if (month == 12) {
                month = 0;
                age++;
            }

        }


        // The values are passed as months, years, days, in that order.
        return new Age(month, age, day);
    }

    /**
     * Works like isPreviousDate(String) but uses the caller's pattern, so any time of day the
     * pattern includes is part of the comparison.
     */
    public static boolean isPreviousDate(String item, String pattern) throws ParseException {

        Objects.requireNonNull(item, "Parameter should be not null");
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(pattern, Locale.getDefault());

        Date d = simpleDateFormat.parse(item);
        Objects.requireNonNull(d, "Date is null");
        Date now = new Date();
        Timber.tag(TAG).d("isPreviousDate: %s", now);
        Timber.tag(TAG).d("isPreviousDate: %s", d);
        return d.before(now);
    }

    /**
     * Parses with the pattern in the lang locale, then reformats the date through
     * getFormattedDate(Long, ...) as "dd MMM, yyyy hh:mm a".
     */
    public static String getFormattedDate(String date, String pattern, String lang) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, new Locale(lang));
        Date date1 = Objects.requireNonNull(simpleDateFormat.parse(date),
                "Date is null");
        return getFormattedDate(date1.getTime(), "dd MMM, yyyy hh:mm a", lang);
    }

    /**
     * Parses with the English locale, so month and day names in the input must be English. Output
     * names follow lang. If parsing fails or returns null, the input string is returned unchanged.
     */
    public static String getFormattedDate(String date, String inPattern, String outputPattern, String lang) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inPattern, Locale.ENGLISH);
            Date date1 =
                    simpleDateFormat.parse(date);
            if (date1 != null) {
                return new SimpleDateFormat(outputPattern, new Locale(lang)).format(date1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;

    }

    /**
     * A null timestamp gives an empty string instead of throwing.
     */
    public static String getFormattedDate(Long date, String pattern, String lang) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, new Locale(lang)).format(new Date(date));
    }
}
