/*
 * Declares an empty model class with no fields or methods.
 */
package com.zalrinex.mayaapaapp.data.model;

public class Prescription {
}
