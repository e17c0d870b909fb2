/*
 * Runs the installer once with the path from the apk system property, such as -Dapk=/sdcard/a.apk.
 * It then prints the started intent's action, data and type.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import yt.DeepHost.APK_Installer.APK_Installer;

// The start: does the host's part, then prints what was started, or the toast.
@RunWith(RobolectricTestRunner.class)
public class Example {
  @Test
  public void run() {
    Form form = Robolectric.setupActivity(Form.class);
    // With the property unset, getProperty gives null, which leads to the toast branch, as in
    // noPathShowsToast.
    new APK_Installer(form).APK_Installer(System.getProperty("apk"));
    Intent i = shadowOf(form).getNextStartedActivity();
    System.out.println(i == null ? ShadowToast.getTextOfLatestToast()
        : i.getAction() + " " + i.getData() + " " + i.getType());
  }
}
