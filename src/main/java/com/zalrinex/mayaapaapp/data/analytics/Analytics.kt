/*
 * Defines the fixed strings an analytics layer uses to name events, screens, parameter keys,
 * parameter values, actions and categories, grouped in nested singleton objects under Analytics.
 * Every member is a compile-time String constant except one function, which builds a home-screen
 * tap event name from a caller-supplied piece. The groups share no mutable state and need no call
 * order, and reading any member always yields the same text. Values are lowercase snake_case
 * throughout, except in the Action group, whose values start with a capital letter.
 */
package com.zalrinex.mayaapaapp.data.analytics

import kotlin.jvm.JvmStatic

/**
 * Top-level singleton that holds no fields of its own, only the six nested objects below. Members
 * are reached as Analytics.Event.X, Analytics.Screen.X and so on.
 */
object Analytics {
    /**
     * Event names. Because these are const val, the Kotlin compiler inlines each string into the
     * code that reads it. Renaming a constant leaves the emitted text unchanged, while editing a
     * string value changes it for every caller. Duplicate values are not checked, and two
     * constants holding the same text could not be told apart once sent.
     */
    object Event {
        /**
         * Generic screen-view event name, separate from the per-screen names in Screen. The
         * specific screen is not encoded in this string.
         */
        const val SCREEN_VIEW = "screen_view"

        /**
         * Makes the function callable from Java as a true static method,
         * Analytics.Event.getTileClickDEventName(...), without going through the object's INSTANCE
         * field.
         */
        @JvmStatic
        fun getTileClickDEventName(name: String): String {
            return "home_${name}_tap"
        }

        /**
         * Home-screen featured sections. Articles, experts and questions each have a see-all event
         * and an item event, and questions use a see-answer event instead of a plain tap.
         */
        const val HOME_FEATURED_ARTICLE_SEE_ALL_TAP = "home_featured_article_see_all_tap"
        const val HOME_FEATURED_ARTICLE_TAP = "home_featured_article_tap"
        const val HOME_FEATURED_EXPERT_SEE_ALL_TAP = "home_featured_expert_see_all_tap"
        const val HOME_FEATURED_EXPERT_TAP = "home_featured_expert_tap"
        const val HOME_FEATURED_QUESTION_SEE_ALL_TAP = "home_featured_question_see_all_tap"
        const val HOME_FEATURED_QUESTION_SEE_ANSWER_TAP = "home_featured_question_see_answer_tap"
        const val HOME_SERVICES_TAP = "home_services_tap"
        const val HOME_VIDEO_CALL_CATEGORY_TAP = "home_video_call_category_tap"
        /**
         * These home tap names have the same "home_<x>_tap" shape that getTileClickDEventName
         * produces. A tile name such as "butterfly" or "search" passed to that function yields the
         * same string as the constant here.
         */
        const val HOME_BUTTERFLY_TAP = "home_butterfly_tap"
        const val HOME_QUIZ_TAP = "home_quiz_tap"
        const val HOME_SEARCH_TAP = "home_search_tap"
        /**
         * Blog events. The last three split taps by content area (legal, health, psycho-social)
         * instead of carrying the area as a parameter.
         */
        const val MAYA_BLOG_VIEW_ALL_TAP = "maya_blog_view_all_tap"
        const val MAYA_BLOG_ARTICLE_TAP = "maya_blog_article_tap"
        const val MAYA_BLOG_LEGAL_TAP = "maya_blog_legal_tap"
        const val MAYA_BLOG_HEALTH_TAP = "maya_blog_health_tap"
        const val MAYA_BLOG_PSYCHO_SOCIAL_TAP = "maya_blog_psycho_social_tap"
        const val HOME_DYNAMIC_CARD_TAP = "home_dynamic_card_tap"
        const val HOME_BOTTOM_TICKER_TAP = "home_bottom_ticker_tap"
        /**
         * Bottom navigation has one event per tab, five tabs in all: home, profile, video call,
         * stream and plan.
         */
        const val HOME_BOTTOM_NAV_HOME_TAP = "home_bottom_nav_home_tap"
        const val HOME_BOTTOM_NAV_PROFILE_TAP = "home_bottom_nav_profile_tap"
        const val HOME_BOTTOM_NAV_VIDEO_CALL_TAP = "home_bottom_nav_video_call_tap"
        const val HOME_BOTTOM_NAV_STREAM_TAP = "home_bottom_nav_stream_tap"
        const val HOME_BOTTOM_NAV_PLAN_TAP = "home_bottom_nav_plan_tap"
        /**
         * The in-app trigger pair uses separate names for showing the pop-up and for acting on it,
         * so the two counts can be compared.
         */
        const val IN_APP_TRIGGER_POP_UP = "in_app_trigger_pop_up"
        const val IN_APP_TRIGGER_ACTION = "in_app_trigger_action"
        const val HOME_LANGUAGE_PICKER_SUBMIT = "home_language_picker_submit"

