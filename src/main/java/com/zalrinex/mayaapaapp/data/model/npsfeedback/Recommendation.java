/*
 * Gson-mapped feedback content: a title plus the list of rating choices. It is Serializable, and
 * so is RecommendationsItem, so the whole object and its ArrayList can be written with Java
 * serialization as one tree.
 */
package com.zalrinex.mayaapaapp.data.model.npsfeedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Recommendation implements Serializable {

	@SerializedName("message_title")
	private String messageTitle;

	@SerializedName("recommendations")
	private ArrayList<RecommendationsItem> recommendations;

	public String getMessageTitle(){
		return messageTitle;
	}

	public ArrayList<RecommendationsItem> getRecommendations(){
		return recommendations;
	}

	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	public void setRecommendations(ArrayList<RecommendationsItem> recommendations) {
		this.recommendations = recommendations;
	}
}
