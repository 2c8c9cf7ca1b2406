/*
 * Holds a doctor's name, image, description, designation, degree and two address strings as public
 * fields.
 */
package com.zalrinex.mayaapaapp.models;

public class DoctorDetailsModel {
    public String name, image, description, designation, degree, address_note,additional_address;

}
