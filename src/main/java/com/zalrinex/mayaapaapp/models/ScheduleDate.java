/*
 * Date entry for a schedule picker. Gson fills the day, date, slots and confirmation text, and
 * getDateStatus reduces the slot statuses to available, off or booked. Data binding reads
 * background and text colour resources that depend on that status and on the selection flag, and
 * setSelected notifies observers so the colour getters are read again.
 */
package com.zalrinex.mayaapaapp.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrinex.mayaapaapp.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDate extends BaseObservable {
    public static final int STATUS_AVAILABLE = 1;
    public static final int STATUS_OFF = 2;
    public static final int STATUS_BOOKED = 3;
    @Expose
    @SerializedName("name")
    private String day;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("slag_date")
    private String slagDate;
    /**
     * Starts as an empty list, but Gson or setSlots can replace it with null, which getDateStatus
     * treats as no slots.
     */
    @Expose
    @SerializedName("slots")
    private List<Slot> slots = new ArrayList<>();
    @SerializedName("confirmation_message")
    @Expose
    private String confirmationMessage;
    private boolean isSelected;

    public String getConfirmationMessage() {
        return confirmationMessage;
    }

    public void setConfirmationMessage(String confirmationMessage) {
        this.confirmationMessage = confirmationMessage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSlagDate() {
        return slagDate;
    }

    public void setSlagDate(String slagDate) {
        this.slagDate = slagDate;
    }

    public List<Slot> getSlots() {
        return slots;
    }

    public void setSlots(List<Slot> slots) {
        this.slots = slots;
    }

    public String getDay() {
        return day;
    }

    /**
     * Each slot status must be non-null, since equalsIgnoreCase is called on it.
     */
    public int getDateStatus() {
        // The value stays -1 when no slot status matches any of the three words; the final mapping
        // then returns booked.
        int status = -1;
        if (slots != null && slots.size() > 0) {
            for (Slot slot : slots) {
                // One available slot settles the result and ends the loop, so for [booked,
                // available] the result is available.
                if (slot.getStatus().equalsIgnoreCase("available")) {
                    status = STATUS_AVAILABLE;
                    break;
                } else if (slot.getStatus().equalsIgnoreCase("unavailable")) {
                    // Booked outranks unavailable: for [unavailable, booked, unavailable] the
                    // status goes off, then booked, and stays booked.
                    if (status != STATUS_BOOKED) {
                        status = STATUS_OFF;
                    }
                } else if (slot.getStatus().equalsIgnoreCase("booked")) {
                    status = STATUS_BOOKED;
                }
            }
        } else {
            // A null or empty slot list counts as off.
            status = STATUS_OFF;
        }

        //Will get OFF when no slot is available or booked but some are unavailable, or there are no slots
        //Will get booked when slot is booked but not available
        return status == STATUS_OFF ? STATUS_OFF : status == STATUS_AVAILABLE ? STATUS_AVAILABLE : STATUS_BOOKED;

    }


    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The property id passed here must match the one the layout binds for selection, or the colour
     * getters that depend on isSelected will not refresh.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(132);
    }


    /**
     * Returns a colour resource id, not a colour value, so callers must resolve it. The default
     * branch is never reached, because getDateStatus only returns the three status codes.
     */
    @Bindable("isSelected")
    public int getBackgroundColor() {
        switch (getDateStatus()) {
            case STATUS_AVAILABLE:
                return isSelected() ? R.color.schedule_selected : R.color.schedule_unselected;
            case STATUS_OFF:
                return R.color.white;
            case STATUS_BOOKED:
                return R.color.light_red;
            default:
                return R.color.schedule_unselected;
        }
    }

    /**
     * Off dates get m_mild text, booked dates get text_color, and available dates switch to white
     * text when selected.
     */
    @Bindable("isSelected")
    public int getTextColor() {
        switch (getDateStatus()) {
            case STATUS_AVAILABLE:
                return isSelected() ? R.color.white : R.color.m_mild;
            case STATUS_OFF:
                return R.color.m_mild;
            case STATUS_BOOKED:
                return R.color.text_color;
            default:
                return R.color.white;
        }
    }


}
