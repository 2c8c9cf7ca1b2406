/*
 * Binds the slider layout and loads an image URL into its image view. The image view is reached
 * through its binding tag into slot 1, and the message text is found by id into slot 2.
 * setImageUrl, called directly or through setVariable, stores the URL, sets flag 0x1, notifies
 * observers and schedules a rebind; executeBindings then snapshots and clears the flags and, if
 * either the URL flag or the full-rebind flag 0x2 is set, passes the URL to
 * CustomBinding.setImageUrl with Glide's fit-center options.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class FragmentSliderBindingImpl extends FragmentSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the message view is matched by id; slot 1 is filled from the tag on the image view,
        // which is bound to an expression.
        sViewsWithIds.put(R.id.tvSliderMessage, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image view also carried a marker tag for mapping, so it is cleared like the root's.
        this.ivSliderImage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; because the pass masks with 0x3, the image load
                // runs even if no URL was ever set, and then it receives null.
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
        // Only the imageUrl id is accepted, and the cast throws ClassCastException for a
        // non-String value; any other id returns false.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // The field is written before the flag is set, so the pass the flag triggers reads the new
        // value.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of imageUrl hear of the change now, while requestRebind only schedules
        // executeBindings for later.
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a setImageUrl during the pass sets fresh
            // bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        java.lang.String imageUrlValue = null;

        // Example: right after construction the flags are 0x2 and 0x2 & 0x3 = 2, so the load runs;
        // after setImageUrl alone they are 0x1, also non-zero; when both are clear the image view
        // is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // read imageUrl
                imageUrlValue = imageUrl;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            CustomBinding.setImageUrl(this.ivSliderImage, imageUrlValue, RequestOptions.fitCenterTransform());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
