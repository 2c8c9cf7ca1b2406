/*
 * Supplies the pages of an onboarding sequence. getOnBoardingData picks one of several hard-coded
 * page sets by a type string and returns it in a new list. Each OnBoarding holds one page's
 * drawable resource id plus title, description and button text, each in an En and a Bn variant.
 * Callers read a page through getImage and the three language-aware getters, which return the En
 * text only when the language equals KeyWords.keyLanguageEng and the Bn text otherwise. Instances
 * cannot change once built, so a page never changes after the list is handed out.
 */
package com.zalrinex.mayaapaapp.data.model;

import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One onboarding page. All seven fields are final and set only by the constructor, so the class
 * has no setters.
 */
public class OnBoarding {


    /**
     * Drawable resource id taken straight from the R.drawable references in getOnBoardingData;
     * getImage returns it unchanged.
     */
    private final int image;
    private final String titleEn;
    private final String descriptionEn;
    private final String titleBn;
    private final String descriptionBn;
    /**
     * The button pair is stored and passed Bn first, the reverse of the title and description
     * pairs.
     */
    private final String btnTextBn;
    private final String btnTextEn;

    /**
     * The parameters are image, then the title pair, the description pair and the button pair. The
     * first two pairs take En before Bn, but the button pair takes Bn before En. Every text
     * parameter is a String, so swapping two of them compiles without error and shows the wrong
     * language.
     */
    public OnBoarding(int image,
                      String titleEn, String descriptionEn,
                      String titleBn, String descriptionBn,
                      String btnTextBn, String btnTextEn) {
        this.image = image;
        this.titleEn = titleEn;
        this.descriptionEn = descriptionEn;
        this.titleBn = titleBn;
        this.descriptionBn = descriptionBn;
        this.btnTextBn = btnTextBn;
        this.btnTextEn = btnTextEn;
    }

