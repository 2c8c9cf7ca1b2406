/*
 * Fills the blog row's views from an Article and tracks when they need refreshing. setArticle
 * stores the article, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears the bits under the lock and, if either is set,
 * reads body, updated date, title and image from the article. Body and title are parsed as compact
 * HTML before going into their text views, the date string goes in as is, and the image URL goes
 * to CustomBinding.setImageUrl with a center-crop option.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RowItemQuestionRelatedBlogBindingImpl extends RowItemQuestionRelatedBlogBinding {

    /**
     * Both static tables stay null, so mapBindings receives no included layouts and no id-to-slot
     * table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    // requery flags
    private long mDirtyFlags = -1L;

    public RowItemQuestionRelatedBlogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // Five slots, as the casts in the private constructor show: 0 is the root
        // ConstraintLayout, 1 the image, 2 the title, 3 the description and 4 the date.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowItemQuestionRelatedBlogBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.articleDescTextView.setTag(null);
        this.articleImageView.setTag(null);
        this.articleTitleTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view under the library's dataBinding id, so a later bind
        // call on that view can find it.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first rebind fills the views even before any article has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping any pending 0x1; both bits pass the 0x3 mask
                // in executeBindings, so either way the result is a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, 0x1 or 0x2, means executeBindings has not run since the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the article
        if (7 == variableId) {
            // Id 7 is the only variable accepted; any other id returns false with no change, and a
            // non-null value that is not an Article makes the cast throw.
            setArticle((com.zalrinex.mayaapaapp.models.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.zalrinex.mayaapaapp.models.Article Article) {
        // The field is written outside the lock, so executeBindings reads whichever reference was
        // stored last.
        this.mArticle = Article;
        synchronized(this) {
            // OR keeps a pending full-refresh bit 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 7 are notified before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a refresh here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setArticle call during the rest of this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleUpdated = null;
        android.text.Spanned textToHtmlTitle = null;
        java.lang.String articleTitle = null;
        com.zalrinex.mayaapaapp.models.Article article = mArticle;
        java.lang.String articleImage = null;
        java.lang.String articleBody = null;
        android.text.Spanned textToHtmlBody = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article all four values stay null, and the views are then set from
                // those nulls.
                if (article != null) {
                    // read article.body
                    articleBody = article.getBody();
                    // read article.updated
                    articleUpdated = article.getUpdated();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.image
                    articleImage = article.getImage();
                }


                // read HtmlCompat.fromHtml(article.body, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textToHtmlBody = androidx.core.text.HtmlCompat.fromHtml(articleBody, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT);
                // read HtmlCompat.fromHtml(article.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textToHtmlTitle = androidx.core.text.HtmlCompat.fromHtml(articleTitle, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleDescTextView, textToHtmlBody);
            // Hands the image URL and Glide's center-crop request option to
            // CustomBinding.setImageUrl for the image view.
            com.zalrinex.mayaapaapp.utils.CustomBinding.setImageUrl(this.articleImageView, articleImage, com.bumptech.glide.request.RequestOptions.centerCropTransform());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleTextView, textToHtmlTitle);
            // The date is shown as the raw updated string, without HTML parsing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, articleUpdated);
        }
    }
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
