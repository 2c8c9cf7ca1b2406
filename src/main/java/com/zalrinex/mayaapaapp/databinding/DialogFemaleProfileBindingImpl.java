/*
 * Keeps the female-profile dialog's views in step with one observable Female. The name fills two
 * views, the date of birth fills an edit text, the pregnancy flag sets a yes/no radio label and
 * the week label's visibility, and the week number is formatted into a string. The shared state is
 * mDirtyFlags, a bitmask guarded by this object's lock. setFemale and invalidateAll set bits and
 * request a rebind, and onFieldChange sends property callbacks to onChangeFemale, which sets one
 * bit per property. executeBindings later snapshots and clears the mask and rewrites only the
 * views whose bits are set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Female;

public class DialogFemaleProfileBindingImpl extends DialogFemaleProfileBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views with no bound expression to their slots (6 to 17) in the bindings
     * array; slots 0 to 5 hold the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 32 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_layout, 6);
        sViewsWithIds.put(R.id.close_image_view, 7);
        sViewsWithIds.put(R.id.baby_avatar_image_view, 8);
        sViewsWithIds.put(R.id.edit_profile_image_view, 9);
        sViewsWithIds.put(R.id.lbl_profile_text_view, 10);
        sViewsWithIds.put(R.id.female_profiles_recycler_view, 11);
        sViewsWithIds.put(R.id.add_btn, 12);
        sViewsWithIds.put(R.id.lbl_profile_details_text_view, 13);
        sViewsWithIds.put(R.id.name_hint_text_view, 14);
        sViewsWithIds.put(R.id.dob_hint_text_view, 15);
        sViewsWithIds.put(R.id.are_you_pregnant_hint_text_view, 16);
        sViewsWithIds.put(R.id.are_you_pregnant_rg, 17);
    }

    public DialogFemaleProfileBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Finds all 18 views in one pass over the hierarchy; the constructor then reads them back
        // by slot index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private DialogFemaleProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single Female tracked under
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[12], (com.google.android.material.textview.MaterialTextView) bindings[16], (android.widget.RadioGroup) bindings[17], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[7], (android.view.View) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[15], (com.google.android.material.textview.MaterialTextView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[13], (com.google.android.material.textview.MaterialTextView) bindings[10], (android.widget.EditText) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[1], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[5]);
        // Bound views have their tags cleared once they are found, so the tags used for lookup do
        // not linger on the views.
        this.dobEditText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEditText.setTag(null);
        this.nameTextView.setTag(null);
        this.noRadioBtn.setTag(null);
        this.pregnantWeekTextView.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to refresh.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is included in every mask tested in executeBindings, so it forces all bound
            // views to refresh.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFemale((Female) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the dirty bit belonging to the changed property of the bound female
    private boolean onChangeFemale(Female female, int fieldId) {
        // Each recognised property id sets the one bit that executeBindings tests for that
        // property's views. For example, id 104 sets 8, which only the 41 mask checks, so just the
        // yes/no label and the week visibility are redone.
        if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public void setFemale(@Nullable Female Female) {
        // Moves the change listener to the new object under local field 0, so later property
        // changes arrive through onFieldChange.
        updateRegistration(0, Female);
        this.mFemale = Female;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller this layout has no variable with that id.
        if (52 != variableId) {
            return false;
        }
        setFemale((Female) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String dob;
        java.lang.String name;
        int pregnantWeekTextViewAndroidVisibility;
        boolean isPregnant_value;
        String message;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Female female = this.mFemale;
        java.lang.String message2 = null;
        java.lang.String nameTextViewAndroidStringNameFemaleNameNoteRegisterPregnantFemale = null;
        int week = 0;
        int pregnantWeekTextViewAndroidVisibility2 = 0;
        java.lang.String isPregnantValue = null;
        java.lang.String nameEditTextAndroidStringNameFemaleNamePregnantFemaleHint = null;
        // 63 covers bits 1 to 32. If none is set, there is nothing to compute and no view is
        // written below.
        if ((63 & dirtyFlags) != 0) {
            // 41 is 32|8|1: a full refresh, a new Female, or a change to the pregnancy property.
            if ((41 & dirtyFlags) != 0) {
                // A null Female counts as not pregnant, so the label reads no and the week view is
                // hidden.
                if (female != null) {
                    isPregnant_value = female.isPregnant();
                } else {
                    isPregnant_value = false;
                }
                if ((41 & dirtyFlags) != 0) {
                    if (isPregnant_value) {
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    }
                }
                if (isPregnant_value) {
                    message = this.noRadioBtn.getResources().getString(R.string.yes);
                } else {
                    message = this.noRadioBtn.getResources().getString(R.string.no);
                }
                isPregnantValue = message;
                if (isPregnant_value) {
                    pregnantWeekTextViewAndroidVisibility = View.VISIBLE;
                } else {
                    pregnantWeekTextViewAndroidVisibility = View.GONE;
                }
                pregnantWeekTextViewAndroidVisibility2 = pregnantWeekTextViewAndroidVisibility;
            }
            // 35 is 32|2|1. With a null Female the name stays null, so both name views are
            // cleared.
            if ((35 & dirtyFlags) != 0) {
                if (female != null) {
                    nameEditTextAndroidStringNameFemaleNamePregnantFemaleHint = female.getName();
                }
                name = nameEditTextAndroidStringNameFemaleNamePregnantFemaleHint;
            } else {
                name = null;
            }
            // 37 is 32|4|1 for the date-of-birth text.
            if ((37 & dirtyFlags) != 0) {
                if (female != null) {
                    nameTextViewAndroidStringNameFemaleNameNoteRegisterPregnantFemale = female.getDateOfBirth();
                }
                dob = nameTextViewAndroidStringNameFemaleNameNoteRegisterPregnantFemale;
            } else {
                dob = null;
            }
            // 49 is 32|16|1. The week stays 0 for a null Female, so the string is still formatted,
            // with 0.
            if ((49 & dirtyFlags) != 0) {
                if (female != null) {
                    week = female.getWeek();
                }
                message2 = this.pregnantWeekTextView.getResources().getString(R.string.no_week_pregnant, week);
            }
        } else {
            dob = null;
            name = null;
        }
        // Each write reuses the mask from the computation step, so a view is only touched when its
        // value was just recomputed.
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dobEditText, dob);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, name);
            TextViewBindingAdapter.setText(this.nameTextView, name);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.noRadioBtn, isPregnantValue);
            this.pregnantWeekTextView.setVisibility(pregnantWeekTextViewAndroidVisibility2);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.pregnantWeekTextView, message2);
        }
    }
}
