/*
 * Packs many unrelated one-argument callbacks into one function object. The constructor stores
 * actionId, and invoke switches on it, casting the stored receiver and the argument to the types
 * that branch expects. Branches 0 to 10 handle screen actions and return the shared unit value:
 * notification toggles, opening chat files, message option menus, running an action item, naming a
 * door, opening app settings, picking an address level and saving an archive event. Any other id
 * treats the argument as a key input and returns a Boolean that says whether a text field handled
 * it. An id paired with the wrong receiver fails with a ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.chat.ntk.presentation.NtkChatActivity;
import com.zenlera.smarthome.feature.permissions.presentation.PermissionsActivity;
import com.zenlera.smarthome.feature.widget.presentation.settings.OpenDoorWidgetSettingsActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ActionFunction extends ReceiverFunction implements SingleArgFunction {
    /**
     * Selects the branch that invoke runs and is final, so an instance always does the same thing.
     * Ids 0 to 10 have their own branches, and every other value, negatives included, falls to the
     * key-input branch.
     */
    public final int actionId;

    /**
     * The other arguments go to the superclass in a different order from this signature; invoke
     * reads the receiver back as this.receiver.
     */
    public ActionFunction(int arity, Object obj, Class cls, String str, String str2, int flags, int actionId) {
        super(arity, flags, cls, obj, str, str2);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used only by the key branch. It stays false unless text is committed to an editable
        // field or a command runs and leaves its consumed flag set.
        boolean z = false;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.actionId) {
            // Cases 0 to 3 differ only in which NotificationSetting they switch. The argument must
            // be a Boolean, so unboxing a null argument throws NullPointerException before any
            // setting changes.
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NotificationSettingsModel settingsModel = (NotificationSettingsModel) this.receiver;
                // The bare getClass() call throws NullPointerException when the receiver is null,
                // before any setting is written.
                settingsModel.getClass();
                settingsModel.setEnabled(NotificationSetting.PUSH_MOVEMENT, booleanValue);
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                NotificationSettingsModel settingsModel2 = (NotificationSettingsModel) this.receiver;
                settingsModel2.getClass();
                settingsModel2.setEnabled(NotificationSetting.PUSH_AVAILABILITY, booleanValue2);
                return unit;
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                NotificationSettingsModel settingsModel3 = (NotificationSettingsModel) this.receiver;
                settingsModel3.getClass();
                settingsModel3.setEnabled(NotificationSetting.LOG_MOVEMENT, booleanValue3);
                return unit;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                NotificationSettingsModel settingsModel4 = (NotificationSettingsModel) this.receiver;
                settingsModel4.getClass();
                settingsModel4.setEnabled(NotificationSetting.LOG_AVAILABILITY, booleanValue4);
                return unit;
            case 4:
                String str = (String) obj;
                NtkChatActivity ntkChatActivity = (NtkChatActivity) this.receiver;
                DelegatedProperty[] properties = NtkChatActivity.bindingPropertyArray;
                // A null argument only shows the file error message and opens nothing.
                if (str == null) {
                    ntkChatActivity.showNegativeMessage(R.string.ntk_chat_file_error);
                } else {
                    ntkChatActivity.getClass();
                    Uri uri = Uri.parse(str);
                    // Strings that FileTypes judges to be images open in an in-app viewer overlay
                    // kept in imageViewer. Anything else goes to an external app through an
                    // Intent.
                    if (FileTypes.isImage(str)) {
                        NtkChatAction ntkChatAction = new NtkChatAction(ntkChatActivity, 1);
                        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(ntkChatActivity, 23, str);
                        ImageShare imageShare = ImageShare.INSTANCE;
                        // A reference to ImageShare.shareImage(Context, Uri), handed to the
                        // overlay together with the close and action callbacks.
                        FunctionRef shareReference = new FunctionRef(2, imageShare, ImageShare.class, "shareImage", "shareImage(Landroid/content/Context;Landroid/net/Uri;)V", 0, 12);
                        RuntimeChecks.checkNotNull(uri);
                        // The overlay gets a one-item list holding only this URI, so the viewer
                        // shows a single image.
                        ntkChatActivity.imageViewer = UiUtils.createImageViewerOverlay(ntkChatActivity, ntkChatAction, actionDispatcher2, shareReference, SizeUtil.listOf(new FileRef(uri, (String) null, 14)), null);
                    } else {
                        // Builds a VIEW intent with the DEFAULT category for the parsed URI,
                        // leaving the system to find an app that opens it.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setFlags(1);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(uri);
                        try {
                            ntkChatActivity.startActivity(intent);
                        } catch (Exception e) {
                            ntkChatActivity.showNegativeMessage(R.string.chat_screen_open_file_error);
                        }
                    }
                }
                return unit;
            case 5:
                // Builds the option menu for one chat message from its delivery status and whether
                // it carries a file.
                ChatMessageItem messageItem = (ChatMessageItem) obj;
                RuntimeChecks.checkParameter(messageItem, "p0");
                NtkChatActivity ntkChatActivity2 = (NtkChatActivity) this.receiver;
                DelegatedProperty[] properties2 = NtkChatActivity.bindingPropertyArray;
                ntkChatActivity2.getClass();
                DeliveryStatus failed = DeliveryStatus.FAILED;
                DeliveryStatus status = messageItem.status;
                String fileUrl = messageItem.fileUrl;
                List options;
                // A FAILED message gets Retry and Delete options. The Delete label takes a postfix
                // chosen by fileUrl, so a failed photo and a failed text get different wording.
                if (status == failed) {
                    String postfix;
                    if (fileUrl == null) {
                        postfix = ntkChatActivity2.getString(R.string.message_options_dialog_delete_message_postfix);
                        RuntimeChecks.checkNotNull(postfix);
                    } else {
                        postfix = ntkChatActivity2.getString(R.string.message_options_dialog_delete_image_postfix);
                        RuntimeChecks.checkNotNull(postfix);
                    }
                    MenuOption retryOption = new MenuOption(Integer.valueOf(R.drawable.ic_refresh), (String) null, Integer.valueOf(R.string.message_options_dialog_retry_text), false, "repeat_message_action", 22);
                    String deleteText = ntkChatActivity2.getString(R.string.message_options_dialog_delete_text, postfix);
                    options = NetworkKeyFactory.asList(new MenuOption[]{retryOption, new MenuOption(Integer.valueOf(R.drawable.ic_bin), deleteText, (Integer) null, true, "delete_message_action", 10)});
                } else if (fileUrl == null) {
                    MenuOption replyOption = new MenuOption(Integer.valueOf(R.drawable.ic_reply), (String) null, Integer.valueOf(R.string.message_options_dialog_reply_text), false, "reply_message_action", 22);
                    String copyText = ntkChatActivity2.getString(R.string.message_options_dialog_copy_text);
                    options = NetworkKeyFactory.asList(new MenuOption[]{replyOption, new MenuOption(Integer.valueOf(R.drawable.ic_copy), copyText, (Integer) null, false, "copy_message_action", 26)});
                } else {
                    // A message that is not FAILED but has a file gets no options.
                    options = EmptyItems.INSTANCE;
                }
                // An empty list opens no dialog, so the call has no visible effect in that case.
                if (!options.isEmpty()) {
                    // The option the user picks is handled by ActionDispatcher2, which is bound to
                    // this activity and message item.
                    RuntimeChecks.showOptionsDialog(ntkChatActivity2, options, new DialogCallback(8), new ActionDispatcher2(ntkChatActivity2, 26, messageItem));
                }
                return unit;
            case 6:
                ActionItem actionItem = (ActionItem) obj;
                RuntimeChecks.checkParameter(actionItem, "p0");
                Store store = (Store) this.receiver;
                store.getClass();
                ActionRepository actionRepository = store.actionRepository;
                String str2 = actionItem.action;
                actionRepository.getClass();
                RuntimeChecks.checkParameter(str2, "action");
                // Runs the item's action through the repository on the IO scheduler. Errors go to
                // ErrorLogger rather than back to the caller. The subscription joins the store's
                // disposables so that it is cancelled along with them.
                Subscription subscription = RxSubscriptions.subscribe(new ActionCompletable(3, new ActionTask(actionRepository, str2, 5)).runOn(SchedulerPool.IO), new ErrorLogger(17));
                DisposableBag disposableBag = store.disposables;
                disposableBag.add(subscription);
                String str3 = actionItem.payload;
                // Only a non-empty payload schedules the follow-up: after a 300 ms delay on the
                // main scheduler, CallbackAction runs with the store and the item. The delay is
                // subscribed separately from the action, so the follow-up does not wait for the
                // action to finish.
                if (str3 != null && str3.length() != 0) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    TaskScheduler scheduler = MainScheduler.get();
                    NullChecks.requireNonNull(timeUnit, "unit is null");
                    disposableBag.add(RxSubscriptions.subscribe(new DelayCompletable(300L, timeUnit, scheduler), new CallbackAction(store, 13, actionItem)));
                }
                return unit;
            case 7:
                DoorItem doorItem = (DoorItem) obj;
                RuntimeChecks.checkParameter(doorItem, "p0");
                OpenDoorWidgetSettingsActivity openDoorWidgetSettingsActivity = (OpenDoorWidgetSettingsActivity) this.receiver;
                DelegatedProperty[] properties3 = OpenDoorWidgetSettingsActivity.delegatedProperties;
                String string = openDoorWidgetSettingsActivity.getString(R.string.input_dialog_title_text);
                RuntimeChecks.checkExpression(string, "getString(...)");
                String string2 = openDoorWidgetSettingsActivity.getString(R.string.input_dialog_hint_text);
                RuntimeChecks.checkExpression(string2, "getString(...)");
                // Opens an input dialog whose title and hint come from resources. The entered name
                // comes back through DoorNameCallback, which is bound to this door item, and the
                // remaining arguments are passed as they stand.
                InputDialogs.newInstance(string, string2, null, null, 12, null, null, 3, null, null, new DoorNameCallback(openDoorWidgetSettingsActivity, 0, doorItem), null, false).show(openDoorWidgetSettingsActivity.getSupportFragmentManager(), "InputDialogFragment");
                return unit;
            case 8:
                PermissionDialog permissionDialog = (PermissionDialog) obj;
                RuntimeChecks.checkParameter(permissionDialog, "p0");
                PermissionsActivity permissionsActivity = (PermissionsActivity) this.receiver;
                DelegatedProperty[] properties4 = PermissionsActivity.delegatedProperties;
                permissionsActivity.getClass();
                // Opens this app's details page in system settings, addressed with a package: URI
                // built from the running package name.
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.parse("package:" + permissionsActivity.getPackageName()));
                intent2.setFlags(268435456);
                permissionsActivity.startActivity(intent2);
                // The permission dialog closes right after startActivity returns, whether or not
                // the user changes anything there.
                permissionDialog.dismiss();
                return unit;
            case 9:
                AddressItem addressItem = (AddressItem) obj;
                RuntimeChecks.checkParameter(addressItem, "p0");
                AddressSearchFragment addressSearchFragment = (AddressSearchFragment) this.receiver;
                AddressSearchViewModel searchViewModel = (AddressSearchViewModel) addressSearchFragment.viewModel.getValue();
                String str4 = addressItem.name;
                searchViewModel.getClass();
                RuntimeChecks.checkParameter(str4, "name");
                // The view model's mode ordinal decides what the picked row stands for: 0 a City,
                // which also carries parentId, 1 a Street2, and 2 a House. Each is pushed to the
                // router's subject as a SearchSelection. Any other ordinal emits nothing.
                int ordinal = searchViewModel.mode.ordinal();
                SelectionRouter router = searchViewModel.router;
                long j = addressItem.id;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            House house = new House(j, str4);
                            router.getClass();
                            router.subject.onNext(new SearchSelection(SearchMode.HOUSE, house));
                        }
                    } else {
                        Street2 street2 = new Street2(j, str4);
                        router.getClass();
                        router.subject.onNext(new SearchSelection(SearchMode.STREET, street2));
                    }
                } else {
                    City city = new City(j, addressItem.parentId, 8, str4);
                    router.getClass();
                    router.subject.onNext(new SearchSelection(SearchMode.CITY, city));
                }
                // The fragment is dismissed after every pick, including one with an ordinal that
                // emitted nothing.
                addressSearchFragment.dismiss();
                return unit;
            case 10:
                ArchiveEvent archiveEvent = (ArchiveEvent) obj;
                RuntimeChecks.checkParameter(archiveEvent, "p0");
                ArchiveFragment archiveFragment = (ArchiveFragment) this.receiver;
                // Stored before the branch, so the event is kept even when this call only requests
                // the permission instead of saving.
                archiveFragment.pendingEvent = archiveEvent;
                int i = Build.VERSION.SDK_INT;
                // From API 29 the event is saved without asking for WRITE_EXTERNAL_STORAGE. Below
                // it, the save runs only if the permission is already granted; otherwise
                // permissionLauncher requests it and nothing is saved in this call.
                if (i >= 29) {
                    archiveFragment.viewModel().saveEvent(archiveEvent);
                } else if (PermissionChecks.isGranted(archiveFragment, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    archiveFragment.viewModel().saveEvent(archiveEvent);
                } else {
                    archiveFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return unit;
            default:
                // Key branch: turns a key event into committed text or an editing command and
                // returns whether it was handled. For example, a printable key on a non-editable
                // field returns false and changes nothing.
                KeyEvent keyEvent = ((KeyInput) obj).event;
                KeyInputHandler handler = (KeyInputHandler) this.receiver;
                handler.getClass();
                CommitText commitText;
                // Only key-down events whose Unicode character is not a control character can
                // become text. Key-up events and control characters go on to command matching.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyTracker deadKeys = handler.deadKeys;
                    deadKeys.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit marks an accent (dead) key. Masking with Integer.MAX_VALUE keeps
                    // the accent's code point, and this press produces no text.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // a dead key: remember it for the next character
                        deadKeys.pendingDeadChar = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        // The next key always clears a pending accent. KeyCharacterMap.getDeadChar
                        // returns 0 when the pair has no composed form; in that case the plain
                        // character is committed and the accent is dropped.
                        Integer pending = deadKeys.pendingDeadChar;
                        if (pending != null) {
                            deadKeys.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pending.intValue(), unicodeChar);
                            codePoint = Integer.valueOf(deadChar != 0 ? deadChar : unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    // appendCodePoint writes a supplementary code point as a surrogate pair, so
                    // the committed string may hold two chars. The 1 is passed to CommitText as it
                    // stands.
                    commitText = codePoint != null ? new CommitText(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1) : null;
                } else {
                    commitText = null;
                }
                SelectionMemory selectionMemory = handler.selectionMemory;
                boolean editable = handler.editable;
                // When text was produced, command matching is skipped. A non-editable field then
                // leaves the result false and applies nothing.
                if (commitText != null) {
                    if (editable) {
                        handler.applyCommands(SizeUtil.listOf(commitText));
                        selectionMemory.cachedX = null;
                        z = true;
                    }
                } else if (EventTypes.matches(KeyEvents.typeOf(keyEvent), 2)) {
                    int command = handler.keyMapping.commandFor(keyEvent);
                    if (command != 0) {
                        int kind;
                        // Sorts commands 1 to 48 into two kinds. Any other number reaches throw
                        // null, which raises a NullPointerException.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                kind = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                kind = 1;
                                break;
                            default:
                                throw null;
                        }
                        // commands of kind 1 change the text and need an editable field
                        if (kind == 0 || editable) {
                            // Starts as consumed. KeyCommandAction receives this holder, and
                            // whatever value it holds after the action runs becomes the branch
                            // result.
                            BooleanHolder consumed = new BooleanHolder();
                            consumed.value = true;
                            KeyCommandAction action = new KeyCommandAction(command, handler, consumed);
                            LayoutProxy layoutProxy = handler.layoutState.layoutProxy();
                            TextValue value = handler.value;
                            // Gathers the current value, offset map, layout proxy and selection
                            // memory into one object for the command to work on.
                            PreparedSelection preparedSelection = new PreparedSelection(value, handler.offsetMap, layoutProxy, selectionMemory);
                            RichText text = preparedSelection.text;
                            action.invoke(preparedSelection);
                            // A new value is published through onValueChange only when the
                            // selection or the text differs from the current value. Commands that
                            // change neither cause no callback.
                            if (!TextRanges.same(preparedSelection.selection, value.selection) || !RuntimeChecks.areEqual(text, value.text)) {
                                TextValue newValue = TextValue.copyOf(value, text, preparedSelection.selection, 4);
                                handler.onValueChange.invoke(newValue);
                            }
                            EditHistory history = handler.history;
                            // Every command that runs sets forceSnapshot on the history, when a
                            // history exists, whether or not it changed the value.
                            if (history != null) {
                                history.forceSnapshot = true;
                            }
                            z = consumed.value;
                        }
                    }
                }
                return z;
        }
    }
}
