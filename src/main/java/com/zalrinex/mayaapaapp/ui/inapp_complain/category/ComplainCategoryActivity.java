/*
 * Lets the user pick a complaint category and opens the sub-category screen for the tapped item.
 * Categories are fetched through ComplainCategoryViewModel, whose LiveData the activity observes
 * and hands to onCategoriesResult. That method toggles the shimmer and chooses between the list,
 * an empty state, an error state with retry, or logout. The empty and error states share one
 * included layout, so each path sets the fields it needs, including the action button's
 * visibility. When the sub-category screen reports RESULT_OK, this screen passes it back and
 * closes.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalrinex.mayaapaapp.Activities.Generic.BaseActivity;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper;
import com.zalrinex.mayaapaapp.Helpers.AuthenticateHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.AppFeature;
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.databinding.ActivityComplainCategoryBinding;
import com.zalrinex.mayaapaapp.models.AnalyticsModel;
import com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryActivity;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;

import java.util.ArrayList;
import java.util.List;

public class ComplainCategoryActivity extends BaseActivity implements BaseRecyclerAdapter.RecyclerItemClickedListener<ComplainCategory> {

    /**
     * Request code for the sub-category screen; onActivityResult reacts only to replies carrying
     * this value.
     */
    private static final int BACK_REQUEST_CODE = 20;
    private ActivityComplainCategoryBinding complainCategoryBinding;
    private ComplainCategoryRecyclerAdapter complainCategoryRecyclerAdapter;
    private ComplainCategoryViewModel complainCategoryViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        complainCategoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_complain_category);
        setSupportActionBar(complainCategoryBinding.toolbar);
        complainCategoryBinding.toolbar.setNavigationOnClickListener(new ComplainCategoryClickListener(this, 1));

        complainCategoryViewModel = new ViewModelProvider(this).get(ComplainCategoryViewModel.class);

        // initRecyclerView runs first because showData writes into
        // complainCategoryRecyclerAdapter, which would otherwise still be null.
        initRecyclerView();
        subscribeCategoriesObserver();

        complainCategoryViewModel.fetchCategories();

        AnalyticsHelper.saveAnalyticsScreenName(this, "complaint_category_screen");
    }

    private void initRecyclerView() {

        complainCategoryRecyclerAdapter = new ComplainCategoryRecyclerAdapter();

        complainCategoryBinding.complainsRecyclerView.setHasFixedSize(true);
        complainCategoryBinding.complainsRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration());
        complainCategoryBinding.complainsRecyclerView.setAdapter(complainCategoryRecyclerAdapter);
        // Row taps come back through onItemClicked below, since the activity registers itself as
        // the adapter's listener.
        complainCategoryRecyclerAdapter.setItemClickedListener(this);
    }

    /**
     * Package-private so that ComplainCategoryClickListener, in the same package, can call it.
     */
    void onNavigationClicked(View view) {
        finish();
    }

    /**
     * Called from the error state's action button. Results of the new fetch flow through
     * onCategoriesResult, just as on first load.
     */
    void onRetryClicked(View view) {
        complainCategoryViewModel.fetchCategories();
    }

    /**
     * Loading shows the shimmer. Success and error both hide it first, then show data, log out, or
     * show the error state.
     */
    // Entry point the shared ActivityObserverRouter calls.
    @SuppressWarnings("unchecked")
    public static void onCategoriesResult(ComplainCategoryActivity activity, Resource resource) {
        activity.onCategoriesResult((Resource<List<ComplainCategory>>) resource);
    }

    private void onCategoriesResult(Resource<List<ComplainCategory>> categoriesResource) {

        switch (categoriesResource.status) {

            case LOADING:

                showProgress(true);
                break;

            case SUCCESS:

                showProgress(false);
                showData(categoriesResource.data);
                break;

            case ERROR:

                showProgress(false);

                // An unauthorized error logs the user out and opens the login screen instead of
                // showing the error state.
                if (categoriesResource.isUnauthorized()) {
                    AuthenticateHelper.logoutAndOpenLoginActivity(this, true);
                } else {
                    showError(categoriesResource.isNetwork, categoriesResource.message);
                }
                break;
        }
    }

    private void showData(List<ComplainCategory> complainCategoryList) {

        // A null or empty list counts as no data: the list is hidden and the empty state is shown.
        // A non-empty list also hides any empty or error panel left from an earlier result, for
        // example after a successful retry.
        if (complainCategoryList != null && complainCategoryList.size() > 0) {

            complainCategoryBinding.emptyStateLayout.rootLayout.setVisibility(View.GONE);
            complainCategoryBinding.complainsRecyclerView.setVisibility(View.VISIBLE);
            complainCategoryRecyclerAdapter.addItems(complainCategoryList);

        } else {

            complainCategoryBinding.complainsRecyclerView.setVisibility(View.GONE);
            showEmptyState();
        }
    }

    private void showEmptyState() {

        complainCategoryBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
        // The action button is hidden because the shared layout may still show it from a previous
        // error, and an empty result offers no retry.
        complainCategoryBinding.emptyStateLayout.actionBtn.setVisibility(View.GONE);
        complainCategoryBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_empty_bucket);
        complainCategoryBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_category_found));
        complainCategoryBinding.emptyStateLayout.descTextView.setText(R.string.no_category_found_message);
    }

    private void showError(boolean networkError, String errorMessage) {

        complainCategoryBinding.emptyStateLayout.rootLayout.setVisibility(View.VISIBLE);
        // The button is shown and rebound to retry every time, since showEmptyState may have
        // hidden it earlier.
        complainCategoryBinding.emptyStateLayout.actionBtn.setVisibility(View.VISIBLE);

        if (networkError) {

            complainCategoryBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_no_internet);
            complainCategoryBinding.emptyStateLayout.titleTextView.setText(getString(R.string.no_internet_connected));
            complainCategoryBinding.emptyStateLayout.descTextView.setText(R.string.check_internet_connection);
        } else {

            complainCategoryBinding.emptyStateLayout.emptyImageView.setImageResource(R.drawable.ic_error);
            complainCategoryBinding.emptyStateLayout.titleTextView.setText(getString(R.string.oops));

            // A null message falls back to the generic error string. An empty string is shown as
            // it is.
            String message = errorMessage == null ? getString(R.string.some_error_occurred) : errorMessage;
            complainCategoryBinding.emptyStateLayout.descTextView.setText(message);
        }

        complainCategoryBinding.emptyStateLayout.actionBtn.setText(getString(R.string.try_again));
        complainCategoryBinding.emptyStateLayout.actionBtn.setOnClickListener(new ComplainCategoryClickListener(this, 0));
    }

    private void showProgress(boolean show) {

        // Animation and visibility change together, so the shimmer runs only while it is visible.
        if (show) {
            complainCategoryBinding.shimmerProgressLayout.startShimmerAnimation();
            complainCategoryBinding.shimmerProgressLayout.setVisibility(View.VISIBLE);
        } else {
            complainCategoryBinding.shimmerProgressLayout.stopShimmerAnimation();
            complainCategoryBinding.shimmerProgressLayout.setVisibility(View.GONE);
        }
    }

    private void subscribeCategoriesObserver() {

        // Because the activity is the LifecycleOwner, results arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        complainCategoryViewModel.getCategoriesObserver().observe(this, categoriesResource -> {
            onCategoriesResult(categoriesResource);
        });
    }

    @Override
    public String getFeatureName() {
        return AppFeature.Feature.inapp_complain.name();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the sub-category screen closes this one, and it passes RESULT_OK on
        // to whoever started it. A cancel leaves the category list open.
        if (requestCode == BACK_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {

                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onItemClicked(View itemView, ComplainCategory side, int adapterPosition) {

        // The chosen category goes to ComplainSubCategoryActivity as an extra under the full key
        // string. BACK_REQUEST_CODE ties the reply back to onActivityResult.
        startActivityForResult(new Intent(this, ComplainSubCategoryActivity.class).putExtra("com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.EXTRA_COMPLAIN_CATEGORY", side), BACK_REQUEST_CODE);

        // Logs the tap with the category's name as the single analytics parameter.
        ArrayList<AnalyticsModel> addData = new ArrayList<>();
        addData.add(new AnalyticsModel("complain_category", side.getCategoryName()));
        AnalyticsHelper.saveAnalyticsEventNameData(this, "complaint_category_screen", "complaint", "complaint_category_tap", addData);
    }
}
