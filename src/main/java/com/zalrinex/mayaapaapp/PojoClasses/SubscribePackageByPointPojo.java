/*
 * Serializable result of subscribing to a package with points, holding an error code, a status and
 * one message each in en and bn.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import java.io.Serializable;

public class SubscribePackageByPointPojo implements Serializable {
    public int error_code;
    public String status;
    public String messange_en;
    public String message_bn;
}
