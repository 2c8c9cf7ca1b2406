/*
 * Builds and wires the app's object graph. A root container creates HTTP clients, caches, API
 * interfaces and repositories on first use and hands them to workers, activities, fragments,
 * services and ViewModels. Each binding is produced by a numbered SwitchingProvider whose switch
 * calls a factory method here, and a DoubleCheck wrapper keeps the first result as the only one.
 * Child containers (retained-activity, activity, fragment, view, ViewModel, service and room) keep
 * a reference to this root and read its provider fields, so a repository is one shared instance
 * app-wide. The root must be created through Builder with an ApplicationContextModule before
 * anything is injected.
 */
package com.zalrinex.mayaapaapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Activities.Generic.AccountKitLoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.ChooseExpertGroupActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaNonPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaServicesActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneLoginActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneVerificationActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.PackagePurchaseWarningActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.SearchedActivity;
import com.zalrinex.mayaapaapp.Activities.Generic.SettingsActivity;
import com.zalrinex.mayaapaapp.data.network.ApiInterface;
import com.zalrinex.mayaapaapp.data.repository.ButterflyRepository;
import com.zalrinex.mayaapaapp.data.repository.FeedbackRepository;
import com.zalrinex.mayaapaapp.data.repository.HomeRepository;
import com.zalrinex.mayaapaapp.data.repository.QuestionRepository;
import com.zalrinex.mayaapaapp.data.repository.RegionRepository;
import com.zalrinex.mayaapaapp.data.repository.SearchRepository;
import com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository;
import com.zalrinex.mayaapaapp.data.repository.UserRepository;
import com.zalrinex.mayaapaapp.data.repository.menu.MenuRepository;
import com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository;
import com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepository;
import com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepository;
import com.zalrinex.mayaapaapp.data.repository.prescription_archive.PrescriptionArchiveRepository;
import com.zalrinex.mayaapaapp.data.repository.rating.RatingRepository;
import com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository;
import com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository;
import com.zalrinex.mayaapaapp.di.AppModule;
import com.zalrinex.mayaapaapp.di.AppModule_ProvideContextFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideApiInterfaceFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideApiInterfaceOPFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideBasicOkHttpClientFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideCacheFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideGsonFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideMayaAiApiInterfaceFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideMayaApaApiInterfaceFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideMayaLegacyApiInterfaceFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideMoolahPackageApiInterfaceFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideMoolahPromoApiInterfaceFactory;
import com.zalrinex.mayaapaapp.di.NetworkModule_ProvideSHA1FingerprintFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideCompressorFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideFeedbackRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideMenuRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideMoolahRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvidePeriodTrackerRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvidePersonalizedRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvidePharmaciesRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvidePocLapRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvidePrescriptionArchiveRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideQuestionRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideRatingRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideRegionRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideSearchRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideSubscriptionRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProvideVideoCallRepositoryFactory;
import com.zalrinex.mayaapaapp.di.RepositoryModule_ProviderButterflyRepositoryFactory;
import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment;
import com.zalrinex.mayaapaapp.fragments.MyMayaFragment;
import com.zalrinex.mayaapaapp.fragments.OthersFragment;
import com.zalrinex.mayaapaapp.fragments.QstreamFragment;
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog;
import com.zalrinex.mayaapaapp.services.CallNotificationWorker;
import com.zalrinex.mayaapaapp.services.CallNotificationWorker_AssistedFactory;
import com.zalrinex.mayaapaapp.services.InitialBackgroundWorker;
import com.zalrinex.mayaapaapp.services.InitialBackgroundWorker_AssistedFactory;
import com.zalrinex.mayaapaapp.services.RegistrationBindingWorker;
import com.zalrinex.mayaapaapp.services.RegistrationBindingWorker_AssistedFactory;
import com.zalrinex.mayaapaapp.services.ScheduleBannerRemovalWorker;
import com.zalrinex.mayaapaapp.services.ScheduleBannerRemovalWorker_AssistedFactory;
import com.zalrinex.mayaapaapp.services.ScheduleCheckWorker;
import com.zalrinex.mayaapaapp.services.ScheduleCheckWorker_AssistedFactory;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity;
import com.zalrinex.mayaapaapp.ui.answerdetails.AnswerViewModel;
import com.zalrinex.mayaapaapp.ui.answerdetails.AnswerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotViewModel;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity;
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity_MembersInjector;
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleViewModel;
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.contact.ContactActivity;
import com.zalrinex.mayaapaapp.ui.contact.ContactViewModel;
import com.zalrinex.mayaapaapp.ui.contact.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupViewModel;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertProfileActivity;
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertViewModel;
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.home.home.HomeFragment;
import com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedRepository;
import com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryActivity;
import com.zalrinex.mayaapaapp.ui.invite.InviteActivity;
import com.zalrinex.mayaapaapp.ui.invite.InviteViewModel;
import com.zalrinex.mayaapaapp.ui.invite.InviteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity;
import com.zalrinex.mayaapaapp.ui.menu.MenuFragment;
import com.zalrinex.mayaapaapp.ui.menu.MenuViewModel;
import com.zalrinex.mayaapaapp.ui.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingActivity;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingScreenOneFragment;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsBottomSheet;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineListActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionListActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadViewModel;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.packages.MayaPlusFragment;
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity;
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailViewModel;
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryActivity;
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryViewModel;
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageFragment;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageFragment;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageViewModel;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity;
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentViewModel;
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessActivity;
import com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessViewModel;
import com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.packages.promo.ApplyPromoActivity;
import com.zalrinex.mayaapaapp.ui.packages.promo.PromoCodeViewModel;
import com.zalrinex.mayaapaapp.ui.packages.promo.PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity_MembersInjector;
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity;
import com.zalrinex.mayaapaapp.ui.pending_question.QuestionEtaViewModel;
import com.zalrinex.mayaapaapp.ui.pending_question.QuestionEtaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.AveragePeriodTimeAndCycleInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.BirthYearInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.LastPeriodInputActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.PeriodTrackerEditViewModel;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.PeriodTrackerEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeViewModel;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailViewModel;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailsFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.eltetra.cart.ElteTraTestCartFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.checkout.ElteTraCheckoutFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.checkout.ElteTraCheckoutSuccessFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.contact.ElteTraContactFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.diagnostic.ElteTraDiagnosticFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryDetailsFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryViewModel;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.eltetra.lab_test.ElteTraTestFragment;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveActivity;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveViewModel;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.profile.ProfileActivity;
import com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity;
import com.zalrinex.mayaapaapp.ui.rating.RatingActivity;
import com.zalrinex.mayaapaapp.ui.rating.RatingViewModel;
import com.zalrinex.mayaapaapp.ui.rating.RatingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity;
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity;
import com.zalrinex.mayaapaapp.ui.splash.SplashScreenFragment;
import com.zalrinex.mayaapaapp.ui.splash.SplashViewModel;
import com.zalrinex.mayaapaapp.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel;
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallFragment;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallTypeFragment;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallTypeViewModel;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsActivity;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsViewModel;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker;
import com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import info.ixroza.twiliovideocall.data.network.TokenApiService;
import info.ixroza.twiliovideocall.di.AppModule_ProvideCacheFactory;
import info.ixroza.twiliovideocall.di.AppModule_ProvideHttpClientFactory;
import info.ixroza.twiliovideocall.di.AppModule_ProvideTokenApiServiceFactory;
import info.ixroza.twiliovideocall.di.AppModule_ProvideVideoCallRepositoryFactory;
import info.ixroza.twiliovideocall.receiver.VideoCallReceiver;
import info.ixroza.twiliovideocall.receiver.VideoCallReceiver_MembersInjector;
import info.ixroza.twiliovideocall.service.VideoCallService;
import info.ixroza.twiliovideocall.service.VideoCallService_MembersInjector;
import info.ixroza.twiliovideocall.ui.audio.AudioDevicesBottomSheetFragment;
import info.ixroza.twiliovideocall.ui.audio.AudioDevicesBottomSheetFragment_MembersInjector;
import info.ixroza.twiliovideocall.ui.call.OnGoingCallActivity;
import info.ixroza.twiliovideocall.ui.call.OnGoingCallActivity_MembersInjector;
import info.ixroza.twiliovideocall.ui.room.RoomManager;
import info.ixroza.twiliovideocall.ui.room.RoomManagerProvider;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Root container, extending MayaApp_HiltComponents.SingletonC. injectMayaApp and
 * injectVideoCallReceiver set members on those two objects, while retainedComponentBuilder and
 * serviceComponentBuilder start child containers that share this instance and its cached
 * singletons. Creating two roots through Builder gives two fully separate sets of singletons,
 * since all caching lives in this object's provider fields.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMayaApp_HiltComponents_SingletonC extends MayaApp_HiltComponents.SingletonC {
  // Factory methods below use this to derive the application Context or Application whenever they
  // run. Those derived values are not cached here: each call goes back through the module, and
  // only the bindings wrapped in DoubleCheck avoid repeating the work.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference passed to every SwitchingProvider and child builder so they can read the
  // provider fields below at get() time. It is this same object, so all children see the same
  // cached singletons.
  private final DaggerMayaApp_HiltComponents_SingletonC singletonC = this;

  // Each Provider field is assigned once in initialize and never changes after that. The
  // ApiInterface fields (ids 2, 8, 9, 29, 30, 32 and 34) share one type but are separate bindings,
  // each built by its own NetworkModule method over the shared OkHttpClient and Gson. Because the
  // type is the same, the compiler cannot catch one being passed where another is expected.
  private Provider<ApiInterface> provideApiInterfaceProvider;

  private Provider<ApiInterface> provideApiInterfaceOPProvider;

  private Provider<OkHttpClient> provideBasicOkHttpClientProvider;

  private Provider<Cache> provideCacheProvider;

  // Second Cache binding (id 41), built by the video-call library's AppModule from
  // provideContextProvider2. It is a separate instance from provideCacheProvider (id 4), which
  // feeds the app-side OkHttpClient.
  private Provider<Cache> provideCacheProvider2;

  private Provider<Compressor> provideCompressorProvider;

  private Provider<Context> provideContextProvider;

  // Context from the video-call library's AppModule (id 42), read only by that library's Cache
  // chain. The app-side context binding is provideContextProvider (id 13).
  private Provider<Context> provideContextProvider2;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  // OkHttpClient for the video-call library (id 40), built only from provideCacheProvider2. It is
  // a different instance from provideBasicOkHttpClientProvider (id 3), which every app-side
  // ApiInterface uses.
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<ApiInterface> provideMayaAiApiInterfaceProvider;

  private Provider<ApiInterface> provideMayaApaApiInterfaceProvider;

  private Provider<ApiInterface> provideMayaLegacyApiInterfaceProvider;

  private Provider<MenuRepository> provideMenuRepositoryProvider;

  private Provider<ApiInterface> provideMoolahPackageApiInterfaceProvider;

  private Provider<ApiInterface> provideMoolahPromoApiInterfaceProvider;

  // Holds SubscriptionMoolahRepository (id 31), which depends on ApiInterface bindings 8 and 32.
  // Eight ViewModel cases read it, so they all share one instance.
  private Provider<SubscriptionMoolahRepository> provideMoolahRepositoryProvider;

  private Provider<PeriodTrackerRepository> providePeriodTrackerRepositoryProvider;

  private Provider<PersonalizedRepository> providePersonalizedRepositoryProvider;

  private Provider<PharmaciesRepository> providePharmaciesRepositoryProvider;

  // The field name and the type name differ, but this is the single ElteTraRepository binding (id
  // 35). Both ElteTra ViewModels read it.
  private Provider<ElteTraRepository> providePocLapRepositoryProvider;

  private Provider<PrescriptionArchiveRepository> providePrescriptionArchiveRepositoryProvider;

  private Provider<QuestionRepository> provideQuestionRepositoryProvider;

  private Provider<RatingRepository> provideRatingRepositoryProvider;

  private Provider<RegionRepository> provideRegionRepositoryProvider;

  // Cached fingerprint string (id 5), computed from the application context the first time it is
  // asked for. Its only reader is the basic OkHttpClient builder.
  private Provider<String> provideSHA1FingerprintProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SubscriptionRepository> provideSubscriptionRepositoryProvider;

  private Provider<TokenApiService> provideTokenApiServiceProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<VideoCallRepository> provideVideoCallRepositoryProvider;

  // Repository of the video-call library (id 38). Despite the shared simple name, it is a
  // different type from provideVideoCallRepositoryProvider, and only VideoCallService receives it.
  private Provider<info.ixroza.twiliovideocall.data.repository.VideoCallRepository> provideVideoCallRepositoryProvider2;

  private Provider<ButterflyRepository> providerButterflyRepositoryProvider;

  // Singleton RoomManagerProvider (id 18). VideoCallReceiver, VideoCallService,
  // OnGoingCallActivity and AudioDevicesBottomSheetFragment all get this same object.
  private Provider<RoomManagerProvider> roomManagerProvider;

  // Not wrapped in DoubleCheck, so each get() returns a new RoomCBuilder (id 19). Every room
  // container therefore starts from an empty builder with no RoomManager set.
  private Provider<MayaApp_HiltComponents.RoomC.Builder> roomCBuilderProvider;

  // The six worker assisted-factory providers (ids 0, 7, 10, 15, 16 and 17) are unscoped. Each
  // get() makes a new small anonymous factory that only delegates to a create method on this
  // container, while the dependencies the workers receive remain singletons.
  private Provider<CallNotificationWorker_AssistedFactory> callNotificationWorker_AssistedFactoryProvider;

  private Provider<FCMTokenUpdateWorker_AssistedFactory> fCMTokenUpdateWorker_AssistedFactoryProvider;

  private Provider<InitialBackgroundWorker_AssistedFactory> initialBackgroundWorker_AssistedFactoryProvider;

  private Provider<RegistrationBindingWorker_AssistedFactory> registrationBindingWorker_AssistedFactoryProvider;

  private Provider<ScheduleBannerRemovalWorker_AssistedFactory> scheduleBannerRemovalWorker_AssistedFactoryProvider;

  private Provider<ScheduleCheckWorker_AssistedFactory> scheduleCheckWorker_AssistedFactoryProvider;

  // Private: instances come from Builder.build(), which has already checked that the module is
  // non-null. Every provider field is set before the constructor returns, so children never see a
  // null field.
  private DaggerMayaApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Wires every provider field. No get() runs here, and SwitchingProvider bodies read fields
  // through singletonC only when first asked, so the assignment order is not needed for
  // correctness. The listed order still follows dependencies: Cache (4) and fingerprint (5) come
  // before the OkHttpClient (3) that uses them, then Gson (6), ApiInterface (2) and the repository
  // (1).
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck.provider keeps the first value its SwitchingProvider returns and gives it back
    // on every later get(). It locks during that first creation, so two threads racing on the
    // first call still get one instance.
    this.provideCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonC, 4));
    this.provideSHA1FingerprintProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonC, 5));
    this.provideBasicOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 3));
    this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 6));
    this.provideMayaApaApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 2));
    this.provideVideoCallRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoCallRepository>(singletonC, 1));
    // Left unwrapped: each get() builds a fresh CallNotificationWorker_AssistedFactory. The worker
    // that factory creates still receives the singleton repository from id 1.
    this.callNotificationWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 0);
    this.provideMoolahPackageApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 8));
    this.provideMayaLegacyApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 9));
    this.fCMTokenUpdateWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 7);
    this.providePersonalizedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PersonalizedRepository>(singletonC, 11));
    // Context binding 13 passes the application context through AppModule.provideContext.
    // Repositories 12, 21, 22, 24, 25 and 28 read this binding, while the other repositories take
    // the application context straight from the module.
    this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonC, 13));
    this.provideRegionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegionRepository>(singletonC, 12));
    this.provideSubscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepository>(singletonC, 14));
    this.initialBackgroundWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 10);
    this.registrationBindingWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 15);
    this.scheduleBannerRemovalWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 16);
    this.scheduleCheckWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 17);
    // RoomManagerProvider (18) receives this provider object itself, not a builder. That lets it
    // ask for a new RoomCBuilder each time it needs a room container.
    this.roomCBuilderProvider = new SwitchingProvider<>(singletonC, 19);
    this.roomManagerProvider = DoubleCheck.provider(new SwitchingProvider<RoomManagerProvider>(singletonC, 18));
    this.provideCompressorProvider = DoubleCheck.provider(new SwitchingProvider<Compressor>(singletonC, 20));
    this.provideQuestionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QuestionRepository>(singletonC, 21));
    this.providerButterflyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ButterflyRepository>(singletonC, 22));
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackRepository>(singletonC, 23));
    this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonC, 24));
    this.provideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonC, 25));
    this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonC, 26));
    this.provideMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MenuRepository>(singletonC, 27));
    // ApiInterface bindings 29 and 30 are listed before PharmaciesRepository (28), which takes
    // both plus binding 2. Binding 29 is also the one ElteTraRepository (35) takes.
    this.provideApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 29));
    this.provideApiInterfaceOPProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 30));
    this.providePharmaciesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PharmaciesRepository>(singletonC, 28));
    this.provideMoolahPromoApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 32));
    this.provideMoolahRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionMoolahRepository>(singletonC, 31));
    this.provideMayaAiApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(singletonC, 34));
    this.providePeriodTrackerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PeriodTrackerRepository>(singletonC, 33));
    this.providePocLapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ElteTraRepository>(singletonC, 35));
    this.providePrescriptionArchiveRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrescriptionArchiveRepository>(singletonC, 36));
    this.provideRatingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RatingRepository>(singletonC, 37));
    // The video-call library chain resolves as 38 → 39 → 40 → 41 → 42. The repository needs
    // TokenApiService, which needs the library OkHttpClient, which needs its Cache, which needs
    // its Context. None of these touch the app-side client 3 or cache 4.
    this.provideContextProvider2 = DoubleCheck.provider(new SwitchingProvider<Context>(singletonC, 42));
    this.provideCacheProvider2 = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonC, 41));
    this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 40));
    this.provideTokenApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TokenApiService>(singletonC, 39));
    this.provideVideoCallRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<info.ixroza.twiliovideocall.data.repository.VideoCallRepository>(singletonC, 38));
  }

  // Receives the Application instance and sets its workerFactory member to a HiltWorkerFactory
  // holding the six worker factories.
  @Override
  public void injectMayaApp(MayaApp mayaApp) {
    injectMayaApp2(mayaApp);
  }

  // Gives the receiver the singleton RoomManagerProvider, the only thing this container sets on
  // it.
  @Override
  public void injectVideoCallReceiver(VideoCallReceiver videoCallReceiver) {
    injectVideoCallReceiver2(videoCallReceiver);
  }

  // Each call returns a new builder, and so each build() gives a new ActivityRetainedCImpl. The
  // singleton providers it reads are still this root's.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a fresh ServiceCBuilder. The caller must set the Service before build(), or build()
  // throws.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Builds a new HiltWorkerFactory and a new worker map on each call, since neither is cached.
  // Calling it twice would give two distinct factories with the same contents.
  @CanIgnoreReturnValue
  private MayaApp injectMayaApp2(MayaApp instance) {
    MayaApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoCallReceiver injectVideoCallReceiver2(VideoCallReceiver instance) {
    VideoCallReceiver_MembersInjector.injectProvider(instance, roomManagerProvider.get());
    return instance;
  }

  // Makes one ScheduleCheckWorker per request from WorkManager. The context and parameters come
  // from the caller, and the repository is the singleton behind id 1. On the very first such call,
  // this get() may build the whole chain 1 → 2 → 3 → (4, 5) plus 6 before the worker exists.
  private ScheduleCheckWorker createScheduleCheckWorker(Context context,
      WorkerParameters workerParameters) {
    return new ScheduleCheckWorker(context, workerParameters, provideVideoCallRepositoryProvider.get());
  }

  // Same shape as createScheduleCheckWorker. CallNotificationWorker, ScheduleBannerRemovalWorker,
  // ScheduleCheckWorker and InitialBackgroundWorker all receive one shared repository instance
  // from id 1.
  private CallNotificationWorker createCallNotificationWorker(Context context,
      WorkerParameters workerParameters) {
    return new CallNotificationWorker(context, workerParameters, provideVideoCallRepositoryProvider.get());
  }

  // FCMTokenUpdateWorker and RegistrationBindingWorker both take ApiInterface bindings 8 then 9.
  // Both parameters have the ApiInterface type, so swapping the two arguments would still compile;
  // only their order ties each binding to its parameter.
  private FCMTokenUpdateWorker createFcmTokenUpdateWorker(Context context,
      WorkerParameters workerParameters) {
    return new FCMTokenUpdateWorker(context, workerParameters, provideMoolahPackageApiInterfaceProvider.get(), provideMayaLegacyApiInterfaceProvider.get());
  }

  // Needs four singletons: ids 11, 12, 14 and 1. Any not yet used are built here. For example,
  // RegionRepository (12) first pulls in Context binding 13.
  private InitialBackgroundWorker createInitialBackgroundWorker(Context context,
      WorkerParameters workerParameters) {
    return new InitialBackgroundWorker(context, workerParameters, providePersonalizedRepositoryProvider.get(), provideRegionRepositoryProvider.get(), provideSubscriptionRepositoryProvider.get(), provideVideoCallRepositoryProvider.get());
  }

  private RegistrationBindingWorker createRegistrationBindingWorker(Context context,
      WorkerParameters workerParameters) {
    return new RegistrationBindingWorker(context, workerParameters, provideMoolahPackageApiInterfaceProvider.get(), provideMayaLegacyApiInterfaceProvider.get());
  }

  private ScheduleBannerRemovalWorker createScheduleBannerRemovalWorker(Context context,
      WorkerParameters workerParameters) {
    return new ScheduleBannerRemovalWorker(context, workerParameters, provideVideoCallRepositoryProvider.get());
  }

  // Passes the name-to-factory map to WorkerFactoryModule. The HiltWorkerFactory it returns
  // creates a worker by looking up the worker class name it is given in that map.
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  // Keys are fully qualified worker class names and must match them exactly. Moving a worker to
  // another package without changing its key here means the lookup finds nothing for it. The raw
  // (Provider) casts fit each typed provider into the wildcard value type. ImmutableMap.Builder
  // rejects a duplicate key at build() with an IllegalArgumentException.
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(6).put("com.zalrinex.mayaapaapp.services.CallNotificationWorker", ((Provider) callNotificationWorker_AssistedFactoryProvider)).put("com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker", ((Provider) fCMTokenUpdateWorker_AssistedFactoryProvider)).put("com.zalrinex.mayaapaapp.services.InitialBackgroundWorker", ((Provider) initialBackgroundWorker_AssistedFactoryProvider)).put("com.zalrinex.mayaapaapp.services.RegistrationBindingWorker", ((Provider) registrationBindingWorker_AssistedFactoryProvider)).put("com.zalrinex.mayaapaapp.services.ScheduleBannerRemovalWorker", ((Provider) scheduleBannerRemovalWorker_AssistedFactoryProvider)).put("com.zalrinex.mayaapaapp.services.ScheduleCheckWorker", ((Provider) scheduleCheckWorker_AssistedFactoryProvider)).build();
  }

  // Body of id 4. Each call makes a new Cache from the application context, so only the
  // DoubleCheck wrapper in initialize keeps a single instance.
  private Cache cache() {
    return NetworkModule_ProvideCacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Body of id 5. The string is recomputed from the application context every time this runs,
  // which happens once because of the DoubleCheck wrapper.
  private String sHAFingerprintStringString() {
    return NetworkModule_ProvideSHA1FingerprintFactory.provideSHA1Fingerprint(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Body of id 3. It combines the cached Cache (4), the application context and the cached
  // fingerprint (5). The app-side ApiInterface builders (2, 8, 9, 29, 30, 32 and 34) all reuse the
  // one client this returns.
  private OkHttpClient basicOkHttpclientOkHttpClient() {
    return NetworkModule_ProvideBasicOkHttpClientFactory.provideBasicOkHttpClient(provideCacheProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSHA1FingerprintProvider.get());
  }

  // Body of id 20. The resulting Compressor singleton goes to ChooseScheduleActivity,
  // PatientInfoActivity and ViewModel cases 17 and 26.
  private Compressor compressor() {
    return RepositoryModule_ProvideCompressorFactory.provideCompressor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Body of id 1. It takes the module's application context plus ApiInterface 2, so the first call
  // also builds the client chain behind 2 if that does not exist yet.
  private VideoCallRepository videoCallRepository() {
    return RepositoryModule_ProvideVideoCallRepositoryFactory.provideVideoCallRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMayaApaApiInterfaceProvider.get());
  }

  // Body of id 30, one of the three ApiInterface bindings the pharmacies repository takes.
  private ApiInterface oPApiInterfaceApiInterface() {
    return NetworkModule_ProvideApiInterfaceOPFactory.provideApiInterfaceOP(provideBasicOkHttpClientProvider.get(), provideGsonProvider.get());
  }

  // Body of id 13. It passes the module's application context through AppModule.provideContext,
  // and the result is then cached.
  private Context context() {
    return AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Body of id 2. The video-call, menu, pharmacies, prescription archive and rating repositories
  // all receive the instance it builds.
  private ApiInterface mayaApaApiInterfaceApiInterface() {
    return NetworkModule_ProvideMayaApaApiInterfaceFactory.provideMayaApaApiInterface(provideBasicOkHttpClientProvider.get(), provideGsonProvider.get());
  }

  // Ids 22, 23 and 24 each build a repository from a single Context. Ids 22 and 24 use binding 13,
  // while 23 reads the module's application context directly.
  private ButterflyRepository butterflyRepository() {
    return RepositoryModule_ProviderButterflyRepositoryFactory.providerButterflyRepository(provideContextProvider.get());
  }

  private FeedbackRepository feedbackRepository() {
    return RepositoryModule_ProvideFeedbackRepositoryFactory.provideFeedbackRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private HomeRepository homeRepository() {
    return RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(provideContextProvider.get());
  }

  // Body of id 27. It takes the context plus ApiInterface bindings 2 and 9 in that order, and both
  // bindings are shared with other repositories.
  private MenuRepository menuRepository() {
    return RepositoryModule_ProvideMenuRepositoryFactory.provideMenuRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMayaApaApiInterfaceProvider.get(), provideMayaLegacyApiInterfaceProvider.get());
  }

  private PersonalizedRepository personalizedRepository() {
    return RepositoryModule_ProvidePersonalizedRepositoryFactory.providePersonalizedRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private QuestionRepository questionRepository() {
    return RepositoryModule_ProvideQuestionRepositoryFactory.provideQuestionRepository(provideContextProvider.get());
  }

  private RegionRepository regionRepository() {
    return RepositoryModule_ProvideRegionRepositoryFactory.provideRegionRepository(provideContextProvider.get());
  }

  private SearchRepository searchRepository() {
    return RepositoryModule_ProvideSearchRepositoryFactory.provideSearchRepository(provideContextProvider.get());
  }

  // Body of id 26. It takes the context plus ApiInterface bindings 8 and 9, the same pair
  // FCMTokenUpdateWorker and RegistrationBindingWorker receive.
  private UserRepository userRepository() {
    return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMoolahPackageApiInterfaceProvider.get(), provideMayaLegacyApiInterfaceProvider.get());
  }

  // Body of id 33. ApiInterface 34 is read only here, so that binding is built the first time the
  // period tracker repository is needed.
  private PeriodTrackerRepository periodTrackerRepository() {
    return RepositoryModule_ProvidePeriodTrackerRepositoryFactory.providePeriodTrackerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMayaAiApiInterfaceProvider.get());
  }

  // Ids 9, 8 and 32 differ only in which NetworkModule method runs. All three are built over
  // client 3 and Gson 6.
  private ApiInterface mayaLegacyApiInterfaceApiInterface() {
    return NetworkModule_ProvideMayaLegacyApiInterfaceFactory.provideMayaLegacyApiInterface(provideBasicOkHttpClientProvider.get(), provideGsonProvider.get());
  }

  private ApiInterface moolahPackageApiInterfaceApiInterface() {
    return NetworkModule_ProvideMoolahPackageApiInterfaceFactory.provideMoolahPackageApiInterface(provideBasicOkHttpClientProvider.get(), provideGsonProvider.get());
  }

  private ApiInterface moolahPromoApiInterfaceApiInterface() {
    return NetworkModule_ProvideMoolahPromoApiInterfaceFactory.provideMoolahPromoApiInterface(provideBasicOkHttpClientProvider.get(), provideGsonProvider.get());
  }

  // Body of id 31. It takes the context, ApiInterface 8 and ApiInterface 32. ViewModel cases 18 to
  // 22, 29, 30 and 34 all receive the resulting singleton.
  private SubscriptionMoolahRepository subscriptionMoolahRepository() {
    return RepositoryModule_ProvideMoolahRepositoryFactory.provideMoolahRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMoolahPackageApiInterfaceProvider.get(), provideMoolahPromoApiInterfaceProvider.get());
  }

  // Body of id 14, which needs only the module's application context.
  private SubscriptionRepository subscriptionRepository() {
    return RepositoryModule_ProvideSubscriptionRepositoryFactory.provideSubscriptionRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ApiInterface mayaAiApiInterfaceApiInterface() {
    return NetworkModule_ProvideMayaAiApiInterfaceFactory.provideMayaAiApiInterface(provideBasicOkHttpClientProvider.get(), provideGsonProvider.get());
  }

  // Body of id 28. Of its four arguments, three share the ApiInterface type (29, 30 and 2), so
  // position is the only thing tying each one to its parameter.
  private PharmaciesRepository pharmaciesRepository() {
    return RepositoryModule_ProvidePharmaciesRepositoryFactory.providePharmaciesRepository(provideContextProvider.get(), provideApiInterfaceProvider.get(), provideApiInterfaceOPProvider.get(), provideMayaApaApiInterfaceProvider.get());
  }

  // Backs provideApiInterfaceProvider (id 29). Both ElteTraRepository and PharmaciesRepository use
  // it.
  private ApiInterface elteTraApiInterfaceApiInterface() {
    return NetworkModule_ProvideApiInterfaceFactory.provideApiInterface(provideBasicOkHttpClientProvider.get(), provideGsonProvider.get());
  }

  // Body of id 35. It pairs the application context with ApiInterface 29, the same binding the
  // pharmacies repository gets first.
  private ElteTraRepository elteTraRepository() {
    return RepositoryModule_ProvidePocLapRepositoryFactory.providePocLapRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideApiInterfaceProvider.get());
  }

  // Ids 36 and 37 both pair the application context with ApiInterface 2.
  private PrescriptionArchiveRepository prescriptionArchiveRepository() {
    return RepositoryModule_ProvidePrescriptionArchiveRepositoryFactory.providePrescriptionArchiveRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMayaApaApiInterfaceProvider.get());
  }

  private RatingRepository ratingRepository() {
    return RepositoryModule_ProvideRatingRepositoryFactory.provideRatingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMayaApaApiInterfaceProvider.get());
  }

  // Body of id 38, the library repository injected into VideoCallService. Asking for it the first
  // time builds 39, 40, 41 and 42 in turn.
  private info.ixroza.twiliovideocall.data.repository.VideoCallRepository twilioSDKVideoCallRepository(
      ) {
    return AppModule_ProvideVideoCallRepositoryFactory.provideVideoCallRepository(provideTokenApiServiceProvider.get());
  }

  // Body of id 39. The token service sits on the library client 40, not on the app-side client 3.
  private TokenApiService twilioSDKTokenApiService() {
    return AppModule_ProvideTokenApiServiceFactory.provideTokenApiService(provideHttpClientProvider.get());
  }

  // Body of id 40. This client is built only from the library's Cache (41) and is independent of
  // client 3.
  private OkHttpClient twilioSDKOkHttpClient() {
    return AppModule_ProvideHttpClientFactory.provideHttpClient(provideCacheProvider2.get());
  }

  // Body of id 41. It takes its Context from binding 42, not from the app-side binding 13.
  private Cache twilioSDKCache() {
    return AppModule_ProvideCacheFactory.provideCache(provideContextProvider2.get());
  }

  // Body of id 42. It passes the application context through the library's AppModule rather than
  // the app's, so it is a separate binding from 13 even if both yield the same context.
  private Context twilioSDKContext() {
    return info.ixroza.twiliovideocall.di.AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Body of id 18. RoomManagerProvider gets the unscoped builder provider (19), raw-cast to the
  // Provider type its constructor takes.
  private RoomManagerProvider roomManagerProvider() {
    return new RoomManagerProvider((Provider) roomCBuilderProvider);
  }

  // Entry point for creating the root. Builder.build() refuses to run until an
  // ApplicationContextModule has been set.
  public static Builder builder() {
    return new Builder();
  }

  // One provider class for all 43 root bindings, with the id choosing the case in get(). get()
  // never caches; where caching is wanted it comes from the DoubleCheck wrapper. The unchecked (T)
  // casts move type errors to the caller: giving provideGsonProvider id 4 would return a Cache and
  // fail with ClassCastException wherever a Gson is expected.
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    /**
     * Index into the switch in get(), from 0 to 42, fixed at construction.
     */
    private final int id;

    public SwitchingProvider(DaggerMayaApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Each case calls one factory method of singletonC, which in turn reads other provider fields.
     * The first get() on a binding may therefore cascade through several cases before returning.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // The assisted-factory cases (0, 7, 10, 15, 16 and 17) return a new anonymous factory. Its
        // create passes the per-run Context and WorkerParameters to the matching create method on
        // singletonC.
        case 0: // com.zalrinex.mayaapaapp.services.CallNotificationWorker_AssistedFactory 
        return (T) new CallNotificationWorker_AssistedFactory() {
          @Override
          public CallNotificationWorker create(Context arg0, WorkerParameters arg1) {
            return singletonC.createCallNotificationWorker(arg0, arg1);
          }
        };

        case 1: // com.zalrinex.mayaapaapp.data.repository.video_call.VideoCallRepository 
        return (T) singletonC.videoCallRepository();

        case 2: // com.zalrinex.mayaapaapp.data.network.ApiInterface 
        return (T) singletonC.mayaApaApiInterfaceApiInterface();

        case 3: // okhttp3.OkHttpClient 
        return (T) singletonC.basicOkHttpclientOkHttpClient();

        case 4: // okhttp3.Cache 
        return (T) singletonC.cache();

        case 5: // java.lang.String 
        return (T) singletonC.sHAFingerprintStringString();

        // Case 6 is the only case that needs nothing from singletonC, because NetworkModule's Gson
        // takes no arguments.
        case 6: // com.google.gson.Gson 
        return (T) NetworkModule_ProvideGsonFactory.provideGson();

        case 7: // com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker_AssistedFactory 
        return (T) new FCMTokenUpdateWorker_AssistedFactory() {
          @Override
          public FCMTokenUpdateWorker create(Context arg0, WorkerParameters arg1) {
            return singletonC.createFcmTokenUpdateWorker(arg0, arg1);
          }
        };

        case 8: // com.zalrinex.mayaapaapp.data.network.ApiInterface 
        return (T) singletonC.moolahPackageApiInterfaceApiInterface();

        case 9: // com.zalrinex.mayaapaapp.data.network.ApiInterface 
        return (T) singletonC.mayaLegacyApiInterfaceApiInterface();

        case 10: // com.zalrinex.mayaapaapp.services.InitialBackgroundWorker_AssistedFactory 
        return (T) new InitialBackgroundWorker_AssistedFactory() {
          @Override
          public InitialBackgroundWorker create(Context arg0, WorkerParameters arg1) {
            return singletonC.createInitialBackgroundWorker(arg0, arg1);
          }
        };

        case 11: // com.zalrinex.mayaapaapp.ui.home.personalized.PersonalizedRepository 
        return (T) singletonC.personalizedRepository();

        case 12: // com.zalrinex.mayaapaapp.data.repository.RegionRepository 
        return (T) singletonC.regionRepository();

        case 13: // android.content.Context 
        return (T) singletonC.context();

        case 14: // com.zalrinex.mayaapaapp.data.repository.SubscriptionRepository 
        return (T) singletonC.subscriptionRepository();

        case 15: // com.zalrinex.mayaapaapp.services.RegistrationBindingWorker_AssistedFactory 
        return (T) new RegistrationBindingWorker_AssistedFactory() {
          @Override
          public RegistrationBindingWorker create(Context arg0, WorkerParameters arg1) {
            return singletonC.createRegistrationBindingWorker(arg0, arg1);
          }
        };

        case 16: // com.zalrinex.mayaapaapp.services.ScheduleBannerRemovalWorker_AssistedFactory 
        return (T) new ScheduleBannerRemovalWorker_AssistedFactory() {
          @Override
          public ScheduleBannerRemovalWorker create(Context arg0, WorkerParameters arg1) {
            return singletonC.createScheduleBannerRemovalWorker(arg0, arg1);
          }
        };

        case 17: // com.zalrinex.mayaapaapp.services.ScheduleCheckWorker_AssistedFactory 
        return (T) new ScheduleCheckWorker_AssistedFactory() {
          @Override
          public ScheduleCheckWorker create(Context arg0, WorkerParameters arg1) {
            return singletonC.createScheduleCheckWorker(arg0, arg1);
          }
        };

        case 18: // info.ixroza.twiliovideocall.ui.room.RoomManagerProvider 
        return (T) singletonC.roomManagerProvider();

        // Case 19 returns a new builder every time, and that builder's RoomManager must be set
        // before build().
        case 19: // com.zalrinex.mayaapaapp.MayaApp_HiltComponents.RoomC.Builder 
        return (T) new RoomCBuilder(singletonC);

        case 20: // id.zelory.compressor.Compressor 
        return (T) singletonC.compressor();

        case 21: // com.zalrinex.mayaapaapp.data.repository.QuestionRepository 
        return (T) singletonC.questionRepository();

        case 22: // com.zalrinex.mayaapaapp.data.repository.ButterflyRepository 
        return (T) singletonC.butterflyRepository();

        case 23: // com.zalrinex.mayaapaapp.data.repository.FeedbackRepository 
        return (T) singletonC.feedbackRepository();

        case 24: // com.zalrinex.mayaapaapp.data.repository.HomeRepository 
        return (T) singletonC.homeRepository();

        case 25: // com.zalrinex.mayaapaapp.data.repository.SearchRepository 
        return (T) singletonC.searchRepository();

        case 26: // com.zalrinex.mayaapaapp.data.repository.UserRepository 
        return (T) singletonC.userRepository();

        case 27: // com.zalrinex.mayaapaapp.data.repository.menu.MenuRepository 
        return (T) singletonC.menuRepository();

        case 28: // com.zalrinex.mayaapaapp.data.repository.order_medicine.PharmaciesRepository 
        return (T) singletonC.pharmaciesRepository();

        case 29: // com.zalrinex.mayaapaapp.data.network.ApiInterface 
        return (T) singletonC.elteTraApiInterfaceApiInterface();

        case 30: // com.zalrinex.mayaapaapp.data.network.ApiInterface 
        return (T) singletonC.oPApiInterfaceApiInterface();

        case 31: // com.zalrinex.mayaapaapp.data.repository.subscription.SubscriptionMoolahRepository 
        return (T) singletonC.subscriptionMoolahRepository();

        case 32: // com.zalrinex.mayaapaapp.data.network.ApiInterface 
        return (T) singletonC.moolahPromoApiInterfaceApiInterface();

        case 33: // com.zalrinex.mayaapaapp.data.repository.period_tracker.PeriodTrackerRepository 
        return (T) singletonC.periodTrackerRepository();

        case 34: // com.zalrinex.mayaapaapp.data.network.ApiInterface 
        return (T) singletonC.mayaAiApiInterfaceApiInterface();

        case 35: // com.zalrinex.mayaapaapp.data.repository.poc_lab.ElteTraRepository 
        return (T) singletonC.elteTraRepository();

        case 36: // com.zalrinex.mayaapaapp.data.repository.prescription_archive.PrescriptionArchiveRepository 
        return (T) singletonC.prescriptionArchiveRepository();

        case 37: // com.zalrinex.mayaapaapp.data.repository.rating.RatingRepository 
        return (T) singletonC.ratingRepository();

        case 38: // info.ixroza.twiliovideocall.data.repository.VideoCallRepository 
        return (T) singletonC.twilioSDKVideoCallRepository();

        case 39: // info.ixroza.twiliovideocall.data.network.TokenApiService 
        return (T) singletonC.twilioSDKTokenApiService();

        case 40: // okhttp3.OkHttpClient 
        return (T) singletonC.twilioSDKOkHttpClient();

        case 41: // okhttp3.Cache 
        return (T) singletonC.twilioSDKCache();

        case 42: // android.content.Context 
        return (T) singletonC.twilioSDKContext();

        // Any id outside 0 to 42 throws AssertionError carrying the id, for example 43. The
        // constructor accepts any int, so this shows up only at get().
        default: throw new AssertionError(id);
      }
    }
  }

  // Only applicationContextModule is required, and build() throws if it was never set. The other
  // setters take module instances this container does not store, because those modules are reached
  // through static factory methods. They reject null and otherwise ignore their argument.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException, and a second call replaces the stored
     * module.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
      return this;
    }

    /**
     * Deprecated, and it does nothing beyond the null check, because this AppModule is not stored.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Overload for the video-call library's AppModule, picked by the argument's static type. Like
     * the other, it only null-checks.
     */
    @Deprecated
    public Builder appModule(
        info.ixroza.twiliovideocall.di.AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
     * the module is null. Otherwise each call builds a separate root with its own singletons.
     */
    public MayaApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMayaApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Needs no input. Each build() returns a new retained container linked to this root for
  // singleton lookups.
  public static final class ActivityRetainedCBuilder implements MayaApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMayaApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MayaApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Requires the Service before build(), which otherwise throws IllegalStateException.
  public static final class ServiceCBuilder implements MayaApp_HiltComponents.ServiceC.Builder {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMayaApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Null is rejected immediately, before build() can run.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MayaApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Made by a fragment container. It carries all ancestors (root, retained, activity and fragment)
  // so the view container can reach any of them, and the View is required.
  public static final class ViewWithFragmentCBuilder implements MayaApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MayaApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Carries the root, retained and activity containers. The Fragment must be set before build(),
  // and each build() creates a new FragmentCImpl.
  public static final class FragmentCBuilder implements MayaApp_HiltComponents.FragmentC.Builder {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MayaApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Like ViewWithFragmentCBuilder but for views attached directly to an activity, so no fragment
  // container is carried.
  public static final class ViewCBuilder implements MayaApp_HiltComponents.ViewC.Builder {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MayaApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Created on request by ActivityCImpl. A SavedStateHandle must be supplied before build(), which
  // yields a new ViewModelCImpl with a fresh set of ViewModel providers.
  public static final class ViewModelCBuilder implements MayaApp_HiltComponents.ViewModelC.Builder {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called. build() rejects it in that state.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MayaApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Made by the retained container. The Activity is required, and build() creates a new
  // ActivityCImpl tied to that retained container.
  public static final class ActivityCBuilder implements MayaApp_HiltComponents.ActivityC.Builder {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MayaApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // A new one comes from each get() of id 19. build() throws unless setRoomManager was called with
  // a non-null RoomManager.
  public static final class RoomCBuilder implements MayaApp_HiltComponents.RoomC.Builder {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    /**
     * Null until setRoomManager runs. build() rejects it in that state.
     */
    private RoomManager setRoomManager;

    private RoomCBuilder(DaggerMayaApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public RoomCBuilder setRoomManager(RoomManager setRoomManager) {
      this.setRoomManager = Preconditions.checkNotNull(setRoomManager);
      return this;
    }

    /**
     * Each build() wraps the stored manager in a new RoomCImpl. Calling setRoomManager again
     * before another build() changes what that next container returns.
     */
    @Override
    public MayaApp_HiltComponents.RoomC build() {
      Preconditions.checkBuilderRequirement(setRoomManager, RoomManager.class);
      return new RoomCImpl(singletonC, setRoomManager);
    }
  }

  // Holds its ancestors but defines no bindings or injection methods of its own.
  public static final class ViewWithFragmentCImpl extends MayaApp_HiltComponents.ViewWithFragmentC {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injection methods for fragments. Most bodies are empty because those fragments have no members
  // this container sets; only AudioDevicesBottomSheetFragment receives something, the singleton
  // RoomManagerProvider.
  public static final class FragmentCImpl extends MayaApp_HiltComponents.FragmentC {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty body: nothing is set on ImagePreviewDialog. Each empty inject method below behaves the
     * same way.
     */
    @Override
    public void injectImagePreviewDialog(ImagePreviewDialog imagePreviewDialog) {
    }

    @Override
    public void injectAudioDevicesBottomSheetFragment(
        AudioDevicesBottomSheetFragment audioDevicesBottomSheetFragment) {
      injectAudioDevicesBottomSheetFragment2(audioDevicesBottomSheetFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectMayaPlusFragment(MayaPlusFragment mayaPlusFragment) {
    }

    @Override
    public void injectMayaPremiumLandingFragment(
        MayaPremiumLandingFragment mayaPremiumLandingFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectMyMayaFragment(MyMayaFragment myMayaFragment) {
    }

    @Override
    public void injectOPMedicineDetailsBottomSheet(
        OPMedicineDetailsBottomSheet oPMedicineDetailsBottomSheet) {
    }

    @Override
    public void injectOnBoardingScreenOneFragment(
        OnBoardingScreenOneFragment onBoardingScreenOneFragment) {
    }

    @Override
    public void injectOneTimePackageFragment(OneTimePackageFragment oneTimePackageFragment) {
    }

    @Override
    public void injectOthersFragment(OthersFragment othersFragment) {
    }

    @Override
    public void injectPackageFragment(PackageFragment packageFragment) {
    }

    @Override
    public void injectPeriodDetailsFragment(PeriodDetailsFragment periodDetailsFragment) {
    }

    @Override
    public void injectElteTraCheckoutFragment(ElteTraCheckoutFragment elteTraCheckoutFragment) {
    }

    @Override
    public void injectElteTraCheckoutSuccessFragment(
        ElteTraCheckoutSuccessFragment elteTraCheckoutSuccessFragment) {
    }

    @Override
    public void injectElteTraContactFragment(ElteTraContactFragment elteTraContactFragment) {
    }

    @Override
    public void injectElteTraDiagnosticFragment(ElteTraDiagnosticFragment elteTraDiagnosticFragment) {
    }

    @Override
    public void injectElteTraHistoryDetailsFragment(
        ElteTraHistoryDetailsFragment elteTraHistoryDetailsFragment) {
    }

    @Override
    public void injectElteTraHistoryFragment(ElteTraHistoryFragment elteTraHistoryFragment) {
    }

    @Override
    public void injectElteTraTestCartFragment(ElteTraTestCartFragment elteTraTestCartFragment) {
    }

    @Override
    public void injectElteTraTestFragment(ElteTraTestFragment elteTraTestFragment) {
    }

    @Override
    public void injectQstreamFragment(QstreamFragment qstreamFragment) {
    }

    @Override
    public void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment) {
    }

    @Override
    public void injectVideoCallFragment(VideoCallFragment videoCallFragment) {
    }

    @Override
    public void injectVideoCallTypeFragment(VideoCallTypeFragment videoCallTypeFragment) {
    }

    /**
     * Delegates to the activity container, so a fragment gets the same ViewModel key set as its
     * activity, and a ViewModel builder tied to the same retained container.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment container along so that views inside the fragment have it as an
     * ancestor.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Reads the root's singleton field directly, so the fragment gets the same RoomManagerProvider
     * as OnGoingCallActivity and VideoCallService.
     */
    @CanIgnoreReturnValue
    private AudioDevicesBottomSheetFragment injectAudioDevicesBottomSheetFragment2(
        AudioDevicesBottomSheetFragment instance) {
      AudioDevicesBottomSheetFragment_MembersInjector.injectProvider(instance, singletonC.roomManagerProvider.get());
      return instance;
    }
  }

  // Holds its ancestors only and provides nothing of its own.
  public static final class ViewCImpl extends MayaApp_HiltComponents.ViewC {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level container. Most inject methods are empty, and three set members
  // (ChooseScheduleActivity, PatientInfoActivity and OnGoingCallActivity). It also supplies the
  // ViewModel factory inputs and the builders for fragment and view children.
  public static final class ActivityCImpl extends MayaApp_HiltComponents.ActivityC {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty: this container sets nothing on AccountKitLoginActivity. The other empty inject
     * methods below behave the same way.
     */
    @Override
    public void injectAccountKitLoginActivity(AccountKitLoginActivity accountKitLoginActivity) {
    }

    @Override
    public void injectAnswerActivity(AnswerActivity answerActivity) {
    }

    @Override
    public void injectApplyPromoActivity(ApplyPromoActivity applyPromoActivity) {
    }

    @Override
    public void injectAskQuestionActivity(AskQuestionActivity askQuestionActivity) {
    }

    @Override
    public void injectAveragePeriodTimeAndCycleInputActivity(
        AveragePeriodTimeAndCycleInputActivity averagePeriodTimeAndCycleInputActivity) {
    }

    @Override
    public void injectBirthYearInputActivity(BirthYearInputActivity birthYearInputActivity) {
    }

    @Override
    public void injectChatBotActivity(ChatBotActivity chatBotActivity) {
    }

    @Override
    public void injectChooseExpertGroupActivity(ChooseExpertGroupActivity chooseExpertGroupActivity) {
    }

    /**
     * Delegates to injectChooseScheduleActivity2, which sets the singleton Compressor.
     */
    @Override
    public void injectChooseScheduleActivity(ChooseScheduleActivity chooseScheduleActivity) {
      injectChooseScheduleActivity2(chooseScheduleActivity);
    }

    @Override
    public void injectComplainSubCategoryActivity(
        ComplainSubCategoryActivity complainSubCategoryActivity) {
    }

    @Override
    public void injectContactActivity(ContactActivity contactActivity) {
    }

    @Override
    public void injectDueDateResultActivity(DueDateResultActivity dueDateResultActivity) {
    }

    @Override
    public void injectEtaActivity(EtaActivity etaActivity) {
    }

    @Override
    public void injectExpertGroupActivity(ExpertGroupActivity expertGroupActivity) {
    }

    @Override
    public void injectExpertProfileActivity(ExpertProfileActivity expertProfileActivity) {
    }

    @Override
    public void injectInviteActivity(InviteActivity inviteActivity) {
    }

    @Override
    public void injectLastPeriodInputActivity(LastPeriodInputActivity lastPeriodInputActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMayaNonPremiumStatusDetailsActivity(
        MayaNonPremiumStatusDetailsActivity mayaNonPremiumStatusDetailsActivity) {
    }

    @Override
    public void injectMayaPremiumPackageActivity(
        MayaPremiumPackageActivity mayaPremiumPackageActivity) {
    }

    @Override
    public void injectMayaPremiumPromoOfferCodeActivity(
        MayaPremiumPromoOfferCodeActivity mayaPremiumPromoOfferCodeActivity) {
    }

    @Override
    public void injectMayaPremiumStatusDetailsActivity(
        MayaPremiumStatusDetailsActivity mayaPremiumStatusDetailsActivity) {
    }

    @Override
    public void injectMayaServicesActivity(MayaServicesActivity mayaServicesActivity) {
    }

    @Override
    public void injectNewOnboardLoginActivity(NewOnboardLoginActivity newOnboardLoginActivity) {
    }

    @Override
    public void injectNewPhoneLoginActivity(NewPhoneLoginActivity newPhoneLoginActivity) {
    }

    @Override
    public void injectNewPhoneVerificationActivity(
        NewPhoneVerificationActivity newPhoneVerificationActivity) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
    }

    @Override
    public void injectOPDeliveryInfoActivity(OPDeliveryInfoActivity oPDeliveryInfoActivity) {
    }

    @Override
    public void injectOPMayaPrescriptionListActivity(
        OPMayaPrescriptionListActivity oPMayaPrescriptionListActivity) {
    }

    @Override
    public void injectOPMedicineListActivity(OPMedicineListActivity oPMedicineListActivity) {
    }

    @Override
    public void injectOPOrderConfirmationActivity(
        OPOrderConfirmationActivity oPOrderConfirmationActivity) {
    }

    @Override
    public void injectOPOrderHistoryActivity(OPOrderHistoryActivity oPOrderHistoryActivity) {
    }

    @Override
    public void injectOPOrderHistoryDetailsActivity(
        OPOrderHistoryDetailsActivity oPOrderHistoryDetailsActivity) {
    }

    @Override
    public void injectOPPharmaListActivity(OPPharmaListActivity oPPharmaListActivity) {
    }

    @Override
    public void injectOPPrescriptionUploadActivity(
        OPPrescriptionUploadActivity oPPrescriptionUploadActivity) {
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectPackageBuyActivity(PackageBuyActivity packageBuyActivity) {
    }

    @Override
    public void injectPackageDetailActivity(PackageDetailActivity packageDetailActivity) {
    }

    @Override
    public void injectPackageDetailsActivity(PackageDetailsActivity packageDetailsActivity) {
    }

    @Override
    public void injectPackagePurchaseWarningActivity(
        PackagePurchaseWarningActivity packagePurchaseWarningActivity) {
    }

    /**
     * Receives the same Compressor singleton (id 20) as ChooseScheduleActivity.
     */
    @Override
    public void injectPatientInfoActivity(PatientInfoActivity patientInfoActivity) {
      injectPatientInfoActivity2(patientInfoActivity);
    }

    @Override
    public void injectPaymentDetailsActivity(PaymentDetailsActivity paymentDetailsActivity) {
    }

    @Override
    public void injectPaymentSuccessActivity(PaymentSuccessActivity paymentSuccessActivity) {
    }

    @Override
    public void injectPeriodHomeActivity(PeriodHomeActivity periodHomeActivity) {
    }

    @Override
    public void injectElteTraDiagnosticActivity(ElteTraDiagnosticActivity elteTraDiagnosticActivity) {
    }

    @Override
    public void injectElteTraHistoryActivity(ElteTraHistoryActivity elteTraHistoryActivity) {
    }

    @Override
    public void injectPrescriptionArchiveActivity(
        PrescriptionArchiveActivity prescriptionArchiveActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectPurchaseHistoryActivity(PurchaseHistoryActivity purchaseHistoryActivity) {
    }

    @Override
    public void injectPwwHomeActivity(PwwHomeActivity pwwHomeActivity) {
    }

    @Override
    public void injectRatingActivity(RatingActivity ratingActivity) {
    }

    @Override
    public void injectRequestOnDemandCallActivity(
        RequestOnDemandCallActivity requestOnDemandCallActivity) {
    }

    @Override
    public void injectSearchedActivity(SearchedActivity searchedActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity) {
    }

    @Override
    public void injectVideoCallActivity(VideoCallActivity videoCallActivity) {
    }

    @Override
    public void injectVideoCallBookingDetailsActivity(
        VideoCallBookingDetailsActivity videoCallBookingDetailsActivity) {
    }

    @Override
    public void injectVideoCallHistoryActivity(VideoCallHistoryActivity videoCallHistoryActivity) {
    }

    @Override
    public void injectVideoCallHistoryDetailsActivity(
        VideoCallHistoryDetailsActivity videoCallHistoryDetailsActivity) {
    }

    /**
     * Sets the shared RoomManagerProvider on the call activity through injectOnGoingCallActivity2.
     */
    @Override
    public void injectOnGoingCallActivity(OnGoingCallActivity activity) {
      injectOnGoingCallActivity2(activity);
    }

    /**
     * Combines the Application, the 40 ViewModel keys and a brand-new ViewModelCBuilder. Each call
     * builds a new factory-factory and builder, but the repositories the ViewModels receive are
     * still the root's singletons.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns 40 keys, one per ViewModel that ViewModelCImpl can build. The list is kept in step
     * with getHiltViewModelMap, with each key matching one map entry, so a ViewModel added or
     * removed must change in both places.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AnswerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatBotViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseScheduleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExpertGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExpertViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPMayaPrescriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPMedicineDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPMedicineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPOrderHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPOrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPPharmaciesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OPPrescriptionUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OneTimePackageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PackageDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PackageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeriodDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeriodHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeriodTrackerEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ElteTraDiagnosticViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ElteTraHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrescriptionArchiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PurchaseHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuestionEtaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoCallHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoCallTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoCallViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder per call, tied to this activity's retained container.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The view and fragment builders both carry this activity container so that their children can
     * reach it.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * injectComposser is the injector's name as it stands. It receives the Compressor singleton
     * (id 20) read from the root.
     */
    @CanIgnoreReturnValue
    private ChooseScheduleActivity injectChooseScheduleActivity2(
        ChooseScheduleActivity instance) {
      ChooseScheduleActivity_MembersInjector.injectComposser(instance, singletonC.provideCompressorProvider.get());
      return instance;
    }

    /**
     * Gives the call activity the root's RoomManagerProvider (id 18), the same instance
     * VideoCallService holds.
     */
    @CanIgnoreReturnValue
    private OnGoingCallActivity injectOnGoingCallActivity2(OnGoingCallActivity instance) {
      OnGoingCallActivity_MembersInjector.injectRoomManagerProvider(instance, singletonC.roomManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PatientInfoActivity injectPatientInfoActivity2(PatientInfoActivity instance) {
      PatientInfoActivity_MembersInjector.injectComposser(instance, singletonC.provideCompressorProvider.get());
      return instance;
    }
  }

  // One instance per ViewModelCBuilder.build(). It creates 40 unscoped providers, one per
  // ViewModel, and exposes them by class-name string. Every ViewModel constructor argument is a
  // root singleton or the Application, never something owned by this container.
  public static final class ViewModelCImpl extends MayaApp_HiltComponents.ViewModelC {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, so each get() constructs a new ViewModel.
     * Keeping one instance per screen is left to the ViewModelStore that asks for it.
     */
    private Provider<AnswerViewModel> answerViewModelProvider;

    private Provider<ChatBotViewModel> chatBotViewModelProvider;

    private Provider<ChooseScheduleViewModel> chooseScheduleViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<ExpertGroupViewModel> expertGroupViewModelProvider;

    private Provider<ExpertViewModel> expertViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InviteViewModel> inviteViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<OPDeliveryInfoViewModel> oPDeliveryInfoViewModelProvider;

    private Provider<OPMayaPrescriptionViewModel> oPMayaPrescriptionViewModelProvider;

    private Provider<OPMedicineDetailsViewModel> oPMedicineDetailsViewModelProvider;

    private Provider<OPMedicineViewModel> oPMedicineViewModelProvider;

    private Provider<OPOrderConfirmationViewModel> oPOrderConfirmationViewModelProvider;

    private Provider<OPOrderHistoryDetailsViewModel> oPOrderHistoryDetailsViewModelProvider;

    private Provider<OPOrderHistoryViewModel> oPOrderHistoryViewModelProvider;

    private Provider<OPPharmaciesViewModel> oPPharmaciesViewModelProvider;

    private Provider<OPPrescriptionUploadViewModel> oPPrescriptionUploadViewModelProvider;

    private Provider<OneTimePackageViewModel> oneTimePackageViewModelProvider;

    private Provider<PackageDetailViewModel> packageDetailViewModelProvider;

    private Provider<PackageViewModel> packageViewModelProvider;

    private Provider<PaymentSuccessViewModel> paymentSuccessViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PeriodDetailViewModel> periodDetailViewModelProvider;

    private Provider<PeriodHomeViewModel> periodHomeViewModelProvider;

    private Provider<PeriodTrackerEditViewModel> periodTrackerEditViewModelProvider;

    private Provider<ElteTraDiagnosticViewModel> elteTraDiagnosticViewModelProvider;

    private Provider<ElteTraHistoryViewModel> elteTraHistoryViewModelProvider;

    private Provider<PrescriptionArchiveViewModel> prescriptionArchiveViewModelProvider;

    private Provider<PromoCodeViewModel> promoCodeViewModelProvider;

    private Provider<PurchaseHistoryViewModel> purchaseHistoryViewModelProvider;

    private Provider<QuestionEtaViewModel> questionEtaViewModelProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<UpdateUserViewModel> updateUserViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<VideoCallHistoryDetailsViewModel> videoCallHistoryDetailsViewModelProvider;

    private Provider<VideoCallTypeViewModel> videoCallTypeViewModelProvider;

    private Provider<VideoCallViewModel> videoCallViewModelProvider;

    /**
     * Stores the ancestors, then creates all 40 providers at once. No ViewModel is built until a
     * provider's get() runs.
     */
    private ViewModelCImpl(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);

    }

    /**
     * Ids 0 to 39 follow the order of the keys in getHiltViewModelMap. The id alone decides which
     * constructor runs, so a field paired with the wrong id would produce the wrong ViewModel
     * class, which fails at the cast in the caller.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.answerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.chatBotViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.chooseScheduleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.expertGroupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.expertViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.inviteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.oPDeliveryInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.oPMayaPrescriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.oPMedicineDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.oPMedicineViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.oPOrderConfirmationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.oPOrderHistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.oPOrderHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.oPPharmaciesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.oPPrescriptionUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.oneTimePackageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.packageDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.packageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.paymentSuccessViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.periodDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.periodHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.periodTrackerEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.elteTraDiagnosticViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.elteTraHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.prescriptionArchiveViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.promoCodeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.purchaseHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.questionEtaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.ratingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.updateUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.videoCallHistoryDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.videoCallTypeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.videoCallViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
    }

    /**
     * Keys are fully qualified class names, in the same order as ids 0 to 39.
     * builderWithExpectedSize(40) only presizes the builder, and the map is rebuilt on every call.
     * A duplicate key would make build() throw IllegalArgumentException.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(40).put("com.zalrinex.mayaapaapp.ui.answerdetails.AnswerViewModel", ((Provider) answerViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.chatbot.ChatBotViewModel", ((Provider) chatBotViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleViewModel", ((Provider) chooseScheduleViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.contact.ContactViewModel", ((Provider) contactViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupViewModel", ((Provider) expertGroupViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.expert_profile.ExpertViewModel", ((Provider) expertViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.invite.InviteViewModel", ((Provider) inviteViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoViewModel", ((Provider) oPDeliveryInfoViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionViewModel", ((Provider) oPMayaPrescriptionViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsViewModel", ((Provider) oPMedicineDetailsViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineViewModel", ((Provider) oPMedicineViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationViewModel", ((Provider) oPOrderConfirmationViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsViewModel", ((Provider) oPOrderHistoryDetailsViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryViewModel", ((Provider) oPOrderHistoryViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel", ((Provider) oPPharmaciesViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadViewModel", ((Provider) oPPrescriptionUploadViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageViewModel", ((Provider) oneTimePackageViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailViewModel", ((Provider) packageDetailViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel", ((Provider) packageViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessViewModel", ((Provider) paymentSuccessViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.packages.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailViewModel", ((Provider) periodDetailViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeViewModel", ((Provider) periodHomeViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.period_tracker.edit.PeriodTrackerEditViewModel", ((Provider) periodTrackerEditViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel", ((Provider) elteTraDiagnosticViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryViewModel", ((Provider) elteTraHistoryViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveViewModel", ((Provider) prescriptionArchiveViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.packages.promo.PromoCodeViewModel", ((Provider) promoCodeViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryViewModel", ((Provider) purchaseHistoryViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.pending_question.QuestionEtaViewModel", ((Provider) questionEtaViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.rating.RatingViewModel", ((Provider) ratingViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel", ((Provider) updateUserViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel", ((Provider) userViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsViewModel", ((Provider) videoCallHistoryDetailsViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.video_call.VideoCallTypeViewModel", ((Provider) videoCallTypeViewModelProvider)).put("com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel", ((Provider) videoCallViewModelProvider)).build();
    }

    /**
     * Same id scheme as the root's SwitchingProvider, covering ids 0 to 39. get() never caches.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(DaggerMayaApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a ViewModel constructor directly with root providers. The first
        // ViewModel that needs a repository triggers its construction; for example, case 6 may
        // build repositories 24, 1, 21, 25, 12 and 26 in that argument order.
        switch (id) {
          case 0: // com.zalrinex.mayaapaapp.ui.answerdetails.AnswerViewModel 
          return (T) new AnswerViewModel(singletonC.provideQuestionRepositoryProvider.get());

          case 1: // com.zalrinex.mayaapaapp.ui.chatbot.ChatBotViewModel 
          return (T) new ChatBotViewModel(singletonC.providerButterflyRepositoryProvider.get());

          case 2: // com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleViewModel 
          return (T) new ChooseScheduleViewModel(singletonC.provideVideoCallRepositoryProvider.get());

          case 3: // com.zalrinex.mayaapaapp.ui.contact.ContactViewModel 
          return (T) new ContactViewModel(singletonC.provideFeedbackRepositoryProvider.get());

          case 4: // com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupViewModel 
          return (T) new ExpertGroupViewModel(singletonC.provideVideoCallRepositoryProvider.get());

          case 5: // com.zalrinex.mayaapaapp.ui.expert_profile.ExpertViewModel 
          return (T) new ExpertViewModel(singletonC.provideVideoCallRepositoryProvider.get());

          case 6: // com.zalrinex.mayaapaapp.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonC.provideHomeRepositoryProvider.get(), singletonC.provideVideoCallRepositoryProvider.get(), singletonC.provideQuestionRepositoryProvider.get(), singletonC.provideSearchRepositoryProvider.get(), singletonC.provideRegionRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get());

          case 7: // com.zalrinex.mayaapaapp.ui.invite.InviteViewModel 
          return (T) new InviteViewModel(singletonC.provideUserRepositoryProvider.get());

          // Menu, QuestionEta, Splash, UpdateUser and User ViewModels also take the Application,
          // which is read fresh from the module on each creation.
          case 8: // com.zalrinex.mayaapaapp.ui.menu.MenuViewModel 
          return (T) new MenuViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideUserRepositoryProvider.get(), singletonC.provideMenuRepositoryProvider.get());

          // Cases 9 to 17 all receive the one PharmaciesRepository instance, so anything it holds
          // is seen by every one of those ViewModels.
          case 9: // com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoViewModel 
          return (T) new OPDeliveryInfoViewModel(singletonC.providePharmaciesRepositoryProvider.get());

          case 10: // com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionViewModel 
          return (T) new OPMayaPrescriptionViewModel(singletonC.providePharmaciesRepositoryProvider.get());

          case 11: // com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsViewModel 
          return (T) new OPMedicineDetailsViewModel(singletonC.providePharmaciesRepositoryProvider.get());

          case 12: // com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineViewModel 
          return (T) new OPMedicineViewModel(singletonC.providePharmaciesRepositoryProvider.get());

          case 13: // com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationViewModel 
          return (T) new OPOrderConfirmationViewModel(singletonC.providePharmaciesRepositoryProvider.get());

          case 14: // com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsViewModel 
          return (T) new OPOrderHistoryDetailsViewModel(singletonC.providePharmaciesRepositoryProvider.get());

          case 15: // com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryViewModel 
          return (T) new OPOrderHistoryViewModel(singletonC.providePharmaciesRepositoryProvider.get());

          case 16: // com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel 
          return (T) new OPPharmaciesViewModel(singletonC.providePharmaciesRepositoryProvider.get());

          // Case 17 adds the Compressor singleton to the pharmacies repository.
          case 17: // com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadViewModel 
          return (T) new OPPrescriptionUploadViewModel(singletonC.providePharmaciesRepositoryProvider.get(), singletonC.provideCompressorProvider.get());

          case 18: // com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageViewModel 
          return (T) new OneTimePackageViewModel(singletonC.provideMoolahRepositoryProvider.get());

          case 19: // com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailViewModel 
          return (T) new PackageDetailViewModel(singletonC.provideMoolahRepositoryProvider.get());

          case 20: // com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel 
          return (T) new PackageViewModel(singletonC.provideMoolahRepositoryProvider.get());

          case 21: // com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessViewModel 
          return (T) new PaymentSuccessViewModel(singletonC.provideMoolahRepositoryProvider.get());

          // Payment and PromoCode ViewModels take the same two repositories in the same order, ids
          // 31 and 1.
          case 22: // com.zalrinex.mayaapaapp.ui.packages.payment.PaymentViewModel 
          return (T) new PaymentViewModel(singletonC.provideMoolahRepositoryProvider.get(), singletonC.provideVideoCallRepositoryProvider.get());

          // Cases 23 to 25 share the period tracker repository (id 33).
          case 23: // com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailViewModel 
          return (T) new PeriodDetailViewModel(singletonC.providePeriodTrackerRepositoryProvider.get());

          case 24: // com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeViewModel 
          return (T) new PeriodHomeViewModel(singletonC.providePeriodTrackerRepositoryProvider.get());

          case 25: // com.zalrinex.mayaapaapp.ui.period_tracker.edit.PeriodTrackerEditViewModel 
          return (T) new PeriodTrackerEditViewModel(singletonC.providePeriodTrackerRepositoryProvider.get());

          case 26: // com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel 
          // Three dependencies: the ElteTra repository (35), the shared Compressor (20) and the
          // shared Gson (6).
          return (T) new ElteTraDiagnosticViewModel(singletonC.providePocLapRepositoryProvider.get(), singletonC.provideCompressorProvider.get(), singletonC.provideGsonProvider.get());

          case 27: // com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryViewModel 
          return (T) new ElteTraHistoryViewModel(singletonC.providePocLapRepositoryProvider.get());

          case 28: // com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveViewModel 
          return (T) new PrescriptionArchiveViewModel(singletonC.providePrescriptionArchiveRepositoryProvider.get());

          case 29: // com.zalrinex.mayaapaapp.ui.packages.promo.PromoCodeViewModel 
          return (T) new PromoCodeViewModel(singletonC.provideMoolahRepositoryProvider.get(), singletonC.provideVideoCallRepositoryProvider.get());

          case 30: // com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryViewModel 
          return (T) new PurchaseHistoryViewModel(singletonC.provideMoolahRepositoryProvider.get());

          case 31: // com.zalrinex.mayaapaapp.ui.pending_question.QuestionEtaViewModel 
          return (T) new QuestionEtaViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideUserRepositoryProvider.get());

          case 32: // com.zalrinex.mayaapaapp.ui.rating.RatingViewModel 
          return (T) new RatingViewModel(singletonC.provideRatingRepositoryProvider.get());

          case 33: // com.zalrinex.mayaapaapp.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideUserRepositoryProvider.get(), singletonC.provideRegionRepositoryProvider.get(), singletonC.provideHomeRepositoryProvider.get());

          // Takes three repositories, ids 14, 12 and 31, in that order.
          case 34: // com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel 
          return (T) new SubscriptionViewModel(singletonC.provideSubscriptionRepositoryProvider.get(), singletonC.provideRegionRepositoryProvider.get(), singletonC.provideMoolahRepositoryProvider.get());

          case 35: // com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel 
          return (T) new UpdateUserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideUserRepositoryProvider.get());

          case 36: // com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel 
          return (T) new UserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideUserRepositoryProvider.get());

          // Pairs the video-call repository (1) with the rating repository (37).
          case 37: // com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsViewModel 
          return (T) new VideoCallHistoryDetailsViewModel(singletonC.provideVideoCallRepositoryProvider.get(), singletonC.provideRatingRepositoryProvider.get());

          // The only ViewModel here with no constructor arguments.
          case 38: // com.zalrinex.mayaapaapp.ui.video_call.VideoCallTypeViewModel 
          return (T) new VideoCallTypeViewModel();

          case 39: // com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel 
          return (T) new VideoCallViewModel(singletonC.provideVideoCallRepositoryProvider.get());

          // Ids outside 0 to 39 throw AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and each activity container. It owns one ActivityRetainedLifecycle and
  // creates activity builders.
  public static final class ActivityRetainedCImpl extends MayaApp_HiltComponents.ActivityRetainedC {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMayaApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes every getActivityRetainedLifecycle() call on this container return the
      // same lifecycle object, while a new retained container gets its own.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each call yields a new ActivityCBuilder bound to this retained container, so activity
     * containers built from it share its lifecycle and ViewModel builder parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-case provider: id 0 creates the lifecycle, and any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerMayaApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level container. Its one injection target, VideoCallService, receives two singletons
  // from the root.
  public static final class ServiceCImpl extends MayaApp_HiltComponents.ServiceC {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMayaApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectVideoCallService(VideoCallService videoCallService) {
      injectVideoCallService2(videoCallService);
    }

    /**
     * Both values come from the root: the shared RoomManagerProvider (18) and the library
     * repository (38). The first request for the repository builds ids 39 to 42 as well.
     */
    @CanIgnoreReturnValue
    private VideoCallService injectVideoCallService2(VideoCallService instance) {
      VideoCallService_MembersInjector.injectRoomManagerProvider(instance, singletonC.roomManagerProvider.get());
      VideoCallService_MembersInjector.injectRepository(instance, singletonC.provideVideoCallRepositoryProvider2.get());
      return instance;
    }
  }

  // Holds the RoomManager given to its builder, so each RoomCImpl is tied to exactly one manager.
  public static final class RoomCImpl extends MayaApp_HiltComponents.RoomC {
    private final DaggerMayaApp_HiltComponents_SingletonC singletonC;

    private final RoomManager setRoomManager;

    private final RoomCImpl roomCImpl = this;

    private RoomCImpl(DaggerMayaApp_HiltComponents_SingletonC singletonC,
        RoomManager setRoomManagerParam) {
      this.singletonC = singletonC;
      this.setRoomManager = setRoomManagerParam;


    }

    /**
     * Returns the manager passed to RoomCBuilder unchanged. It is never null, because the builder
     * rejects null.
     */
    @Override
    public RoomManager getRoomManager() {
      return setRoomManager;
    }
  }
}
