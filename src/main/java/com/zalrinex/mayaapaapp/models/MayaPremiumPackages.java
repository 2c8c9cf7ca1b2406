/*
 * Response envelope listing MayaPackage entries under a status and an int error code.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.ArrayList;

public class MayaPremiumPackages {

    public String status;
    public int error_code;
    public ArrayList<MayaPackage> data;

}
