/*
 * Holds the string names used as keys elsewhere in the app, loosely grouped by feature through
 * comments. It also holds four int codes for audio playback state and a marker annotation kept
 * only in source. Every member is static and nothing here creates an instance, so callers read
 * fields such as KeyWords.keyUserName directly. Any lookup matches the stored string, not the
 * field name: renaming a field changes nothing, but editing a literal means any value saved
 * earlier under the old string is no longer found. All fields except keyHasIncompleteBooking are
 * non-final, so any code could reassign them for the rest of the process.
 */
package com.zalrinex.mayaapaapp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class KeyWords {
    /**
     * keyLanguage names the setting, and keylanguageBd and the four keyLanguage fields after it
     * hold ISO 639-1 language codes (Bengali, English, Hindi, Urdu, Arabic), the form
     * java.util.Locale accepts as its language argument.
     */
    public static String keyLanguage = "language";
    public static String keylanguageBd = "bn";
    /**
     * The only final field. As a static final String set from a literal, it is a compile-time
     * constant, so javac copies its value into each class that reads it, and those classes must be
     * recompiled if it changes. Every other field is read at run time.
     */
    public static final String keyHasIncompleteBooking = "keyHasIncompleteBooking";
    public static String keyLanguageEng = "en";
    public static String keyLanguageIn = "hi";
    public static String keyLanguagePk = "ur";
    public static String keyLanguageUae = "ar";
    public static String keyclassFragment = "fragment";
    public static String keyclassActivity = "activity";
    /**
     * Here the field name and the stored string differ ("StoreSmartPhoneData"), as they also do
     * for keyPaymentPromotion, skipRatingPopup and showPrivacyPopup below. Search for the literal,
     * not the field name, when matching against stored data.
     */
    public static String keyNeedUpdateSmartphoneData = "StoreSmartPhoneData";
    public static String keyNeedUpdateFCM = "needUpdateFCMToken";
    public static String keyNeedUpdatePopupConfig = "keyNeedUpdatePopupConfig";
    /**
     * The premiumStatus fields mix string styles: most hold "Key..." names,
     * premiumStatuskeyThemeNumber and premiumStatusFeatureNumber hold snake_case "theme_no" and
     * "feature_no", and premiumStatusKeyCanAskPremium repeats its own field name.
     */
    public static String premiumStatusKeyStatus = "KeyStatus";
    public static String premiumStatuskeyCanAsk = "KeyCanAsk";
    public static String premiumStatuskeyEffective_time = "KeyEffectiveTime";
    public static String premiumStatuskeyExpiry_time = "KeyExpiryTime";
    public static String premiumStatuskeyIs_trial_finished = "KeyIs_trial_finished";
    public static String premiumStatuskeyIsComboPackageActive = "KeyIsComboPackageActive";
    public static String premiumStatuskeyIs_question_cap_finished = "KeyIs_question_cap_finished";
    public static String premiumStatuskeyQuestionCount = "KeyQuestionCount";
    public static String premiumStatuskeyVideoCallCount = "KeyVideoCallCount";
    public static String premiumStatuskeyVideoCallUses = "KeyVideoCallUses";
    public static String premiumStatuskeyThemeNumber = "theme_no";
    public static String premiumStatusFeatureNumber = "feature_no";
    public static String premiumStatusKeyCanAskPremium = "premiumStatusKeyCanAskPremium";
    public static String premiumStatuskeyIsPremium = "KeyIsPremium";
    public static String keyCampaignContent = "keyCampaignContent";
    public static String keyCampaignMedium = "keyCampaignMedium";
    public static String keyCampaignName = "keyCampaignName";
    public static String keyCampaignSource = "keyCampaignSource";
    public static String keyCampaignTerm = "keyCampaignTerm";
    public static String keyCampaignUrl = "keyCampaignUrl";
    public static String keyAdBanner = "banner";
    public static String keyAdMedium = "medium";
    public static String keyAdLarge = "large";
    public static String keyAdExtraLarge = "extra_large";
    public static String keyAllAdBanner = "all_banner";
    public static String log_in_needed = "log_in_needed";
    public static String promo_code = "promo_code";
    public static String loyalty_program = "loyalty_program";
    public static String keyQuizActivity = "keyQuizActivity";
    public static String keyPrescriptionPhoneNumber = "keyPrescriptionPhoneNumber";
    public static String keyUserPrescriptionPhoneNumber = "keyUserPrescriptionPhoneNumber";

    //Notification
    public static String keyNotiCounter = "keyNotiCounter";
    /**
     * keyFollowUpNotiCounter, keyAnsweredNotiCounter and keyPremiumChatNotiCount are separate
     * strings from keyNotiCounter and from each other, so each counter sits under its own entry.
     */
    public static String keyFollowUpNotiCounter = "keyFollowUpNotiCounter";
    public static String keyAnsweredNotiCounter = "keyAnsweredNotiCounter";
    public static String keyPremiumChatNotiCount = "keyPremiumChatNotiCount";
    public static String keyCallNotification = "keyCallNotification";
    public static String keyNotiVibration = "keyNotiVibration";

    //global user Info
    public static String keyUserName = "keyUserName";
    /**
     * Latitude and longitude are kept under two separate keys, so code that writes one has to
     * write the other for the pair to describe a single position.
     */
    public static String keyUserLati = "keyUserLati";
    public static String keyUserLongi = "keyUserLongi";
    public static String keyUserBirthDay = "keyUserBirthDay";
    public static String keyUserRegion = "keyUserRegion";
    public static String keySavedRegion = "keySavedRegion";
    public static String keyUserWeight = "keyUserWeight";
    public static String keyUserEmail = "keyUserEmail";
    public static String keyUserAddress = "keyUserAddress";
    public static String keyUserSleepTime = "keyUserSleepTime";
    public static String keyIsFromNotification = "keyIsFromNotification";
    public static String keyIsPrescription = "keyIsPrescription";

    public static String keyMsisdnNumber = "keyMsisdnNumber";
    //Quiz page
    public static String keyQuizResultImageUrl = "quizResultImageUrl";
    /**
     * keyQuizResultPercentage and, further down, keyLiteracyType store bare words ("percentage",
     * "type") rather than prefixed names. They stay unique only while no other key sharing the
     * same map or bundle uses the same word.
     */
    public static String keyQuizResultPercentage = "percentage";
    public static String keyQuizCategory = "quizCategory";

    //Chat bot
    public static String keyPeriodTime = "keyPeriodTime";
    /**
     * The period keys sit under the chat bot heading, while keyPeriodHome is filed under Period
     * Tracker. The headings are comments only and do not scope or namespace any string.
     */
    public static String keyPeriodTracker = "keyPeriodTracker";
    public static String keyPeriodCycle = "keyPeriodCycle";
    public static String keyLastPeriodDate = "keyLastPeriodDate";
    public static String keyChatBotQuestion = "keyChatBotQuestion";
    public static String keyUserStatusTotalAskedQuestion = "keyUserStatusTotalAskedQuestion";
    public static String keyUserStatusTotalMayaPoints = "keyUserStatusTotalMayaPoints";
    public static String keyUserStatusPointsBadge = "keyUserStatusPointsBadge";
    public static String keyUserStatusTotalPendingQuestion = "keyUserStatusTotalPendingQuestion";
    public static String keyUserStatusTotalFollowupQuestion = "keyUserStatusTotalFollowupQuestion";

    //Period Tracker
    public static String keyPeriodHome = "keyPeriodHome";

    //Payment
    public static String keyInvoiceId = "keyInvoiceId";

    /**
     * From here the fields use snake_case names whose strings are short words. Several drop part
     * of the field name in the stored string, such as pww_noti holding "pww" and custom_noti
     * holding "custom".
     */
    public static String pww_noti = "pww";
    public static String point_noti = "point";
    public static String vaccine_noti = "vaccine";
    public static String noti_type = "noti_type";
    public static String noti_task = "noti_task";
    public static String class_type = "class_type";
    public static String custom_noti = "custom";
    public static String class_name = "class_name";
    public static String article_id = "article_id";
    public static String image_url = "image_url";
    public static String header_Text = "header_Text";
    public static String details_text = "details_text";
    public static String btn_text = "btn_text";
    public static String emaergency_label = "emaergency_label";
    /**
     * Both medicine reminder strings begin with "medicine_reminder". A prefix or contains check
     * would match both, so tell them apart by exact equality.
     */
    public static String medicine_reminder_to_refill = "medicine_reminder";
    public static String medicine_reminder_to_alarm = "medicine_reminder_alarm";
    public static String url = "url";
    public static String pnm_id = "pnm_id";

    public static String keyNoNotificationDate = "keyNoNotificationDate";

    //Total question asked by user to refresh booking banner
    public static String keyTotalAskedQuestion = "keyTotalAskedQuestion";
    public static String keyRefreshBookingBanner = "refreshBookingBanner";

    public static String keyFollowTopicPage = "keyFollowTopicPage";
    public static String keyBlog = "keyBlog";
    public static String keyVideoCallScheduleInfo = "keyVideoCallScheduleInfo";
    public static String keyVideoCallPatientInfo = "keyVideoCallPatientInfo";
    public static String keyVideoSerialId = "keyVideoSerialId";

    /**
     * These four fields have snake_case names but camelCase strings; for example,
     * instant_video_call_schedule holds "instantVideoCallSchedule".
     */
    public static String instant_video_call_schedule = "instantVideoCallSchedule";
    public static String instant_video_call_expert_group = "instantVideoCallExpertGroup";
    public static String resume_video_call_expert_search = "resumeVideoCallExpertSearch";
    public static String need_update_remote_config = "needUpdateRemoteConfig";

    // payment breakdown
    public static String keySelectedPackageData = "keySelectedPackageData";
    public static String keyPackageId = "keyPackageId";
    public static String keyPackagePosition = "keyPackagePosition";
    public static String keyNextPurchaseDiscountAvailable = "keyNextPurchaseDiscountAvailable";
    public static String keyDisCountPrice = "keyDisCountPrice";
    public static String keyNextPurchesDisCount = "keyNextPurchesDisCount";
    public static String keyNextPurchesPromoCode = "keyNextPurchesPromoCode";
    public static String keyPackageValidity = "keyPackageValidity";


    public static String keyPromoPage = "keyPromoPage";
    public static String keyPaymentPromotion = "keyPayPromotion";
    public static String keyPackageNameEn = "keyPackageNameEn";
    public static String keyPackageNameBn = "keyPackageNameBn";
    public static String keyOthersPage = "keyOthersPage";
    public static String keyChatRoomId = "keyChatRoomId";
    public static String keyChatRoomName = "keyChatRoomName";
    public static String keyChatBot = "keyChatBot";
    public static String keyQuizPage = "keyQuizPage";
    public static String keyAskPageBackgroundColor = "keyAskPageBackgroundColor";
    public static String keyCovidAccessToken = "keyCovidAccessToken";
    public static String keyGpAccessToken = "keyGpAccessToken";
    public static String keyBanglaMedsPingServer = "banglaMedsPingServer";

    public static String key_total_score = "key_total_score";
    public static String isSubmitAppRating = "isSubmitAppRating";
    public static String keyScheduleId = "keyScheduleId";
    /**
     * keyBookedScheduleId holds the same string as keyScheduleId, so any map, bundle or store read
     * or written through either field reaches one shared entry.
     */
    public static String keyBookedScheduleId = "keyScheduleId";
    public static String keyScheduleMaxTimeoutMessage = "scheduleMaxTimeout";

    public static String keyAcceptSymptomDisclaimer = "keyAcceptSymptomDisclaimer";
    public static String keyAcceptMhChatDisclaimer = "keyAcceptMhChatDisclaimer";
    public static String keyIsShowFiveMinuteNotification = "keyIsShowFiveMinuteNotification";
    public static String keyIsShowThirtyMinuteNotification = "keyIsShowThirtyMinuteNotification";
    public static String MultiQuizGroupId = "multiQuizGroupId";
    public static String keyRamadanView = "keyRamadanView";
    public static String keyUserPostCode = "keyUserPostCode";
    public static String keyMayaAppBaseUrl = "keyMayaAppBaseUrl";
    public static String keyMayaWebsiteBaseUrl = "keyMayaWebsiteBaseUrl";
    public static String keyMayaVasBaseUrl = "keyMayaVasBaseUrl";
    public static String keyMayaMongoDbServerBaseUrl = "keyMayaMongoDbServerBaseUrl";
    public static String keyIsAppLive = "keyIsAppLive";
    public static String keyMayaPremiumPackageActivity = "keyMayaPremiumPackageActivity";
    public static String keyMayaPlusLandingFragment = "keyMayaPlusLandingFragment";

    public static String keyIsQuizAvailable = "keyIsQuizAvailable";
    /**
     * These two strings keep a hyphen and capitals, unlike the other keys. String.equals is
     * case-sensitive, so "pre-literacy" would not match keyPre_Literacy.
     */
    public static String keyPre_Literacy = "Pre-Literacy";
    public static String keyPost_Literacy = "Post-Literacy";
    public static String keyLiteracyType = "type";
    public static String keyContentSavedCounter = "keyContentSavedCounter";
    public static String savedContentRedirectCounter = "savedContentRedirectCounter";

    //Ask Questions
    public static String keyAsqQuestion = "keyAsqQuestion";
    public static String keyFcm = "keyFcm";
    public static String keyUserCurrentBadgeIcon = "keyUserCurrentBadgeIcon";
    public static String keyNewProductTourSeen = "keyNewProductTourSeen";

    public static String keySearchWord = "keySearchWord";


    public static String needToFetchStream = "needToFetchStream";
    public static String keySubscribeNewsLwtter = "keySubscribeNewsLwtter";

    public static String keyPrice = "keyPrice";
    public static String keyPaymentPremiumChatPayment = "keyPaymentPremiumChatPayment";

    public static String keyInstantVideoCallDisclaimer = "keyInstantVideoCallDisclaimer";
    public static String keyIsHaveToShowInviteOption = "keyIsHaveToShowInviteOption";
    public static String keyIsHaveToShowFirstChatNoti ="keyIsHaveToShowFirstChatNoti";
    public static String keyIsUserClickingTour1FirstTime = "keyIsUserClickingTour1FirstTime";
    public static String keyIsUserClickingTour2FirstTime = "keyIsUserClickingTour2FirstTime";
    public static String keyRating = "keyRating";
    public static String keyIsBottomNavigetionClicked = "keyIsBottomNavigetionClicked";
    public static String keyIsUserEligibleForChat = "keyIsUserEligibleForChat";
    public static String keyAveragePrescriptionTime = "keyAveragePrescriptionTime";
    public static String isReferralAlreadyChecked = "isReferralAlreadyChecked";
    public static String keyIsPeriodGiven = "keyIsPeriodGiven";
    public static String keyLastQuestion = "keyLastQuestion";

    public static String keyIsCloseUpTagId ="keyIsCloseUpTagId";
    public static String keyNewSession = "keyNewSession";
    public static String keyExpertPage = "keyExpertPage";
    public static String keyExpertGroupPage = "keyExpertGroupPage";
    public static String keyUserCountry = "keyUserCountry";
    public static String keyUserCity = "keyUserCity";
    public static String keyUserClientIp = "keyUserClientIp";
    public static String keyOPFeatureVisited = "OPFeatureVisited";

    public static String keyQuestionId = "keyQuestionId";

    public static String keylIsLnMarkerSeen = "keylIsLnMarkerSeen";
    public static String keyMixPanelIdentityCreated  = "keyMixPanelIdentityCreated";
    public static String keyMyProfile = "keyMyProfile";
    public static String keyIsShowInAppTour = "keyIsShowInAppTour";
    public static String keyBlogLanguage = "keyBlogLanguage";
    public static String keyMyNoti = "keyMyNoti";
    public static String keyPopUpCounter = "keyPopUpCounter";
    public static String keyTrackDownLoadCalled = "keyTrackDownLoadCalled";

    /**
     * Audio playback state codes. Their values are not in lifecycle order (idle 0, playing 1,
     * stopped 2, paused 3), so compare with == against these fields rather than with < or >
     * ranges.
     */
    public static int KeyAudioPlaying = 1;
    public static int KeyAudioIdle = 0;
    public static int KeyAudioStopped = 2;
    public static int KeyAudioPaused = 3;

    public static String skipRatingPopup = "keyIsSkipRatingPopup";
    public static String keyLastOpenPage = "keyLastOpenPage";

    public static String showPrivacyPopup = "keyshowprivacypopup";

    public static String keyDraftQuestion = "keyDraftQuestion";

    public static String KeyHardCodedTagsSaved = "KeyHardCodedTagsSaved";

    public static String keyTotalQuestionViewInFree = "keyTotalQuestionViewInFree";
    public static String keyAccessToken = "keyAccessToken";
    public static String keyOthersAdsCLick = "keyOthersAdsCLick";
    public static String keyOthersAdsView = "keyOthersAdsView";
    /**
     * From premium_chat to action_type, each string equals its field name. question_id
     * ("question_id") and keyQuestionId ("keyQuestionId") are therefore two separate keys.
     */
    public static String premium_chat = "premium_chat";
    public static String push_to_popup = "push_to_popup";
    public static String question_id = "question_id";
    public static String action_data = "action_data";
    public static String action_type = "action_type";

    /**
     * Marks a String parameter that names a key of the user's shared info.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserShareInfo {
    }
}
