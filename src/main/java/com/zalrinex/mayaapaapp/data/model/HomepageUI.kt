/*
 * Models the homepage as a closed set of section states, each a data class carrying a nullable
 * payload plus loading and logout flags. Every subclass hands the base a fixed id from 1 to 11 and
 * forwards its logout value as authenticationError, so callers can read both without matching on
 * the subtype.
 */
package com.zalrinex.mayaapaapp.data.model

import android.text.SpannableStringBuilder
import com.zalrinex.mayaapaapp.data.model.home.HomeTileData
import com.zalrinex.mayaapaapp.models.Article
import com.zalrinex.mayaapaapp.models.MayaPackage

/**
 * Because id and authenticationError are declared in the base constructor, the data classes'
 * generated equals and copy leave them out; logout, which feeds authenticationError, is still
 * compared.
 */
sealed class HomepageUI(val id: Int, val authenticationError : Boolean) {

    data class HomepageDynamicCards(
        val streamQuestion: List<StreamQuestion>?,
        val isLoading: Boolean = true,
        val logout: Boolean = false
    ) : HomepageUI(1, logout)

    data class HomepageFeatureExpert(
        val expertsResponse: ExpertsResponse ?,
        val isLoading: Boolean = true,
        val logout: Boolean = false
    ) : HomepageUI(2, logout)


    data class HomepageFeatureQuestion(
        val questionDetails: QuestionDetails?,
        val isLoggedIn: Boolean,
        val isLoading: Boolean = true,
        val logout: Boolean = false
    ) : HomepageUI(3, logout)

    /**
     * Unlike most sections, isLoading defaults to false here, so
     * HomepageSubscriptionRedirect(null) already counts as not loading.
     */
    data class HomepageSubscriptionRedirect(
        val message: String?,
        val isLoading: Boolean = false,
        val logout: Boolean = false
    ) : HomepageUI(4, logout)

    data class HomepageActiveOrRecommendedPackage(
        val mayaPackage: MayaPackage?,
        val isLoading: Boolean = true,
        val logout: Boolean = false
    ) : HomepageUI(5, logout)


    data class HomepageFeatureBlog(
        val blogs: List<Article>?,
        val isLoading : Boolean = true,
        val logout: Boolean = false
    ) : HomepageUI(6, logout)

    /**
     * Has no payload and no isLoading flag, and isShow must always be passed.
     */
    data class HomepagePlayQuiz(
        val isShow: Boolean ,
        val logout: Boolean = false
    ) : HomepageUI(7, logout)


    data class HomepageInstantVideoCall(
        val tileData: HomeTileData?,
        val isLoading : Boolean = true,
        val logout: Boolean = false
    ) : HomepageUI(8, logout)

    data class HomepageSpecialist(
        val tileData: HomeTileData?,
        val isLoading : Boolean = true,
        val logout: Boolean = false
    ) : HomepageUI(9, logout)

    data class HomepageOtherService(
        val tileData: HomeTileData?,
        val isLoading : Boolean = true,
        val logout: Boolean = false
    ) : HomepageUI(10, logout)


    /**
     * isLoading also defaults to false here.
     */
    data class HomepageGreetings(
        val spannable: SpannableStringBuilder?,
        val isLoading : Boolean = false,
        val logout: Boolean = false
    ) : HomepageUI(11, logout)


}
