/*
 * Binds one StreamQuestion to a card row. setCard stores the card and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. After requestRebind, the library runs executeBindings, which copies
 * and clears the flags under a lock and then updates every bound view in one pass. A card whose
 * type equals "text" (ignoring case) gets a blue background, a visible action button and a hidden
 * image, and may show a title and subtitle. Any other card gets a white background, a visible
 * image and a hidden button, title and subtitle. A null card hides the whole card, and the save,
 * cancel and progress views are located by id but never updated here.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;

public class RowItemDynamicCardBindingImpl extends RowItemDynamicCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // views that have an id but no binding expression
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no expressions take slots 5 to 7 of the array mapBindings fills,
    // after the root at 0 and the four bound views at 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.save_image_view, 5);
    sViewsWithIds.put(R.id.cancel_image_view, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  @NonNull
  private final MaterialCardView rootCard;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private  long dirtyFlags = -1L;

  public RowItemDynamicCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the root for 8 views and returns them in an array indexed as the layout
    // and sViewsWithIds dictate.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RowItemDynamicCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because setCard registers nothing observable, which is why
    // onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[7]
        , (ImageView) bindings[5]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        );
    // Resets each bound view's tag to null after mapBindings has located it; the root then carries
    // only the binding itself under the dataBinding key.
    this.actionBtn.setTag(null);
    this.dynamicImageView.setTag(null);
    this.rootCard = (MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    this.subTitleTextView.setTag(null);
    this.titleTextView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first full bind, so the card is hidden while mCard is still null even if
    // setCard is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with those in setCard, invalidateAll and executeBindings, so a flag set
    // during executeBindings' copy-and-clear is not lost.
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 13 is accepted, the same id setCard reports through notifyPropertyChanged;
    // any other id returns false to tell the caller it was ignored.
    if (13 == variableId) {
      setCard((StreamQuestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable StreamQuestion Card) {
    // The field is written before the flag, so a rebind triggered by the flag reads the new card.
    this.mCard = Card;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and zeroes the shared flags in one locked step; a setCard during this pass sets
    // fresh bits and requests another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String cardSubtitle = null;
    java.lang.String actionBtnText = null;
    java.lang.String cardTitle = null;
    boolean cardTypeText = false;
    java.lang.String cardCardType = null;
    StreamQuestion card = mCard;
    boolean cardNotNull = false;
    boolean hasSubtitle = false;
    boolean hasTitle = false;
    boolean showSubtitle = false;
    boolean showTitle = false;
    int actionBtnVisibility = 0;
    int rootCardVisibility = 0;
    int subTitleTextViewVisibility = 0;
    int dynamicImageViewVisibility = 0;
    int rootCardCardBackgroundColor = 0;
    int titleTextViewVisibility = 0;

    // Bits 0x1 and 0x2 are the only inputs, so everything below is recomputed when either is set;
    // the higher bits set along the way only steer branches within this pass.
    if ((dirtyFlags & 0x3L) != 0) {


      if (card != null) {
        // read card.subtitle
        cardSubtitle = card.getSubtitle();
        // read card.actionText
        actionBtnText = card.getActionText();
        // read card.title
        cardTitle = card.getTitle();
        // read card.cardType
        cardCardType = card.getCardType();
      }

      // A null card leaves cardCardType null, and "text".equalsIgnoreCase(null) is false, so a
      // null card takes the non-text branch while the card itself is hidden.
      cardNotNull = card != null;
      if ((dirtyFlags & 0x3L) != 0) {
        if(cardNotNull) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

      // read "text".equalsIgnoreCase(card.cardType)
      cardTypeText = "text".equalsIgnoreCase(cardCardType);
      // read card != null ? View.VISIBLE : View.GONE
      rootCardVisibility = (cardNotNull) ? (View.VISIBLE) : (View.GONE);
      if ((dirtyFlags & 0x3L) != 0) {
        if(cardTypeText) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x8000L;
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x10000L;
        }
      }
      // read "text".equalsIgnoreCase(card.cardType) ? View.GONE : View.VISIBLE
      dynamicImageViewVisibility = (cardTypeText) ? (View.GONE) : (View.VISIBLE);
      // read "text".equalsIgnoreCase(card.cardType) ? View.VISIBLE : View.GONE
      actionBtnVisibility = (cardTypeText) ? (View.VISIBLE) : (View.GONE);
      // read "text".equalsIgnoreCase(card.cardType) ? R.color.blue_A700 : R.color.white
      rootCardCardBackgroundColor = ViewDataBinding.getColorFromResource(rootCard, (cardTypeText) ? (R.color.blue_A700) : (R.color.white));

    }

    // Bits 0x80 and 0x20000 are set only on the text branch above, so a title or subtitle counts
    // here only for a text card with a non-null value.
    hasSubtitle = ((dirtyFlags & 0x80L) != 0) && (cardSubtitle != null);
    hasTitle = ((dirtyFlags & 0x20000L) != 0) && (cardTitle != null);
    if ((dirtyFlags & 0x3L) != 0) {
        // subtitle and title only count for text cards
        hasSubtitle = cardTypeText && hasSubtitle;
        hasTitle = cardTypeText && hasTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            if(hasSubtitle) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(hasTitle) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
    }
    else {
        hasTitle = false;
        hasSubtitle = false;
    }
    if ((dirtyFlags & 0x800L) != 0) {
        // This is reached only when hasTitle is true, so cardTitle is non-null and the test
        // reduces to a non-empty check: "Hi" shows the title and "" hides it.
        showTitle = !((cardTitle != null) && cardTitle.isEmpty());
    }
    if ((dirtyFlags & 0x2000L) != 0) {
        showSubtitle = !((cardSubtitle != null) && cardSubtitle.isEmpty());
    }
    if ((dirtyFlags & 0x3L) != 0) {
        showTitle = hasTitle && showTitle;
        showSubtitle = hasSubtitle && showSubtitle;
        if ((dirtyFlags & 0x3L) != 0) {
            if(showTitle) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(showSubtitle) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }
        // Example: type "TEXT", title "Offer" and subtitle "" give a visible title and a gone
        // subtitle, while type "image" hides both whatever their text.
        titleTextViewVisibility = ((showTitle) ? (View.VISIBLE) : (View.GONE));
        subTitleTextViewVisibility = ((showSubtitle) ? (View.VISIBLE) : (View.GONE));
    }
    // All views are written from the same snapshot of mCard; with a null card the texts are set to
    // null and the card is gone.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.actionBtn, actionBtnText);
        this.actionBtn.setVisibility(actionBtnVisibility);
        this.dynamicImageView.setVisibility(dynamicImageViewVisibility);
        this.rootCard.setVisibility(rootCardVisibility);
        this.rootCard.setCardBackgroundColor(rootCardCardBackgroundColor);
        TextViewBindingAdapter.setText(this.subTitleTextView, cardSubtitle);
        this.subTitleTextView.setVisibility(subTitleTextViewVisibility);
        TextViewBindingAdapter.setText(this.titleTextView, cardTitle);
        this.titleTextView.setVisibility(titleTextViewVisibility);
    }
  }
}
