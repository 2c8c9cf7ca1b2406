/*
 * Plain data holder for one searched article: id, url, image, an updated string, and title,
 * content, category and subcategory, each as separate _en and _bn public string fields.
 */
package com.zalrinex.mayaapaapp.GsonArticleSearch;

public class NewSearchArticles {

    public String category_en;

    public String subcategory_bn;

    public String category_bn;

    public String title_en;

    public String subcategory_en;

    public String id;

    public String title_bn;

    public String content_en;

    public String content_bn;

    public String image;

    public String updated;

    public String url;
}
