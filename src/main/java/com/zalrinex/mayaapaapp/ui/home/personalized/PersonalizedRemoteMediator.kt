/*
 * Pages one question stream from the backend into the local Room database, where a paging source
 * reads it back; the stream is chosen by streamType. Paging calls initialize once to decide
 * whether cached rows for streamType are fresh enough to skip the first refresh, then calls load
 * for each REFRESH or APPEND request. load picks an endpoint by streamType and converts the
 * response into StreamQuestion rows. In one transaction it replaces the stored rows on refresh, or
 * adds to them on append, and stores a RemoteKey for each row, keyed by question id or card id.
 * The two key-lookup helpers read those keys back to work out the page for later loads.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized

import android.content.Context
import android.text.TextUtils
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.zalrinex.mayaapaapp.Helpers.QuestionItemThemeHelper
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper
import com.zalrinex.mayaapaapp.data.local.AppDatabase
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.FeatureManager
import com.zalrinex.mayaapaapp.data.model.RemoteKey
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.network.ApiInterface
import com.zalrinex.mayaapaapp.data.network.response.BaseApiResponse
import com.zalrinex.mayaapaapp.data.network.response.PersonalizedStreamResponse
import com.zalrinex.mayaapaapp.models.QuestionStreamData
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * api serves the personalized, numeric-tag and fallback streams with a numeric page in loadKey;
 * mayaApi serves the popular, recent, saved and user-question streams with a string cursor.
 * streamType is passed to every DAO call here, so rows and keys are cleared and looked up per
 * stream.
 */
