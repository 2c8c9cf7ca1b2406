/*
 * Holds one question card's values as the server strings they arrived in, all set by the
 * constructor. Afterwards only is_liked and like_count change, through setIs_liked and updateLike,
 * and since each touches only its own field, changing a like on the card takes a call to each. The
 * two static helpers work on raw values and need no instance: one joins location text, the other
 * reads "1" flags such as is_liked.
 */
package com.zalrinex.mayaapaapp.models;

/**
 * One question card of the old streams (popular, search, saved), built from the server's data or
 * the local cache. Counts are kept as text, as the server sends them.
 */
public class QuestionList {
    public String id;
    public String body;
    private String source;
    private String status;
    private String user_id;
    private String type;
    private String city;
    private String country;
    private String is_liked;
    public String is_premium;
    private String media_id;
    private String question_created_at;
    private String like_count;
    private String comment_count;
    private int question_theme_type;
    private boolean hasRomanticTag;

    public QuestionList(String id, String body, String source, String status, String user_id, String type,
                        String city, String country, String is_liked, String is_premium, String media_id,
                        String question_created_at, String like_count, String comment_count,
                        int question_theme_type, boolean hasRomanticTag) {
        this.id = id;
        this.body = body;
        this.source = source;
        this.status = status;
        this.user_id = user_id;
        this.type = type;
        this.city = city;
        this.country = country;
        this.is_liked = is_liked;
        this.is_premium = is_premium;
        this.media_id = media_id;
        this.question_created_at = question_created_at;
        this.like_count = like_count;
        this.comment_count = comment_count;
        this.question_theme_type = question_theme_type;
        this.hasRomanticTag = hasRomanticTag;
    }

    /** "city, country", or whichever of the two is known. */
    public static String getCityCountryLocation(String city, String country) {
        // Null and "" both count as missing, so a card with city "" and country "India" shows just
        // "India".
        boolean hasCity = city != null && !city.isEmpty();
        boolean hasCountry = country != null && !country.isEmpty();
        if (hasCity && hasCountry) {
            return city + ", " + country;
        }
        // With neither part known the result is "" and never null.
        return hasCity ? city : hasCountry ? country : "";
    }

    /** True when the value is "1", the server's form of a set flag. */
    public static boolean isLikedInBoolean(String value) {
        // Comparing from the literal's side makes a null value safe: null, "0" and "true" all give
        // false.
        return "1".equals(value);
    }

    public String getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getIs_liked() {
        return is_liked;
    }

    /**
     * Changes only the flag; like_count stays as it was until updateLike runs.
     */
    public void setIs_liked(String is_liked) {
        this.is_liked = is_liked;
    }

    public String getQuestion_created_at() {
        return question_created_at;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public int getQuestion_theme_type() {
        return question_theme_type;
    }

    public boolean isHasRomanticTag() {
        return hasRomanticTag;
    }

    /** Counts the user's like in (true) or out (false) of the shown like count. */
    public void updateLike(boolean liked) {
        int count;
        try {
            // Integer.parseInt throws NumberFormatException for null, "" or text such as "1.2k",
            // so such counts start from 0.
            count = Integer.parseInt(like_count);
        } catch (NumberFormatException e) {
            count = 0;
        }
        // Example: "5" becomes "6" when liked and "4" when unliked; an unreadable count with liked
        // true becomes "1".
        like_count = String.valueOf(liked ? count + 1 : count - 1);
    }
}
