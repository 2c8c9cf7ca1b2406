/*
 * Describes one video entry: an ID, a serial number, text for title, author, duration and details,
 * and a favourite flag. The constructor sets all seven fields, accessors read or replace them one
 * at a time, and toString renders every field for logging.
 */
package com.zalrinex.mayaapaapp.models;

public class YouTubeVideoModel {

    private String videoId;
    private int videoSlNo;
    private String videoTitle;
    private String videoAuthor;
    private String videoDuration;
    private String videoDetails;
    private boolean isFavourite;

    /**
     * All values are kept exactly as given; duration is a String, so no parsing or range check
     * happens here.
     */
    public YouTubeVideoModel(String videoId, int videoSlNo, String videoTitle, String videoAuthor, String videoDuration, String videoDetails, boolean isFavourite) {
        this.videoId = videoId;
        this.videoSlNo = videoSlNo;
        this.videoTitle = videoTitle;
        this.videoAuthor = videoAuthor;
        this.videoDuration = videoDuration;
        this.videoDetails = videoDetails;
        this.isFavourite = isFavourite;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getVideoSlNo() {
        return videoSlNo;
    }

    public void setVideoSlNo(int videoSlNo) {
        this.videoSlNo = videoSlNo;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoAuthor() {
        return videoAuthor;
    }

    public void setVideoAuthor(String videoAuthor) {
        this.videoAuthor = videoAuthor;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoDetails() {
        return videoDetails;
    }

    public void setVideoDetails(String videoDetails) {
        this.videoDetails = videoDetails;
    }

    /**
     * The getter and setter drop the "is" prefix of the field, so the property is exposed as
     * favourite.
     */
    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as the word null, e.g.
        // videoId='null'; the int and boolean print bare.
        return "YouTubeVideoModel{" +
                "videoId='" + videoId + '\'' +
                ", videoSlNo=" + videoSlNo +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoAuthor='" + videoAuthor + '\'' +
                ", videoDuration='" + videoDuration + '\'' +
                ", videoDetails='" + videoDetails + '\'' +
                ", isFavourite=" + isFavourite +
                '}';
    }
}
