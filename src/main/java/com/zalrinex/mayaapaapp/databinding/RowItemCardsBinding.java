/*
 * Gives typed access to the cards row, whose only view is a RecyclerView. It also supplies the
 * static entry points that inflate row_item_cards or bind a view that is already inflated. The
 * short overloads fill in the default binding component and forward to the deprecated ones. Those
 * call the library with this layout id and cast the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemCardsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cardsRecyclerView;

    /**
     * The concrete subclass passes the root itself as cardsRecyclerView, because the list is the
     * whole layout.
     */
    public RowItemCardsBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
                               RecyclerView cardsRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardsRecyclerView = cardsRecyclerView;
    }

    /**
     * The view passed in should be the RecyclerView at the root of row_item_cards.
     */
    public static RowItemCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowItemCardsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemCardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the library mapping this layout id to a cards binding.
        return (RowItemCardsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.row_item_cards);
    }

    @Deprecated
    @NonNull
    public static RowItemCardsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object bindingComponent
    ) {
        // With attachToParent false, parent only provides layout params for the list.
        return (RowItemCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_cards, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static RowItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowItemCardsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // A null parent leaves the list without parent layout params until it is added.
        return (RowItemCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_cards, null, false, bindingComponent);
    }

}