    /**
     * Builds a fresh ArrayList on every call, so a caller may modify the returned list without
     * affecting later calls. The type is compared ignoring case, so NEW and new pick the same set.
     * A null type throws NullPointerException at the first equalsIgnoreCase, because the method is
     * called on it.
     */
    public static List<OnBoarding> getOnBoardingData(String type) {
        // This set has three pages in a fixed order (Ask a Question, Book an Appointment, Buy a
        // Package), and every page is built with empty descriptions in both languages.
        if (type.equalsIgnoreCase("new")) {
            OnBoarding one = new OnBoarding(R.drawable.image_one,
                    "Healthcare at your fingertips, 24/7", "",
                    "\u09b9\u09be\u09a4\u09c7\u09b0 \u09ae\u09c1\u09a0\u09cb\u09df \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af\u09b8\u09c7\u09ac\u09be,\n\u09a6\u09bf\u09a8 \u09b0\u09be\u09a4 \u09e8\u09ea \u0998\u09a8\u09cd\u099f\u09be", "",
                    "\u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u0995\u09b0\u09c1\u09a8, \u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u09aa\u09b0\u09be\u09ae\u09b0\u09cd\u09b6 \u09a8\u09bf\u09a8",
                    "Ask a Question");

            OnBoarding two = new OnBoarding(R.drawable.image_two,
                    "Direct video call with \nan expert", "",
                    "\u09b8\u09b0\u09be\u09b8\u09b0\u09bf \u0995\u09a5\u09be \u09ac\u09b2\u09c1\u09a8\n \u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7", "",
                    "\u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u098f\u09aa\u09df\u09c7\u09a8\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f \u09a8\u09bf\u09a8, \u0995\u09a5\u09be \u09ac\u09b2\u09c1\u09a8",
                    "Book an Appointment");

            OnBoarding three = new OnBoarding(R.drawable.image_three,
                    "Best packages for \nfaster service", "",
                    "\u09b8\u09be\u09b6\u09cd\u09b0\u09df\u09c0 \u09ae\u09c2\u09b2\u09cd\u09af\u09c7 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\n\u0995\u09bf\u09a8\u09c1\u09a8, \u09a6\u09cd\u09b0\u09c1\u09a4 \u09b8\u09c7\u09ac\u09be \u09a8\u09bf\u09a8", "",
                    "\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u0995\u09bf\u09a8\u09c1\u09a8, \u09a6\u09cd\u09b0\u09c1\u09a4 \u09b8\u09c7\u09ac\u09be \u09a8\u09bf\u09a8",
                    "Buy a Package");

            List<OnBoarding> list = new ArrayList<>();
            list.add(one);
            list.add(two);
            list.add(three);
            return list;
        } else if (type.equalsIgnoreCase("old_redesign")) {
            OnBoarding one = new OnBoarding(R.drawable.image_one_b,
                    "Healthcare at your fingertips, 24/7",
                    "Get consultations from doctors and counsellors anonymously.",
                    "\u09b9\u09be\u09a4\u09c7\u09b0 \u09ae\u09c1\u09a0\u09cb\u09df \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af\u09b8\u09c7\u09ac\u09be,\n\u09a6\u09bf\u09a8 \u09b0\u09be\u09a4 \u09e8\u09ea \u0998\u09a8\u09cd\u099f\u09be",
                    "\u09aa\u09b0\u09bf\u099a\u09df \u0997\u09cb\u09aa\u09a8 \u09b0\u09c7\u0996\u09c7 \u09a1\u09be\u0995\u09cd\u09a4\u09be\u09b0 \u0993 \u09ae\u09be\u09a8\u09b8\u09bf\u0995 \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u09aa\u09b0\u09be\u09ae\u09b0\u09cd\u09b6 \u09a8\u09bf\u09a8\u0964 ",
                    "\u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u0995\u09b0\u09c1\u09a8",
                    "Ask a Question");

            OnBoarding two = new OnBoarding(R.drawable.image_two_b,
                    "Direct video call with \nan expert",
                    "Get a video call from a doctor or counselor at an affordable price.",
                    "\u09b8\u09b0\u09be\u09b8\u09b0\u09bf \u0995\u09a5\u09be \u09ac\u09b2\u09c1\u09a8\n \u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7",
                    "\u09b8\u09c7\u09b0\u09be \u09b8\u09be\u09b6\u09cd\u09b0\u09df\u09c0 \u09ae\u09c2\u09b2\u09cd\u09af\u09c7 \u09ad\u09bf\u09a1\u09bf\u0993 \u0995\u09b2\u09c7 \u0995\u09a5\u09be \u09ac\u09b2\u09c1\u09a8 \u09b6\u09be\u09b0\u09c0\u09b0\u09bf\u0995, \u09ae\u09be\u09a8\u09b8\u09bf\u0995 \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7\u0964",
                    "\u0995\u09a5\u09be \u09ac\u09b2\u09c1\u09a8",
                    "Book an Appointment");

            OnBoarding three = new OnBoarding(R.drawable.image_three_b,
                    "Best packages for \nfaster service",
                    "We offer a wide range of affordable packages at your convenience.",
                    "\u09b8\u09be\u09b6\u09cd\u09b0\u09df\u09c0 \u09ae\u09c2\u09b2\u09cd\u09af\u09c7 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\n\u0995\u09bf\u09a8\u09c1\u09a8, \u09a6\u09cd\u09b0\u09c1\u09a4 \u09b8\u09c7\u09ac\u09be \u09a8\u09bf\u09a8",
                    "\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\u0997\u09c1\u09b2\u09cb \u09b8\u09be\u09b6\u09cd\u09b0\u09df\u09c0 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09be\u09a6\u09c7\u09b0 \u09b8\u09c1\u09ac\u09bf\u09a7\u09be\u09b0\u09cd\u09a5\u09c7 \u09aa\u09b0\u09bf\u0995\u09b2\u09cd\u09aa\u09a8\u09be \u0995\u09b0\u09be\u0964",
                    "\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u0995\u09bf\u09a8\u09c1\u09a8",
                    "Buy a Package");

            List<OnBoarding> list = new ArrayList<>();
            list.add(one);
            list.add(two);
            list.add(three);
            return list;
        }else if(type.equalsIgnoreCase("single")){
            List<OnBoarding> list = new ArrayList<>();
            // Both button texts carry <br> and <b> tags. getBtnText returns them unchanged, so
            // they appear as literal markup wherever the text is not rendered as HTML.
            OnBoarding one = new OnBoarding(R.drawable.onboarding_c_bg,
                    "It’s okay to ask for help",
                    "Nova’s doctors, counsellors and vetted experts are here to help you. It’s safe, convenient and trustworthy.",
                    "\u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u0986\u09aa\u09a8\u09bf \u099a\u09be\u0987\u09a4\u09c7\u0987 \u09aa\u09be\u09b0\u09c7\u09a8",
                    "\u09a8\u09cb\u09ad\u09be'\u09b0 \u099a\u09bf\u0995\u09bf\u09ce\u09b8\u0995, \u09aa\u09b0\u09be\u09ae\u09b0\u09cd\u09b6\u09a6\u09be\u09a4\u09be \u098f\u09ac\u0982 \u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09b0\u09be \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u0995\u09b0\u09a4\u09c7 \u09aa\u09cd\u09b0\u09b8\u09cd\u09a4\u09c1\u09a4\u0964\u098f\u099f\u09be \u09a8\u09bf\u09b0\u09be\u09aa\u09a6, \u09b8\u09b9\u099c \u098f\u09ac\u0982 \u09ac\u09bf\u09b6\u09cd\u09ac\u09be\u09b8\u09af\u09cb\u0997\u09cd\u09af\u0964",
                    "\u09a8\u09cb\u09ad\u09be'\u09df \u09b8\u09cd\u09ac\u09be\u0997\u09a4\u09ae <br><b>\u09b2\u0997\u0987\u09a8 \u0985\u09a5\u09ac\u09be \u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u0995\u09b0\u09c1\u09a8</b>",
                    "Welcome to Nova<br><b>Login or Register</b>");
            list.add(one);
            return list;
        } else {
            OnBoarding one = new OnBoarding(R.drawable.image_one,
                    "Healthcare at your fingertips, 24/7", "",
                    "\u09b9\u09be\u09a4\u09c7\u09b0 \u09ae\u09c1\u09a0\u09cb\u09df \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af\u09b8\u09c7\u09ac\u09be,\n\u09a6\u09bf\u09a8 \u09b0\u09be\u09a4 \u09e8\u09ea \u0998\u09a8\u09cd\u099f\u09be", "",
                    "\u09aa\u09cd\u09b0\u09b6\u09cd\u09a8 \u0995\u09b0\u09c1\u09a8, \u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u09aa\u09b0\u09be\u09ae\u09b0\u09cd\u09b6 \u09a8\u09bf\u09a8",
                    "Ask a Question");

            OnBoarding two = new OnBoarding(R.drawable.image_two,
                    "Direct video call with \nan expert", "",
                    "\u09b8\u09b0\u09be\u09b8\u09b0\u09bf \u0995\u09a5\u09be \u09ac\u09b2\u09c1\u09a8\n \u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7", "",
                    "\u09ac\u09bf\u09b6\u09c7\u09b7\u099c\u09cd\u099e\u09c7\u09b0 \u098f\u09aa\u09df\u09c7\u09a8\u09cd\u099f\u09ae\u09c7\u09a8\u09cd\u099f \u09a8\u09bf\u09a8, \u0995\u09a5\u09be \u09ac\u09b2\u09c1\u09a8",
                    "Book an Appointment");

            OnBoarding three = new OnBoarding(R.drawable.image_three,
                    "Best packages for \nfaster service", "",
                    "\u09b8\u09be\u09b6\u09cd\u09b0\u09df\u09c0 \u09ae\u09c2\u09b2\u09cd\u09af\u09c7 \u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c\n\u0995\u09bf\u09a8\u09c1\u09a8, \u09a6\u09cd\u09b0\u09c1\u09a4 \u09b8\u09c7\u09ac\u09be \u09a8\u09bf\u09a8", "",
                    "\u09aa\u09cd\u09af\u09be\u0995\u09c7\u099c \u0995\u09bf\u09a8\u09c1\u09a8, \u09a6\u09cd\u09b0\u09c1\u09a4 \u09b8\u09c7\u09ac\u09be \u09a8\u09bf\u09a8",
                    "Buy a Package");

            List<OnBoarding> list = new ArrayList<>();
            list.add(one);
            list.add(two);
            list.add(three);
            return list;
        }
    }

    public int getImage() {
        return image;
    }

    /**
     * Returns titleEn only when language equals KeyWords.keyLanguageEng ignoring case; any other
     * value, such as an unrecognised code, gets titleBn. A null language throws
     * NullPointerException, since the comparison is called on it.
     */
    public String getTitle(String language) {
        return language.equalsIgnoreCase(KeyWords.keyLanguageEng) ? titleEn : titleBn;
    }

    /**
     * Uses the same rule as getTitle. For pages built with empty descriptions, this returns empty
     * text in either language.
     */
    public String getDescription(String language) {
        return language.equalsIgnoreCase(KeyWords.keyLanguageEng) ? descriptionEn : descriptionBn;
    }

    /**
     * Uses the same rule as getTitle. The fields are assigned by name, so the reversed constructor
     * order for the button pair does not change which text each language gets.
     */
    public String getBtnText(String language) {
        return language.equalsIgnoreCase(KeyWords.keyLanguageEng) ? btnTextEn : btnTextBn;
    }

}
