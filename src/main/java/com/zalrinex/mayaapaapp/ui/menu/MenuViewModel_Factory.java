/*
 * Dagger factory that builds MenuViewModel from three providers: the Application, the
 * UserRepository and the MenuRepository. create wraps the providers in a factory, get pulls one
 * value from each provider, and newInstance hands the three values to the constructor. Code that
 * already holds the values can call newInstance directly and skip the providers.
 */
package com.zalrinex.mayaapaapp.ui.menu;

import android.app.Application;

import com.zalrinex.mayaapaapp.data.repository.UserRepository;
import com.zalrinex.mayaapaapp.data.repository.menu.MenuRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public MenuViewModel_Factory(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public MenuViewModel get() {
    // Calls every provider on each invocation, so each get() returns a new MenuViewModel; whether
    // the repositories are shared between those view models depends on how the providers are
    // scoped.
    return newInstance(appProvider.get(), userRepositoryProvider.get(), menuRepositoryProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<Application> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new MenuViewModel_Factory(appProvider, userRepositoryProvider, menuRepositoryProvider);
  }

  public static MenuViewModel newInstance(Application app, UserRepository userRepository,
      MenuRepository menuRepository) {
    return new MenuViewModel(app, userRepository, menuRepository);
  }
}
