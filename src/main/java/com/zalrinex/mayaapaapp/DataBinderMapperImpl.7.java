package com.zalrinex.mayaapaapp;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding classes for this module's layouts. Layouts it does not know are
 * answered with null or 0, and the mapper returned by collectDependencies is also consulted.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run consecutively from 301 to 333. getDataBinder picks the helper by (id - 1) / 50,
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
   * Maps a layoutId passed to getDataBinder to the local ids above. A missing key reads as 0,
   * which callers treat as "not ours". 333 is only the initial capacity, sized to the highest
   * local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(333);
  /**
   * Builds the binding for local ids 301 to 333. The view's tag must name the same layout as the
   * id; a mismatch is an error rather than a null result.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
        case  LAYOUT_ROWITEMWEEKCONTENTAUDIO: {
          // The "_0" suffix is part of the tag string and is compared exactly. A tag with a
          // different suffix, or a non-String tag, fails this check and throws.
          if ("layout/row_item_week_content_audio_0".equals(tag)) {
            return new RowItemWeekContentAudioBindingImpl(component, view);
          }
          // The received tag goes into the message so a layout/tag mismatch can be traced.
          // Throwing here keeps a wrong binding class from being built over a view that does not
          // match it.
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_content_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKCONTENTCOVERIMAGE: {
          if ("layout/row_item_week_content_cover_image_0".equals(tag)) {
            return new RowItemWeekContentCoverImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_content_cover_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKCONTENTLIST: {
          if ("layout/row_item_week_content_list_0".equals(tag)) {
            return new RowItemWeekContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_content_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKCONTENTLISTITEM: {
          if ("layout/row_item_week_content_list_item_0".equals(tag)) {
            return new RowItemWeekContentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_content_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKCONTENTQUOTE: {
          if ("layout/row_item_week_content_quote_0".equals(tag)) {
            return new RowItemWeekContentQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_content_quote is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKCONTENTTABLE: {
          if ("layout/row_item_week_content_table_0".equals(tag)) {
            return new RowItemWeekContentTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_content_table is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKCONTENTVIDEO: {
          if ("layout/row_item_week_content_video_0".equals(tag)) {
            return new RowItemWeekContentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_content_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKIMAGE: {
          if ("layout/row_item_week_image_0".equals(tag)) {
            return new RowItemWeekImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKIMAGES: {
          if ("layout/row_item_week_images_0".equals(tag)) {
            return new RowItemWeekImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_images is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMWEEKRELATEDBLOG: {
          if ("layout/row_item_week_related_blog_0".equals(tag)) {
            return new RowItemWeekRelatedBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for row_item_week_related_blog is invalid. Received: ", tag));
        }
        case  LAYOUT_SINGLEANSWERDETAILS: {
          if ("layout/single_answer_details_0".equals(tag)) {
            return new SingleAnswerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for single_answer_details is invalid. Received: ", tag));
        }
        case  LAYOUT_TABLEROWITEMMEDICINE: {
          if ("layout/table_row_item_medicine_0".equals(tag)) {
            return new TableRowItemMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for table_row_item_medicine is invalid. Received: ", tag));
        }
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for toast_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_TODAYSPERIODSTATUSFRAGMENT: {
          if ("layout/todays_period_status_fragment_0".equals(tag)) {
            return new TodaysPeriodStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for todays_period_status_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_TOOLBARPERIODTRACKER: {
          if ("layout/toolbar_period_tracker_0".equals(tag)) {
            return new ToolbarPeriodTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for toolbar_period_tracker is invalid. Received: ", tag));
        }
        case  LAYOUT_TYPINGINDICATORLAYOUT: {
          if ("layout/typing_indicator_layout_0".equals(tag)) {
            return new TypingIndicatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for typing_indicator_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_VHAROGGAADDRESSITEMS: {
          if ("layout/vh_arogga_address_items_0".equals(tag)) {
            return new VhAroggaAddressItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_arogga_address_items is invalid. Received: ", tag));
        }
        case  LAYOUT_VHFEEDBACKOPINION: {
          if ("layout/vh_feedback_opinion_0".equals(tag)) {
            return new VhFeedbackOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_feedback_opinion is invalid. Received: ", tag));
        }
        case  LAYOUT_VHITEMSLOADING: {
          if ("layout/vh_items_loading_0".equals(tag)) {
            return new VhItemsLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_items_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_VHLOYALTYPARTNERSLOGO: {
          if ("layout/vh_loyalty_partners_logo_0".equals(tag)) {
            return new VhLoyaltyPartnersLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_loyalty_partners_logo is invalid. Received: ", tag));
        }
        case  LAYOUT_VHMAYAOFFERS: {
          if ("layout/vh_maya_offers_0".equals(tag)) {
            return new VhMayaOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_maya_offers is invalid. Received: ", tag));
        }
        case  LAYOUT_VHMAYAVIDEOITEMS: {
          if ("layout/vh_maya_video_items_0".equals(tag)) {
            return new VhMayaVideoItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_maya_video_items is invalid. Received: ", tag));
        }
        case  LAYOUT_VHMEDICINEHISTORYITEMS: {
          if ("layout/vh_medicine_history_items_0".equals(tag)) {
            return new VhMedicineHistoryItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_medicine_history_items is invalid. Received: ", tag));
        }
        case  LAYOUT_VHMEDICINEITEMS: {
          if ("layout/vh_medicine_items_0".equals(tag)) {
            return new VhMedicineItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_medicine_items is invalid. Received: ", tag));
        }
        case  LAYOUT_VHMEDICINEPROFILE: {
          if ("layout/vh_medicine_profile_0".equals(tag)) {
            return new VhMedicineProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_medicine_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_VHNPSRATINGMARKS: {
          if ("layout/vh_nps_rating_marks_0".equals(tag)) {
            return new VhNpsRatingMarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_nps_rating_marks is invalid. Received: ", tag));
        }
        case  LAYOUT_VHONGOINGEVERYONEITEMS: {
          if ("layout/vh_ongoing_everyone_items_0".equals(tag)) {
            return new VhOngoingEveryoneItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_ongoing_everyone_items is invalid. Received: ", tag));
        }
        case  LAYOUT_VHPAYMENTOPTIONS: {
          if ("layout/vh_payment_options_0".equals(tag)) {
            return new VhPaymentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_payment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_VHPHARMAITEMS: {
          if ("layout/vh_pharma_items_0".equals(tag)) {
            return new VhPharmaItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_pharma_items is invalid. Received: ", tag));
        }
        case  LAYOUT_VHREMINDERTIMEITEMS: {
          if ("layout/vh_reminder_time_items_0".equals(tag)) {
            return new VhReminderTimeItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for vh_reminder_time_items is invalid. Received: ", tag));
        }
        case  LAYOUT_WEBVIEWACTIVITY: {
          if ("layout/webview_activity_0".equals(tag)) {
            return new WebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for webview_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_WEEKCONTENTTABLEROW: {
          if ("layout/week_content_table_row_0".equals(tag)) {
            return new WeekContentTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for week_content_table_row is invalid. Received: ", tag));
        }
        case  LAYOUT_WRITECOMMENT: {
          if ("layout/write_comment_0".equals(tag)) {
            return new WriteCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for write_comment is invalid. Received: ", tag));
        }
    }
    // Reached only for a local id in this helper's block that has no case, for example 334 to 350.
    // The caller passes this null straight back.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A missing localId gives null, since get on the map returns null for an absent key.
    return InnerBrLookup.idToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId has no entry, so unknown layouts fail the check
    // below and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A view from another module's
      // layout is never required to carry one.
      final Object tag = view.getTag();
      // A layout of ours with no tag on its view cannot be checked against the layout name, so it
      // fails hard instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50, one helper method per block
      switch ((localizedLayoutId - 1) / 50) {
        // Worked numbers: local id 1 and 50 give block 0, 51 gives block 1, and 333 gives (333 -
        // 1) / 50 = 6. A local id of 351 or more would give 7 and fall through to null.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
      }
    }
    // Null when layoutId is unknown here, when its block has no case, or when the chosen helper
    // itself returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown name, so the result is 0 instead of a HashMap lookup
    // with a null key.
    if (tag == null) {
      return 0;
    }
    // Expects the full tag string, such as "layout/write_comment_0", as the key.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
    // 0 means "no such layout", matching the 0 default of INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: only local ids above 0 count as this module's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not inspected.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Name-to-id table for getLayoutId. Keys are full tag strings.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 334 is only the initial capacity; the map still grows if more names are added.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(334);

  }
}
