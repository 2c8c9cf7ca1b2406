/*
 * Renders one answer option as a card, styled according to whether the answer has a non-empty
 * image. With an image, the icon is visible and the name label shows white text on a purple
 * background across at least two lines. Without one, the label becomes a single-line chip with
 * chip colours and the icon is hidden. setLang and setAnswer store their value, set a dirty bit
 * and request a rebind. executeBindings consumes those bits, reads the answer's title and image,
 * and applies the text, colours, icon visibility and image load. No fields are observed, so only
 * the setters and invalidateAll cause a rebind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption;
import com.zalrinex.mayaapaapp.data.model.SymptomText;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class RowItemSymptomAnswerImageOptionBindingImpl extends RowItemSymptomAnswerImageOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowItemSymptomAnswerImageOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // None of the three views is found by id or by include. mapBindings fills index 0 with the
        // card (the root), 1 with the icon and 2 with the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowItemSymptomAnswerImageOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the answer is observed. Changing the answer
        // object in place does not refresh the card until a setter or invalidateAll runs.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.iconImageView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the card is styled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks, 0x7 and 0x6, contain it, so everything
                // is rebuilt.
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
        // Id 74 routes to setLang and id 5 to setAnswer, and any other id returns false.
        if (74 == variableId) {
            setLang((String) variable);
        }
        else if (5 == variableId) {
            setAnswer((com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption) variable);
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
            // Bit 0x1 marks the language as changed. Only the name text depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Bit 0x2 marks the answer as changed. The text, the image and all the styling depend
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        String lang = mLang;
        SymptomAnswerOption answer = mAnswer;
        String answerTitleText = null;
        String answerImage = null;
        boolean answerImageNull = false;
        boolean answerImageEmpty = false;
        int nameTextViewMinLines = 1;
        int nameTextViewTextColor = 0;
        int nameTextViewBackgroundColor = 0;
        int iconImageViewVisibility = 0;

        // 0x7 covers lang, answer and full refresh, because the title text needs both the answer
        // and lang.
        if ((dirtyFlags & 0x7L) != 0) {
            SymptomText answerTitle = null;
            if (answer != null) {
                // read answer.title
                answerTitle = answer.getTitle();
            }
            if (answerTitle != null) {
                // read answer.title.text(lang)
                answerTitleText = answerTitle.text(lang);
            }

            // 0x6 leaves out the lang bit, so a language change alone neither re-reads the image
            // nor restyles the label.
            if ((dirtyFlags & 0x6L) != 0) {
                if (answer != null) {
                    // read answer.image
                    answerImage = answer.getImage();
                }
                // read (answer.image) == (null)
                answerImageNull = (answerImage) == (null);
                if (answerImageNull) {
                        // 0x400 and 0x200 record the result of the null test, and 0x200 gates the
                        // isEmpty call below.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x200L) != 0 && answerImage != null) {
            // read answer.image.empty
            answerImageEmpty = answerImage.isEmpty();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read (answer.image) == (null) ? true : answer.image.empty
            if (answerImageNull) {
                answerImageEmpty = true;
            }
            // A null image counts as empty. For example, an image of "" gives minLines 1, the chip
            // text and background colours and an icon that is GONE. An image with a URL gives
            // minLines 2, white text on ml_purple and a VISIBLE icon.
            if (answerImageEmpty) {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x800L;
            }

            // without an image the name is shown as a single-line chip, with one it sits on a coloured two-line label
            if (!answerImageEmpty) {
                nameTextViewMinLines = 2;
            }
            // The colours are resolved from resources against the name view's context each time
            // the card is styled.
            nameTextViewTextColor = ViewDataBinding.getColorFromResource(nameTextView, answerImageEmpty ? R.color.chip_state_text_color : R.color.white);
            nameTextViewBackgroundColor = ViewDataBinding.getColorFromResource(nameTextView, answerImageEmpty ? R.color.chip_state_bg_color : R.color.ml_purple);
            iconImageViewVisibility = answerImageEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // This branch is reached only on a lang-only pass. There minLines is never applied,
            // because the styling block below is also gated on 0x6.
            nameTextViewMinLines = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.iconImageView.setVisibility(iconImageViewVisibility);
            // The image string, whether null or empty, is still handed to
            // CustomBinding.setImageUrl with fit-centre scaling, even while the icon is hidden.
            CustomBinding.setImageUrl(this.iconImageView, answerImage, RequestOptions.fitCenterTransform());
            // The colour int is wrapped in a drawable so it can serve as the label background.
            ViewBindingAdapter.setBackground(this.nameTextView, Converters.convertColorToDrawable(nameTextViewBackgroundColor));
            this.nameTextView.setMinLines(nameTextViewMinLines);
            this.nameTextView.setTextColor(nameTextViewTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change, so a new lang updates the label without restyling it.
            TextViewBindingAdapter.setText(this.nameTextView, answerTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
