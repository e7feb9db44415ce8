/*
 * On a tap, builds and shows a dialog with one text field for a new name. Cancel only dismisses
 * the dialog. Submit hands the field and this listener to a submit listener; this listener carries
 * the row's holder and adapter, and the submit listener starts the conversion.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

class RenameClickListener implements View.OnClickListener {
    final ConversionAdapter.ConversionViewHolder viewHolder;
    final ConversionAdapter adapter;

    RenameClickListener(ConversionAdapter.ConversionViewHolder viewHolder, ConversionAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        LinearLayout container = new LinearLayout(adapter.context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 50 on the left and right and 100 below the field, with none
        // above.
        lp.setMargins(50, 0, 50, 100);

        final EditText nameField = new EditText(adapter.context);
        nameField.setLayoutParams(lp);
        nameField.setGravity(Gravity.TOP | Gravity.START);
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // A single line plus a one-line maximum keeps the field from growing as the name is typed.
        nameField.setLines(1);
        nameField.setMaxLines(1);
        container.addView(nameField, lp);
        builder.setMessage("New Name ");
        builder.setTitle("Change video name");
        builder.setView(container);
        builder.setNegativeButton("Cancel", new CancelDialogListener(this));
        // The submit listener gets the field itself, so it reads the text as it stands when Submit
        // is pressed, not when the dialog is built.
        builder.setPositiveButton("Submit", new SubmitRenameListener(this, nameField));
        builder.show();
    }
}
