package com.zalrinex.mayaapaapp.models;

/**
 * Intent action strings for picker screens. A receiving activity's intent filter must use these
 * exact values.
 */
public class Action {

    /**
     * Use this action to start a multiple picker intent.
     */
    public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";

    /**
     * Use this action to start a single picker intent.
     */
    public static final String ACTION_PICK = "luminous.ACTION_PICK";

}
