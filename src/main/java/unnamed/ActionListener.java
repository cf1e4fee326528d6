/*
 * Callback contract with three hooks: show, hide and cancel.
 */
package unnamed;

public interface ActionListener {
    void onShow();

    void onHide();

    void onCancel();
}
