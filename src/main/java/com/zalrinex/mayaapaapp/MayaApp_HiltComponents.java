/*
 * Declares the dependency-injection component tree for the app. A singleton root sits at the top,
 * with activity-retained, activity, fragment and view layers below it, plus a ViewModel layer, a
 * service layer and a video-call room layer. Each nested component lists the modules whose
 * bindings it adds. It also lists the injector and entry-point interfaces it implements, which
 * decide which Android classes it can inject and which builders it exposes. The builder modules at
 * the end link the tree: each one is installed in a parent, registers one child subcomponent and
 * binds that child's builder to a framework builder type, so the parent can hand that builder out
 * to create the child. Bindings only flow downward, so a component sees its own modules and all of
 * its ancestors' bindings, but never a sibling's.
 */
package com.zalrinex.mayaapaapp;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zalrinex.mayaapaapp.Activities.Generic.AccountKitLoginActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.AnswerActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.AskQuestionActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.ChooseExpertGroupActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.MainActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaNonPremiumStatusDetailsActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPackageActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumPromoOfferCodeActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaPremiumStatusDetailsActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.MayaServicesActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneLoginActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.NewPhoneVerificationActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.PackagePurchaseWarningActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.SearchedActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.Activities.Generic.SettingsActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.di.AppModule;
import com.zalrinex.mayaapaapp.di.NetworkModule;
import com.zalrinex.mayaapaapp.di.RepositoryModule;
import com.zalrinex.mayaapaapp.fragments.MayaPremiumLandingFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.fragments.MyMayaFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.fragments.OthersFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.fragments.QstreamFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.mayaDialog.ImagePreviewDialog_GeneratedInjector;
import com.zalrinex.mayaapaapp.services.CallNotificationWorker_HiltModule;
import com.zalrinex.mayaapaapp.services.InitialBackgroundWorker_HiltModule;
import com.zalrinex.mayaapaapp.services.RegistrationBindingWorker_HiltModule;
import com.zalrinex.mayaapaapp.services.ScheduleBannerRemovalWorker_HiltModule;
import com.zalrinex.mayaapaapp.services.ScheduleCheckWorker_HiltModule;
import com.zalrinex.mayaapaapp.ui.PackageBuyActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.answerdetails.AnswerViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.choose_schedule.ChooseScheduleViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.contact.ContactActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.contact.ContactViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.due_date_result.DueDateResultActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.expert_group.ExpertGroupViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertProfileActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.expert_profile.ExpertViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.home.HomeViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.home.home.HomeFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.invite.InviteActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.invite.InviteViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.login.LoginActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.menu.MenuFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.menu.MenuViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.newonboardlogin.NewOnboardLoginActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.notification.NotificationActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.onboarding.OnBoardingScreenOneFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.history_details.OPOrderHistoryDetailsViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsBottomSheet_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_details.OPMedicineDetailsViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineListActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.medicine_list.OPMedicineViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaListActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.pharma_list.OPPharmaciesViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionListActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPPrescriptionUploadViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.package_details.PackageDetailsActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.package_details.SubscriptionViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.packages.MayaPlusFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.packages.history.PurchaseHistoryViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentDetailsActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.packages.payment.PaymentViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.packages.payment_success.PaymentSuccessViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.packages.promo.ApplyPromoActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.packages.promo.PromoCodeViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.patient_info.PatientInfoActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.pending_question.QuestionEtaViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.AveragePeriodTimeAndCycleInputActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.BirthYearInputActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.LastPeriodInputActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.period_tracker.edit.PeriodTrackerEditViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.PeriodHomeViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.period_tracker.home.detail.PeriodDetailsFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.eltetra.cart.ElteTraTestCartFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.checkout.ElteTraCheckoutFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.checkout.ElteTraCheckoutSuccessFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.contact.ElteTraContactFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.diagnostic.ElteTraDiagnosticFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryDetailsFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.eltetra.lab_test.ElteTraTestFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.profile.ProfileActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.pww_home.PwwHomeActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.rating.RatingActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.rating.RatingViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.splash.SplashActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.splash.SplashScreenFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.splash.SplashViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateProfileActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.update_profile.UserViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallTypeFragment_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallTypeViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallViewModel_HiltModules;
import com.zalrinex.mayaapaapp.ui.video_call_booking.VideoCallBookingDetailsActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsActivity_GeneratedInjector;
import com.zalrinex.mayaapaapp.ui.video_call_history.VideoCallHistoryDetailsViewModel_HiltModules;
import com.zalrinex.mayaapaapp.worker.FCMTokenUpdateWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import info.ixroza.twiliovideocall.di.RoomComponent;
import info.ixroza.twiliovideocall.di.RoomEntryPoint;
import info.ixroza.twiliovideocall.di.RoomScope;
import info.ixroza.twiliovideocall.receiver.VideoCallReceiver_GeneratedInjector;
import info.ixroza.twiliovideocall.service.VideoCallService_GeneratedInjector;
import info.ixroza.twiliovideocall.ui.audio.AudioDevicesBottomSheetFragment_GeneratedInjector;
import info.ixroza.twiliovideocall.ui.call.OnGoingCallActivity_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and builder modules. It has no fields or
 * behaviour of its own.
 */
