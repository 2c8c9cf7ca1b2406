/*
 * Translates column values that Room cannot store directly. The RedirectAction enum is stored as
 * its constant name. Lists of strings, StreamQuestion and AppFeature are stored as JSON text
 * through Gson, with a TypeToken keeping the list element type when the text is read back.
 */
package com.zalrinex.mayaapaapp.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.StreamQuestion

class Converter {
    @TypeConverter
    fun convertToRedirectAction(value: String?): RedirectAction {
        return try {
            if (value != null) {
                enumValueOf(value)
            } else {
                RedirectAction.inapp_others_no_action
            }
        }
        catch (e: Exception) {
            RedirectAction.others_no_action
        }
    }

    @TypeConverter
    fun convertFromRedirectAction(action: RedirectAction): String {
        return action.name
    }

    @TypeConverter
    fun convertCardsToJson(users: List<StreamQuestion>?): String? {
        val gson = Gson()
        return gson.toJson(users)
    }

    @TypeConverter
    fun convertToJson(list: List<String>): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun convertCardsFromJson(json: String): List<StreamQuestion>? {
        val gson = Gson()
        val type = object : TypeToken<List<StreamQuestion>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun convertFromJson(json: String): List<String> {
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(json, type)
    }

    @TypeConverter
    fun convertSubFeaturesToJson(subFeature: List<AppFeature>?): String {
        return Gson().toJson(subFeature)
    }

    @TypeConverter
    fun convertSubFeaturesFromJson(json: String): List<AppFeature>? {
        return Gson().fromJson(json, object : TypeToken<List<AppFeature>>() {}.type)
    }
}
