/*
 * Callback pair for a two-button dialog, one method for each button.
 */
package unnamed;

/**
 * The two buttons of a QiuFragment dialog.
 */
public interface DialogActionListener {

    void onConfirm();

    void onCancel();
}
