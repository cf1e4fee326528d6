/*
 * Immutable UI state for connecting a camera to Wi-Fi. It holds three progress flags, the
 * connected network and the list of available networks. copy$default derives a new state from an
 * existing one, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WifiConnectionState {
    public final boolean loadingConnectedWifi;
    public final boolean loadingWifiList;
    public final boolean connectingCameraToNetwork;
    public final WifiNetwork connectedWifi;
    /**
     * Must be non-null, which the constructor checks; the list is stored as passed, not copied.
     */
    public final List wifiList;

    public WifiConnectionState(boolean loadingConnectedWifi, boolean loadingWifiList, boolean connectingCameraToNetwork, WifiNetwork connectedWifi, List wifiList) {
        KotlinHelpers.checkNotNullParameter(wifiList, "wifiList");
        this.loadingConnectedWifi = loadingConnectedWifi;
        this.loadingWifiList = loadingWifiList;
        this.connectingCameraToNetwork = connectingCameraToNetwork;
        this.connectedWifi = connectedWifi;
        this.wifiList = wifiList;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the argument: 1
     * loadingConnectedWifi, 2 loadingWifiList, 4 connectingCameraToNetwork, 8 connectedWifi and 16
     * wifiList. For example, mask 27 (1+2+8+16) takes only connectingCamera from the arguments and
     * copies the rest.
     */
    public static WifiConnectionState copy$default(WifiConnectionState wifiConnectionState, boolean loadingConnected, boolean loadingList, boolean connectingCamera, WifiNetwork wifiNetwork, ArrayList arrayList, int mask) {
        if ((mask & 1) != 0) {
            loadingConnected = wifiConnectionState.loadingConnectedWifi;
        }
        boolean newLoadingConnected = loadingConnected;
        if ((mask & 2) != 0) {
            loadingList = wifiConnectionState.loadingWifiList;
        }
        boolean newLoadingList = loadingList;
        if ((mask & 4) != 0) {
            connectingCamera = wifiConnectionState.connectingCameraToNetwork;
        }
        boolean newConnectingCamera = connectingCamera;
        if ((mask & 8) != 0) {
            wifiNetwork = wifiConnectionState.connectedWifi;
        }
        WifiNetwork newConnectedWifi = wifiNetwork;
        List list = arrayList;
        if ((mask & 16) != 0) {
            list = wifiConnectionState.wifiList;
        }
        wifiConnectionState.getClass();
        // The list chosen after masking must be non-null, so passing a null list with bit 16 clear
        // fails here.
        KotlinHelpers.checkNotNullParameter(list, "wifiList");
        return new WifiConnectionState(newLoadingConnected, newLoadingList, newConnectingCamera, newConnectedWifi, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiConnectionState)) {
            return false;
        }
        WifiConnectionState that = (WifiConnectionState) other;
        return this.loadingConnectedWifi == that.loadingConnectedWifi && this.loadingWifiList == that.loadingWifiList && this.connectingCameraToNetwork == that.connectingCameraToNetwork && KotlinHelpers.areEqual(this.connectedWifi, that.connectedWifi) && KotlinHelpers.areEqual(this.wifiList, that.wifiList);
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 for true and 1237 for false, as Boolean.hashCode does; the values
        // are combined with the multiplier 31, and a null connectedWifi counts as 0. With all
        // flags false, no connected network and an empty wifiList (list hash 1), the result is
        // 1180435702.
        int hashCode = (((((this.loadingConnectedWifi ? 1231 : 1237) * 31) + (this.loadingWifiList ? 1231 : 1237)) * 31) + (this.connectingCameraToNetwork ? 1231 : 1237)) * 31;
        WifiNetwork wifiNetwork = this.connectedWifi;
        return this.wifiList.hashCode() + ((hashCode + (wifiNetwork == null ? 0 : wifiNetwork.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is StateUi, not the class name.
        StringBuilder sb = new StringBuilder("StateUi(loadingConnectedWifi=");
        sb.append(this.loadingConnectedWifi);
        sb.append(", loadingWifiList=");
        sb.append(this.loadingWifiList);
        sb.append(", connectingCameraToNetwork=");
        sb.append(this.connectingCameraToNetwork);
        sb.append(", connectedWifi=");
        sb.append(this.connectedWifi);
        sb.append(", wifiList=");
        return StringBuilderExtensions.appendWithSuffix(sb, this.wifiList, ")");
    }
}
