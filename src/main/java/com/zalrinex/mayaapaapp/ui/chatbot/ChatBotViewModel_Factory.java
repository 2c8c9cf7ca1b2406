/*
 * Builds ChatBotViewModel instances for Dagger, taking a ButterflyRepository from the stored
 * provider each time get() runs.
 */
package com.zalrinex.mayaapaapp.ui.chatbot;

import com.zalrinex.mayaapaapp.data.repository.ButterflyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  private final Provider<ButterflyRepository> butterflyRepositoryProvider;

  public ChatBotViewModel_Factory(Provider<ButterflyRepository> butterflyRepositoryProvider) {
    this.butterflyRepositoryProvider = butterflyRepositoryProvider;
  }

  @Override
  public ChatBotViewModel get() {
    // Asks the provider on every call, so whether view models share one repository depends on how
    // the repository binding is scoped.
    return newInstance(butterflyRepositoryProvider.get());
  }

  public static ChatBotViewModel_Factory create(
      Provider<ButterflyRepository> butterflyRepositoryProvider) {
    return new ChatBotViewModel_Factory(butterflyRepositoryProvider);
  }

  // Builds the view model straight from a repository the caller already holds, without going
  // through a provider.
  public static ChatBotViewModel newInstance(ButterflyRepository butterflyRepository) {
    return new ChatBotViewModel(butterflyRepository);
  }
}
