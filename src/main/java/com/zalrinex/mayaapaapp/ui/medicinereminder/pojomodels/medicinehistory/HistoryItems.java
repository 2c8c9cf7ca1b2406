/*
 * Carries one medicine history entry as Gson reads it from JSON, and binds each field to the
 * snake_case key named in its @SerializedName. The class does no parsing or checking. End date,
 * status, strength, colour code, formulation and icon stay raw strings, and the id and both dose
 * counts stay plain ints. The getters and setters only read and write fields, so any meaning given
 * to status values or date formats comes from the code that uses these objects.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinehistory;

import com.google.gson.annotations.SerializedName;

public class HistoryItems {
    @SerializedName("color_code")
    private String colorCode;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("formulation")
    private String formulation;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private int id;
    @SerializedName("medicine_name")
    private String medicineName;
    @SerializedName("status")
    private String status;
    @SerializedName("strength")
    private String strength;
    /**
     * takenDose and totalDose are independent ints: nothing here keeps takenDose within totalDose.
     * A key missing from the JSON leaves either field at its Java default of 0.
     */
    @SerializedName("taken_dose")
    private int takenDose;
    @SerializedName("total_dose")
    private int totalDose;

    public String getColorCode() {
        return colorCode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFormulation() {
        return formulation;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getStatus() {
        return status;
    }

    public String getStrength() {
        return strength;
    }

    public int getTakenDose() {
        return takenDose;
    }

    public int getTotalDose() {
        return totalDose;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFormulation(String formulation) {
        this.formulation = formulation;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public void setTakenDose(int takenDose) {
        this.takenDose = takenDose;
    }

    public void setTotalDose(int totalDose) {
        this.totalDose = totalDose;
    }
}
