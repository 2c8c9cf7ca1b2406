/*
 * Empty type for the data object of a delete-profile reply; Gson creates it but fills no fields.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.createmedprofile;

public class Data {
}
