/*
 * One dose entry of a medicine, which Gson reads from id, user_medicine_id, taken_time and unit,
 * all kept as strings. ReminderDetailsData keeps a list of these and turns each taken time and
 * unit into a line of text; being Serializable lets that list travel inside it.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DosesItem implements Serializable {

	@SerializedName("id")
	private String id;

	@SerializedName("user_medicine_id")
	private String userMedicineId;

	@SerializedName("taken_time")
	private String takenTime;

	@SerializedName("unit")
	private String unit;

	public String getId() {
		return id;
	}

	public String getUserMedicineId() {
		return userMedicineId;
	}

	public String getTakenTime() {
		return takenTime;
	}

	public String getUnit() {
		return unit;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUserMedicineId(String userMedicineId) {
		this.userMedicineId = userMedicineId;
	}

	public void setTakenTime(String takenTime) {
		this.takenTime = takenTime;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
