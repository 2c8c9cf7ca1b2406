/*
 * Serves the personalized home feed from the local AppDatabase and the network clients inherited
 * from HandleApiRequest. Network calls go through safeApiCall. The topic calls also turn a
 * transport success whose body status fails into an ApiResponse.Error. The paged question list
 * reads stream rows from Room while PersonalizedRemoteMediator fetches remote pages. The mediator
 * receives the source factory's invalidate so the list can be reloaded.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.local.AppDatabase
import com.zalrinex.mayaapaapp.data.model.ApiError
import com.zalrinex.mayaapaapp.data.model.ErrorType
import com.zalrinex.mayaapaapp.data.model.QuestionTag
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.network.ApiResponse
import com.zalrinex.mayaapaapp.data.network.HandleApiRequest
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.BaseResponse
import com.zalrinex.mayaapaapp.data.network.response.PersonalizedTopicResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class PersonalizedRepository(application: Context): HandleApiRequest(application) {
  private val database :AppDatabase = AppDatabase.getInstance(application)

  // The remote config value is read but the feed type is always "new".
  fun getPersonalizedType(): String {
    remoteConfig?.getString("personalized_feed_type")
    return "new"
  }

  suspend fun deleteStreamQuestion(question: StreamQuestion){
    database.streamDao().deleteStreamQuestion(question)
  }

  suspend fun updateStreamQuestion(question: StreamQuestion){
    withContext(Dispatchers.IO){
      database.streamDao().updateStream(question)
    }
  }


  fun setNeedFetchStream(value: String) {
    UsersSharedInfoHelper.setNeedToFetchStream(context2, value)
  }

  /**
   * No request is made when the user is logged out. Example: a failing status with errorCode 1
   * becomes UNAUTHORIZED, errorCode 3 becomes FAILURE, and a null message falls back to the
   * generic retry string.
   */
  suspend fun fetchPersonalizedTopics(isolang: String?) =  if(isLoggedIn()){
    val response = safeApiCall {
      globalFeedClient.fetchPersonalizedTopics(accessToken, userId, deviceId)
    }
    if (response is ApiResponse.Success && !isSuccess(response.data.status))
      ApiResponse.Error(
        ApiError(
          if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
          null,
          response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
        )
      ) else response
  } else ApiResponse.Error(
    ApiError(
      message = getString(R.string.please_login_first_and_try_again)
    )
  )

  /**
   * The wrapped result is returned as is, with no login check and no status-to-error mapping.
   */
  suspend fun fetchStreamTags(): ApiResponse<BaseApiResponse<List<QuestionTag?>>> =
    safeApiCall {
      globalFeedClient.fetchTopTags(accessToken)
    }

  /**
   * Uses the same status-to-error mapping as fetchPersonalizedTopics, but a logged-out caller gets
   * ErrorType.LOGIN explicitly.
   */
  suspend fun savePersonalizedTopics(
    ids: String,
    isolang: String?
  ) =
   if(isLoggedIn())
    safeApiCall {
      aiClient.saveFollowTopics(accessToken, userId, ids, isolang)
    }
    .let { response->
    if (response is ApiResponse.Success && !isSuccess(response.data.status))
      ApiResponse.Error(
        ApiError(
          if (response.data.errorCode == 1) ErrorType.UNAUTHORIZED else ErrorType.FAILURE,
          null,
          response.data.message ?: getString(R.string.something_went_wrong_please_try_again)
        )
      ) else response
  } else
     ApiResponse.Error(
    ApiError(
      ErrorType.LOGIN,
      null,
      getString(R.string.please_login_first_and_try_again)
    ))

  suspend fun saveStreamTag(tags: List<QuestionTag?>){
    // Null tags are dropped first, so a list of only nulls reaches the DAO as an empty list.
    database.tagDao().deleteAndInsertTag(tags.filterNotNull())
  }

  @ExperimentalPagingApi
  fun getPersonalizedQuestions(
    database: AppDatabase,
    feedType: String
  ): Flow<PagingData<StreamQuestion>> {
    // Pages hold 10 items, and the first load also asks for 10 instead of the library's default of
    // three page sizes. The next page is requested when two items remain.
    val pagingConfig = PagingConfig(
      pageSize = 10,
      prefetchDistance = 2,
      enablePlaceholders = false,
      initialLoadSize = 10)

    // Each invalidation makes the factory build a fresh source from the streams query for
    // feedType.
    val pagingSourceFactory = InvalidatingPagingSourceFactory { database.streamDao().streams(feedType) }
    // The pager and mediator use the database passed in, not the repository's own field. A null
    // deviceId is sent as an empty string.
    val pager = Pager(
      config = pagingConfig,
      remoteMediator = PersonalizedRemoteMediator(
        context2,
        database,
        globalFeedClient,
        expansionClient,
        userId,
        accessToken ,
        feedType,
        deviceId?:"",
        pagingSourceFactory::invalidate),
      pagingSourceFactory = pagingSourceFactory
    )
    return pager.flow
  }
}
