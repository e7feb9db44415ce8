/*
 * Runs when the rename dialog's submit button is pressed. It reads the typed name and the list
 * entry of the row that opened the dialog, then asks the conversion activity to convert that entry
 * under the new name.
 */
package omega.videoeditor.add.music.tovideo.Adapters;

import android.content.DialogInterface;
import android.widget.EditText;

import omega.videoeditor.add.music.tovideo.Activities.ConversionActivity;

class SubmitRenameListener implements DialogInterface.OnClickListener {
    final RenameClickListener renameListener;
    final EditText nameField;

    SubmitRenameListener(RenameClickListener renameListener, EditText nameField) {
        this.renameListener = renameListener;
        this.nameField = nameField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is used exactly as typed, so an empty field sends an empty name.
        String newName = nameField.getText().toString();
        ConversionAdapter.ConversionViewHolder viewHolder = renameListener.viewHolder;
        ConversionAdapter adapter = renameListener.adapter;
        String fileName = adapter.items.get(viewHolder.getAdapterPosition());
        ((ConversionActivity) adapter.context).convert(fileName, newName);
    }


}
