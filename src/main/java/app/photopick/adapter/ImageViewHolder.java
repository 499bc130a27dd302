package app.photopick.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrinix.documentscanner.R;

import z0.U_2;

/** An image tile of the picker: the picture, its check mark or selection number, and the GIF mark. */
public final class ImageViewHolder extends U_2 {
    public final ImageView image;
    public final ImageView checkIcon;
    public final TextView selectedNumber;
    public final View gifIndicator;

    public ImageViewHolder(int indicatorColor, View itemView, boolean showNumber) {
        super(itemView);
        image = itemView.findViewById(R.id.pickerImage);
        checkIcon = itemView.findViewById(R.id.pickerCheck);
        selectedNumber = itemView.findViewById(R.id.pickerNumber);
        gifIndicator = itemView.findViewById(R.id.pickerGif);
        (showNumber ? selectedNumber : checkIcon).setBackgroundColor(indicatorColor);
    }
}
