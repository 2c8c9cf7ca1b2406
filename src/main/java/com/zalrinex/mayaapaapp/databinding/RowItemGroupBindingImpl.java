/*
 * Drives a service-group row from one ServiceGroup. setGroup and change callbacks from the group
 * set bits in mDirtyFlags; executeBindings later reads and clears them under the lock, then
 * updates only what those bits require. Bit 1 means a new or changed group, bit 2 a changed
 * selection, bit 4 a full invalidate. Texts and the icon URL are refreshed on bits 1 or 4;
 * colours, tint and check visibility follow isSelected on any of the three. A selection change
 * alone therefore recolours the row without reloading its image.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public class RowItemGroupBindingImpl extends RowItemGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id; slots 0 to 4 are found through the tags the layout
        // gives those views.
        sViewsWithIds.put(R.id.divider, 5);
    }

    public RowItemGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root in 0, icon 1, name 2, description 3, check 4, divider 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed object, the group, tracked in local slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags used to locate these views; the divider has no such tag and is left
        // alone.
        this.descTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.selectedCheckImageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone passes both the 0x7 and 0x5 checks in executeBindings, so a full
                // invalidate refreshes every view.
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
        // Any id other than the group's is reported as not set, so callers can tell this layout
        // lacks that variable.
        boolean variableSet = true;
        // 61 is the binding id of the group variable
        if (61 == variableId) {
            setGroup((com.zalrinex.mayaapaapp.models.ServiceGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.zalrinex.mayaapaapp.models.ServiceGroup Group) {
        // Watches the new group in local slot 0 and drops any watch on the previous one; change
        // callbacks for it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Group);
        this.mGroup = Group;
        synchronized(this) {
            // OR-ing keeps bits already pending from earlier changes that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its group property changed before the views are
        // refreshed.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.zalrinex.mayaapaapp.models.ServiceGroup) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when the change needs a rebind, and marks which kind: bit 1 refreshes
     * everything group-based, bit 2 only the selection-based styling.
     */
    private boolean onChangeGroup(com.zalrinex.mayaapaapp.models.ServiceGroup Group, int fieldId) {
        // 0: the whole group changed; 132: its selection state changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = false;
        java.lang.String GroupName = null;
        java.lang.String description = null;
        int descTextViewAndroidColorColor = 0;
        int iconImageViewAndroidColorColor = 0;
        // Reads the field once so the whole pass uses one group even if setGroup runs meanwhile.
        com.zalrinex.mayaapaapp.models.ServiceGroup group = mGroup;
        java.lang.String imageUrl = null;
        int nameTextViewAndroidColorQuestion_text_item_color3 = 0;
        int selectedCheckImageViewVisibility = 0;

        // Example: a selection change sets only 0x2; 0x2 & 0x7 is 2, so this block runs, while 0x2
        // & 0x5 is 0, so texts and image are not touched.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null group leaves isSelected false, so the row is drawn as unselected.
                if (group != null) {
                    // read group.isSelected
                    isSelected = group.isSelected();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Selected rows use m_medium for description and icon, unselected ones m_mild; the
                // name uses question_text_item_color3 when selected.
                descTextViewAndroidColorColor = isSelected ? getColorFromResource(descTextView, R.color.m_medium) : getColorFromResource(descTextView, R.color.m_mild);
                // GONE rather than INVISIBLE, so the unselected check takes no space.
                selectedCheckImageViewVisibility = isSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                iconImageViewAndroidColorColor = isSelected ? getColorFromResource(iconImageView, R.color.m_medium) : getColorFromResource(iconImageView, R.color.m_mild);
                nameTextViewAndroidColorQuestion_text_item_color3 = isSelected ? getColorFromResource(nameTextView, R.color.question_text_item_color3) : getColorFromResource(nameTextView, R.color.m_mild);
        }
        // Runs for a new group (0x1) or a full invalidate (0x4); a null group leaves all three
        // values null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (group != null) {
                    // read group.getGroupName()
                    GroupName = group.getGroupName();
                    // read group.getDescription()
                    description = group.getDescription();
                    // read group.getImageUrl()
                    imageUrl = group.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, description);
            // Loads the icon through the app's CustomBinding adapter, passing a Glide fitCenter
            // option so the image is scaled to fit inside the view.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.iconImageView, imageUrl,com.bumptech.glide.request.RequestOptions.fitCenterTransform());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, GroupName);
        }
        // The colour values are set only on this path, so they are applied only when they were
        // just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.descTextView.setTextColor(descTextViewAndroidColorColor);
            this.nameTextView.setTextColor(nameTextViewAndroidColorQuestion_text_item_color3);
            this.selectedCheckImageView.setVisibility(selectedCheckImageViewVisibility);
            // setImageTintList exists from API 21, so on older devices the icon keeps its own
            // colours.
            if (getBuildSdkInt() >= 21) {
                this.iconImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconImageViewAndroidColorColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
