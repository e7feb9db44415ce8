/*
 * Opens the name dialog for the speed export. Its field is prefilled with "video_" and the current
 * time in seconds. Cancel is routed to SpeedRenameCancelListener, and submit goes to
 * SpeedRenameSubmitListener with that field.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

class SpeedRenameClickListener implements View.OnClickListener {
    final SpeedActivity activity;

    SpeedRenameClickListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        LinearLayout lay = new LinearLayout(this.activity);
        lay.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 50 on the left and right and 100 below.
        params.setMargins(50, 0, 50, 100);
        EditText nameInput = new EditText(this.activity);
        nameInput.setLayoutParams(params);
        nameInput.setGravity(Gravity.TOP|Gravity.START);
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        nameInput.setLines(1);
        nameInput.setMaxLines(1);
        // Example: 12345678 ms divided by 1000 gives "video_12345".
        nameInput.setText("video_" + Long.valueOf(System.currentTimeMillis() / 1000).toString());
        lay.addView(nameInput, params);
        builder.setMessage("Set video name");
        builder.setTitle("Enter Name");
        builder.setView(lay);
        builder.setNegativeButton("cancel", new SpeedRenameCancelListener(this));
        // The submit listener gets the same EditText and reads its text when pressed.
        builder.setPositiveButton("Submit", new SpeedRenameSubmitListener(this, nameInput));
        builder.show();
    }
}
