/*
 * Fills a symptom row from a SymptomAnswerOption: the icon loads the option's image URL, and the
 * name shows its title in the current language. setLang and setData store their value, set a dirty
 * bit and request a rebind. executeBindings then reads only what the set bits require. This class
 * applies no visibility or colour rules, so a missing image is simply passed on to the image
 * loader.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;

public class RowItemSymptomBindingImpl extends RowItemSymptomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the rootLayout id to slot 3. It is the only view found through an id, and
        // mapBindings gets 4 slots in all.
        sViewsWithIds.put(com.zalrinex.mayaapaapp.R.id.rootLayout, 3);
    }

    public RowItemSymptomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowItemSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 card (the root), 1 name, 2 icon and 3 rootLayout. This order differs
        // from the field order, so the casts must match these indices. Zero local fields means
        // nothing inside data is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.cardView.setTag(null);
        this.iconImageView.setTag(null);
        // rootLayout is not cleared here, because it was located through its id.
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks, 0x7 and 0x6, include it.
                mDirtyFlags = 0x4L;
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
        // Id 74 routes to setLang and id 23 to setData. Any other id returns false.
        if (74 == variableId) {
            setLang((String) variable);
        }
        else if (23 == variableId) {
            setData((com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLang(@Nullable String Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // 0x1 marks the language as changed. Only the title text uses it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks the data as changed. Both the image and the title are read from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lang = mLang;
        com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption data = mData;
        java.lang.String imageUrl = null;
        com.zalrinex.mayaapaapp.data.model.SymptomText title = null;
        java.lang.String titleTextLang = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The image is re-read only when the data changed or everything was invalidated, never
            // for a language change alone.
            if((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.image
                    imageUrl = data.getImage();
                }
            }

                // The title is read on any change, because its text depends on lang.
                if (data != null) {
                    // read data.title
                    title = data.getTitle();
                }

                if (title != null) {
                    // read data.title.text(lang)
                    titleTextLang = title.text(lang);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // If data or its image is null, setImageUrl receives a null URL.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.iconImageView, imageUrl, RequestOptions.fitCenterTransform());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a lang-only change (flags 0x1) skips the image load but resets the text
            // from title.text(lang).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, titleTextLang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
