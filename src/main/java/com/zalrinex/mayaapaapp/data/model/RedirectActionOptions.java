/*
 * Carries where a redirect should lead and the campaign tags that came with it, and moves that
 * bundle between Android components as a Parcel. One public constructor fills every field; the
 * other leaves the five tag fields and region null. The Parcel constructor rebuilds an instance in
 * exactly the order writeToParcel writes. Callers read the target through getRedirectAction and
 * the checks on actionData, and can rebuild a utm query string from the tags.
 */
package com.zalrinex.mayaapaapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Patterns;

import org.jetbrains.annotations.NotNull;

public class RedirectActionOptions implements Parcelable {

    /**
     * Lets Android recreate instances from a Parcel by delegating to the Parcel constructor.
     */
    public static final Creator<RedirectActionOptions> CREATOR = new Creator<RedirectActionOptions>() {
        @Override
        public RedirectActionOptions createFromParcel(Parcel in) {
            return new RedirectActionOptions(in);
        }

        @Override
        public RedirectActionOptions[] newArray(int size) {
            return new RedirectActionOptions[size];
        }
    };

    private final RedirectAction redirectAction;
    private final String actionData;
    private final boolean isReferral;
    private final String source;
    private final String medium;
    private final String campaign;
    private final String term;
    private final String content;
    private final String region;

    /**
     * Parameter order differs from field order: region comes third, before isReferral.
     */
    public RedirectActionOptions(RedirectAction redirectAction, String actionData, String region, boolean isReferral, String Source, String Medium, String Campaign, String Term, String Content) {
        this.redirectAction = redirectAction;
        this.actionData = actionData;
        this.isReferral = isReferral;
        this.source = Source;
        this.medium = Medium;
        this.campaign = Campaign;
        this.term = Term;
        this.content = Content;
        this.region = region;
    }


    public RedirectActionOptions(RedirectAction redirectAction, String actionData, boolean isReferral) {
        this.redirectAction = redirectAction;
        this.actionData = actionData;
        this.isReferral = isReferral;
        this.source = null;
        this.medium = null;
        this.campaign = null;
        this.term = null;
        this.content = null;
        this.region = null;
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them, so reordering either side alone
     * shifts every later value. The action travels as its enum name, so a name absent from
     * RedirectAction makes valueOf throw.
     */
    public RedirectActionOptions(Parcel in) {
        redirectAction = RedirectAction.valueOf(in.readString());
        actionData = in.readString();
        isReferral = in.readByte() != 0;
        source = in.readString();
        medium = in.readString();
        campaign = in.readString();
        term = in.readString();
        content = in.readString();
        region = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(redirectAction.name());
        dest.writeString(actionData);
        // The flag travels as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isReferral ? 1 : 0));
        dest.writeString(source);
        dest.writeString(medium);
        dest.writeString(campaign);
        dest.writeString(term);
        dest.writeString(content);
        dest.writeString(region);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActionData() {
        return actionData == null ? "" : actionData;
    }

    public String getCampaign() {
        return campaign == null ? "" : campaign;
    }

    /**
     * Builds a utm query string from the non-empty tags in fixed order, with values appended
     * unencoded. Every tag after source gets a leading '&', so when source is empty the last step
     * drops that first '&': medium "cpc" and campaign "spring" alone give
     * "utm_medium=cpc&utm_campaign=spring". With no tags the result is an empty string.
     */
    public String getCampaignDetails() {
        StringBuilder campaignDetails = new StringBuilder();
        if (source != null && !source.isEmpty()) campaignDetails.append("utm_source=").append(source);
        if (medium != null && !medium.isEmpty()) campaignDetails.append("&utm_medium=").append(medium);
        if (campaign != null && !campaign.isEmpty()) campaignDetails.append("&utm_campaign=").append(campaign);
        if (term != null && !term.isEmpty()) campaignDetails.append("&utm_term=").append(term);
        if (content != null && !content.isEmpty()) campaignDetails.append("&utm_content=").append(content);

        return campaignDetails.length() > 0 && campaignDetails.charAt(0) == '&' ? campaignDetails.substring(1) : campaignDetails.toString();
    }

    public String getContent() {
        return content;
    }

    public String getMedium() {
        return medium == null ? "" : medium;
    }

    public RedirectAction getRedirectAction() {
        return redirectAction;
    }

    public String getRegion() {
        return region;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public String getTerm() {
        return term;
    }

    /**
     * True only for non-null, non-empty data other than the exact string "0".
     */
    public boolean hasActionData() {
        return actionData != null && !actionData.isEmpty() && !actionData.equals("0");
    }

    /**
     * Needs both source and medium non-empty; campaign, term and content are not consulted.
     */
    public boolean hasCampaignContent() {
        return source != null && !source.isEmpty() && medium != null && !medium.isEmpty();
    }

    public boolean isReferral() {
        return isReferral;
    }

    public boolean isSourceNotDetect() {
        // A missing source, or one carrying the "(not set)" marker with a plain space or %20,
        // counts as undetected; for example "x(not%20set)" gives true.
        return source == null || source.isEmpty() || source.replace("%20", " ").contains("(not set)") || source.contains("(not%20set)");
    }

    public boolean isValidId() {
        // Needs digits only, so "123" passes while "12a" and "-5" fail; only the exact string "0"
        // is rejected, so "00" still passes.
        return !TextUtils.isEmpty(actionData) && TextUtils.isDigitsOnly(actionData) && !actionData.equals("0");
    }

    public boolean isValidWebUrl() {
        // matches() requires the whole actionData to fit Android's WEB_URL pattern, not just a
        // prefix of it.
        return android.util.Patterns.WEB_URL.matcher(actionData).matches();
    }

    @NotNull
    @Override
    public String toString() {
        return "RedirectActionOptions{" +
                "redirectAction=" + redirectAction +
                ", actionData='" + actionData + '\'' +
                ", source='" + source + '\'' +
                ", medium='" + medium + '\'' +
                ", campaign='" + campaign + '\'' +
                ", isReferral='" + isReferral + '\'' +
                '}';
    }
}
