/*
 * Pairs a response status with its list of Article items; the constructor stores both as passed.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class ArticleListPOJO {

    public String status;
    public ArrayList<Article> data;

    public ArticleListPOJO(String status, ArrayList<Article> data) {
        this.status = status;
        this.data = data;
    }
}
