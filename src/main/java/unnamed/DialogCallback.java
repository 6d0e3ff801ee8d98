package unnamed;

/** Listener of AdAskDialog's three buttons. */
public interface DialogCallback {
    void onCancel();

    void onConfirm();

    void onNeutral();
}
