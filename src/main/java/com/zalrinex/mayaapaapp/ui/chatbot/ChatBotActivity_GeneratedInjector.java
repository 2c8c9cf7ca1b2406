/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * Hilt_ChatBotActivity.inject() fills the injected members of a ChatBotActivity.
 */
package com.zalrinex.mayaapaapp.ui.chatbot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatBotActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatBotActivity_GeneratedInjector {
  void injectChatBotActivity(ChatBotActivity chatBotActivity);
}
