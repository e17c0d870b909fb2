/*
 * Builds a Form activity with Robolectric, calls APK_Installer on it, then inspects the shadow
 * activity. A real path must start a view intent for a package archive; a null path must start
 * nothing and show a toast.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import yt.DeepHost.APK_Installer.APK_Installer;

@RunWith(RobolectricTestRunner.class)
public class APK_InstallerTest {
  /**
   * A new Form is set up for each test method, so each starts with no started activities or toasts
   * left over from another test.
   */
  private final Form form = Robolectric.setupActivity(Form.class);

  @Test
  public void opensInstallerOnPath() {
    new APK_Installer(form).APK_Installer("/sdcard/a.apk");
    IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(0, started.requestCode);
    assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
    assertEquals("file:///sdcard/a.apk", started.intent.getDataString());
    assertEquals("application/vnd.android.package-archive", started.intent.getType());
  }

  @Test
  public void noPathShowsToast() {
    new APK_Installer(form).APK_Installer(null);
    assertNull(shadowOf(form).getNextStartedActivity());
    // Compared exactly, including the trailing space and capital I, so any change to the message
    // fails here.
    assertEquals("FIle Not Available ", ShadowToast.getTextOfLatestToast());
  }
}
