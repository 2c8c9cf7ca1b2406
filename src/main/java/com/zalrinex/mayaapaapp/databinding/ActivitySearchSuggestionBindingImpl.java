/*
 * Connects the search suggestion layout to a SearchSuggestedViewModel. The constructor maps the
 * inflated tree into 13 slots and hands them to the parent's fields. setViewModel, called directly
 * or through setVariable, stores a model, sets a dirty bit and requests a rebind. executeBindings
 * then snapshots and clears mDirtyFlags under the lock, asks the model for onQueryTextListener(),
 * and installs the result on the search view. No observable fields are tracked, so only a new
 * model or a full invalidation makes it read the listener again.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.search_suggested.SearchSuggestedViewModel;

public class ActivitySearchSuggestionBindingImpl extends ActivitySearchSuggestionBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings gets null for the include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is not listed: it holds the search view, which the constructor casts from bindings[1]
    // and whose tag it clears.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.loader_gif_image_view, 4);
    sViewsWithIds.put(R.id.no_search_text_view, 5);
    sViewsWithIds.put(R.id.search_result_recycler_view, 6);
    sViewsWithIds.put(R.id.lbl_recent_search_text_view, 7);
    sViewsWithIds.put(R.id.recent_divider, 8);
    sViewsWithIds.put(R.id.recent_list_view, 9);
    sViewsWithIds.put(R.id.lbl_popular_search_text_view, 10);
    sViewsWithIds.put(R.id.popular_divider, 11);
    sViewsWithIds.put(R.id.complement_chip_group, 12);
  }

  /**
   * Bit 0 (0x1) marks a new viewModel and bit 1 (0x2) a full invalidation. The starting value -1
   * sets every bit, so the binding counts as pending before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final CoordinatorLayout rootLayout;

  public ActivitySearchSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root at 0, the search view at 1 and the id-mapped views at 2 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySearchSuggestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the model is held as a plain variable rather than observed, so
    // onFieldChange never fires for it.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.SearchView) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag on the search view once mapping has located it.
    this.searchView.setTag(null);
    View view = root;
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 161 is the same id that setViewModel passes to notifyPropertyChanged. Any other id stores
    // nothing and returns false.
    if (161 == variableId) {
      // The cast throws ClassCastException if a caller passes another type under this id.
      setViewModel((SearchSuggestedViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchSuggestedViewModel ViewModel) {
    // The model is stored before the bit is set, so the rebind that follows reads the new value.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property callbacks for viewModel, separately from the view rebind
    // requested next.
    notifyPropertyChanged(161);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change can cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are snapshotted and cleared under the lock, so a setViewModel that arrives
        // during binding sets a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SearchSuggestedViewModel viewModel = this.viewModel;
    SearchView.OnQueryTextListener viewModelOnQueryTextListenerAndroidWidgetSearchViewOnQueryTextListener = null;

    // The mask 0x3 covers both bits. After setViewModel the flags are 0x1, after invalidateAll
    // they are 0x2, and either makes flags & 0x3 non-zero, so the listener is read. With flags at
    // 0 the search view is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the listener stays null, and that null is then passed to the search
        // view in place of whatever listener it had.
        if (viewModel != null) {
            // read viewModel.onQueryTextListener()
            viewModelOnQueryTextListenerAndroidWidgetSearchViewOnQueryTextListener = viewModel.onQueryTextListener();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.searchView.setOnQueryTextListener(viewModelOnQueryTextListenerAndroidWidgetSearchViewOnQueryTextListener);
    }
  }
}
