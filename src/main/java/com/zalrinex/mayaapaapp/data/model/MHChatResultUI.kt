/*
 * Closed set of row kinds for a chat result list. Only Result and NoResult carry data.
 */
package com.zalrinex.mayaapaapp.data.model

sealed class MHChatResultUI {
    class Header : MHChatResultUI()
    data class Result(val result: MHResult) : MHChatResultUI()
    data class NoResult(val text: SymptomText?) : MHChatResultUI()
    class RecheckMH : MHChatResultUI()
    class Promotion : MHChatResultUI()
}
