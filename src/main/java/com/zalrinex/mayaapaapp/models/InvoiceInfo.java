/*
 * Holds an invoice-info response with a status, an error message and code, and nested contact and
 * address fields. InvoiceData is a non-static inner class.
 */
package com.zalrinex.mayaapaapp.models;

public class InvoiceInfo {

    public String status;
    public InvoiceData data;
    public String error_message;
    public int error_code;

    public class InvoiceData {
        public String name;
        public String email;
        public String phone;
        public String address;
        public String city;
        public String country;
        public String zipcode;
    }

}
