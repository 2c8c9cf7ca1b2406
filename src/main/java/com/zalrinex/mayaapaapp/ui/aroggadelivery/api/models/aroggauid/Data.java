/*
 * Gson model holding a user's id, name and mobile under the u_id, u_name and u_mobile JSON keys;
 * any key absent from the JSON leaves its field null.
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.aroggauid;

import com.google.gson.annotations.SerializedName;

public class Data {
   @SerializedName("u_id")
   private String uId;
   @SerializedName("u_mobile")
   private String uMobile;
   @SerializedName("u_name")
   private String uName;

   public String getUMobile() {
      return this.uMobile;
   }

   public String getUName() {
      return this.uName;
   }

   public String getUId() {
      return this.uId;
   }

   public void setUMobile(String uMobile) {
      this.uMobile = uMobile;
   }

   public void setUName(String uName) {
      this.uName = uName;
   }

   public void setUId(String uId) {
      this.uId = uId;
   }
}
