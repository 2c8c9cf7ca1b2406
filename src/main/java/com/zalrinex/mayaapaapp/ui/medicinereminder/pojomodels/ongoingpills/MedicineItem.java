/*
 * Gson model for one medicine in the ongoing-pills list: its name, doses, duration, days left,
 * icon, instructions and id. Every field except the id is text, so callers must parse the strings
 * themselves before doing any arithmetic with them.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.ongoingpills;

import com.google.gson.annotations.SerializedName;

public class MedicineItem {

	@SerializedName("days_left")
	private String daysLeft;

	@SerializedName("medicine_name")
	private String medicineName;

	@SerializedName("doses")
	private String doses;

	@SerializedName("duration")
	private String duration;

	@SerializedName("medicine_icon")
	private String medicineIcon;

	@SerializedName("medicine_id")
	private int medicineId;

	@SerializedName("instructions")
	private String instructions;

	private String profilePicture;

	public String getDaysLeft(){
		return daysLeft;
	}

	public String getDoses(){
		return doses;
	}

	public String getDuration(){
		return duration;
	}

	public String getInstructions() {
		return instructions;
	}

	public String getMedicineIcon(){
		return medicineIcon;
	}

	public int getMedicineId(){
		return medicineId;
	}

	public String getMedicineName() {
		return medicineName;
	}

	public String getProfilePicture() {
		return profilePicture;
	}

	public void setDaysLeft(String daysLeft) {
		this.daysLeft = daysLeft;
	}

	public void setDoses(String doses) {
		this.doses = doses;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public void setMedicineIcon(String medicineIcon) {
		this.medicineIcon = medicineIcon;
	}

	public void setMedicineId(int medicineId) {
		this.medicineId = medicineId;
	}

	public void setMedicineName(String medicineName) {
		this.medicineName = medicineName;
	}

	public void setProfilePicture(String profilePicture) {
		this.profilePicture = profilePicture;
	}
}
