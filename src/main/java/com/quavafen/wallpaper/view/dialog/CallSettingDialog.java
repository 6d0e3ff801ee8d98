/*
 * A confirm dialog titled with the record's title. OK stores the record's source URL under the key
 * call_wallpaper in MMVK.store and then shows a done toast. Cancel only closes the dialog.
 */
package com.quavafen.wallpaper.view.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.utils.MMVK;
import com.quavafen.wallpaper.view.ToastHelper;

/** Asks whether to use the record as the call wallpaper and stores the choice. */
public class CallSettingDialog extends DialogFragment {
    private final WallPaperSourceBean.RecordsBean record;

    public CallSettingDialog(WallPaperSourceBean.RecordsBean record) {
        this.record = record;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(record.getTitle())
                .setMessage(R.string.call_setting_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The stored value is always the full source URL, never the small one,
                    // whatever the record's type.
                    MMVK.store.edit().putString("call_wallpaper", record.getSourceUrl()).apply();
                    ToastHelper.show(getString(R.string.call_setting_done));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
