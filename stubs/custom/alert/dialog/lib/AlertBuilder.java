// Stand-in for the alert/confirm dialog library's builder (Material Dialogs' MaterialDialog.Builder, not served
// under these names): show() opens a framework android.app.AlertDialog with the title, message, single-choice
// items and buttons. The positive button first gives the single-choice listener the checked item (-1 and null
// if none), then calls the button listener's onPositive; the negative button calls onNegative.
package custom.alert.dialog.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import ui.dialog.ConfirmDialog;

public class AlertBuilder {
    private final Context context;
    private String title;
    private String message;
    private String[] items;
    private int selectedIndex = -1;
    private SingleChoiceListener singleChoiceListener;
    private String positiveText;
    private String negativeText;
    private Integer primaryColor;
    private Integer secondaryColor;
    private ConfirmDialog.ButtonCallback buttonListener;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public AlertBuilder setItems(String[] items) {
        this.items = items;
        return this;
    }

    /**
     * Shows the items as a single-choice list with the given item checked (-1: none).
     */
    public AlertBuilder setSingleChoiceListener(int selectedIndex, SingleChoiceListener listener) {
        this.selectedIndex = selectedIndex;
        this.singleChoiceListener = listener;
        return this;
    }

    public AlertBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public AlertBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /** Colour of the positive button's text. */
    public AlertBuilder setPrimaryColor(int color) {
        this.primaryColor = color;
        return this;
    }

    /** Colour of the negative button's text. */
    public AlertBuilder setSecondaryColor(int color) {
        this.secondaryColor = color;
        return this;
    }

    public AlertBuilder setButtonListener(ConfirmDialog.ButtonCallback listener) {
        this.buttonListener = listener;
        return this;
    }

    public ConfirmDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        // Items given without a single-choice listener are not shown here, whereas
        // MaterialDialog.Builder lists them anyway.
        if (singleChoiceListener != null) {
            builder.setSingleChoiceItems(items, selectedIndex, (d, which) -> selectedIndex = which);
        }
        AlertDialog alertDialog = builder.create();
        ConfirmDialog dialog = new ConfirmDialog(alertDialog);
        if (positiveText != null) {
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (d, which) -> {
                if (singleChoiceListener != null) {
                    singleChoiceListener.onSelected(dialog, selectedIndex, selectedIndex >= 0 ? items[selectedIndex] : null);
                }
                if (buttonListener != null) {
                    buttonListener.onPositive(dialog);
                }
            });
        }
        if (negativeText != null) {
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (d, which) -> {
                if (buttonListener != null) {
                    buttonListener.onNegative(dialog);
                }
            });
        }
        alertDialog.show();
        if (primaryColor != null) {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(primaryColor);
        }
        if (secondaryColor != null) {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(secondaryColor);
        }
        return dialog;
    }

    /**
     * Told of the checked item when the positive button is pressed.
     */
    public interface SingleChoiceListener {

        void onSelected(ConfirmDialog dialog, int which, String text);
    }
}