        const val WELCOME_START = "welcome_start"
        const val WELCOME_LOGIN_CLICKED = "welcome_login_clicked"
        /**
         * Language-picker submits exist in three variants (home, welcome, login) with distinct
         * names, so the screen where the picker was used can be read from the event name alone.
         */
        const val WELCOME_LANGUAGE_PICKER_SUBMIT = "welcome_language_picker_submit"
        const val LOGIN_LANGUAGE_PICKER_SUBMIT = "login_language_picker_submit"

        /**
         * Lifecycle and sign-in events. OTP send and resend are separate names, so a resend is
         * never counted as a first send.
         */
        const val APP_LAUNCH = "app_launch"
        const val REGISTRATION = "registration"
        const val LOGIN = "login"
        const val LOGIN_OTP_SEND = "login_otp_send"
        const val LOGIN_OTP_RESEND = "login_otp_resend"

        /**
         * Steps of the medicine-order flow, from prescription handling and partner choice through
         * placing or cancelling. PRESCRIPTION_SAVED and PRESCRIPTION_REMOVED form a matching pair.
         */
        const val MEDICINE_ORDER_PRESCRIPTION_SAVED = "medicine_order_prescription_saved"
        const val MEDICINE_ORDER_PARTNER_SELECT = "medicine_order_partner_select"
        const val MEDICINE_ORDER_DELIVERY_TYPE = "medicine_order_delivery_type"
        const val MEDICINE_ORDER_PRODUCT_CATEGORY = "medicine_order_product_category"
        const val MEDICINE_ORDER_LOCATION_PERMISSION = "medicine_order_location_permission"
        const val MEDICINE_ORDER_PLACED_ORDER = "medicine_order_placed_order"
        const val MEDICINE_ORDER_CANCELLED_ORDER = "medicine_order_cancelled_order"
        const val MEDICINE_ORDER_PRESCRIPTION_REMOVED = "medicine_order_prescription_removed"
        const val MEDICINE_ORDER_BUTTON_CLICKED = "medicine_order_button_clicked"
        /**
         * COMPLAINT_SUBMIT, COMPLAINT_CATEGORY_TAP and COMPLAINT_DETAILS_SUBMIT further down are
         * three different strings, so each complaint step is recorded under its own name.
         */
        const val COMPLAINT_SUBMIT = "complaint_submit"
        const val PROMO_CODE_SUBMIT = "promo_code_submit"
        const val NPS_SUBMIT = "nps_submit"
        const val MEDICINE_REMINDER_SET_SUBMIT = "medicine_reminder_set_submit"
        const val MEDICINE_REMINDER_HISTORY_ITEM_TAP = "medicine_reminder_history_item_tap"
        const val MEDICINE_REMINDER_PROFILE_SUBMIT = "medicine_reminder_profile_submit"
        const val BMI_SUBMIT = "bmi_submit"
        const val SYMPTOM_CHECK_SUBMIT = "symptom_check_submit"
        const val QUIZ_COMPLETE = "quiz_complete"
        const val COMPLAINT_CATEGORY_TAP = "complaint_category_tap"
        const val COMPLAINT_DETAILS_SUBMIT = "complaint_details_submit"
        /**
         * Profile menu taps, one event per menu entry. PROFILE_LANGUAGE_SUBMIT is the only submit
         * among them.
         */
        const val PROFILE_PENDING_QUESTION_TAP = "profile_pending_question_tap"
        const val PROFILE_SAVED_QUESTION_TAP = "profile_saved_question_tap"
        const val PROFILE_ANSWERED_QUESTION_TAP = "profile_answered_question_tap"
        const val PROFILE_SAVED_TIPS_TAP = "profile_saved_tips_tap"
        const val PROFILE_PERSONALIZE_TAP = "profile_personalize_tap"
        const val PROFILE_EDIT_PROFILE_TAP = "profile_edit_profile_tap"
        const val PROFILE_RATE_TAP = "profile_rate_tap"
        const val PROFILE_INVITE_CODE_TAP = "profile_invite_code_tap"
        const val PROFILE_REPORT_ISSUE_TAP = "profile_report_issue_tap"
        const val PROFILE_FAQ_TAP = "profile_faq_tap"
        const val PROFILE_DISCLAIMER_TAP = "profile_disclaimer_tap"
        const val PROFILE_LANGUAGE_SUBMIT = "profile_language_submit"
        const val PROFILE_EXPERT_FOLLOW_UP_TAP = "profile_expert_follow_up_tap"
        const val PROFILE_CHAT_HISTORY_TAP = "profile_chat_history_tap"
        const val PROFILE_VIDEO_CALL_HISTORY_TAP = "profile_video_call_history_tap"
        const val PROFILE_DIAGNOSTIC_HISTORY_TAP = "profile_diagnostic_history_tap"
        const val PROFILE_MEDICINE_ORDER_HISTORY_TAP = "profile_medicine_order_history_tap"
        const val PROFILE_SEE_OFFER_TAP = "profile_see_offer_tap"
        const val PROFILE_PURCHASE_HISTORY_TAP = "profile_purchase_history_tap"
        const val PROFILE_PRESCRIPTION_TAP = "profile_prescription_tap"
        const val PROFILE_LOG_OUT_TAP = "profile_log_out_tap"
        const val EDIT_PROFILE_SAVE_TAP = "edit_profile_save_tap"
        const val EDIT_PROFILE_SKIP_TAP = "edit_profile_skip_tap"
        /**
         * Expert selection list events. SELECT_EXPERT_BOOK_AGAIN_TAP,
         * VIDEO_CALL_BOTTOM_SLIDER_BOOK_AGAIN_TAP and EXPERT_PROFILE_BOOK_AGAIN_TAP are three
         * separate names for booking again from different places, and none matches another.
         */
        const val SELECT_EXPERT_SEARCH_TAP = "select_expert_search_tap"
        const val SELECT_EXPERT_FILTER_TAP = "select_expert_filter_tap"
        const val SELECT_EXPERT_SEE_PROFILE_TAP = "select_expert_see_profile_tap"
        const val SELECT_EXPERT_BOOK_APPOINTMENT_TAP = "select_expert_book_appointment_tap"
        const val SELECT_EXPERT_BOOK_AGAIN_TAP = "select_expert_book_again_tap"
        const val SYMPTOM_CHECK_CATEGORY_TAP = "symptom_check_category_tap"
        const val SYMPTOM_CHECK_RESULT_QUESTION_TAP = "symptom_check_result_question_tap"
        const val SYMPTOM_CHECK_RESULT_VIDEO_CALL_TAP = "symptom_check_result_video_call_tap"
        /**
         * Answer-screen interactions. Likes and loves are separate events rather than one reaction
         * event with a parameter.
         */
        const val ANSWER_LIKE_TAP = "answer_like_tap"
        const val ANSWER_LOVE_TAP = "answer_love_tap"
        const val ANSWER_COMMENT_SUBMIT = "answer_comment_submit"
        const val ANSWER_TTS_TAP = "answer_tts_tap"
        const val ANSWER_SHARE_TAP = "answer_share_tap"
        const val ANSWER_SAVE = "answer_save"
        const val ANSWER_PRODUCT_CAROUSEL_TAP = "answer_product_carousel_tap"
        const val ANSWER_RELATED_ARTICLE_TAP = "answer_related_article_tap"
        const val ANSWER_ASK_A_QUESTION_TAP = "answer_ask_a_question_tap"
        const val ANSWER_RELATED_QUESTION_TAP = "answer_related_question_tap"
        /**
         * Three payment names. Success and failure are separate events rather than one event
         * carrying a status value.
         */
        const val PAYMENT_CONFIRM = "payment_confirm"
        const val PAYMENT_FAILURE = "payment_failure"
        const val PAYMENT_SUCCESS = "payment_success"
        /**
         * Events for video-call categories, the bottom slider, booking type, history and details.
         * Instant and scheduled booking each have their own tap name.
         */
        const val VIDEO_CALL_CATEGORY_TAP = "video_call_category_tap"
        const val VIDEO_CALL_CATEGORY_REQUEST_TAP = "video_call_category_request_tap"
        const val VIDEO_CALL_BOTTOM_SLIDER_BOOK_AGAIN_TAP = "video_call_bottom_slider_book_again_tap"
        const val VIDEO_CALL_BOTTOM_SLIDER_TAP = "video_call_bottom_slider_tap"
        const val VIDEO_CALL_INSTANT_TAP = "video_call_instant_tap"
        const val VIDEO_CALL_SCHEDULE_TAP = "video_call_schedule_tap"
        const val VIDEO_CALL_HISTORY_COMPLETED_TAP = "video_call_history_completed_tap"
        const val VIDEO_CALL_HISTORY_CANCELLED_TAP = "video_call_history_cancelled_tap"
        const val VIDEO_CALL_HISTORY_ITEM_CLICKED = "video_call_history_item_clicked"
        const val VIDEO_CALL_HISTORY_REQUEST_BTN_TAP = "video_call_history_request_btn_tap"
        const val VIDEO_CALL_DETAILS_CANCEL_TAP = "video_call_details_cancel_tap"
        const val VIDEO_CALL_DETAILS_RESCHEDULE_TAP = "video_call_details_reschedule_tap"
        const val VIDEO_CALL_SLOT_SUBMIT = "video_call_slot_submit"
        const val VIDEO_CALL_BOOKING_SUCCESS_DETAILS_TAP = "video_call_booking_success_details_tap"
        const val VIDEO_CALL_PATIENT_INFO_SUBMIT = "video_call_patient_info_submit"
        const val DETAILS_SUBMIT = "details_submit"
        const val CONTACT_US_FEEDBACK_SUBMIT = "contact_us_feedback_submit"
        const val SEARCH_RECENT_SEARCH_TAP = "search_recent_search_tap"
        const val SEARCH_RESULT_TAP = "search_result_tap"
        const val SEARCH_TAG_TAP = "search_tag_tap"
        const val SERVICES_ABOUT_US_TAP = "services_about_us_tap"
        const val SERVICES_BUBBLE_ASK_A_QUESTION_TAP = "services_bubble_ask_a_question_tap"
        const val SERVICES_BUBBLE_VIDEO_CALL_TAP = "services_bubble_video_call_tap"
        const val SERVICES_CONTACT_US_TAP = "services_contact_us_tap"
        const val SERVICES_INVITE_SUBMIT = "services_invite_submit"
        const val SERVICES_INVITE_CODE_COPY_TAP = "services_invite_code_copy_tap"
        const val SERVICES_PROMO_CODE_TAP = "services_promo_code_tap"
        const val SERVICES_VIDEO_TAP = "services_video_tap"
        /**
         * Events for pregnancy week-by-week (pww) and due dates. The three trimester taps have
         * separate names, while one week tap covers every week, so a specific week can only travel
         * as a parameter such as Params.WEEK.
         */
        const val PWW_ASK_A_QUESTION_TAP = "pww_ask_a_question_tap"
        const val PWW_FIRST_TRIMESTER_TAP = "pww_first_trimester_tap"
        const val PWW_SECOND_TRIMESTER_TAP = "pww_second_trimester_tap"
        const val PWW_THIRD_TRIMESTER_TAP = "pww_third_trimester_tap"
        const val PWW_WEEK_TAP = "pww_week_tap"
        const val PWW_VIDEO_CALL_TAP = "pww_video_call_tap"
        const val DUE_DATE_ASK_A_QUESTION_TAP = "due_date_ask_a_question_tap"
        const val PWW_CHECK_DUE_DATE_TAP = "pww_check_due_date_tap"
        const val DUE_DATE_VIDEO_CALL_TAP = "due_date_video_call_tap"
        const val DUE_DATE_CALCULATE_SUBMIT = "due_date_calculate_submit"
        const val MEDICINE_ORDER_HISTORY_ORDER_ITEM_TAP = "medicine_order_history_order_item_tap"
        const val MEDICINE_ORDER_HISTORY_DELIVERED_TAP = "medicine_order_history_delivered_tap"
        const val MEDICINE_ORDER_DETAIL_CANCEL_TAP = "medicine_order_detail_cancel_tap"
        const val EXPERT_PROFILE_BOOK_AGAIN_TAP = "expert_profile_book_again_tap"
        const val EXPERT_PROFILE_APPOINTMENT_HISTORY_TAP = "expert_profile_appointment_history_tap"
        const val EXPERT_PROFILE_APPOINTMENT_DETAILS_TAP = "expert_profile_appointment_details_tap"
        /**
         * The "mh" names are different strings from DUE_DATE_VIDEO_CALL_TAP and
         * PWW_VIDEO_CALL_TAP, so neither pair matches the other when events are compared by name.
         */
        const val DUE_DATE_MH_VIDEO_CALL_TAP = "due_date_mh_video_call_tap"
        const val PWW_MH_VIDEO_CALL_TAP = "pww_mh_video_call_tap"
        const val VIDEO_CALL_PATIENT_PROFILE_CHANGE = "video_call_patient_profile_change"

