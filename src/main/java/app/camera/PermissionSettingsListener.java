package app.camera;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity;

/**
 * Behaves the same as SettingsClickListener. Any change to the intent or its flags belongs in both
 * classes.
 */
public final class PermissionSettingsListener implements View.OnClickListener {

	public final CameraActivity activity;

	public PermissionSettingsListener(CameraActivity activity) {
		this.activity = activity;
	}

	// Opens this app's details page in the system settings
	@Override
	public final void onClick(View view) {
		CameraActivity activity = this.activity;
		Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
				Uri.fromParts("package", activity.getPackageName(), null));
		intent.addCategory("android.intent.category.DEFAULT");
		// NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS: settings opens in its own task and stays
		// out of recents.
		intent.addFlags(268435456);
		intent.addFlags(1073741824);
		intent.addFlags(8388608);
		activity.startActivity(intent);
	}
}
