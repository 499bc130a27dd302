package app.camera;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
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
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", activity.getPackageName(), null));
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// Settings opens in its own task and stays out of history and recents.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		activity.startActivity(intent);
	}
}
