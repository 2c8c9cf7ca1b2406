/*
 * Gender option whose toString returns bn when lang matches KeyWords.keylanguageBd ignoring case,
 * and en otherwise.
 */
package com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels

import com.zalrinex.mayaapaapp.KeyWords

data class Gender(

	val en: String,

	val bn: String,

	val code: String,

	val lang: String? = "bn"

){



	override fun toString(): String {
		return if(KeyWords.keylanguageBd.equals(lang,true)) bn else en
	}


}
