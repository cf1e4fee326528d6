/*
 * Converts the domain objects of the camera-adding flow to and from raw storage records kept in
 * one AddMasterStore under fixed string keys. Each getter reads a record and maps its string tags
 * back to domain types, returning null when nothing is stored. Each setter maps the other way and
 * puts the record, so passing null writes null under that key. Activation code, camera model and
 * connection type are fetched with store.get, while error info and tariff plan go through
 * store.read. clearAll writes false for ADDING_CONTINUES and null under every other key used here,
 * plus WIFI_PASSWORD, START_ACTIVATE_TIME and QR_CODE.
 */
package unnamed;

import com.zenlera.smarthome.feature.add.master.repo.storage.ActionRaw;
import com.zenlera.smarthome.feature.add.master.repo.storage.ActivationCodeRaw;
import com.zenlera.smarthome.feature.add.master.repo.storage.AddErrorInfoRaw;
import com.zenlera.smarthome.feature.add.master.repo.storage.CameraModelRaw;
import com.zenlera.smarthome.feature.add.master.repo.storage.ServerErrorInfo;
import com.zenlera.smarthome.feature.add.master.repo.storage.ServiceRaw;
import com.zenlera.smarthome.feature.add.master.repo.storage.SuggestionActionRaw;
import com.zenlera.smarthome.feature.add.master.repo.storage.SuggestionRaw;
import com.zenlera.smarthome.feature.add.master.repo.storage.TariffPlanRaw;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class AddMasterRepository {
    /**
     * The single backing store for all keys; every getter and setter goes through it.
     */
    public final AddMasterStore store;

    public AddMasterRepository(AddMasterStore addMasterStore) {
        this.store = addMasterStore;
    }

    public final ActivationCode getActivationCode() {
        ActivationCodeType activationCodeType;
        // The record lives under CAMERA_ACTIVATION_CODE, the same key that clearAll nulls out.
        ActivationCodeRaw raw = (ActivationCodeRaw) this.store.get(ActivationCodeRaw.class, "CAMERA_ACTIVATION_CODE");
        if (raw == null) {
            return null;
        }
        // Unknown code types fall back to MAC.
        String str = raw.type;
        // The hash comparison only narrows which constant to try, and the equals call then
        // confirms it, since different strings can share a hash; a string whose hash matches but
        // whose text differs still ends up as MAC.
        int hashCode = str.hashCode();
        if (hashCode != -1898199252) {
            if (hashCode != -1852509708) {
                if (hashCode == 76079 && str.equals("MAC")) {
                    activationCodeType = ActivationCodeType.MAC;
                } else {
                    activationCodeType = ActivationCodeType.MAC;
                }
            } else {
                if (str.equals("SERIAL")) {
                    activationCodeType = ActivationCodeType.SERIAL;
                } else {
                    activationCodeType = ActivationCodeType.MAC;
                }
            }
        } else {
            if (str.equals("QRCSID")) {
                activationCodeType = ActivationCodeType.QRCSID;
            } else {
                activationCodeType = ActivationCodeType.MAC;
            }
        }
        // The stored code string is passed through unchanged; only its type tag is interpreted.
        return new ActivationCode(raw.activationCode, activationCodeType);
    }

    public final CameraModel getCameraModel() {
        CameraModelRaw raw = (CameraModelRaw) this.store.get(CameraModelRaw.class, "CAMERA_MODEL");
        if (raw == null) {
            return null;
        }
        String str = raw.connectVariants;
        // Maps the connectVariants tag, with the QR_ prefix setting the isQr flag:
        // "QR_WIFI_ETHERNET" becomes WifiEthernetCameraModelType(true) and "WIFI_ETHERNET" the
        // same type with false. A null or unrecognised tag gives a null type rather than an error,
        // and the banner is derived from the model name alone.
        return new CameraModel(raw.id, raw.name, str != null ? str.equals("ETHERNET") ? new EthernetCameraModelType(false) : str.equals("WIFI") ? new WifiCameraModelType(false) : str.equals("QR_ETHERNET") ? new EthernetCameraModelType(true) : str.equals("QR_WIFI") ? new WifiCameraModelType(true) : str.equals("QR_WIFI_ETHERNET") ? new WifiEthernetCameraModelType(true) : str.equals("WIFI_ETHERNET") ? new WifiEthernetCameraModelType(false) : null : null, BannerContent.fromModelName(raw.name));
    }

    public final ConnectionType getConnectionType() {
        // Stored as a bare String rather than a record; setConnectionType writes the same four
        // tags that are read here.
        String str = (String) this.store.get(String.class, "CAMERA_CONNECTION_TYPE");
        if (str == null) {
            return null;
        }
        // Only the four Ethernet and Wi-Fi tags are recognised; anything else, including the
        // combined WIFI_ETHERNET tags used for camera models, returns null.
        switch (str) {
            case "ETHERNET":
                return new EthernetConnectionType(false);
            case "WIFI":
                return new WifiConnectionType(false);
            case "QR_ETHERNET":
                return new EthernetConnectionType(true);
            case "QR_WIFI":
                return new WifiConnectionType(true);
            default:
                return null;
        }
    }

    public final AddError getErrorInfo() {
        AddMasterStore addMasterStore = this.store;
        AddErrorInfoRaw raw = (AddErrorInfoRaw) addMasterStore.read(AddErrorInfoRaw.class, "ERROR_INFO");
        if (raw == null) {
            return null;
        }
        String str = raw.errorType;
        // CommonErrorType is the default, kept for COMMON_ERROR, for any unrecognised tag, and for
        // SERVER_ERROR_TYPE when the record carries no serverErrorInfo.
        AddErrorType addErrorType = CommonErrorType.INSTANCE;
        if (!Equality.areEqual(str, "COMMON_ERROR")) {
            if (Equality.areEqual(str, "CAMERA_CONNECT_ERROR")) {
                addErrorType = CameraConnectErrorType.INSTANCE;
            } else if (Equality.areEqual(str, "SERVER_ERROR_TYPE")) {
                ServerErrorInfo serverErrorInfo = raw.serverErrorInfo;
                if (serverErrorInfo != null) {
                    ActionRaw actionRaw = serverErrorInfo.action;
                    // A missing action record or a null type both leave serverActionType null.
                    String str2 = actionRaw != null ? actionRaw.type : null;
                    ServerActionType serverActionType;
                    if (str2 != null) {
                        // Matches by name, so this mapping does not depend on enum order, unlike
                        // setErrorInfo, which maps by ordinal.
                        switch (str2) {
                            case "ATTEMPT_TO_ADDING_CAMERA":
                                serverActionType = ServerActionType.ATTEMPT_TO_ADDING_CAMERA;
                                break;
                            case "SHOW_POWER_CONNECTION_SCREEN":
                                serverActionType = ServerActionType.SHOW_POWER_CONNECTION_SCREEN;
                                break;
                            case "CONTACT_SUPPORT":
                                serverActionType = ServerActionType.CONTACT_SUPPORT;
                                break;
                            case "CLOSE_ADD_MASTER":
                                serverActionType = ServerActionType.CLOSE_ADD_MASTER;
                                break;
                            case "CONNECT_TO_CAMERA_WIFI":
                                serverActionType = ServerActionType.CONNECT_TO_CAMERA_WIFI;
                                break;
                            default:
                                serverActionType = null;
                                break;
                        }
                    } else {
                        serverActionType = null;
                    }
                    ServerAction serverAction;
                    // An action is kept only if its type was recognised; an unknown type drops the
                    // label and delay as well.
                    if (actionRaw != null && serverActionType != null) {
                        serverAction = new ServerAction(serverActionType, actionRaw.label, actionRaw.delay);
                    } else {
                        serverAction = null;
                    }
                    Iterable<SuggestionRaw> iterable = (Iterable<SuggestionRaw>) serverErrorInfo.suggestions;
                    // sizeOrDefault only presizes the list; every suggestion is still converted,
                    // in order.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                    for (SuggestionRaw suggestionRaw : iterable) {
                        SuggestionActionRaw suggestionActionRaw = suggestionRaw.action;
                        // Only two things survive from the suggestion action: a flag that is true
                        // when its type is CONTACT_SUPPORT, and its label text; any other type is
                        // reduced to false.
                        boolean contactSupport = Equality.areEqual(suggestionActionRaw != null ? suggestionActionRaw.type : null, "CONTACT_SUPPORT");
                        String labelText;
                        // A missing action or a missing label becomes an empty label, so
                        // Suggestion never receives a null label from here.
                        if (suggestionActionRaw == null || (labelText = suggestionActionRaw.labelText) == null) {
                            labelText = "";
                        }
                        arrayList.add(new Suggestion(suggestionRaw.titleText, suggestionRaw.descriptionText, suggestionRaw.iconUrl, contactSupport, labelText));
                    }
                    addErrorType = new ServerErrorType(serverErrorInfo.titleText, serverErrorInfo.descriptionText, serverAction, arrayList);
                }
            }
        }
        // The error code is carried over whatever error type was chosen.
        return new AddError(addErrorType, raw.errorCode);
    }

    public final TariffPlan getTariffPlan() {
        AddMasterStore addMasterStore = this.store;
        TariffPlanRaw raw = (TariffPlanRaw) addMasterStore.read(TariffPlanRaw.class, "CAMERA_TARIFF_PLAN");
        if (raw == null) {
            return null;
        }
        // Each stored service becomes one TariffService, in the same order.
        Iterable<ServiceRaw> iterable = (Iterable<ServiceRaw>) raw.selectedService;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
        for (ServiceRaw serviceRaw : iterable) {
            arrayList.add(new TariffService(serviceRaw.id, serviceRaw.name));
        }
        return new TariffPlan(raw.id, raw.name, arrayList);
    }

    public final void setAddingContinues(boolean z) {
        // Stored with the primitive boolean class as its type token.
        this.store.put(boolean.class, Boolean.valueOf(z), "ADDING_CONTINUES");
    }

    public final void setCameraModel(CameraModel cameraModel) {
        CameraModelRaw cameraModelRaw = null;
        String str = null;
        // A null model writes null and clears the key; otherwise the record keeps the id and name
        // and tags the type.
        if (cameraModel != null) {
            CameraModelType cameraModelType = cameraModel.type;
            if (cameraModelType instanceof EthernetCameraModelType) {
                str = ((EthernetCameraModelType) cameraModelType).isQr ? "QR_ETHERNET" : "ETHERNET";
            } else if (cameraModelType instanceof WifiCameraModelType) {
                str = ((WifiCameraModelType) cameraModelType).isQr ? "QR_WIFI" : "WIFI";
            } else if (cameraModelType instanceof WifiEthernetCameraModelType) {
                str = ((WifiEthernetCameraModelType) cameraModelType).isQr ? "QR_WIFI_ETHERNET" : "WIFI_ETHERNET";
            } else if (cameraModelType != null) {
                throw new NoWhenBranchMatchedException();
            }
            cameraModelRaw = new CameraModelRaw(cameraModel.id, cameraModel.name, str);
        }
        this.store.put(CameraModelRaw.class, cameraModelRaw, "CAMERA_MODEL");
    }

    public final void setConnectionType(ConnectionType connectionType) {
        String str;
        // Null clears the key. The tags written here are exactly those getConnectionType
        // recognises, so a value round-trips: WifiConnectionType(true) is stored as "QR_WIFI" and
        // read back as WifiConnectionType(true).
        if (connectionType != null) {
            if (connectionType instanceof EthernetConnectionType) {
                str = ((EthernetConnectionType) connectionType).isQr ? "QR_ETHERNET" : "ETHERNET";
            } else {
                if (!(connectionType instanceof WifiConnectionType)) {
                    // Only the two connection subtypes are handled; any other throws before the
                    // store is touched.
                    throw new NoWhenBranchMatchedException();
                }
                str = ((WifiConnectionType) connectionType).isQr ? "QR_WIFI" : "WIFI";
            }
        } else {
            str = null;
        }
        this.store.put(String.class, str, "CAMERA_CONNECTION_TYPE");
    }

    public final void setErrorInfo(AddError addError) {
        AddErrorInfoRaw addErrorInfoRaw;
        ServerErrorInfo serverErrorInfo;
        SuggestionActionRaw suggestionActionRaw;
        if (addError != null) {
            String str;
            AddErrorType addErrorType = addError.errorType;
            // Only server errors carry extra info; the other two types store a null
            // serverErrorInfo.
            if (addErrorType instanceof ServerErrorType) {
                ServerErrorType serverErrorType = (ServerErrorType) addErrorType;
                ActionRaw actionRaw = null;
                if (serverErrorType.action != null) {
                    ServerAction serverAction = serverErrorType.action;
                    String actionType;
                    // Maps by ordinal, so this table depends on the declaration order of the
                    // ServerActionType constants. Reordering them would store a different tag,
                    // which getErrorInfo would then read back by name as a different action.
                    switch (serverAction.type.ordinal()) {
                        case 0:
                            actionType = "SHOW_POWER_CONNECTION_SCREEN";
                            break;
                        case 1:
                            actionType = "ATTEMPT_TO_ADDING_CAMERA";
                            break;
                        case 2:
                            actionType = "CONNECT_TO_CAMERA_WIFI";
                            break;
                        case 3:
                            actionType = "CONTACT_SUPPORT";
                            break;
                        case 4:
                            actionType = "CLOSE_ADD_MASTER";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    actionRaw = new ActionRaw(actionType, serverAction.label, serverAction.delay);
                }
                Iterable<Suggestion> iterable = (Iterable<Suggestion>) serverErrorType.suggestions;
                ArrayList<SuggestionRaw> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                for (Suggestion suggestion : iterable) {
                    String str2 = suggestion.titleText;
                    // Only contact-support suggestions keep an action. For the rest the label text
                    // is not stored, and getErrorInfo returns an empty label for them.
                    if (suggestion.contactSupport) {
                        suggestionActionRaw = new SuggestionActionRaw("CONTACT_SUPPORT", suggestion.labelText);
                    } else {
                        suggestionActionRaw = null;
                    }
                    arrayList.add(new SuggestionRaw(str2, suggestion.descriptionText, suggestion.iconUrl, suggestionActionRaw));
                }
                serverErrorInfo = new ServerErrorInfo(serverErrorType.titleText, serverErrorType.descriptionText, actionRaw, arrayList);
            } else {
                serverErrorInfo = null;
            }
            // The tag names match the ones getErrorInfo checks, so the error type survives a write
            // followed by a read.
            if (addErrorType instanceof CameraConnectErrorType) {
                str = "CAMERA_CONNECT_ERROR";
            } else if (addErrorType instanceof CommonErrorType) {
                str = "COMMON_ERROR";
            } else if (addErrorType instanceof ServerErrorType) {
                str = "SERVER_ERROR_TYPE";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            addErrorInfoRaw = new AddErrorInfoRaw(addError.errorCode, str, serverErrorInfo);
        } else {
            // A null error clears the stored record.
            addErrorInfoRaw = null;
        }
        this.store.put(AddErrorInfoRaw.class, addErrorInfoRaw, "ERROR_INFO");
    }

    public final void setTariffPlan(TariffPlan tariffPlan) {
        TariffPlanRaw tariffPlanRaw = null;
        // Null clears the key; otherwise the services are copied into ServiceRaw entries in order.
        if (tariffPlan != null) {
            Iterable<TariffService> iterable = (Iterable<TariffService>) tariffPlan.services;
            ArrayList<ServiceRaw> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
            for (TariffService tariffService : iterable) {
                arrayList.add(new ServiceRaw(tariffService.id, tariffService.name));
            }
            tariffPlanRaw = new TariffPlanRaw(tariffPlan.id, tariffPlan.name, arrayList);
        }
        this.store.put(TariffPlanRaw.class, tariffPlanRaw, "CAMERA_TARIFF_PLAN");
    }

    public final void clearAll() {
        // Each setter called with null writes null under its key. Activation code, Wi-Fi password,
        // start time and QR code have no setter here and are nulled directly.
        setTariffPlan(null);
        this.store.put(ActivationCodeRaw.class, null, "CAMERA_ACTIVATION_CODE");
        setCameraModel(null);
        setConnectionType(null);
        this.store.put(String.class, null, "WIFI_PASSWORD");
        // The start-time key uses the primitive long type token.
        this.store.put(Long.TYPE, null, "START_ACTIVATE_TIME");
        setErrorInfo(null);
        // ADDING_CONTINUES is reset to false rather than null.
        setAddingContinues(false);
        this.store.put(String.class, null, "QR_CODE");
    }
}
