/*
 * Maps a view's layout, given as a layout value or as the tag string on its root view, to the
 * binding class that wraps that layout. getLayoutId turns a tag string into a layout value using
 * InnerLayoutIdLookup. getDataBinder turns that value into a local id from 1 to 348 using
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks one of seven helpers by (id - 1) / 50. The chosen helper
 * checks the tag again before constructing the binding. All shared state is static tables, filled
 * once at class initialization and only read afterwards; convertBrIdToString reads a third table,
 * and collectDependencies names one further mapper.
 */
package com.zalrinex.mayaapaapp;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.databinding.ActivityAccountKitLoginBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityAnswerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityApplyPromoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityAroggaOrderHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityBabyVaccineRemainderHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityChooseExpertGroupBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityChooseScheduleBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainCategoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainContactBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainSubCategoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityContactBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCovidCheckerFormBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCovidSymptomQuestionsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateBabyProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateFemaleProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateMedProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCreateMedReminderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityDueDateCalculateBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityDueDateResultBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityEtaBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityExpertGroupBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityExpertProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityFemaleVaccineHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityFollowBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityFollowUpNotificationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityGovtVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityLoginBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMainBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMayaOffersBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMedHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMedicineHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMedicineReminderDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMhchatQaactivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMhchatResultBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityMyQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNagadPaymentWebViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNewOnboardLoginBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNewPhoneLoginBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNewPhoneVerificationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityNotificationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOnBoardingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpCartBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpDeliveryInfoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpMedicineListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderConfirmationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderHistoryDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpOrderSuccessBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpPharmaListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpPrescriptionListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityOpPrescriptionUploadBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPackageBuyBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPackageDetailBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPackageDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPatientInfoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPaymentSuccessBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPersonalizedTopicBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityElteTraDiagnosticBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityElteTraHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPrescriptionArchiveBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPrescriptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPurchaseHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPwwArticleBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityPwwHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityRatingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityRequestOnDemandCallBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySearchSuggestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityShareFeedbackBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomDisclaimerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomQuestionAnswerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivitySymptomResultBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityUpdatePregnancyStatusBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityUpdateProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVaccineConfirmationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVaccineRemainderHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallBookingDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVideoCallHistoryDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityViewSavedCardAndPushBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityWeekDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AppTourHomeAskQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AppTourHomeOtherFeatureBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AppTourHomeProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AppTourHomeVideoCallBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AskQuestionActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.AveragePeriodTimeAndCycleInputActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.BirthYearInputActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.BottomSheetFilePickerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ChatBotActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ChipItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ChipItemChoiceBindingImpl;
import com.zalrinex.mayaapaapp.databinding.CoreFeatureHorizontalPromotionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.CovidAnswerBtnBindingImpl;
import com.zalrinex.mayaapaapp.databinding.CustomDialogWithYesNoOptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DefaultViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogBabiesBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogBookingCancelBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogCreateRefillReminderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogDisclaimerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogFemaleProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogFemaleVaccineDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogFilterBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutAddDose2BindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutAddNotesBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutRefillMedicineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutTakeMissingDoseBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogMedProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogOpDeliveryAddressBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogPaymentCancelBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogPopupMessageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogPreviewImageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogPrivacyPolicyBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogSuccessBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogUpdateFemaleVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogUpdateVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogVaccineDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogWebViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.EmptyOrErrorStateLayoutBindingSmallImpl;
import com.zalrinex.mayaapaapp.databinding.FeedbackOpinionChipBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FollowUpNotificationDesignBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FollowupFeedbackDesignBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentBottomSheetPaymentTypeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentDatePickerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentDueVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentGivenVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentHomeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentMayaPlusBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentMenuBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingFeatureBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingScreenOneBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingScreenTwoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOneTimePackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOpMedicineDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOpPrescriptionPickerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentPackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentPersonalizedBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraCheckoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraCheckoutSuccessBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraContactBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraDiagnosticBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraHistoryDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraTestBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraTestCartBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentRatingDialogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentSliderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentSplashScreenBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentVaccineListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentVideoCallBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentVideoCallTypeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutActionOrRecommendedPackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutDynamicCardBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutFeatureBlogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutFeatureExpertBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeLayoutSubscriptionRedirctBindingImpl;
import com.zalrinex.mayaapaapp.databinding.IncludeLayoutPlayQuizBindingImpl;
import com.zalrinex.mayaapaapp.databinding.IncomingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemGivenVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemVaccineListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewDialogRadioSelectionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertReviewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertReviewLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeBlockInstantVideoCallBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeBlockTileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeGreetingsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeTileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeTileSpecialistBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewMedicineDetailsPriceBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOnboardFeatureBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpCartBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpMayaPrescriptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOpPrescriptionPreviewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewOrderMedicineMedicineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraAttachmentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraAttachmentListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraCartItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraCheckoutTestBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraHistoryTestBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraLabBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewElteTraTestBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewPrescriptionArchiveBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallInstructionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentDataBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallTopicBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallTypeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LanguageDialogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LastPeriodInputActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ListItemSearchByKeywordBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LoadMoreItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LoadingProgressIndicatorBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LocalizeChangedDialogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LoginWarningLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MayMayaFragmentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MayaNonPremiumStatusDetailsActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MayaPremiumLandingFragmentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MayaPremiumPackageActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MayaPremiumStatusActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MhChatNoResultLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MhRecheckLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MhResultTopLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MhStateLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MsgBotLeftBindingImpl;
import com.zalrinex.mayaapaapp.databinding.MsgBotRightBindingImpl;
import com.zalrinex.mayaapaapp.databinding.NewInviteActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.NotificationItemLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.OrderMedicineTourBindingImpl;
import com.zalrinex.mayaapaapp.databinding.OthersFragmentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.OutgoingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.PackageItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.PackageItemLoaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.PackagePurchaseOptionLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.PackagePurchaseWarningDialogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.PaymentBottomSheetBindingImpl;
import com.zalrinex.mayaapaapp.databinding.PeriodHomeActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.PushCampaingActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.QuestionStreamTabViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RadioSelectionDialogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RequestVideoCallSectionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemAppNotificationBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemAttachmentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemAuthorBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemBabyBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemCardsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemCovidCheckerQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemCustomPushBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemDateBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemDeliveryOptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemDueVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemDynamicCardBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemEtaBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemExpertBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleDoseBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleDoseListFooterBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleDoseListHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemFemaleDueVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenFemaleVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenVaccineFooterBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemGivenVaccineHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemGroupBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemHomeTileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemHorizontalExpertBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemLabelBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemMedicineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemMhAnswersBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemMhChatPreStartBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemMhChatResultBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOneTimePackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOrderMedicinePaymentDetailBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOrderMedicinePrescriptionsCountBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPackageHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPaymentMethodBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPersonalizedQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPersonalizedTopicBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPharmaLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemProductBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemPwwWeekBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemQuestionRelatedBlogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRatingProgressBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRecentSearchBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRecyclerViewBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedBlogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedBlogLoaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedImageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemReportIssueCategoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemServiceBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemStreamPlaceholderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSuggestedQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomAnswerImageOptionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomQuestionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemSymptomResultCardBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemTimeBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemTtVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineActionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineDetailsListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListFooterBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineListHeaderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemVaccineUpdateVaccineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentAudioBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentCoverImageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentListBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentListItemBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentQuoteBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentTableBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentVideoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekImageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekImagesBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekRelatedBlogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.SingleAnswerDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.TableRowItemMedicineBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ToastLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.TodaysPeriodStatusFragmentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ToolbarPeriodTrackerBindingImpl;
import com.zalrinex.mayaapaapp.databinding.TypingIndicatorLayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhAroggaAddressItemsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhFeedbackOpinionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhItemsLoadingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhLoyaltyPartnersLogoBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhMayaOffersBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhMayaVideoItemsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhMedicineHistoryItemsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhMedicineItemsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhMedicineProfileBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhNpsRatingMarksBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhOngoingEveryoneItemsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhPaymentOptionsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhPharmaItemsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhReminderTimeItemsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.WebviewActivityBindingImpl;
import com.zalrinex.mayaapaapp.databinding.WeekContentTableRowBindingImpl;
import com.zalrinex.mayaapaapp.databinding.WriteCommentBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityBookingDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCallHistoryBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityCallHistoryDetailsBindingImpl;
import com.zalrinex.mayaapaapp.databinding.ActivityVideoPackageBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutAddDoseBindingImpl;
import com.zalrinex.mayaapaapp.databinding.DialogLayoutCreateRefillreminderBindingImpl;
import com.zalrinex.mayaapaapp.databinding.FragmentOnboardingScreenBindingImpl;
import com.zalrinex.mayaapaapp.databinding.HomeHorizontalSectionBindingImpl;
import com.zalrinex.mayaapaapp.databinding.LastAnswerRatingDialogBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOnBoardingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOnBoardingCBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemOnboardingBBindingImpl;
import com.zalrinex.mayaapaapp.databinding.RowItemRatingBindingImpl;
import com.zalrinex.mayaapaapp.databinding.TestlayoutBindingImpl;
import com.zalrinex.mayaapaapp.databinding.VhGenderItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no per-instance fields. Every table it reads is static and filled once during class
 * initialization, so all instances behave the same and can be created freely. The overridden
 * methods each answer one kind of query: a binding for a root view, a binding for a view array, a
 * layout value for a tag string, a name for a variable id, and the list of further mappers. Only
 * the single-view getDataBinder constructs objects from this module's binding classes. The others
 * read tables or build a one-element list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1 because INTERNAL_LAYOUT_ID_LOOKUP answers 0 for a key it lacks, and
   * getDataBinder continues only when the id is above 0. A layout given the id 0 would look
   * unknown, and getDataBinder would return null for it without checking its tag. Worked example:
   * id 1 gives (1 - 1) / 50 = 0, so the request lands in internalGetViewDataBinding0, which holds
   * case 1. These constants are private. They serve as the stored values of
   * INTERNAL_LAYOUT_ID_LOOKUP and, in the last helper only, as case labels.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTKITLOGIN = 1;
  private static final int LAYOUT_ACTIVITYANSWER = 2;
  private static final int LAYOUT_ACTIVITYAPPLYPROMO = 3;
  private static final int LAYOUT_ACTIVITYAROGGAORDERHISTORY = 4;
  private static final int LAYOUT_ACTIVITYBABYVACCINEREMAINDERHOME = 5;
  private static final int LAYOUT_ACTIVITYCHOOSEEXPERTGROUP = 6;
  private static final int LAYOUT_ACTIVITYCHOOSESCHEDULE = 7;
  private static final int LAYOUT_ACTIVITYCOMPLAINCATEGORY = 8;
  private static final int LAYOUT_ACTIVITYCOMPLAINCONTACT = 9;
  private static final int LAYOUT_ACTIVITYCOMPLAINSUBCATEGORY = 10;
  private static final int LAYOUT_ACTIVITYCONTACT = 11;
  private static final int LAYOUT_ACTIVITYCOVIDCHECKERFORM = 12;
  private static final int LAYOUT_ACTIVITYCOVIDSYMPTOMQUESTIONS = 13;
  private static final int LAYOUT_ACTIVITYCREATEBABYPROFILE = 14;
  private static final int LAYOUT_ACTIVITYCREATEFEMALEPROFILE = 15;
  private static final int LAYOUT_ACTIVITYCREATEMEDPROFILE = 16;
  private static final int LAYOUT_ACTIVITYCREATEMEDREMINDER = 17;
  private static final int LAYOUT_ACTIVITYDUEDATECALCULATE = 18;
  private static final int LAYOUT_ACTIVITYDUEDATERESULT = 19;
  private static final int LAYOUT_ACTIVITYETA = 20;
  private static final int LAYOUT_ACTIVITYEXPERTGROUP = 21;
  private static final int LAYOUT_ACTIVITYEXPERTPROFILE = 22;
  private static final int LAYOUT_ACTIVITYFEMALEVACCINEHOME = 23;
  private static final int LAYOUT_ACTIVITYFOLLOW = 24;
  private static final int LAYOUT_ACTIVITYFOLLOWUPNOTIFICATION = 25;
  private static final int LAYOUT_ACTIVITYGOVTVACCINE = 26;
  private static final int LAYOUT_ACTIVITYLOGIN = 27;
  /**
   * Trace for a common layout. getLayoutId("layout/activity_main_0") returns
   * R.layout.activity_main from InnerLayoutIdLookup. getDataBinder looks that value up in
   * INTERNAL_LAYOUT_ID_LOOKUP and gets 28. Integer division gives (28 - 1) / 50 = 27 / 50 = 0, so
   * internalGetViewDataBinding0 runs case 28, compares the tag and builds ActivityMainBindingImpl.
   * If this number changed, its case would have to move to the helper whose block holds the new
   * number. Otherwise that helper would find no matching case and return null.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 28;
  private static final int LAYOUT_ACTIVITYMAYAOFFERS = 29;
  private static final int LAYOUT_ACTIVITYMEDHOME = 30;
  private static final int LAYOUT_ACTIVITYMEDICINEHISTORY = 31;
  private static final int LAYOUT_ACTIVITYMEDICINEREMINDERDETAILS = 32;
  private static final int LAYOUT_ACTIVITYMHCHATQAACTIVITY = 33;
  private static final int LAYOUT_ACTIVITYMHCHATRESULT = 34;
  private static final int LAYOUT_ACTIVITYMYQUESTION = 35;
  private static final int LAYOUT_ACTIVITYNAGADPAYMENTWEBVIEW = 36;
  private static final int LAYOUT_ACTIVITYNEWONBOARDLOGIN = 37;
  private static final int LAYOUT_ACTIVITYNEWPHONELOGIN = 38;
  private static final int LAYOUT_ACTIVITYNEWPHONEVERIFICATION = 39;
  private static final int LAYOUT_ACTIVITYNOTIFICATION = 40;
  private static final int LAYOUT_ACTIVITYONBOARDING = 41;
  private static final int LAYOUT_ACTIVITYOPCART = 42;
  private static final int LAYOUT_ACTIVITYOPDELIVERYINFO = 43;
  private static final int LAYOUT_ACTIVITYOPMEDICINELIST = 44;
  private static final int LAYOUT_ACTIVITYOPORDERCONFIRMATION = 45;
  private static final int LAYOUT_ACTIVITYOPORDERHISTORYDETAILS = 46;
  private static final int LAYOUT_ACTIVITYOPORDERSUCCESS = 47;
  private static final int LAYOUT_ACTIVITYOPPHARMALIST = 48;
  private static final int LAYOUT_ACTIVITYOPPRESCRIPTIONLIST = 49;
  /**
   * Id 50 is the last one served by the first helper, since (50 - 1) / 50 = 49 / 50 = 0. The next
   * id, 51, gives 50 / 50 = 1 and moves to internalGetViewDataBinding1. Each helper n therefore
   * owns exactly the fifty ids n * 50 + 1 through n * 50 + 50. A case written into the wrong
   * helper is never reached, because getDataBinder sends its id to the helper of its own block,
   * and that helper returns null when it has no case for it.
   */
  private static final int LAYOUT_ACTIVITYOPPRESCRIPTIONUPLOAD = 50;
  /**
   * This is the first id of the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1
   * carries its case. The values run densely upward from 1 with no gaps. That keeps blocks 0 to 5
   * completely full, fifty ids each and 300 in all, while the last block holds 301 to 348. A gap
   * in the numbering would not break any lookup. It would only leave a helper with an id that no
   * layout uses.
   */
  private static final int LAYOUT_ACTIVITYPACKAGEBUY = 51;
  private static final int LAYOUT_ACTIVITYPACKAGEDETAIL = 52;
  /**
   * Ids 52 and 53 belong to two separate layouts, activity_package_detail and
   * activity_package_details, whose names differ only by a final letter. Each has its own tag
   * literal and its own binding class in internalGetViewDataBinding1. The tag check is an exact
   * string comparison, so a view tagged for one of them is never wrapped in the other's class.
   * Renaming either layout means changing its key in InnerLayoutIdLookup, its put in
   * INTERNAL_LAYOUT_ID_LOOKUP and the literal in its case together.
   */
  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 53;
  private static final int LAYOUT_ACTIVITYPATIENTINFO = 54;
  private static final int LAYOUT_ACTIVITYPAYMENT = 55;
  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 56;
  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESS = 57;
  private static final int LAYOUT_ACTIVITYPERSONALIZEDTOPIC = 58;
  /**
   * Id 59 ties the tag key "layout/activity_poc_lab_diagnostic_0" and the value
   * R.layout.activity_poc_lab_diagnostic to the class ActivityElteTraDiagnosticBindingImpl in
   * internalGetViewDataBinding1. The class name and the layout name share no words, so a text
   * search for one does not find the other. The number 59 and the case that uses it are the only
   * link between them. Id 60 links activity_poc_lab_history to ActivityElteTraHistoryBindingImpl
   * in the same way.
   */
  private static final int LAYOUT_ACTIVITYPOCLABDIAGNOSTIC = 59;
  private static final int LAYOUT_ACTIVITYPOCLABHISTORY = 60;
  private static final int LAYOUT_ACTIVITYPRESCRIPTION = 61;
  private static final int LAYOUT_ACTIVITYPRESCRIPTIONARCHIVE = 62;
  private static final int LAYOUT_ACTIVITYPROFILE = 63;
  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 64;
  private static final int LAYOUT_ACTIVITYPWWARTICLE = 65;
  private static final int LAYOUT_ACTIVITYPWWHOME = 66;
  private static final int LAYOUT_ACTIVITYRATING = 67;
  private static final int LAYOUT_ACTIVITYREQUESTONDEMANDCALL = 68;
  private static final int LAYOUT_ACTIVITYSEARCHSUGGESTION = 69;
  private static final int LAYOUT_ACTIVITYSHAREFEEDBACK = 70;
  private static final int LAYOUT_ACTIVITYSYMPTOMDISCLAIMER = 71;
  private static final int LAYOUT_ACTIVITYSYMPTOMLIST = 72;
  private static final int LAYOUT_ACTIVITYSYMPTOMQUESTIONANSWER = 73;
  private static final int LAYOUT_ACTIVITYSYMPTOMRESULT = 74;
  private static final int LAYOUT_ACTIVITYUPDATEPREGNANCYSTATUS = 75;
  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 76;
  private static final int LAYOUT_ACTIVITYVACCINECONFIRMATION = 77;
  private static final int LAYOUT_ACTIVITYVACCINEREMAINDERHOME = 78;
  private static final int LAYOUT_ACTIVITYVIDEOCALLBOOKINGDETAILS = 79;
  private static final int LAYOUT_ACTIVITYVIDEOCALLHISTORY = 80;
  private static final int LAYOUT_ACTIVITYVIDEOCALLHISTORYDETAILS = 81;
  private static final int LAYOUT_ACTIVITYVIEWSAVEDCARDANDPUSH = 82;
  private static final int LAYOUT_ACTIVITYWEEKDETAILS = 83;
  private static final int LAYOUT_APPTOURHOMEASKQUESTION = 84;
  private static final int LAYOUT_APPTOURHOMEOTHERFEATURE = 85;
  private static final int LAYOUT_APPTOURHOMEPROFILE = 86;
  private static final int LAYOUT_APPTOURHOMEVIDEOCALL = 87;
  private static final int LAYOUT_ASKQUESTIONACTIVITY = 88;
  private static final int LAYOUT_AVERAGEPERIODTIMEANDCYCLEINPUTACTIVITY = 89;
  private static final int LAYOUT_BIRTHYEARINPUTACTIVITY = 90;
  private static final int LAYOUT_BOTTOMSHEETFILEPICKER = 91;
  private static final int LAYOUT_CHATBOTACTIVITY = 92;
  private static final int LAYOUT_CHIPITEM = 93;
  private static final int LAYOUT_CHIPITEMCHOICE = 94;
  private static final int LAYOUT_COREFEATUREHORIZONTALPROMOTION = 95;
  private static final int LAYOUT_COVIDANSWERBTN = 96;
  private static final int LAYOUT_CUSTOMDIALOGWITHYESNOOPTION = 97;
  private static final int LAYOUT_DEFAULTVIEW = 98;
  private static final int LAYOUT_DIALOGBABIES = 99;
  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1, so it is still
   * internalGetViewDataBinding1. Subtracting 1 before dividing matters here. Without it, 100 / 50
   * = 2 would send this id to the third helper, and every multiple of 50 would likewise land one
   * block too high. Those ids would then hit a helper without their case and come back as null.
   */
  private static final int LAYOUT_DIALOGBOOKINGCANCEL = 100;
  /**
   * This is the first id of the third block, handled by internalGetViewDataBinding2 since (101 -
   * 1) / 50 = 2. The layout here, dialog_create_refill_reminder, is distinct from
   * dialog_layout_create_refillreminder at id 339. The two names differ in prefix and in one
   * underscore. Each maps to its own class, DialogCreateRefillReminderBindingImpl and
   * DialogLayoutCreateRefillreminderBindingImpl, and the two cases sit in helpers 2 and 6.
   */
  private static final int LAYOUT_DIALOGCREATEREFILLREMINDER = 101;
  private static final int LAYOUT_DIALOGDISCLAIMER = 102;
  private static final int LAYOUT_DIALOGFEMALEPROFILE = 103;
  private static final int LAYOUT_DIALOGFEMALEVACCINEDETAILS = 104;
  private static final int LAYOUT_DIALOGFILTER = 105;
  /**
   * Id 106 is dialog_layout_add_dose2, a separate layout from dialog_layout_add_dose at id 338.
   * They land in different helpers because (106 - 1) / 50 = 2 and (338 - 1) / 50 = 6, so editing
   * one case cannot affect the other. Both tags also appear as keys in InnerLayoutIdLookup, each
   * pointing at its own layout value. Both layout values have their own puts in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_DIALOGLAYOUTADDDOSE2 = 106;
  private static final int LAYOUT_DIALOGLAYOUTADDNOTES = 107;
  private static final int LAYOUT_DIALOGLAYOUTREFILLMEDICINE = 108;
  private static final int LAYOUT_DIALOGLAYOUTTAKEMISSINGDOSE = 109;
  private static final int LAYOUT_DIALOGMEDPROFILE = 110;
  private static final int LAYOUT_DIALOGOPDELIVERYADDRESS = 111;
  private static final int LAYOUT_DIALOGPAYMENTCANCEL = 112;
  private static final int LAYOUT_DIALOGPOPUPMESSAGE = 113;
  private static final int LAYOUT_DIALOGPREVIEWIMAGE = 114;
  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 115;
  private static final int LAYOUT_DIALOGSUCCESS = 116;
  private static final int LAYOUT_DIALOGUPDATEFEMALEVACCINE = 117;
  private static final int LAYOUT_DIALOGUPDATEVACCINE = 118;
  private static final int LAYOUT_DIALOGVACCINEDETAILS = 119;
  private static final int LAYOUT_DIALOGWEBVIEW = 120;
  /**
   * Id 121 is the one local id that accepts two different tag strings. INTERNAL_LAYOUT_ID_LOOKUP
   * keys on the layout value, which both tag variants share, so a single id is enough here. The
   * choice between EmptyOrErrorStateLayoutBindingSmallImpl and EmptyOrErrorStateLayoutBindingImpl
   * is made later, inside case 121 of internalGetViewDataBinding2. That case compares the view's
   * tag with each folder's literal in turn.
   */
  private static final int LAYOUT_EMPTYORERRORSTATELAYOUT = 121;
  private static final int LAYOUT_FEEDBACKOPINIONCHIP = 122;
  private static final int LAYOUT_FOLLOWUPNOTIFICATIONDESIGN = 123;
  private static final int LAYOUT_FOLLOWUPFEEDBACKDESIGN = 124;
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTTYPE = 125;
  private static final int LAYOUT_FRAGMENTDATEPICKER = 126;
  private static final int LAYOUT_FRAGMENTDUEVACCINE = 127;
  private static final int LAYOUT_FRAGMENTGIVENVACCINE = 128;
  private static final int LAYOUT_FRAGMENTHOME = 129;
  private static final int LAYOUT_FRAGMENTMAYAPLUS = 130;
  private static final int LAYOUT_FRAGMENTMENU = 131;
  private static final int LAYOUT_FRAGMENTONBOARDINGFEATURE = 132;
  private static final int LAYOUT_FRAGMENTONBOARDINGSCREENONE = 133;
  private static final int LAYOUT_FRAGMENTONBOARDINGSCREENTWO = 134;
  private static final int LAYOUT_FRAGMENTONETIMEPACKAGE = 135;
  private static final int LAYOUT_FRAGMENTOPMEDICINEDETAILS = 136;
  private static final int LAYOUT_FRAGMENTOPPRESCRIPTIONPICKER = 137;
  private static final int LAYOUT_FRAGMENTPACKAGE = 138;
  private static final int LAYOUT_FRAGMENTPERSONALIZED = 139;
  private static final int LAYOUT_FRAGMENTPOCLABCHECKOUT = 140;
  private static final int LAYOUT_FRAGMENTPOCLABCHECKOUTSUCCESS = 141;
  private static final int LAYOUT_FRAGMENTPOCLABCONTACT = 142;
  private static final int LAYOUT_FRAGMENTPOCLABDIAGNOSTIC = 143;
  private static final int LAYOUT_FRAGMENTPOCLABHISTORY = 144;
  private static final int LAYOUT_FRAGMENTPOCLABHISTORYDETAILS = 145;
  private static final int LAYOUT_FRAGMENTPOCLABTEST = 146;
  private static final int LAYOUT_FRAGMENTPOCLABTESTCART = 147;
  private static final int LAYOUT_FRAGMENTRATINGDIALOG = 148;
  private static final int LAYOUT_FRAGMENTSLIDER = 149;
  /**
   * Id 150 ends the third block: (150 - 1) / 50 = 2, so internalGetViewDataBinding2 owns it. That
   * helper's switch has an explicit default branch returning null for any label it lacks. The next
   * id, 151, computes 150 / 50 = 3 and is handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 150;
  /**
   * This id opens the fourth block. Every id from 151 through 200 computes 3 in getDataBinder's
   * division, for example (151 - 1) / 50 = 3 and (200 - 1) / 50 = 199 / 50 = 3. All of them are
   * therefore served by internalGetViewDataBinding3, which has one case per id.
   */
  private static final int LAYOUT_FRAGMENTVACCINELIST = 151;
  private static final int LAYOUT_FRAGMENTVIDEOCALL = 152;
  private static final int LAYOUT_FRAGMENTVIDEOCALLTYPE = 153;
  private static final int LAYOUT_HOMELAYOUTACTIONORRECOMMENDEDPACKAGE = 154;
  private static final int LAYOUT_HOMELAYOUTDYNAMICCARD = 155;
  private static final int LAYOUT_HOMELAYOUTFEATUREBLOG = 156;
  private static final int LAYOUT_HOMELAYOUTFEATUREEXPERT = 157;
  private static final int LAYOUT_HOMELAYOUTSUBSCRIPTIONREDIRCT = 158;
  private static final int LAYOUT_INCLUDELAYOUTPLAYQUIZ = 159;
  private static final int LAYOUT_INCOMING = 160;
  private static final int LAYOUT_ITEMGIVENVACCINE = 161;
  private static final int LAYOUT_ITEMVACCINELIST = 162;
  private static final int LAYOUT_ITEMVIEWDIALOGRADIOSELECTION = 163;
  private static final int LAYOUT_ITEMVIEWEXPERTPROFILE = 164;
  private static final int LAYOUT_ITEMVIEWEXPERTREVIEW = 165;
  private static final int LAYOUT_ITEMVIEWEXPERTREVIEWLOADING = 166;
  private static final int LAYOUT_ITEMVIEWHOMEBLOCKINSTANTVIDEOCALL = 167;
  private static final int LAYOUT_ITEMVIEWHOMEBLOCKTILE = 168;
  private static final int LAYOUT_ITEMVIEWHOMEGREETINGS = 169;
  private static final int LAYOUT_ITEMVIEWHOMETILE = 170;
  private static final int LAYOUT_ITEMVIEWHOMETILESPECIALIST = 171;
  private static final int LAYOUT_ITEMVIEWMEDICINEDETAILSPRICE = 172;
  private static final int LAYOUT_ITEMVIEWMENUHEADER = 173;
  private static final int LAYOUT_ITEMVIEWMENUITEM = 174;
  private static final int LAYOUT_ITEMVIEWMENULOADING = 175;
  private static final int LAYOUT_ITEMVIEWONBOARDFEATURE = 176;
  private static final int LAYOUT_ITEMVIEWOPCART = 177;
  private static final int LAYOUT_ITEMVIEWOPHISTORY = 178;
  private static final int LAYOUT_ITEMVIEWOPMAYAPRESCRIPTION = 179;
  private static final int LAYOUT_ITEMVIEWOPPRESCRIPTIONPREVIEW = 180;
  private static final int LAYOUT_ITEMVIEWORDERMEDICINEMEDICINE = 181;
  /**
   * Ids 182 to 189 join the item_view_poc_lab_* layouts to the ItemViewElteTra* binding classes.
   * All eight are handled by one helper, since (182 - 1) / 50 = 3 and (189 - 1) / 50 = 3. The case
   * bodies name the layout in their error messages, so a failure report points at the layout
   * rather than the class.
   */
  private static final int LAYOUT_ITEMVIEWPOCLABATTACHMENT = 182;
  private static final int LAYOUT_ITEMVIEWPOCLABATTACHMENTLIST = 183;
  private static final int LAYOUT_ITEMVIEWPOCLABCARTITEM = 184;
  private static final int LAYOUT_ITEMVIEWPOCLABCHECKOUTTEST = 185;
  private static final int LAYOUT_ITEMVIEWPOCLABHISTORY = 186;
  private static final int LAYOUT_ITEMVIEWPOCLABHISTORYTEST = 187;
  private static final int LAYOUT_ITEMVIEWPOCLABLAB = 188;
  private static final int LAYOUT_ITEMVIEWPOCLABTEST = 189;
  private static final int LAYOUT_ITEMVIEWPRESCRIPTIONARCHIVE = 190;
  private static final int LAYOUT_ITEMVIEWVIDEOCALLINSTRUCTION = 191;
  private static final int LAYOUT_ITEMVIEWVIDEOCALLRECENTDATA = 192;
  private static final int LAYOUT_ITEMVIEWVIDEOCALLRECENTHEADER = 193;
  private static final int LAYOUT_ITEMVIEWVIDEOCALLRECENTLOADING = 194;
  private static final int LAYOUT_ITEMVIEWVIDEOCALLTOPIC = 195;
  private static final int LAYOUT_ITEMVIEWVIDEOCALLTYPE = 196;
  private static final int LAYOUT_LANGUAGEDIALOG = 197;
  private static final int LAYOUT_LASTPERIODINPUTACTIVITY = 198;
  private static final int LAYOUT_LISTITEMSEARCHBYKEYWORD = 199;
  /**
   * Id 200 ends the fourth block, since 199 / 50 = 3. Renumbering to insert a layout between
   * existing ones would shift ids across this boundary. Every case whose id crosses a block edge
   * would then have to move from one helper to the next, which is why new layouts take the next
   * free number at the end instead.
   */
  private static final int LAYOUT_LOADMOREITEM = 200;
  /**
   * This is the first id of the fifth block; (201 - 1) / 50 = 4 selects
   * internalGetViewDataBinding4. From here up to 250 that helper's switch holds one case per id,
   * each checking the matching tag literal.
   */
  private static final int LAYOUT_LOADINGPROGRESSINDICATOR = 201;
  private static final int LAYOUT_LOCALIZECHANGEDDIALOG = 202;
  private static final int LAYOUT_LOGINWARNINGLAYOUT = 203;
  private static final int LAYOUT_MAYMAYAFRAGMENT = 204;
  private static final int LAYOUT_MAYANONPREMIUMSTATUSDETAILSACTIVITY = 205;
  private static final int LAYOUT_MAYAPREMIUMLANDINGFRAGMENT = 206;
  private static final int LAYOUT_MAYAPREMIUMPACKAGEACTIVITY = 207;
  private static final int LAYOUT_MAYAPREMIUMSTATUSACTIVITY = 208;
  private static final int LAYOUT_MHCHATNORESULTLAYOUT = 209;
  private static final int LAYOUT_MHRECHECKLAYOUT = 210;
  private static final int LAYOUT_MHRESULTTOPLAYOUT = 211;
  private static final int LAYOUT_MHSTATELAYOUT = 212;
  private static final int LAYOUT_MSGBOTLEFT = 213;
  private static final int LAYOUT_MSGBOTRIGHT = 214;
  private static final int LAYOUT_NEWINVITEACTIVITY = 215;
  private static final int LAYOUT_NOTIFICATIONITEMLOADING = 216;
  private static final int LAYOUT_ORDERMEDICINETOUR = 217;
  private static final int LAYOUT_OTHERSFRAGMENT = 218;
  private static final int LAYOUT_OUTGOING = 219;
  private static final int LAYOUT_PACKAGEITEM = 220;
  private static final int LAYOUT_PACKAGEITEMLOADER = 221;
  private static final int LAYOUT_PACKAGEPURCHASEOPTIONLAYOUT = 222;
  private static final int LAYOUT_PACKAGEPURCHASEWARNINGDIALOG = 223;
  private static final int LAYOUT_PAYMENTBOTTOMSHEET = 224;
  private static final int LAYOUT_PERIODHOMEACTIVITY = 225;
  private static final int LAYOUT_PUSHCAMPAINGACTIVITY = 226;
  private static final int LAYOUT_QUESTIONSTREAMTABVIEW = 227;
  private static final int LAYOUT_RADIOSELECTIONDIALOG = 228;
  private static final int LAYOUT_REQUESTVIDEOCALLSECTION = 229;
  private static final int LAYOUT_ROWITEMAPPNOTIFICATION = 230;
  private static final int LAYOUT_ROWITEMATTACHMENT = 231;
  private static final int LAYOUT_ROWITEMAUTHOR = 232;
  private static final int LAYOUT_ROWITEMBABY = 233;
  private static final int LAYOUT_ROWITEMCARDS = 234;
  private static final int LAYOUT_ROWITEMCOVIDCHECKERQUESTION = 235;
  private static final int LAYOUT_ROWITEMCUSTOMPUSH = 236;
  private static final int LAYOUT_ROWITEMDATE = 237;
  private static final int LAYOUT_ROWITEMDELIVERYOPTION = 238;
  private static final int LAYOUT_ROWITEMDUEVACCINE = 239;
  private static final int LAYOUT_ROWITEMDYNAMICCARD = 240;
  private static final int LAYOUT_ROWITEMETA = 241;
  private static final int LAYOUT_ROWITEMEXPERT = 242;
  private static final int LAYOUT_ROWITEMFEMALE = 243;
  private static final int LAYOUT_ROWITEMFEMALEDOSE = 244;
  private static final int LAYOUT_ROWITEMFEMALEDOSELISTFOOTER = 245;
  private static final int LAYOUT_ROWITEMFEMALEDOSELISTHEADER = 246;
  private static final int LAYOUT_ROWITEMFEMALEDUEVACCINE = 247;
  private static final int LAYOUT_ROWITEMGIVENFEMALEVACCINE = 248;
  private static final int LAYOUT_ROWITEMGIVENVACCINE = 249;
  /**
   * Id 250 is the highest value internalGetViewDataBinding4 handles, since 249 / 50 = 4, while id
   * 251 gives 250 / 50 = 5. Ids 250 and 251 are neighbours in name, but they fall into different
   * helpers, each with its own tag literal.
   */
  private static final int LAYOUT_ROWITEMGIVENVACCINEFOOTER = 250;
  /**
   * This is the first id handled by internalGetViewDataBinding5: (251 - 1) / 50 = 5. As with every
   * block edge, nothing about the layout decides the helper. Only the number and the integer
   * division in getDataBinder do.
   */
  private static final int LAYOUT_ROWITEMGIVENVACCINEHEADER = 251;
  private static final int LAYOUT_ROWITEMGROUP = 252;
  private static final int LAYOUT_ROWITEMHISTORY = 253;
  private static final int LAYOUT_ROWITEMHOMETILE = 254;
  private static final int LAYOUT_ROWITEMHORIZONTALEXPERT = 255;
  private static final int LAYOUT_ROWITEMLABEL = 256;
  private static final int LAYOUT_ROWITEMMEDICINE = 257;
  private static final int LAYOUT_ROWITEMMHANSWERS = 258;
  private static final int LAYOUT_ROWITEMMHCHATPRESTART = 259;
  private static final int LAYOUT_ROWITEMMHCHATRESULT = 260;
  private static final int LAYOUT_ROWITEMONETIMEPACKAGE = 261;
  private static final int LAYOUT_ROWITEMORDERMEDICINEPAYMENTDETAIL = 262;
  private static final int LAYOUT_ROWITEMORDERMEDICINEPRESCRIPTIONSCOUNT = 263;
  private static final int LAYOUT_ROWITEMPACKAGE = 264;
  private static final int LAYOUT_ROWITEMPACKAGEHISTORY = 265;
  private static final int LAYOUT_ROWITEMPAYMENTMETHOD = 266;
  private static final int LAYOUT_ROWITEMPERSONALIZEDQUESTION = 267;
  private static final int LAYOUT_ROWITEMPERSONALIZEDTOPIC = 268;
  private static final int LAYOUT_ROWITEMPHARMALAYOUT = 269;
  private static final int LAYOUT_ROWITEMPRODUCT = 270;
  private static final int LAYOUT_ROWITEMPWWWEEK = 271;
  private static final int LAYOUT_ROWITEMQUESTION = 272;
  private static final int LAYOUT_ROWITEMQUESTIONRELATEDBLOG = 273;
  private static final int LAYOUT_ROWITEMRATINGPROGRESS = 274;
  private static final int LAYOUT_ROWITEMRECENTSEARCH = 275;
  private static final int LAYOUT_ROWITEMRECYCLERVIEW = 276;
  private static final int LAYOUT_ROWITEMRELATEDBLOG = 277;
  private static final int LAYOUT_ROWITEMRELATEDBLOGLOADER = 278;
  private static final int LAYOUT_ROWITEMRELATEDIMAGE = 279;
  private static final int LAYOUT_ROWITEMREPORTISSUECATEGORY = 280;
  private static final int LAYOUT_ROWITEMSERVICE = 281;
  private static final int LAYOUT_ROWITEMSTREAMPLACEHOLDER = 282;
  private static final int LAYOUT_ROWITEMSUGGESTEDQUESTION = 283;
  private static final int LAYOUT_ROWITEMSYMPTOM = 284;
  private static final int LAYOUT_ROWITEMSYMPTOMANSWER = 285;
  private static final int LAYOUT_ROWITEMSYMPTOMANSWERIMAGEOPTION = 286;
  private static final int LAYOUT_ROWITEMSYMPTOMLOADING = 287;
  private static final int LAYOUT_ROWITEMSYMPTOMQUESTION = 288;
  private static final int LAYOUT_ROWITEMSYMPTOMRESULTCARD = 289;
  private static final int LAYOUT_ROWITEMTIME = 290;
  private static final int LAYOUT_ROWITEMTTVACCINE = 291;
  private static final int LAYOUT_ROWITEMVACCINE = 292;
  private static final int LAYOUT_ROWITEMVACCINEACTION = 293;
  private static final int LAYOUT_ROWITEMVACCINEDETAILSLIST = 294;
  private static final int LAYOUT_ROWITEMVACCINEHEADER = 295;
  private static final int LAYOUT_ROWITEMVACCINELIST = 296;
  private static final int LAYOUT_ROWITEMVACCINELISTFOOTER = 297;
  private static final int LAYOUT_ROWITEMVACCINELISTHEADER = 298;
  private static final int LAYOUT_ROWITEMVACCINEUPDATEVACCINE = 299;
  /**
   * Id 300 is the last id of a full block: (300 - 1) / 50 = 5. Blocks 0 through 5 are completely
   * filled with fifty ids each. A new layout therefore takes the next free number after the
   * current highest one, which puts it into the last block. That block still has room up to 350.
   */
  private static final int LAYOUT_ROWITEMWEEKCONTENT = 300;

  /**
   * Local ids run consecutively from 301 to 348. getDataBinder picks the helper by (id - 1) / 50,
   * so each id must stay inside the block whose helper has its case: 301 to 350 go to
   * internalGetViewDataBinding6.
   */
  private static final int LAYOUT_ROWITEMWEEKCONTENTAUDIO = 301;
  private static final int LAYOUT_ROWITEMWEEKCONTENTCOVERIMAGE = 302;
  private static final int LAYOUT_ROWITEMWEEKCONTENTLIST = 303;
  private static final int LAYOUT_ROWITEMWEEKCONTENTLISTITEM = 304;
  private static final int LAYOUT_ROWITEMWEEKCONTENTQUOTE = 305;
  private static final int LAYOUT_ROWITEMWEEKCONTENTTABLE = 306;
  private static final int LAYOUT_ROWITEMWEEKCONTENTVIDEO = 307;
  private static final int LAYOUT_ROWITEMWEEKIMAGE = 308;
  private static final int LAYOUT_ROWITEMWEEKIMAGES = 309;
  private static final int LAYOUT_ROWITEMWEEKRELATEDBLOG = 310;
  private static final int LAYOUT_SINGLEANSWERDETAILS = 311;
  private static final int LAYOUT_TABLEROWITEMMEDICINE = 312;
  private static final int LAYOUT_TOASTLAYOUT = 313;
  private static final int LAYOUT_TODAYSPERIODSTATUSFRAGMENT = 314;
  private static final int LAYOUT_TOOLBARPERIODTRACKER = 315;
  private static final int LAYOUT_TYPINGINDICATORLAYOUT = 316;
  private static final int LAYOUT_VHAROGGAADDRESSITEMS = 317;
  private static final int LAYOUT_VHFEEDBACKOPINION = 318;
  private static final int LAYOUT_VHITEMSLOADING = 319;
  private static final int LAYOUT_VHLOYALTYPARTNERSLOGO = 320;
  private static final int LAYOUT_VHMAYAOFFERS = 321;
  private static final int LAYOUT_VHMAYAVIDEOITEMS = 322;
  private static final int LAYOUT_VHMEDICINEHISTORYITEMS = 323;
  private static final int LAYOUT_VHMEDICINEITEMS = 324;
  private static final int LAYOUT_VHMEDICINEPROFILE = 325;
  private static final int LAYOUT_VHNPSRATINGMARKS = 326;
  private static final int LAYOUT_VHONGOINGEVERYONEITEMS = 327;
  private static final int LAYOUT_VHPAYMENTOPTIONS = 328;
  private static final int LAYOUT_VHPHARMAITEMS = 329;
  private static final int LAYOUT_VHREMINDERTIMEITEMS = 330;
  private static final int LAYOUT_WEBVIEWACTIVITY = 331;
  private static final int LAYOUT_WEEKCONTENTTABLEROW = 332;
  private static final int LAYOUT_WRITECOMMENT = 333;
  /**
   * From this id on, the constants no longer follow the alphabetical order of ids 1 to 333:
   * activity_booking_details comes after write_comment. Id order has no effect on lookups, because
   * every table is keyed by exact value or exact string. It does mean that a name's position in
   * this list, not its spelling, tells where its case lives; here that is helper 6, since (334 -
   * 1) / 50 = 6.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 334;
  private static final int LAYOUT_ACTIVITYCALLHISTORY = 335;
  private static final int LAYOUT_ACTIVITYCALLHISTORYDETAILS = 336;
  private static final int LAYOUT_ACTIVITYVIDEOPACKAGE = 337;
  private static final int LAYOUT_DIALOGLAYOUTADDDOSE = 338;
  private static final int LAYOUT_DIALOGLAYOUTCREATEREFILLREMINDER = 339;
  private static final int LAYOUT_FRAGMENTONBOARDINGSCREEN = 340;
  private static final int LAYOUT_HOMEHORIZONTALSECTION = 341;
  private static final int LAYOUT_LASTANSWERRATINGDIALOG = 342;
  private static final int LAYOUT_ROWITEMONBOARDING = 343;
  private static final int LAYOUT_ROWITEMONBOARDINGC = 344;
  /**
   * Ids 344 and 345 are row_item_on_boarding_c and row_item_onboarding_b. The two names differ in
   * an underscore inside the word as well as in the last letter, and each tag literal in
   * internalGetViewDataBinding6 keeps its own spelling. A view's tag must match that exact
   * spelling. Aligning the two layout names would require changing the literal, the
   * InnerLayoutIdLookup key and the layout value together.
   */
  private static final int LAYOUT_ROWITEMONBOARDINGB = 345;
  private static final int LAYOUT_ROWITEMRATING = 346;
  /**
   * Id 347 is treated like every other layout. A view tagged "layout/testlayout_0" whose layout
   * value maps here is wrapped in TestlayoutBindingImpl by internalGetViewDataBinding6.
   */
  private static final int LAYOUT_TESTLAYOUT = 347;
  /**
   * This is the highest local id. It equals the initial capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP, so the array holds all entries without growing. Ids 349 and 350
   * would still go to internalGetViewDataBinding6. Id 351, however, would give 350 / 50 = 7, a
   * value getDataBinder's switch has no case for. Without a new helper and a case 7, getDataBinder
   * would return null for such a layout without any error.
   */
  private static final int LAYOUT_VHGENDERITEMS = 348;
  /**
   * Maps a layoutId passed to getDataBinder to the local ids above. A missing key reads as 0,
   * which callers treat as "not ours". 348 is only the initial capacity, sized to the highest
   * local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(348);
  static {
    // Keys are layout values and the stored values are local ids. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts has no effect on results,
    // only on how much shifting each insertion costs. Putting the same key twice keeps the later
    // value. This block runs once, when the class is initialized, before any method of the class
    // can read the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_kit_login, LAYOUT_ACTIVITYACCOUNTKITLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_promo, LAYOUT_ACTIVITYAPPLYPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arogga_order_history, LAYOUT_ACTIVITYAROGGAORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_vaccine_remainder_home, LAYOUT_ACTIVITYBABYVACCINEREMAINDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_expert_group, LAYOUT_ACTIVITYCHOOSEEXPERTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_schedule, LAYOUT_ACTIVITYCHOOSESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_category, LAYOUT_ACTIVITYCOMPLAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_contact, LAYOUT_ACTIVITYCOMPLAINCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_sub_category, LAYOUT_ACTIVITYCOMPLAINSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_covid_checker_form, LAYOUT_ACTIVITYCOVIDCHECKERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_covid_symptom_questions, LAYOUT_ACTIVITYCOVIDSYMPTOMQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_baby_profile, LAYOUT_ACTIVITYCREATEBABYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_female_profile, LAYOUT_ACTIVITYCREATEFEMALEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_med_profile, LAYOUT_ACTIVITYCREATEMEDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_med_reminder, LAYOUT_ACTIVITYCREATEMEDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_due_date_calculate, LAYOUT_ACTIVITYDUEDATECALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_due_date_result, LAYOUT_ACTIVITYDUEDATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eta, LAYOUT_ACTIVITYETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_group, LAYOUT_ACTIVITYEXPERTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_profile, LAYOUT_ACTIVITYEXPERTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_female_vaccine_home, LAYOUT_ACTIVITYFEMALEVACCINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_up_notification, LAYOUT_ACTIVITYFOLLOWUPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_govt_vaccine, LAYOUT_ACTIVITYGOVTVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // This is the entry the activity_main trace relies on: a get with R.layout.activity_main
    // returns 28. A layout value missing from this block makes getDataBinder return null even when
    // its tag string is present in InnerLayoutIdLookup. The two tables therefore have to list the
    // same layouts for the path from tag to binding to work.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maya_offers, LAYOUT_ACTIVITYMAYAOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_med_home, LAYOUT_ACTIVITYMEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_history, LAYOUT_ACTIVITYMEDICINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_reminder_details, LAYOUT_ACTIVITYMEDICINEREMINDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mhchat_qaactivity, LAYOUT_ACTIVITYMHCHATQAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mhchat_result, LAYOUT_ACTIVITYMHCHATRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question, LAYOUT_ACTIVITYMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nagad_payment_web_view, LAYOUT_ACTIVITYNAGADPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_onboard_login, LAYOUT_ACTIVITYNEWONBOARDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_phone_login, LAYOUT_ACTIVITYNEWPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_phone_verification, LAYOUT_ACTIVITYNEWPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_cart, LAYOUT_ACTIVITYOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_delivery_info, LAYOUT_ACTIVITYOPDELIVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_medicine_list, LAYOUT_ACTIVITYOPMEDICINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_order_confirmation, LAYOUT_ACTIVITYOPORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_order_history_details, LAYOUT_ACTIVITYOPORDERHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_order_success, LAYOUT_ACTIVITYOPORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_pharma_list, LAYOUT_ACTIVITYOPPHARMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_prescription_list, LAYOUT_ACTIVITYOPPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_op_prescription_upload, LAYOUT_ACTIVITYOPPRESCRIPTIONUPLOAD);
    // The entries for ids 50 and 51 sit next to each other here, although their cases live in
    // different helpers. Nothing in this block depends on the fifty-per-helper split. The split is
    // applied only after the get, in getDataBinder's division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_buy, LAYOUT_ACTIVITYPACKAGEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_detail, LAYOUT_ACTIVITYPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_info, LAYOUT_ACTIVITYPATIENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_success, LAYOUT_ACTIVITYPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized_topic, LAYOUT_ACTIVITYPERSONALIZEDTOPIC);
    // Maps R.layout.activity_poc_lab_diagnostic to 59, which internalGetViewDataBinding1 turns
    // into ActivityElteTraDiagnosticBindingImpl once the tag matches. The stored value must equal
    // the intended case label exactly. A put with 58 here would reach case 58 and throw, because
    // that case expects the activity_personalized_topic tag and the view's tag would differ.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poc_lab_diagnostic, LAYOUT_ACTIVITYPOCLABDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poc_lab_history, LAYOUT_ACTIVITYPOCLABHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription, LAYOUT_ACTIVITYPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_archive, LAYOUT_ACTIVITYPRESCRIPTIONARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_history, LAYOUT_ACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pww_article, LAYOUT_ACTIVITYPWWARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pww_home, LAYOUT_ACTIVITYPWWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_on_demand_call, LAYOUT_ACTIVITYREQUESTONDEMANDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_suggestion, LAYOUT_ACTIVITYSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_feedback, LAYOUT_ACTIVITYSHAREFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_symptom_disclaimer, LAYOUT_ACTIVITYSYMPTOMDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_symptom_list, LAYOUT_ACTIVITYSYMPTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_symptom_question_answer, LAYOUT_ACTIVITYSYMPTOMQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_symptom_result, LAYOUT_ACTIVITYSYMPTOMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pregnancy_status, LAYOUT_ACTIVITYUPDATEPREGNANCYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_confirmation, LAYOUT_ACTIVITYVACCINECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_remainder_home, LAYOUT_ACTIVITYVACCINEREMAINDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_booking_details, LAYOUT_ACTIVITYVIDEOCALLBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_history, LAYOUT_ACTIVITYVIDEOCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_history_details, LAYOUT_ACTIVITYVIDEOCALLHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_saved_card_and_push, LAYOUT_ACTIVITYVIEWSAVEDCARDANDPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_details, LAYOUT_ACTIVITYWEEKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tour_home_ask_question, LAYOUT_APPTOURHOMEASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tour_home_other_feature, LAYOUT_APPTOURHOMEOTHERFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tour_home_profile, LAYOUT_APPTOURHOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tour_home_video_call, LAYOUT_APPTOURHOMEVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_question_activity, LAYOUT_ASKQUESTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.average_period_time_and_cycle_input_activity, LAYOUT_AVERAGEPERIODTIMEANDCYCLEINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.birth_year_input_activity, LAYOUT_BIRTHYEARINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_file_picker, LAYOUT_BOTTOMSHEETFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bot_activity, LAYOUT_CHATBOTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_item, LAYOUT_CHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_item_choice, LAYOUT_CHIPITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_feature_horizontal_promotion, LAYOUT_COREFEATUREHORIZONTALPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.covid_answer_btn, LAYOUT_COVIDANSWERBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_with_yes_no_option, LAYOUT_CUSTOMDIALOGWITHYESNOOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_view, LAYOUT_DEFAULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_babies, LAYOUT_DIALOGBABIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_cancel, LAYOUT_DIALOGBOOKINGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_refill_reminder, LAYOUT_DIALOGCREATEREFILLREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disclaimer, LAYOUT_DIALOGDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_female_profile, LAYOUT_DIALOGFEMALEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_female_vaccine_details, LAYOUT_DIALOGFEMALEVACCINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_add_dose2, LAYOUT_DIALOGLAYOUTADDDOSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_add_notes, LAYOUT_DIALOGLAYOUTADDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_refill_medicine, LAYOUT_DIALOGLAYOUTREFILLMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_take_missing_dose, LAYOUT_DIALOGLAYOUTTAKEMISSINGDOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_med_profile, LAYOUT_DIALOGMEDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_op_delivery_address, LAYOUT_DIALOGOPDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_cancel, LAYOUT_DIALOGPAYMENTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_message, LAYOUT_DIALOGPOPUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preview_image, LAYOUT_DIALOGPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_success, LAYOUT_DIALOGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_female_vaccine, LAYOUT_DIALOGUPDATEFEMALEVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_vaccine, LAYOUT_DIALOGUPDATEVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vaccine_details, LAYOUT_DIALOGVACCINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    // This layout has only one entry here, while InnerLayoutIdLookup has two keys for it. Both of
    // those keys return the same layout value, so this single put yields 121 for either tag
    // variant. The variant is told apart afterwards, from the tag, inside
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_or_error_state_layout, LAYOUT_EMPTYORERRORSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_opinion_chip, LAYOUT_FEEDBACKOPINIONCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_up_notification_design, LAYOUT_FOLLOWUPNOTIFICATIONDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followup_feedback_design, LAYOUT_FOLLOWUPFEEDBACKDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_payment_type, LAYOUT_FRAGMENTBOTTOMSHEETPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker, LAYOUT_FRAGMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_due_vaccine, LAYOUT_FRAGMENTDUEVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_given_vaccine, LAYOUT_FRAGMENTGIVENVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maya_plus, LAYOUT_FRAGMENTMAYAPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_feature, LAYOUT_FRAGMENTONBOARDINGFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_screen_one, LAYOUT_FRAGMENTONBOARDINGSCREENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_screen_two, LAYOUT_FRAGMENTONBOARDINGSCREENTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_time_package, LAYOUT_FRAGMENTONETIMEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_op_medicine_details, LAYOUT_FRAGMENTOPMEDICINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_op_prescription_picker, LAYOUT_FRAGMENTOPPRESCRIPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package, LAYOUT_FRAGMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalized, LAYOUT_FRAGMENTPERSONALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poc_lab_checkout, LAYOUT_FRAGMENTPOCLABCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poc_lab_checkout_success, LAYOUT_FRAGMENTPOCLABCHECKOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poc_lab_contact, LAYOUT_FRAGMENTPOCLABCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poc_lab_diagnostic, LAYOUT_FRAGMENTPOCLABDIAGNOSTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poc_lab_history, LAYOUT_FRAGMENTPOCLABHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poc_lab_history_details, LAYOUT_FRAGMENTPOCLABHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poc_lab_test, LAYOUT_FRAGMENTPOCLABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poc_lab_test_cart, LAYOUT_FRAGMENTPOCLABTESTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_dialog, LAYOUT_FRAGMENTRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider, LAYOUT_FRAGMENTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccine_list, LAYOUT_FRAGMENTVACCINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_type, LAYOUT_FRAGMENTVIDEOCALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_action_or_recommended_package, LAYOUT_HOMELAYOUTACTIONORRECOMMENDEDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_dynamic_card, LAYOUT_HOMELAYOUTDYNAMICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_feature_blog, LAYOUT_HOMELAYOUTFEATUREBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_feature_expert, LAYOUT_HOMELAYOUTFEATUREEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_subscription_redirct, LAYOUT_HOMELAYOUTSUBSCRIPTIONREDIRCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_play_quiz, LAYOUT_INCLUDELAYOUTPLAYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incoming, LAYOUT_INCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_given_vaccine, LAYOUT_ITEMGIVENVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vaccine_list, LAYOUT_ITEMVACCINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_dialog_radio_selection, LAYOUT_ITEMVIEWDIALOGRADIOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_expert_profile, LAYOUT_ITEMVIEWEXPERTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_expert_review, LAYOUT_ITEMVIEWEXPERTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_expert_review_loading, LAYOUT_ITEMVIEWEXPERTREVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_home_block_instant_video_call, LAYOUT_ITEMVIEWHOMEBLOCKINSTANTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_home_block_tile, LAYOUT_ITEMVIEWHOMEBLOCKTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_home_greetings, LAYOUT_ITEMVIEWHOMEGREETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_home_tile, LAYOUT_ITEMVIEWHOMETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_home_tile_specialist, LAYOUT_ITEMVIEWHOMETILESPECIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_medicine_details_price, LAYOUT_ITEMVIEWMEDICINEDETAILSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_menu_header, LAYOUT_ITEMVIEWMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_menu_item, LAYOUT_ITEMVIEWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_menu_loading, LAYOUT_ITEMVIEWMENULOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_onboard_feature, LAYOUT_ITEMVIEWONBOARDFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_op_cart, LAYOUT_ITEMVIEWOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_op_history, LAYOUT_ITEMVIEWOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_op_maya_prescription, LAYOUT_ITEMVIEWOPMAYAPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_op_prescription_preview, LAYOUT_ITEMVIEWOPPRESCRIPTIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_order_medicine_medicine, LAYOUT_ITEMVIEWORDERMEDICINEMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_poc_lab_attachment, LAYOUT_ITEMVIEWPOCLABATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_poc_lab_attachment_list, LAYOUT_ITEMVIEWPOCLABATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_poc_lab_cart_item, LAYOUT_ITEMVIEWPOCLABCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_poc_lab_checkout_test, LAYOUT_ITEMVIEWPOCLABCHECKOUTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_poc_lab_history, LAYOUT_ITEMVIEWPOCLABHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_poc_lab_history_test, LAYOUT_ITEMVIEWPOCLABHISTORYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_poc_lab_lab, LAYOUT_ITEMVIEWPOCLABLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_poc_lab_test, LAYOUT_ITEMVIEWPOCLABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_prescription_archive, LAYOUT_ITEMVIEWPRESCRIPTIONARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_video_call_instruction, LAYOUT_ITEMVIEWVIDEOCALLINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_video_call_recent_data, LAYOUT_ITEMVIEWVIDEOCALLRECENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_video_call_recent_header, LAYOUT_ITEMVIEWVIDEOCALLRECENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_video_call_recent_loading, LAYOUT_ITEMVIEWVIDEOCALLRECENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_video_call_topic, LAYOUT_ITEMVIEWVIDEOCALLTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_video_call_type, LAYOUT_ITEMVIEWVIDEOCALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_dialog, LAYOUT_LANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_period_input_activity, LAYOUT_LASTPERIODINPUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_by_keyword, LAYOUT_LISTITEMSEARCHBYKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_item, LAYOUT_LOADMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_progress_indicator, LAYOUT_LOADINGPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.localize_changed_dialog, LAYOUT_LOCALIZECHANGEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_warning_layout, LAYOUT_LOGINWARNINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.may_maya_fragment, LAYOUT_MAYMAYAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maya_non_premium_status_details_activity, LAYOUT_MAYANONPREMIUMSTATUSDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maya_premium_landing_fragment, LAYOUT_MAYAPREMIUMLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maya_premium_package_activity, LAYOUT_MAYAPREMIUMPACKAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maya_premium_status_activity, LAYOUT_MAYAPREMIUMSTATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mh_chat_no_result_layout, LAYOUT_MHCHATNORESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mh_recheck_layout, LAYOUT_MHRECHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mh_result_top_layout, LAYOUT_MHRESULTTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mh_state_layout, LAYOUT_MHSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_bot_left, LAYOUT_MSGBOTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_bot_right, LAYOUT_MSGBOTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_invite_activity, LAYOUT_NEWINVITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_loading, LAYOUT_NOTIFICATIONITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_medicine_tour, LAYOUT_ORDERMEDICINETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.others_fragment, LAYOUT_OTHERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outgoing, LAYOUT_OUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_item, LAYOUT_PACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_item_loader, LAYOUT_PACKAGEITEMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_purchase_option_layout, LAYOUT_PACKAGEPURCHASEOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_purchase_warning_dialog, LAYOUT_PACKAGEPURCHASEWARNINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_bottom_sheet, LAYOUT_PAYMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.period_home_activity, LAYOUT_PERIODHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_campaing_activity, LAYOUT_PUSHCAMPAINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_stream_tab_view, LAYOUT_QUESTIONSTREAMTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_selection_dialog, LAYOUT_RADIOSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_video_call_section, LAYOUT_REQUESTVIDEOCALLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_app_notification, LAYOUT_ROWITEMAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_attachment, LAYOUT_ROWITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_author, LAYOUT_ROWITEMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_baby, LAYOUT_ROWITEMBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_cards, LAYOUT_ROWITEMCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_covid_checker_question, LAYOUT_ROWITEMCOVIDCHECKERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_custom_push, LAYOUT_ROWITEMCUSTOMPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_date, LAYOUT_ROWITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_delivery_option, LAYOUT_ROWITEMDELIVERYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_due_vaccine, LAYOUT_ROWITEMDUEVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_dynamic_card, LAYOUT_ROWITEMDYNAMICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_eta, LAYOUT_ROWITEMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_expert, LAYOUT_ROWITEMEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_female, LAYOUT_ROWITEMFEMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_female_dose, LAYOUT_ROWITEMFEMALEDOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_female_dose_list_footer, LAYOUT_ROWITEMFEMALEDOSELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_female_dose_list_header, LAYOUT_ROWITEMFEMALEDOSELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_female_due_vaccine, LAYOUT_ROWITEMFEMALEDUEVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_given_female_vaccine, LAYOUT_ROWITEMGIVENFEMALEVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_given_vaccine, LAYOUT_ROWITEMGIVENVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_given_vaccine_footer, LAYOUT_ROWITEMGIVENVACCINEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_given_vaccine_header, LAYOUT_ROWITEMGIVENVACCINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_group, LAYOUT_ROWITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_history, LAYOUT_ROWITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_home_tile, LAYOUT_ROWITEMHOMETILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_horizontal_expert, LAYOUT_ROWITEMHORIZONTALEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_label, LAYOUT_ROWITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_medicine, LAYOUT_ROWITEMMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_mh_answers, LAYOUT_ROWITEMMHANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_mh_chat_pre_start, LAYOUT_ROWITEMMHCHATPRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_mh_chat_result, LAYOUT_ROWITEMMHCHATRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_one_time_package, LAYOUT_ROWITEMONETIMEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_order_medicine_payment_detail, LAYOUT_ROWITEMORDERMEDICINEPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_order_medicine_prescriptions_count, LAYOUT_ROWITEMORDERMEDICINEPRESCRIPTIONSCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_package, LAYOUT_ROWITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_package_history, LAYOUT_ROWITEMPACKAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_payment_method, LAYOUT_ROWITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_personalized_question, LAYOUT_ROWITEMPERSONALIZEDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_personalized_topic, LAYOUT_ROWITEMPERSONALIZEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_pharma_layout, LAYOUT_ROWITEMPHARMALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_product, LAYOUT_ROWITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_pww_week, LAYOUT_ROWITEMPWWWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_question, LAYOUT_ROWITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_question_related_blog, LAYOUT_ROWITEMQUESTIONRELATEDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_rating_progress, LAYOUT_ROWITEMRATINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_recent_search, LAYOUT_ROWITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_recycler_view, LAYOUT_ROWITEMRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_related_blog, LAYOUT_ROWITEMRELATEDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_related_blog_loader, LAYOUT_ROWITEMRELATEDBLOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_related_image, LAYOUT_ROWITEMRELATEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_report_issue_category, LAYOUT_ROWITEMREPORTISSUECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_service, LAYOUT_ROWITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_stream_placeholder, LAYOUT_ROWITEMSTREAMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_suggested_question, LAYOUT_ROWITEMSUGGESTEDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_symptom, LAYOUT_ROWITEMSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_symptom_answer, LAYOUT_ROWITEMSYMPTOMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_symptom_answer_image_option, LAYOUT_ROWITEMSYMPTOMANSWERIMAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_symptom_loading, LAYOUT_ROWITEMSYMPTOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_symptom_question, LAYOUT_ROWITEMSYMPTOMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_symptom_result_card, LAYOUT_ROWITEMSYMPTOMRESULTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_time, LAYOUT_ROWITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_tt_vaccine, LAYOUT_ROWITEMTTVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_vaccine, LAYOUT_ROWITEMVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_vaccine_action, LAYOUT_ROWITEMVACCINEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_vaccine_details_list, LAYOUT_ROWITEMVACCINEDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_vaccine_header, LAYOUT_ROWITEMVACCINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_vaccine_list, LAYOUT_ROWITEMVACCINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_vaccine_list_footer, LAYOUT_ROWITEMVACCINELISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_vaccine_list_header, LAYOUT_ROWITEMVACCINELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_vaccine_update_vaccine, LAYOUT_ROWITEMVACCINEUPDATEVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_content, LAYOUT_ROWITEMWEEKCONTENT);
    // With this put the array enters block 6. R.layout.row_item_week_content_audio maps to 301,
    // and (301 - 1) / 50 = 6 selects internalGetViewDataBinding6, whose case labels are written as
    // the constant names rather than numbers. The previous put, id 300, is the last one dispatched
    // to internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_content_audio, LAYOUT_ROWITEMWEEKCONTENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_content_cover_image, LAYOUT_ROWITEMWEEKCONTENTCOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_content_list, LAYOUT_ROWITEMWEEKCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_content_list_item, LAYOUT_ROWITEMWEEKCONTENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_content_quote, LAYOUT_ROWITEMWEEKCONTENTQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_content_table, LAYOUT_ROWITEMWEEKCONTENTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_content_video, LAYOUT_ROWITEMWEEKCONTENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_image, LAYOUT_ROWITEMWEEKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_images, LAYOUT_ROWITEMWEEKIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_week_related_blog, LAYOUT_ROWITEMWEEKRELATEDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_answer_details, LAYOUT_SINGLEANSWERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_row_item_medicine, LAYOUT_TABLEROWITEMMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todays_period_status_fragment, LAYOUT_TODAYSPERIODSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_period_tracker, LAYOUT_TOOLBARPERIODTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.typing_indicator_layout, LAYOUT_TYPINGINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_arogga_address_items, LAYOUT_VHAROGGAADDRESSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_feedback_opinion, LAYOUT_VHFEEDBACKOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_items_loading, LAYOUT_VHITEMSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_loyalty_partners_logo, LAYOUT_VHLOYALTYPARTNERSLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_maya_offers, LAYOUT_VHMAYAOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_maya_video_items, LAYOUT_VHMAYAVIDEOITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_medicine_history_items, LAYOUT_VHMEDICINEHISTORYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_medicine_items, LAYOUT_VHMEDICINEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_medicine_profile, LAYOUT_VHMEDICINEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_nps_rating_marks, LAYOUT_VHNPSRATINGMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_ongoing_everyone_items, LAYOUT_VHONGOINGEVERYONEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_payment_options, LAYOUT_VHPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_pharma_items, LAYOUT_VHPHARMAITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_reminder_time_items, LAYOUT_VHREMINDERTIMEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_content_table_row, LAYOUT_WEEKCONTENTTABLEROW);
    // Here write_comment's entry stands in id order, 333, between week_content_table_row and the
    // tail that starts next. InnerLayoutIdLookup instead lists write_comment's tag last of all.
    // The difference is harmless, because neither table's lookup depends on insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_comment, LAYOUT_WRITECOMMENT);
    // This starts the tail run, ids 334 to 348, which continue the numbering after write_comment
    // rather than being merged into the alphabetical run. Each still gets a unique value, and all
    // of them fall into block 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_history, LAYOUT_ACTIVITYCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_history_details, LAYOUT_ACTIVITYCALLHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_package, LAYOUT_ACTIVITYVIDEOPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_add_dose, LAYOUT_DIALOGLAYOUTADDDOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_create_refillreminder, LAYOUT_DIALOGLAYOUTCREATEREFILLREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_screen, LAYOUT_FRAGMENTONBOARDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_horizontal_section, LAYOUT_HOMEHORIZONTALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_answer_rating_dialog, LAYOUT_LASTANSWERRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_on_boarding, LAYOUT_ROWITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_on_boarding_c, LAYOUT_ROWITEMONBOARDINGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_onboarding_b, LAYOUT_ROWITEMONBOARDINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_rating, LAYOUT_ROWITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.testlayout, LAYOUT_TESTLAYOUT);
    // This is the last put, giving 348 entries in total, one per local id, which matches the
    // capacity given to the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_gender_items, LAYOUT_VHGENDERITEMS);
  }

  /**
   * Handles local ids 1 to 50. For each id it compares the view's tag with the single tag literal
   * of that layout. A match constructs and returns that layout's binding class; a mismatch throws
   * IllegalArgumentException naming the layout and echoing the tag it got. The method returns null
   * only for an id without a case here, which getDataBinder never passes, since it routes only ids
   * 1 to 50 to this helper. The component and view go to the constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch dispatches on the local id, never on the layout value. By this point
    // getDataBinder has already replaced the layout value with its entry from
    // INTERNAL_LAYOUT_ID_LOOKUP, so the labels 1 to 50 here equal the constants declared for those
    // layouts.
    switch(internalId) {
      case 1: {
        // The literal is on the left, so the comparison calls String.equals with the tag as
        // argument. It returns false for any tag that is not a String with exactly these
        // characters, rather than throwing. A null tag cannot arrive here, because getDataBinder
        // throws before calling a helper when the tag is null.
        if ("layout/activity_account_kit_login_0".equals(tag)) {
          // Each call constructs a new binding object from the component and the view; no earlier
          // binding for the same view is looked up or reused here. Both return and throw leave the
          // method, so no case can fall through into the next label.
          return new ActivityAccountKitLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_kit_login is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_answer_0".equals(tag)) {
          return new ActivityAnswerBindingImpl(component, view);
        }
        // Reached when the view's tag names a different layout or folder. For example, calling
        // getDataBinder with the layout value that maps to 2 on a view tagged
        // "layout/activity_apply_promo_0" ends here with the message "The tag for activity_answer
        // is invalid. Received: layout/activity_apply_promo_0". String concatenation renders the
        // tag through its toString, so a tag of any object type appears in the message.
        throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_apply_promo_0".equals(tag)) {
          return new ActivityApplyPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_promo is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_arogga_order_history_0".equals(tag)) {
          return new ActivityAroggaOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arogga_order_history is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_baby_vaccine_remainder_home_0".equals(tag)) {
          return new ActivityBabyVaccineRemainderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_vaccine_remainder_home is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_choose_expert_group_0".equals(tag)) {
          return new ActivityChooseExpertGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_expert_group is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_choose_schedule_0".equals(tag)) {
          return new ActivityChooseScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_schedule is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_complain_category_0".equals(tag)) {
          return new ActivityComplainCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_category is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_complain_contact_0".equals(tag)) {
          return new ActivityComplainContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_contact is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_complain_sub_category_0".equals(tag)) {
          return new ActivityComplainSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_sub_category is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_covid_checker_form_0".equals(tag)) {
          return new ActivityCovidCheckerFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_covid_checker_form is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_covid_symptom_questions_0".equals(tag)) {
          return new ActivityCovidSymptomQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_covid_symptom_questions is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_create_baby_profile_0".equals(tag)) {
          return new ActivityCreateBabyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_baby_profile is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_create_female_profile_0".equals(tag)) {
          return new ActivityCreateFemaleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_female_profile is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_create_med_profile_0".equals(tag)) {
          return new ActivityCreateMedProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_med_profile is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_create_med_reminder_0".equals(tag)) {
          return new ActivityCreateMedReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_med_reminder is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_due_date_calculate_0".equals(tag)) {
          return new ActivityDueDateCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_date_calculate is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_due_date_result_0".equals(tag)) {
          return new ActivityDueDateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_date_result is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_eta_0".equals(tag)) {
          return new ActivityEtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eta is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_expert_group_0".equals(tag)) {
          return new ActivityExpertGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_group is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_expert_profile_0".equals(tag)) {
          return new ActivityExpertProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_profile is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_female_vaccine_home_0".equals(tag)) {
          return new ActivityFemaleVaccineHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_female_vaccine_home is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_follow_up_notification_0".equals(tag)) {
          return new ActivityFollowUpNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_up_notification is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_govt_vaccine_0".equals(tag)) {
          return new ActivityGovtVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_govt_vaccine is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 28: {
        // Case 28 is the end point of the activity_main trace. Only a view tagged
        // "layout/activity_main_0" yields ActivityMainBindingImpl. Any other tag, even one
        // belonging to another layout in this module, throws here instead of producing a different
        // binding.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_maya_offers_0".equals(tag)) {
          return new ActivityMayaOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maya_offers is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_med_home_0".equals(tag)) {
          return new ActivityMedHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_med_home is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_medicine_history_0".equals(tag)) {
          return new ActivityMedicineHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_history is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_medicine_reminder_details_0".equals(tag)) {
          return new ActivityMedicineReminderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medicine_reminder_details is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_mhchat_qaactivity_0".equals(tag)) {
          return new ActivityMhchatQaactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mhchat_qaactivity is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_mhchat_result_0".equals(tag)) {
          return new ActivityMhchatResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mhchat_result is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_my_question_0".equals(tag)) {
          return new ActivityMyQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_nagad_payment_web_view_0".equals(tag)) {
          return new ActivityNagadPaymentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nagad_payment_web_view is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_new_onboard_login_0".equals(tag)) {
          return new ActivityNewOnboardLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_onboard_login is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_new_phone_login_0".equals(tag)) {
          return new ActivityNewPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_phone_login is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_new_phone_verification_0".equals(tag)) {
          return new ActivityNewPhoneVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_phone_verification is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_op_cart_0".equals(tag)) {
          return new ActivityOpCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_cart is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_op_delivery_info_0".equals(tag)) {
          return new ActivityOpDeliveryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_delivery_info is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_op_medicine_list_0".equals(tag)) {
          return new ActivityOpMedicineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_medicine_list is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_op_order_confirmation_0".equals(tag)) {
          return new ActivityOpOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_order_confirmation is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_op_order_history_details_0".equals(tag)) {
          return new ActivityOpOrderHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_order_history_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_op_order_success_0".equals(tag)) {
          return new ActivityOpOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_order_success is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_op_pharma_list_0".equals(tag)) {
          return new ActivityOpPharmaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_pharma_list is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_op_prescription_list_0".equals(tag)) {
          return new ActivityOpPrescriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_prescription_list is invalid. Received: " + tag);
      }
      // Case 50 is the highest label in this helper and matches the last id whose (id - 1) / 50 is
      // 0. A case above 50 placed in this helper would never be reached through getDataBinder.
      case 50: {
        if ("layout/activity_op_prescription_upload_0".equals(tag)) {
          return new ActivityOpPrescriptionUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_op_prescription_upload is invalid. Received: " + tag);
      }
  }
  // This is the fallback after the switch for an id without a case. Ids 1 to 50 all have cases
  // above, and getDataBinder sends only those ids here, so this line returns null only if code
  // inside this class passes some other number.
  return null;
}

  /**
   * Has the same contract as the first helper, for local ids 51 to 100. The tag must equal the one
   * literal for the id's layout. A match yields a new binding, a mismatch throws
   * IllegalArgumentException, and an id without a case yields null. Every call constructs a fresh
   * object, and nothing is cached between calls.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the lowest label here. getDataBinder selects this helper when (id - 1) / 50 = 1,
      // which holds for every id from 51 through 100.
      case  51: {
        if ("layout/activity_package_buy_0".equals(tag)) {
          return new ActivityPackageBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_buy is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_package_detail_0".equals(tag)) {
          return new ActivityPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_detail is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_package_details_0".equals(tag)) {
          return new ActivityPackageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_patient_info_0".equals(tag)) {
          return new ActivityPatientInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_info is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_payment_details_0".equals(tag)) {
          return new ActivityPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_payment_success_0".equals(tag)) {
          return new ActivityPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_success is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_personalized_topic_0".equals(tag)) {
          return new ActivityPersonalizedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalized_topic is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_poc_lab_diagnostic_0".equals(tag)) {
          // Builds ActivityElteTraDiagnosticBindingImpl for a view tagged with the
          // activity_poc_lab_diagnostic literal above. The error message below names the layout,
          // activity_poc_lab_diagnostic, so a failure report points to the layout file rather than
          // to this class name.
          return new ActivityElteTraDiagnosticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poc_lab_diagnostic is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_poc_lab_history_0".equals(tag)) {
          return new ActivityElteTraHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poc_lab_history is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_prescription_0".equals(tag)) {
          return new ActivityPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_prescription_archive_0".equals(tag)) {
          return new ActivityPrescriptionArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_archive is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_purchase_history_0".equals(tag)) {
          return new ActivityPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_pww_article_0".equals(tag)) {
          return new ActivityPwwArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pww_article is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_pww_home_0".equals(tag)) {
          return new ActivityPwwHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pww_home is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_rating_0".equals(tag)) {
          return new ActivityRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_request_on_demand_call_0".equals(tag)) {
          return new ActivityRequestOnDemandCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_on_demand_call is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_search_suggestion_0".equals(tag)) {
          return new ActivitySearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_suggestion is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_share_feedback_0".equals(tag)) {
          return new ActivityShareFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_feedback is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_symptom_disclaimer_0".equals(tag)) {
          return new ActivitySymptomDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_disclaimer is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_symptom_list_0".equals(tag)) {
          return new ActivitySymptomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_list is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_symptom_question_answer_0".equals(tag)) {
          return new ActivitySymptomQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_question_answer is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_symptom_result_0".equals(tag)) {
          return new ActivitySymptomResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_symptom_result is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_update_pregnancy_status_0".equals(tag)) {
          return new ActivityUpdatePregnancyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pregnancy_status is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_vaccine_confirmation_0".equals(tag)) {
          return new ActivityVaccineConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccine_confirmation is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_vaccine_remainder_home_0".equals(tag)) {
          return new ActivityVaccineRemainderHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccine_remainder_home is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_video_call_booking_details_0".equals(tag)) {
          return new ActivityVideoCallBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_booking_details is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_video_call_history_0".equals(tag)) {
          return new ActivityVideoCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_history is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_video_call_history_details_0".equals(tag)) {
          return new ActivityVideoCallHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_history_details is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_view_saved_card_and_push_0".equals(tag)) {
          return new ActivityViewSavedCardAndPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_saved_card_and_push is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_week_details_0".equals(tag)) {
          return new ActivityWeekDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_details is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/app_tour_home_ask_question_0".equals(tag)) {
          return new AppTourHomeAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tour_home_ask_question is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/app_tour_home_other_feature_0".equals(tag)) {
          return new AppTourHomeOtherFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tour_home_other_feature is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/app_tour_home_profile_0".equals(tag)) {
          return new AppTourHomeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tour_home_profile is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/app_tour_home_video_call_0".equals(tag)) {
          return new AppTourHomeVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_tour_home_video_call is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/ask_question_activity_0".equals(tag)) {
          return new AskQuestionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_question_activity is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/average_period_time_and_cycle_input_activity_0".equals(tag)) {
          return new AveragePeriodTimeAndCycleInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for average_period_time_and_cycle_input_activity is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/birth_year_input_activity_0".equals(tag)) {
          return new BirthYearInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for birth_year_input_activity is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/bottom_sheet_file_picker_0".equals(tag)) {
          return new BottomSheetFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_file_picker is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/chat_bot_activity_0".equals(tag)) {
          return new ChatBotActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_bot_activity is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/chip_item_0".equals(tag)) {
          return new ChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/chip_item_choice_0".equals(tag)) {
          return new ChipItemChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_item_choice is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/core_feature_horizontal_promotion_0".equals(tag)) {
          return new CoreFeatureHorizontalPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for core_feature_horizontal_promotion is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/covid_answer_btn_0".equals(tag)) {
          return new CovidAnswerBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for covid_answer_btn is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/custom_dialog_with_yes_no_option_0".equals(tag)) {
          return new CustomDialogWithYesNoOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_with_yes_no_option is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/default_view_0".equals(tag)) {
          return new DefaultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_view is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_babies_0".equals(tag)) {
          return new DialogBabiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_babies is invalid. Received: " + tag);
      }
      // This is the highest label in this helper, since 99 / 50 = 1. After it the switch ends, and
      // the fallback below applies to anything else.
      case  100: {
        if ("layout/dialog_booking_cancel_0".equals(tag)) {
          return new DialogBookingCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_booking_cancel is invalid. Received: " + tag);
      }
    }
    // Fallback for an id with no case. This helper has cases for all of 51 to 100, so no call
    // through getDataBinder reaches this line.
    return null;
  }

  /*
   * Maps layout ids 101 to 150 to their generated binding implementations,
   * checking the view's layout tag first. Returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The parameter is named layoutId, but it receives the local id from
    // INTERNAL_LAYOUT_ID_LOOKUP, not the layout value getDataBinder was called with. The labels
    // 101 to 150 here are local ids.
    switch(layoutId) {
      // Worked example: a view tagged "layout/dialog_create_refill_reminder_0", whose layout value
      // maps to 101, is routed here by (101 - 1) / 50 = 2. It is wrapped in
      // DialogCreateRefillReminderBindingImpl.
      case 101: {
        if ("layout/dialog_create_refill_reminder_0".equals(tag)) {
          return new DialogCreateRefillReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_refill_reminder is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_disclaimer_0".equals(tag)) {
          return new DialogDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disclaimer is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_female_profile_0".equals(tag)) {
          return new DialogFemaleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_female_profile is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_female_vaccine_details_0".equals(tag)) {
          return new DialogFemaleVaccineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_female_vaccine_details is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new DialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_layout_add_dose2_0".equals(tag)) {
          return new DialogLayoutAddDose2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_add_dose2 is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_layout_add_notes_0".equals(tag)) {
          return new DialogLayoutAddNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_add_notes is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_layout_refill_medicine_0".equals(tag)) {
          return new DialogLayoutRefillMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_refill_medicine is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_layout_take_missing_dose_0".equals(tag)) {
          return new DialogLayoutTakeMissingDoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout_take_missing_dose is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_med_profile_0".equals(tag)) {
          return new DialogMedProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_med_profile is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_op_delivery_address_0".equals(tag)) {
          return new DialogOpDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_op_delivery_address is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_payment_cancel_0".equals(tag)) {
          return new DialogPaymentCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_cancel is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_popup_message_0".equals(tag)) {
          return new DialogPopupMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_message is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_preview_image_0".equals(tag)) {
          return new DialogPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preview_image is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_success_0".equals(tag)) {
          return new DialogSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_update_female_vaccine_0".equals(tag)) {
          return new DialogUpdateFemaleVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_female_vaccine is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_update_vaccine_0".equals(tag)) {
          return new DialogUpdateVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_vaccine is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_vaccine_details_0".equals(tag)) {
          return new DialogVaccineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vaccine_details is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_web_view_0".equals(tag)) {
          return new DialogWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
      }
      // This is the only case with two accepted tags, and the tag selects which class is built.
      // The layout-small literal gives EmptyOrErrorStateLayoutBindingSmallImpl, the default
      // literal gives EmptyOrErrorStateLayoutBindingImpl, and any other tag throws. A tag string
      // equals at most one literal, so the order of the two checks does not change which class is
      // built.
      case 121: {
        // Checked first. It matches only the tag string that begins with the layout-small folder
        // prefix.
        if ("layout-small/empty_or_error_state_layout_0".equals(tag)) {
          return new EmptyOrErrorStateLayoutBindingSmallImpl(component, view);
        }
        // This is the second check, for the tag from the default layout folder. Both classes
        // receive the same component and view. Callers get whichever one matches the inflated
        // view, typed only as ViewDataBinding.
        if ("layout/empty_or_error_state_layout_0".equals(tag)) {
          return new EmptyOrErrorStateLayoutBindingImpl(component, view);
        }
        // Reached when the tag matches neither folder. The message names the layout once and does
        // not say which of the two literals was expected.
        throw new IllegalArgumentException("The tag for empty_or_error_state_layout is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/feedback_opinion_chip_0".equals(tag)) {
          return new FeedbackOpinionChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_opinion_chip is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/follow_up_notification_design_0".equals(tag)) {
          return new FollowUpNotificationDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_notification_design is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/followup_feedback_design_0".equals(tag)) {
          return new FollowupFeedbackDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for followup_feedback_design is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_bottom_sheet_payment_type_0".equals(tag)) {
          return new FragmentBottomSheetPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_payment_type is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_date_picker_0".equals(tag)) {
          return new FragmentDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_due_vaccine_0".equals(tag)) {
          return new FragmentDueVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_due_vaccine is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_given_vaccine_0".equals(tag)) {
          return new FragmentGivenVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_given_vaccine is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_maya_plus_0".equals(tag)) {
          return new FragmentMayaPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maya_plus is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_onboarding_feature_0".equals(tag)) {
          return new FragmentOnboardingFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_feature is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_onboarding_screen_one_0".equals(tag)) {
          return new FragmentOnboardingScreenOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_screen_one is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_onboarding_screen_two_0".equals(tag)) {
          return new FragmentOnboardingScreenTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_screen_two is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_one_time_package_0".equals(tag)) {
          return new FragmentOneTimePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_time_package is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_op_medicine_details_0".equals(tag)) {
          return new FragmentOpMedicineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_op_medicine_details is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_op_prescription_picker_0".equals(tag)) {
          return new FragmentOpPrescriptionPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_op_prescription_picker is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_package_0".equals(tag)) {
          return new FragmentPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_personalized_0".equals(tag)) {
          return new FragmentPersonalizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personalized is invalid. Received: " + tag);
      }
      // Ids 140 to 147 pair the fragment_poc_lab_* tags with the FragmentElteTra* classes. All
      // eight sit in this helper because (140 - 1) / 50 = 2 and (147 - 1) / 50 = 2.
      case 140: {
        if ("layout/fragment_poc_lab_checkout_0".equals(tag)) {
          return new FragmentElteTraCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_checkout is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_poc_lab_checkout_success_0".equals(tag)) {
          return new FragmentElteTraCheckoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_checkout_success is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_poc_lab_contact_0".equals(tag)) {
          return new FragmentElteTraContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_contact is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_poc_lab_diagnostic_0".equals(tag)) {
          return new FragmentElteTraDiagnosticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_diagnostic is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_poc_lab_history_0".equals(tag)) {
          return new FragmentElteTraHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_history is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_poc_lab_history_details_0".equals(tag)) {
          return new FragmentElteTraHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_history_details is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_poc_lab_test_0".equals(tag)) {
          return new FragmentElteTraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_test is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_poc_lab_test_cart_0".equals(tag)) {
          return new FragmentElteTraTestCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poc_lab_test_cart is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_rating_dialog_0".equals(tag)) {
          return new FragmentRatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating_dialog is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_slider_0".equals(tag)) {
          return new FragmentSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slider is invalid. Received: " + tag);
      }
      // This is the last label in this helper: (150 - 1) / 50 = 2. The next id, 151, is served by
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      // This helper uses an explicit default branch instead of a return after the switch. The
      // result matches the other helpers: null for any id without a case.
      default:
        return null;
    }
  }

  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Switches on localizedLayoutId, the same value getDataBinder computed under that name. The
    // labels run from 151 to 200 with no gaps.
    switch(localizedLayoutId) {
      // Worked example: local id 151 arrives here because (151 - 1) / 50 = 3. The view must carry
      // "layout/fragment_vaccine_list_0", or this case throws.
      case 151: {
        if ("layout/fragment_vaccine_list_0".equals(tag)) {
          return new FragmentVaccineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vaccine_list is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_video_call_type_0".equals(tag)) {
          return new FragmentVideoCallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_type is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/home_layout_action_or_recommended_package_0".equals(tag)) {
          return new HomeLayoutActionOrRecommendedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_action_or_recommended_package is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/home_layout_dynamic_card_0".equals(tag)) {
          return new HomeLayoutDynamicCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_dynamic_card is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/home_layout_feature_blog_0".equals(tag)) {
          return new HomeLayoutFeatureBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_feature_blog is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/home_layout_feature_expert_0".equals(tag)) {
          return new HomeLayoutFeatureExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_feature_expert is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/home_layout_subscription_redirct_0".equals(tag)) {
          return new HomeLayoutSubscriptionRedirctBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_layout_subscription_redirct is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/include_layout_play_quiz_0".equals(tag)) {
          return new IncludeLayoutPlayQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_play_quiz is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/incoming_0".equals(tag)) {
          return new IncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incoming is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_given_vaccine_0".equals(tag)) {
          return new ItemGivenVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_given_vaccine is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_vaccine_list_0".equals(tag)) {
          return new ItemVaccineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vaccine_list is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_view_dialog_radio_selection_0".equals(tag)) {
          return new ItemViewDialogRadioSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_dialog_radio_selection is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_view_expert_profile_0".equals(tag)) {
          return new ItemViewExpertProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_expert_profile is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_view_expert_review_0".equals(tag)) {
          return new ItemViewExpertReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_expert_review is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_view_expert_review_loading_0".equals(tag)) {
          return new ItemViewExpertReviewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_expert_review_loading is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_view_home_block_instant_video_call_0".equals(tag)) {
          return new ItemViewHomeBlockInstantVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_block_instant_video_call is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_view_home_block_tile_0".equals(tag)) {
          return new ItemViewHomeBlockTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_block_tile is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_view_home_greetings_0".equals(tag)) {
          return new ItemViewHomeGreetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_greetings is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_view_home_tile_0".equals(tag)) {
          return new ItemViewHomeTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_tile is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_view_home_tile_specialist_0".equals(tag)) {
          return new ItemViewHomeTileSpecialistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_tile_specialist is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_view_medicine_details_price_0".equals(tag)) {
          return new ItemViewMedicineDetailsPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_medicine_details_price is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_view_menu_header_0".equals(tag)) {
          return new ItemViewMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_menu_header is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_view_menu_item_0".equals(tag)) {
          return new ItemViewMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_menu_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_view_menu_loading_0".equals(tag)) {
          return new ItemViewMenuLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_menu_loading is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_view_onboard_feature_0".equals(tag)) {
          return new ItemViewOnboardFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_onboard_feature is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_view_op_cart_0".equals(tag)) {
          return new ItemViewOpCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_op_cart is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_view_op_history_0".equals(tag)) {
          return new ItemViewOpHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_op_history is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_view_op_maya_prescription_0".equals(tag)) {
          return new ItemViewOpMayaPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_op_maya_prescription is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_view_op_prescription_preview_0".equals(tag)) {
          return new ItemViewOpPrescriptionPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_op_prescription_preview is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_view_order_medicine_medicine_0".equals(tag)) {
          return new ItemViewOrderMedicineMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_order_medicine_medicine is invalid. Received: " + tag);
      }
      // First of the eight item_view_poc_lab_* cases, built as ItemViewElteTra* classes. The
      // layout name, not the class name, appears in the message below, so a failure names the
      // layout file.
      case 182: {
        if ("layout/item_view_poc_lab_attachment_0".equals(tag)) {
          return new ItemViewElteTraAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_attachment is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_view_poc_lab_attachment_list_0".equals(tag)) {
          return new ItemViewElteTraAttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_attachment_list is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_view_poc_lab_cart_item_0".equals(tag)) {
          return new ItemViewElteTraCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_cart_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_view_poc_lab_checkout_test_0".equals(tag)) {
          return new ItemViewElteTraCheckoutTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_checkout_test is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_view_poc_lab_history_0".equals(tag)) {
          return new ItemViewElteTraHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_history is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_view_poc_lab_history_test_0".equals(tag)) {
          return new ItemViewElteTraHistoryTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_history_test is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_view_poc_lab_lab_0".equals(tag)) {
          return new ItemViewElteTraLabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_lab is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_view_poc_lab_test_0".equals(tag)) {
          return new ItemViewElteTraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_poc_lab_test is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_view_prescription_archive_0".equals(tag)) {
          return new ItemViewPrescriptionArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_prescription_archive is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_view_video_call_instruction_0".equals(tag)) {
          return new ItemViewVideoCallInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_instruction is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_view_video_call_recent_data_0".equals(tag)) {
          return new ItemViewVideoCallRecentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_recent_data is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_view_video_call_recent_header_0".equals(tag)) {
          return new ItemViewVideoCallRecentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_recent_header is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_view_video_call_recent_loading_0".equals(tag)) {
          return new ItemViewVideoCallRecentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_recent_loading is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_view_video_call_topic_0".equals(tag)) {
          return new ItemViewVideoCallTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_topic is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_view_video_call_type_0".equals(tag)) {
          return new ItemViewVideoCallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_video_call_type is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/language_dialog_0".equals(tag)) {
          return new LanguageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_dialog is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/last_period_input_activity_0".equals(tag)) {
          return new LastPeriodInputActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_period_input_activity is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/list_item_search_by_keyword_0".equals(tag)) {
          return new ListItemSearchByKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_search_by_keyword is invalid. Received: " + tag);
      }
      // This is the last case of this helper; id 200 gives 199 / 50 = 3.
      case 200: {
        if ("layout/load_more_item_0".equals(tag)) {
          return new LoadMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_item is invalid. Received: " + tag);
      }
    }
    // Fallback for ids without a case. getDataBinder routes only 151 to 200 here, and every one of
    // them has a case.
    return null;
  }

  // Creates the binding for internal layout ids 201..250 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on internalId for ids 201 to 250. As in every helper, each case either returns a
    // new binding or throws, so control never passes from one case into the next.
    switch(internalId) {
      // First case: (201 - 1) / 50 = 4 brings id 201 here.
      case  201: {
        if ("layout/loading_progress_indicator_0".equals(tag)) {
          return new LoadingProgressIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_progress_indicator is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/localize_changed_dialog_0".equals(tag)) {
          return new LocalizeChangedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for localize_changed_dialog is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/login_warning_layout_0".equals(tag)) {
          return new LoginWarningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_warning_layout is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/may_maya_fragment_0".equals(tag)) {
          return new MayMayaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for may_maya_fragment is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/maya_non_premium_status_details_activity_0".equals(tag)) {
          return new MayaNonPremiumStatusDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maya_non_premium_status_details_activity is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/maya_premium_landing_fragment_0".equals(tag)) {
          return new MayaPremiumLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maya_premium_landing_fragment is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/maya_premium_package_activity_0".equals(tag)) {
          return new MayaPremiumPackageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maya_premium_package_activity is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/maya_premium_status_activity_0".equals(tag)) {
          return new MayaPremiumStatusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maya_premium_status_activity is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/mh_chat_no_result_layout_0".equals(tag)) {
          return new MhChatNoResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mh_chat_no_result_layout is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/mh_recheck_layout_0".equals(tag)) {
          return new MhRecheckLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mh_recheck_layout is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/mh_result_top_layout_0".equals(tag)) {
          return new MhResultTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mh_result_top_layout is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/mh_state_layout_0".equals(tag)) {
          return new MhStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mh_state_layout is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/msg_bot_left_0".equals(tag)) {
          return new MsgBotLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_bot_left is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/msg_bot_right_0".equals(tag)) {
          return new MsgBotRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_bot_right is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/new_invite_activity_0".equals(tag)) {
          return new NewInviteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_invite_activity is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/notification_item_loading_0".equals(tag)) {
          return new NotificationItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_loading is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/order_medicine_tour_0".equals(tag)) {
          return new OrderMedicineTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_medicine_tour is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/others_fragment_0".equals(tag)) {
          return new OthersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for others_fragment is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/outgoing_0".equals(tag)) {
          return new OutgoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outgoing is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/package_item_0".equals(tag)) {
          return new PackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/package_item_loader_0".equals(tag)) {
          return new PackageItemLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_item_loader is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/package_purchase_option_layout_0".equals(tag)) {
          return new PackagePurchaseOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_purchase_option_layout is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/package_purchase_warning_dialog_0".equals(tag)) {
          return new PackagePurchaseWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_purchase_warning_dialog is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/payment_bottom_sheet_0".equals(tag)) {
          return new PaymentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_bottom_sheet is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/period_home_activity_0".equals(tag)) {
          return new PeriodHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for period_home_activity is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/push_campaing_activity_0".equals(tag)) {
          return new PushCampaingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_campaing_activity is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/question_stream_tab_view_0".equals(tag)) {
          return new QuestionStreamTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_stream_tab_view is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/radio_selection_dialog_0".equals(tag)) {
          return new RadioSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_selection_dialog is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/request_video_call_section_0".equals(tag)) {
          return new RequestVideoCallSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_video_call_section is invalid. Received: " + tag);
      }
      // Ids 230 to 299 are the row_item_* layouts. They are split between this helper (230 to 250)
      // and the next (251 to 299) purely by the fifty-id blocks, not by anything about the layouts
      // themselves.
      case  230: {
        if ("layout/row_item_app_notification_0".equals(tag)) {
          return new RowItemAppNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_app_notification is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/row_item_attachment_0".equals(tag)) {
          return new RowItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_attachment is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/row_item_author_0".equals(tag)) {
          return new RowItemAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_author is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/row_item_baby_0".equals(tag)) {
          return new RowItemBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_baby is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/row_item_cards_0".equals(tag)) {
          return new RowItemCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_cards is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/row_item_covid_checker_question_0".equals(tag)) {
          return new RowItemCovidCheckerQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_covid_checker_question is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/row_item_custom_push_0".equals(tag)) {
          return new RowItemCustomPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_custom_push is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/row_item_date_0".equals(tag)) {
          return new RowItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_date is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/row_item_delivery_option_0".equals(tag)) {
          return new RowItemDeliveryOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_delivery_option is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/row_item_due_vaccine_0".equals(tag)) {
          return new RowItemDueVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_due_vaccine is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/row_item_dynamic_card_0".equals(tag)) {
          return new RowItemDynamicCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_dynamic_card is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/row_item_eta_0".equals(tag)) {
          return new RowItemEtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_eta is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/row_item_expert_0".equals(tag)) {
          return new RowItemExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_expert is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/row_item_female_0".equals(tag)) {
          return new RowItemFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_female is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/row_item_female_dose_0".equals(tag)) {
          return new RowItemFemaleDoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_female_dose is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/row_item_female_dose_list_footer_0".equals(tag)) {
          return new RowItemFemaleDoseListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_female_dose_list_footer is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/row_item_female_dose_list_header_0".equals(tag)) {
          return new RowItemFemaleDoseListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_female_dose_list_header is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/row_item_female_due_vaccine_0".equals(tag)) {
          return new RowItemFemaleDueVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_female_due_vaccine is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/row_item_given_female_vaccine_0".equals(tag)) {
          return new RowItemGivenFemaleVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_given_female_vaccine is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/row_item_given_vaccine_0".equals(tag)) {
          return new RowItemGivenVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_given_vaccine is invalid. Received: " + tag);
      }
      // This is the last id of this helper, since 249 / 50 = 4.
      case  250: {
        if ("layout/row_item_given_vaccine_footer_0".equals(tag)) {
          return new RowItemGivenVaccineFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_given_vaccine_footer is invalid. Received: " + tag);
      }
    }
    // Fallback for an id outside 201 to 250. It is not reached through getDataBinder.
    return null;
  }

  /**
   * Handles ids 251 to 300, the last fully populated block. Like the others, it constructs a
   * binding only when the tag equals the expected literal and throws otherwise. A view inflated
   * from a different layout is therefore never wrapped in this layout's class.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: id 251 gives (251 - 1) / 50 = 5, so this helper and this case handle the
      // row_item_given_vaccine_header tag.
      case  251: {
        if ("layout/row_item_given_vaccine_header_0".equals(tag)) {
          return new RowItemGivenVaccineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_given_vaccine_header is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/row_item_group_0".equals(tag)) {
          return new RowItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_group is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/row_item_history_0".equals(tag)) {
          return new RowItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_history is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/row_item_home_tile_0".equals(tag)) {
          return new RowItemHomeTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_home_tile is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/row_item_horizontal_expert_0".equals(tag)) {
          return new RowItemHorizontalExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_horizontal_expert is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/row_item_label_0".equals(tag)) {
          return new RowItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_label is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/row_item_medicine_0".equals(tag)) {
          return new RowItemMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_medicine is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/row_item_mh_answers_0".equals(tag)) {
          return new RowItemMhAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_mh_answers is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/row_item_mh_chat_pre_start_0".equals(tag)) {
          return new RowItemMhChatPreStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_mh_chat_pre_start is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/row_item_mh_chat_result_0".equals(tag)) {
          return new RowItemMhChatResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_mh_chat_result is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/row_item_one_time_package_0".equals(tag)) {
          return new RowItemOneTimePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_one_time_package is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/row_item_order_medicine_payment_detail_0".equals(tag)) {
          return new RowItemOrderMedicinePaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_order_medicine_payment_detail is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/row_item_order_medicine_prescriptions_count_0".equals(tag)) {
          return new RowItemOrderMedicinePrescriptionsCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_order_medicine_prescriptions_count is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/row_item_package_0".equals(tag)) {
          return new RowItemPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_package is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/row_item_package_history_0".equals(tag)) {
          return new RowItemPackageHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_package_history is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/row_item_payment_method_0".equals(tag)) {
          return new RowItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_payment_method is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/row_item_personalized_question_0".equals(tag)) {
          return new RowItemPersonalizedQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_personalized_question is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/row_item_personalized_topic_0".equals(tag)) {
          return new RowItemPersonalizedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_personalized_topic is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/row_item_pharma_layout_0".equals(tag)) {
          return new RowItemPharmaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_pharma_layout is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/row_item_product_0".equals(tag)) {
          return new RowItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_product is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/row_item_pww_week_0".equals(tag)) {
          return new RowItemPwwWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_pww_week is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/row_item_question_0".equals(tag)) {
          return new RowItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_question is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/row_item_question_related_blog_0".equals(tag)) {
          return new RowItemQuestionRelatedBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_question_related_blog is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/row_item_rating_progress_0".equals(tag)) {
          return new RowItemRatingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_rating_progress is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/row_item_recent_search_0".equals(tag)) {
          return new RowItemRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_recent_search is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/row_item_recycler_view_0".equals(tag)) {
          return new RowItemRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_recycler_view is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/row_item_related_blog_0".equals(tag)) {
          return new RowItemRelatedBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_related_blog is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/row_item_related_blog_loader_0".equals(tag)) {
          return new RowItemRelatedBlogLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_related_blog_loader is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/row_item_related_image_0".equals(tag)) {
          return new RowItemRelatedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_related_image is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/row_item_report_issue_category_0".equals(tag)) {
          return new RowItemReportIssueCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_report_issue_category is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/row_item_service_0".equals(tag)) {
          return new RowItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_service is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/row_item_stream_placeholder_0".equals(tag)) {
          return new RowItemStreamPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_stream_placeholder is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/row_item_suggested_question_0".equals(tag)) {
          return new RowItemSuggestedQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_suggested_question is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/row_item_symptom_0".equals(tag)) {
          return new RowItemSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_symptom is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/row_item_symptom_answer_0".equals(tag)) {
          return new RowItemSymptomAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_symptom_answer is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/row_item_symptom_answer_image_option_0".equals(tag)) {
          return new RowItemSymptomAnswerImageOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_symptom_answer_image_option is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/row_item_symptom_loading_0".equals(tag)) {
          return new RowItemSymptomLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_symptom_loading is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/row_item_symptom_question_0".equals(tag)) {
          return new RowItemSymptomQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_symptom_question is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/row_item_symptom_result_card_0".equals(tag)) {
          return new RowItemSymptomResultCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_symptom_result_card is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/row_item_time_0".equals(tag)) {
          return new RowItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_time is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/row_item_tt_vaccine_0".equals(tag)) {
          return new RowItemTtVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_tt_vaccine is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/row_item_vaccine_0".equals(tag)) {
          return new RowItemVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_vaccine is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/row_item_vaccine_action_0".equals(tag)) {
          return new RowItemVaccineActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_vaccine_action is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/row_item_vaccine_details_list_0".equals(tag)) {
          return new RowItemVaccineDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_vaccine_details_list is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/row_item_vaccine_header_0".equals(tag)) {
          return new RowItemVaccineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_vaccine_header is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/row_item_vaccine_list_0".equals(tag)) {
          return new RowItemVaccineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_vaccine_list is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/row_item_vaccine_list_footer_0".equals(tag)) {
          return new RowItemVaccineListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_vaccine_list_footer is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/row_item_vaccine_list_header_0".equals(tag)) {
          return new RowItemVaccineListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_vaccine_list_header is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/row_item_vaccine_update_vaccine_0".equals(tag)) {
          return new RowItemVaccineUpdateVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_vaccine_update_vaccine is invalid. Received: " + tag);
      }
      // Id 300 is the last case here, since (300 - 1) / 50 = 5. Id 301 goes to the next helper.
      case  300: {
        if ("layout/row_item_week_content_0".equals(tag)) {
          return new RowItemWeekContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_week_content is invalid. Received: " + tag);
      }
    }
    // Fallback for ids without a case. It is not reached through getDataBinder.
    return null;
  }

  /**
   * Builds the binding for local ids 301 to 348. The view's tag must name the same layout as the
   * id; a mismatch is an error rather than a null result.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
        // Case labels here use the LAYOUT_ constants instead of numbers. That works because each
        // constant is a static final int initialized with a literal, which Java treats as a
        // compile-time constant, so the labels still equal 301 to 348. Two constants with the same
        // value would fail to compile as duplicate case labels, which guards this block against
        // accidental reuse of a number.
        case  LAYOUT_ROWITEMWEEKCONTENTAUDIO: {
          if ("layout/row_item_week_content_audio_0".equals(tag)) {
            return new RowItemWeekContentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_content_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKCONTENTCOVERIMAGE: {
          if ("layout/row_item_week_content_cover_image_0".equals(tag)) {
            return new RowItemWeekContentCoverImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_content_cover_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKCONTENTLIST: {
          if ("layout/row_item_week_content_list_0".equals(tag)) {
            return new RowItemWeekContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKCONTENTLISTITEM: {
          if ("layout/row_item_week_content_list_item_0".equals(tag)) {
            return new RowItemWeekContentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_content_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKCONTENTQUOTE: {
          if ("layout/row_item_week_content_quote_0".equals(tag)) {
            return new RowItemWeekContentQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_content_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKCONTENTTABLE: {
          if ("layout/row_item_week_content_table_0".equals(tag)) {
            return new RowItemWeekContentTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_content_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKCONTENTVIDEO: {
          if ("layout/row_item_week_content_video_0".equals(tag)) {
            return new RowItemWeekContentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_content_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKIMAGE: {
          if ("layout/row_item_week_image_0".equals(tag)) {
            return new RowItemWeekImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKIMAGES: {
          if ("layout/row_item_week_images_0".equals(tag)) {
            return new RowItemWeekImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWEEKRELATEDBLOG: {
          if ("layout/row_item_week_related_blog_0".equals(tag)) {
            return new RowItemWeekRelatedBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_week_related_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEANSWERDETAILS: {
          if ("layout/single_answer_details_0".equals(tag)) {
            return new SingleAnswerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_answer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEROWITEMMEDICINE: {
          if ("layout/table_row_item_medicine_0".equals(tag)) {
            return new TableRowItemMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_row_item_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TODAYSPERIODSTATUSFRAGMENT: {
          if ("layout/todays_period_status_fragment_0".equals(tag)) {
            return new TodaysPeriodStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for todays_period_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPERIODTRACKER: {
          if ("layout/toolbar_period_tracker_0".equals(tag)) {
            return new ToolbarPeriodTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_period_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_TYPINGINDICATORLAYOUT: {
          if ("layout/typing_indicator_layout_0".equals(tag)) {
            return new TypingIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for typing_indicator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VHAROGGAADDRESSITEMS: {
          if ("layout/vh_arogga_address_items_0".equals(tag)) {
            return new VhAroggaAddressItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_arogga_address_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VHFEEDBACKOPINION: {
          if ("layout/vh_feedback_opinion_0".equals(tag)) {
            return new VhFeedbackOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_feedback_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_VHITEMSLOADING: {
          if ("layout/vh_items_loading_0".equals(tag)) {
            return new VhItemsLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_items_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VHLOYALTYPARTNERSLOGO: {
          if ("layout/vh_loyalty_partners_logo_0".equals(tag)) {
            return new VhLoyaltyPartnersLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_loyalty_partners_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMAYAOFFERS: {
          if ("layout/vh_maya_offers_0".equals(tag)) {
            return new VhMayaOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_maya_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMAYAVIDEOITEMS: {
          if ("layout/vh_maya_video_items_0".equals(tag)) {
            return new VhMayaVideoItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_maya_video_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMEDICINEHISTORYITEMS: {
          if ("layout/vh_medicine_history_items_0".equals(tag)) {
            return new VhMedicineHistoryItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_medicine_history_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMEDICINEITEMS: {
          if ("layout/vh_medicine_items_0".equals(tag)) {
            return new VhMedicineItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_medicine_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMEDICINEPROFILE: {
          if ("layout/vh_medicine_profile_0".equals(tag)) {
            return new VhMedicineProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_medicine_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VHNPSRATINGMARKS: {
          if ("layout/vh_nps_rating_marks_0".equals(tag)) {
            return new VhNpsRatingMarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_nps_rating_marks is invalid. Received: " + tag);
        }
        case  LAYOUT_VHONGOINGEVERYONEITEMS: {
          if ("layout/vh_ongoing_everyone_items_0".equals(tag)) {
            return new VhOngoingEveryoneItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_ongoing_everyone_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VHPAYMENTOPTIONS: {
          if ("layout/vh_payment_options_0".equals(tag)) {
            return new VhPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_payment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_VHPHARMAITEMS: {
          if ("layout/vh_pharma_items_0".equals(tag)) {
            return new VhPharmaItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_pharma_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VHREMINDERTIMEITEMS: {
          if ("layout/vh_reminder_time_items_0".equals(tag)) {
            return new VhReminderTimeItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_reminder_time_items is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWACTIVITY: {
          if ("layout/webview_activity_0".equals(tag)) {
            return new WebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKCONTENTTABLEROW: {
          if ("layout/week_content_table_row_0".equals(tag)) {
            return new WeekContentTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for week_content_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_WRITECOMMENT: {
          if ("layout/write_comment_0".equals(tag)) {
            return new WriteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for write_comment is invalid. Received: " + tag);
        }
        // This is the first case of the tail run: activity_booking_details, id 334. It follows
        // write_comment here, as it does in the constants, because the cases in this helper are in
        // id order.
        case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
          if ("layout/activity_booking_details_0".equals(tag)) {
            return new ActivityBookingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLHISTORY: {
          if ("layout/activity_call_history_0".equals(tag)) {
            return new ActivityCallHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLHISTORYDETAILS: {
          if ("layout/activity_call_history_details_0".equals(tag)) {
            return new ActivityCallHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPACKAGE: {
          if ("layout/activity_video_package_0".equals(tag)) {
            return new ActivityVideoPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTADDDOSE: {
          if ("layout/dialog_layout_add_dose_0".equals(tag)) {
            return new DialogLayoutAddDoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_add_dose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTCREATEREFILLREMINDER: {
          if ("layout/dialog_layout_create_refillreminder_0".equals(tag)) {
            return new DialogLayoutCreateRefillreminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_create_refillreminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSCREEN: {
          if ("layout/fragment_onboarding_screen_0".equals(tag)) {
            return new FragmentOnboardingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHORIZONTALSECTION: {
          if ("layout/home_horizontal_section_0".equals(tag)) {
            return new HomeHorizontalSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_horizontal_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTANSWERRATINGDIALOG: {
          if ("layout/last_answer_rating_dialog_0".equals(tag)) {
            return new LastAnswerRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_answer_rating_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMONBOARDING: {
          if ("layout/row_item_on_boarding_0".equals(tag)) {
            return new RowItemOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMONBOARDINGC: {
          if ("layout/row_item_on_boarding_c_0".equals(tag)) {
            return new RowItemOnBoardingCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_on_boarding_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMONBOARDINGB: {
          if ("layout/row_item_onboarding_b_0".equals(tag)) {
            return new RowItemOnboardingBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_onboarding_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMRATING: {
          if ("layout/row_item_rating_0".equals(tag)) {
            return new RowItemRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTLAYOUT: {
          if ("layout/testlayout_0".equals(tag)) {
            return new TestlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for testlayout is invalid. Received: " + tag);
        }
        // Last case, id 348, the highest local id anywhere in this class.
        case  LAYOUT_VHGENDERITEMS: {
          if ("layout/vh_gender_items_0".equals(tag)) {
            return new VhGenderItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vh_gender_items is invalid. Received: " + tag);
        }
    }
    // Reached only for a local id in this helper's block that has no case, for example 349 to 350.
    // The caller passes this null straight back.
    return null;
  }

  /**
   * Names the other mappers to consult alongside this one. Each call builds a new list and a new
   * mapper from androidx.databinding.library.baseAdapters, so a caller that changes the returned
   * list affects only its own copy. The list holds exactly one element, and its initial capacity
   * of 1 fits that one element without growth.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name stored in InnerBrLookup for a binding variable id; for example, 0 gives
   * "_all" and 161 gives "viewModel". SparseArray.get returns null for ids it does not hold, so
   * anything below 0 or above 163 yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. The layout value is first translated to a local id,
   * and unknown values return null without looking at the view. A known value requires a tag on
   * the view; the id then picks one of seven helpers in blocks of fifty, and that helper checks
   * the tag against the layout's literal. Example: id 212 gives (212 - 1) / 50 = 4, so
   * internalGetViewDataBinding4 runs case 212. The view is read only through getTag and is passed
   * on to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a value with no entry, so localizedLayoutId is either 0 or
    // one of 1 to 348.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means this module does not bind the layout. Skipping straight to the null
    // return leaves a null view untouched, since getTag is called only inside this branch.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so the helper compares the same object that
      // is checked for null here.
      final Object tag = view.getTag();
      if (tag == null) {
        // A missing tag throws RuntimeException with a fixed message, while a wrong tag throws
        // IllegalArgumentException from the helper. Both are unchecked, so callers are not forced
        // to catch either one.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50, one helper method per block
      switch ((localizedLayoutId - 1) / 50) {
        // Integer division maps 1 to 50 onto 0, 51 to 100 onto 1, and so on, up to 301 to 350 onto
        // 6. localizedLayoutId is at least 1 here, so the quotient is never negative.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Quotient 1 covers ids 51 to 100. For example, id 59 gives 58 / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Quotient 2 covers ids 101 to 150, including id 121, the layout with two accepted tags:
        // 120 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Quotient 3 covers ids 151 to 200. For example, id 182 gives 181 / 50 = 3.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Quotient 4 covers ids 201 to 250. For example, id 230 gives 229 / 50 = 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Quotient 5 covers ids 251 to 300. For example, id 300 gives 299 / 50 = 5.
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Quotient 6 covers 301 to 350, though only 301 to 348 exist. The switch has no label past
        // 6 and no default, so a quotient of 7 or more would fall through to the null below.
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for unknown layout values and for quotients without a case. A known layout with a
    // matching tag never reaches this line, because its helper either returns or throws.
    return null;
  }

  /**
   * Turns a tag string into its layout value using InnerLayoutIdLookup. The match is exact and
   * case-sensitive on the whole string, including the folder prefix and the trailing "_0", so
   * "layout/activity_main" without that ending returns 0. Both folder variants of
   * empty_or_error_state_layout return the same value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup. A null key would also find no entry in the map, but this
    // returns 0 explicitly without consulting it.
    if (tag == null) {
      return 0;
    }
    // The map lookup returns null for any tag that is not listed, and the next line turns that
    // null into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal is done only after the null test, because unboxing null would throw
    // NullPointerException. 0 is the "unknown" answer, matching what INTERNAL_LAYOUT_ID_LOOKUP
    // returns for a key it lacks.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding spread over several root views. It returns null for a null or empty
   * array and for unknown layout values. For a known layout it requires the first view to carry a
   * tag and throws RuntimeException if it has none. When the tag is present, the method goes on to
   * return null as well; no path through it constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before the lookup, so views[0] below is never read from a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 for unknown layout values, otherwise a
    // local id from 1 to 348.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and later entries in the array are not read. A null
      // first element would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here.
    return null;
  }


    /**
     * Holds every layout tag this module can resolve, keyed by the tag string. The map is filled
     * once, in the static block, when the class is first initialized. That happens before any code
     * can read sKeys through this class. No entry is removed afterwards in this class. The initial
     * capacity of 349 equals the number of put calls below. HashMap rounds that up to a 512-bucket
     * table. With the default load factor of 0.75, the resize threshold is 512 * 0.75 = 384. So
     * all 349 entries fit without a rehash, and up to 35 more keys could be added before the first
     * resize. Adding or removing a layout here should keep the capacity argument in step with the
     * count.
     */
    public static class InnerLayoutIdLookup {
        // Maps a layout tag key to its layout resource id.
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(349);

        static {
            // Each key is the full tag string carried by a bound root view. Each value is the same
            // kind of layout value that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. Together the two
            // tables lead from a tag to a local id; for this first entry, that id is 1.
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
            // The activity_main trace starts here. This entry turns the tag into
            // R.layout.activity_main, which INTERNAL_LAYOUT_ID_LOOKUP then maps to 28.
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
            sKeys.put("layout/activity_package_details_0", R.layout.activity_package_details);
            sKeys.put("layout/activity_patient_info_0", R.layout.activity_patient_info);
            sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
            sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
            sKeys.put("layout/activity_payment_success_0", R.layout.activity_payment_success);
            sKeys.put("layout/activity_personalized_topic_0", R.layout.activity_personalized_topic);
            // The tag key keeps the poc_lab wording of the layout. The binding class it finally
            // leads to, through local id 59, is ActivityElteTraDiagnosticBindingImpl.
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
            // This is the first of the two keys for empty_or_error_state_layout, the one for the
            // layout-small folder. getLayoutId returns the same value for it as for the default
            // key, so only the tag check in internalGetViewDataBinding2 tells the two apart.
            sKeys.put("layout-small/empty_or_error_state_layout_0", R.layout.empty_or_error_state_layout);
            // This is the default-folder key for the layout above. It is needed alongside the
            // "layout-small" key because the two tag strings never match each other. Both entries
            // count toward the 349 in the initial capacity.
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
            sKeys.put("layout/home_layout_subscription_redirct_0", R.layout.home_layout_subscription_redirct);
            sKeys.put("layout/include_layout_play_quiz_0", R.layout.include_layout_play_quiz);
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
            // The layouts from this entry on belong to block 6 in getDataBinder. This map itself
            // has no notion of blocks and treats every key alike.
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
            // Unlike the constants and INTERNAL_LAYOUT_ID_LOOKUP, this list places write_comment
            // at the very end rather than after week_content_table_row. HashMap lookups ignore
            // insertion order, so the different position changes nothing in getLayoutId.
            sKeys.put("layout/week_content_table_row_0", R.layout.week_content_table_row);
            sKeys.put("layout/activity_booking_details_0", R.layout.activity_booking_details);
            sKeys.put("layout/activity_call_history_0", R.layout.activity_call_history);
            sKeys.put("layout/activity_call_history_details_0", R.layout.activity_call_history_details);
            sKeys.put("layout/activity_video_package_0", R.layout.activity_video_package);
            sKeys.put("layout/dialog_layout_add_dose_0", R.layout.dialog_layout_add_dose);
            sKeys.put("layout/dialog_layout_create_refillreminder_0", R.layout.dialog_layout_create_refillreminder);
            sKeys.put("layout/fragment_onboarding_screen_0", R.layout.fragment_onboarding_screen);
            sKeys.put("layout/home_horizontal_section_0", R.layout.home_horizontal_section);
            sKeys.put("layout/last_answer_rating_dialog_0", R.layout.last_answer_rating_dialog);
            sKeys.put("layout/row_item_on_boarding_0", R.layout.row_item_on_boarding);
            sKeys.put("layout/row_item_on_boarding_c_0", R.layout.row_item_on_boarding_c);
            sKeys.put("layout/row_item_onboarding_b_0", R.layout.row_item_onboarding_b);
            sKeys.put("layout/row_item_rating_0", R.layout.row_item_rating);
            sKeys.put("layout/testlayout_0", R.layout.testlayout);
            // Entry for the layout with local id 348. One more put follows it.
            sKeys.put("layout/vh_gender_items_0", R.layout.vh_gender_items);
            // This is the last of the 349 entries. The map stays under its 384-entry resize
            // threshold here. Appending more lines past that threshold does not fail. It costs one
            // rehash during class initialization, which raising the capacity argument avoids.
            sKeys.put("layout/write_comment_0", R.layout.write_comment);
        }
    }

    // Maps binding variable ids to their names.
    public static class InnerBrLookup {
        /**
         * The capacity of 164 equals the number of entries, ids 0 to 163, so the array does not
         * grow during the static block. The ids are dense with no gaps, and each put in increasing
         * key order appends at the end.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(164);

        static {
            // Id 0 carries "_all". The other names follow from 1 onward in alphabetical order.
            sKeys.put(0, "_all");
            // Names are stored exactly as written, including all-lower-case forms such as
            // "adddoses", and convertBrIdToString returns them unchanged.
            sKeys.put(1, "adddoses");
            sKeys.put(2, "address");
            sKeys.put(3, "addressType");
            sKeys.put(4, "age");
            sKeys.put(5, "answer");
            sKeys.put(6, "area");
            sKeys.put(7, "article");
            sKeys.put(8, "ask");
            sKeys.put(9, "baby");
            sKeys.put(10, "backgroundColor");
            sKeys.put(11, "badge");
            sKeys.put(12, "birthday");
            sKeys.put(13, "card");
            sKeys.put(14, "checked");
            sKeys.put(15, "choice");
            sKeys.put(16, "complain");
            sKeys.put(17, "count");
            sKeys.put(18, "covidCheckerViewModel");
            sKeys.put(19, "createBabyViewModel");
            sKeys.put(20, "createMedReminderVM");
            sKeys.put(21, "createProfileViewModel");
            sKeys.put(22, "createUserViewModel");
            sKeys.put(23, "data");
            sKeys.put(24, "date");
            sKeys.put(25, "dateOfBirth");
            sKeys.put(26, "day");
            sKeys.put(27, "deliveryDate");
            sKeys.put(28, "deliveryOption");
            sKeys.put(29, "details");
            sKeys.put(30, "dialog");
            sKeys.put(31, "district");
            sKeys.put(32, "division");
            sKeys.put(33, "dob");
            sKeys.put(34, "doctor");
            sKeys.put(35, "doseTime");
            sKeys.put(36, "doses");
            sKeys.put(37, "dueDateViewModel");
            sKeys.put(38, "duration");
            sKeys.put(39, "durationContinue");
            sKeys.put(40, "durationNod");
            sKeys.put(41, "email");
            sKeys.put(42, "emptyMessage");
            sKeys.put(43, "enableRefill");
            sKeys.put(44, "endDate");
            sKeys.put(45, "eta");
            sKeys.put(46, "etaState");
            sKeys.put(47, "existingAmount");
            sKeys.put(48, "expand");
            sKeys.put(49, "expert");
            sKeys.put(50, "fName");
            sKeys.put(51, "feedback");
            sKeys.put(52, "female");
            sKeys.put(53, "followup");
            sKeys.put(54, "formattedDate");
            sKeys.put(55, "formulation");
            sKeys.put(56, "frequency");
            sKeys.put(57, "frequencyObject");
            sKeys.put(58, "frequencyPillAmount");
            sKeys.put(59, "frequencyTime");
            sKeys.put(60, "gender");
            sKeys.put(61, "group");
            sKeys.put(62, "homeAddress");
            sKeys.put(63, "homeViewModel");
            sKeys.put(64, "icon");
            sKeys.put(65, "iconUrl");
            sKeys.put(66, "id");
            sKeys.put(67, "imageUrl");
            sKeys.put(68, "instruction");
            sKeys.put(69, "instructions");
            sKeys.put(70, "item");
            sKeys.put(71, "items");
            sKeys.put(72, "lName");
            sKeys.put(73, "label");
            sKeys.put(74, "lang");
            sKeys.put(75, "lastTaken");
            sKeys.put(76, "lmp");
            sKeys.put(77, "maritalStatus");
            sKeys.put(78, "mayaPackage");
            sKeys.put(79, "medicine");
            sKeys.put(80, "medicineAmount");
            sKeys.put(81, "medicineId");
            sKeys.put(82, "medicineName");
            sKeys.put(83, "medicineReminderUserId");
            sKeys.put(84, "medicineTakeTime");
            sKeys.put(85, "medicineTypeId");
            sKeys.put(86, "medprofile");
            sKeys.put(87, "message");
            sKeys.put(88, "mobile");
            sKeys.put(89, "model");
            sKeys.put(90, "name");
            sKeys.put(91, "necessaryData");
            sKeys.put(92, "needToRefill");
            sKeys.put(93, "notes");
            sKeys.put(94, "opinion");
            sKeys.put(95, "opinionAdapter");
            sKeys.put(96, "order");
            sKeys.put(97, "payment");
            sKeys.put(98, "paymentmethods");
            sKeys.put(99, "pharma");
            sKeys.put(100, "pharmaId");
            sKeys.put(101, "phone");
            sKeys.put(102, "phoneValid");
            sKeys.put(103, "postalCode");
            sKeys.put(104, "pregnant");
            sKeys.put(105, "pregnantDate");
            sKeys.put(106, "product");
            sKeys.put(107, "profilePhoto");
            sKeys.put(108, "profilePicture");
            sKeys.put(109, "quantity");
            sKeys.put(110, "query");
            sKeys.put(111, "question");
            sKeys.put(112, "ratingAdapter");
            sKeys.put(113, "ratingViewModel");
            sKeys.put(114, "reason");
            sKeys.put(115, "recommendationRating");
            sKeys.put(116, "refilRemindTime");
            sKeys.put(117, "refill");
            sKeys.put(118, "refillEnabled");
            sKeys.put(119, "refillMedicine");
            sKeys.put(120, "refillReminder");
            sKeys.put(121, "refillReminderActive");
            sKeys.put(122, "refillReminderId");
            sKeys.put(123, "refillViews");
            sKeys.put(124, "region");
            sKeys.put(125, "remainingAmount");
            sKeys.put(126, "remainingMedicine");
            sKeys.put(127, "remainingQuantity");
            sKeys.put(128, "remindOnQuantity");
            sKeys.put(129, "reminderTime");
            sKeys.put(130, "result");
            sKeys.put(131, "savedAddress");
            sKeys.put(132, "selected");
            sKeys.put(133, "startDate");
            sKeys.put(134, "state");
            sKeys.put(135, "stats");
            sKeys.put(136, "strength");
            sKeys.put(137, "strengthAvailable");
            sKeys.put(138, "strengthUnit");
            sKeys.put(139, "strengthValue");
            sKeys.put(140, "tag");
            sKeys.put(141, "textColor");
            sKeys.put(142, "tile");
            sKeys.put(143, "title");
            sKeys.put(144, "todaymedicine");
            sKeys.put(145, "topic");
            sKeys.put(146, "totalDose");
            sKeys.put(147, "totalMedicine");
            sKeys.put(148, "totalMedicineAmount");
            sKeys.put(149, "type");
            sKeys.put(150, "updateViewModel");
            sKeys.put(151, "user");
            sKeys.put(152, "userId");
            sKeys.put(153, "userMedicineId");
            sKeys.put(154, "userUpdated");
            sKeys.put(155, "vaccine");
            sKeys.put(156, "vaccineDetails");
            sKeys.put(157, "vaccineViewModel");
            sKeys.put(158, "valid");
            sKeys.put(159, "validData");
            sKeys.put(160, "video");
            // Ids 161 and 162 hold "viewModel" and "viewmodel". They differ only in letter case
            // and are distinct names with distinct ids, so a case-insensitive comparison of
            // results would treat two ids as one.
            sKeys.put(161, "viewModel");
            sKeys.put(162, "viewmodel");
            // Highest id, 163. convertBrIdToString returns null for 164 and above.
            sKeys.put(163, "week");
        }

        /**
         * The private constructor keeps the class from being instantiated, so it is reached only
         * through its static table. InnerLayoutIdLookup declares no constructor, so Java gives it
         * a public default one.
         */
        private InnerBrLookup() {}
    }
}
