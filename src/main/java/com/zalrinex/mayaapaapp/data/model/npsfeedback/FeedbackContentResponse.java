/*
 * Gson-mapped envelope for the feedback content reply: a status string and one Recommendation
 * under data, either left null when the JSON lacks it.
 */
package com.zalrinex.mayaapaapp.data.model.npsfeedback;

import com.google.gson.annotations.SerializedName;

public class FeedbackContentResponse {
	@SerializedName("data")
	private Recommendation data;
	@SerializedName("status")
	private String status;

	public Recommendation getData(){
		return data;
	}

	public String getStatus(){
		return status;
	}

	public void setData(Recommendation data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
