package com.zalrinex.mayaapaapp.models;

/**
 * One video of a YouTube list: its id, title, description, thumbnail URL and place in the list.
 */
public class ModelYoutubeData {
    private String videoId;
    private String title;
    private String description;
    private String thumbnails;
    private int position;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "ModelYoutubeData{videoId='" + videoId + "', title='" + title + "', position=" + position + '}';
    }
}