@OptIn(ExperimentalPagingApi::class)
class PersonalizedRemoteMediator(
    private val app: Context,
    val appDatabase: AppDatabase,
    private val api: ApiInterface,
    private val mayaApi: ApiInterface,
    private val userId: String?,
    private val accessToken: String?,
    val streamType: String,
    private val deviceId: String,
    // Invalidates the list's paging source once a page is stored: Room 2.8.4's paging source loses
    // a table change made while its first page loads, and the list would stay empty.
    private val onStored: () -> Unit = {},
) : RemoteMediator<Int, StreamQuestion>() {

    // A streamType made only of digits is treated as a tag id, and any string not matched in load
    // falls back to the personalized endpoint.
    companion object {
        private const val TAG = "RemoteMediator"
        const val TYPE_PERSONALIZED = "personalized"
        const val TYPE_SAVED_QUESTION = "saved_question"
        const val TYPE_SAVED_PUSH = "saved_push"
        const val TYPE_SAVED_CARD = "saved_card"
        const val TYPE_PENDING_QUESTION = "pending_question"
        const val TYPE_ANSWERED_QUESTION = "answered_question"
        const val TYPE_RECENT = "default"
        const val TYPE_POPULAR = "popular"
    }

    // Finds the key of the row nearest the last viewed position; it returns null when there is no
    // anchor or no loaded item, and refresh then starts at page 1.
    private suspend fun getRemoteKeyClosetToCurrentPosition(state: PagingState<Int, StreamQuestion>): RemoteKey? {
        val entryId = state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.let {
                // QA rows are keyed by questionId and all others by cardId, the same choice load
                // makes when it writes keys; if the two differ, lookups find nothing.
                if ("QA".equals(it.responseType, true)) it.questionId else it.cardId
            }
        } ?: return null
        Timber.tag(TAG).d("getRemoteKeyClosetToCurrentPosition: %s", entryId)
        return appDatabase.remoteKeyDao().remoteKeyById(entryId, streamType)
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, StreamQuestion>): RemoteKey? {
        Timber.tag(TAG).d("getRemoteKeyForLastItem: last item: ${state.pages.lastOrNull()}")
        // Pages can be empty, so this takes the last item of the last non-empty page rather than
        // the last page.
        val entryId = state.pages.lastOrNull { it.data.isNotEmpty() }?.let { page ->
            page.data.lastOrNull()?.let {
                if ("QA".equals(it.responseType, true)) it.questionId else it.cardId
            }
        } ?: return null
        Timber.tag(TAG).d("getRemoteKeyForLastItem: %s", entryId)
        return appDatabase.remoteKeyDao().remoteKeyById(entryId, streamType)
    }

    override suspend fun initialize(): InitializeAction {
        // One hour, 3,600,000 ms.
        val cacheTimeout = TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS)
        val lastUpdated = appDatabase.streamDao().lastUpdated(streamType)
        val needStreamType = UsersSharedInfoHelper.needToFetchStreamType(app)

        Timber.d("initialize: $lastUpdated")
        Timber.d("initialize: stream type $streamType")
        Timber.d("initialize: need stream type $needStreamType")

        // Checked in order: no recorded update means refresh, and pending or answered streams
        // always refresh. Otherwise the cache is kept only if this stream isn't the flagged one
        // and is under an hour old. Example: popular, 30 minutes old, flag saved_question, skip;
        // same with flag popular, refresh.
        return when {
            lastUpdated == null -> {
                InitializeAction.LAUNCH_INITIAL_REFRESH
            }
            streamType == TYPE_PENDING_QUESTION || streamType == TYPE_ANSWERED_QUESTION -> {
                InitializeAction.LAUNCH_INITIAL_REFRESH
            }
            streamType != needStreamType && System.currentTimeMillis() - lastUpdated < cacheTimeout -> {
                InitializeAction.SKIP_INITIAL_REFRESH
            }
            else -> {
                // Clears the flag so a later initialize for this stream can skip again.
                UsersSharedInfoHelper.setNeedToFetchStream(app, null)
                InitializeAction.LAUNCH_INITIAL_REFRESH
            }
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, StreamQuestion>,
    ): MediatorResult {
        Timber.tag(TAG).d("load: state $state")
        Timber.tag(TAG).d("load: type $loadType")

        // Cursor for mayaApi calls: "0" means start from the top, otherwise it is the id of the
        // last stored row.
        var page: String = "0"
        val loadKey = when (loadType) {
            LoadType.REFRESH -> {
                Timber.tag(TAG).d("load: Refresh")
                val remoteKeys = getRemoteKeyClosetToCurrentPosition(state)
                // Reloads the page that holds the anchor row: a row stored with nextKey 4 came
                // from page 3. If nextKey is null, it starts over at 1.
                remoteKeys?.nextKey?.minus(1) ?: 1
            }
            LoadType.PREPEND -> {
                Timber.tag(TAG).d("load: prepend")
                // Rows are only added at the end, so prepend always ends at once.
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                Timber.tag(TAG).d("load: append")
                val remoteKeys = getRemoteKeyForLastItem(state)
                Timber.tag(TAG).d("load:remote key %s", remoteKeys)
                val nextPage = remoteKeys?.nextKey
                    ?: return MediatorResult.Success(endOfPaginationReached = true)
                // An empty id leaves the cursor at "0".
                if (remoteKeys.id.isNotEmpty()) {
                    page = remoteKeys.id
                }
                nextPage
            }
        }

        try {
            val pageSize = state.config.pageSize

            Timber.tag(TAG).d("load: userId $userId")

            // Only the api calls get this "0" default; the mayaApi calls receive userId as it is,
            // possibly null.
            val finalUserId = if (userId == null || userId.isBlank()) {
                "0"
            } else {
                userId
            }

            // 1 asks for the first page, -1 asks for rows continuing past the cursor id; order
            // below follows the same rule.
            val direction = if (page == "0") 1 else -1
            val response = when {
                streamType == TYPE_PERSONALIZED -> {
                    // Asks for 20 rather than pageSize. Setting nextUrl to "" makes it non-null,
                    // so this stream ends only on an empty page.
                    api.getPersonalizedQuestions(
                        loadKey,
                        deviceId,
                        finalUserId,
                        20,
                        500,
                        5
                    )!!.apply { nextUrl = "" }
                }
                // Unlike the personalized call, this keeps the server's nextUrl, so a missing next
                // link ends the stream.
                TextUtils.isDigitsOnly(streamType) -> {
                    api.getTagWiseQuestions(
                        streamType,
                        loadKey,
                        deviceId,
                        finalUserId,
                        pageSize,
                        500,
                        5
                    )!!
                }

                streamType == TYPE_POPULAR || streamType == TYPE_RECENT -> {
                    val order = if (page == "0") "1" else "-1"
                    val baseResponse = mayaApi.fetchQuestions(
                        page,
                        pageSize,
                        order,
                        "desc",
                        streamType,
                        deviceId,
                        userId,
                        "answered"
                    )
                    val questions = ArrayList<StreamQuestion>()
                    // Cards are fetched only on refresh when the feature is enabled, and are put
                    // first as one row. Any failure is logged and dropped so the questions still
                    // load.
                    if (loadType == LoadType.REFRESH && FeatureManager.isFeatureEnabled(AppFeature.Feature.card.name)) {
                        try {
                            val cardResponse = mayaApi.fetchCards(
                                userId,
                                deviceId
                            )!!
                            if ("success".equals(cardResponse.status, true) && cardResponse.data.isNotEmpty()) {
                                val card = StreamQuestion().copy(cards = cardResponse.data,responseType = "cards")
                                questions.add(0, card)
                            }
                        }catch (e: java.lang.Exception){
                            Timber.tag(TAG).d(e,"Dynamic card")
                        }
                    }
                    questions.addAll(baseResponse.convertQuestions())
                    // nextUrl "" means only an empty page ends these streams; a card row alone
                    // keeps the page non-empty.
                    PersonalizedStreamResponse().apply {
                        data = questions
                        status = baseResponse.status
                        error_code = baseResponse.errorCode
                        nextUrl = ""
                    }
                }
                // The saved and user-question streams send accessToken and keep the server's next
                // link; the fetchUserQuestions calls below differ only in passing 0 for pending
                // and 1 for answered.
                streamType == TYPE_SAVED_QUESTION -> {
                    mayaApi.fetchSavedQuestion(
                        accessToken,
                        page,
                        pageSize,
                        direction,
                        "desc",
                        userId,
                        deviceId,
                    ).toStreamResponse()
                }
                streamType == TYPE_PENDING_QUESTION -> {
                    mayaApi.fetchUserQuestions(
                        accessToken, 0,
                        page,
                        pageSize,
                        direction,
                        "desc",
                        userId,
                        deviceId,
                    ).toStreamResponse()
                }
                streamType == TYPE_ANSWERED_QUESTION -> {
                    mayaApi.fetchUserQuestions(
                        accessToken, 1,
                        page,
                        pageSize,
                        direction,
                        "desc",
                        userId,
                        deviceId,
                    ).toStreamResponse()
                }
                else -> {
                    api.getPersonalizedQuestions(
                        loadKey,
                        deviceId,
                        finalUserId,
                        20,
                        500,
                        5
                    )!!.apply { nextUrl = "" }
                }
            }
            // This status check is case-sensitive, unlike the card check. Any other status gives
            // an Error carrying a plain Exception.
            if ("success" == response.status) {
                val questions = response.data
                val endOfPaginationReached = questions.isEmpty() || response.nextUrl == null
                appDatabase.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        // Clearing and inserting in one transaction means readers see either the
                        // old page set or the new one, never an empty table in between.
                        appDatabase.remoteKeyDao().clearRemoteKeys(streamType)
                        appDatabase.streamDao().clearAll(streamType)
                    }
                    // Every row of a page gets the same keys. Example: loadKey 3 and not at the
                    // end gives prevKey 2 and nextKey 4. The mayaApi streams ignore loadKey, so
                    // for them nextKey only signals that more pages exist.
                    val prevKey = if (loadKey == 1) null else loadKey - 1
                    val nextKey = if (endOfPaginationReached) null else loadKey + 1
                    val remoteKeys = questions.map { que ->
                        val streamId = if ("QA".equals(que.responseType, true)) {
                            // Rows with no id all share the key id "a".
                            que.questionId ?: "a"
                        } else {
                            que.cardId ?: "a"
                        }
                        RemoteKey(
                            id = streamId,
                            type = streamType,
                            prevKey = prevKey,
                            nextKey = nextKey,
                        )
                    }
                    // Overwrites the server's type with streamType so the rows belong to this
                    // stream. Each row also gets a color id from the helper, seeded with its theme
                    // type, or 0 when that is missing or not numeric.
                    questions.forEach {
                        it.streamType = streamType
                        it.updatedAt = System.currentTimeMillis()
                        val colorId = QuestionItemThemeHelper.randomColorIdHelper(
                            it.questionThemeType?.toIntOrNull() ?: 0)
                        it.questionThemeType = colorId.toString()
                    }
                    appDatabase.remoteKeyDao().insertAll(remoteKeys)
                    appDatabase.streamDao().insertAll(questions)
                    Timber.tag(TAG).d("streams->$questions")
                    Timber.tag(TAG).d("load: insert")
                }
                // Runs after the transaction has committed, so the invalidated source reads the
                // new rows.
                onStored()
                Timber.tag(TAG).d("load: $endOfPaginationReached")
                return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
            }

            return MediatorResult.Error(Exception())
        } catch (e: IOException) {
            Timber.tag(TAG).d(e, "IOException")
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            Timber.tag(TAG).d(e, "HttpException")
            return MediatorResult.Error(e)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e, "Exception")
            return MediatorResult.Error(e)
        }

    }

    // Only the first tag is kept. The type set here is replaced by streamType in load before
    // saving.
    private fun QuestionStreamData.toStreamQuestion(): StreamQuestion {
        return StreamQuestion(
            tagId = if (tags.isNotEmpty()) this.tags[0].id.toString() else null,
            questionThemeType = this.question_theme_type.toString(),
            responseType = "QA",
            questionId = this.id,
            questionBody = this.body,
            comments = this.comment_count,
            userId = this.user_id,
            city = this.city,
            streamType = this.type,
            liked = this.is_liked,
            likes = this.like_count,
            status = this.status,
        )
    }

    // A null data list gives an empty list.
    private fun BaseApiResponse<List<QuestionStreamData>>.convertQuestions(): List<StreamQuestion>  {
        return this.data?.map {
           it.toStreamQuestion()
        }.orEmpty()
    }

    // A null response fails at !!, and load's general catch turns that into an Error.
    private fun BaseApiResponse<List<QuestionStreamData>>?.toStreamResponse(): PersonalizedStreamResponse {
        return PersonalizedStreamResponse().apply {
            data = this@toStreamResponse!!.data.map { it.toStreamQuestion() }
            status = this@toStreamResponse.status
            nextUrl = this@toStreamResponse.links?.nextUrl
        }
    }
}
