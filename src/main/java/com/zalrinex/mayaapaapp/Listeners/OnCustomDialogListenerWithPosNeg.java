/*
 * Dialog completion callback carrying a button type name and a flag for positive versus negative.
 */
package com.zalrinex.mayaapaapp.Listeners;

public interface OnCustomDialogListenerWithPosNeg {

    void onDialogFinish(String buttonTypeName, boolean isBtnPositive);
}