        /**
         * Vaccine reminders come in a baby set and a female set, each with update, profile and
         * list events.
         */
        const val VACCINE_REMINDER_BABY_UPDATE_SUBMIT = "vaccine_reminder_baby_update_submit"
        const val VACCINE_REMINDER_BABY_PROFILE_SUBMIT = "vaccine_reminder_baby_profile_submit"
        const val VACCINE_REMINDER_BABY_LIST_TAP = "vaccine_reminder_baby_list_tap"
        const val VACCINE_REMINDER_FEMALE_UPDATE_SUBMIT = "vaccine_reminder_female_update_submit"
        const val VACCINE_REMINDER_FEMALE_PROFILE_SUBMIT = "vaccine_reminder_female_profile_submit"
        const val VACCINE_REMINDER_FEMALE_LIST_TAP = "vaccine_reminder_female_list_tap"
        /**
         * Period-tracker events. Blog taps and article taps have separate names.
         */
        const val PERIOD_TRACKER_INFO_SUBMIT = "period_tracker_info_submit"
        const val PERIOD_TRACKER_PERIOD_CYCLE_TAP = "period_tracker_period_cycle_tap"
        const val PERIOD_TRACKER_CALENDER_TAP = "period_tracker_calender_tap"
        const val PERIOD_TRACKER_BLOG_TAP = "period_tracker_blog_tap"
        const val PERIOD_TRACKER_ARTICLE_TAP = "period_tracker_article_tap"
        const val INVITE_CODE_SUBMIT = "invite_code_submit"

