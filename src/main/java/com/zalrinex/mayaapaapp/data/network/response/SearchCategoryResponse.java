/*
 * Maps the "data" array of the search-category answer to a list of SearchCategory, read through
 * getSearchCategories; it stays null when the answer has no "data" key.
 */
package com.zalrinex.mayaapaapp.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.data.model.SearchCategory;

import java.util.List;

/**
 * The categories offered on the search page.
 */
public class SearchCategoryResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<SearchCategory> searchCategories;

    public List<SearchCategory> getSearchCategories() {
        return searchCategories;
    }
}
