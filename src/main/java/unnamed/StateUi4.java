/*
 * Holds one immutable snapshot made of an optional selected WifiItem, four flags and two
 * WifiLists. copy derives a new snapshot in which each set bit of mask keeps the old field.
 * equals, hashCode and toString all cover the seven fields, so two snapshots with equal contents
 * compare equal and hash alike.
 */
package unnamed;

public final /* data */ class StateUi4 {
    public final WifiItem selectedWifi;
    public final boolean needPermits;
    public final boolean inputWifi;
    public final boolean showDialog;
    public final boolean loadDialogInfo;
    public final WifiList supportedWifiList;
    public final WifiList unsupportedWifiList;

    /**
     * Only selectedWifi may be null here; both lists go through the not-null check before any
     * field is assigned.
     */
    public StateUi4(WifiItem selectedWifi, boolean needPermits, boolean inputWifi, boolean showDialog, boolean loadDialogInfo, WifiList supportedWifiList, WifiList unsupportedWifiList) {
        Checks.checkNotNullParameter(supportedWifiList, "supportedWifiList");
        Checks.checkNotNullParameter(unsupportedWifiList, "unsupportedWifiList");
        this.selectedWifi = selectedWifi;
        this.needPermits = needPermits;
        this.inputWifi = inputWifi;
        this.showDialog = showDialog;
        this.loadDialogInfo = loadDialogInfo;
        this.supportedWifiList = supportedWifiList;
        this.unsupportedWifiList = unsupportedWifiList;
    }

    /**
     * A set bit keeps the field from state and a clear bit takes the argument: 1 selectedWifi, 2
     * needPermits, 4 inputWifi, 8 showDialog, 16 loadDialogInfo, 0x20 the supported list, 0x40 the
     * unsupported list. For example, mask 0x7E takes only the new selectedWifi, and 0x7F returns a
     * state equal to the old one.
     */
    public static StateUi4 copy(StateUi4 state, WifiItem selectedWifi, boolean needPermits, boolean inputWifi, boolean showDialog, boolean loadDialogInfo, WifiList supportedWifiList, WifiList unsupportedWifiList, int mask) {
        if((mask & 1) != 0) {
            selectedWifi = state.selectedWifi;
        }
        boolean newNeedPermits = ((mask & 2) == 0 ? needPermits : state.needPermits);
        boolean newInputWifi = ((mask & 4) == 0 ? inputWifi : state.inputWifi);
        boolean newShowDialog = (mask & 8) != 0 ? state.showDialog : showDialog;
        boolean newLoadDialogInfo = (mask & 16) != 0 ? state.loadDialogInfo : loadDialogInfo;
        WifiList newSupportedWifiList = (mask & 0x20) == 0 ? supportedWifiList : state.supportedWifiList;
        WifiList newUnsupportedWifiList = (mask & 0x40) == 0 ? unsupportedWifiList : state.unsupportedWifiList;
        // Dereferencing state here makes a null state fail even when mask is 0 and no field was
        // read from it.
        state.getClass();
        // The merged lists are checked again, because a clear bit lets the caller's arguments
        // through in place of the stored ones.
        Checks.checkNotNullParameter(newSupportedWifiList, "supportedWifiList");
        Checks.checkNotNullParameter(newUnsupportedWifiList, "unsupportedWifiList");
        return new StateUi4(selectedWifi, newNeedPermits, newInputWifi, newShowDialog, newLoadDialogInfo, newSupportedWifiList, newUnsupportedWifiList);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StateUi4)) {
            return false;
        }
        if(!Checks.areEqual(this.selectedWifi, ((StateUi4)other).selectedWifi)) {
            return false;
        }
        if(this.needPermits != ((StateUi4)other).needPermits) {
            return false;
        }
        if(this.inputWifi != ((StateUi4)other).inputWifi) {
            return false;
        }
        if(this.showDialog != ((StateUi4)other).showDialog) {
            return false;
        }
        if(this.loadDialogInfo != ((StateUi4)other).loadDialogInfo) {
            return false;
        }
        if(!Checks.areEqual(this.supportedWifiList, ((StateUi4)other).supportedWifiList)) {
            return false;
        }
        return Checks.areEqual(this.unsupportedWifiList, ((StateUi4)other).unsupportedWifiList);
    }

    @Override
    public final int hashCode() {
        WifiItem selectedWifi = this.selectedWifi;
        // Combines the fields in declaration order with multiplier 31, and each boolean adds 1231
        // or 1237; flipping loadDialogInfo alone moves the hash by 6 × 31 × 31 = 5766.
        int result = (((((selectedWifi == null ? 0 : selectedWifi.hashCode()) * 0x1F + (this.needPermits ? 1231 : 1237)) * 0x1F + (this.inputWifi ? 1231 : 1237)) * 0x1F + (this.showDialog ? 1231 : 1237)) * 0x1F + (this.loadDialogInfo ? 1231 : 1237)) * 0x1F;
        return this.unsupportedWifiList.hashCode() + (this.supportedWifiList.hashCode() + result) * 0x1F;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order after the prefix StateUi(.
        return "StateUi(selectedWifi=" + this.selectedWifi + ", needPermits=" + this.needPermits + ", inputWifi=" + this.inputWifi + ", showDialog=" + this.showDialog + ", loadDialogInfo=" + this.loadDialogInfo + ", supportedWifiList=" + this.supportedWifiList + ", unsupportedWifiList=" + this.unsupportedWifiList + ")";
    }
}
