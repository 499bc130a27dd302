/*
 * Stores the text of the newly checked radio button in the main activity's selectedFolder, the
 * target that MoveFolderClickListener reads.
 */
package app.handlers;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivityVelrinix activity;
    public RadioSelectionListener(MainActivityVelrinix activity){
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
        RadioButton radio  = (RadioButton) radioGroup.findViewById(selectedId);
        if(radio.isChecked()){
            // The text is cast to String, so the button label must be a plain String.
            activity.selectedFolder=(String) radio.getText();
        }
    }

}
