/*
 * Gson model pairing an order id with a user id under the o_id and u_id keys. Its accessors keep a
 * lowercase letter after get and set.
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder;

import com.google.gson.annotations.SerializedName;

public class Data {
   @SerializedName("o_id")
   private String oId;
   @SerializedName("u_id")
   private String uId;

   public String getoId() {
      return this.oId;
   }

   public String getuId() {
      return this.uId;
   }

   public void setoId(String oId) {
      this.oId = oId;
   }

   public void setuId(String uId) {
      this.uId = uId;
   }
}
