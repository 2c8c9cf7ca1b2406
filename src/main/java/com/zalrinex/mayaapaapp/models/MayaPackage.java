/*
 * Holds one purchasable package. Gson fills it from JSON through the @SerializedName keys, and it
 * travels between Android components as a Parcelable. Two methods turn its state into UI text.
 * getActionContent picks a button label from subscribeButton and payableAmount. getPriceSpannable
 * builds a colored price line from color, price and payableAmount. Several text getters return ""
 * instead of null. writeToParcel and the Parcel constructor share one fixed field order. Two
 * static methods return sample JSON of the same shape.
 */
package com.zalrinex.mayaapaapp.models;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.R;

import org.jetbrains.annotations.NotNull;

public class MayaPackage implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Kept as a String. getPriceSpannable parses it with Double.parseDouble and also shows the raw
     * text, so "450.00" is displayed with its decimals.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("discount_price")
    @Expose
    private String discountPrice;

    /**
     * The sample JSON sends days as the number 365. Gson's String adapter accepts a numeric token
     * for a String field, so it parses as "365".
     */
    @SerializedName("days")
    @Expose
    private String days;

    @SerializedName("coupon_days")
    @Expose
    private String couponDays;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * getActionContent compares this case-insensitively against "active", "upcoming" and "off".
     * Any other value, null included, falls through to the payableAmount check.
     */
    @SerializedName("subscribe_button")
    @Expose
    private String subscribeButton;

    @SerializedName("free_premium")
    @Expose
    private int freePremium;

    @SerializedName("question_cap")
    @Expose
    private int questionCap;

    @SerializedName("video_call_cap")
    @Expose
    private int videoCallCap;

    /**
     * Two getter names and two setter names all read or write this one flag.
     */
    @SerializedName("is_taken")
    @Expose
    private boolean isTaken;

    /**
     * getPriceSpannable passes this to Color.parseColor, so it must be a color string that method
     * accepts, such as "#e0b1bc". Only the sixteen-argument constructor gives it a default value.
     */
    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("button_color_1")
    @Expose
    private String buttonColor1;

    @SerializedName("button_color_2")
    @Expose
    private String buttonColor2;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("must_update")
    @Expose
    private int mustUpdate;

    @SerializedName("version")
    @Expose
    private int version;

    @SerializedName("icon")
    @Expose
    private String icon;

    @SerializedName("maya_balance")
    @Expose
    private String mayaBalance;

    /**
     * getActionContent tests this for emptiness. getPriceSpannable parses it as a double and
     * compares it with price.
     */
    @SerializedName("payable_amount")
    @Expose
    private String payableAmount;

    @SerializedName("recommended")
    @Expose
    private int recommended;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("conditions")
    @Expose
    private String conditions;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("highlight")
    @Expose
    private String highlight;

    @SerializedName("short_des")
    @Expose
    private String shortDes;

    @SerializedName("note_message")
    @Expose
    private String noteMessage;

    @SerializedName("webview")
    @Expose
    private int webview;

    @SerializedName("webview_link")
    @Expose
    private String webviewLink;
    @SerializedName("package_source")
    @Expose
    private String source;

    /**
     * Builds a package in code without JSON. Besides copying its sixteen arguments, it sets color
     * to "#C5ECEE" so getPriceSpannable has a parseable color. Fields that aren't passed, such as
     * days, icon or webviewLink, stay null or zero.
     */
    public MayaPackage(int id, String price, String discountPrice, String status, String type, String subscribeButton, int questionCap, boolean isTaken, String payableAmount, int recommended, String name, String desc, String conditions, String title, String subtitle, String shortDes) {
        this.id = id;
        this.price = price;
        this.discountPrice = discountPrice;
        this.status = status;
        this.type = type;
        this.subscribeButton = subscribeButton;
        this.questionCap = questionCap;
        this.isTaken = isTaken;
        this.payableAmount = payableAmount;
        this.recommended = recommended;
        this.name = name;
        this.desc = desc;
        this.conditions = conditions;
        this.title = title;
        this.subtitle = subtitle;
        this.shortDes = shortDes;
        this.color = "#C5ECEE";
    }

    /**
     * Leaves every field at its Java default. Gson can use this no-argument constructor before it
     * fills fields from JSON.
     */
    public MayaPackage() {
    }

    /**
     * Sets only nine fields and leaves color and payableAmount null. Both must be set through
     * setters before getPriceSpannable is called, and payableAmount before getActionContent
     * reaches its last line.
     */
    public MayaPackage(int id, String price, String type, String subscribeButton, boolean isTaken, int recommended, String name, String desc, String shortDes) {
        this.id = id;
        this.price = price;
        this.type = type;
        this.subscribeButton = subscribeButton;
        this.isTaken = isTaken;
        this.recommended = recommended;
        this.name = name;
        this.desc = desc;
        this.shortDes = shortDes;
    }

    /**
     * subscribeButton decides first: "active", "upcoming" and "off" map to fixed string resources
     * whatever the amount. Only other values reach the last line, where payableAmount must be
     * non-null. An empty amount gives the continue label and any other text gives the buy label.
     * For the sample JSON, subscribe_button "on" with payable_amount 22 gives the buy label.
     */
    public String getActionContent(Context context){
        if ("active".equalsIgnoreCase(subscribeButton)){
            return context.getString(R.string.current_plan);
        }else if ("upcoming".equalsIgnoreCase(subscribeButton)){
            return context.getString(R.string.upcoming);
        }else if ("off".equalsIgnoreCase(subscribeButton)){
            return context.getString(R.string.details);
        }
        return payableAmount.isEmpty() ? context.getString(R.string.continue_) : context.getString(R.string.buy);
    }

    public String getButtonColor1() {
        return buttonColor1;
    }

    public String getButtonColor2() {
        return buttonColor2;
    }

    public String getColor() {
        return color;
    }

    /**
     * Like desc, highlight, name, noteMessage, shortDes, subtitle and title, this getter returns
     * "" for null. The remaining String getters can return null.
     */
    public String getConditions() {
        return conditions == null ? "" : conditions;
    }

    public String getCouponDays() {
        return couponDays;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDays() {
        return days;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public int getFreePremium() {
        return freePremium;
    }

    public String getHighlight() {
        return highlight == null ? "" : highlight;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getMayaBalance() {
        return mayaBalance;
    }

    public int getMustUpdate() {
        return mustUpdate;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNoteMessage() {
        return noteMessage == null ? "" : noteMessage;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Builds a line of currency code, then an optional struck-through list price, then the payable
     * amount per duration. appCountryName must be non-null, and price and payableAmount must parse
     * as doubles or Double.parseDouble throws. Example with the sample JSON, "bd" and "month": the
     * code is BDT, and 22 < 450.00, so "450.00" is appended struck through. The result is "BDT
     * 450.00 22 / month".
     */
    public SpannableStringBuilder getPriceSpannable(Context context, String appCountryName, String durationType) {
        // BDT is both the default and the mapping for "bd", so any unlisted country code, such as
        // "us", also shows BDT. Codes are matched ignoring case.
        String packageCountryName = "BDT";
        if (appCountryName.equalsIgnoreCase("bd")){
            packageCountryName = "BDT";
        }else if (appCountryName.equalsIgnoreCase("pk")){
            packageCountryName = "PKR";
        }else if (appCountryName.equalsIgnoreCase("in")){
            packageCountryName = "INR";
        }else if (appCountryName.equalsIgnoreCase("uae")){
            packageCountryName = "AED";
        }

        SpannableString spannableString = new SpannableString(packageCountryName);

        final int packageTypeLength = packageCountryName.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text appended at its edges,
        // so later parts carry only their own spans.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, packageTypeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);

        // The comparison is strict. When both amounts parse equal, for example "450.00" and "450",
        // this block is skipped and only the payable part appears.
        if (Double.parseDouble(payableAmount) < Double.parseDouble(price)){
            SpannableString priceSpannable = new SpannableString(price);
            // Both spans cover the whole raw price text, so the string exactly as received,
            // trailing zeros included, is what appears crossed out.
            priceSpannable.setSpan(new StrikethroughSpan(), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.maya_plus_secondary_color)), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(" ").append(priceSpannable);
        }

        // This priceSpannable is a new variable, since the earlier one is scoped to the if block.
        // The whole "amount / duration" text takes the package color, and durationType is inserted
        // verbatim.
        SpannableString priceSpannable = new SpannableString(payableAmount + " / " + durationType);
        priceSpannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, priceSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A single space separates each appended part from the one before it.
        spannableStringBuilder.append(" ").append(priceSpannable);
        return spannableStringBuilder;
    }

    public int getQuestionCap() {
        return questionCap;
    }

    public int getRecommended() {
        return recommended;
    }

    public String getShortDes() {
        return shortDes == null ? "" : shortDes;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscribeButton() {
        return subscribeButton;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public int getVideoCallCap() {
        return videoCallCap;
    }

    public int getWebview() {
        return webview;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    /**
     * Returns the same field as isTaken(); both names read the one flag.
     */
    public boolean isIsTaken() {
        return isTaken;
    }

    public boolean isTaken() {
        return isTaken;
    }

    public void setButtonColor1(String buttonColor1) {
        this.buttonColor1 = buttonColor1;
    }

    public void setButtonColor2(String buttonColor2) {
        this.buttonColor2 = buttonColor2;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setCouponDays(String couponDays) {
        this.couponDays = couponDays;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFreePremium(int freePremium) {
        this.freePremium = freePremium;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * setIsTaken and setTaken both write the same isTaken flag.
     */
    public void setIsTaken(boolean isTaken) {
        this.isTaken = isTaken;
    }

    public void setMayaBalance(String mayaBalance) {
        this.mayaBalance = mayaBalance;
    }

    public void setMustUpdate(int mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteMessage(String noteMessage) {
        this.noteMessage = noteMessage;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuestionCap(int questionCap) {
        this.questionCap = questionCap;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public void setShortDes(String shortDes) {
        this.shortDes = shortDes;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscribeButton(String subscribeButton) {
        this.subscribeButton = subscribeButton;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaken(boolean taken) {
        isTaken = taken;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVideoCallCap(int videoCallCap) {
        this.videoCallCap = videoCallCap;
    }

    public void setWebview(int webview) {
        this.webview = webview;
    }

    public void setWebviewLink(String webviewLink) {
        this.webviewLink = webviewLink;
    }

    /**
     * Only the fields from id through recommended are printed. name, desc, the title texts, the
     * webview fields and source are left out. days and the int fields print without quotes, and
     * the other strings print in single quotes.
     */
    @NotNull
    @Override
    public String toString() {
        return "MayaPackage{" +
                "id=" + id +
                ", price='" + price + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", days=" + days +
                ", couponDays='" + couponDays + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", subscribeButton='" + subscribeButton + '\'' +
                ", freePremium=" + freePremium +
                ", questionCap=" + questionCap +
                ", isTaken=" + isTaken +
                ", color='" + color + '\'' +
                ", buttonColor1='" + buttonColor1 + '\'' +
                ", buttonColor2='" + buttonColor2 + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", mustUpdate=" + mustUpdate +
                ", version=" + version +
                ", icon='" + icon + '\'' +
                ", mayaBalance='" + mayaBalance + '\'' +
                ", payableAmount='" + payableAmount + '\'' +
                ", recommended=" + recommended +
                '}';
    }

    /**
     * Android rebuilds instances through this static CREATOR. createFromParcel delegates to the
     * Parcel constructor, which reads fields in the order writeToParcel wrote them.
     */
    public static final Creator<MayaPackage> CREATOR = new Creator<MayaPackage>() {
        @Override
        public MayaPackage createFromParcel(Parcel in) {
            return new MayaPackage(in);
        }

        @Override
        public MayaPackage[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcelable array support to
            // fill.
            return new MayaPackage[size];
        }
    };

    /**
     * Returns a fixed JSON object of this class's shape, so an instance can be built with Gson
     * without a server response. Numbers appear where the fields are Strings (days,
     * payable_amount), and nulls exercise the null-safe getters. The key expert_profile has no
     * matching field, so Gson skips it.
     */
    public static String getDummyPackage(){
        return "{\n" +
                "                    \"id\": 14,\n" +
                "                    \"name\": \"Pregnancy Package\",\n" +
                "                    \"desc\": \"<p>Features:</p>\\n\\n&#10004; Ask unlimited questions and  get answered within 15 minutes (9 am- 11 pm)<br /><br />\\n\\n&#10004; A doctor/expert will call you within the specified time when you ask your first question. You will get further calls if needed. (Phone calls for questions from 9 a.m. to 9 p.m.) <br /> <br />\\n\\n&#10004; You can upload your necessary documents and reports<br /><br />\\n\\n&#10004;Doctors will send you proper guidance <br /><br />\\n\\n&#10004; Follow-up calls by Doctors each months<br /><br />\\n\\n<p>Validity</p>\\n\\n&#10004; Throughout your pregnancy period<br /><br />\",\n" +
                "                    \"price\": \"450.00\",\n" +
                "                    \"discount_price\": \"428\",\n" +
                "                    \"days\": 365,\n" +
                "                    \"coupon_days\": \"\",\n" +
                "                    \"status\": \"active\",\n" +
                "                    \"type\": \"prescription\",\n" +
                "                    \"subscribe_button\": \"on\",\n" +
                "                    \"free_premium\": 0,\n" +
                "                    \"question_cap\": 500,\n" +
                "                    \"conditions\": null,\n" +
                "                    \"is_taken\": false,\n" +
                "                    \"color\": \"#e0b1bc\",\n" +
                "                    \"button_color_1\": \"#000000\",\n" +
                "                    \"button_color_2\": \"#000000\",\n" +
                "                    \"title\": null,\n" +
                "                    \"subtitle\": null,\n" +
                "                    \"highlight\": null,\n" +
                "                    \"created_at\": \"24 Mar 2020\",\n" +
                "                    \"must_update\": 1,\n" +
                "                    \"version\": 288,\n" +
                "                    \"icon\": \"http://assets.example/images/subscription/pregnancy-package.png\",\n" +
                "                    \"short_des\": \"A comprehensive package focused on consulting about the primary health concerns of a mother and unborn baby during pregnancy\",\n" +
                "                    \"note_message\": \"By initiating the purchase process, you are making an agreement with Sample Health. You are accepting the terms of services, privacy policy and other legal conditions\",\n" +
                "                    \"maya_balance\": \"0\",\n" +
                "                    \"payable_amount\": 22,\n" +
                "                    \"recommended\": 0,\n" +
                "                    \"webview\": 0,\n" +
                "                    \"webview_link\": null,\n" +
                "                    \"expert_profile\": null\n" +
                "                }";
    }

    /**
     * Same sample as getDummyPackage except that short_des is absent. A parsed instance therefore
     * has a null shortDes, and getShortDes returns "".
     */
    public static String getDummyOneTimePackage(){
        return "{\n" +
                "                    \"id\": 14,\n" +
                "                    \"name\": \"Pregnancy Package\",\n" +
                "                    \"desc\": \"<p>Features:</p>\\n\\n&#10004; Ask unlimited questions and  get answered within 15 minutes (9 am- 11 pm)<br /><br />\\n\\n&#10004; A doctor/expert will call you within the specified time when you ask your first question. You will get further calls if needed. (Phone calls for questions from 9 a.m. to 9 p.m.) <br /> <br />\\n\\n&#10004; You can upload your necessary documents and reports<br /><br />\\n\\n&#10004;Doctors will send you proper guidance <br /><br />\\n\\n&#10004; Follow-up calls by Doctors each months<br /><br />\\n\\n<p>Validity</p>\\n\\n&#10004; Throughout your pregnancy period<br /><br />\",\n" +
                "                    \"price\": \"450.00\",\n" +
                "                    \"discount_price\": \"428\",\n" +
                "                    \"days\": 365,\n" +
                "                    \"coupon_days\": \"\",\n" +
                "                    \"status\": \"active\",\n" +
                "                    \"type\": \"prescription\",\n" +
                "                    \"subscribe_button\": \"on\",\n" +
                "                    \"free_premium\": 0,\n" +
                "                    \"question_cap\": 500,\n" +
                "                    \"conditions\": null,\n" +
                "                    \"is_taken\": false,\n" +
                "                    \"color\": \"#e0b1bc\",\n" +
                "                    \"button_color_1\": \"#000000\",\n" +
                "                    \"button_color_2\": \"#000000\",\n" +
                "                    \"title\": null,\n" +
                "                    \"subtitle\": null,\n" +
                "                    \"highlight\": null,\n" +
                "                    \"created_at\": \"24 Mar 2020\",\n" +
                "                    \"must_update\": 1,\n" +
                "                    \"version\": 288,\n" +
                "                    \"icon\": \"http://assets.example/images/subscription/pregnancy-package.png\",\n" +
                "                    \"note_message\": \"By initiating the purchase process, you are making an agreement with Sample Health. You are accepting the terms of services, privacy policy and other legal conditions\",\n" +
                "                    \"maya_balance\": \"0\",\n" +
                "                    \"payable_amount\": 22,\n" +
                "                    \"recommended\": 0,\n" +
                "                    \"webview\": 0,\n" +
                "                    \"webview_link\": null,\n" +
                "                    \"expert_profile\": null\n" +
                "                }";
    }

    /**
     * 0 declares that the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order, and the Parcel constructor must read them back in
     * exactly that order. Adding, removing or reordering a field here needs the same change there,
     * or later reads land on the wrong field or type.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.price);
        parcel.writeString(this.discountPrice);
        parcel.writeString(this.days);
        parcel.writeString(this.couponDays);
        parcel.writeString(this.status);
        parcel.writeString(this.type);
        parcel.writeString(this.subscribeButton);
        parcel.writeInt(this.freePremium);
        parcel.writeInt(this.questionCap);
        parcel.writeInt(this.videoCallCap);
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        parcel.writeByte((byte) (this.isTaken ? 1 : 0));
        parcel.writeString(this.color);
        parcel.writeString(this.buttonColor1);
        parcel.writeString(this.buttonColor2);
        parcel.writeString(this.createdAt);
        parcel.writeInt(this.mustUpdate);
        parcel.writeInt(this.version);
        parcel.writeString(this.icon);
        parcel.writeString(this.mayaBalance);
        parcel.writeString(this.payableAmount);
        parcel.writeInt(this.recommended);
        parcel.writeString(this.name);
        parcel.writeString(this.desc);
        parcel.writeString(this.conditions);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.highlight);
        parcel.writeString(this.shortDes);
        parcel.writeString(this.noteMessage);
        parcel.writeInt(this.webview);
        parcel.writeString(this.webviewLink);
        parcel.writeString(this.source);
    }

    /**
     * Mirrors writeToParcel line for line. readString returns null where writeString wrote null,
     * so null fields survive the round trip.
     */
    public MayaPackage(Parcel in) {
        this.id = in.readInt();
        this.price = in.readString();
        this.discountPrice = in.readString();
        this.days = in.readString();
        this.couponDays = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.subscribeButton = in.readString();
        this.freePremium = in.readInt();
        this.questionCap = in.readInt();
        this.videoCallCap = in.readInt();
        this.isTaken = in.readByte() != 0;
        this.color = in.readString();
        this.buttonColor1 = in.readString();
        this.buttonColor2 = in.readString();
        this.createdAt = in.readString();
        this.mustUpdate = in.readInt();
        this.version = in.readInt();
        this.icon = in.readString();
        this.mayaBalance = in.readString();
        this.payableAmount = in.readString();
        this.recommended = in.readInt();
        this.name = in.readString();
        this.desc = in.readString();
        this.conditions = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.highlight = in.readString();
        this.shortDes = in.readString();
        this.noteMessage = in.readString();
        this.webview = in.readInt();
        this.webviewLink = in.readString();
        this.source = in.readString();
    }

}
