/*
 * An App Inventor non-visible extension that passes an APK path to the system package installer.
 * The constructor keeps the form's context as an Activity. The one block function wraps the path
 * in a file URI, builds a VIEW intent typed as a package archive and starts it through that
 * Activity. Errors are logged and shown as a short toast. Each call overwrites the shared
 * filename, uri and intent fields.
 */
package yt.DeepHost.APK_Installer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;

@DesignerComponent(version = APK_Installer.VERSION,
	description = "<p>SampleDev APK Installer Extension" +
		"<br><br> <a href = \"https://videos.example/c/SampleDev\" target = \"_blank\">Youtube Channel Link</a> </a>" +
		"<br> APK Installer - This Extensions Only Support in Android SDK Upto 21 Android Loliop 5.1  " +
		"<br><br> Example - /sdcard/filename.apk or /sdcard/Folder/filename.apk</p>",
	category = ComponentCategory.EXTENSION,
	nonVisible = true,
	iconName = "http://icons.example/div/image/ic.png")

@SimpleObject( external = true)
@UsesPermissions(permissionNames = "android.permission.REQUEST_INSTALL_PACKAGES")

public final class APK_Installer  extends AndroidNonvisibleComponent implements Component {
	/**
	 * Passed to the designer through the DesignerComponent annotation's version value.
	 */
	public static final int VERSION = 1;
	/**
	 * The same context object is also stored in the context field, cast here to Activity so it can
	 * start the installer and host the toast.
	 */
	private final Activity activity;
	private static final String LOG_TAG = "APK_Installer";

	/**
	 * Holds only the path from the latest call and stays empty until the first call.
	 */
	private String filename = "";
	private ComponentContainer container;
	private Context context;

	private Intent intent;

	private Uri uri;

  public APK_Installer(ComponentContainer container) {
    super(container.$form());
    Log.d(LOG_TAG, "APK_Installer Created");
    this.container = container;
    this.context = container.$context();
    this.activity = container.$context();
  }
	@SimpleFunction(description = "SampleDev - APK Installer Extensions | Example - /sdcard/filename.apk or /sdcard/Folder/filename.apk")

  public void APK_Installer(String File_Name) {

		// The path is used as given, for example /sdcard/Folder/filename.apk, with no check that
		// the file exists.
		this.filename = File_Name;

		try {
			// Opens the package installer on a file:// URI of the given APK
			this.uri = Uri.fromFile(new File(this.filename));
			this.intent = new Intent(Intent.ACTION_VIEW, this.uri);
			// setDataAndType is used because setting only the type would clear the URI passed to
			// the constructor.
			this.intent.setDataAndType(this.uri, "application/vnd.android.package-archive");

			// Request code 0 is passed with the intent.
			this.activity.startActivityForResult(this.intent, 0);

		} 
		catch (Throwable e) {
			// Any Throwable raised while building or starting the intent ends here, not only a
			// missing file; it is logged, not rethrown.
			Log.e(LOG_TAG, "Installer not started", e);
			Toast.makeText(this.activity, "FIle Not Available ", Toast.LENGTH_SHORT).show();

		}

	}

}
