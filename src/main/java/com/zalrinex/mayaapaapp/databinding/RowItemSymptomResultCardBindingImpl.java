/*
 * Pushes a SymptomResultCard into a card row. setDoctor stores the card, sets dirty bit 0x1,
 * notifies property 34 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes the flags and reads the action text, background colour string,
 * title, image and body from the card. It writes them to the button, the two text views, the image
 * view and the root card's background. All views are found by slot, with no id table.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.data.model.SymptomResultCard;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class RowItemSymptomResultCardBindingImpl extends RowItemSymptomResultCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root card, kept here rather than in the base class so executeBindings can set its
     * background colour.
     */
    @NonNull
    private final MaterialCardView mboundView0;

    public RowItemSymptomResultCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root card at 0 and four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowItemSymptomResultCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 is the button and slot 1 is the image.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.actionBtn.setTag(null);
        this.descTextView.setTag(null);
        this.doctorImageView.setTag(null);
        mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        this.titleTexView.setTag(null);
        // R here is the data binding library's R, so this is the library's dataBinding tag id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, kept apart from the 0x1 bit that setDoctor sets.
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
        boolean variableSet = true;
        // Variable id 34 is routed to setDoctor; any other id returns false so the caller knows it
        // was not accepted.
        if (34 == variableId) {
            // A value that is not a SymptomResultCard throws ClassCastException here.
            setDoctor((SymptomResultCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable SymptomResultCard Doctor) {
        // There is no equality check, so setting the same card again still triggers a full pass.
        this.mDoctor = Doctor;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit that invalidateAll set.
            mDirtyFlags |= 0x1L;
        }
        // Property 34 is the same id that setVariable routes here.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setDoctor during this pass sets a
        // fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String doctorActionText = null;
        // Read once into a local so that every view in this pass comes from the same card.
        SymptomResultCard doctor = mDoctor;
        String doctorBg = null;
        String doctorTitle = null;
        String doctorBody = null;
        int cardViewIntDoctorBgInt0xff607d8b = 0;
        int doctorImage = 0;

        // Mask 0x3 fires for either bit: after only setDoctor the flags are 0x1, after
        // invalidateAll they are 0x2, and 0x1 & 0x3 = 0x1 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves the strings null and the image 0.
                if (doctor != null) {
                    // read doctor.actionText
                    doctorActionText = doctor.getActionText();
                    // read doctor.bg
                    doctorBg = doctor.getBg();
                    // read doctor.title
                    doctorTitle = doctor.getTitle();
                    // read doctor.image
                    doctorImage = doctor.getImage();
                    // read doctor.body
                    doctorBody = doctor.getBody();
                }


                // read Color.parseColor(doctor.bg)
                cardViewIntDoctorBgInt0xff607d8b = Color.parseColor(doctorBg);
        }
        // Color.parseColor above takes strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on an unknown format.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.actionBtn, doctorActionText);
            TextViewBindingAdapter.setText(this.descTextView, doctorBody);
            CustomBinding.setImageResource(this.doctorImageView, doctorImage);
            // The colour is applied to the root MaterialCardView, not to a child view.
            this.mboundView0.setCardBackgroundColor(cardViewIntDoctorBgInt0xff607d8b);
            TextViewBindingAdapter.setText(this.titleTexView, doctorTitle);
        }
    }

    /**
     * All bits start set, so the first pass after construction covers everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
