/*
 * Concrete binding for the topic row, turning a PersonalizedTopic into the row's background, icon,
 * icon tint and label. setTopic or setVariable stores the topic, registers it as observed field 0,
 * sets a dirty bit and requests a rebind. Later changes inside the topic reach onFieldChange,
 * which maps them to their own dirty bits. executeBindings copies and clears the bits under the
 * lock, then redraws the check visuals for any dirty bit but reads the name and resets the label
 * only when the topic was replaced or everything was invalidated.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.PersonalizedTopic;

public class RowItemPersonalizedTopicBindingImpl extends RowItemPersonalizedTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds views by their binding tags; the three tagged views
        // take slots 0 to 2.
        sViewsWithIds = null;
    }

    public RowItemPersonalizedTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root container at 0, label at 1, check icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemPersonalizedTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the topic object.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags after mapping stops them from being read as markers again.
        this.checkedImageView.setTag(null);
        this.relParenSection.setTag(null);
        this.topicTextView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; together with 0x1 (topic) and 0x2 (checked) it
                // makes up the 0x7 mask in executeBindings.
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
        // topic variable
        if (145 == variableId) {
            setTopic((com.zalrinex.mayaapaapp.data.model.PersonalizedTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable PersonalizedTopic Topic) {
        // Registers the new topic as observed field 0, so property changes it announces arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            // Bit 0x1 means the topic object itself changed, which refreshes both the check
            // visuals and the name.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id used in setVariable, so observers of this binding
        // see the new topic.
        notifyPropertyChanged(145);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observed field 0 exists; any other localFieldId is ignored.
                return onChangeTopic((com.zalrinex.mayaapaapp.data.model.PersonalizedTopic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(PersonalizedTopic Topic, int fieldId) {
        // BR._all means the topic reported every property changed, treated like a new topic (bit
        // 0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // topic.checked
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so a flag set while views update triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalizedTopic topic = mTopic;
        boolean topicChecked = false;
        String topicName = null;
        Drawable checkedImageViewDrawable = null;
        Drawable relParenSectionBackground = null;
        int checkedImageViewTint = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null topic or a null checked value unboxes to 0, which gives the unchecked look;
            // only 1 counts as checked.
            topicChecked = safeUnbox(topic != null ? topic.getChecked() : null) == 1;
            if (topicChecked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            // Both drawables come from the view's own context so they resolve against its theme.
            relParenSectionBackground = AppCompatResources.getDrawable(relParenSection.getContext(), topicChecked ? R.drawable.tag_rounded_back_selected : R.drawable.tag_rounded_back_default);
            checkedImageViewDrawable = AppCompatResources.getDrawable(checkedImageView.getContext(), topicChecked ? R.drawable.input_tag_checked : R.drawable.input_tag_plus);
            // Icon tint follows the same checked choice as the icon and background.
            checkedImageViewTint = getColorFromResource(checkedImageView, topicChecked ? R.color.premium_gradient_color1 : R.color.gray);
            // Example: a checked-only change gives flags 0x2, and 0x2 & 0x5 is 0, so the name is
            // not read and the label keeps its text.
            if ((dirtyFlags & 0x5L) != 0 && topic != null) {
                topicName = topic.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkedImageView, checkedImageViewDrawable);
            ViewBindingAdapter.setBackground(this.relParenSection, relParenSectionBackground);
            // setImageTintList exists only from API 21, so older builds keep the untinted
            // drawable.
            if (getBuildSdkInt() >= 21) {
                this.checkedImageView.setImageTintList(Converters.convertColorToColorStateList(checkedImageViewTint));
            }
        }
        // The same 0x5 test as above keeps the label untouched when only checked changed, since
        // topicName stays null then.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.topicTextView, topicName);
        }
    }

    /**
     * All bits start set so the binding counts as pending right after construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
