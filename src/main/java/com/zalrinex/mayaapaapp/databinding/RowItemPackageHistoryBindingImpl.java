/*
 * Binds one package-history card. It fills the name, short description and long description from a
 * MayaPackageMoolah. It fills the purchase, expiry and call-usage lines from a MayaPackageStats,
 * formatting the dates with a language string. It shows or hides the description, stats lines and
 * dividers by the package's expanded state. The setters and the observable callback only record
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, computes values only for the groups whose bits are set, and writes only the affected
 * views. Bits 0x1 to 0x10 name the inputs; higher bits are scratch markers that record which side
 * of each null or empty test was taken.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageStats;

/**
 * Masks used throughout: 0x11 is package or full refresh, 0x19 adds the expand flag, 0x14 is stats
 * or full refresh, 0x16 adds the language, and 0x1d covers package, expand and stats. Bit 0x10 is
 * in every mask, so a full invalidate rewrites every view.
 */
public class RowItemPackageHistoryBindingImpl extends RowItemPackageHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // renew_btn is never written by executeBindings, but its id entry still makes mapBindings
        // place it in slot 11 of the bindings array.
        sViewsWithIds.put(R.id.renew_btn, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RowItemPackageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, indexes 0 to 11, which
        // the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowItemPackageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the package, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clearing each tag drops the marker by which mapBindings located the view.
        this.descTextView.setTag(null);
        this.divider.setTag(null);
        this.dividerTwo.setTag(null);
        this.expireDateTextView.setTag(null);
        // The root card has no public field, so it is kept privately from slot 0.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.packageNameTextView.setTag(null);
        this.purchasedDateTextView.setTag(null);
        this.questionCallStatsTextView.setTag(null);
        this.seeDetailsTextView.setTag(null);
        this.shortDescTextView.setTag(null);
        this.videoCallStatsTextView.setTag(null);
        // Tags the root with this binding so a later lookup from the view, such as
        // DataBindingUtil.getBinding, finds this object instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-refresh bit so the first executeBindings fills every view even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags; 0x10 alone is enough because every mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any input or full-refresh bit is set that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only local field 0 is registered, by setMayaPackage, so any other id returns false and
     * causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMayaPackage((com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah) variable, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole package dirty (0x1). Field 48 marks only the expand bit (0x8), so a
     * toggle redoes the arrow and the description and stats visibility without re-parsing the HTML
     * texts, which need 0x11. Returning true lets the base class schedule the rebind.
     */
    private boolean onChangeMayaPackage(com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah MayaPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes by variable id to the typed setters, and an object of the wrong type fails at the
     * cast with ClassCastException. An unknown id returns false so the caller knows the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (78 == variableId) {
                setMayaPackage((com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah) variable);
            }
            else if (74 == variableId) {
                setLang((java.lang.String) variable);
            }
            else if (135 == variableId) {
                setStats((com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageStats) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMayaPackage(@Nullable com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah MayaPackage) {
        // Moves the change listener from the previous package to this one, so later changes on the
        // old object no longer reach onFieldChange.
        updateRegistration(0, MayaPackage);
        this.mMayaPackage = MayaPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setLang(@Nullable java.lang.String Lang) {
        // The language is not observed. It only feeds the two date lines, which are rebuilt under
        // mask 0x16.
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setStats(@Nullable com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageStats Stats) {
        // Stats is not registered for changes, so editing the same stats object in place refreshes
        // nothing until setStats is called again.
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock. A setter that runs while views are being
        // written then sets fresh bits for another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MayaPackageMoolah mayaPackage = this.mMayaPackage;
        java.lang.String lang = this.mLang;
        MayaPackageStats stats = this.mStats;
        // Every computed value starts as null, false or 0, and a group whose bits are clear is
        // never written to its views below.
        java.lang.String mayaPackageName = null;
        java.lang.String mayaPackageDescription = null;
        java.lang.String mayaPackageShortDescription = null;
        boolean mayaPackageNameNull = false;
        boolean mayaPackageDescriptionNull = false;
        boolean mayaPackageShortDescriptionNull = false;
        boolean isExpand = false;
        Drawable seeDetailsTextViewAndroidDrawableSeeDetailsTextViewContextIsExpand = null;
        int descTextViewVISIBLEViewGONE = 0;
        boolean statsJavaLangObjectNull = false;
        int expireDateTextViewVISIBLEViewGONE = 0;
        java.lang.Integer mayaPackageStatsQuestionCapUses = null;
        java.lang.Integer mayaPackageStatsVideoCallCap = null;
        java.lang.Integer mayaPackageStatsVideoCallCapUses = null;
        boolean statsQuestionCapUsesNull = false;
        boolean statsVideoCallCapNull = false;
        boolean statsVideoCallCapUsesNotNull = false;
        java.lang.String questionCallStatsTextViewAndroidStringQuestionCallStatsMayaPackageStatsQuestionCapUses = null;
        java.lang.String videoCallStatsTextViewAndroidStringVideoCallStatsMayaPackageStatsVideoCallCapUsesMayaPackageStatsVideoCallCap = null;
        boolean questionCapUsesEmpty = false;
        Spanned packageNameTextViewAndroidStringLangMayaPackageNameIsNullMayaPackageName = null;
        Spanned descTextViewAndroidStringDescriptionIsNullMayaPackageDescription = null;
        Spanned shortDescTextViewAndroidStringShortDescIsNullMayaPackageShortDesc = null;
        boolean showDividers = false;
        java.lang.String mayaPackageStatsFormattedExpireDateLang = null;
        java.lang.String mayaPackageStatsFormattedEffectiveDateLang = null;
        java.lang.String expireDateText = null;
        java.lang.String purchasedDateText = null;
        boolean videoCallCapEmpty = false;
        java.lang.String expireDateTextViewAndroidStringExpiredOn = null;
        java.lang.String purchasedDateTextViewAndroidStringPurchasedDate = null;
        boolean hideVideoCallStats = false;
        boolean hideQuestionCallStats = false;
        int questionCallStatsTextViewVISIBLEViewGONE1 = 0;
        int dividerVISIBLEViewGONE = 0;
        int videoCallStatsTextViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null package the three strings stay null and become empty text further
                // down.
                if (mayaPackage != null) {
                    // read mayaPackage.name
                    mayaPackageName = mayaPackage.getName();
                    // read mayaPackage.description
                    mayaPackageDescription = mayaPackage.getDescription();
                    // read mayaPackage.shortDescription
                    mayaPackageShortDescription = mayaPackage.getShortDescription();
                }

                // read mayaPackage.name == null
                mayaPackageNameNull = (mayaPackageName) == (null);
                // read mayaPackage.description == null
                mayaPackageDescriptionNull = (mayaPackageDescription) == (null);
                // read mayaPackage.shortDescription == null
                mayaPackageShortDescriptionNull = (mayaPackageShortDescription) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(mayaPackageNameNull) {
                            // 0x100000 and 0x80000 only record which side of the name null test
                            // was taken; the description and short-description tests use their own
                            // bit pairs the same way.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(mayaPackageDescriptionNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(mayaPackageShortDescriptionNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }

            // isExpand stays false for a null package, so the card shows collapsed: description
            // gone and the down arrow.
            if (mayaPackage != null) {
                // read mayaPackage.isExpand
                isExpand = mayaPackage.isExpand();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(isExpand) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: with isExpand true the arrow points up and the description is VISIBLE;
                // with false it points down and the description is GONE.
                seeDetailsTextViewAndroidDrawableSeeDetailsTextViewContextIsExpand = isExpand ? AppCompatResources.getDrawable(seeDetailsTextView.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_24) : AppCompatResources.getDrawable(seeDetailsTextView.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24);
                // read isExpand ? View.VISIBLE : View.GONE
                descTextViewVISIBLEViewGONE = ((isExpand) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x16L) != 0) {
                // read stats != null
                statsJavaLangObjectNull = (stats) != (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(statsJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(statsJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read stats != null ? View.VISIBLE : View.GONE
                expireDateTextViewVISIBLEViewGONE = ((dirtyFlags & 0x14L) != 0 && !statsJavaLangObjectNull) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                // Null stats leaves all three counts null, and the empty tests below treat that as
                // missing.
                if (stats != null) {
                    // read stats.questionCapUses
                    mayaPackageStatsQuestionCapUses = stats.getQuestionCapUses();
                    // read stats.videoCallCap
                    mayaPackageStatsVideoCallCap = stats.getVideoCallCap();
                    // read stats.videoCallCapUses
                    mayaPackageStatsVideoCallCapUses = stats.getVideoCallCapUses();
                }

                statsQuestionCapUsesNull = (mayaPackageStatsQuestionCapUses) == (null);
                statsVideoCallCapNull = (mayaPackageStatsVideoCallCap) == (null);
                statsVideoCallCapUsesNotNull = (mayaPackageStatsVideoCallCapUses) != (null);
                if((dirtyFlags & 0x1dL) != 0) {
                    if(statsQuestionCapUsesNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(statsVideoCallCapNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(statsVideoCallCapUsesNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The two usage strings depend only on stats, so a package or expand change does
                // not rebuild them.
                if ((dirtyFlags & 0x14L) != 0) {
                    questionCallStatsTextViewAndroidStringQuestionCallStatsMayaPackageStatsQuestionCapUses = questionCallStatsTextView.getResources().getString(R.string.question_call_stats, mayaPackageStatsQuestionCapUses);
                    videoCallStatsTextViewAndroidStringVideoCallStatsMayaPackageStatsVideoCallCapUsesMayaPackageStatsVideoCallCap = videoCallStatsTextView.getResources().getString(R.string.video_call_stats, mayaPackageStatsVideoCallCapUses, mayaPackageStatsVideoCallCap);
                }
            }
        }
        // 0x80000000 means questionCapUses was non-null. Together with the null case further down,
        // the question uses count as empty when null or 0.
        if ((dirtyFlags & 0x80000000L) != 0 && ViewDataBinding.safeUnbox(mayaPackageStatsQuestionCapUses) == 0) {
            questionCapUsesEmpty = true;
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // read mayaPackage.name == null ? "" : mayaPackage.name
                packageNameTextViewAndroidStringLangMayaPackageNameIsNullMayaPackageName = HtmlCompat.fromHtml(mayaPackageNameNull ? "" : mayaPackageName, 63);
                // read mayaPackage.description == null ? "" : mayaPackage.description
                descTextViewAndroidStringDescriptionIsNullMayaPackageDescription = HtmlCompat.fromHtml(mayaPackageDescriptionNull ? "" : mayaPackageDescription, 63);
                // read mayaPackage.shortDescription == null ? "" : mayaPackage.shortDescription
                shortDescTextViewAndroidStringShortDescIsNullMayaPackageShortDesc = HtmlCompat.fromHtml(mayaPackageShortDescriptionNull ? "" : mayaPackageShortDescription, 63);
        }
        // 0x800000 means videoCallCapUses is null. Present question uses still make dividers a
        // candidate; the case with video uses present is added further down.
        if ((dirtyFlags & 0x800000L) != 0 && mayaPackageStatsQuestionCapUses != null) {
            showDividers = true;
        }
        // 0x40 and 0x1000 are set only when stats is non-null, so the dates are formatted only for
        // real stats, with whatever lang holds, possibly null.
        if ((dirtyFlags & 0x1040L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                if (stats != null) {
                    // read stats.getFormattedExpireDate(lang)
                    mayaPackageStatsFormattedExpireDateLang = stats.getFormattedExpireDate(lang);
                }
                // The formatted expiry date fills the argument of the package_expired_on_date
                // string, and the effective date fills purchased_date the same way.
                expireDateText = expireDateTextView.getResources().getString(R.string.package_expired_on_date, mayaPackageStatsFormattedExpireDateLang);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (stats != null) {
                    // read stats.getFormattedEffectiveDate(lang)
                    mayaPackageStatsFormattedEffectiveDateLang = stats.getFormattedEffectiveDate(lang);
                }
                purchasedDateText = purchasedDateTextView.getResources().getString(R.string.purchased_date, mayaPackageStatsFormattedEffectiveDateLang);
            }
        }
        // A video cap of 0 counts as empty, and the null cap case is added further down.
        if ((dirtyFlags & 0x20000000L) != 0 && ViewDataBinding.safeUnbox(mayaPackageStatsVideoCallCap) == 0) {
            videoCallCapEmpty = true;
        }
        // Example: a language change alone sets 0x2, which passes 0x16, so both date texts are
        // reformatted in the new language. Missing stats blanks both texts.
        if ((dirtyFlags & 0x16L) != 0) {
                // read stats != null ? purchased : ""
                purchasedDateTextViewAndroidStringPurchasedDate = ((statsJavaLangObjectNull) ? (purchasedDateText) : "");
                // read stats != null ? expiredOn : ""
                expireDateTextViewAndroidStringExpiredOn = ((statsJavaLangObjectNull) ? (expireDateText) : "");
        }
        // After this block the rules are: question uses are empty when null or 0, the video cap is
        // empty when null or 0, and dividers are a candidate when either videoCallCapUses or
        // questionCapUses is non-null.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (statsVideoCallCapUsesNotNull) {
                showDividers = true;
            }
            if (statsVideoCallCapNull) {
                videoCallCapEmpty = true;
            }
            if (statsQuestionCapUsesNull) {
                questionCapUsesEmpty = true;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(showDividers) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(videoCallCapEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(questionCapUsesEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            // Without package, expand or stats bits these are forced false, and nothing under 0x1d
            // is written in that pass.
            videoCallCapEmpty = false;
            questionCapUsesEmpty = false;
            showDividers = false;
        }
        // The mask matches a non-empty video cap (0x200000000), dividers on (0x10000000) or
        // non-empty question uses (0x20000). isExpand is read again because, with only stats
        // dirty, the earlier package block did not run and isExpand would still be false.
        if ((dirtyFlags & 0x210020000L) != 0) {
            if (mayaPackage != null) {
                // read mayaPackage.isExpand
                isExpand = mayaPackage.isExpand();
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(isExpand) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x200020000L) != 0) {
                // A stats line that has data is hidden only when collapsed, and an empty video cap
                // overrides this further down.
                hideVideoCallStats = !isExpand;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the question stats hide when the question uses are empty or the package is collapsed
            hideQuestionCallStats = questionCapUsesEmpty ? true : hideVideoCallStats;
            // Example: questionCapUses 3, videoCallCap 0, videoCallCapUses null, expanded. The
            // question line is shown, the video line is hidden because the cap is empty, and the
            // dividers show because question uses are present. Collapsing hides all three.
            showDividers = showDividers && isExpand;
            if (videoCallCapEmpty) {
                hideVideoCallStats = true;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(hideQuestionCallStats) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(showDividers) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(hideVideoCallStats) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // GONE rather than INVISIBLE, so hidden lines and dividers take no space in the
                // card.
                questionCallStatsTextViewVISIBLEViewGONE1 = (hideQuestionCallStats) ? View.GONE : View.VISIBLE;
                dividerVISIBLEViewGONE = (showDividers) ? View.VISIBLE : View.GONE;
                videoCallStatsTextViewVISIBLEViewGONE1 = (hideVideoCallStats) ? View.GONE : View.VISIBLE;
        }
        // Each view is written only when its group's bits are set. An expand toggle (0x8), for
        // example, skips the HTML texts and the date texts.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.descTextView, descTextViewAndroidStringDescriptionIsNullMayaPackageDescription);
            TextViewBindingAdapter.setText(this.packageNameTextView, packageNameTextViewAndroidStringLangMayaPackageNameIsNullMayaPackageName);
            TextViewBindingAdapter.setText(this.shortDescTextView, shortDescTextViewAndroidStringShortDescIsNullMayaPackageShortDesc);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.descTextView.setVisibility(descTextViewVISIBLEViewGONE);
            // The same arrow is set as both the end and the right drawable.
            TextViewBindingAdapter.setDrawableEnd(this.seeDetailsTextView, seeDetailsTextViewAndroidDrawableSeeDetailsTextViewContextIsExpand);
            TextViewBindingAdapter.setDrawableRight(this.seeDetailsTextView, seeDetailsTextViewAndroidDrawableSeeDetailsTextViewContextIsExpand);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.divider.setVisibility(dividerVISIBLEViewGONE);
            this.dividerTwo.setVisibility(dividerVISIBLEViewGONE);
            this.questionCallStatsTextView.setVisibility(questionCallStatsTextViewVISIBLEViewGONE1);
            this.videoCallStatsTextView.setVisibility(videoCallStatsTextViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.expireDateTextView, expireDateTextViewAndroidStringExpiredOn);
            TextViewBindingAdapter.setText(this.purchasedDateTextView, purchasedDateTextViewAndroidStringPurchasedDate);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Purchase and expiry lines share one visibility: both are shown with stats and both
            // are gone without.
            this.expireDateTextView.setVisibility(expireDateTextViewVISIBLEViewGONE);
            this.purchasedDateTextView.setVisibility(expireDateTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.questionCallStatsTextView, questionCallStatsTextViewAndroidStringQuestionCallStatsMayaPackageStatsQuestionCapUses);
            TextViewBindingAdapter.setText(this.videoCallStatsTextView, videoCallStatsTextViewAndroidStringVideoCallStatsMayaPackageStatsVideoCallCapUsesMayaPackageStatsVideoCallCap);
        }
    }
    // dirty flag: 0x1 mayaPackage, 0x2 lang, 0x4 stats, 0x8 mayaPackage.isExpand, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
