/*
 * Runs one of eleven small actions, chosen by kind, against a target and an argument supplied at
 * construction. Each branch casts target and argument to the types it needs, so a kind must be
 * paired with matching objects. Kinds 0, 2 and 5 return a computed value. Kind 6 returns Unit
 * after an IOException and rethrows any other Throwable. Every other path returns Unit. The
 * actions span type construction, activity launches, dialogs, frame reading and list mapping.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.BaseBundle;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.accesskeys.presentation.master.AccessKeyMasterInfoActivity;
import com.zenlera.smarthome.feature.call.presentation.CallActivity;
import com.zenlera.smarthome.feature.picktariff.presentation.PickTariffActivity;
import com.zenlera.smarthome.feature.support.support.presentation.SupportActivity;
import com.zenlera.smarthome.feature.tariffsettings.presentation.TariffOptionsActivity;

import java.time.LocalDate;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DispatchLambda3 implements Function0 {
	/**
	 * Selects the switch branch. Any value other than 0 through 9 runs the default branch.
	 */
	public final int kind;
	public final Object target;
	public final Object argument;
    
    public DispatchLambda3(Object argument, int kind, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Same fields as the other constructor in a different parameter order. The flag is not stored.
     */
    public DispatchLambda3(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
	}

	@Override
	public final Object invoke() {
		Object result = null;
		Unit noResult = Unit.INSTANCE;
		Object arg = this.argument;
		Object param = this.target;

		switch (this.kind) {
            // Builds the user-name input dialog with the argument as its initial text. The dialog
            // is shown on the host's child fragment manager with the tag "InputDialogFragment".
            default: {
                HostViewModel host = (HostViewModel) param;
                String str1 = host.getString(R.string.users_title_username);
                Intrinsics.checkNotNullExpressionValue(str1, "getString(...)");
                String str2 = host.getString(R.string.users_title_input_name);
                Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
                InputValidator validators = InputValidator.DEFAULT;
                UsersActionHandler onConfirm = new UsersActionHandler(host, 2);
                ComposeScreenLambda content = new ComposeScreenLambda(21, host);
                InputDialogs.show(str1, str2, null, (String) arg, Integer.MAX_VALUE, null, null, 3, validators, onConfirm, content, null, false)
                        .show(host.getChildFragmentManager(), "InputDialogFragment");
                break;
			}
			// Returns a type whose value is produced lazily, with empty attributes, the argument's
			// member scope and no parameters. ResultProvider receives this object as its
			// computation, and the NO_LOCKS strategy is used.
			case 0: {
                TypeAttributes.Companion.getClass();
                TypeAttributes attrs = TypeAttributes.EMPTY;
                MemberScope memberScope = ((ScopeOwner) arg).getMemberScope();
                List parameters = Collections.emptyList();
                ResultProvider lazyType = new ResultProvider(0, this);
                LockStrategy storageManager = LockStrategies.NO_LOCKS;
                Intrinsics.checkNotNullExpressionValue(storageManager, "NO_LOCKS");
                LazyScope lazyScope = new LazyScope(storageManager, lazyType);
				return TypeFactory.create(lazyScope, attrs, memberScope, parameters, false);
            }
			// Starts SupportActivity with the argument list put under "support_types".
			case 1: {
				AccessKeyMasterInfoActivity host = (AccessKeyMasterInfoActivity) param;
				((AccessKeyViewModel) host.lazyHolder.getValue()).getClass();
				List supportType = (List) arg;
				Intrinsics.checkNotNullParameter(supportType, "supportType");
				IntentBuilder intentBuilder = new IntentBuilder(2);
				intentBuilder.putExtra(supportType, "support_types");
				intentBuilder.start(host, SupportActivity.class);
                break;
            }
			// Prefers the LocalDate array stored under "event_dates" in the fragment's arguments.
			// If the arguments are null or the stored value is of another type, the argument is
			// returned instead.
			case 2: {
				BaseBundle bundle = ((ChatFragmentBase) param).arguments;
				if (bundle != null) {
					result = bundle.get("event_dates");
				}
				if (result instanceof LocalDate[]) return result;
				else return arg;
			}
			// Logs the open event first. Then exactly one document opens its URL directly, and any
			// other count, including zero, shows the documents dialog with the whole list.
			case 3: {
				KProperty[] properties = CallActivity.delegatedProperties;
				CallActivity host = (CallActivity) param;
				CallViewModel vm = host.getViewModel();
				vm.analytics.logEvent("oferta_call_notion_open");
				List documents = (List) arg;
				if (documents.size() != 1) {
					CallActivity handler = (CallActivity) param;
					// Routes the dialog's dismissal to the activity's
					// handleDocumentsDialogDismiss.
					ReceiverDispatcher function = new ReceiverDispatcher(1, handler, CallActivity.class, "handleDocumentsDialogDismiss", "handleDocumentsDialogDismiss(Z)V", 0, 11);
					DocumentsDialogFragment fragment = new DocumentsDialogFragment();
					fragment.dismissListener = function;
					fragment.setArguments(BundleHelper.bundleOf(new Pair("unaccepted_documents", documents)));
					fragment.show((host).getSupportFragmentManager(), "AcceptDocumentsDialogFragment");
				} else {
					DocumentItem item = (DocumentItem) CollectionsKt2.first(documents);
					Dimension.openUrl(host, item.url);
                }
				break;
            }
			// Only when the call feature check passes, asks the view model to show controls if the
			// argument reports them hidden, and to hide them otherwise.
			case 4: {
				CameraVideoPlayerFragment fragment = (CameraVideoPlayerFragment) param;
                if (CallFeatureFlags.isEnabled(fragment)) {
                    KProperty[] properties = CameraVideoPlayerFragment.delegatedProperties;
                    fragment.getViewModel().setControlsVisible(!((ControlsVisibilityUi) arg).controlsVisibility);
                }
				break;
            }
			// Converts each item of the holder with the target as namespace, keeping the order. An
			// empty holder gives an empty ResultList.
			case 5: {
				ResultList results = new ResultList();
				Holder holder = (Holder) arg;
				for (Convertible item : (Collection<Convertible>) holder.getItems()) {
					results.add(item.convert((MapperNamespace) param));
				}
				return results;
            }
			// Reads frames until read returns false. The reader is closed quietly on all three
			// exits. Normal end reports 1 and 9, an IOException reports 2 and 2 with the exception
			// and returns Unit, and any other Throwable reports 3 and 3 and is rethrown.
			case 6: {
                ProgressListener progressListener = (ProgressListener) arg;
                FrameReader reader = (FrameReader) param;
                try {
                    reader.start(this);
                    while (reader.read(false, this)) {
                    }
                } catch (IOException e) {
                    progressListener.report(2, 2, e);
                    Util.closeQuietly(reader);
                    return noResult;
                } catch (Throwable th) {
                    progressListener.report(3, 3, null);
                    Util.closeQuietly(reader);
                    throw th;
                }
                progressListener.report(1, 9, null);
                Util.closeQuietly(reader);
                break;
            }
			// Opens TariffOptionsActivity for a result through the activity's launcher. The same
			// selected tariff goes under both the current and selected keys, and the camera info
			// goes under "camera_id_extra".
			case 7: {
                KProperty[] properties = PickTariffActivity.delegatedProperties;
                PickTariffActivity activity = (PickTariffActivity) param;
                PersonalCameraInfo value = (PersonalCameraInfo) activity.cameraInfo.getValue();
                Tariff selected = (Tariff) arg;
				Intrinsics.checkNotNullParameter(selected, "selectedTariff");
                Intrinsics.checkNotNullParameter(value, "personalCameraInfo");
                ResultLauncher launcher = activity.launcher;
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                IntentBuilder intentBuilder = new IntentBuilder(2);
				intentBuilder.putExtra(selected, "current_tariff_extra");
                intentBuilder.putExtra(selected, "selected_tariff_extra");
                intentBuilder.putExtra(value, "camera_id_extra");
                intentBuilder.startForResult(activity, TariffOptionsActivity.class, launcher);
                break;
            }
			// Passes the selection event's value to the holder's onSelected function.
			case 8: {
				CallbackHolder callback = (CallbackHolder) param;
				SelectionEvent event = (SelectionEvent) arg;
				callback.onSelected.invoke(event.value);
				break;
			}
			// Builds the image action list in a fixed order. Pick from gallery always comes first,
			// take photo follows when canTakePhoto allows it for the current state, and delete
			// comes last when a bitmap is present.
			case 9: {
                boolean imageExists;
				Bitmap image = (Bitmap) arg;
                HostViewModel host = (HostViewModel) param;
				if (image != null) {
					imageExists = true;
				} else {
					imageExists = false;
				}
                host.getClass();
                ActionItem[] defaultItems = new ActionItem[]{new ActionItem(Integer.valueOf(R.drawable.ic_image), null, Integer.valueOf(R.string.users_title_pick_from_gallery), false, "PICK_FROM_GALLERY", 22)};
                List mutableList = NetworkKeyFactory.mutableListOf(defaultItems);
				UserUiState state = host.getState();
				if (CallTransitionHelper.canTakePhoto(state)) {
					ActionItem takePhotoItem = new ActionItem(Integer.valueOf(R.drawable.ic_photo), null, Integer.valueOf(R.string.users_title_take_photo), false, "TAKE_PHOTO", 22);
					mutableList.add(takePhotoItem);
				}
                if (imageExists) {
					ActionItem bin = new ActionItem(Integer.valueOf(R.drawable.ic_bin), null, Integer.valueOf(R.string.users_title_delete_image), true, "DELETE_IMAGE", 6);
					mutableList.add(bin);
				}
                // A read-only copy of the list is handed to Intrinsics.e0 together with the state
                // and both callbacks.
                List newList = CollectionsKt2.toList(mutableList);
				ChooserCallback selectAction = new ChooserCallback(7);
				ChooserAction action = new ChooserAction(host, 1);
				UserUiState userState = host.getState();
				Intrinsics.e0(userState, newList, selectAction, action);
				break;
			}
		}

		// Reached by every branch that ends with break. The ones that return earlier skip it.
		return noResult;
	}
}
