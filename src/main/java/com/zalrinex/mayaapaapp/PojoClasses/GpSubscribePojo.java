package com.zalrinex.mayaapaapp.PojoClasses;

import com.zalrinex.mayaapaapp.models.MayaPackage;

import java.util.ArrayList;

/**
 * Answer to subscribing through the operator (GP): whether the user is now premium and the
 * package they got.
 */
public class GpSubscribePojo {
    public int error_code;
    public String status;
    public String error_message;
    public int is_premium;
    public ArrayList<MayaPackage> data;
}
