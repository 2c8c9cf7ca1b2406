/*
 * Read-only Gson mapping of a stored feedback record. id and rating are ints, so a field missing
 * from the JSON leaves 0, and the timestamps stay unparsed strings.
 */
package com.zalrinex.mayaapaapp.data.model.storenpsfeedback;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("feedback")
	private String feedback;

	@SerializedName("id")
	private int id;

	@SerializedName("rating")
	private int rating;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private String userId;

	public String getCreatedAt(){
		return createdAt;
	}

	public String getFeedback(){
		return feedback;
	}

	public int getId(){
		return id;
	}

	public int getRating(){
		return rating;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getUserId(){
		return userId;
	}
}
