/*
 * Gson model for an order history reply. The "data" array maps to a list of OrderHistoryItem and
 * "status" maps to a string. Either field stays null when the JSON omits it.
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.aroggaorderhistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AroggaOrderHistoryResponse {
   @SerializedName("data")
   private List<OrderHistoryItem> data;
   @SerializedName("status")
   private String status;

   public List<OrderHistoryItem> getData() {
      return this.data;
   }

   public String getStatus() {
      return this.status;
   }

   public void setData(List<OrderHistoryItem> data) {
      this.data = data;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
