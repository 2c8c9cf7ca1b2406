package com.zalrinex.mayaapaapp;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this module. Only the nested tag-to-layout table is defined in this
 * class body.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds every layout tag this module can resolve, keyed by the tag string. The map is filled
     * once, in the static block, when the class is first initialized. That happens before any code
     * can read sKeys through this class. No entry is removed afterwards in this class. The initial
     * capacity of 334 equals the number of put calls below. HashMap rounds that up to a 512-bucket
     * table. With the default load factor of 0.75, the resize threshold is 512 * 0.75 = 384. So
     * all 334 entries fit without a rehash, and up to 50 more keys could be added before the first
     * resize. Adding or removing a layout here should keep the capacity argument in step with the
     * count.
     */
    public static class InnerLayoutIdLookup {
        // Maps a layout tag key to its layout resource id.
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(334);

        static {
            // Each key is the resource folder name, a slash, the layout file name, then "_0". For
            // example, "layout/activity_login_0" maps to R.layout.activity_login. Lookups are
            // exact, case-sensitive string matches on the whole key. A key that differs in folder,
            // spelling or suffix is simply absent, and HashMap.get returns null for it. A caller
            // must handle null before unboxing the Integer to an int. Insertion order has no
            // effect on lookup, because HashMap does not keep order. A key put twice would
            // silently replace the earlier value, since put overwrites. Every key below must
            // therefore stay distinct.
            sKeys.put("layout/activity_account_kit_login_0", R.layout.activity_account_kit_login);
            sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
            sKeys.put("layout/activity_apply_promo_0", R.layout.activity_apply_promo);
            sKeys.put("layout/activity_arogga_order_history_0", R.layout.activity_arogga_order_history);
            sKeys.put("layout/activity_baby_vaccine_remainder_home_0", R.layout.activity_baby_vaccine_remainder_home);
            sKeys.put("layout/activity_choose_expert_group_0", R.layout.activity_choose_expert_group);
            sKeys.put("layout/activity_choose_schedule_0", R.layout.activity_choose_schedule);
            sKeys.put("layout/activity_complain_category_0", R.layout.activity_complain_category);
            sKeys.put("layout/activity_complain_contact_0", R.layout.activity_complain_contact);
            sKeys.put("layout/activity_complain_sub_category_0", R.layout.activity_complain_sub_category);
            sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
            sKeys.put("layout/activity_covid_checker_form_0", R.layout.activity_covid_checker_form);
            sKeys.put("layout/activity_covid_symptom_questions_0", R.layout.activity_covid_symptom_questions);
            sKeys.put("layout/activity_create_baby_profile_0", R.layout.activity_create_baby_profile);
            sKeys.put("layout/activity_create_female_profile_0", R.layout.activity_create_female_profile);
            sKeys.put("layout/activity_create_med_profile_0", R.layout.activity_create_med_profile);
            sKeys.put("layout/activity_create_med_reminder_0", R.layout.activity_create_med_reminder);
            sKeys.put("layout/activity_due_date_calculate_0", R.layout.activity_due_date_calculate);
            sKeys.put("layout/activity_due_date_result_0", R.layout.activity_due_date_result);
            sKeys.put("layout/activity_eta_0", R.layout.activity_eta);
            sKeys.put("layout/activity_expert_group_0", R.layout.activity_expert_group);
            sKeys.put("layout/activity_expert_profile_0", R.layout.activity_expert_profile);
            sKeys.put("layout/activity_female_vaccine_home_0", R.layout.activity_female_vaccine_home);
            sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
            sKeys.put("layout/activity_follow_up_notification_0", R.layout.activity_follow_up_notification);
            sKeys.put("layout/activity_govt_vaccine_0", R.layout.activity_govt_vaccine);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_maya_offers_0", R.layout.activity_maya_offers);
            sKeys.put("layout/activity_med_home_0", R.layout.activity_med_home);
            sKeys.put("layout/activity_medicine_history_0", R.layout.activity_medicine_history);
            sKeys.put("layout/activity_medicine_reminder_details_0", R.layout.activity_medicine_reminder_details);
            sKeys.put("layout/activity_mhchat_qaactivity_0", R.layout.activity_mhchat_qaactivity);
            sKeys.put("layout/activity_mhchat_result_0", R.layout.activity_mhchat_result);
            sKeys.put("layout/activity_my_question_0", R.layout.activity_my_question);
            sKeys.put("layout/activity_nagad_payment_web_view_0", R.layout.activity_nagad_payment_web_view);
            sKeys.put("layout/activity_new_onboard_login_0", R.layout.activity_new_onboard_login);
            sKeys.put("layout/activity_new_phone_login_0", R.layout.activity_new_phone_login);
            sKeys.put("layout/activity_new_phone_verification_0", R.layout.activity_new_phone_verification);
            sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
            sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
            sKeys.put("layout/activity_op_cart_0", R.layout.activity_op_cart);
            sKeys.put("layout/activity_op_delivery_info_0", R.layout.activity_op_delivery_info);
            sKeys.put("layout/activity_op_medicine_list_0", R.layout.activity_op_medicine_list);
            sKeys.put("layout/activity_op_order_confirmation_0", R.layout.activity_op_order_confirmation);
            sKeys.put("layout/activity_op_order_history_details_0", R.layout.activity_op_order_history_details);
            sKeys.put("layout/activity_op_order_success_0", R.layout.activity_op_order_success);
            sKeys.put("layout/activity_op_pharma_list_0", R.layout.activity_op_pharma_list);
            sKeys.put("layout/activity_op_prescription_list_0", R.layout.activity_op_prescription_list);
            sKeys.put("layout/activity_op_prescription_upload_0", R.layout.activity_op_prescription_upload);
            sKeys.put("layout/activity_package_buy_0", R.layout.activity_package_buy);
            sKeys.put("layout/activity_package_detail_0", R.layout.activity_package_detail);
            // "activity_package_detail" and "activity_package_details" are two separate layouts
            // with two separate keys. Merging or renaming either one changes which resource id a
            // tag resolves to.
            sKeys.put("layout/activity_package_details_0", R.layout.activity_package_details);
            sKeys.put("layout/activity_patient_info_0", R.layout.activity_patient_info);
            sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
            sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
            sKeys.put("layout/activity_payment_success_0", R.layout.activity_payment_success);
            sKeys.put("layout/activity_personalized_topic_0", R.layout.activity_personalized_topic);
            sKeys.put("layout/activity_poc_lab_diagnostic_0", R.layout.activity_poc_lab_diagnostic);
            sKeys.put("layout/activity_poc_lab_history_0", R.layout.activity_poc_lab_history);
            sKeys.put("layout/activity_prescription_0", R.layout.activity_prescription);
            sKeys.put("layout/activity_prescription_archive_0", R.layout.activity_prescription_archive);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_purchase_history_0", R.layout.activity_purchase_history);
            sKeys.put("layout/activity_pww_article_0", R.layout.activity_pww_article);
            sKeys.put("layout/activity_pww_home_0", R.layout.activity_pww_home);
            sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
            sKeys.put("layout/activity_request_on_demand_call_0", R.layout.activity_request_on_demand_call);
            sKeys.put("layout/activity_search_suggestion_0", R.layout.activity_search_suggestion);
            sKeys.put("layout/activity_share_feedback_0", R.layout.activity_share_feedback);
            sKeys.put("layout/activity_symptom_disclaimer_0", R.layout.activity_symptom_disclaimer);
            sKeys.put("layout/activity_symptom_list_0", R.layout.activity_symptom_list);
            sKeys.put("layout/activity_symptom_question_answer_0", R.layout.activity_symptom_question_answer);
            sKeys.put("layout/activity_symptom_result_0", R.layout.activity_symptom_result);
            sKeys.put("layout/activity_update_pregnancy_status_0", R.layout.activity_update_pregnancy_status);
            sKeys.put("layout/activity_update_profile_0", R.layout.activity_update_profile);
            sKeys.put("layout/activity_vaccine_confirmation_0", R.layout.activity_vaccine_confirmation);
            sKeys.put("layout/activity_vaccine_remainder_home_0", R.layout.activity_vaccine_remainder_home);
            sKeys.put("layout/activity_video_call_booking_details_0", R.layout.activity_video_call_booking_details);
            sKeys.put("layout/activity_video_call_history_0", R.layout.activity_video_call_history);
            sKeys.put("layout/activity_video_call_history_details_0", R.layout.activity_video_call_history_details);
            sKeys.put("layout/activity_view_saved_card_and_push_0", R.layout.activity_view_saved_card_and_push);
            sKeys.put("layout/activity_week_details_0", R.layout.activity_week_details);
            sKeys.put("layout/app_tour_home_ask_question_0", R.layout.app_tour_home_ask_question);
            sKeys.put("layout/app_tour_home_other_feature_0", R.layout.app_tour_home_other_feature);
            sKeys.put("layout/app_tour_home_profile_0", R.layout.app_tour_home_profile);
            sKeys.put("layout/app_tour_home_video_call_0", R.layout.app_tour_home_video_call);
            sKeys.put("layout/ask_question_activity_0", R.layout.ask_question_activity);
            sKeys.put("layout/average_period_time_and_cycle_input_activity_0", R.layout.average_period_time_and_cycle_input_activity);
            sKeys.put("layout/birth_year_input_activity_0", R.layout.birth_year_input_activity);
            sKeys.put("layout/bottom_sheet_file_picker_0", R.layout.bottom_sheet_file_picker);
            sKeys.put("layout/chat_bot_activity_0", R.layout.chat_bot_activity);
            sKeys.put("layout/chip_item_0", R.layout.chip_item);
            sKeys.put("layout/chip_item_choice_0", R.layout.chip_item_choice);
            sKeys.put("layout/core_feature_horizontal_promotion_0", R.layout.core_feature_horizontal_promotion);
            sKeys.put("layout/covid_answer_btn_0", R.layout.covid_answer_btn);
            sKeys.put("layout/custom_dialog_with_yes_no_option_0", R.layout.custom_dialog_with_yes_no_option);
            sKeys.put("layout/default_view_0", R.layout.default_view);
            sKeys.put("layout/dialog_babies_0", R.layout.dialog_babies);
            sKeys.put("layout/dialog_booking_cancel_0", R.layout.dialog_booking_cancel);
            sKeys.put("layout/dialog_create_refill_reminder_0", R.layout.dialog_create_refill_reminder);
            sKeys.put("layout/dialog_disclaimer_0", R.layout.dialog_disclaimer);
            sKeys.put("layout/dialog_female_profile_0", R.layout.dialog_female_profile);
            sKeys.put("layout/dialog_female_vaccine_details_0", R.layout.dialog_female_vaccine_details);
            sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
            sKeys.put("layout/dialog_layout_add_dose2_0", R.layout.dialog_layout_add_dose2);
            sKeys.put("layout/dialog_layout_add_notes_0", R.layout.dialog_layout_add_notes);
            sKeys.put("layout/dialog_layout_refill_medicine_0", R.layout.dialog_layout_refill_medicine);
            sKeys.put("layout/dialog_layout_take_missing_dose_0", R.layout.dialog_layout_take_missing_dose);
            sKeys.put("layout/dialog_med_profile_0", R.layout.dialog_med_profile);
            sKeys.put("layout/dialog_op_delivery_address_0", R.layout.dialog_op_delivery_address);
            sKeys.put("layout/dialog_payment_cancel_0", R.layout.dialog_payment_cancel);
            sKeys.put("layout/dialog_popup_message_0", R.layout.dialog_popup_message);
            sKeys.put("layout/dialog_preview_image_0", R.layout.dialog_preview_image);
            sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
            sKeys.put("layout/dialog_success_0", R.layout.dialog_success);
            sKeys.put("layout/dialog_update_female_vaccine_0", R.layout.dialog_update_female_vaccine);
            sKeys.put("layout/dialog_update_vaccine_0", R.layout.dialog_update_vaccine);
            sKeys.put("layout/dialog_vaccine_details_0", R.layout.dialog_vaccine_details);
            sKeys.put("layout/dialog_web_view_0", R.layout.dialog_web_view);
            // The same layout name appears under two folders, "layout-small" and "layout". Each
            // folder prefix gets its own key because the prefix is part of the string matched.
            // Both keys resolve to the same R.layout.empty_or_error_state_layout id. A resource
            // name has one id no matter which folder variant is inflated. Dropping this line would
            // make a tag carrying the "layout-small" prefix resolve to null.
            sKeys.put("layout-small/empty_or_error_state_layout_0", R.layout.empty_or_error_state_layout);
            // This is the default-folder key for the layout above. It is needed alongside the
            // "layout-small" key because the two tag strings never match each other. Both entries
            // count toward the 334 in the initial capacity.
            sKeys.put("layout/empty_or_error_state_layout_0", R.layout.empty_or_error_state_layout);
            sKeys.put("layout/feedback_opinion_chip_0", R.layout.feedback_opinion_chip);
            sKeys.put("layout/follow_up_notification_design_0", R.layout.follow_up_notification_design);
            sKeys.put("layout/followup_feedback_design_0", R.layout.followup_feedback_design);
            sKeys.put("layout/fragment_bottom_sheet_payment_type_0", R.layout.fragment_bottom_sheet_payment_type);
            sKeys.put("layout/fragment_date_picker_0", R.layout.fragment_date_picker);
            sKeys.put("layout/fragment_due_vaccine_0", R.layout.fragment_due_vaccine);
            sKeys.put("layout/fragment_given_vaccine_0", R.layout.fragment_given_vaccine);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_maya_plus_0", R.layout.fragment_maya_plus);
            sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
            sKeys.put("layout/fragment_onboarding_feature_0", R.layout.fragment_onboarding_feature);
            sKeys.put("layout/fragment_onboarding_screen_one_0", R.layout.fragment_onboarding_screen_one);
            sKeys.put("layout/fragment_onboarding_screen_two_0", R.layout.fragment_onboarding_screen_two);
            sKeys.put("layout/fragment_one_time_package_0", R.layout.fragment_one_time_package);
            sKeys.put("layout/fragment_op_medicine_details_0", R.layout.fragment_op_medicine_details);
            sKeys.put("layout/fragment_op_prescription_picker_0", R.layout.fragment_op_prescription_picker);
            sKeys.put("layout/fragment_package_0", R.layout.fragment_package);
            sKeys.put("layout/fragment_personalized_0", R.layout.fragment_personalized);
            sKeys.put("layout/fragment_poc_lab_checkout_0", R.layout.fragment_poc_lab_checkout);
            sKeys.put("layout/fragment_poc_lab_checkout_success_0", R.layout.fragment_poc_lab_checkout_success);
            sKeys.put("layout/fragment_poc_lab_contact_0", R.layout.fragment_poc_lab_contact);
            sKeys.put("layout/fragment_poc_lab_diagnostic_0", R.layout.fragment_poc_lab_diagnostic);
            sKeys.put("layout/fragment_poc_lab_history_0", R.layout.fragment_poc_lab_history);
            sKeys.put("layout/fragment_poc_lab_history_details_0", R.layout.fragment_poc_lab_history_details);
            sKeys.put("layout/fragment_poc_lab_test_0", R.layout.fragment_poc_lab_test);
            sKeys.put("layout/fragment_poc_lab_test_cart_0", R.layout.fragment_poc_lab_test_cart);
            sKeys.put("layout/fragment_rating_dialog_0", R.layout.fragment_rating_dialog);
            sKeys.put("layout/fragment_slider_0", R.layout.fragment_slider);
            sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
            sKeys.put("layout/fragment_vaccine_list_0", R.layout.fragment_vaccine_list);
            sKeys.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
            sKeys.put("layout/fragment_video_call_type_0", R.layout.fragment_video_call_type);
            sKeys.put("layout/home_layout_action_or_recommended_package_0", R.layout.home_layout_action_or_recommended_package);
            sKeys.put("layout/home_layout_dynamic_card_0", R.layout.home_layout_dynamic_card);
            sKeys.put("layout/home_layout_feature_blog_0", R.layout.home_layout_feature_blog);
            sKeys.put("layout/home_layout_feature_expert_0", R.layout.home_layout_feature_expert);
            // The key repeats the layout file name exactly as spelled. Changing the spelling here
            // without renaming the layout file, or the reverse, leaves the two out of step. The
            // tag then no longer resolves.
            sKeys.put("layout/home_layout_subscription_redirct_0", R.layout.home_layout_subscription_redirct);
            sKeys.put("layout/include_layout_play_quiz_0", R.layout.include_layout_play_quiz);
            // Short layout names follow the same key rule as the longer ones: "layout/" + name +
            // "_0". A name without an "activity_", "fragment_" or "row_item_" prefix is still only
            // matched by its exact string.
            sKeys.put("layout/incoming_0", R.layout.incoming);
            sKeys.put("layout/item_given_vaccine_0", R.layout.item_given_vaccine);
            sKeys.put("layout/item_vaccine_list_0", R.layout.item_vaccine_list);
            sKeys.put("layout/item_view_dialog_radio_selection_0", R.layout.item_view_dialog_radio_selection);
            sKeys.put("layout/item_view_expert_profile_0", R.layout.item_view_expert_profile);
            sKeys.put("layout/item_view_expert_review_0", R.layout.item_view_expert_review);
            sKeys.put("layout/item_view_expert_review_loading_0", R.layout.item_view_expert_review_loading);
            sKeys.put("layout/item_view_home_block_instant_video_call_0", R.layout.item_view_home_block_instant_video_call);
            sKeys.put("layout/item_view_home_block_tile_0", R.layout.item_view_home_block_tile);
            sKeys.put("layout/item_view_home_greetings_0", R.layout.item_view_home_greetings);
            sKeys.put("layout/item_view_home_tile_0", R.layout.item_view_home_tile);
            sKeys.put("layout/item_view_home_tile_specialist_0", R.layout.item_view_home_tile_specialist);
            sKeys.put("layout/item_view_medicine_details_price_0", R.layout.item_view_medicine_details_price);
            sKeys.put("layout/item_view_menu_header_0", R.layout.item_view_menu_header);
            sKeys.put("layout/item_view_menu_item_0", R.layout.item_view_menu_item);
            sKeys.put("layout/item_view_menu_loading_0", R.layout.item_view_menu_loading);
            sKeys.put("layout/item_view_onboard_feature_0", R.layout.item_view_onboard_feature);
            sKeys.put("layout/item_view_op_cart_0", R.layout.item_view_op_cart);
            sKeys.put("layout/item_view_op_history_0", R.layout.item_view_op_history);
            sKeys.put("layout/item_view_op_maya_prescription_0", R.layout.item_view_op_maya_prescription);
            sKeys.put("layout/item_view_op_prescription_preview_0", R.layout.item_view_op_prescription_preview);
            sKeys.put("layout/item_view_order_medicine_medicine_0", R.layout.item_view_order_medicine_medicine);
            sKeys.put("layout/item_view_poc_lab_attachment_0", R.layout.item_view_poc_lab_attachment);
            sKeys.put("layout/item_view_poc_lab_attachment_list_0", R.layout.item_view_poc_lab_attachment_list);
            sKeys.put("layout/item_view_poc_lab_cart_item_0", R.layout.item_view_poc_lab_cart_item);
            sKeys.put("layout/item_view_poc_lab_checkout_test_0", R.layout.item_view_poc_lab_checkout_test);
            sKeys.put("layout/item_view_poc_lab_history_0", R.layout.item_view_poc_lab_history);
            sKeys.put("layout/item_view_poc_lab_history_test_0", R.layout.item_view_poc_lab_history_test);
            sKeys.put("layout/item_view_poc_lab_lab_0", R.layout.item_view_poc_lab_lab);
            sKeys.put("layout/item_view_poc_lab_test_0", R.layout.item_view_poc_lab_test);
            sKeys.put("layout/item_view_prescription_archive_0", R.layout.item_view_prescription_archive);
            sKeys.put("layout/item_view_video_call_instruction_0", R.layout.item_view_video_call_instruction);
            sKeys.put("layout/item_view_video_call_recent_data_0", R.layout.item_view_video_call_recent_data);
            sKeys.put("layout/item_view_video_call_recent_header_0", R.layout.item_view_video_call_recent_header);
            sKeys.put("layout/item_view_video_call_recent_loading_0", R.layout.item_view_video_call_recent_loading);
            sKeys.put("layout/item_view_video_call_topic_0", R.layout.item_view_video_call_topic);
            sKeys.put("layout/item_view_video_call_type_0", R.layout.item_view_video_call_type);
            sKeys.put("layout/language_dialog_0", R.layout.language_dialog);
            sKeys.put("layout/last_period_input_activity_0", R.layout.last_period_input_activity);
            sKeys.put("layout/list_item_search_by_keyword_0", R.layout.list_item_search_by_keyword);
            sKeys.put("layout/load_more_item_0", R.layout.load_more_item);
            sKeys.put("layout/loading_progress_indicator_0", R.layout.loading_progress_indicator);
            sKeys.put("layout/localize_changed_dialog_0", R.layout.localize_changed_dialog);
            sKeys.put("layout/login_warning_layout_0", R.layout.login_warning_layout);
            // Each layout file name gives exactly one key in the default folder. A layout that
            // also exists under a qualified folder needs a second key with that folder prefix, as
            // with empty_or_error_state_layout.
            sKeys.put("layout/may_maya_fragment_0", R.layout.may_maya_fragment);
            sKeys.put("layout/maya_non_premium_status_details_activity_0", R.layout.maya_non_premium_status_details_activity);
            sKeys.put("layout/maya_premium_landing_fragment_0", R.layout.maya_premium_landing_fragment);
            sKeys.put("layout/maya_premium_package_activity_0", R.layout.maya_premium_package_activity);
            sKeys.put("layout/maya_premium_status_activity_0", R.layout.maya_premium_status_activity);
            sKeys.put("layout/mh_chat_no_result_layout_0", R.layout.mh_chat_no_result_layout);
            sKeys.put("layout/mh_recheck_layout_0", R.layout.mh_recheck_layout);
            sKeys.put("layout/mh_result_top_layout_0", R.layout.mh_result_top_layout);
            sKeys.put("layout/mh_state_layout_0", R.layout.mh_state_layout);
            sKeys.put("layout/msg_bot_left_0", R.layout.msg_bot_left);
            sKeys.put("layout/msg_bot_right_0", R.layout.msg_bot_right);
            sKeys.put("layout/new_invite_activity_0", R.layout.new_invite_activity);
            sKeys.put("layout/notification_item_loading_0", R.layout.notification_item_loading);
            sKeys.put("layout/order_medicine_tour_0", R.layout.order_medicine_tour);
            sKeys.put("layout/others_fragment_0", R.layout.others_fragment);
            sKeys.put("layout/outgoing_0", R.layout.outgoing);
            sKeys.put("layout/package_item_0", R.layout.package_item);
            sKeys.put("layout/package_item_loader_0", R.layout.package_item_loader);
            sKeys.put("layout/package_purchase_option_layout_0", R.layout.package_purchase_option_layout);
            sKeys.put("layout/package_purchase_warning_dialog_0", R.layout.package_purchase_warning_dialog);
            sKeys.put("layout/payment_bottom_sheet_0", R.layout.payment_bottom_sheet);
            sKeys.put("layout/period_home_activity_0", R.layout.period_home_activity);
            // As with every entry, the key text must match the layout file name character for
            // character. A correction made only here, without renaming the file, would break the
            // lookup for this layout.
            sKeys.put("layout/push_campaing_activity_0", R.layout.push_campaing_activity);
            sKeys.put("layout/question_stream_tab_view_0", R.layout.question_stream_tab_view);
            sKeys.put("layout/radio_selection_dialog_0", R.layout.radio_selection_dialog);
            sKeys.put("layout/request_video_call_section_0", R.layout.request_video_call_section);
            sKeys.put("layout/row_item_app_notification_0", R.layout.row_item_app_notification);
            sKeys.put("layout/row_item_attachment_0", R.layout.row_item_attachment);
            sKeys.put("layout/row_item_author_0", R.layout.row_item_author);
            sKeys.put("layout/row_item_baby_0", R.layout.row_item_baby);
            sKeys.put("layout/row_item_cards_0", R.layout.row_item_cards);
            sKeys.put("layout/row_item_covid_checker_question_0", R.layout.row_item_covid_checker_question);
            sKeys.put("layout/row_item_custom_push_0", R.layout.row_item_custom_push);
            sKeys.put("layout/row_item_date_0", R.layout.row_item_date);
            sKeys.put("layout/row_item_delivery_option_0", R.layout.row_item_delivery_option);
            sKeys.put("layout/row_item_due_vaccine_0", R.layout.row_item_due_vaccine);
            sKeys.put("layout/row_item_dynamic_card_0", R.layout.row_item_dynamic_card);
            sKeys.put("layout/row_item_eta_0", R.layout.row_item_eta);
            sKeys.put("layout/row_item_expert_0", R.layout.row_item_expert);
            sKeys.put("layout/row_item_female_0", R.layout.row_item_female);
            sKeys.put("layout/row_item_female_dose_0", R.layout.row_item_female_dose);
            sKeys.put("layout/row_item_female_dose_list_footer_0", R.layout.row_item_female_dose_list_footer);
            sKeys.put("layout/row_item_female_dose_list_header_0", R.layout.row_item_female_dose_list_header);
            sKeys.put("layout/row_item_female_due_vaccine_0", R.layout.row_item_female_due_vaccine);
            sKeys.put("layout/row_item_given_female_vaccine_0", R.layout.row_item_given_female_vaccine);
            sKeys.put("layout/row_item_given_vaccine_0", R.layout.row_item_given_vaccine);
            sKeys.put("layout/row_item_given_vaccine_footer_0", R.layout.row_item_given_vaccine_footer);
            sKeys.put("layout/row_item_given_vaccine_header_0", R.layout.row_item_given_vaccine_header);
            sKeys.put("layout/row_item_group_0", R.layout.row_item_group);
            sKeys.put("layout/row_item_history_0", R.layout.row_item_history);
            sKeys.put("layout/row_item_home_tile_0", R.layout.row_item_home_tile);
            sKeys.put("layout/row_item_horizontal_expert_0", R.layout.row_item_horizontal_expert);
            sKeys.put("layout/row_item_label_0", R.layout.row_item_label);
            sKeys.put("layout/row_item_medicine_0", R.layout.row_item_medicine);
            sKeys.put("layout/row_item_mh_answers_0", R.layout.row_item_mh_answers);
            sKeys.put("layout/row_item_mh_chat_pre_start_0", R.layout.row_item_mh_chat_pre_start);
            sKeys.put("layout/row_item_mh_chat_result_0", R.layout.row_item_mh_chat_result);
            sKeys.put("layout/row_item_one_time_package_0", R.layout.row_item_one_time_package);
            sKeys.put("layout/row_item_order_medicine_payment_detail_0", R.layout.row_item_order_medicine_payment_detail);
            sKeys.put("layout/row_item_order_medicine_prescriptions_count_0", R.layout.row_item_order_medicine_prescriptions_count);
            sKeys.put("layout/row_item_package_0", R.layout.row_item_package);
            sKeys.put("layout/row_item_package_history_0", R.layout.row_item_package_history);
            sKeys.put("layout/row_item_payment_method_0", R.layout.row_item_payment_method);
            sKeys.put("layout/row_item_personalized_question_0", R.layout.row_item_personalized_question);
            sKeys.put("layout/row_item_personalized_topic_0", R.layout.row_item_personalized_topic);
            sKeys.put("layout/row_item_pharma_layout_0", R.layout.row_item_pharma_layout);
            sKeys.put("layout/row_item_product_0", R.layout.row_item_product);
            sKeys.put("layout/row_item_pww_week_0", R.layout.row_item_pww_week);
            sKeys.put("layout/row_item_question_0", R.layout.row_item_question);
            sKeys.put("layout/row_item_question_related_blog_0", R.layout.row_item_question_related_blog);
            sKeys.put("layout/row_item_rating_progress_0", R.layout.row_item_rating_progress);
            sKeys.put("layout/row_item_recent_search_0", R.layout.row_item_recent_search);
            sKeys.put("layout/row_item_recycler_view_0", R.layout.row_item_recycler_view);
            sKeys.put("layout/row_item_related_blog_0", R.layout.row_item_related_blog);
            sKeys.put("layout/row_item_related_blog_loader_0", R.layout.row_item_related_blog_loader);
            sKeys.put("layout/row_item_related_image_0", R.layout.row_item_related_image);
            sKeys.put("layout/row_item_report_issue_category_0", R.layout.row_item_report_issue_category);
            sKeys.put("layout/row_item_service_0", R.layout.row_item_service);
            sKeys.put("layout/row_item_stream_placeholder_0", R.layout.row_item_stream_placeholder);
            sKeys.put("layout/row_item_suggested_question_0", R.layout.row_item_suggested_question);
            sKeys.put("layout/row_item_symptom_0", R.layout.row_item_symptom);
            sKeys.put("layout/row_item_symptom_answer_0", R.layout.row_item_symptom_answer);
            sKeys.put("layout/row_item_symptom_answer_image_option_0", R.layout.row_item_symptom_answer_image_option);
            sKeys.put("layout/row_item_symptom_loading_0", R.layout.row_item_symptom_loading);
            sKeys.put("layout/row_item_symptom_question_0", R.layout.row_item_symptom_question);
            sKeys.put("layout/row_item_symptom_result_card_0", R.layout.row_item_symptom_result_card);
            sKeys.put("layout/row_item_time_0", R.layout.row_item_time);
            sKeys.put("layout/row_item_tt_vaccine_0", R.layout.row_item_tt_vaccine);
            sKeys.put("layout/row_item_vaccine_0", R.layout.row_item_vaccine);
            sKeys.put("layout/row_item_vaccine_action_0", R.layout.row_item_vaccine_action);
            sKeys.put("layout/row_item_vaccine_details_list_0", R.layout.row_item_vaccine_details_list);
            sKeys.put("layout/row_item_vaccine_header_0", R.layout.row_item_vaccine_header);
            sKeys.put("layout/row_item_vaccine_list_0", R.layout.row_item_vaccine_list);
            sKeys.put("layout/row_item_vaccine_list_footer_0", R.layout.row_item_vaccine_list_footer);
            sKeys.put("layout/row_item_vaccine_list_header_0", R.layout.row_item_vaccine_list_header);
            sKeys.put("layout/row_item_vaccine_update_vaccine_0", R.layout.row_item_vaccine_update_vaccine);
            sKeys.put("layout/row_item_week_content_0", R.layout.row_item_week_content);
            sKeys.put("layout/row_item_week_content_audio_0", R.layout.row_item_week_content_audio);
            sKeys.put("layout/row_item_week_content_cover_image_0", R.layout.row_item_week_content_cover_image);
            sKeys.put("layout/row_item_week_content_list_0", R.layout.row_item_week_content_list);
            sKeys.put("layout/row_item_week_content_list_item_0", R.layout.row_item_week_content_list_item);
            sKeys.put("layout/row_item_week_content_quote_0", R.layout.row_item_week_content_quote);
            sKeys.put("layout/row_item_week_content_table_0", R.layout.row_item_week_content_table);
            sKeys.put("layout/row_item_week_content_video_0", R.layout.row_item_week_content_video);
            sKeys.put("layout/row_item_week_image_0", R.layout.row_item_week_image);
            sKeys.put("layout/row_item_week_images_0", R.layout.row_item_week_images);
            sKeys.put("layout/row_item_week_related_blog_0", R.layout.row_item_week_related_blog);
            sKeys.put("layout/single_answer_details_0", R.layout.single_answer_details);
            sKeys.put("layout/table_row_item_medicine_0", R.layout.table_row_item_medicine);
            sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
            sKeys.put("layout/todays_period_status_fragment_0", R.layout.todays_period_status_fragment);
            sKeys.put("layout/toolbar_period_tracker_0", R.layout.toolbar_period_tracker);
            sKeys.put("layout/typing_indicator_layout_0", R.layout.typing_indicator_layout);
            sKeys.put("layout/vh_arogga_address_items_0", R.layout.vh_arogga_address_items);
            sKeys.put("layout/vh_feedback_opinion_0", R.layout.vh_feedback_opinion);
            sKeys.put("layout/vh_items_loading_0", R.layout.vh_items_loading);
            sKeys.put("layout/vh_loyalty_partners_logo_0", R.layout.vh_loyalty_partners_logo);
            sKeys.put("layout/vh_maya_offers_0", R.layout.vh_maya_offers);
            sKeys.put("layout/vh_maya_video_items_0", R.layout.vh_maya_video_items);
            sKeys.put("layout/vh_medicine_history_items_0", R.layout.vh_medicine_history_items);
            sKeys.put("layout/vh_medicine_items_0", R.layout.vh_medicine_items);
            sKeys.put("layout/vh_medicine_profile_0", R.layout.vh_medicine_profile);
            sKeys.put("layout/vh_nps_rating_marks_0", R.layout.vh_nps_rating_marks);
            sKeys.put("layout/vh_ongoing_everyone_items_0", R.layout.vh_ongoing_everyone_items);
            sKeys.put("layout/vh_payment_options_0", R.layout.vh_payment_options);
            sKeys.put("layout/vh_pharma_items_0", R.layout.vh_pharma_items);
            sKeys.put("layout/vh_reminder_time_items_0", R.layout.vh_reminder_time_items);
            sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
            sKeys.put("layout/week_content_table_row_0", R.layout.week_content_table_row);
            // This is the last of the 334 entries. The map stays under its 384-entry resize
            // threshold here. Appending more lines past that threshold does not fail. It costs one
            // rehash during class initialization, which raising the capacity argument avoids.
            sKeys.put("layout/write_comment_0", R.layout.write_comment);
        }
    }
}
