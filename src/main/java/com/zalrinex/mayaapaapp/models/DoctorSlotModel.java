/*
 * Holds one slot record as 20 public string fields with a getter and setter each, all filled at
 * once by the single constructor. Nothing is parsed or checked. Times, dates and flags stay
 * strings exactly as passed, and any of them may be null.
 */
package com.zalrinex.mayaapaapp.models;

public class DoctorSlotModel {
    public String id,day_id,doc_loc_id,from_data,from_merid,to_data,to_merid,from_date,to_date,status,booking,confirmed,created,updated,flag_date,temp_lock_from_time,temp_lock_to_time,on_call,unavailable_from,unavailable_to;

    /**
     * The parameters follow the field declaration order one for one. With 20 adjacent String
     * parameters, a shifted argument still compiles and lands in the neighbouring field.
     */
    public DoctorSlotModel(String id, String day_id, String doc_loc_id, String from_data, String from_merid, String to_data, String to_merid, String from_date, String to_date, String status, String booking, String confirmed, String created, String updated, String flag_date, String temp_lock_from_time, String temp_lock_to_time, String on_call, String unavailable_from, String unavailable_to) {
        this.id = id;
        this.day_id = day_id;
        this.doc_loc_id = doc_loc_id;
        this.from_data = from_data;
        this.from_merid = from_merid;
        this.to_data = to_data;
        this.to_merid = to_merid;
        this.from_date = from_date;
        this.to_date = to_date;
        this.status = status;
        this.booking = booking;
        this.confirmed = confirmed;
        this.created = created;
        this.updated = updated;
        this.flag_date = flag_date;
        this.temp_lock_from_time = temp_lock_from_time;
        this.temp_lock_to_time = temp_lock_to_time;
        this.on_call = on_call;
        this.unavailable_from = unavailable_from;
        this.unavailable_to = unavailable_to;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDay_id() {
        return day_id;
    }

    public void setDay_id(String day_id) {
        this.day_id = day_id;
    }

    public String getDoc_loc_id() {
        return doc_loc_id;
    }

    public void setDoc_loc_id(String doc_loc_id) {
        this.doc_loc_id = doc_loc_id;
    }

    /**
     * from_data and from_date are distinct fields, the fourth and eighth constructor parameters;
     * this getter never reads from_date.
     */
    public String getFrom_data() {
        return from_data;
    }

    public void setFrom_data(String from_data) {
        this.from_data = from_data;
    }

    public String getFrom_merid() {
        return from_merid;
    }

    public void setFrom_merid(String from_merid) {
        this.from_merid = from_merid;
    }

    /**
     * to_data is the sixth constructor parameter and to_date the ninth, and each has its own
     * accessors.
     */
    public String getTo_data() {
        return to_data;
    }

    public void setTo_data(String to_data) {
        this.to_data = to_data;
    }

    public String getTo_merid() {
        return to_merid;
    }

    public void setTo_merid(String to_merid) {
        this.to_merid = to_merid;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stored as a string; no numeric or boolean check happens here, and the same holds for
     * confirmed.
     */
    public String getBooking() {
        return booking;
    }

    public void setBooking(String booking) {
        this.booking = booking;
    }

    public String getConfirmed() {
        return confirmed;
    }

    public void setConfirmed(String confirmed) {
        this.confirmed = confirmed;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getFlag_date() {
        return flag_date;
    }

    public void setFlag_date(String flag_date) {
        this.flag_date = flag_date;
    }

    /**
     * Returns the plain stored value. Nothing here compares it with temp_lock_to_time or clears
     * it.
     */
    public String getTemp_lock_from_time() {
        return temp_lock_from_time;
    }

    public void setTemp_lock_from_time(String temp_lock_from_time) {
        this.temp_lock_from_time = temp_lock_from_time;
    }

    public String getTemp_lock_to_time() {
        return temp_lock_to_time;
    }

    public void setTemp_lock_to_time(String temp_lock_to_time) {
        this.temp_lock_to_time = temp_lock_to_time;
    }

    public String getOn_call() {
        return on_call;
    }

    public void setOn_call(String on_call) {
        this.on_call = on_call;
    }

    /**
     * Filled only by the constructor or by setUnavailable_from. It is a separate field from
     * DoctorDataModel's field of the same name.
     */
    public String getUnavailable_from() {
        return unavailable_from;
    }

    public void setUnavailable_from(String unavailable_from) {
        this.unavailable_from = unavailable_from;
    }

    public String getUnavailable_to() {
        return unavailable_to;
    }

    /**
     * As with every setter here, the value is stored without checks, so passing null replaces an
     * earlier value.
     */
    public void setUnavailable_to(String unavailable_to) {
        this.unavailable_to = unavailable_to;
    }
}
