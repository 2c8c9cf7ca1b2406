/*
 * Gson model for one order in the history list, mapping each JSON key to a private field with a
 * getter and setter. Implementing Serializable lets a whole item travel as an Intent or Bundle
 * extra.
 */
package com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.aroggaorderhistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderHistoryItem implements Serializable {
   /**
    * Money values such as addition, deduction, total and subtotal arrive as strings. Any
    * arithmetic must parse them first and handle null or non-numeric text.
    */
   @SerializedName("o_addition")
   private String oAddition;
   @SerializedName("o_deduction")
   private String oDeduction;
   @SerializedName("o_id")
   private String oId;
   @SerializedName("o_de_id")
   private String oDeId;
   @SerializedName("o_ph_id")
   private String oPhId;
   /**
    * Created, updated and delivered times are kept as raw strings in whatever form the server
    * sends, and nothing here parses them.
    */
   @SerializedName("o_created")
   private String oCreated;
   @SerializedName("o_updated")
   private String oUpdated;
   @SerializedName("o_delivered")
   private String oDelivered;
   /**
    * Coordinates are strings as well, so callers must convert them to numbers before using them as
    * a location.
    */
   @SerializedName("o_lat")
   private String oLat;
   @SerializedName("o_long")
   private String oLong;
   /**
    * This is the only non-string field. Gson reads a JSON boolean into it, and a missing key
    * leaves it false.
    */
   @SerializedName("o_priority")
   private boolean oPriority;
   /**
    * Unlike the other keys, this JSON key is camelCase, so the annotation must match it exactly.
    */
   @SerializedName("paymentStatus")
   private String paymentStatus;
   @SerializedName("o_status")
   private String oStatus;
   /**
    * These user fields use the same u_id, u_name and u_mobile keys as the aroggauid Data model.
    */
   @SerializedName("u_id")
   private String uId;
   @SerializedName("u_name")
   private String uName;
   @SerializedName("u_mobile")
   private String uMobile;
   @SerializedName("o_total")
   private String oTotal;
   @SerializedName("o_subtotal")
   private String oSubtotal;
   @SerializedName("o_note")
   private String oNote;
   @SerializedName("o_address")
   private String oAddress;
   /**
    * Payment method and paymentStatus are independent strings, and nothing in this class relates
    * them.
    */
   @SerializedName("o_payment_method")
   private String oPaymentMethod;

   public String getOAddition() {
      return this.oAddition;
   }

   public String getOAddress() {
      return this.oAddress;
   }

   public String getOCreated() {
      return this.oCreated;
   }

   public String getODeId() {
      return this.oDeId;
   }

   public String getODeduction() {
      return this.oDeduction;
   }

   public String getODelivered() {
      return this.oDelivered;
   }

   public String getOId() {
      return this.oId;
   }

   public String getOLat() {
      return this.oLat;
   }

   public String getOLong() {
      return this.oLong;
   }

   public String getONote() {
      return this.oNote;
   }

   public String getOPaymentMethod() {
      return this.oPaymentMethod;
   }

   public String getOPhId() {
      return this.oPhId;
   }

   /**
    * The boolean getter uses the "is" prefix, so bean-style tools see the property as oPriority.
    */
   public boolean isOPriority() {
      return this.oPriority;
   }

   public String getOStatus() {
      return this.oStatus;
   }

   public String getOSubtotal() {
      return this.oSubtotal;
   }

   public String getOTotal() {
      return this.oTotal;
   }

   public String getOUpdated() {
      return this.oUpdated;
   }

   public String getPaymentStatus() {
      return this.paymentStatus;
   }

   public String getUId() {
      return this.uId;
   }

   public String getUMobile() {
      return this.uMobile;
   }

   public String getUName() {
      return this.uName;
   }

   public void setOAddition(String oAddition) {
      this.oAddition = oAddition;
   }

   public void setOAddress(String oAddress) {
      this.oAddress = oAddress;
   }

   public void setOCreated(String oCreated) {
      this.oCreated = oCreated;
   }

   public void setODeId(String oDeId) {
      this.oDeId = oDeId;
   }

   public void setODeduction(String oDeduction) {
      this.oDeduction = oDeduction;
   }

   public void setODelivered(String oDelivered) {
      this.oDelivered = oDelivered;
   }

   public void setOId(String oId) {
      this.oId = oId;
   }

   public void setOLat(String oLat) {
      this.oLat = oLat;
   }

   public void setOLong(String oLong) {
      this.oLong = oLong;
   }

   public void setONote(String oNote) {
      this.oNote = oNote;
   }

   public void setOPaymentMethod(String oPaymentMethod) {
      this.oPaymentMethod = oPaymentMethod;
   }

   public void setOPhId(String oPhId) {
      this.oPhId = oPhId;
   }

   public void setOPriority(boolean oPriority) {
      this.oPriority = oPriority;
   }

   public void setOStatus(String oStatus) {
      this.oStatus = oStatus;
   }

   public void setOSubtotal(String oSubtotal) {
      this.oSubtotal = oSubtotal;
   }

   public void setOTotal(String oTotal) {
      this.oTotal = oTotal;
   }

   public void setOUpdated(String oUpdated) {
      this.oUpdated = oUpdated;
   }

   public void setPaymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
   }

   public void setUId(String uId) {
      this.uId = uId;
   }

   public void setUMobile(String uMobile) {
      this.uMobile = uMobile;
   }

   public void setUName(String uName) {
      this.uName = uName;
   }
}
