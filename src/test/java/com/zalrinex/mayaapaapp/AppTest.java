package com.zalrinex.mayaapaapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import java.io.InputStream;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that run the app under Robolectric, its host here. A device gives an installed
 * app its signing certificate, which the app reads for its request headers; Robolectric's package
 * has none, so each test installs the test certificate first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  @Before
  public void installSigningCertificate() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    PackageInfo info =
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    try (InputStream in = AppTest.class.getResourceAsStream("/signing-cert.der")) {
      info.signatures = new Signature[] {new Signature(in.readAllBytes())};
    }
  }
}
