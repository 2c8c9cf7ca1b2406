/*
 * Wraps one search response: a status string, an integer error_code, and the matching
 * NewSearchArticles entries under data.
 */
package com.zalrinex.mayaapaapp.GsonArticleSearch;

import java.util.List;

public class SearchedArticles {

    public String status;

    public int error_code;

    public List<NewSearchArticles> data;
}
