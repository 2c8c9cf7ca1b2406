/*
 * Gson model for one person in the ongoing-pills response: their gender, medicine user id, profile
 * picture and the medicines they are taking. The field initializers give a parsed object an empty
 * picture string and an empty medicine list whenever those keys are missing from the JSON.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.ongoingpills;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataItem{

	@SerializedName("gender")
	private String gender;

	@SerializedName("medicine_user_id")
	private String medicineUserId;

	@SerializedName("profile_picture")
	private String profilePicture = "";

	@SerializedName("medicine")
	private ArrayList<MedicineItem> medicine = new ArrayList<>();

	public String getGender(){
		return gender;
	}

	public ArrayList<MedicineItem> getMedicine(){
		return medicine;
	}

	public String getMedicineUserId(){
		return medicineUserId;
	}

	public String getProfilePicture() {
		return profilePicture;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setMedicine(ArrayList<MedicineItem> medicine) {
		// Keeps the caller's list object itself, so later changes to that list show through
		// getMedicine().
		this.medicine = medicine;
	}

	public void setMedicineUserId(String medicineUserId) {
		this.medicineUserId = medicineUserId;
	}

	public void setProfilePicture(String profilePicture) {
		this.profilePicture = profilePicture;
	}
}
