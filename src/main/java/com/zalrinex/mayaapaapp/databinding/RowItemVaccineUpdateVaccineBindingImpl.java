/*
 * Shows one VaccineDetails in a row: the checkbox gets the vaccine's name and the dose view gets
 * the dose string formatted with the current due dose number, both read in the user's language.
 * setVaccine stores the value, raises flag 0x1 and requests a rebind, while invalidateAll sets
 * flag 0x2. executeBindings takes and clears the flags under the instance lock and writes both
 * texts when either bit is set. The icon and given-date views are only located, never written
 * here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;

public class RowItemVaccineUpdateVaccineBindingImpl extends RowItemVaccineUpdateVaccineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon (slot 3) and the given-date view (slot 4) are looked up by id; slots 0 to
        // 2 (root, checkbox, dose text) are filled by mapBindings without this table, which is why
        // the constructor asks for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image_view, 3);
        sViewsWithIds.put(R.id.given_date_text_view, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RowItemVaccineUpdateVaccineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemVaccineUpdateVaccineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; each cast index must match the slot the view was mapped into.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[3]
            , (CheckBox) bindings[1]
            );
        this.doseTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vaccineNameCheckBox.setTag(null);
        // Registering this binding on the root under the dataBinding key is what lets
        // DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced; that loses nothing,
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 155 is accepted; any other id returns false so the caller can tell the
        // variable was not applied, and a non-VaccineDetails object for 155 fails the cast.
        boolean variableSet = true;
        // 155 is the binding id of the "vaccine" variable
        if (155 == variableId) {
            setVaccine((VaccineDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVaccine(@Nullable VaccineDetails Vaccine) {
        this.mVaccine = Vaccine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setVaccine call that lands
            // during this bind raises a fresh flag and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vaccineNameCheckBoxVaccineNameTextJavaLangObjectNull = null;
        String doseTextViewResourcesGetStringRStringDoseVaccineGetCurrentDueDoseNoUsersSharedInfoHelperGetUserLanguageDataVaccineLanguageDataJavaCredentialRequestFieldFSharedPreferences = null;
        VaccineDetails vaccine = this.mVaccine;

        // Example: after setVaccine only, the flags are 0x1 and 0x1 & 0x3 = 1, so the texts
        // refresh; after invalidateAll they are 0x2 and 0x2 & 0x3 = 2, which also refreshes; with
        // the flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vaccine both locals stay null, so the checkbox text is cleared and the
            // dose string is still formatted, with a null argument.
            if (vaccine != null) {
                    // read vaccine.getName(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()))
                    vaccineNameCheckBoxVaccineNameTextJavaLangObjectNull = vaccine.getName(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
                    // read vaccine.getCurrentDueDoseNo(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()))
                    doseTextViewResourcesGetStringRStringDoseVaccineGetCurrentDueDoseNoUsersSharedInfoHelperGetUserLanguageDataVaccineLanguageDataJavaCredentialRequestFieldFSharedPreferences = vaccine.getCurrentDueDoseNo(UsersSharedInfoHelper.getUserLanguageData(getRoot().getContext()));
            }
            // read doseTextView.getResources().getString(R.string.dose, currentDueDoseNo)
            doseTextViewResourcesGetStringRStringDoseVaccineGetCurrentDueDoseNoUsersSharedInfoHelperGetUserLanguageDataVaccineLanguageDataJavaCredentialRequestFieldFSharedPreferences = doseTextView.getResources().getString(R.string.dose, doseTextViewResourcesGetStringRStringDoseVaccineGetCurrentDueDoseNoUsersSharedInfoHelperGetUserLanguageDataVaccineLanguageDataJavaCredentialRequestFieldFSharedPreferences);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.doseTextView, doseTextViewResourcesGetStringRStringDoseVaccineGetCurrentDueDoseNoUsersSharedInfoHelperGetUserLanguageDataVaccineLanguageDataJavaCredentialRequestFieldFSharedPreferences);
            TextViewBindingAdapter.setText(this.vaccineNameCheckBox, vaccineNameCheckBoxVaccineNameTextJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vaccine
        flag 1 (0x2L): null
    flag mapping end*/
}
