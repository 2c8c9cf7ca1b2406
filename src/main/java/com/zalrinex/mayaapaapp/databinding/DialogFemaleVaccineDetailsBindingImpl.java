/*
 * Fills a vaccine-details card from a single FemaleVaccine variable, showing localized names,
 * dates, dose, site, side effects and a status line. setVaccine and invalidateAll record pending
 * work as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and writes only the views the bits call for. Bit 0x1 means the
 * vaccine changed and bit 0x2 means a full refresh, which also rewrites the fixed label texts. The
 * higher bits are derived and live only inside one executeBindings pass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class DialogFemaleVaccineDetailsBindingImpl extends DialogFemaleVaccineDetailsBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression fixed slots 17 to 23 of the array
        // mapBindings fills; slots 0 to 16 hold the root card and the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_image_view, 17);
        sViewsWithIds.put(R.id.lbl_start_time_text_view, 18);
        sViewsWithIds.put(R.id.lbl_site_text_view, 19);
        sViewsWithIds.put(R.id.lbl_dose_text_view, 20);
        sViewsWithIds.put(R.id.lbl_importance_text_view, 21);
        sViewsWithIds.put(R.id.lbl_side_effect_text_view, 22);
        sViewsWithIds.put(R.id.side_effect_note_text_view, 23);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Collects the root and the other views into a 24-slot array, then hands that array to the
     * private constructor.
     */
    public DialogFemaleVaccineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogFemaleVaccineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so each index must match the field
        // it feeds; a wrong index would cast the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tags that were used to locate these views; the root instead gets this binding
        // under the dataBinding key, so the binding can be looked up again from the view.
        this.diseaseNameTextView.setTag(null);
        this.doseNoTextView.setTag(null);
        this.idealTextView.setTag(null);
        this.importanceTextView.setTag(null);
        this.lblDiseaseNameTextView.setTag(null);
        this.lblDoseNoTextView.setTag(null);
        this.lblIdealTextView.setTag(null);
        this.lblStatusTextView.setTag(null);
        this.lblVaccineNameTextView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityTextView.setTag(null);
        this.sideEffectTextView.setTag(null);
        this.siteTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.updateBtn.setTag(null);
        this.vaccineNameTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which writes the labels and, with no vaccine set yet, clears
        // the value views.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. The vaccine checks in executeBindings test mask 0x3,
     * so a 0x2-only pass still rewrites every vaccine view as well as the labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so the answer stays consistent with a
        // concurrent setVaccine or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 155, casting it to FemaleVaccine. Any other id leaves state
     * untouched and returns false, so the caller knows the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setVaccine((com.zalrinex.mayaapaapp.data.model.FemaleVaccine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vaccine before marking bit 0x1, so a pass started by the rebind request reads the
     * new value. Listeners are then told that property 155 changed.
     */
    @Override
    public void setVaccine(@Nullable com.zalrinex.mayaapaapp.data.model.FemaleVaccine Vaccine) {
        this.vaccine = Vaccine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so a field change never triggers
     * a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setVaccine arriving during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FemaleVaccine vaccine = this.vaccine;
        String quantityText;
        String doseText;
        int idealVisibility;
        String diseaseName;
        String importance;
        String vaccineName;
        int updateBtnVisibility;
        String idealDate;
        boolean statusDue;
        boolean givenDateMissing;
        String site;
        String sideEffect;
        String status;
        String startTime;
        // Vaccine data is recomputed on either a vaccine change or a full refresh; a null vaccine
        // leaves every value null.
        if ((dirtyFlags & 0x3L) != 0) {
            String doseName;
            String quantity;
            String givenDateEn;
            String doseNo;
            String idealDateEn;
            if (vaccine != null) {
                // Each localized getter receives the user's stored language, read from the root
                // view's context.
                quantity = vaccine.getQuantity(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                vaccineName = vaccine.getVaccineName(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                site = vaccine.getSite(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                sideEffect = vaccine.getSideEffect(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                // The English ideal and given dates are read only to test them for null; the
                // localized versions are what gets displayed.
                idealDateEn = vaccine.getIdealDate("en");
                doseNo = vaccine.getDoseNo(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                idealDate = vaccine.getIdealDate(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                diseaseName = vaccine.getDiseaseName(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                importance = vaccine.getImportance(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                givenDateEn = vaccine.getGivenDate("en");
                startTime = vaccine.getStartTime(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                status = vaccine.getStatus();
                doseName = vaccine.getDoseName(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
            } else {
                quantity = null;
                doseName = null;
                status = null;
                sideEffect = null;
                startTime = null;
                idealDateEn = null;
                doseNo = null;
                idealDate = null;
                diseaseName = null;
                importance = null;
                givenDateEn = null;
                vaccineName = null;
                site = null;
            }
            quantityText = quantityTextView.getResources().getString(R.string.quantity, quantity);
            boolean hasIdealDate = idealDateEn != null;
            String doseNoText = doseNoTextView.getResources().getString(R.string.dose, doseNo);
            givenDateMissing = givenDateEn == null;
            // 0x80: no given date yet (due/upcoming text), 0x40: given date present
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x20 marks an ideal date present and 0x10 absent for this pass.
                dirtyFlags |= hasIdealDate ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= givenDateMissing ? 0x80L : 0x40L;
            }
            // Status counts as due only when it equals "due" ignoring case, for example "Due" or
            // "DUE"; a null status is treated as not due.
            if (status != null) {
                statusDue = status.equalsIgnoreCase("due");
            } else {
                statusDue = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks due and 0x4 not due.
                dirtyFlags |= statusDue ? 0x8L : 0x4L;
            }
            // Within the no-given-date case, 0x200 records due and 0x100 upcoming.
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= statusDue ? 0x200L : 0x100L;
            }
            // The ideal-date label and value share this visibility, so both vanish together when
            // there is no ideal date; the update button shows only for a due vaccine.
            idealVisibility = hasIdealDate ? View.VISIBLE : View.GONE;
            updateBtnVisibility = statusDue ? View.VISIBLE : View.GONE;
            // Appends the dose name in parentheses; if the dose pattern yields "Dose 2" and the
            // name is "Booster", the result is "Dose 2 (Booster)".
            doseText = doseNoText + " (" + doseName + ")";
        } else {
            // Reached only when neither 0x1 nor 0x2 is set. These defaults are never written,
            // because the view block below tests the same mask.
            quantityText = null;
            doseText = null;
            status = null;
            diseaseName = null;
            idealVisibility = 0;
            site = null;
            sideEffect = null;
            statusDue = false;
            startTime = null;
            givenDateMissing = false;
            importance = null;
            idealDate = null;
            vaccineName = null;
            updateBtnVisibility = 0;
        }
        String pendingStatusText;
        // Text for a vaccine with no given date: the due string when statusDue, otherwise the
        // upcoming string.
        if ((dirtyFlags & 0x80L) != 0) {
            if (statusDue) {
                pendingStatusText = statusTextView.getResources().getString(R.string.due);
            } else {
                pendingStatusText = statusTextView.getResources().getString(R.string.upcoming);
            }
        } else {
            pendingStatusText = null;
        }
        String statusText;
        // With a given date present, the status reads the given_on text, a space, then the given
        // date in the user's language.
        if ((dirtyFlags & 0x40L) != 0) {
            String givenDate = vaccine != null
                    ? vaccine.getGivenDate(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()))
                    : null;
            statusText = statusTextView.getResources().getString(R.string.given_on) + " " + givenDate;
        } else {
            statusText = null;
        }
        // Chooses between the two candidates: a missing given date uses the pending text,
        // otherwise the given-on text stays. For example, status "Due" with no given date sets
        // 0x80 and 0x8, so the status shows the due string and the update button is visible.
        if ((dirtyFlags & 0x3L) != 0) {
            if (givenDateMissing) {
                statusText = pendingStatusText;
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.diseaseNameTextView, diseaseName);
            TextViewBindingAdapter.setText(this.doseNoTextView, doseText);
            TextViewBindingAdapter.setText(this.idealTextView, idealDate);
            this.idealTextView.setVisibility(idealVisibility);
            TextViewBindingAdapter.setText(this.importanceTextView, importance);
            this.lblIdealTextView.setVisibility(idealVisibility);
            TextViewBindingAdapter.setText(this.quantityTextView, quantityText);
            TextViewBindingAdapter.setText(this.sideEffectTextView, sideEffect);
            TextViewBindingAdapter.setText(this.siteTextView, site);
            TextViewBindingAdapter.setText(this.startTimeTextView, startTime);
            // The drawable is chosen from the raw status value, while the text set next comes from
            // the derived statusText.
            CustomBinding.setVaccineStatusDrawable(this.statusTextView, status);
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
            this.updateBtn.setVisibility(updateBtnVisibility);
            TextViewBindingAdapter.setText(this.vaccineNameTextView, vaccineName);
        }
        // The label texts depend on no variable, so they are set only on a full refresh. Each
        // label appends ": " to its resource string, and the ideal-date label formats its pattern
        // with an empty argument.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.lblDiseaseNameTextView,
                    lblDiseaseNameTextView.getResources().getString(R.string.disease_name) + ": ");
            TextViewBindingAdapter.setText(this.lblDoseNoTextView,
                    lblDoseNoTextView.getResources().getString(R.string.dose_no) + ": ");
            TextViewBindingAdapter.setText(this.lblIdealTextView,
                    lblIdealTextView.getResources().getString(R.string.ideal_date_taking_vaccine, ""));
            TextViewBindingAdapter.setText(this.lblStatusTextView,
                    lblStatusTextView.getResources().getString(R.string.status) + ": ");
            TextViewBindingAdapter.setText(this.lblVaccineNameTextView,
                    lblVaccineNameTextView.getResources().getString(R.string.vaccine_name) + ": ");
        }
    }

}
