/*
 * Holds one public string field, sataus, and no methods.
 */
package com.zalrinex.mayaapaapp.models;

public class StatusDataForFb {

 public String sataus;
}
