/*
 * Declares PrintPrescriptionModel, an empty class with no fields or methods.
 */
package com.zalrinex.mayaapaapp.models;

public class PrintPrescriptionModel {
}