        const val PERSONAL_INFO_SUBMIT = "personal_info_submit"
        const val PERSONALIZATION_SUBMIT = "personalization_submit"

        /**
         * Received and opened are separate notification events, so opens can be compared against
         * deliveries.
         */
        const val NOTIFICATION_RECEIVED = "notification_received"
        const val NOTIFICATION_OPENED = "notification_opened"

        /**
         * Plan screen events. PROMO_APPLY is a different string from PROMO_CODE_SUBMIT above.
         */
        const val PLAN_TOGGLE_TAP = "plan_toggle_tap"
        const val PLAN_BUY_TAP = "plan_buy_tap"
        const val PLAN_CURRENT_PLAN_TAP = "plan_current_plan_tap"
        const val PLAN_ONE_TIME_TAP = "plan_one_time_tap"
        const val PROMO_APPLY = "promo_apply"

        /**
         * Choices offered when no expert is available for an instant video call: reschedule,
         * cancel or wait, each with its own event name.
         */
        const val INSTANT_VC_NO_EXPERT_RESCHEDULE_TAP = "instant_vc_no_expert_reschedule_tap"
        const val INSTANT_VC_NO_EXPERT_CANCEL_TAP = "instant_vc_no_expert_cancel_tap"
        const val INSTANT_VC_NO_EXPERT_WAIT_TAP = "instant_vc_no_expert_wait_tap"

    }

