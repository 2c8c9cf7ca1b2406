/*
 * Describes one service group from JSON and turns its prices into styled text for display. It
 * extends BaseObservable so a data-binding layout can follow its selected flag, and it is
 * Parcelable so it can pass between Android screens. The two price methods compare the payable
 * amount with the listed price. On a discount they show the listed price struck through before the
 * payable one, formatting both through CommonUtillsKt.getAmountWithSign with the region read from
 * UsersSharedInfoHelper. The selected flag has no @Expose and is not written to the Parcel, so a
 * copy rebuilt from a Parcel starts unselected.
 */
package com.zalrinex.mayaapaapp.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.utils.CommonUtillsKt;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public class ServiceGroup extends BaseObservable implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Creator<ServiceGroup> CREATOR = new Creator<ServiceGroup>() {
        @Override
        public ServiceGroup createFromParcel(Parcel in) {
            return new ServiceGroup(in);
        }

        @Override
        public ServiceGroup[] newArray(int size) {
            return new ServiceGroup[size];
        }
    };
    @SerializedName("title")
    @Expose
    private String groupName;
    @SerializedName("desc")
    @Expose
    private String description;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("expert_count")
    @Expose
    private int totalExpert;
    @SerializedName("icon")
    @Expose
    private String imageUrl;
    /**
     * Integer ids from the "groups" array, null when the key is absent, and carried through the
     * Parcel as an int array.
     */
    @SerializedName("groups")
    @Expose
    private int[] groups;
    /**
     * Screen state only; it is changed through setSelected, which tells bound views to refresh.
     */
    private boolean isSelected;
    @Expose
    @SerializedName("price_content")
    private String priceContent;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("expert_type")
    private String expertType;

    /**
     * Boxed Double so a missing "payable_amount" stays null; both price methods return an empty
     * builder in that case.
     */
    @Expose
    @SerializedName("payable_amount")
    private Double paymentAmount;
    /**
     * Also boxed, but the price methods unbox it for the comparison, so it must be non-null
     * whenever paymentAmount is set.
     */
    @Expose
    @SerializedName("price")
    private Double actualPrice;

    public Double getActualPrice() {
        return actualPrice;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getExpertType() {
        return expertType;
    }

    public String getGroupName() {
        return groupName;
    }

    public int[] getGroups() {
        return groups;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPriceContent() {
        return priceContent;
    }

    /**
     * Builds "<fee text> - " and then the amounts. With paymentAmount 400 and actualPrice 500 it
     * appends 500 formatted and struck through, then a space and 400 formatted. With both at 500,
     * only the space and 500 follow the dash.
     */
    public SpannableStringBuilder getPriceSpan(Context context) {
        if (paymentAmount == null){
            return new SpannableStringBuilder();
        }
        String s = context.getString(R.string.fee);
        String region = UsersSharedInfoHelper.getRegionCountry(context);
        // The trailing space of " - " plus the space added before the payable amount gives two
        // spaces when there is no discount.
        SpannableStringBuilder builder = new SpannableStringBuilder(s + " - ");
        // Only a strictly lower payable amount counts as a discount; equal amounts show a single
        // price.
        if (paymentAmount < actualPrice){
            // The strikethrough covers the whole formatted string, from index 0 to its length.
            SpannableString str = new SpannableString(CommonUtillsKt.getAmountWithSign(actualPrice, region, false));
            str.setSpan(new StrikethroughSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str);
        }
        builder.append(" ").append(CommonUtillsKt.getAmountWithSign(paymentAmount, region, false));
        return builder;
    }

    /**
     * Like getPriceSpan but with no fee label, and with the formatter's third argument set to
     * true. On a discount the listed price sits on its own first line, struck through and tinted
     * text_gray, with the payable amount on the line below.
     */
    public SpannableStringBuilder getPriceSpanNewFormat(Context context) {
        if (paymentAmount == null){
            return new SpannableStringBuilder();
        }
        String region = UsersSharedInfoHelper.getRegionCountry(context);
        ForegroundColorSpan cs= new ForegroundColorSpan(context.getResources().getColor(R.color.purple));
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (paymentAmount < actualPrice){
            SpannableString str = new SpannableString(CommonUtillsKt.getAmountWithSign(actualPrice, region, true));
            cs = new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray));
            str.setSpan(new StrikethroughSpan(), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(cs, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str);
            // The line break keeps the payable amount on a separate line under the struck price.
            builder.append("\n");
        }
        builder.append(CommonUtillsKt.getAmountWithSign(paymentAmount, region, true));
        return builder;
    }

    public String getSlug() {
        return slug;
    }

    public int getTotalExpert() {
        return totalExpert;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setActualPrice(Double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpertType(String expertType) {
        this.expertType = expertType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroups(int[] groups) {
        this.groups = groups;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPriceContent(String priceContent) {
        this.priceContent = priceContent;
    }

    /**
     * Storing the flag alone does not update views; the notify call below does, and only for
     * bindings that watch that exact id.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        // data-binding id of the bindable selected property
        notifyPropertyChanged(132);
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTotalExpert(int totalExpert) {
        this.totalExpert = totalExpert;
    }

    /**
     * Leaves out both prices and the selected flag.
     */
    @NotNull
    @Override
    public String toString() {
        return "ServiceGroup{" +
                "groupName='" + groupName + '\'' +
                ", description='" + description + '\'' +
                ", slug='" + slug + '\'' +
                ", totalExpert=" + totalExpert +
                ", imageUrl='" + imageUrl + '\'' +
                ", groups=" + Arrays.toString(groups) +
                ", priceContent='" + priceContent + '\'' +
                ", color='" + color + '\'' +
                ", expertType='" + expertType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * slug is written before description, unlike the field order; the Parcel constructor reads in
     * this same order and must keep matching it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeString(this.slug);
        dest.writeString(this.description);
        dest.writeInt(this.totalExpert);
        dest.writeString(this.imageUrl);
        dest.writeIntArray(this.groups);
        dest.writeString(this.priceContent);
        dest.writeString(this.color);
        dest.writeString(this.expertType);
        // writeValue records a type tag with each value, so a null Double survives the round trip
        // and readValue gives it back as null.
        dest.writeValue(this.paymentAmount);
        dest.writeValue(this.actualPrice);
    }

    /**
     * No-argument constructor, available to Gson and to code that fills the object through
     * setters.
     */
    public ServiceGroup() {
    }

    /**
     * Mirrors writeToParcel value by value; the casts to Double hold because only Doubles or nulls
     * are written in those two slots.
     */
    public ServiceGroup(Parcel in) {
        this.groupName = in.readString();
        this.slug = in.readString();
        this.description = in.readString();
        this.totalExpert = in.readInt();
        this.imageUrl = in.readString();
        this.groups = in.createIntArray();
        this.priceContent = in.readString();
        this.color = in.readString();
        this.expertType = in.readString();
        this.paymentAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.actualPrice = (Double) in.readValue(Double.class.getClassLoader());
    }
}
