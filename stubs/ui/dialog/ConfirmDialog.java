// Stand-in for the alert/confirm dialog library's dialog (Material Dialogs' MaterialDialog, not served under these
// names): a shown framework android.app.AlertDialog, handed to the button callbacks.
package ui.dialog;

import android.app.AlertDialog;

public class ConfirmDialog {
    private final AlertDialog dialog;

    public ConfirmDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Told which button was pressed; the dialog closes either way.
     */
    public abstract static class ButtonCallback {

        public void onPositive(ConfirmDialog dialog) {
        }

        public void onNegative(ConfirmDialog dialog) {
        }
    }
}