    /**
     * Screen names, every one ending in "_screen". The list is neither alphabetical nor grouped,
     * so check the whole object before adding an entry to avoid a duplicate value.
     */
    object Screen {
        const val WELCOME_SCREEN = "welcome_screen"
        const val SPLASH_SCREEN = "splash_screen"
        const val CHECK_DUE_DATE_SCREEN = "check_due_date_screen"
        const val CHAT_BOT_SCREEN = "chat_bot_screen"
        const val COMPLAINT_SCREEN = "complaint_screen"
        const val VIDEO_CALL_BOOKING_SUCCESS_SCREEN = "video_call_booking_success_screen"
        const val VIDEO_CALL_PATIENT_INFO_SCREEN = "video_call_patient_info_screen"
        const val VIDEO_CALL_SLOT_SCREEN = "video_call_slot_screen"
        const val PUSH_NOTIFICATION_SCREEN = "push_notification_screen"
        const val PROMO_CODE_SCREEN = "promo_code_screen"
        const val VIDEO_CALL_DETAILS_SCREEN = "video_call_details_screen"
        const val SELECT_EXPERT_SCREEN = "select_expert_screen"
        const val VACCINE_REMINDER_SCREEN = "vaccine_reminder_screen"
        const val PERIOD_TRACKER_BLOG_SCREEN = "period_tracker_blog_screen"
        const val INVITE_CODE_SCREEN = "invite_code_screen"
        const val PROFILE_SCREEN = "profile_screen"
        const val PERIOD_TRACKER_SCREEN = "period_tracker_screen"
        const val EDIT_PROFILE_SCREEN = "edit_profile_screen"
        const val SEARCH_SCREEN = "search_screen"
        const val VIDEO_CALL_APPOINTMENT_DETAIL_SCREEN = "video_call_appointment_details_screen"
        const val MAYA_BLOG_SCREEN = "maya_blog_screen"
        const val COMPLAINT_CATEGORY_SCREEN = "complaint_category_screen"
        const val COMPLAINT_CONTACT_SCREEN = "complaint_contact_screen"
        const val MEDICINE_ORDER_DETAIL_SCREEN = "medicine_order_detail_screen"
        const val BILLING_INFO_SCREEN = "billing_info_screen"
        const val QUIZ_SCREEN = "quiz_screen"
        const val BMI_SCREEN = "bmi_screen"
        const val CONTACT_US_SCREEN = "contact_us_screen"
        const val MEDICINE_REMINDER_SCREEN = "medicine_reminder_screen"
        const val SYMPTOM_CHECKER_SCREEN = "symptom_checker_screen"
        const val MEDICINE_ORDER_HISTORY_SCREEN = "medicine_order_history_screen"
        const val MEDICINE_REMINDER_HISTORY_SCREEN = "medicine_reminder_history_screen"
        const val LOGIN_SCREEN = "login_screen"
        const val VIDEO_CALL_HISTORY_SCREEN = "video_call_history_screen"
        const val MEDICINE_ORDER_SCREEN = "medicine_order_screen"
        const val HOME_SCREEN = "home_screen"
        const val INSTANT_VIDEO_CALL_WAIT_SCREEN = "instant_video_call_wait_screen"
        const val VIDEO_CALL_CATEGORY_SCREEN = "video_call_category_screen"
        const val VIDEO_CALL_EXPERT_SCREEN = "video_call_expert_screen"
        const val EXPERT_PROFILE_SCREEN = "expert_profile_screen"
        const val VIDEO_CALL_SCREEN = "video_call_screen"
        const val ANSWER_SCREEN = "answer_screen"
        const val PWW_SCREEN = "pww_screen"
        const val NPS_SCREEN = "nps_screen"
        const val SERVICES_SCREEN = "services_screen"
        const val PAYMENT_SCREEN = "payment_screen"
        const val PERSONAL_INFO_SCREEN = "personal_info_screen"
        const val PERSONALIZE_SCREEN = "personalize_screen"
        const val PRESCRIPTION_SCREEN = "prescription_screen"
        const val PRE_PAYMENT_SCREEN = "pre_payment_screen"
        const val PLAN_SCREEN = "plan_screen"
    }

