/*
 * Holds the view handles of the activity_follow layout and the static ways to get a binding for
 * it. inflate creates new views from the layout, and bind attaches to an existing view tree. The
 * shorter overloads add the default DataBindingComponent and call the deprecated overloads, which
 * name R.layout.activity_follow. ActivityFollowBindingImpl casts the mapped views and passes them
 * to the constructor, which stores each one in a final field.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

public abstract class ActivityFollowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomlayout;

    @NonNull
    public final EditText chatEditText;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final ImageButton enterChat;

    /**
     * This is the binding object of the included empty/error-state layout, not a View, and its
     * views are reached through it.
     */
    @NonNull
    public final EmptyOrErrorStateLayoutBinding layoutLoginWarning;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount sizes the table of observed objects, and each view argument is stored as
     * given.
     */
    public ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomlayout, EditText chatEditText, RelativeLayout dataLayout,
        ImageButton enterChat, EmptyOrErrorStateLayoutBinding layoutLoginWarning,
        ProgressBar progressBar, RecyclerView recyclerview, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomlayout = bottomlayout;
        this.chatEditText = chatEditText;
        this.dataLayout = dataLayout;
        this.enterChat = enterChat;
        this.layoutLoginWarning = layoutLoginWarning;
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through; when it is true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new views are not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityFollowBinding)ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFollowBinding)ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
    }

    public static ActivityFollowBinding bind(@NonNull View view) {
        // Binds views that already exist, such as ones set by setContentView, instead of inflating
        // new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFollowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which concrete binding to build for this view.
        return (ActivityFollowBinding)bind(component, view, R.layout.activity_follow);
    }
}
