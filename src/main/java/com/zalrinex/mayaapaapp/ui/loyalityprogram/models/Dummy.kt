/*
 * Declares an empty class, Dummy, that has no members or behavior.
 */
package com.zalrinex.mayaapaapp.ui.loyalityprogram.models

class Dummy {
}
