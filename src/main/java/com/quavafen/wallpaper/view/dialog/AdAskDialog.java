/*
 * A three-button dialog built from dialog_ad_ask. setTexts fills the title and the button labels,
 * setCallback attaches the listener, and init stops the dialog from closing any way other than its
 * buttons. All three buttons share onButtonClick, which closes the dialog and then picks
 * onConfirm, onCancel or onNeutral by comparing the clicked view.
 */
package com.quavafen.wallpaper.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.quavafen.wallpaper.R;

import unnamed.DialogCallback;

/** Asks the user about the ad step of setting a wallpaper: confirm, cancel or neutral. */
public class AdAskDialog extends Dialog {

    private final TextView titleText;
    private final TextView confirmButton;
    private final TextView cancelButton;
    private final TextView neutralButton;
    private DialogCallback callback;

    public AdAskDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_ad_ask);
        titleText = findViewById(R.id.tv_ask_title);
        confirmButton = findViewById(R.id.btn_ask_confirm);
        cancelButton = findViewById(R.id.btn_ask_cancel);
        neutralButton = findViewById(R.id.btn_ask_neutral);
        confirmButton.setOnClickListener(this::onButtonClick);
        cancelButton.setOnClickListener(this::onButtonClick);
        neutralButton.setOnClickListener(this::onButtonClick);
    }

    public void setTexts(String title, String confirm, String cancel, String neutral) {
        titleText.setText(title);
        confirmButton.setText(confirm);
        cancelButton.setText(cancel);
        neutralButton.setText(neutral);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    /** The user must answer with one of the buttons. */
    public void init() {
        // Until init is called the dialog keeps Dialog's default, so the back key can close it
        // without any callback running.
        setCancelable(false);
    }

    private void onButtonClick(View button) {
        // The dialog is dismissed before the callback runs, so it closes on every press, even when
        // no callback is set.
        dismiss();
        if (callback == null) {
            return;
        }
        if (button == confirmButton) {
            callback.onConfirm();
        } else if (button == cancelButton) {
            callback.onCancel();
        } else {
            callback.onNeutral();
        }
    }
}
