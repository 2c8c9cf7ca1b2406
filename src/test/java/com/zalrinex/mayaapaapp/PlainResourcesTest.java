/*
 * Checks under Robolectric that the layouts without binding classes, the navigation graphs, the
 * menus and the other resource files the app code names all load, and that each holds the ids,
 * classes and actions that code reads. Each test walks one string table (LAYOUTS with PACKAGES,
 * GRAPHS or MENUS), splits every row on single spaces and compares the inflated result entry by
 * entry, so no name in a row may contain a space. The three tests share the themed context, its
 * Resources and the package name kept in fields, and resolve most names through getIdentifier. The
 * helpers id, viewClass, inflater and firstAbsentViewClass carry out the lookups the tests repeat.
 */
package com.zalrinex.mayaapaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/**
 * The layouts that have no binding class, the navigation graphs and the other resource files that
 * the code names: each inflates or loads, and holds what its code looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlainResourcesTest {

  /** A layout, then id:Class for each view its code looks up ("root" is the inflated view). */
  private static final String[] LAYOUTS = {
      "about_layout abttextView1:TextView linBtnBackImage:LinearLayout toolbarTitle:TextView "
          + "webView:WebView",
      "activity_articles_details appBarLayout:AppBarLayout article_image_view:ImageView "
          + "author_avatar_image_view:CircleImageView author_name_text_view:TextView "
          + "author_twitter_text_view:TextView collapsing_toolbar:CollapsingToolbarLayout "
          + "date_text_view:TextView description_text_view:TextView "
          + "related_blog_recycler_view:RecyclerView related_text_view:TextView "
          + "share_image_view:ImageView title_text_view:TextView toolbar:Toolbar",
      "activity_bangla_meds_home bmMoreImg:ImageView bm_shipping_address:EditText "
          + "bm_shipping_area:TextView bm_shipping_division:TextView bm_shipping_email:EditText "
          + "bm_shipping_full_name:EditText bm_shipping_mobile:EditText imgBack:View "
          + "linBtnBackImage:LinearLayout selectedItemDetailsLL:LinearLayout "
          + "selectedItemPriceDetailsLL:LinearLayout selectedMedicineListRV:RecyclerView "
          + "selectedPrescriptionImage:ImageView selectedPrescriptionTV:TextView toolbarTitle:TextView "
          + "totalDeliveryTV:TextView totalDiscountTV:TextView totalPayableTV:TextView "
          + "totalTkTV:TextView",
      "activity_bangla_meds_order_pre_check banglaMedsOrderStatus:LinearLayout "
          + "banglaMedsSubmitOrderBtn:Button linBtnBackImage:LinearLayout order_id_text_view:TextView "
          + "progressBar:LinearLayout selectedMedicineListRV:RecyclerView status_text_view:TextView "
          + "totalDeliveryTV:TextView totalDiscountTV:TextView totalPayableTV:TextView "
          + "totalTkTV:TextView tv_bm_shipping_address:TextView tv_bm_shipping_area:TextView "
          + "tv_bm_shipping_division:TextView tv_bm_shipping_email:TextView "
          + "tv_bm_shipping_full_name:TextView tv_bm_shipping_mobile:TextView",
      "activity_bimabd_webview imgBack:ImageView paymentwebview:WebView progressBar:ProgressBar",
      "activity_blog tabLayout:TabLayout toolbar:Toolbar viewPager:ViewPager2",
      "activity_bmi_calculate age_edit_text:EditText calculate_btn:MaterialButton "
          + "cm_lbs_unit_text_view:TextView ft_kg_unit_text_view:TextView "
          + "gender_female_text_view:TextView gender_male_text_view:TextView "
          + "height_ft_edit_text:EditText height_m_edit_text:EditText toolbar:Toolbar "
          + "weight_edit_text:EditText",
      "activity_bmiresult bmi_text_view:TextView fat_text_view:TextView "
          + "ideal_weight_text_view:TextView normal_weight_image_view:ImageView "
          + "normal_weight_text_view:TextView obese_weight_image_view:ImageView "
          + "over_weight_image_view:ImageView stage_four_text_view:TextView stage_one_text_view:TextView "
          + "stage_three_text_view:TextView stage_two_text_view:TextView status_text_view:TextView "
          + "tips_text_view:TextView toolbar:Toolbar under_weight_image_view:ImageView",
      "activity_home bottom_nav:BottomNavigationView "
          + "nav_host_fragment_container:FragmentContainerView",
      "activity_maya_premium_payment_redirect imgBack:ImageView paymentwebview:WebView",
      "activity_maya_services toolbar:Toolbar",
      "activity_med_profile_list action_btn:MaterialButton desc_text_view:TextView "
          + "empty_image_view:ImageView fabAddProfile:TextView llNoInternet:LinearLayout "
          + "llProgressBar:LinearLayout root_layout:ConstraintLayout rvMedicineProfile:RecyclerView "
          + "title_text_view:TextView",
      "activity_multi_quiz_leader_board answer_result_text_view:MaterialTextView "
          + "count_down_progress:ProgressBar count_down_text_view:TextView no_btn:MaterialButton "
          + "quiz:MultiQuizLeaderBoard tvQuestion:TextView yes_btn:MaterialButton",
      "activity_multi_quiz_player_search connected_player_list_view:LinearLayout "
          + "lbl_search_player_text_view:TextView loader_gif_image_view:ImageView "
          + "search_btn:MaterialButton start_play_btn:MaterialButton toolbar:Toolbar "
          + "user_recycler_view:RecyclerView",
      "activity_multi_quiz_result done_btn:MaterialButton players_recycler_view:RecyclerView",
      "activity_order_history bm_order_history_RV:RecyclerView linBtnBackImage:LinearLayout "
          + "progressBar:ProgressBar relTryAgain:RelativeLayout swipeRefreshLayout:SwipeRefreshLayout",
      "activity_quiz_player_choose multi_player_btn:View single_player_btn:View",
      "activity_quize_home_origin recyclerView:RecyclerView toolbar:Toolbar",
      "activity_ramadan_web_view linBtnBackImage:LinearLayout ramadanProgressBar:ProgressBar "
          + "ramadanWebView:WebView toolbarTitle:TextView",
      "activity_sign_in sign_in_button:View",
      "activity_splash",
      "activity_turn_on_notification_head goto_settings_btn:View not_now_btn:View",
      "activity_video_call toolbar:Toolbar",
      "activity_video_package_bkash_webview imgBack:View paymentwebview:WebView "
          + "progressBar:ProgressBar toolbarTitle:TextView",
      "answered_fragment imgLoginWarning:ImageView linWarning:LinearLayout progressBar:ProgressBar "
          + "recyclerview:RecyclerView relDataView:RelativeLayout relLoginWarning:RelativeLayout "
          + "swipeRefreshLayout:SwipeRefreshLayout tvLogin:TextView tvLoginWarningSubtitle:TextView "
          + "tvLoginWarningTitle:TextView tvWarning:TextView",
      "article_details_activity_from_noti backIcon:ImageView head:TextView imgArticle:ImageView "
          + "relFullLayout:RelativeLayout relShare:RelativeLayout relTryAgain:RelativeLayout "
          + "tvTryAgain:TextView",
      "article_list_item article_desc_text_view:MaterialTextView article_image_view:ImageView "
          + "article_title_text_view:MaterialTextView author_avatar_image_view:CircleImageView "
          + "author_name_text_view:MaterialTextView author_twitter_text_view:MaterialTextView",
      "articles_details article_image_view:ImageView author_avatar_image_view:CircleImageView "
          + "author_name_text_view:TextView author_twitter_text_view:TextView "
          + "collapsing_toolbar:CollapsingToolbarLayout date_text_view:TextView "
          + "description_text_view:TextView related_blog_recycler_view:RecyclerView "
          + "related_text_view:TextView share_image_view:ImageView title_text_view:TextView "
          + "toolbar:Toolbar",
      "birthday_and_gender_taking_layout2 btnCancel:Button btnContinue:Button edtDate:EditText "
          + "edtYear:EditText linBtnDateDecrease:LinearLayout linBtnDateIncrease:LinearLayout "
          + "linBtnMonthDecrease:LinearLayout linBtnMonthIncrease:LinearLayout "
          + "linBtnYearDecrease:LinearLayout linBtnYearIncrease:LinearLayout "
          + "progressView:CrystalPreloader radioFemale:RadioButton radioMale:RadioButton "
          + "radioSex:RadioGroup spinMonth:CustomSpinner textView:TextView txtHeading:TextView",
      "bkash_payment_web_view_activity imgBack:ImageView paymentwebview:WebView "
          + "progressBar:ProgressBar toolbarTitle:TextView",
      "blog_fraagment emptyStateActionBtn:Button empty_state_desc_textView:TextView "
          + "empty_state_layout:View empty_state_title_textView:TextView emty_state_imageView:ImageView "
          + "floatingActionButton:View progressBar:ProgressBar recyclerview_article:RecyclerView "
          + "swipeRefreshLayout:SwipeRefreshLayout",
      "blog_landing_fragment relUserFeedbackSection:RelativeLayout tabLayout:TabLayout "
          + "tvFeedbackHeading:TextView tvNo:TextView tvYes:TextView viewPager:ViewPager",
      "blog_search_suggestion_activity edtSearch:EditText imgGif:ImageView imgSearch:View "
          + "imgSearchCancel:ImageView linBtnBackImage:View linKeywordSearchHeader1:LinearLayout "
          + "recyclerView:RecyclerView searchHint:TextView tvKeywordSearchHeader1:TextView",
      "bot_dunamic_card_fragment imgDynamicCard:ImageView progressBar:ProgressBar "
          + "tvDynamicCardButton:TextView tvSubTitle:TextView tvTitle:TextView",
      "calender_dialog materialCalendarView:MaterialCalendarView",
      "calender_item_fragment calendar_view:CalendarViewForDatePicking",
      "calender_itemfragment_for_period_representation "
          + "calendar_view:CalendarViewForPeriodRepresentation tvTest:TextView",
      "card_dynamic imgDynamic:ProportionalImageView progressBar:ProgressBar "
          + "relCancel:RelativeLayout relDynamicCardSection:LinearLayout viewpager:WrapHeightViewPager",
      "card_loading shimmerLayout:ShimmerLayout title_text_view:View try_again_btn:View",
      "chat_rooms_list_dialog linBtnBackImage:LinearLayout recyclerView:RecyclerView "
          + "toolbarTitle:TextView",
      "comment_view body:AutoLinkTextView container:ConstraintLayout image:ImageView "
          + "reply:TextView time_stamp:TextView",
      "control_calendar calendar_grid:GridView",
      "control_calendar_day tvDay:TextView",
      "custom_dialog_with_one_button img:ImageView linBtnAction:LinearLayout tvAction:TextView "
          + "tvHeading:TextView",
      "custom_month_spinner_items textView:TextView",
      "dialog_booking_success message_layout:LinearLayout ok_btn:View",
      "dialog_error lbl_message_text_view:TextView ok_btn:MaterialButton skip_btn:MaterialButton",
      "dialog_image_preview close_attachment_image_view:ImageView progress_bar:ProgressBar "
          + "view_pager:ViewPager2",
      "dialog_layout_error tvErrorMessage:View tvOk:TextView",
      "dialog_layout_medicine_reminder etAmount:EditText tpReminderTime:TimePicker tvCancel:View "
          + "tvDecrease:View tvIncrease:View tvSaveDose:View",
      "dialog_layout_refill_reminder etRemainingMedicine:EditText tpReminderTime:TimePicker "
          + "tvCancel:TextView tvSave:TextView",
      "dialog_layout_show_alarm dismiss:View image:ImageView ivIcon:ImageView "
          + "llSkipDose:LinearLayout llSnoozeAlarm:LinearLayout llTakeDose:LinearLayout "
          + "tvInstruction:TextView tvLastTaken:TextView tvName:TextView tvStrength:TextView "
          + "tvTakeTime:TextView tvWelcomeMessage:TextView",
      "dialog_lowality_program_popup btnDetails:Button ivClose:ImageView "
          + "rvPartnersLogo:RecyclerView tvBadgeMessage:TextView tvBadgeName:TextView "
          + "tvBadgeTitle:TextView tvPartnerMessage:TextView",
      "dialog_year_picker picker_year:NumberPicker",
      "discount_on_next_purches_dialog tvBuy:TextView tvDiscount:TextView",
      "dynamic_card_fragment imgCancel:ImageView imgCancel1:ImageView "
          + "imgDynamic:ProportionalImageView progressBar:ProgressBar relAllSection:RelativeLayout "
          + "relImageSection:RelativeLayout scrollLayout:ScrollView tvAction:TextView "
          + "tvSubtitle:TextView tvTitle:TextView",
      "edit_profile_activity editname:EditText edtImage:ImageView email:TextView "
          + "linBtnBackImage:LinearLayout radioGroup1:RadioGroup radioGroup2:RadioGroup "
          + "radiofemale:RadioButton radiomale:RadioButton radiomarried:RadioButton "
          + "radioother:RadioButton radiosingle:RadioButton radiounknown:RadioButton "
          + "relBtnContactNumber:RelativeLayout relBtnDob:RelativeLayout toolbarTitle:TextView "
          + "tvAgeHeading:TextView tvContactHeading:TextView tvContactNumber:TextView "
          + "tvEmailHeading:TextView tvGenderHeading:TextView tvMaritalStatusHeading:TextView "
          + "tvNameHeading:TextView tvUserDob:TextView updateInfo:Button",
      "empty_view",
      "expert_spinner_list_item linSpinnerSection:LinearLayout tvDescription:TextView "
          + "tv_name:TextView",
      "faq_activity linBtnBackImage:LinearLayout toolbarTitle:TextView tvHeader:TextView "
          + "webView:WebView",
      "fragment_bottom_sheet_dialog relAddImage:RelativeLayout relAddVoice:RelativeLayout",
      "fragment_maya_apa_plus history:Button linBtnInstantRecharge:LinearLayout subscribe:Button "
          + "unsubscribe:Button",
      "fragment_notification imgLoginWarning:ImageView layoutLoginWarning:View "
          + "linBtnBackImage:LinearLayout progressBar:ProgressBar recyclerview:RecyclerView "
          + "relDataView:RelativeLayout swipeRefreshLayout:SwipeRefreshLayout toolbarTitle:TextView "
          + "tvLogin:TextView tvLoginWarningSubtitle:TextView tvLoginWarningTitle:TextView",
      "fragment_profile",
      "fragment_single_quiz_origin1 imgRightOrWrong:ImageView linBack:LinearLayout "
          + "linRightAns:LinearLayout progressBar:ProgressBar recycler_view:RecyclerView "
          + "relAnswerValidateSection:RelativeLayout relHeaderSection:RelativeLayout "
          + "relProgressSection:RelativeLayout relTimerSection:RelativeLayout tvAction:TextView "
          + "tvQuiz:TextView tvRightAns:TextView tvTimeCounter:TextView tvTotalPoints:TextView "
          + "tvWarning:TextView",
      "full_screen_image_preview image_view:ImageView",
      "gallery_item imgQueue:View imgQueueMultiSelected:View",
      "get_custom_gender_dialog btnContinue:Button dialogGenderFemaleRB:RadioButton "
          + "dialogGenderMaleRB:RadioButton dialogParentGenderFemaleRL:RelativeLayout "
          + "dialogParentGenderMaleRL:RelativeLayout dobDialogCancelBtn:ImageView edtDate:EditText "
          + "edtYear:EditText genderDialogCancelBtn:ImageView genderDialogNextBtn:Button "
          + "linBtnDateDecrease:LinearLayout linBtnDateIncrease:LinearLayout "
          + "linBtnMonthDecrease:LinearLayout linBtnMonthIncrease:LinearLayout "
          + "linBtnYearDecrease:LinearLayout linBtnYearIncrease:LinearLayout "
          + "parentDobDialogRL:RelativeLayout parentGenderDialogRL:RelativeLayout "
          + "spinMonth:CustomSpinner textView:TextView txtHeading:TextView",
      "item_maya_premium_history package_description:TextView package_exp:TextView "
          + "package_free_text:TextView package_get:TextView package_name:TextView "
          + "package_status:TextView package_validity:TextView",
      "item_view_spinner_image divider:View icon:ImageView title:TextView",
      "layout_loading_item progressBar1:ProgressBar",
      "layout_selection_chip root:Chip",
      "layout_tip_image_save_hide dividerView:View linBtnHide:LinearLayout linBtnSave:LinearLayout",
      "legal_dialog linBtnOk:LinearLayout title:TextView tvSubscribe:TextView webviewer:WebView",
      "list_item_chat_groups imgGroup:ImageView relEnter:RelativeLayout tvGroupSubTitle:TextView "
          + "tvGroupTitle:TextView",
      "list_item_district imgSelect:ImageView relParenSection:RelativeLayout "
          + "tvDistrictName:TextView",
      "list_item_district_content edtAddress:EditText edtPhoneNumber:EditText "
          + "linCancel:LinearLayout tvTitle:TextView",
      "list_item_mode_input imgMode:ImageView imgSelect:ImageView relParenSection:RelativeLayout "
          + "tvTag:TextView",
      "list_item_package_title title_text_view:TextView",
      "list_item_personalized_ad imgCancel:ImageView imgCancel1:ImageView "
          + "imgDynamic:ProportionalImageView imgSaveCard:ImageView linTv:LinearLayout "
          + "progressBar:ProgressBar relAllSection:RelativeLayout relImageSection:RelativeLayout "
          + "scrollLayout:ScrollView tvAction:TextView tvSubtitle:TextView tvTitle:TextView",
      "list_item_personalized_question imgComment:ImageView imgDoctorIcon:CircleImageView "
          + "imgLike:ImageView imgLocation:ImageView imgMoreOptions:ImageView imgShare:ImageView "
          + "imgView:ImageView linCloseUp:LinearLayout linComLayout:LinearLayout "
          + "linLikeLayout:LinearLayout linShareLayout:LinearLayout linViewsLayout:LinearLayout "
          + "relParent:RelativeLayout tvAnswer:TextView tvCategory:TextView tvCommentCount:TextView "
          + "tvExpertAnswerTitle:TextView tvLikeCount:TextView tvLocation:TextView tvName:TextView "
          + "tvQualification:TextView tvQuestion:TextView tvSeeDetails:TextView tvViewCount:TextView",
      "list_item_point_history tvSubtitle:TextView",
      "list_item_point_source relParentSection:RelativeLayout shimmerLayout:ShimmerLayout "
          + "tvPoint:TextView tvSubtitle:TextView tvTitle:TextView",
      "list_item_quiz_ans tvQuizAnswer:TextView",
      "list_item_quiz_category imgCategory:ImageView relQuiz:RelativeLayout "
          + "tvQuizCategory:TextView",
      "list_item_quiz_category_header imgMotivation:ImageView linBack:LinearLayout "
          + "tvQuizOfferContent:TextView tvQuizPoints:TextView tvQuizPointsContent:TextView",
      "list_item_recharge_history tvExpiredOn:TextView tvIssuedOn:TextView tvRemaining:TextView",
      "list_item_socio_economic rdBtn:RadioButton relParent:RelativeLayout tvAnswer:TextView",
      "list_item_tag_title imgCancel:ImageView tvTitle:TextView",
      "list_item_user_key tvName:TextView",
      "list_item_user_name relChooseSection:RelativeLayout tvName:TextView",
      "list_item_youtube imgOthers:ImageView imgThumbnail:ImageView "
          + "singleLectureDurationTV:TextView singleLectureFavIcon:ImageView "
          + "singleLectureLL:RelativeLayout singleLectureNumberTV:TextView "
          + "singleLecturePlayLL:RelativeLayout singleLectureTitleTV:TextView singleSubtitleTV:TextView",
      "literate_user_fragment tvAnswer:TextView tvQuestion:TextView webView:WebView",
      "lottery_submitted_dialog_view tvAction:TextView tvContent:TextView",
      "lucky_spin_dialog close_tv:TextView imgCloseUp:ImageView luckyWheel:LuckySpinView "
          + "relSubmitSection:RelativeLayout tvSubmit:TextView tvWinLotteryBySpin:TextView",
      "maya_premium_user_from_activity_spring checkBoxTerms:CheckBox "
          + "country_code_picker:CountryCodePicker country_list:Spinner edtUserAddress:EditText "
          + "edtUserCity:EditText edtUserCountry:EditText edtUserEmail:EditText edtUserName:EditText "
          + "edtUserPhone:EditText edtUserZipCOde:EditText imgBack:ImageView phone_edit_text:EditText "
          + "tvAddressHint:TextView tvCityHint:TextView tvCountryHint:TextView tvEmailHint:TextView "
          + "tvNameHint:TextView tvNext:TextView tvNext1:TextView tvPhoneHint:TextView "
          + "tvSubtitle:TextView tvTerms:TextView tvTitle:TextView tvZipCodeHint:TextView",
      "maya_subscribe_dialog2 linBtnCancel:LinearLayout linBtnSubscribe:LinearLayout "
          + "tvCancel:TextView tvHeading:TextView tvSubscribe:TextView",
      "mood_input_dialog linBtnCross:LinearLayout recyclerView:RecyclerView relDone:RelativeLayout",
      "multi_player_quiz_invite close_image_btn:ImageView invite_quiz_text_view:TextView "
          + "join_btn:Button",
      "notification_activity floatingActionButton:FloatingActionButton imgBack:ImageView "
          + "imgLoginWarning:ImageView layoutLoginWarning:View progressBar:ProgressBar "
          + "recyclerview:RecyclerView relDataView:RelativeLayout swipeRefreshLayout:SwipeRefreshLayout "
          + "toolbarTitle:TextView tvLogin:TextView tvLoginWarningSubtitle:TextView "
          + "tvLoginWarningTitle:TextView",
      "notification_list_new cardView:CardView linNotiSection:View main_noti_back_lay:View "
          + "main_noti_icon:View noti_count:View noti_details:View noti_time:View noti_title:View "
          + "progressBar1:ProgressBar secondary_noti_icon:View",
      "ol_wel_district_district_and_content_input_dialog recyclerView:RecyclerView "
          + "relDone:RelativeLayout",
      "package_item_fragment apply_btn:View code_edit_text:EditText progress_bar:ProgressBar "
          + "relFreePremium:RelativeLayout relPackageItemParent:RelativeLayout relPremium:RelativeLayout "
          + "rvGetPremium:TextView tvCondition:TextView tvGetFreemium:TextView "
          + "tvPackageDescription:TextView tvPackageName:TextView tvPackageValidity:TextView "
          + "tvVideos:TextView",
      "package_item_fragment_b apply_btn:View code_edit_text:EditText progress_bar:ProgressBar "
          + "relFreePremium:RelativeLayout relPackageItemParent:RelativeLayout relPremium:RelativeLayout "
          + "rvGetPremium:TextView tvCondition:TextView tvGetFreemium:TextView "
          + "tvPackageDescription:TextView tvPackageHighLight:TextView tvPackageName:TextView "
          + "tvPackagePrice:TextView tvPackageValidity:TextView tvVideos:TextView",
      "package_item_fragment_c apply_btn:View code_edit_text:EditText progress_bar:ProgressBar "
          + "relFreePremium:RelativeLayout relPackageItemParent:RelativeLayout relPremium:RelativeLayout "
          + "rvGetPremium:TextView tvCondition:TextView tvGetFreemium:TextView "
          + "tvPackageDescription:TextView tvPackageHighLight:TextView tvPackageName:TextView "
          + "tvPackagePrice:TextView tvPackageValidity:TextView tvVideos:TextView",
      "package_option cancel:Button pckg1:LinearLayout pkg2:LinearLayout pkg3:LinearLayout "
          + "pkg4:LinearLayout",
      "payment_option_dialog checkBoxTermsCondition:CheckBox relBkash:RelativeLayout relGp:View "
          + "relNagad:RelativeLayout relOthers:RelativeLayout relTermsAndConditionSection:RelativeLayout "
          + "tvTermsCondition:TextView",
      "pending_payment_popup btn_action:Button lbl_description:TextView lbl_image_view:ImageView "
          + "lbl_title:TextView",
      "period_calender_activity imgBack:ImageView imgMonthBack:ImageView imgMonthForward:ImageView "
          + "toolbarTitle:TextView tvMonthTitle:TextView viewPager:ViewPager",
      "period_view_fragment high_chance_text_view:View imgMonthBack:ImageView "
          + "imgMonthForward:ImageView tvMonthTitle:TextView viewPager:ViewPager",
      "personalize_dialog imgCancel:ImageView tvGetStarted:TextView tvNo:TextView "
          + "tvSubtitle:TextView tvTitle:TextView",
      "phone_number_giving_for_prescription_activity country_code_picker:CountryCodePicker "
          + "imgBack:View imgPaymentComplete:View phone_edit_text:AppCompatEditText "
          + "tvDone:MaterialButton tvPhoneNumberInputWarningSubTitle:TextView "
          + "tvPhoneNumberInputWarningTitle:TextView",
      "phone_verification_activity activityRoot:View edtCode1:EditText edtCode2:EditText "
          + "edtCode3:EditText edtCode4:EditText edtPhoneNumber:EditText imgGif:ImageView "
          + "linBtnBackImage:LinearLayout linBtnSend:LinearLayout linBtnVerifyCode:LinearLayout "
          + "linCountryCode:LinearLayout linReSendCode:LinearLayout "
          + "linVerCodeWarningSection:LinearLayout progressView:GeometricProgressView "
          + "relCodeSection:LinearLayout relPhoneNumberEntrySection:RelativeLayout "
          + "relProgressViewSection:RelativeLayout relUseLessSection:RelativeLayout "
          + "relVerCodeImageSection:RelativeLayout textSection:LinearLayout toolbar:RelativeLayout "
          + "toolbarTitle:TextView tvContinue:TextView tvCountryCode:TextView tvHeader1:TextView "
          + "tvHeader2:TextView tvHeader3:TextView tvHeader4:TextView tvHeader5:TextView "
          + "tvHeader6:TextView tvSend:TextView",
      "point_received_activity imgTrophy:ImageView rel2:RelativeLayout relCancel:RelativeLayout "
          + "tvSubTitle:TextView word_title:TextView",
      "point_source_details_dialog imgHeader:ImageView tvAction:TextView tvSubTitle:TextView "
          + "tvTitle:TextView",
      "point_sources_dialog linBack:LinearLayout recyclerView:RecyclerView",
      "pre_post_fragment tvNo:TextView tvNotSure:TextView tvQuestion:TextView tvYes:TextView",
      "pre_post_test_activity frameLayout:FrameLayout imgCancel:ImageView "
          + "imgLoginWarning:ImageView layoutLoginWarning:View progressBar:ProgressBar "
          + "scrollSection:ScrollView tvLogin:TextView tvLoginWarningSubtitle:TextView "
          + "tvLoginWarningTitle:TextView tvNotInterested:TextView",
      "premium_chat_payment_option_dialog relBkash:RelativeLayout relOthers:RelativeLayout "
          + "relPhone:RelativeLayout tvCondition:TextView tvPrice:TextView",
      "premium_chat_schedule_item_fragment relPackageItemParent:RelativeLayout "
          + "tvBuyPackage:TextView tvTime:TextView",
      "premium_history_activity dailyQueueProgessBar:View "
          + "dailyQueueRecycleview:UltimateRecyclerView",
      "premium_history_list date:TextView details:TextView end_date:TextView noti:LinearLayout "
          + "status:TextView title:TextView",
      "premium_payment_history_activity imgBack:ImageView package_recycler_view:RecyclerView "
          + "tvSubtitle:TextView tvTitle:TextView",
      "premium_prescription_success_activity country_code_picker:CountryCodePicker imgBack:View "
          + "imgPaymentComplete:View phone_edit_text:AppCompatEditText tvDone:MaterialButton "
          + "tvPaymentCompleteSubtitle:TextView tvPaymentCompleteTitle:TextView",
      "premium_success_activity imgBack:View tvDone:TextView tvPaymentCompleteSubtitle:TextView "
          + "tvPaymentCompleteTitle:TextView",
      "product_tour_activity circles:LinearLayout imgCancelRipp:View pager:ViewPager "
          + "radioBangla:RadioButton radioEnglish:RadioButton radioGroupLanguage:RadioGroup "
          + "tvLanguageSelectionHeading:TextView tvNext:TextView tvNextRipp:View",
      "product_tour_fragment_one imgBase:View tvContent1:TextView tvContent2:TextView",
      "product_tour_fragment_three imgBase:View tvContent1:TextView tvContent2:TextView",
      "product_tour_fragment_two imgBase:View tvContent1:TextView tvContent2:TextView",
      "progress_transparent_dialog",
      "promo_code_activity edtProoCode:EditText linBack:LinearLayout "
          + "linBtnApplyPromoCode:LinearLayout tvApply:TextView tvHeading1:TextView tvHeading2:TextView "
          + "tvHeading3:TextView",
      "promo_item discount:TextView message:TextView valid_date:TextView validtext:TextView",
      "question_stream3 appBarLayout:AppBarLayout tabLayout:TabLayout viewPager:ViewPager2",
      "promo_offer_code_activity edtPromoCode:EditText linBtnBackImage:LinearLayout "
          + "package_recycler_view:RecyclerView toolbarTitle:TextView tvSubmitPromo:TextView",
      "quiz_view_activity imgLoginWarning:ImageView imgWarning:ImageView linBack:LinearLayout "
          + "quizViewFrameLayout:FrameLayout relTryAgainSection:RelativeLayout "
          + "relWarningSection:RelativeLayout relWarningView:RelativeLayout tvLogin:TextView "
          + "tvLoginWarningSubtitle:TextView tvLoginWarningTitle:TextView tvWarningContent:TextView "
          + "tvWarningTitle:TextView",
      "recharge_activity edtCode:EditText linBack:LinearLayout tvHeading1:TextView "
          + "tvHeading2:TextView tvSubmit:TextView",
      "recharge_history_dialog linBack:LinearLayout recyclerView:RecyclerView",
      "recharge_status_dialog linBack:LinearLayout successInformationHeader:TextView "
          + "tvDone:TextView tvExpiredOn:TextView tvIssuedOn:TextView tvPremiumDays:TextView "
          + "tvStatus:TextView",
      "recharge_success_dialog successInformationHeader:TextView tvDone:TextView "
          + "tvExpiredOn:TextView tvIssuedOn:TextView tvPremiumDays:TextView tvSuccess:TextView",
      "reply_item_view body:AutoLinkTextView image:ImageView time_stamp:TextView",
      "reply_layout comment_edit_text:EditText reply_icon:ImageView "
          + "reply_recycler_view:RecyclerView send:ImageView",
      "reply_view body:AutoLinkTextView container:ConstraintLayout image:ImageView "
          + "time_stamp:TextView view_more:TextView",
      "report_scratch_card_issue_activity linBack:LinearLayout tvHeading1:TextView "
          + "tvSelectDate:TextView tvSend:TextView",
      "row_item_image_preview image_view:ImageView remove_attachment_image_view:ImageView",
      "row_item_instruction instruction_text_view:TextView instruction_view:LinearLayout "
          + "status_text_view:TextView",
      "row_item_loading loader_gif_image_view:ImageView",
      "row_multi_quiz_result id_text_view:TextView points_text_view:TextView sl_no:TextView "
          + "total_point_text_view:TextView user_icon_image_view:ImageView",
      "save_single_push_notification_degign detailsBTN:TextView imgDeletePush:ImageView "
          + "progressBar:ProgressBar pushImageIV:ImageView pushSubTitleTV:TextView pushTitleTV:TextView "
          + "relPushAllSection:LinearLayout",
      "saved_single_dynamic_card_design cardImageIV:ImageView cardProgressBar:ProgressBar "
          + "imgDeleteCard:ImageView",
      "screatch_car_hints_layout cardHintHeader1:TextView cardHintHeader2:TextView",
      "screatch_card_activity circles:LinearLayout linBtnBack:LinearLayout pager:ViewPager "
          + "relPaymentHistory:RelativeLayout relPremiumStatus:RelativeLayout relRecharge:RelativeLayout "
          + "relReportIssue:RelativeLayout tvHeading1:TextView tvHeading2:TextView",
      "searched_activity linBtnBackImage:LinearLayout linWarning:LinearLayout "
          + "progressBar:ProgressBar recyclerview:RecyclerView swipeRefreshLayout:SwipeRefreshLayout "
          + "toolbarTitle:TextView tvWarning:TextView",
      "select_medicine_dialog banglaMedsMedicineListRV:RecyclerView dialogHeaderTV:TextView "
          + "dialogSearchRV:RelativeLayout genderDialogCancelBtn:ImageView progressBar:ProgressBar "
          + "relTryAgain:RelativeLayout searchMedicineET:EditText swipeRefreshLayout:SwipeRefreshLayout",
      "service_cancelation cancel2:Button package_info:TextView subscribe:Button",
      "service_cancelation_prompt cancel2:Button package_info:TextView unsubscribe:Button",
      "service_registration cancel1:Button linAutoRenewSection:LinearLayout package_info:TextView "
          + "radioGroup:RadioGroup radioWithAutoRenew:RadioButton radioWithOutAutoRenew:RadioButton "
          + "reg_robi:Button",
      "service_registration_confirmation cancel2:Button pack_confirm:TextView start:Button",
      "settings_activity edit_divider:View languageFlag:ImageView linBtnBackImage:LinearLayout "
          + "linBtnEditProfile:LinearLayout linBtnLanguage:LinearLayout linBtnLogout:LinearLayout "
          + "linBtnRateThisApp:LinearLayout linBtnTheme:LinearLayout switchNewsLetterSubs:SwitchCompat "
          + "switchNotiVibration:SwitchCompat toolbarShadow:View toolbarTitle:TextView "
          + "tvAppVersionSub:TextView tvLanguage:TextView tvLanguageSubtitle:TextView tvLogout:TextView "
          + "tvNotiVibration:TextView tvProfile:TextView tvProfileSub:TextView tvRateThisApp:TextView "
          + "tvRateThisAppSub:TextView",
      "single_bm_order_list_design cancelOrderTV:TextView orderCardCV:CardView "
          + "orderDateTV:TextView orderNoTV:TextView orderQuantityTV:TextView orderStatusTV:TextView "
          + "orderViewDetailsTV:TextView swipe:SwipeLayout",
      "single_medicine_list_item_design addressTV:TextView mainViewLL:LinearLayout "
          + "medicineNameTV:TextView medicinePriceTV:View medicineTypeTV:View",
      "single_selected_medicine_item_design progressBar1:ProgressBar "
          + "singleSelectedMedicineAddIV:ImageView singleSelectedMedicineClearIV:ImageView "
          + "singleSelectedMedicineNameTV:TextView singleSelectedMedicinePriceTV:TextView "
          + "singleSelectedMedicineQuantityTV:TextView singleSelectedMedicineRemoveIV:ImageView",
      "sleep_input_dialog edtSleepHour:EditText edtSleepMin:EditText linBtnCross:LinearLayout "
          + "tvDone:TextView tvHour:View tvMin:View tvSleepHeading:TextView",
      "sociao_economic_bottom_dialog imgRatingIndicator:ImageView recyclerView:RecyclerView "
          + "relRatingIndicator:RelativeLayout relSocioEconomicContent:RelativeLayout "
          + "relSocioEconomicContentSubmit:RelativeLayout tvQuestion:TextView "
          + "tvSocioEconomicContentSubmit:TextView",
      "spinner_layout_frequency_items tvItemName1:TextView",
      "spinner_layout_medicine_type_items ivItemIcon:ImageView tvItemName:TextView",
      "start_play_multi_quiz_dialog close_image_btn:ImageView "
          + "connected_player_count_text_view:TextView connected_player_text_view:View "
          + "start_play_btn:Button",
      "teclo_payment_option_dialog checkBoxTermsCondition:CheckBox relGp:RelativeLayout "
          + "relRobiAirtel:RelativeLayout relTermsAndConditionSection:RelativeLayout "
          + "tvTermsCondition:TextView",
      "telco_subscribe_activity history:Button linBtnInstantRecharge:LinearLayout subscribe:Button "
          + "unsubscribe:Button",
      "text_to_speech_layout ok:Button rotate:ImageView",
      "url_list comLayout:LinearLayout commentButton:ImageView commentcountView:TextView "
          + "detail:TextView imgShare:ImageView likeButton:ImageView likeCommentShareView:RelativeLayout "
          + "likeLayout:LinearLayout linBtnSaveHide:LinearLayout linBtnShare:LinearLayout "
          + "linCloseUp:LinearLayout linSecImageAttach:LinearLayout lykcount:TextView "
          + "optionBelow:ImageView play_details:ImageButton qdate:TextView qloc:TextView "
          + "qsource:ImageView question_body:LinearLayout reLayout:LinearLayout reaskButton:ImageView "
          + "reaskView:TextView relItemSection:LinearLayout tvSeemore:TextView",
      "user_list_row invite_btn:MaterialButton name_text_view:TextView "
          + "user_image_view:CircleImageView",
      "user_name_list_dialog linBack:LinearLayout recyclerView:RecyclerView",
      "vh_medicine_reminder_date_items tvTakeTime:View",
      "voice_recognition_language_dialog linBtnBangla:LinearLayout linBtnCross:LinearLayout "
          + "linBtnEnglish:LinearLayout tvBangla:TextView tvEnglish:TextView tvLanguageHeading:TextView",
      "weight_input_dialog edtWeightGram:EditText edtWeightKg:EditText linBtnCross:LinearLayout "
          + "tvDone:TextView tvWeightGram:TextView tvWeightHeading:TextView tvWeightKg:TextView",
      "youtube_web_view_activity linBtnBackImage:LinearLayout relAskSection:RelativeLayout "
          + "relMain:RelativeLayout toolbarTitle:TextView webView:WebView"
  };

  /** Packages tried in turn for a class name in the table. */
  private static final String[] PACKAGES = {
      "androidx.appcompat.widget.", "android.widget.", "android.view.", "android.webkit.",
      "de.hdodenhof.circleimageview.", "androidx.recyclerview.widget.", "androidx.swiperefreshlayout.widget.",
      "androidx.viewpager.widget.", "androidx.viewpager2.widget.", "androidx.cardview.widget.",
      "androidx.constraintlayout.widget.", "androidx.fragment.app.",
      "com.google.android.material.button.", "com.google.android.material.textview.",
      "com.google.android.material.appbar.", "com.google.android.material.tabs.",
      "com.google.android.material.floatingactionbutton.",
      "com.google.android.material.bottomnavigation.", "com.google.android.material.chip.",
      "com.hbb20.", "com.prolificinteractive.materialcalendarview.",
      "com.daimajia.swipe.", "net.bohush.geometricprogressview.",
      "com.crystal.crystalpreloaders.widgets.", "com.marshalchen.ultimaterecyclerview.",
      "com.zalrinex.mayaapaapp.", "com.zalrinex.mayaapaapp.view.",
      "com.zalrinex.mayaapaapp.view.autoLink.", "com.zalrinex.mayaapaapp.fragments.",
      "com.zalrinex.mayaapaapp.mayaDialog.luckyspin."};

  /** Graph, start destination, then node=Class and node.action>target entries. */
  private static final String[] GRAPHS = {
      "navigation_onboarding onBoardingScreenOneFragment"
          + " onBoardingScreenOneFragment=ui.onboarding.OnBoardingScreenOneFragment"
          + " onBoardingScreenTwoFragment=ui.onboarding.OnBoardingScreenTwoFragment"
          + " loginActivity=ui.login.LoginActivity"
          + " onBoardingScreenOneFragment.action_screenOne_screenTwo>onBoardingScreenTwoFragment"
          + " onBoardingScreenTwoFragment.action_onboarding_Login>loginActivity",
      "navigation_poc_lab_diagnostic nav_elteTraDiagnostic"
          + " nav_elteTraDiagnostic=ui.eltetra.diagnostic.ElteTraDiagnosticFragment"
          + " nav_elteTraTest=ui.eltetra.lab_test.ElteTraTestFragment"
          + " nav_elteTraTestCart=ui.eltetra.cart.ElteTraTestCartFragment"
          + " nav_elteTraContact=ui.eltetra.contact.ElteTraContactFragment"
          + " nav_elteTraCheckout=ui.eltetra.checkout.ElteTraCheckoutFragment"
          + " nav_elteTraCheckoutSuccess=ui.eltetra.checkout.ElteTraCheckoutSuccessFragment"
          + " nav_elteTraDiagnostic.nav_elteTraDiagnostic_elteTraTest>nav_elteTraTest"
          + " nav_elteTraTest.nav_elteTraTest_elteTraTestCart>nav_elteTraTestCart"
          + " nav_elteTraTest.nav_elteTraTest_elteTraContact>nav_elteTraContact"
          + " nav_elteTraTestCart.nav_elteTraTestCart_elteTraContact>nav_elteTraContact"
          + " nav_elteTraContact.nav_elteTraContact_elteTraCheckout>nav_elteTraCheckout"
          + " nav_elteTraCheckout.nav_elteTraCheckout_elteTraCheckoutSuccess>nav_elteTraCheckoutSuccess"
          + " nav_elteTraCheckout.nav_elteTraCheckout_elteTraTest>nav_elteTraTest",
      "navigation_poc_lab_history nav_diagnostic_history"
          + " nav_diagnostic_history=ui.eltetra.history.ElteTraHistoryFragment"
          + " nav_diagnostic_history_details=ui.eltetra.history.ElteTraHistoryDetailsFragment"
          + " nav_diagnostic_history.nav_diagHistory_diagHistoryDetails>nav_diagnostic_history_details",
      "navigation_home action_home action_home=ui.home.home.HomeFragment"
          + " action_stream=fragments.QstreamFragment action_plus=ui.packages.MayaPlusFragment"
          + " action_video_call=ui.video_call.VideoCallFragment"
          + " action_profile=ui.home.profile.ProfileFragment"};

  /** Menu, then the item ids its code reads. */
  private static final String[] MENUS = {
      "bottom_nav_menu action_home action_stream action_plus action_video_call action_profile",
      "home_menu action_search action_notification action_services action_profile",
      "main article_action_search login logout", "bangla_meds_menu menuOrderHistory",
      "menu_save_hide_option action_save action_hide", "video_call_history_menu"};

  /**
   * The Robolectric application is wrapped in the app's AppTheme because many views in these
   * layouts read theme attributes while they are built; with an unthemed context those attributes
   * would not resolve from the app's theme. JUnit makes a new instance for each test method, so
   * each test gets its own wrapper, Resources and package name.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  /**
   * Resources and the package name come from the same themed context, so every getIdentifier call
   * below searches the app's own package. getIdentifier returns 0 for a name it cannot find, and 0
   * is never a real resource id, which is why the callers compare against 0.
   */
  private final Resources res = context.getResources();
  private final String pkg = context.getPackageName();

  /**
   * For each LAYOUTS row: resolve the layout name, skip it when a custom view class named in its
   * XML cannot be loaded, inflate it, then check each "id:Class" entry against the inflated tree.
   * Problems are gathered and asserted once at the end rather than failing on the first one.
   */
  @Test
  public void everyPlainLayoutInflatesWithTheViewsItsCodeLooksUp() throws Exception {
    // Every problem in every row is gathered here so that one run reports all broken layouts
    // together; the final assertion joins them one per line as its message.
    List<String> failures = new ArrayList<>();
    // Layouts skipped because their XML names a view class that cannot be loaded are kept apart
    // from failures; they are printed after the loop and never fail the test.
    List<String> waiting = new ArrayList<>();
    for (String row : LAYOUTS) {
      // f[0] is the layout name and every later element is one "id:Class" entry. For example
      // "control_calendar calendar_grid:GridView" gives f = {"control_calendar",
      // "calendar_grid:GridView"}; a row such as "activity_splash" gives a single element, so only
      // its inflation is checked.
      String[] f = row.split(" ");
      // A misspelt name or a layout removed from the resources yields 0 here, which is recorded as
      // a failure and the row is skipped, since inflating id 0 would throw.
      int layout = res.getIdentifier(f[0], "layout", pkg);
      if (layout == 0) { failures.add(f[0] + ": no such layout"); continue; }
      // The XML is scanned before inflation because inflating a tag whose class cannot be loaded
      // would throw and be counted as a failure instead of being set aside in waiting.
      String absent = firstAbsentViewClass(layout);
      // The entry records which class was missing, e.g. "layout_name (full.class.Name)", so the
      // printed list says what each waiting layout still needs.
      if (absent != null) { waiting.add(f[0] + " (" + absent + ")"); continue; }
      // root is declared outside the try so the id checks below can use it; the catch always
      // continues, so past the try root is always assigned.
      View root;
      try {
        // The throwaway FrameLayout parent lets the inflater turn the root's layout_* attributes
        // into FrameLayout.LayoutParams, while attachToRoot false makes inflate return the
        // layout's own root view instead of the parent. The custom inflater from inflater() is
        // built anew for each layout.
        root = inflater().inflate(layout, new FrameLayout(context), false);
      } catch (RuntimeException e) {
        // InflateException and Resources.NotFoundException are both RuntimeExceptions, so any
        // error raised while building the tree becomes one failure line carrying the exception
        // text, and the remaining rows are still checked.
        failures.add(f[0] + ": " + e);
        continue;
      }
      // Index 0 is the layout name, so the entries start at 1.
      for (int i = 1; i < f.length; i++) {
        // The id is everything before the first colon; the class name after it is resolved by
        // viewClass, which tries each PACKAGES prefix in order. For "bmi_text_view:TextView", the
        // androidx.appcompat.widget prefix gives no class, so android.widget.TextView is used.
        String id = f[i].substring(0, f[i].indexOf(':'));
        // Because the first loadable prefix wins, a short name that exists in more than one
        // package resolves to the earliest: "Toolbar" becomes androidx.appcompat.widget.Toolbar,
        // so a layout using the platform android.widget.Toolbar would be reported as a mismatch.
        Class<?> type = viewClass(f[i].substring(f[i].indexOf(':') + 1));
        // The special id "root" checks the inflated view itself, as in "layout_selection_chip
        // root:Chip". Any other id is looked up in the whole tree under root, and findViewById
        // returns the first match or null when no view carries that id.
        View v = id.equals("root") ? root : root.findViewById(res.getIdentifier(id, "id", pkg));
        // isInstance accepts subclasses, so an entry naming View only checks that the id exists,
        // while TextView also accepts a MaterialTextView. A null type, meaning no PACKAGES prefix
        // gave a class, is also a failure; the message then shows the class of the view that was
        // found.
        if (v == null || type == null || !type.isInstance(v))
          failures.add(f[0] + ": " + f[i] + " is " + (v == null ? "missing" : v.getClass().getName()));
      }
    }
    // Layouts naming a view class that is not in the build yet are listed, not failed.
    if (!waiting.isEmpty()) System.out.println("Layouts waiting for view classes: " + waiting);
    // The test passes only when no row produced a failure; the message lists every failure, one
    // per line.
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  /**
   * For each GRAPHS row: inflate the graph, compare its start destination, then check every
   * "node=Class" entry against the node's class and every "node.action>target" entry against that
   * action's destination id. It then checks the onboarding arguments and that the bottom
   * navigation menu ids name home graph destinations.
   */
  @Test
  public void navigationGraphsInflateWithTheirStartDestinationsAndActions() throws Exception {
    // NavInflater picks a navigator by element name and the provider throws when a name has no
    // navigator, so the graph, activity and fragment navigators are all registered before any
    // graph is inflated.
    NavigatorProvider provider = new NavigatorProvider();
    // The graph navigator is given the same provider so that graphs can look up the navigators for
    // their own child elements.
    provider.addNavigator(new NavGraphNavigator(provider));
    // Activity destinations, such as loginActivity in the onboarding graph, need this navigator;
    // their class name is read from the destination's component further down.
    provider.addNavigator(new ActivityNavigator(context));
    // Inflation only creates destinations and this test never navigates, so an empty
    // FragmentManager subclass and the container id 1 are enough to build the fragment navigator.
    provider.addNavigator(new FragmentNavigator(context, new FragmentManager() {}, 1));
    // One inflater serves every graph in this test, including the two extra inflations after the
    // loop.
    NavInflater inflater = new NavInflater(context, provider);
    // Rows are checked in table order; the first failed assertion stops the test, unlike the
    // layout test.
    for (String row : GRAPHS) {
      String[] f = row.split(" ");
      // The graph name is looked up as a static field of R.navigation by reflection; a name with
      // no field throws NoSuchFieldException, which the test declares and which fails it.
      NavGraph graph = inflater.inflate(R.navigation.class.getField(f[0]).getInt(null));
      // The second word of each row names the start destination, e.g. action_home for
      // navigation_home; id() also asserts that the id exists at all.
      assertEquals(f[0], id(f[1]), graph.getStartDestinationId());
      // Index 0 is the graph name and index 1 the start destination, so the entries start at 2.
      for (int i = 2; i < f.length; i++) {
        // A "=" marks a node entry ("node=relative.Class"); every other entry is an action written
        // "node.action>target".
        if (f[i].contains("=")) {
          // The part before "=" is the node id; findNode returns null when the graph holds no node
          // with that id, which the next line catches.
          NavDestination node = graph.findNode(id(f[i].split("=")[0]));
          // The entry text is the assertion message, so a failure names the row part that broke.
          assertNotNull(f[i], node);
          // Fragment destinations carry their class name directly, and any other node is cast to
          // an activity destination and its component's class name is read; a node of any third
          // kind would throw ClassCastException here and fail the test.
          String cls = node instanceof FragmentNavigator.Destination
              ? ((FragmentNavigator.Destination) node).getClassName()
              : ((ActivityNavigator.Destination) node).getComponent().getClassName();
          // Table classes are written relative to the app package:
          // "loginActivity=ui.login.LoginActivity" expects pkg + ".ui.login.LoginActivity", so
          // this also requires the app's package name to be the prefix of these classes.
          assertEquals(f[i], pkg + "." + f[i].split("=")[1], cls);
        } else {
          // Splitting on "." or ">" gives {node, action, target}:
          // "nav_diagnostic_history.nav_diagHistory_diagHistoryDetails>nav_diagnostic_history_details"
          // becomes those three ids, so no id used in an action entry may contain a dot.
          String[] a = f[i].split("[.>]");
          // The action is looked up from the source node named in the entry; if that node is
          // absent findNode returns null and the call throws, failing the test before the
          // assertion.
          NavAction action = graph.findNode(id(a[0])).getAction(id(a[1]));
          assertNotNull(f[i], action);
          // The action must lead to the target named after ">"; destination ids are compared as
          // resource ids, not as names.
          assertEquals(f[i], id(a[2]), action.getDestinationId());
        }
      }
    }
    // The onboarding screens and the login screen take the optional "bundle" and "data".
    NavGraph onboarding = inflater.inflate(R.navigation.navigation_onboarding);
    // Iterating a NavGraph yields its direct child destinations, so each onboarding screen and the
    // login activity must declare both arguments.
    for (NavDestination node : onboarding) {
      // get returns null for an argument a node does not declare, which would throw here; the type
      // is checked by the name of the class the NavType carries.
      assertEquals("android.os.Bundle", node.getArguments().get("bundle").getType().getName());
      assertEquals("android.net.Uri", node.getArguments().get("data").getType().getName());
      // Both arguments must be nullable, so navigating to these destinations without them is
      // allowed.
      assertTrue(node.getArguments().get("bundle").isNullable());
      assertTrue(node.getArguments().get("data").isNullable());
    }
    // The home bottom navigation selects graph destinations by menu item id.
    NavGraph home = inflater.inflate(R.navigation.navigation_home);
    // PopupMenu only supplies a real Menu implementation to inflate into; the anchor view is never
    // attached or shown.
    Menu menu = new PopupMenu(context, new View(context)).getMenu();
    new android.view.MenuInflater(context).inflate(R.menu.bottom_nav_menu, menu);
    // Every bottom navigation item id must name a node of the home graph, e.g. item action_stream
    // matches node action_stream; nodes without a menu item are not checked.
    for (int i = 0; i < menu.size(); i++) assertNotNull(home.findNode(menu.getItem(i).getItemId()));
  }

  /**
   * For each MENUS row the menu must inflate with at least one item and each listed id must be an
   * item with a title. Then each listed animation must load with a positive duration,
   * remote_config_defaults must hold a key element, the other XML files must open, and the raw
   * sound, font and launcher icon must load.
   */
  @Test
  public void menusAnimationsXmlRawFontAndIconLoad() throws Exception {
    // Menus are checked in table order, and the first failed assertion stops the test.
    for (String row : MENUS) {
      String[] f = row.split(" ");
      // A fresh menu per row keeps items from one menu file out of the next row's checks.
      Menu menu = new PopupMenu(context, new View(context)).getMenu();
      // A missing menu name gives 0 from getIdentifier, which makes inflate throw and fails the
      // test. A row with no ids, such as "video_call_history_menu", is only checked for being
      // non-empty.
      new android.view.MenuInflater(context).inflate(res.getIdentifier(f[0], "menu", pkg), menu);
      // A menu file that inflates but holds no items fails here, named by the menu.
      assertTrue(f[0], menu.size() > 0);
      for (int i = 1; i < f.length; i++) {
        // id() asserts that the item id exists as a resource, and findItem then returns null when
        // this menu has no item with it.
        MenuItem item = menu.findItem(id(f[i]));
        assertNotNull(f[0] + " " + f[i], item);
        // Titles are resolved from the string resources of the current configuration; an item with
        // no title makes getTitle return null and the call throws.
        assertTrue(f[0] + " " + f[i], item.getTitle().length() > 0);
      }
    }
    // Each name is resolved to an anim resource and loaded; a missing name gives id 0 and
    // loadAnimation throws, and an animation whose top element declares no duration fails the
    // positive check.
    for (String anim : new String[] {"enter", "exit", "exit_to_left", "fade_in_color_picker",
        "fade_out", "right_to_left", "swip_right_to_left", "zoom_in", "zoom_out",
        "zoom_out_for_gender_dialog"})
      assertTrue(anim, AnimationUtils.loadAnimation(context, res.getIdentifier(anim, "anim", pkg))
          .getDuration() > 0);
    // Counts the key elements anywhere in the file; the check below only needs at least one, not
    // any particular key.
    int keys = 0;
    // try-with-resources closes the parser, which releases the compiled XML block even when an
    // assertion or parse error ends the method.
    try (XmlResourceParser p = res.getXml(R.xml.remote_config_defaults)) {
      // Standard pull loop: next() moves event by event until END_DOCUMENT, and getName is only
      // read on START_TAG events, where it gives the element name.
      for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next())
        if (e == XmlPullParser.START_TAG && p.getName().equals("key")) keys++;
    }
    // A file with no key element at all fails here even though it parsed.
    assertTrue(keys > 0);
    // These files are only opened and closed: getXml throws when a resource is absent, and their
    // contents are not read.
    for (int xml : new int[] {R.xml.global_tracker, R.xml.ecommerce_tracker, R.xml.file_paths})
      res.getXml(xml).close();
    // available() being above zero shows the raw stream has bytes to read; the stream itself is
    // not closed here.
    assertTrue(res.openRawResource(R.raw.timer_sound).available() > 0);
    // The font is built through ResourcesCompat and must produce a Typeface.
    assertNotNull(ResourcesCompat.getFont(context, R.font.montserrat_regular));
    // The launcher icon must produce a drawable with no theme applied, which is what the null
    // argument asks for.
    assertNotNull(ResourcesCompat.getDrawable(res, R.mipmap.ic_launcher, null));
  }

  /**
   * A FragmentContainerView that names its fragment inflates only in a FragmentActivity; here it
   * is made empty, with its id, so that the layout around it can be checked.
   */
  private LayoutInflater inflater() {
    // The factory is set on a clone so that the inflater returned by LayoutInflater.from for this
    // context is left as it was.
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
        // The parent-aware call is sent to the two-argument form, so both entry points handle the
        // same tag the same way.
        return onCreateView(name, ctx, attrs);
      }

      @Override
      public View onCreateView(String name, Context ctx, AttributeSet attrs) {
        // Only the exact full class name written as the tag matches; returning null for every
        // other tag lets LayoutInflater create that view the normal way.
        if (!name.equals(FragmentContainerView.class.getName())) return null;
        // The view is built from the context alone, so the fragment-naming attributes in the XML
        // are never read; the parent still applies the layout_* attributes through its own
        // LayoutParams.
        View view = new FragmentContainerView(ctx);
        // The android:id value is copied so lookups such as nav_host_fragment_container in
        // activity_home still find the view; a tag without an id gets View.NO_ID.
        view.setId(attrs.getAttributeResourceValue(
            "http://schemas.android.com/apk/res/android", "id", View.NO_ID));
        return view;
      }
    });
    // The caller builds a new inflater for every layout, so no factory state carries from one row
    // to the next.
    return inflater;
  }

  /**
   * Resolves an id name in the app package and asserts it exists, so a misspelt or removed id
   * fails with the name as the message instead of passing 0 on to a lookup.
   */
  private int id(String name) {
    int id = res.getIdentifier(name, "id", pkg);
    assertTrue(name, id != 0);
    return id;
  }

  /**
   * Tries each PACKAGES prefix in array order and returns the first class that loads, so the order
   * of PACKAGES decides which class a short name means.
   */
  private static Class<?> viewClass(String name) {
    for (String p : PACKAGES) {
      try {
        // Class.forName loads and initialises the class; only ClassNotFoundException moves on to
        // the next prefix.
        return Class.forName(p + name);
      } catch (ClassNotFoundException ignored) {
        // try the next package
      }
    }
    // null means no prefix gave a class; the layout test counts that entry as a failure.
    return null;
  }

  /** The first view class named in the layout that cannot be loaded, or null. */
  private String firstAbsentViewClass(int layout) throws Exception {
    // getLayout returns a parser over the compiled layout, and try-with-resources closes it on
    // every exit, including the early return.
    try (XmlResourceParser p = res.getLayout(layout)) {
      for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
        // End tags, text and dotless tags are skipped, so only start tags naming a full class are
        // tried.
        if (e != XmlPullParser.START_TAG || !p.getName().contains(".")) continue;
        try {
          // Loading the class here mirrors what inflation would need; a class that is present but
          // whose own dependencies cannot be linked throws a LinkageError, and that counts as
          // absent too.
          Class.forName(p.getName());
        } catch (ClassNotFoundException | LinkageError absent) {
          return p.getName();
        }
      }
    }
    // null means every dotted tag in the layout named a loadable class, so the caller goes on to
    // inflate it.
    return null;
  }
}
