/*
 * Records a like for a question in the local stream cache through the repository's database DAO,
 * then logs that question.
 */
package com.zalrinex.mayaapaapp.data.repository

import timber.log.Timber

suspend fun updateLikeCountCache2(
    programId: String?,
    streamId: String?,
    questionId: String?,
    repository: QuestionRepository
) {
    Timber.d("updateLikeCountCache: $programId $streamId $questionId")
    val streamQuestionDao = repository.database.streamDao()
    streamQuestionDao.updateLike(programId, streamId, questionId)
    // The question is read again after the update so the log shows its stored state.
    val question = repository.database.streamDao().getQuestion(questionId)
    Timber.d("updateLikeCountCache: $question")
}