    /**
     * Parameter keys attached to events. Several keys share their text with constants in other
     * groups: Params.SCREEN and Category.SCREEN are both "screen", and Params.EMAIL and
     * ParamValue.EMAIL are both "email". They are separate declarations, so changing one does not
     * change the other.
     */
    object Params {
        const val CATEGORY = "category"
        const val COMPLAIN_CATEGORY = "complain_category"
        const val LANGUAGE = "language"
        /**
         * Keys for device and build details. Only the field names are defined here; no device
         * values are read in this code.
         */
        const val DEVICE_BRAND = "device_brand"
        const val DEVICE_MANUFACTURER = "device_manufacturer"
        const val DEVICE_MODEL = "device_model"
        const val DEVICE_PRODUCT = "device_product"
        const val DEVICE_SKU = "device_sku"
        const val OS_PLATFORM = "os_platform"
        const val OS_VERSION = "os_version"
        const val VERSION_NAME = "version_name"
        const val VERSION_CODE = "version_code"
        /**
         * DEVICE_ID, INSTALLATION_ID and USER_ID are three distinct keys, so values stored under
         * one are never found under another.
         */
        const val DEVICE_ID = "device_id"
        const val PACKAGE_NAME = "package_name"
        const val EXPERT_NAME = "expert_name"
        const val CODE = "code"
        const val PAYMENT_METHOD = "payment_method"
        const val ERROR_MSG = "error_msg"
        const val CALL_CATEGORY = "call_category"
        const val BOOKING_TYPE = "booking_type"
        const val SYMPTOM_CATEGORY = "symptom_category"
        const val ATTACHMENT = "attachment"
        const val TAG = "tag"
        const val DATE_TIME = "date_time"
        const val IMAGE = "image"
        const val SEARCH_TERM = "search_term"
        const val SLUG = "slug"
        const val NPS_SCORE = "nps_score"
        const val FEEDBACK = "feedback"
        const val PROMO_CODE = "promo_code"
        const val INSTALLATION_ID = "installation_id"
        const val MEDICINE_TYPE = "medicine_type"
        const val QUIZ_CATEGORY = "quiz_category"
        const val BMI_SCORE = "bmi_score"
        const val DURATION = "duration"
        const val USER_ID = "user_id"
        const val PHONE = "phone"
        /**
         * Keys describing the event itself. EVENT_DATE and EVENT_TIMESTAMP are different strings.
         */
        const val EVENT_NAME = "event_name"
        const val EVENT_DATE = "event_date"
        const val EVENT_TIMESTAMP = "event_timestamp"
        const val STATUS = "status"
        const val USER_IP = "user_ip"
        const val REGISTRATION_TIME = "registration_time"
        const val LAST_LOGIN_TIME = "last_login_time"
        const val GENDER = "gender"
        const val CREATED_AT = "created_at"
        const val NETWORK = "network"
        const val SCREEN = "screen"
        const val IS_LOGGED_IN = "is_logged_in"
        const val EMAIL = "email"
        /**
         * The five UTM keys use the standard utm_ campaign-tracking parameter names: source,
         * medium, campaign, term and content.
         */
        const val UTM_SOURCE = "utm_source"
        const val UTM_MEDIUM = "utm_medium"
        const val UTM_CAMPAIGN = "utm_campaign"
        const val UTM_TERM = "utm_term"
        const val UTM_CONTENT = "utm_content"
        const val INFOS = "infos"
        const val NPS_COMPLEMENT = "nps_complement"
        const val INVOICE = "invoice"
        const val PILL_STRENGTH = "pill_strength"
        const val REFILL_REMINDER = "refill_reminder"
        const val LOGIN_TYPE = "login_type"
        const val SORT_OPTION = "sort_option"
        const val QUESTION_ID = "question_id"
        const val REASON = "reason"
        const val AMOUNT = "amount"
        const val OPERATION_TYPE = "opearation_type"
        const val USER_REGION = "user_region"
        const val IS_PREMIUM = "is_premium"
        const val WEEK = "week"
    }

