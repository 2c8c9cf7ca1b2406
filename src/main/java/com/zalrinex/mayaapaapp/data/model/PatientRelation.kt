/*
 * A patient relation label in English and Bengali, with a code.
 */
package com.zalrinex.mayaapaapp.data.model

import com.zalrinex.mayaapaapp.KeyWords

data class PatientRelation(var en: String, var bn: String, var code: String, var lang : String? = KeyWords.keylanguageBd) {
    override fun toString(): String {
        // Case-insensitive match; a null lang or any other value falls back to en.
        return if (KeyWords.keylanguageBd.equals(lang, true)) bn else en
    }
}
