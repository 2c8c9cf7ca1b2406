/*
 * Gson model for the take-medicine response payload; an absent "alarm_id" leaves the int at 0.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.takemedicine;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("alarm_id")
	private int alarmId;

	public int getAlarmId(){
		return alarmId;
	}

	public void setAlarmId(int alarmId) {
		this.alarmId = alarmId;
	}
}