    /**
     * Fixed parameter values, as opposed to the keys in Params. ACCEPT and REJECT, and NEGATIVE
     * and POSITIVE, each form a pair of opposite values.
     */
    object ParamValue {
        /**
         * Sign-in methods. EMAIL and PHONE here have the same text as the Params keys of those
         * names.
         */
        const val GOOGLE = "google"
        const val FACEBOOK = "facebook"
        const val APPLE = "apple"
        const val EMAIL = "email"
        const val PHONE = "phone"
        const val RESUME_REQUEST_ON_DEMAND_VC = "resume_request_on_demand_video_call"
        const val PLAN_REDIRECT = "plan_redirect"
        const val INCOMPLETE_VIDEO_CALL = "incomplete_video_call"
        const val ACCEPT = "accept"
        const val REJECT = "reject"
        const val INVITE = "invite"
        const val NEGATIVE = "negative"
        const val POSITIVE = "positive"
        const val VIDEO_CALL_DETAILS = "video_call_details"
    }

    /**
     * Action labels. Unlike every other group, these start with a capital letter, and Kotlin
     * String equality is case-sensitive, so "click" does not equal CLICK.
     */
    object Action {
        const val CLICK = "Click"
        const val RESPONSE = "Response"
        const val SUBMIT = "Submit"
    }

    /**
     * Top-level categories. SCREEN has the same text as Params.SCREEN, and LOGIN the same as
     * Event.LOGIN, so a value alone does not show which group it came from.
     */
    object Category {
        const val SCREEN = "screen"
        const val FEATURE = "feature"
        const val PLAN = "plan"
        const val LOGIN = "login"
        const val PROFILE = "profile"
        const val COMPLAINT = "complaint"
        const val BLOG = "blog"
        const val QUESTION = "question"
        const val SHOP = "shop"
        const val VIDEO_CALL = "video_call"
    }
}
