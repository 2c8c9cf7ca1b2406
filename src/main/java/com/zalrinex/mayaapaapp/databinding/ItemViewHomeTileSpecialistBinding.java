/*
 * Holds typed references to the specialist home tile's icon, inner constraint layout and title,
 * and offers static factories that inflate item_view_home_tile_specialist or wrap a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those do the work in ViewDataBinding and cast the
 * result to this type. The constructor only stores the views that a subclass passes in.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewHomeTileSpecialistBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final TextView title;
    // Initialize a new ViewDataBinding that binds to a View hierarchy under a root View.
    public ItemViewHomeTileSpecialistBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView icon,
        androidx.constraintlayout.widget.ConstraintLayout parent,
        TextView title
    ) {
        // localFieldCount goes to the base class, which uses it for the number of observed fields
        // this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.parent = parent;
        this.title = title;
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewHomeTileSpecialistBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the inflated root to parent only when attachToParent is true and parent is
        // non-null.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewHomeTileSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and its layout parameters are not
        // resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("UnusedDeclaration")
    public static ItemViewHomeTileSpecialistBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the specialist tile layout instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewHomeTileSpecialistBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast raises ClassCastException if the binding for this layout id is of another type.
        return (ItemViewHomeTileSpecialistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_home_tile_specialist, parent, attachToParent, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewHomeTileSpecialistBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Equivalent to the four-argument overload with a null parent and no attaching.
        return (ItemViewHomeTileSpecialistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_view_home_tile_specialist, null, false, bindingComponent);
    }
    @SuppressWarnings("UnusedDeclaration")
    @Deprecated
    public static ItemViewHomeTileSpecialistBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view under this layout id and casts it as the
        // inflate overloads do.
        return (ItemViewHomeTileSpecialistBinding)bind(bindingComponent, view, R.layout.item_view_home_tile_specialist);
    }
}
