/*
 * Confirm handler of the rating dialog. High ratings open the app's store page, and lower ones
 * open a second dialog that collects written feedback. For the feedback path, the rating is first
 * stored as text on the activity so FeedbackEmailClickListener can put it in the mail subject. The
 * feedback dialog's cancel and send views are wired to their own listeners before it is shown.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class RatingBarClickListener implements View.OnClickListener {

    public final MainActivityVelrinix activity;
    public final Dialog dialog;
    public final RatingBar ratingBar;

    public RatingBarClickListener(
            MainActivityVelrinix activity,
            Dialog dialog,
            RatingBar ratingBar
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {

        // The rating dialog is closed first, so it is gone whichever branch follows.
        dialog.dismiss();

        double ratingValue = ratingBar.getRating();

        // The float rating is widened to double and compared with 4.0. For example, 4.0 and 4.5
        // stars go to the store, while 3.5 goes to the feedback dialog.
        if (ratingValue >= 4.0d) {

            final String appPackageName =
                    activity.getPackageName();

            // The market: scheme is handled by an installed store app. If no app resolves it,
            // ActivityNotFoundException is caught and the same page is opened as an https link
            // instead.
            try {
                activity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                        "market://details?id=" +
                                                appPackageName
                                )
                        )
                );
            } catch (ActivityNotFoundException e) {

                activity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                        "https://play.google.com/store/apps/details?id=" +
                                                appPackageName
                                )
                        )
                );
            }

        } else {

            // Appending "" turns the float into text such as "3.0", which
            // FeedbackEmailClickListener later puts into the mail subject.
            activity.ratingText =
                    ratingBar.getRating() + "";

            // A new feedback dialog is built on each low rating, so no earlier instance is reused.
            final Dialog feedbackDialog =
                    new Dialog(activity);

            feedbackDialog.setContentView(
                    R.layout.dialog_feedback_velrinix
            );
            // The window is set to full width and content height after setContentView, so the
            // layout applies to the inflated content.
            feedbackDialog.getWindow()
                    .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            TextView cancelShare =
                    (TextView) feedbackDialog.findViewById(
                            R.id.cancel_share
                    );

            TextView sendEmail =
                    (TextView) feedbackDialog.findViewById(
                            R.id.send_email
                    );

            EditText feedback =
                    (EditText) feedbackDialog.findViewById(
                            R.id.feedback
                    );

            cancelShare.setOnClickListener(
                    new CancelFeedbackClickListener(
                            feedbackDialog
                    )
            );

            // The listener gets this new dialog's EditText and the dialog itself, so sending reads
            // the right field and closes the right dialog.
            sendEmail.setOnClickListener(
                    new FeedbackEmailClickListener(
                            activity,
                            feedback,
                            feedbackDialog
                    )
            );

            feedbackDialog.show();
        }
    }
}
