package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrinex.mayaapaapp.R;

public abstract class OthersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dtvDisclaimerTitle;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Typed only as View, so to reach anything inside it a caller must cast it or look up its
   * children.
   */
  @NonNull
  public final View includeFeaturedServices;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView langShortFormTextView;

  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final LinearLayout linAboutUs;

  /**
   * Declared as RelativeLayout, unlike most lin fields, which are LinearLayout. The declared type
   * must match the view in the layout, or the subclass's cast fails at construction.
   */
  @NonNull
  public final RelativeLayout linApplyInviteCode;

  @NonNull
  public final RelativeLayout linApplyPremiumPromoCode;

  @NonNull
  public final LinearLayout linContactUs;

  @NonNull
  public final LinearLayout linDisclaimer;

  @NonNull
  public final LinearLayout linFaq;

  @NonNull
  public final LinearLayout linInvite;

  /**
   * Declared as RelativeLayout as well, so code that treats every lin field as a LinearLayout
   * would not compile here.
   */
  @NonNull
  public final RelativeLayout linPersonalize;

  @NonNull
  public final LinearLayout linRateApp;

  @NonNull
  public final LinearLayout linReportIssue;

  @NonNull
  public final LinearLayout linVideo;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final TextView tvAboutUsTitle;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvContactUsTitle;

  @NonNull
  public final TextView tvFaqTitle;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageSubtitle;

  @NonNull
  public final TextView tvMayaCopyright;

  @NonNull
  public final TextView tvPersonalizeSubtitle;

  @NonNull
  public final TextView tvPersonalizeTitle;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final TextView tvReportIssueTitle;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTitleSubTitle;

  /**
   * Arguments are matched to fields by position only, so the subclass must pass its slots in
   * exactly this order. Two views of the same type that are swapped would compile and still reach
   * the wrong fields.
   */
  public OthersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dtvDisclaimerTitle, FloatingActionButton fab, View includeFeaturedServices,
      ImageView ivCopy, TextView langShortFormTextView, ImageView languageFlag,
      LinearLayout linAboutUs, RelativeLayout linApplyInviteCode,
      RelativeLayout linApplyPremiumPromoCode, LinearLayout linContactUs,
      LinearLayout linDisclaimer, LinearLayout linFaq, LinearLayout linInvite,
      RelativeLayout linPersonalize, LinearLayout linRateApp, LinearLayout linReportIssue,
      LinearLayout linVideo, LinearLayout llItems, LinearLayout llLanguage, TextView tvAboutUsTitle,
      TextView tvAppVersion, TextView tvContactUsTitle, TextView tvFaqTitle, TextView tvInvite,
      TextView tvInviteCode, TextView tvLanguage, TextView tvLanguageSubtitle,
      TextView tvMayaCopyright, TextView tvPersonalizeSubtitle, TextView tvPersonalizeTitle,
      TextView tvRatingTitle, TextView tvReportIssueTitle, TextView tvVideoTitle,
      TextView tvVideoTitleSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtvDisclaimerTitle = dtvDisclaimerTitle;
    this.fab = fab;
    this.includeFeaturedServices = includeFeaturedServices;
    this.ivCopy = ivCopy;
    this.langShortFormTextView = langShortFormTextView;
    this.languageFlag = languageFlag;
    this.linAboutUs = linAboutUs;
    this.linApplyInviteCode = linApplyInviteCode;
    this.linApplyPremiumPromoCode = linApplyPremiumPromoCode;
    this.linContactUs = linContactUs;
    this.linDisclaimer = linDisclaimer;
    this.linFaq = linFaq;
    this.linInvite = linInvite;
    this.linPersonalize = linPersonalize;
    this.linRateApp = linRateApp;
    this.linReportIssue = linReportIssue;
    this.linVideo = linVideo;
    this.llItems = llItems;
    this.llLanguage = llLanguage;
    this.tvAboutUsTitle = tvAboutUsTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvContactUsTitle = tvContactUsTitle;
    this.tvFaqTitle = tvFaqTitle;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvLanguage = tvLanguage;
    this.tvLanguageSubtitle = tvLanguageSubtitle;
    this.tvMayaCopyright = tvMayaCopyright;
    this.tvPersonalizeSubtitle = tvPersonalizeSubtitle;
    this.tvPersonalizeTitle = tvPersonalizeTitle;
    this.tvRatingTitle = tvRatingTitle;
    this.tvReportIssueTitle = tvReportIssueTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTitleSubTitle = tvVideoTitleSubTitle;
  }

  @NonNull
  public static OthersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as a fragment's onCreateView usually does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OthersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OthersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.others_fragment and returns the binding the mapper creates
    // for it.
    return ViewDataBinding.<OthersFragmentBinding>inflateInternal(inflater, R.layout.others_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OthersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<OthersFragmentBinding>inflateInternal(inflater, R.layout.others_fragment, null, false, component);
  }

  public static OthersFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which is the common path for code that already holds the
    // inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OthersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an others_fragment layout, because the mapper selects
    // the class from that layout id.
    return (OthersFragmentBinding)bind(component, view, R.layout.others_fragment);
  }
}
