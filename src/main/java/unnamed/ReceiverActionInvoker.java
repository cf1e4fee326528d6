/*
 * Runs one of many small UI actions, chosen by an integer selector fixed at construction, after
 * casting the function reference's receiver to the type that action needs. invoke() is the only
 * entry point: most branches finish an activity, launch a coroutine task in a view model's scope,
 * or start another activity, and then return Unit. Two branches return values instead: an optional
 * autofill wrapper for a view, and a host view's current value. The largest branch makes three
 * ordered passes over focus properties, event and target node sets, calls an onApplied callback,
 * then checks that all three sets are still empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.accesskeys.presentation.list.AccessKeysListActivity;
import com.zenlera.smarthome.feature.auth.auth.presentation.inviteinfo.InviteInfoActivity;
import com.zenlera.smarthome.feature.cabinet.appinfo.presentation.AppInfoActivity;
import com.zenlera.smarthome.feature.devicesettings.presentation.DeviceSettingsActivity;
import com.zenlera.smarthome.feature.dnd.presentation.DndActivity;
import com.zenlera.smarthome.feature.emergencynotification.presentation.EmergencyNotificationActivity;
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestsActivity;
import com.zenlera.smarthome.feature.motionsensor.presentation.MotionSensorActivity;
import com.zenlera.smarthome.feature.permissions.presentation.PermissionsActivity;
import com.zenlera.smarthome.feature.record.presentation.CameraRecordSettingsActivity;
import com.zenlera.smarthome.feature.rotation.presentation.CameraImageRotationActivity;
import com.zenlera.smarthome.feature.volume.presentation.CameraVolumeSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReceiverActionInvoker extends FunctionReference implements Function0 {
    /**
     * Only invoke() reads this. Values 0 to 28 have their own cases. Every other value, negative
     * ones included, runs the default branch, which expects a MotionSensorActivity receiver.
     */
    public final int selector;

    /**
     * Keeps the selector and passes the remaining arguments on to FunctionReference, in a
     * different order from the one they arrive in.
     */
    public ReceiverActionInvoker(int arity, Object target, Class owner, String name, String signature, int flags, int selector) {
        this.selector = selector;
        super(arity, flags, owner, target, name, signature);
    }

    @Override
    public final Object invoke() {
        // Inactive is shared by the focus branches: it is sent to detached event nodes, sent when
        // an event node reaches no focus target, and compared against in selector 25.
        FocusStateKind inactive = FocusStateKind.Inactive;
        // Most branches return this; selector 0 may return a wrapper or null, selector 2 returns a
        // view value, and selector 24 can throw instead of returning.
        Unit unit = Unit.INSTANCE;
        // Each branch casts receiver to its own type, so a receiver of another type fails with
        // ClassCastException at the cast.
        switch (selector) {
            case 0:
                View registerAutofill = (View) this.receiver;
                int flag = CoroutineUtils.flag;
                // On API level 30 and above, the view's content-capture importance is set first.
                // Below 29 no session lookup happens at all and null is returned.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureFlags.setImportance(registerAutofill, 1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    // A view with no content-capture session yields null rather than a wrapper, so
                    // callers get null in that case as well as on older API levels.
                    ContentCaptureSession session = ContentCaptureSessions.sessionOf(registerAutofill);
                    if (session != null) {
                        return new ContentCaptureAutofill(session, registerAutofill);
                    }
                    return null;
                }
                return null;
            case 1:
                FocusableHostView hostView = (FocusableHostView) this.receiver;
                // Focus is cleared only when the view itself or something inside it holds focus;
                // on an unfocused view the branch does nothing but return Unit.
                if (hostView.isFocused() || hostView.hasFocus()) {
                    hostView.clearFocus();
                }
                return unit;
            case 2:
                // Returns the view's current value directly instead of Unit.
                return ((FocusableHostView) this.receiver).currentValue();
            case 3:
                ((AppInfoActivity) this.receiver).finish();
                return unit;
            case 4:
                CallbackHolder callbackHolder = (CallbackHolder) this.receiver;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when the callback field is null, and otherwise the branch changes nothing.
                callbackHolder.callback.getClass();
                return unit;
            case 5:
                CabinetFragment cabinetFragment = (CabinetFragment) this.receiver;
                CabinetViewModel cabinetViewModel = cabinetFragment.getViewModel();
                // As in the other view model branches, getClass() here only forces a
                // NullPointerException on a null view model before the task is launched in its
                // scope.
                cabinetViewModel.getClass();
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(cabinetViewModel), null, null, new AccessKeysClickTask(cabinetViewModel, null), 3);
                CabinetRouter cabinetRouter = cabinetFragment.getRouter();
                // The host activity serves as the Context for the Intent that opens the
                // access-keys list.
                Context context = cabinetFragment.requireHostActivity();
                cabinetRouter.getClass();
                // Flags and extras are gathered into lists and then copied into the intent: each
                // Number is added as an intent flag, and the ValuePair array becomes the extras
                // bundle.
                ArrayList flags = new ArrayList();
                ArrayList extras = new ArrayList();
                Intent intent = new Intent(context, AccessKeysListActivity.class);
                Iterator flagIterator = flags.iterator();
                while (flagIterator.hasNext()) {
                    intent.addFlags(((Number) flagIterator.next()).intValue());
                }
                intent.putExtras(BundleBuilders.bundleOf((ValuePair[]) extras.toArray(new ValuePair[0])));
                context.startActivity(intent);
                return unit;
            case 6:
                CabinetFragment logoutFragment = (CabinetFragment) this.receiver;
                // Shows a confirmation dialog built from the logout title, accept and cancel
                // string resources, with CabinetFragmentAction and SelectorAction(19) passed as
                // its actions; the other arguments are passed through as given.
                AlertDialogs.show(logoutFragment, logoutFragment.getString(R.string.cabinet_title_account_logout), null, false, false, logoutFragment.getString(R.string.cabinet_title_accept_logout), logoutFragment.getString(R.string.cabinet_title_cancel), null, null, new CabinetFragmentAction(logoutFragment, 0), new SelectorAction(19), null, null, 13262);
                return unit;
            case 7:
                CabinetFragment permissionsFragment = (CabinetFragment) this.receiver;
                CabinetViewModel permissionsViewModel = permissionsFragment.getViewModel();
                permissionsViewModel.getClass();
                // Same sequence as selector 5: the click task is launched first, then an intent is
                // built the same way, this time for PermissionsActivity.
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(permissionsViewModel), null, null, new PermissionsClickTask(permissionsViewModel, null), 3);
                CabinetRouter permissionsRouter = permissionsFragment.getRouter();
                Context permissionsContext = permissionsFragment.requireHostActivity();
                permissionsRouter.getClass();
                ArrayList permissionFlags = new ArrayList();
                ArrayList permissionExtras = new ArrayList();
                Intent permissionsIntent = new Intent(permissionsContext, PermissionsActivity.class);
                Iterator permissionFlagIterator = permissionFlags.iterator();
                while (permissionFlagIterator.hasNext()) {
                    permissionsIntent.addFlags(((Number) permissionFlagIterator.next()).intValue());
                }
                permissionsIntent.putExtras(BundleBuilders.bundleOf((ValuePair[]) permissionExtras.toArray(new ValuePair[0])));
                permissionsContext.startActivity(permissionsIntent);
                return unit;
            case 8:
                CabinetFragment dndFragment = (CabinetFragment) this.receiver;
                CabinetRouter dndRouter = dndFragment.getRouter();
                HostActivity dndHost = dndFragment.requireHostActivity();
                dndRouter.getClass();
                // The DND screen is started from the host activity; selector 9 starts
                // AppInfoActivity from the fragment itself with the same ActivityNavigator setup.
                ActivityNavigator navigator = new ActivityNavigator(2);
                navigator.startFromActivity(dndHost, DndActivity.class);
                return unit;
            case 9:
                CabinetFragment appInfoFragment = (CabinetFragment) this.receiver;
                appInfoFragment.getClass();
                new ActivityNavigator(2).startFromFragment(appInfoFragment, AppInfoActivity.class);
                return unit;
            case 10:
                ActionSheetFragment actionSheet = (ActionSheetFragment) this.receiver;
                Function0 callback = actionSheet.router;
                // The optional callback stored in the router field runs before the sheet is
                // dismissed; when it is null the sheet is simply dismissed.
                if (callback != null) {
                    callback.invoke();
                }
                actionSheet.dismiss();
                return unit;
            case 11:
                ((CameraImageRotationActivity) this.receiver).finish();
                return unit;
            case 12:
                ImageRotationViewModel horizontalViewModel = (ImageRotationViewModel) this.receiver;
                horizontalViewModel.getClass();
                // Selectors 12 and 13 differ only in the axis handed to ApplyAxisTask: HORIZONTAL
                // here, VERTICAL below.
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(horizontalViewModel), null, null, new ApplyAxisTask(horizontalViewModel, ImageAxis.HORIZONTAL, null), 3);
                return unit;
            case 13:
                ImageRotationViewModel verticalViewModel = (ImageRotationViewModel) this.receiver;
                verticalViewModel.getClass();
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(verticalViewModel), null, null, new ApplyAxisTask(verticalViewModel, ImageAxis.VERTICAL, null), 3);
                return unit;
            case 14:
                ((CameraRecordSettingsActivity) this.receiver).finish();
                return unit;
            case 15:
                ((CameraVolumeSettingsActivity) this.receiver).finish();
                return unit;
            case 16:
                DualActionViewModel primaryActionViewModel = (DualActionViewModel) this.receiver;
                primaryActionViewModel.getClass();
                // Selectors 16 and 17 work on the same view model type and differ only in
                // launching the primary or the secondary task.
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(primaryActionViewModel), null, null, new PrimaryActionTask(primaryActionViewModel, null), 3);
                return unit;
            case 17:
                DualActionViewModel secondaryActionViewModel = (DualActionViewModel) this.receiver;
                secondaryActionViewModel.getClass();
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(secondaryActionViewModel), null, null, new SecondaryActionTask(secondaryActionViewModel, null), 3);
                return unit;
            case 18:
                NetworkStatusViewModel networkStatusViewModel = (NetworkStatusViewModel) this.receiver;
                networkStatusViewModel.getClass();
                // Launches the network status refresh task in the view model's own scope.
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(networkStatusViewModel), null, null, new NetworkStatusRefreshTask(networkStatusViewModel, null), 3);
                return unit;
            case 19:
                ((DeviceSettingsActivity) this.receiver).finish();
                return unit;
            case 20:
                ((DndActivity) this.receiver).finish();
                return unit;
            case 21:
                ((EmergencyNotificationActivity) this.receiver).finishAndRemoveTask();
                return unit;
            case 22:
                NotificationViewModel notificationViewModel = (NotificationViewModel) this.receiver;
                notificationViewModel.getClass();
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(notificationViewModel), null, null, new NotificationActionTask(notificationViewModel, null), 3);
                return unit;
            case 23:
                NotificationViewModel followUpViewModel = (NotificationViewModel) this.receiver;
                NotificationRepository repository = followUpViewModel.repository;
                repository.getClass();
                // The repository task is launched in the shared ioScope rather than in the view
                // model's scope, and it is launched before the follow-up task.
                CoroutineLaunchers.launch(CoroutineScopes.ioScope, null, null, new NotificationRepositoryTask(repository, null), 3);
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(followUpViewModel), null, null, new NotificationFollowUpTask(followUpViewModel, null), 3);
                return unit;
            case 24:
                // Three passes run in a fixed order. Properties nodes fill targetNodes. Event
                // nodes then check targetNodes and fill invalidatedEventTargets. Finally the
                // targets are refreshed using both sets, so swapping the passes would leave a
                // later pass reading sets that have not been filled yet.
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                NodeSet propertiesNodes = invalidator.propertiesNodes;
                Object[] propertyElements = propertiesNodes.elements;
                long[] propertyMetadata = propertiesNodes.metadata;
                // Each metadata long covers a group of eight one-byte slots, and lastIndex is the
                // last group scanned. Example: a metadata array of length 3 scans groups 0 and 1,
                // while a length below 2 skips the pass entirely.
                int propertyLastIndex = propertyMetadata.length - 2;
                NodeSet targetNodes = invalidator.targetNodes;
                // Collect the focus targets reachable from every invalidated properties node.
                if (propertyLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertyMetadata[group];
                        // The constant sets the top bit of each of the eight bytes, so the test
                        // equals it only when every byte has its top bit set and its lowest bit
                        // clear. All such bytes are at least 128, none of them could pass the
                        // per-slot check below, so the whole word is skipped.
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Worked example: while group is below lastIndex, group minus
                            // lastIndex is negative, its complement is non-negative and the shift
                            // gives 0, so 8 slots are read. At group equal to lastIndex the
                            // complement of 0 is -1, the shift gives 1 and only 7 slots are read.
                            int slotCount = 8 - ((~(group - propertyLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A slot counts as holding an element only when its low metadata
                                // byte is below 128. slots shifts right by 8 after every slot,
                                // used or not, so the next byte comes into place.
                                if ((255 & slots) < 128) {
                                    // The element index is group times 8 plus slot, so slot 2 of
                                    // group 1 reads elements[10].
                                    ModifierNode propertiesNode = (ModifierNode) (FocusPropertiesNode) propertyElements[(group << 3) + slot];
                                    ModifierNode current = propertiesNode.node;
                                    // Detached properties nodes are skipped entirely in this pass.
                                    if (current.isAttached) {
                                        NodeVector stack = null;
                                        // Walks the node and its delegates. A FocusTarget is added
                                        // to targetNodes, and a delegating node with kind bit 1024
                                        // is opened. Anything else ends this path, and the next
                                        // saved node is popped.
                                        while (current != null) {
                                            if (current instanceof FocusTarget) {
                                                targetNodes.add((FocusTarget) current);
                                            } else if ((current.kindSet & 1024) != 0 && (current instanceof DelegatingModifierNode)) {
                                                int matches = 0;
                                                for (ModifierNode delegate = ((DelegatingModifierNode) current).delegate; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 1024) != 0) {
                                                        matches++;
                                                        // The first matching delegate replaces current in
                                                        // place. From the second match on, current (if still
                                                        // set) and each further match are pushed. Example:
                                                        // delegates A, B and C with A and C matching leave
                                                        // current null and both A and C on the stack, so
                                                        // neither is lost.
                                                        if (matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                // With exactly one match, the loop re-examines the
                                                // new current without popping; with none or several,
                                                // it continues from whatever the stack yields.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeTraversal.pop(stack);
                                        }
                                        ModifierNode root = propertiesNode.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        NodeVector branches = new NodeVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        // When the root has no child, NodeTraversal.addChildren
                                        // seeds the work list from the root; otherwise the search
                                        // starts at root.child.
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            // Branches are taken from the end of the vector, so
                                            // the search is last-in, first-out.
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            // A branch whose aggregateChildKindSet lacks bit 1024
                                            // is not walked here; it goes to
                                            // NodeTraversal.addChildren, and the search continues
                                            // with the vector.
                                            if ((branch.aggregateChildKindSet & 1024) == 0) {
                                                NodeTraversal.addChildren(branches, branch);
                                                continue;
                                            }
                                            // Along a chain, only the first node carrying bit 1024
                                            // is processed, together with its delegates, and the
                                            // break then leaves that chain, so nodes further down
                                            // it are not reached from this point.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 1024) != 0) {
                                                    NodeVector branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTarget) {
                                                            targetNodes.add((FocusTarget) branch);
                                                        } else if ((branch.kindSet & 1024) != 0 && (branch instanceof DelegatingModifierNode)) {
                                                            int matches = 0;
                                                            for (ModifierNode delegate = ((DelegatingModifierNode) branch).delegate; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 1024) != 0) {
                                                                    matches++;
                                                                    if (matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new NodeVector(new ModifierNode[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeTraversal.pop(branchStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group != propertyLastIndex) {
                            group++;
                        } else {
                            break;
                        }
                    }
                }
                // propertiesNodes is cleared only after every entry has been walked; targetNodes
                // stays filled because the next two passes read it.
                propertiesNodes.clear();
                NodeSet eventNodes = invalidator.eventNodes;
                Object[] eventElements = eventNodes.elements;
                long[] eventMetadata = eventNodes.metadata;
                int eventLastIndex = eventMetadata.length - 2;
                NodeSet invalidatedTargets = invalidator.invalidatedEventTargets;
                // Deliver focus events for every invalidated event node.
                if (eventLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - eventLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    FocusEventNode eventNode = (FocusEventNode) eventElements[(group << 3) + slot];
                                    ModifierNode eventModifier = (ModifierNode) eventNode;
                                    ModifierNode current = eventModifier.node;
                                    // A detached event node receives Inactive at once and is not
                                    // walked.
                                    if (!current.isAttached) {
                                        eventNode.onFocusEvent(inactive);
                                    } else {
                                        FocusTarget lastTarget = null;
                                        NodeVector stack = null;
                                        // requiresUpdate turns false once any reached target is
                                        // already in targetNodes; that target is recorded in
                                        // invalidatedTargets, and the event is left to the target
                                        // pass. multipleTargets turns true as soon as a second
                                        // target is met.
                                        boolean requiresUpdate = true;
                                        boolean multipleTargets = false;
                                        while (current != null) {
                                            if (current instanceof FocusTarget) {
                                                FocusTarget target = (FocusTarget) current;
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                if (targetNodes.contains(target)) {
                                                    invalidatedTargets.add(target);
                                                    requiresUpdate = false;
                                                }
                                                lastTarget = target;
                                            } else if ((current.kindSet & 1024) != 0 && (current instanceof DelegatingModifierNode)) {
                                                int matches = 0;
                                                for (ModifierNode delegate = ((DelegatingModifierNode) current).delegate; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 1024) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new NodeVector(new ModifierNode[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeTraversal.pop(stack);
                                        }
                                        ModifierNode root = eventModifier.node;
                                        if (!root.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                        }
                                        NodeVector branches = new NodeVector(new ModifierNode[16]);
                                        ModifierNode firstChild = root.child;
                                        if (firstChild == null) {
                                            NodeTraversal.addChildren(branches, root);
                                        } else {
                                            branches.add(firstChild);
                                        }
                                        while (branches.isNotEmpty()) {
                                            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 1024) == 0) {
                                                NodeTraversal.addChildren(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 1024) != 0) {
                                                        NodeVector branchStack = null;
                                                        while (branch != null) {
                                                            // Same bookkeeping as the walk over the node itself,
                                                            // applied to targets found among the children.
                                                            if (branch instanceof FocusTarget) {
                                                                FocusTarget branchTarget = (FocusTarget) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true;
                                                                }
                                                                if (targetNodes.contains(branchTarget)) {
                                                                    invalidatedTargets.add(branchTarget);
                                                                    requiresUpdate = false;
                                                                }
                                                                lastTarget = branchTarget;
                                                            } else if ((branch.kindSet & 1024) != 0 && (branch instanceof DelegatingModifierNode)) {
                                                                int matches = 0;
                                                                for (ModifierNode delegate = ((DelegatingModifierNode) branch).delegate; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 1024) != 0) {
                                                                        matches++;
                                                                        if (matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new NodeVector(new ModifierNode[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeTraversal.pop(branchStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (requiresUpdate) {
                                            // Worked cases: with no target reached, Inactive is
                                            // sent; with one target, that target's own focus state
                                            // is sent; with two or more, the state
                                            // FocusEvents.getFocusState computes for the event
                                            // node is sent.
                                            eventNode.onFocusEvent(!multipleTargets ? lastTarget != null ? lastTarget.getFocusState() : inactive : FocusEvents.getFocusState(eventNode));
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group != eventLastIndex) {
                            group++;
                        } else {
                            break;
                        }
                    }
                }
                // eventNodes is cleared after its pass; invalidatedTargets is kept because the
                // target pass below reads it.
                eventNodes.clear();
                Object[] targetElements = targetNodes.elements;
                long[] targetMetadata = targetNodes.metadata;
                int targetLastIndex = targetMetadata.length - 2;
                // Refresh the focus state of every collected target.
                if (targetLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - targetLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 255) < 128) {
                                    FocusTarget target = (FocusTarget) targetElements[(group << 3) + slot];
                                    // Only attached targets are refreshed; detached ones are
                                    // dropped when the set is cleared.
                                    if (target.isAttached) {
                                        // The state is read before and after invalidateFocus.
                                        // FocusEvents.refreshEventNodes runs when that state
                                        // changed, and also for any target an event node deferred
                                        // to in the event pass, even when its state stayed the
                                        // same.
                                        FocusStateKind previousState = target.getFocusState();
                                        target.invalidateFocus();
                                        if (previousState != target.getFocusState() || invalidatedTargets.contains(target)) {
                                            FocusEvents.refreshEventNodes(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group != targetLastIndex) {
                            group++;
                        } else {
                            break;
                        }
                    }
                }
                targetNodes.clear();
                invalidatedTargets.clear();
                // onApplied runs after all three sets and invalidatedTargets have been cleared.
                // Afterwards each of the three sets must still be empty, checked in the order
                // properties, events, then targets.
                invalidator.onApplied.invoke();
                // Each set was cleared after its own pass, so a non-empty set here means nodes
                // were added to it afterwards. throwIllegalState reports the first such set, and
                // the following throw null runs only if that call returns, raising a
                // NullPointerException.
                if (propertiesNodes.isEmpty()) {
                    if (eventNodes.isEmpty()) {
                        if (targetNodes.isEmpty()) {
                            return unit;
                        }
                        NodeTraversal.throwIllegalState("Unprocessed FocusTarget nodes");
                        throw null;
                    }
                    NodeTraversal.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                NodeTraversal.throwIllegalState("Unprocessed FocusProperties nodes");
                throw null;
            case 25:
                androidx.compose.ui.focus.b focusOwner = (androidx.compose.ui.focus.b) this.receiver;
                if (focusOwner.f.getFocusState() == inactive) {
                    focusOwner.c.invoke();
                }
                return unit;
            case 26:
                ClearableStateModel stateModel = (ClearableStateModel) this.receiver;
                while (true) {
                    Emitter stateFlow = stateModel.state;
                    Object value = stateFlow.getValue();
                    // Retries until compareAndSet succeeds, so a change made elsewhere between
                    // getValue and the swap leads to a fresh read and a fresh copy instead of
                    // being overwritten. Each attempt builds the new value with ScreenState.copy,
                    // passing null.
                    if (stateFlow.compareAndSet(value, ScreenState.copy((ScreenState) value, null))) {
                        return unit;
                    }
                }
            case 27:
                ((InviteInfoActivity) this.receiver).finish();
                return unit;
            case 28:
                ManagementCompanyRequestsActivity managementCompanyRequestsActivity = (ManagementCompanyRequestsActivity) this.receiver;
                KProperty[] bindingProperties = ManagementCompanyRequestsActivity.bindingPropertyRefs;
                DocumentListScreen viewModel = managementCompanyRequestsActivity.getViewModel();
                viewModel.getClass();
                // Launches the requests load task in the view model's own scope; getClass() just
                // before it only guards against a null view model.
                CoroutineLaunchers.launch(ViewModelScopes.scopeOf(viewModel), null, null, new RequestsLoadTask(viewModel, null), 3);
                return unit;
            default:
                ((MotionSensorActivity) this.receiver).finish();
                return unit;
        }
    }
}
