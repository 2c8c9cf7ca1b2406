/*
 * Holds one image entry with url, id, title and artist, all as strings.
 */
package com.zalrinex.mayaapaapp.models;

public class ImageUrls {

    public String url;
    public String id;
    public String title;
    public String artist;
}
