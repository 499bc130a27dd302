/*
 * Sends written feedback by opening a mailto link through an ACTION_VIEW intent. The subject
 * carries the star rating kept in activity.ratingText and the body carries the text the user
 * typed.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class FeedbackEmailClickListener implements View.OnClickListener {

    public final MainActivityVelrinix activity;
    public final EditText feedbackField;
    public final Dialog dialog;

    public FeedbackEmailClickListener(
            MainActivityVelrinix activity,
            EditText feedbackField,
            Dialog dialog
    ) {
        this.activity = activity;
        this.feedbackField = feedbackField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The emptiness test does not trim, so feedback made only of spaces passes and is sent.
        if (feedbackField.getText().toString().isEmpty()) {

            Toast.makeText(activity, "write Feedback", Toast.LENGTH_SHORT).show();

        } else {

            String feedback = feedbackField.getText().toString();

            // ratingText is set by RatingBarClickListener before this dialog opens. For example,
            // 2.5 stars gives the subject "Rating 2.5".
            String subject = "Rating " + activity.ratingText;
            String body = "" + feedback;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.encode escapes spaces and reserved characters, so a subject such as "Rating 2.5"
            // becomes "Rating%202.5" and cannot break the query string.
            intent.setData(
                    Uri.parse(
                            "mailto:" +
                                    "support@mail.example" +
                                    "?subject=" +
                                    Uri.encode(subject) +
                                    "&body=" +
                                    Uri.encode(body)
                    )
            );

            activity.startActivity(intent);
            // The dialog is closed only after the mail app has been asked to open.
            dialog.dismiss();
        }
    }
}
