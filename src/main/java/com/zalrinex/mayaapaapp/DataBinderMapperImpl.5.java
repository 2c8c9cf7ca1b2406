package com.zalrinex.mayaapaapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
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

/**
 * Maps an internal layout id plus the inflated root view to the generated binding class for that
 * layout. A binding is built only when the view's tag names the same layout, so a view inflated
 * from one layout is never bound through another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 201..250 after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws. None falls through to the next case, and
    // only an id outside 201..250 reaches the null return at the end.
    switch(internalId) {
      // Case numbers are consecutive and follow the layout names in alphabetical order, from
      // loading_progress_indicator at 201 to row_item_given_vaccine_footer at 250. Each number
      // must equal the id the caller passes for that layout. If one side shifts without the other,
      // a view is routed to a binding whose tag check then fails.
      case  201: {
        // The literal is the receiver of equals, so a null tag fails the check and ends in the
        // exception below instead of a NullPointerException. The match is exact: the same layout
        // name with a suffix other than _0 is rejected too.
        if ("layout/loading_progress_indicator_0".equals(tag)) {
          // component and view go straight to the constructor. This method never reads component,
          // and a null component is not checked here.
          return new LoadingProgressIndicatorBindingImpl(component, view);
        }
        // A wrong tag is a hard error rather than a null result, so a caller can tell a view that
        // does not belong to this layout from an id not handled here. The received tag is passed
        // in with the message text so the mismatch can be reported.
        throw new IllegalArgumentException(a_2.a("The tag for loading_progress_indicator is invalid. Received: ", tag));
      }
      case  202: {
        if ("layout/localize_changed_dialog_0".equals(tag)) {
          return new LocalizeChangedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for localize_changed_dialog is invalid. Received: ", tag));
      }
      case  203: {
        if ("layout/login_warning_layout_0".equals(tag)) {
          return new LoginWarningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for login_warning_layout is invalid. Received: ", tag));
      }
      case  204: {
        if ("layout/may_maya_fragment_0".equals(tag)) {
          return new MayMayaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for may_maya_fragment is invalid. Received: ", tag));
      }
      case  205: {
        if ("layout/maya_non_premium_status_details_activity_0".equals(tag)) {
          return new MayaNonPremiumStatusDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for maya_non_premium_status_details_activity is invalid. Received: ", tag));
      }
      case  206: {
        if ("layout/maya_premium_landing_fragment_0".equals(tag)) {
          return new MayaPremiumLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for maya_premium_landing_fragment is invalid. Received: ", tag));
      }
      case  207: {
        if ("layout/maya_premium_package_activity_0".equals(tag)) {
          return new MayaPremiumPackageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for maya_premium_package_activity is invalid. Received: ", tag));
      }
      case  208: {
        if ("layout/maya_premium_status_activity_0".equals(tag)) {
          return new MayaPremiumStatusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for maya_premium_status_activity is invalid. Received: ", tag));
      }
      case  209: {
        if ("layout/mh_chat_no_result_layout_0".equals(tag)) {
          return new MhChatNoResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for mh_chat_no_result_layout is invalid. Received: ", tag));
      }
      case  210: {
        if ("layout/mh_recheck_layout_0".equals(tag)) {
          return new MhRecheckLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for mh_recheck_layout is invalid. Received: ", tag));
      }
      case  211: {
        if ("layout/mh_result_top_layout_0".equals(tag)) {
          return new MhResultTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for mh_result_top_layout is invalid. Received: ", tag));
      }
      case  212: {
        if ("layout/mh_state_layout_0".equals(tag)) {
          return new MhStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for mh_state_layout is invalid. Received: ", tag));
      }
      case  213: {
        if ("layout/msg_bot_left_0".equals(tag)) {
          return new MsgBotLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for msg_bot_left is invalid. Received: ", tag));
      }
      case  214: {
        if ("layout/msg_bot_right_0".equals(tag)) {
          return new MsgBotRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for msg_bot_right is invalid. Received: ", tag));
      }
      case  215: {
        if ("layout/new_invite_activity_0".equals(tag)) {
          return new NewInviteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for new_invite_activity is invalid. Received: ", tag));
      }
      case  216: {
        if ("layout/notification_item_loading_0".equals(tag)) {
          return new NotificationItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for notification_item_loading is invalid. Received: ", tag));
      }
      case  217: {
        if ("layout/order_medicine_tour_0".equals(tag)) {
          return new OrderMedicineTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for order_medicine_tour is invalid. Received: ", tag));
      }
      case  218: {
        if ("layout/others_fragment_0".equals(tag)) {
          return new OthersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for others_fragment is invalid. Received: ", tag));
      }
      case  219: {
        if ("layout/outgoing_0".equals(tag)) {
          return new OutgoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for outgoing is invalid. Received: ", tag));
      }
      case  220: {
        if ("layout/package_item_0".equals(tag)) {
          return new PackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for package_item is invalid. Received: ", tag));
      }
      case  221: {
        if ("layout/package_item_loader_0".equals(tag)) {
          return new PackageItemLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for package_item_loader is invalid. Received: ", tag));
      }
      case  222: {
        if ("layout/package_purchase_option_layout_0".equals(tag)) {
          return new PackagePurchaseOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for package_purchase_option_layout is invalid. Received: ", tag));
      }
      case  223: {
        if ("layout/package_purchase_warning_dialog_0".equals(tag)) {
          return new PackagePurchaseWarningDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for package_purchase_warning_dialog is invalid. Received: ", tag));
      }
      case  224: {
        if ("layout/payment_bottom_sheet_0".equals(tag)) {
          return new PaymentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for payment_bottom_sheet is invalid. Received: ", tag));
      }
      case  225: {
        if ("layout/period_home_activity_0".equals(tag)) {
          return new PeriodHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for period_home_activity is invalid. Received: ", tag));
      }
      case  226: {
        if ("layout/push_campaing_activity_0".equals(tag)) {
          return new PushCampaingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for push_campaing_activity is invalid. Received: ", tag));
      }
      case  227: {
        if ("layout/question_stream_tab_view_0".equals(tag)) {
          return new QuestionStreamTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for question_stream_tab_view is invalid. Received: ", tag));
      }
      case  228: {
        if ("layout/radio_selection_dialog_0".equals(tag)) {
          return new RadioSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for radio_selection_dialog is invalid. Received: ", tag));
      }
      case  229: {
        if ("layout/request_video_call_section_0".equals(tag)) {
          return new RequestVideoCallSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for request_video_call_section is invalid. Received: ", tag));
      }
      case  230: {
        if ("layout/row_item_app_notification_0".equals(tag)) {
          return new RowItemAppNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_app_notification is invalid. Received: ", tag));
      }
      case  231: {
        if ("layout/row_item_attachment_0".equals(tag)) {
          return new RowItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_attachment is invalid. Received: ", tag));
      }
      case  232: {
        if ("layout/row_item_author_0".equals(tag)) {
          return new RowItemAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_author is invalid. Received: ", tag));
      }
      case  233: {
        if ("layout/row_item_baby_0".equals(tag)) {
          return new RowItemBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_baby is invalid. Received: ", tag));
      }
      case  234: {
        if ("layout/row_item_cards_0".equals(tag)) {
          return new RowItemCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_cards is invalid. Received: ", tag));
      }
      case  235: {
        if ("layout/row_item_covid_checker_question_0".equals(tag)) {
          return new RowItemCovidCheckerQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_covid_checker_question is invalid. Received: ", tag));
      }
      case  236: {
        if ("layout/row_item_custom_push_0".equals(tag)) {
          return new RowItemCustomPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_custom_push is invalid. Received: ", tag));
      }
      case  237: {
        if ("layout/row_item_date_0".equals(tag)) {
          return new RowItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_date is invalid. Received: ", tag));
      }
      case  238: {
        if ("layout/row_item_delivery_option_0".equals(tag)) {
          return new RowItemDeliveryOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_delivery_option is invalid. Received: ", tag));
      }
      case  239: {
        if ("layout/row_item_due_vaccine_0".equals(tag)) {
          return new RowItemDueVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_due_vaccine is invalid. Received: ", tag));
      }
      case  240: {
        if ("layout/row_item_dynamic_card_0".equals(tag)) {
          return new RowItemDynamicCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_dynamic_card is invalid. Received: ", tag));
      }
      case  241: {
        if ("layout/row_item_eta_0".equals(tag)) {
          return new RowItemEtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_eta is invalid. Received: ", tag));
      }
      case  242: {
        if ("layout/row_item_expert_0".equals(tag)) {
          return new RowItemExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_expert is invalid. Received: ", tag));
      }
      // Exact matching matters in the row_item_female family. A view tagged
      // layout/row_item_female_dose_0 does not satisfy this case, even though it starts with
      // row_item_female, and would throw here rather than bind as a plain female row.
      case  243: {
        if ("layout/row_item_female_0".equals(tag)) {
          return new RowItemFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_female is invalid. Received: ", tag));
      }
      case  244: {
        if ("layout/row_item_female_dose_0".equals(tag)) {
          return new RowItemFemaleDoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_female_dose is invalid. Received: ", tag));
      }
      // The footer (245) and header (246) of the same dose list are separate layouts with separate
      // tags. A header view passed with id 245 throws instead of being bound as a footer.
      case  245: {
        if ("layout/row_item_female_dose_list_footer_0".equals(tag)) {
          return new RowItemFemaleDoseListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_female_dose_list_footer is invalid. Received: ", tag));
      }
      case  246: {
        if ("layout/row_item_female_dose_list_header_0".equals(tag)) {
          return new RowItemFemaleDoseListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_female_dose_list_header is invalid. Received: ", tag));
      }
      case  247: {
        if ("layout/row_item_female_due_vaccine_0".equals(tag)) {
          return new RowItemFemaleDueVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_female_due_vaccine is invalid. Received: ", tag));
      }
      // row_item_given_female_vaccine (248) and row_item_given_vaccine (249) differ by one word.
      // Alphabetical order puts the female variant first, which is why it holds the lower id.
      case  248: {
        if ("layout/row_item_given_female_vaccine_0".equals(tag)) {
          return new RowItemGivenFemaleVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_given_female_vaccine is invalid. Received: ", tag));
      }
      case  249: {
        if ("layout/row_item_given_vaccine_0".equals(tag)) {
          return new RowItemGivenVaccineBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_given_vaccine is invalid. Received: ", tag));
      }
      // This is the last id in this method; 251 and above go to the null return.
      case  250: {
        if ("layout/row_item_given_vaccine_footer_0".equals(tag)) {
          return new RowItemGivenVaccineFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for row_item_given_vaccine_footer is invalid. Received: ", tag));
      }
    }
    // Null means the id is outside 201..250, not that the tag was wrong. A mismatched tag for an
    // id in range has already thrown above.
    return null;
  }

}
