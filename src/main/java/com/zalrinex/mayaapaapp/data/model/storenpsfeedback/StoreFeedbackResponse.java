package com.zalrinex.mayaapaapp.data.model.storenpsfeedback;

import com.google.gson.annotations.SerializedName;

/**
 * The feedback (NPS rating and text) as the server stored it.
 */
public class StoreFeedbackResponse {

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