public final class MayaApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private MayaApp_HiltComponents() {}

  @ViewScoped
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder, which is the type FragmentC exposes through
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per injected fragment, parented by ActivityC via FragmentCBuilderModule, so
   * fragments can receive activity-scoped and wider bindings. Every injected fragment, dialog or
   * bottom sheet must have its injector interface in this list, including the audio-device sheet
   * from the video-call library. FragmentEntryPoint lets fragments reach the default ViewModel
   * factory, and the builder entry point lets views inside a fragment build a ViewWithFragmentC.
   */
  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements MayaPremiumLandingFragment_GeneratedInjector, MyMayaFragment_GeneratedInjector, OthersFragment_GeneratedInjector, QstreamFragment_GeneratedInjector, ImagePreviewDialog_GeneratedInjector, HomeFragment_GeneratedInjector, MenuFragment_GeneratedInjector, OnBoardingScreenOneFragment_GeneratedInjector, OPMedicineDetailsBottomSheet_GeneratedInjector, MayaPlusFragment_GeneratedInjector, PackageFragment_GeneratedInjector, OneTimePackageFragment_GeneratedInjector, PeriodDetailsFragment_GeneratedInjector, ElteTraTestCartFragment_GeneratedInjector, ElteTraCheckoutFragment_GeneratedInjector, ElteTraCheckoutSuccessFragment_GeneratedInjector, ElteTraContactFragment_GeneratedInjector, ElteTraDiagnosticFragment_GeneratedInjector, ElteTraHistoryDetailsFragment_GeneratedInjector, ElteTraHistoryFragment_GeneratedInjector, ElteTraTestFragment_GeneratedInjector, SplashScreenFragment_GeneratedInjector, VideoCallFragment_GeneratedInjector, VideoCallTypeFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AudioDevicesBottomSheetFragment_GeneratedInjector {
    /**
     * The inherited builder takes the fragment before build(), so that fragment becomes a binding
     * available inside this component and its ViewWithFragmentC children.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, and a sibling of FragmentC under
   * ActivityC. Like ViewWithFragmentC it adds no modules. Because it does not sit under FragmentC,
   * it cannot see fragment-scoped bindings, so a view that needs those must use the fragment-bound
   * component instead.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this to ViewComponentBuilder, and ActivityC exposes that type
     * through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created per ViewModel under ActivityRetainedC, as a sibling of ActivityC. ViewModels can
   * therefore depend on activity-retained and singleton bindings, but never on activity-,
   * fragment- or view-scoped ones. Each BindsModule adds one ViewModel to what the factory can
   * build. A new ViewModel needs its BindsModule here and its KeyModule in ActivityRetainedC, and
   * every ViewModel listed here already has that partner.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is the one entry that is not tied to a
   * specific ViewModel.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AnswerViewModel_HiltModules.BindsModule.class,
          ChatBotViewModel_HiltModules.BindsModule.class,
          ChooseScheduleViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          ExpertGroupViewModel_HiltModules.BindsModule.class,
          ExpertViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InviteViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          OPDeliveryInfoViewModel_HiltModules.BindsModule.class,
          OPMayaPrescriptionViewModel_HiltModules.BindsModule.class,
          OPMedicineDetailsViewModel_HiltModules.BindsModule.class,
          OPMedicineViewModel_HiltModules.BindsModule.class,
          OPOrderConfirmationViewModel_HiltModules.BindsModule.class,
          OPOrderHistoryDetailsViewModel_HiltModules.BindsModule.class,
          OPOrderHistoryViewModel_HiltModules.BindsModule.class,
          OPPharmaciesViewModel_HiltModules.BindsModule.class,
          OPPrescriptionUploadViewModel_HiltModules.BindsModule.class,
          OneTimePackageViewModel_HiltModules.BindsModule.class,
          PackageDetailViewModel_HiltModules.BindsModule.class,
          PackageViewModel_HiltModules.BindsModule.class,
          PaymentSuccessViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PeriodDetailViewModel_HiltModules.BindsModule.class,
          PeriodHomeViewModel_HiltModules.BindsModule.class,
          PeriodTrackerEditViewModel_HiltModules.BindsModule.class,
          ElteTraDiagnosticViewModel_HiltModules.BindsModule.class,
          ElteTraHistoryViewModel_HiltModules.BindsModule.class,
          PrescriptionArchiveViewModel_HiltModules.BindsModule.class,
          PromoCodeViewModel_HiltModules.BindsModule.class,
          PurchaseHistoryViewModel_HiltModules.BindsModule.class,
          QuestionEtaViewModel_HiltModules.BindsModule.class,
          RatingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          UpdateUserViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          VideoCallHistoryDetailsViewModel_HiltModules.BindsModule.class,
          VideoCallTypeViewModel_HiltModules.BindsModule.class,
          VideoCallViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule, installed in ActivityRetainedC, binds this to
    // ViewModelComponentBuilder. That makes it reachable wherever ViewModelC has to be created
    // below the retained component.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per injected activity, and a child of ActivityRetainedC. Its modules supply
   * activity-level framework bindings and the default ViewModel factory. They also install the
   * builder modules for FragmentC and ViewC, which makes this component the parent of both. Every
   * injected activity must appear among the injector interfaces, including the ongoing-call screen
   * from the video-call library. The builder entry points let fragment and view component managers
   * fetch their builders from here.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements AccountKitLoginActivity_GeneratedInjector, AnswerActivity_GeneratedInjector, AskQuestionActivity_GeneratedInjector, ChooseExpertGroupActivity_GeneratedInjector, MainActivity_GeneratedInjector, MayaNonPremiumStatusDetailsActivity_GeneratedInjector, MayaPremiumPackageActivity_GeneratedInjector, MayaPremiumPromoOfferCodeActivity_GeneratedInjector, MayaPremiumStatusDetailsActivity_GeneratedInjector, MayaServicesActivity_GeneratedInjector, NewPhoneLoginActivity_GeneratedInjector, NewPhoneVerificationActivity_GeneratedInjector, PackagePurchaseWarningActivity_GeneratedInjector, SearchedActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, PackageBuyActivity_GeneratedInjector, ChatBotActivity_GeneratedInjector, ChooseScheduleActivity_GeneratedInjector, ContactActivity_GeneratedInjector, DueDateResultActivity_GeneratedInjector, ExpertGroupActivity_GeneratedInjector, ExpertProfileActivity_GeneratedInjector, ComplainSubCategoryActivity_GeneratedInjector, InviteActivity_GeneratedInjector, LoginActivity_GeneratedInjector, NewOnboardLoginActivity_GeneratedInjector, NotificationActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector, OPDeliveryInfoActivity_GeneratedInjector, OPOrderHistoryActivity_GeneratedInjector, OPOrderHistoryDetailsActivity_GeneratedInjector, OPMedicineListActivity_GeneratedInjector, OPOrderConfirmationActivity_GeneratedInjector, OPPharmaListActivity_GeneratedInjector, OPMayaPrescriptionListActivity_GeneratedInjector, OPPrescriptionUploadActivity_GeneratedInjector, PackageDetailsActivity_GeneratedInjector, PackageDetailActivity_GeneratedInjector, PurchaseHistoryActivity_GeneratedInjector, PaymentDetailsActivity_GeneratedInjector, PaymentSuccessActivity_GeneratedInjector, ApplyPromoActivity_GeneratedInjector, PatientInfoActivity_GeneratedInjector, EtaActivity_GeneratedInjector, AveragePeriodTimeAndCycleInputActivity_GeneratedInjector, BirthYearInputActivity_GeneratedInjector, LastPeriodInputActivity_GeneratedInjector, PeriodHomeActivity_GeneratedInjector, ElteTraDiagnosticActivity_GeneratedInjector, ElteTraHistoryActivity_GeneratedInjector, PrescriptionArchiveActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, PwwHomeActivity_GeneratedInjector, RatingActivity_GeneratedInjector, RequestOnDemandCallActivity_GeneratedInjector, SplashActivity_GeneratedInjector, UpdateProfileActivity_GeneratedInjector, VideoCallActivity_GeneratedInjector, VideoCallBookingDetailsActivity_GeneratedInjector, VideoCallHistoryActivity_GeneratedInjector, VideoCallHistoryDetailsActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, OnGoingCallActivity_GeneratedInjector {
    // The inherited builder takes the activity before build(). ActivityRetainedC hands this
    // builder out through ActivityComponentBuilderEntryPoint once ActivityCBuilderModule has bound
    // it.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AnswerViewModel_HiltModules.KeyModule.class,
          ChatBotViewModel_HiltModules.KeyModule.class,
          ChooseScheduleViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          ExpertGroupViewModel_HiltModules.KeyModule.class,
          ExpertViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InviteViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          OPDeliveryInfoViewModel_HiltModules.KeyModule.class,
          OPMayaPrescriptionViewModel_HiltModules.KeyModule.class,
          OPMedicineDetailsViewModel_HiltModules.KeyModule.class,
          OPMedicineViewModel_HiltModules.KeyModule.class,
          OPOrderConfirmationViewModel_HiltModules.KeyModule.class,
          OPOrderHistoryDetailsViewModel_HiltModules.KeyModule.class,
          OPOrderHistoryViewModel_HiltModules.KeyModule.class,
          OPPharmaciesViewModel_HiltModules.KeyModule.class,
          OPPrescriptionUploadViewModel_HiltModules.KeyModule.class,
          OneTimePackageViewModel_HiltModules.KeyModule.class,
          PackageDetailViewModel_HiltModules.KeyModule.class,
          PackageViewModel_HiltModules.KeyModule.class,
          PaymentSuccessViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PeriodDetailViewModel_HiltModules.KeyModule.class,
          PeriodHomeViewModel_HiltModules.KeyModule.class,
          PeriodTrackerEditViewModel_HiltModules.KeyModule.class,
          ElteTraDiagnosticViewModel_HiltModules.KeyModule.class,
          ElteTraHistoryViewModel_HiltModules.KeyModule.class,
          PrescriptionArchiveViewModel_HiltModules.KeyModule.class,
          PromoCodeViewModel_HiltModules.KeyModule.class,
          PurchaseHistoryViewModel_HiltModules.KeyModule.class,
          QuestionEtaViewModel_HiltModules.KeyModule.class,
          RatingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          UpdateUserViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          VideoCallHistoryDetailsViewModel_HiltModules.KeyModule.class,
          VideoCallTypeViewModel_HiltModules.KeyModule.class,
          VideoCallViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this to ActivityRetainedComponentBuilder. SingletonC
    // installs that module and exposes the builder through its matching entry point.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Hosts the video-call library's RoomComponent under that library's own RoomScope, so a
   * RoomScope binding gets one instance per RoomC. It sits directly under SingletonC through
   * RoomCBuilderModule. It therefore sees singleton bindings but nothing from the activity,
   * ViewModel or service layers, and it lists no modules of its own. RoomEntryPoint exposes
   * whatever that library reads from a built room component.
   */
  @RoomScope
  @Subcomponent
  public static abstract class RoomC implements GeneratedComponent, RoomComponent, RoomEntryPoint {
    /**
     * Extends the library's RoomComponent.Builder rather than a framework builder. Any code that
     * asks for RoomComponent.Builder therefore receives this implementation, through
     * RoomCBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends RoomComponent.Builder {
    }
  }

  /**
   * One instance per injected service, and a direct child of SingletonC. VideoCallService is the
   * only service it injects. Because it lists no modules, its dependencies come from singleton
   * bindings and constructor-injected types.
   */
  @ServiceScoped
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent, VideoCallService_GeneratedInjector {
    /**
     * The inherited builder takes the service before build(). SingletonC exposes it through
     * ServiceComponentBuilderEntryPoint once ServiceCBuilderModule binds it.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          info.ixroza.twiliovideocall.di.AppModule.class,
          ApplicationContextModule.class,
          CallNotificationWorker_HiltModule.class,
          FCMTokenUpdateWorker_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InitialBackgroundWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          RoomCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          RegistrationBindingWorker_HiltModule.class,
          RepositoryModule.class,
          ScheduleBannerRemovalWorker_HiltModule.class,
          ScheduleCheckWorker_HiltModule.class
      }
  )
  public static abstract class SingletonC implements MayaApp_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, VideoCallReceiver_GeneratedInjector {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder to the framework interface, so a request for
     * ViewWithFragmentComponentBuilder in FragmentC yields ViewWithFragmentC.Builder. Without it,
     * the builder entry point on FragmentC would have nothing to return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component, so fragments
   * share their host activity's scoped instances.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilderEntryPoint on ActivityC return FragmentC.Builder whenever
     * FragmentComponentBuilder is requested.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * and do not see each other's bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Backs ViewComponentBuilderEntryPoint on ActivityC with ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. That placement is why ViewModelC cannot
   * see activity-scoped bindings and can outlive a single activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelComponentBuilder available in ActivityRetainedC and in every component below
     * it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentBuilderEntryPoint on ActivityRetainedC with ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Backs the activity-retained builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes RoomC a direct child of the root rather than of any
   * activity or service component.
   */
  @Module(
      subcomponents = RoomC.class
  )
  @DisableInstallInCheck
  public interface RoomCBuilderModule {
    /**
     * Binds the library's RoomComponent.Builder, so any binding at singleton level or below that
     * injects it gets RoomC.Builder. Each build() on that builder yields a new RoomC with its own
     * RoomScope instances.
     */
    @Binds
    RoomComponent.Builder bind(RoomC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentBuilderEntryPoint on SingletonC with ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
