/*
 * Request body for reporting that a dose was taken, serialized by Gson under the snake_case keys
 * given on each field. Every value, ids included, is a String, so a caller holding MedicineItem's
 * int id must convert it, for example 42 to "42", before calling setMedicineId. Fields that are
 * never set stay null.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine;

import com.google.gson.annotations.SerializedName;

public class TakeMedicineBody{

	@SerializedName("dose_id")
	private String doseId;

	@SerializedName("unit")
	private String unit;

	@SerializedName("medicine_id")
	private String medicineId;

	@SerializedName("taken_time")
	private String takenTime;

	@SerializedName("status")
	private String status;

	public String getDoseId() {
		return doseId;
	}

	public String getMedicineId() {
		return medicineId;
	}

	public String getStatus() {
		return status;
	}

	public String getTakenTime() {
		return takenTime;
	}

	public String getUnit() {
		return unit;
	}

	public void setDoseId(String doseId) {
		this.doseId = doseId;
	}

	public void setMedicineId(String medicineId) {
		this.medicineId = medicineId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTakenTime(String takenTime) {
		this.takenTime = takenTime;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
