/*
 * On click, builds and shows a naming dialog for the merged output. It holds a single-line text
 * field in a vertical layout, prefilled with a default name. Cancel goes to MergeCancelListener,
 * and Submit goes to MergeRenameSubmitListener, which receives the field so it can read the name.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

class MergeRenameClickListener implements View.OnClickListener {
    final MergeActivity activity;

    MergeRenameClickListener(MergeActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this.activity);
        LinearLayout layoutPrimary = new LinearLayout(this.activity);
        layoutPrimary.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, not dp: 50 on the left and right and 100 below the field.
        layoutParams.setMargins(50, 0, 50, 100);
        EditText editText = new EditText(this.activity);
        editText.setLayoutParams(layoutParams);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setLines(1);
        editText.setMaxLines(1);
        // The default is merge_ followed by the current time in whole seconds, so 5999 ms
        // truncates to merge_5; the user may overwrite it.
        editText.setText("merge_" + Long.valueOf(System.currentTimeMillis() / 1000).toString());
        layoutPrimary.addView(editText, layoutParams);
        alert.setMessage("Set video name");
        alert.setTitle("Change Name");
        alert.setView(layoutPrimary);
        alert.setNegativeButton("cancel", new MergeCancelListener(this));
        // Passing this lets the submit listener reach the activity through clickListener.activity.
        alert.setPositiveButton("Submit", new MergeRenameSubmitListener(this, editText));
        alert.show();
    }
}
