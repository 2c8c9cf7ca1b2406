/*
 * An empty class that declares no fields or methods.
 */
package com.zalrinex.mayaapaapp.mayaToast;

public class MayaToast {
}
