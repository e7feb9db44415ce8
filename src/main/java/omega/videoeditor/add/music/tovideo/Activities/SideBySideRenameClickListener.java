/*
 * Opens the name dialog for the side-by-side export. Its field is prefilled with "side_" and the
 * current time in seconds. Submit goes to SideBySideNameSubmitListener with that field, and cancel
 * goes to a dismiss listener.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

class SideBySideRenameClickListener implements View.OnClickListener {
    final SideBySideActivity activity;

    SideBySideRenameClickListener(SideBySideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        LinearLayout lay = new LinearLayout(this.activity);
        lay.setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are match_parent width and wrap_content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 50 on the left and right and 100 below.
        params.setMargins(50, 0, 50, 100);
        EditText nameInput = new EditText(this.activity);
        nameInput.setLayoutParams(params);
        nameInput.setGravity(Gravity.TOP|Gravity.START);
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        nameInput.setLines(1);
        nameInput.setMaxLines(1);
        // Example: 12345678 ms divided by 1000 gives "side_12345".
        nameInput.setText("side_" + Long.valueOf(System.currentTimeMillis() / 1000).toString());
        lay.addView(nameInput, params);
        builder.setMessage("New Name ");
        builder.setTitle("Change video name");
        builder.setView(lay);
        builder.setNegativeButton("cancel", new DismissDialogClickListener(this));
        builder.setPositiveButton("Submit", new SideBySideNameSubmitListener(this, nameInput));
        builder.show();
    }
}
