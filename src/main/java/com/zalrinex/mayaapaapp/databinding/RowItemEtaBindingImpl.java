/*
 * Renders one QuestionState as a step row: title, message, date, a tinted state icon and a
 * circular indicator whose drawable depends on the state. setEtaState stores the state, registers
 * it as observed local field 0 and sets bit 0x1. Property changes arriving through onFieldChange
 * set bits 0x1 to 0x8, and invalidateAll sets 0x10. executeBindings takes and clears these bits
 * under a lock and rewrites only the views whose inputs changed. Message, date and title each have
 * their own mask, while visibility, colors and drawables share mask 0x13.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.QuestionState;

public class RowItemEtaBindingImpl extends RowItemEtaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x10, which every mask
   * in executeBindings includes, so the first pass writes every view.
   */
  private  long dirtyFlags = -1L;

  public RowItemEtaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has 6 bound views and no id-only views, hence the null sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowItemEtaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, index 0, is reserved for the state that setEtaState registers.
    super(bindingComponent, root, 1
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[5]
        , (View) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        );
    this.descTextView.setTag(null);
    this.etaDateTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressView.setTag(null);
    this.stateImageView.setTag(null);
    this.titleTextView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 46 is handled, the same id setEtaState reports; any other id returns false.
    if (46 == variableId) {
      setEtaState((QuestionState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEtaState(@Nullable QuestionState etaState) {
    // Registering under local field 0 routes later property changes of the state to onFieldChange
    // with localFieldId 0; a new state or null replaces the previous registration.
    updateRegistration(0, etaState);
    this.mEtaState = etaState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, so any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeEtaState((QuestionState) object, fieldId);
    }
    return false;
  }
  // maps a changed property of the observed state to its dirty flag
  private boolean onChangeEtaState(QuestionState EtaState, int fieldId) {
    // Id 0 dirties the whole state, as setEtaState does, and each other id sets one bit. By the
    // masks in executeBindings, bit 0x2 reruns the state-dependent views (0x13), 0x4 the title
    // (0x15) and 0x8 the message (0x19). Any other id returns false, so no rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 134) {
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    else if (fieldId == 143) {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (fieldId == 87) {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags atomically, so bits set by a change during this pass start a new
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String etaStateSetEtaDate = null;
    QuestionState.State etaStateState = null;
    boolean etaStateStateINVISIBLE = false;
    boolean etaStateStateCOMPLETED = false;
    boolean etaStateStateACTIVE = false;
    boolean etaStateStateERROR = false;
    boolean etaStateStateCOMPLETEDOrERROR = false;
    java.lang.String etaStateMessage = null;
    java.lang.String etaStateTitle = null;
    QuestionState etaState = mEtaState;
    int rootLayoutVisibility = 0;
    int titleTextViewTextColor = 0;
    int stateImageViewStateColor = 0;
    int stateImageViewTint = 0;
    Drawable stateImageViewDrawable = null;
    Drawable progressViewStateBackground = null;
    Drawable progressViewBackground = null;

    // Bits 0x1 to 0x10 are the inputs; the higher bits set below only steer branches within this
    // pass.
    if ((dirtyFlags & 0x1fL) != 0) {
        // The date depends only on a new state object (0x1) or a full invalidation (0x10), so
        // property changes under bits 0x2 to 0x8 never recompute it; a null state gives a null
        // date.
        if ((dirtyFlags & 0x11L) != 0) {
            // read etaState.setEtaDate(getRoot().getContext())
            etaStateSetEtaDate = (etaState) != (null) ? etaState.setEtaDate(getRoot().getContext()) : null;
        }

        // A null state leaves etaStateState null, so all three comparisons are false and the row
        // falls to the defaults: visible, with a text_color title.
        if ((dirtyFlags & 0x13L) != 0) {

                if (etaState != null) {
                    // read etaState.state
                    etaStateState = etaState.getState();
                }


                // read etaState.state == QuestionState.State.INVISIBLE
                etaStateStateINVISIBLE = (etaStateState) == (QuestionState.State.INVISIBLE);
                // read etaState.state == QuestionState.State.COMPLETED
                etaStateStateCOMPLETED = (etaStateState) == (QuestionState.State.COMPLETED);
                // read etaState.state == QuestionState.State.ACTIVE
                etaStateStateACTIVE = (etaStateState) == (QuestionState.State.ACTIVE);
            if ((dirtyFlags & 0x13L) != 0) {
                if(etaStateStateINVISIBLE) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Bits 0x200, 0x800 and 0x20000 are set only for a state that is not COMPLETED, and
            // they open the error and active branches below.
            if ((dirtyFlags & 0x13L) != 0) {
                if(etaStateStateCOMPLETED) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if(etaStateStateACTIVE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if(etaStateStateACTIVE) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if(etaStateStateACTIVE) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read etaState.state == QuestionState.State.INVISIBLE ? View.GONE : View.VISIBLE
            rootLayoutVisibility = ((etaStateStateINVISIBLE) ? (View.GONE) : (View.VISIBLE));
            // read etaState.state == QuestionState.State.ACTIVE ? R.color.green : R.color.text_color
            titleTextViewTextColor = ViewDataBinding.getColorFromResource(titleTextView, etaStateStateACTIVE ? R.color.green : R.color.text_color);
        }

        if ((dirtyFlags & 0x19L) != 0) {
                if (etaState != null) {
                    // read etaState.message
                    etaStateMessage = etaState.getMessage();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (etaState != null) {
                    // read etaState.title
                    etaStateTitle = etaState.getTitle();
                }
        }
    }

    // Entered only for a state that is not COMPLETED; ERROR is evaluated only here, so for a
    // completed state it stays false.
    if ((dirtyFlags & 0x20220L) != 0) {
        if (etaState != null) {
            // read etaState.state
            etaStateState = etaState.getState();
        }

        // read etaState.state == QuestionState.State.ERROR
        etaStateStateERROR = (etaStateState) == (QuestionState.State.ERROR);
        if ((dirtyFlags & 0x200L) != 0) {
            if(etaStateStateERROR) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if(etaStateStateERROR) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // For a state that is not completed, an error shows the close icon and any other state the
        // vertical icon.
        if ((dirtyFlags & 0x200L) != 0) {

                // read etaState.state == QuestionState.State.ERROR ? R.drawable.ic_baseline_close_24 : R.drawable.ic_vertical
                stateImageViewDrawable = etaStateStateERROR ? AppCompatResources.getDrawable(stateImageView.getContext(), R.drawable.ic_baseline_close_24) : AppCompatResources.getDrawable(stateImageView.getContext(), R.drawable.ic_vertical);
        }
        // Bit 0x20 means neither completed nor active, so this picks red_circle_bg for an error
        // and circle_gray_border for every other state.
        if ((dirtyFlags & 0x20L) != 0) {

                // read etaState.state == QuestionState.State.ERROR ? R.drawable.red_circle_bg : R.drawable.circle_gray_border
                progressViewStateBackground = AppCompatResources.getDrawable(progressView.getContext(), etaStateStateERROR ? R.drawable.red_circle_bg : R.drawable.circle_gray_border);
        }
    }

    // ACTIVE replaces the background chosen above with the green-bordered circle; a completed
    // state clears it because the completed drawable is picked later.
    if ((dirtyFlags & 0x800L) != 0) {
        if (etaStateStateACTIVE) {
            // read etaState.state == QuestionState.State.ACTIVE ? R.drawable.circle_dash_back_while_green_border
            progressViewStateBackground = AppCompatResources.getDrawable(progressView.getContext(), R.drawable.circle_dash_back_while_green_border);
        }
    }
    else {
        progressViewStateBackground = null;
    }

    // A completed state overwrites the icon with the done icon; without bits 0x13 the icon stays
    // null but is not applied either.
    if ((dirtyFlags & 0x13L) != 0) {
        if (etaStateStateCOMPLETED) {
            stateImageViewDrawable = AppCompatResources.getDrawable(stateImageView.getContext(), R.drawable.ic_baseline_done_all);
        }
        etaStateStateCOMPLETEDOrERROR = etaStateStateCOMPLETED || etaStateStateERROR;
        if ((dirtyFlags & 0x13L) != 0) {
            if(etaStateStateCOMPLETEDOrERROR) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
    }
    else {
        stateImageViewDrawable = null;
    }

    // Example: COMPLETED gives sky_blue_circle_blue, ERROR red_circle_bg, ACTIVE the
    // green-bordered circle, and INVISIBLE or a null state circle_gray_border.
    if ((dirtyFlags & 0x13L) != 0) {
        // read etaState.state == QuestionState.State.COMPLETED ? R.drawable.sky_blue_circle_blue : state background
        progressViewBackground = etaStateStateCOMPLETED ? AppCompatResources.getDrawable(progressView.getContext(), R.drawable.sky_blue_circle_blue) : progressViewStateBackground;
    }
    // Bit 0x2000 is set only when the state is neither completed nor error, so green or m_medium
    // is computed only when it becomes the tint.
    if ((dirtyFlags & 0x2000L) != 0) {
        // read etaState.state == QuestionState.State.ACTIVE ? R.color.green : R.color.m_medium
        stateImageViewStateColor = ViewDataBinding.getColorFromResource(stateImageView, etaStateStateACTIVE ? R.color.green : R.color.m_medium);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // completed and error icons are tinted white
        stateImageViewTint = etaStateStateCOMPLETEDOrERROR ? ViewDataBinding.getColorFromResource(stateImageView, R.color.white) : stateImageViewStateColor;
    }

    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.descTextView, etaStateMessage);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.etaDateTextView, etaStateSetEtaDate);
    }
    // State-derived values are applied together, so indicator, icon, tint, title color and
    // visibility all match one reading of the state.
    if ((dirtyFlags & 0x13L) != 0) {
        this.rootLayout.setVisibility(rootLayoutVisibility);
        ViewBindingAdapter.setBackground(this.progressView, progressViewBackground);
        ImageViewBindingAdapter.setImageDrawable(this.stateImageView, stateImageViewDrawable);
        this.titleTextView.setTextColor(titleTextViewTextColor);
        // setImageTintList exists only from API 21, so older builds get no tint here.
        if (getBuildSdkInt() >= 21) {
            this.stateImageView.setImageTintList(Converters.convertColorToColorStateList(stateImageViewTint));
        }
    }
    // Title text has its own mask, so a title change under bit 0x4 updates it without touching the
    // state views.
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.titleTextView, etaStateTitle);
    }
  }
}
