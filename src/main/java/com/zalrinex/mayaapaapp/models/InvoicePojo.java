/*
 * Holds an invoice response with a status, error details, an int premium flag and a nested invoice
 * id.
 */
package com.zalrinex.mayaapaapp.models;

public class InvoicePojo {

    public String status;
    public InvoiceData data;
    public String error_message;
    public int error_code;
    public int is_premium;

    public class InvoiceData {
        public String invoice_id;
    }

}
