/*
 * Wraps a response status string and an Expert read from the "data" key.
 */
package com.zalrinex.mayaapaapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpertDetailsResponse {

  @Expose
  @SerializedName("status")
  private String status;
  @SerializedName("data")
  private Expert expert;

  public Expert getExpert() {
    return expert;
  }

  public String getStatus() {
    return status;
  }

  public void setExpert(Expert expert) {
    this.expert = expert;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
