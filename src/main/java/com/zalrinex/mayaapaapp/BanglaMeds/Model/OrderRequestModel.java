/*
 * The order screen fills this object through its setters and passes it on as an Intent extra, and
 * Gson later writes it as the request body under the snake_case names from @SerializedName.
 * District, area, coupon, comment, prescription, shipping and products have only setters, so
 * within this class they are written but never read back. Quantities and SKUs are kept as text,
 * the form the body carries.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the order pre-check and checkout requests. It travels from the order screen to the
 * pre-check screen as a Serializable extra.
 */
public class OrderRequestModel implements Serializable {
    @SerializedName("billing_name")
    @Expose
    private String billing_name;
    @SerializedName("billing_email")
    @Expose
    private String billing_email;
    @SerializedName("billing_mobile")
    @Expose
    private String billing_mobile;
    @SerializedName("billing_district")
    @Expose
    private String billing_district;
    @SerializedName("billing_area")
    @Expose
    private String billing_area;
    @SerializedName("billing_address")
    @Expose
    private String billing_address;
    @SerializedName("coupon_code")
    @Expose
    private String coupon_code;
    @SerializedName("order_comment")
    @Expose
    private String order_comment;
    @SerializedName("prescription")
    @Expose
    private String prescription;
    @SerializedName("shipping")
    @Expose
    private String shipping;
    /**
     * setProducts keeps the caller's list itself, so later changes to that list show up in the
     * request; for the Serializable extra to work, the list's own class must also be serializable,
     * as ArrayList is.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public String getBilling_name() {
        return billing_name;
    }

    public void setBilling_name(String billing_name) {
        this.billing_name = billing_name;
    }

    public String getBilling_email() {
        return billing_email;
    }

    public void setBilling_email(String billing_email) {
        this.billing_email = billing_email;
    }

    public String getBilling_mobile() {
        return billing_mobile;
    }

    public void setBilling_mobile(String billing_mobile) {
        this.billing_mobile = billing_mobile;
    }

    public void setBilling_district(String billing_district) {
        this.billing_district = billing_district;
    }

    public void setBilling_area(String billing_area) {
        this.billing_area = billing_area;
    }

    public String getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(String billing_address) {
        this.billing_address = billing_address;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setOrder_comment(String order_comment) {
        this.order_comment = order_comment;
    }

    public void setPrescription(String prescription) {
        this.prescription = prescription;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Must stay Serializable: serialising the request walks into every line of the products list,
     * and a non-serializable element makes the whole extra fail with NotSerializableException.
     */
    public static class Product implements Serializable {
        @SerializedName("sku")
        @Expose
        private String sku;
        @SerializedName("qty")
        @Expose
        private String qty;

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }
    }
}
