/*
 * Implements the product row binding by tracking pending work in a bit mask and copying the
 * product's image, title and price into the row's views when pending bindings run. Construction
 * maps the layout's four views (the card root at index 0, then image, name and price), clears
 * their tags and marks everything dirty. setProduct and setVariable store the product, set bit 0x1
 * and request a rebind; executeBindings then takes and clears the mask under the lock and writes
 * all three values if bit 0x1 or 0x2 was set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.BR;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Product;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

public class RowItemProductBindingImpl extends RowItemProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Bit 0x1 means the product changed and 0x2 means a full refresh; starting with every bit set
   * keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the layout's four views in the index order the private constructor casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTextView.setTag(null);
    this.priceTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops any earlier bits, which is harmless because 0x2 alone
      // makes executeBindings rewrite every view.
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
    // Only the product variable is recognised; any other id returns false so the caller knows it
    // was not handled.
    if (BR.product == variableId) {
      setProduct((Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count passed to super is 0), so no field
    // change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask in one locked step means a setProduct arriving while views are
    // updated sets a fresh bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Product product = mProduct;
    String productImage = null;
    String productTitle = null;
    String productPrice = null;

    // Mask 0x3 matches a product change or a full refresh; after setProduct, 0x1 & 0x3 = 0x1, so
    // the values are read.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null product all three values stay null, blanking both texts and passing a null URL
      // to the image loader.
      if (product != null) {
        // read product.image
        productImage = product.getImage();
        // read product.title
        productTitle = product.getTitle();
        // read String.valueOf(product.price)
        productPrice = product.getPrice() == null ? null : String.valueOf(product.getPrice());
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The price text is just String.valueOf of the price, so no currency formatting is applied.
      CustomBinding.setImageUrl(this.imageView, productImage, RequestOptions.centerCropTransform());
      TextViewBindingAdapter.setText(this.nameTextView, productTitle);
      TextViewBindingAdapter.setText(this.priceTextView, productPrice);
    }
  }
}
