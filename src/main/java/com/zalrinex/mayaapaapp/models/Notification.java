/*
 * Models one notification with sender and receiver ids, content text and routing values. Gson's
 * SerializedName maps each field to a JSON key, and Parcelable carries the object between Android
 * components. writeToParcel and the Parcel constructor handle the same twelve fields in the same
 * order, so CREATOR can rebuild an object with the same values. Nine fields are final and set
 * once; name, scheduleId and actionData stay mutable.
 */
package com.zalrinex.mayaapaapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Notification implements Parcelable {

    @SerializedName("user_id_from")
    public final String fromUserId;
    @SerializedName("user_id_to")
    public final String toUserId;
    @SerializedName("action")
    public final String action;
    @SerializedName("type")
    public final String type;
    @SerializedName("title")
    public final String title;
    @SerializedName("body")
    public final String body;
    /**
     * The JSON key user_type lands in toUserType.
     */
    @SerializedName("user_type")
    public final String toUserType;
    @SerializedName("image")
    public final String image;
    @SerializedName("name")
    public String name;
    @SerializedName("room_name")
    public final String roomName;
    @SerializedName("schedule_id")
    public String scheduleId;
    /**
     * actionData is not a constructor parameter, so objects built with the eleven-argument
     * constructor hold null here until it is assigned; it still travels through the parcel.
     */
    @SerializedName("action_data")
    public String actionData;

    /**
     * Arguments are positional, and their order differs from the field declarations: toUserType
     * and roomName come right after toUserId, and name is last.
     */
    public Notification(String fromUserId,
                        String toUserId,
                        String toUserType,
                        String roomName,
                        String action,
                        String type,
                        String title,
                        String body,
                        String image,
                        String scheduleId,
                        String name) {
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.toUserType = toUserType;
        this.roomName = roomName;
        this.action = action;
        this.type = type;
        this.title = title;
        this.body = body;
        this.image = image;
        this.scheduleId = scheduleId;
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints a subset of the fields for logging; image, scheduleId and actionData are left
        // out.
        return "Notification{" +
                "fromUserId='" + fromUserId + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", toUserType='" + toUserType + '\'' +
                ", roomName='" + roomName + '\'' +
                ", action='" + action + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", name=" + name +
                '}';
    }


    /**
     * readString returns values strictly in sequence, so this order must mirror writeToParcel
     * exactly. A new field has to go in at the same position in both methods, or every later value
     * shifts into the wrong field.
     */
    public Notification(Parcel in) {
        fromUserId = in.readString();
        toUserId = in.readString();
        toUserType = in.readString();
        roomName = in.readString();
        action = in.readString();
        type = in.readString();
        title = in.readString();
        body = in.readString();
        image = in.readString();
        scheduleId = in.readString();
        actionData = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild single Notification
     * objects and arrays from a Parcel.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    /**
     * 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. writeString accepts null, so a null field comes back as null on the read
     * side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromUserId);
        dest.writeString(toUserId);
        dest.writeString(toUserType);
        dest.writeString(roomName);
        dest.writeString(action);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(image);
        dest.writeString(scheduleId);
        dest.writeString(actionData);
        dest.writeString(name);
    }
}
