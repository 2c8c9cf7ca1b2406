/*
 * Concrete binding for the ask question layout. A static table assigns thirty view ids to slots 1
 * to 30, and mapBindings fills a 31-slot array with those views plus the root in slot 0. The
 * private constructor then casts each slot and forwards it to the parent. A dirty flag, guarded by
 * the instance lock, records whether a binding pass is pending. Because no variables or observable
 * fields exist, a pass only clears the flag.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

public class AskQuestionActivityBindingImpl extends AskQuestionActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is an array slot. For example, R.id.relAudioRecorderSection maps to 13, so
    // bindings[13] is cast to RelativeLayout and passed as relAudioRecorderSection.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relTopOption, 1);
    sViewsWithIds.put(R.id.imgAskPageBack, 2);
    sViewsWithIds.put(R.id.tvAskTitle, 3);
    sViewsWithIds.put(R.id.colorPicker, 4);
    sViewsWithIds.put(R.id.edtWriteQuestion, 5);
    sViewsWithIds.put(R.id.linColorList, 6);
    sViewsWithIds.put(R.id.color1, 7);
    sViewsWithIds.put(R.id.color2, 8);
    sViewsWithIds.put(R.id.color3, 9);
    sViewsWithIds.put(R.id.color4, 10);
    sViewsWithIds.put(R.id.image_preview_recycler_view, 11);
    sViewsWithIds.put(R.id.relBottomSection, 12);
    sViewsWithIds.put(R.id.relAudioRecorderSection, 13);
    sViewsWithIds.put(R.id.tvCancel, 14);
    sViewsWithIds.put(R.id.chronoRecording, 15);
    sViewsWithIds.put(R.id.relPlayerSection, 16);
    sViewsWithIds.put(R.id.imgPlay, 17);
    sViewsWithIds.put(R.id.progressBarListen, 18);
    sViewsWithIds.put(R.id.chronoListen, 19);
    sViewsWithIds.put(R.id.linStopSendSection, 20);
    sViewsWithIds.put(R.id.tvStop, 21);
    sViewsWithIds.put(R.id.imgSendVoice, 22);
    sViewsWithIds.put(R.id.relImgVoiceSend, 23);
    sViewsWithIds.put(R.id.linRecognitionProgressView, 24);
    sViewsWithIds.put(R.id.imgProgressView, 25);
    sViewsWithIds.put(R.id.tvStopVoiceRecognition, 26);
    sViewsWithIds.put(R.id.relAllOptionSection, 27);
    sViewsWithIds.put(R.id.imgAttachment, 28);
    sViewsWithIds.put(R.id.imgVoiceRecognition, 29);
    sViewsWithIds.put(R.id.relImgTextSend, 30);
  }

  /**
   * All bits set at construction, then narrowed to one bit by the constructor's call to
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AskQuestionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is thirty mapped ids plus the root; adding an id to the table needs this raised, or its
    // slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private AskQuestionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means the base class watches no observable objects for this layout.
    super(bindingComponent, root, 0
        , (Chronometer) bindings[19]
        , (Chronometer) bindings[15]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[4]
        , (EditText) bindings[5]
        , (RecyclerView) bindings[11]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[28]
        , (ImageView) bindings[17]
        , (ImageView) bindings[25]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[29]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[24]
        , (LinearLayout) bindings[20]
        , (ProgressBar) bindings[18]
        , (RelativeLayout) bindings[27]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[30]
        , (RelativeLayout) bindings[23]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[14]
        , (TextView) bindings[21]
        , (TextView) bindings[26]
        );
    // relParent holds bindings[0], the root. Its tag is cleared first, and setRootTag then tags
    // root with this binding so the binding can be recovered from the view.
    this.relParent.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a pass right away, so a pass is pending as soon as construction
    // ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag consistent when invalidation and execution happen on different
    // threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, and again after each invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, there is nothing to rebind on change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass does nothing beyond resetting the flag, and no view is touched.
      mDirtyFlags = 0;
    }
  }
}
