/*
 * Gson target holding a status string and a Data object read from "data".
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.aroggauid;

import com.google.gson.annotations.SerializedName;

public class AroggaUidResponse {
   @SerializedName("data")
   private Data data;
   @SerializedName("status")
   private String status;

   public Data getData() {
      return this.data;
   }

   public String getStatus() {
      return this.status;
   }
}
