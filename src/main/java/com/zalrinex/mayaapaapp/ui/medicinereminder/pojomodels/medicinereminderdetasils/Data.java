/*
 * Empty class: it declares no fields or methods, so Gson fills nothing.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils;

public class Data {
}
