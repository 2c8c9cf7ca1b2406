/*
 * Binds one FollowUpDetailsUI.Question to an outgoing-message row. The question's HTML body goes
 * into outgoingMessage and its creation time into outgoingTime, and its isPost flag picks whether
 * postReport or smallprogress is shown. setQuestion and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock, then
 * writes the views. The constructor calls invalidateAll, so the first pass runs even before any
 * question is set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI;

public class OutgoingBindingImpl extends OutgoingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor runs
     * invalidateAll. Bit 0x1 means the question changed and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    public OutgoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 holds the root layout, and slots 1 to 4 hold
        // the four child views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OutgoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.outgoingMessage.setTag(null);
        this.outgoingTime.setTag(null);
        this.postReport.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smallprogress.setTag(null);
        // Tagging the root with this instance lets a later bind call on the same view find this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 111 is accepted; any other id returns false, so the caller knows the variable
        // does not belong to this binding.
        if (111 == variableId) {
            setQuestion((com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI.Question question) {
        this.mQuestion = question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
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
            // Copying and clearing the flags inside the lock means a setQuestion that arrives
            // during this pass sets its bit afresh and schedules another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionCreatedAt = null;
        java.lang.String questionBody = null;
        CharSequence questionBodyHtml = null;
        int postReportVisibility = 0;
        int smallprogressVisibility = 0;
        FollowUpDetailsUI.Question question = this.mQuestion;

        // Mask 0x3 covers both the question bit and the refresh bit, so either one recomputes
        // every view value.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean questionIsPost = false;
            // With a null question every value stays null or false, so both texts are cleared,
            // postReport is shown and smallprogress is hidden.
            if (question != null) {
                questionCreatedAt = question.getCreatedAt();
                questionBody = question.getBody();
                questionIsPost = question.isPost();
                questionBodyHtml = questionBody;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (questionIsPost) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // The body is parsed as HTML only when it is non-null, so a null body sets the message
            // text to null.
            questionBodyHtml = questionBody == null ? null : HtmlCompat.fromHtml(questionBody, 63);
            // posts hide the report button and show the progress bar, replies the other way round
            postReportVisibility = questionIsPost ? View.GONE : View.VISIBLE;
            smallprogressVisibility = questionIsPost ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outgoingMessage, questionBodyHtml);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outgoingTime, questionCreatedAt);
            this.postReport.setVisibility(postReportVisibility);
            this.smallprogress.setVisibility(smallprogressVisibility);
        }
    }
}
