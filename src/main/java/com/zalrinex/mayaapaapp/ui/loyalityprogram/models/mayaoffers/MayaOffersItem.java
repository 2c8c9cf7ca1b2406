/*
 * Gson model for one partner offer. It has six string fields bound to JSON keys, each read and
 * written by a plain getter and setter. Keys absent from the response leave their fields null.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram.models.mayaoffers;

import com.google.gson.annotations.SerializedName;

public class MayaOffersItem {

    /**
     * Cap and validity stay raw strings, so no number or date parsing happens here; callers must
     * parse or format them.
     */
    @SerializedName("discount_cap")
    private String discountCap;

    @SerializedName("partner_logo")
    private String partnerLogo;

    @SerializedName("partner_name")
    private String partnerName;

    /**
     * The slug comes from its own key and is not derived from partnerName.
     */
    @SerializedName("partner_name_slug")
    private String partnerNameSlug;

    @SerializedName("promo_code")
    private String promoCode;

    @SerializedName("validity")
    private String validity;

    public String getDiscountCap() {
        return discountCap;
    }

    public String getPartnerLogo() {
        return partnerLogo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPartnerNameSlug() {
        return partnerNameSlug;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getValidity() {
        return validity;
    }

    public void setDiscountCap(String discountCap) {
        this.discountCap = discountCap;
    }

    public void setPartnerLogo(String partnerLogo) {
        this.partnerLogo = partnerLogo;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerNameSlug(String partnerNameSlug) {
        this.partnerNameSlug = partnerNameSlug;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
