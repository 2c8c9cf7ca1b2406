/*
 * Names redirect targets as enum constants. Most come in pairs of a plain name and the same name
 * with an inapp_ prefix, while a few, such as noti, payment and diagnostic, exist in one form
 * only.
 */
package com.zalrinex.mayaapaapp.data.model;

/**
 * The constants are lower case, so valueOf matches only the exact text, including the trailing
 * underscore of switch_tab_, and throws IllegalArgumentException for any other name. Inserting a
 * constant shifts the ordinal of every constant after it.
 */
public enum RedirectAction {

    ask,inapp_ask,

    answer,inapp_answer,

    see_question,inapp_see_question,

    invite,

    invite_code,

    inapp_invite,

    article,inapp_article,
    article_details,inapp_article_details,

    video_call,inapp_video_call,
    video_call_history,

    article_list,inapp_article_list,

    video,inapp_video,

    others_no_action,inapp_others_no_action,

    open_webview,inapp_open_webview,

    url,inapp_url,

    switch_tab_,inapp_switch_tab_,

    promo,inapp_promo,

    login,inapp_login,

    follow_topic,inapp_follow_topic,

    packages,inapp_packages,

    bmi,inapp_bmi,

    period_tracker,inapp_period_tracker,

    quiz,inapp_quiz,

    shop,inapp_shop,

    chat_bot,inapp_chat_bot,

    blog,inapp_blog,

    stream,inapp_stream,

    mental_health,inapp_mental_health,

    pww,inapp_pww,

    vaccine_reminder,inapp_vaccine_reminder,

    due_date,inapp_due_date,

    medicine_reminder,inapp_medicine_reminder,

    app_link_question,inapp_app_link_question,

    order_medicine,inapp_order_medicine,

    app_link_article,inapp_app_link_article,

    app_link_package,inapp_app_link_package,

    question,inapp_question,

    promo_code,inapp_promo_code,

    question_redirect,inapp_question_redirect,

    premium_package,inapp_premium_package,

    package_redirect,inapp_package_redirect,

    ask_question,inapp_ask_question,

    profile,inapp_profile,

    popular,inapp_popular,

    search,inapp_search,

    premium_chat,inapp_premium_chat,

    topic_of_interest,inapp_topic_of_interest,

    inapp_complain,

    noti,

    ramadan,

    payment,

    others_page,


    symptom,

    scard_card,

    card,

    diagnostic
}
