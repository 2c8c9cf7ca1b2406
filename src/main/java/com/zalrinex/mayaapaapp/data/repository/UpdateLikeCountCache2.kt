package com.zalrinex.mayaapaapp.data.repository

import com.zalrinex.mayaapaapp.data.local.AppDatabase
import timber.log.Timber

suspend fun updateLikeCountCache2(
    programId: String,
    streamId: String,
    questionId: String,
    repository: QuestionRepository
) {
    Timber.d("updateLikeCountCache: $programId $streamId $questionId")
    val streamQuestionDao = AppDatabase.getInstance(repository.context2).streamDao()
    streamQuestionDao.updateLike(programId, streamId, questionId)
    // The row is read back after the update only so the log shows the changed like state.
    val question = AppDatabase.getInstance(repository.context2).streamDao().getQuestion(questionId)
    Timber.d("updateLikeCountCache: $question")
}
