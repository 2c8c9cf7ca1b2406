/*
 * Checks that the login flag and language code written through one AppPreference are read back by
 * a fresh instance on the same context, and that clear resets both.
 */
package com.zalrinex.mayaapaapp;

import static org.junit.Assert.*;

import android.content.Context;
import com.zalrinex.mayaapaapp.utils.sharedpreference.AppPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferenceTest {

  @Test
  public void loginStateAndLanguageSurviveANewInstanceAndClearForgetsThem() {
    Context context = RuntimeEnvironment.getApplication();
    AppPreference prefs = new AppPreference(context);
    assertFalse(prefs.isUserLoggedIn());
    // The boolean overload of isUserLoggedIn is the setter; the no-argument one reads.
    prefs.isUserLoggedIn(true);
    prefs.setAppLangCode("bn");

    // A new instance keeps no state of its own, so these reads show the values were stored.
    AppPreference again = new AppPreference(context);
    assertTrue(again.isUserLoggedIn());
    assertEquals("bn", again.getAppLangCode());

    again.clear();
    assertFalse(new AppPreference(context).isUserLoggedIn());
    assertEquals("", new AppPreference(context).getAppLangCode());
  }
}
