/*
 * Immutable screen state made of progress and error flags, an optional hint dialog and optional
 * screen data. copy$default builds a changed copy, and the remaining methods compare, hash and
 * print all four fields.
 */
package unnamed;

public final class UiState2 {
    public final boolean error;
    public final HintDialogModel hintDialog;
    public final boolean progress;
    public final ScreenData data;

    /**
     * Arguments run progress, error, hint dialog, data, which differs from the field order.
     */
    public UiState2(boolean z, boolean z2, HintDialogModel hintDialogModel, ScreenData screenData) {
        this.progress = z;
        this.error = z2;
        this.hintDialog = hintDialogModel;
        this.data = screenData;
    }

    // Each set bit of the mask takes that value from the given state instead of the argument.
    public static UiState2 copy$default(UiState2 uiState2, boolean z, boolean z2, HintDialogModel hintDialogModel, ScreenData screenData, int i) {
        // For example, mask 5 keeps progress and hintDialog from the state and takes error and
        // screenData from the arguments.
        if ((i & 1) != 0) {
            z = uiState2.progress;
        }
        if ((i & 2) != 0) {
            z2 = uiState2.error;
        }
        if ((i & 4) != 0) {
            hintDialogModel = uiState2.hintDialog;
        }
        if ((i & 8) != 0) {
            screenData = uiState2.data;
        }
        // A null state throws here even when no mask bit is set.
        uiState2.getClass();
        return new UiState2(z, z2, hintDialogModel, screenData);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState2)) {
            return false;
        }
        UiState2 uiState2 = (UiState2) other;
        if (this.progress != uiState2.progress) {
            return false;
        }
        if (this.error != uiState2.error) {
            return false;
        }
        if (CoreUtils.areEqual(this.hintDialog, uiState2.hintDialog) && CoreUtils.areEqual(this.data, uiState2.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Java's Boolean hash codes for true and false. With progress true,
        // error false and both objects null, the result is 37861478.
        int hashCode = (((this.progress ? 1231 : 1237) * 31) + (this.error ? 1231 : 1237)) * 31;
        HintDialogModel hintDialogModel = this.hintDialog;
        int hashCode2 = (hashCode + (hintDialogModel == null ? 0 : hintDialogModel.hashCode())) * 31;
        ScreenData screenData = this.data;
        return hashCode2 + (screenData != null ? screenData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text uses the StateUi label rather than the class name.
        return "StateUi(progress=" + this.progress + ", error=" + this.error + ", hintDialog=" + this.hintDialog + ", data=" + this.data + ")";
    }
}
