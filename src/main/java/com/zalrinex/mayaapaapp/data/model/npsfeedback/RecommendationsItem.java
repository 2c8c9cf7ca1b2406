/*
 * One rating choice within Recommendation: the rating value kept as a string, its emoji and
 * message, and the opinion strings offered for it. Gson fills it from JSON, and the constructor
 * lets code build items directly.
 */
package com.zalrinex.mayaapaapp.data.model.npsfeedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendationsItem implements Serializable {

	@SerializedName("rating_message")
	private String ratingMessage;

	@SerializedName("emoji")
	private String emoji;

	@SerializedName("rating")
	private String rating;

	@SerializedName("opinions")
	private ArrayList<String> opinions;

	/**
	 * Stores the given list reference, not a copy, so later edits to the caller's list show up
	 * here.
	 */
	public RecommendationsItem(String ratingMessage, String emoji, String rating, ArrayList<String> opinions) {
		this.ratingMessage = ratingMessage;
		this.emoji = emoji;
		this.rating = rating;
		this.opinions = opinions;
	}

	public String getEmoji(){
		return emoji;
	}

	public ArrayList<String> getOpinions(){
		return opinions;
	}

	public String getRating(){
		return rating;
	}

	public String getRatingMessage(){
		return ratingMessage;
	}

	public void setEmoji(String emoji) {
		this.emoji = emoji;
	}

	public void setOpinions(ArrayList<String> opinions) {
		this.opinions = opinions;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setRatingMessage(String ratingMessage) {
		this.ratingMessage = ratingMessage;
	}


}
