/*
 * Appends one value slot to the slot data of the group an anchor points to, while the writer is
 * not inserting. If the value is an ObserverHolder, its observer is first added to
 * rememberManager.remembering. The writer's current slot cursor is then moved to the insertion
 * point, one slot is inserted and the value stored there. Finally the saved cursor is restored,
 * shifted by one when it sat at or after the new slot.
 */
package unnamed;

import java.util.ArrayList;

public final class AppendSlotOperation extends SlotOperation {
    /**
     * Built with no int arguments and two object arguments, which execute reads as argAt(0) and
     * argAt(1).
     */
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    @Override
    public final void execute(OperationArgs ip, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberManager) {
        SlotAnchor anchor = (SlotAnchor) ip.argAt(0);
        Object value = ip.argAt(1);
        if (value instanceof ObserverHolder) {
            RememberedObserver observer = ((ObserverHolder) value).observer;
            ((ArrayList) rememberManager.remembering).add(observer);
        }
        if (slots.insertCount != 0) {
            ComposeErrors.runtimeError("Can only append a slot if not current inserting");
            throw null;
        }
        int savedCurrentGroup = slots.currentSlot;
        int savedCurrentGroupEnd = slots.currentSlotEnd;

        int group = slots.anchorIndex(anchor);
        int address = slots.groupIndexToAddress(group + 1);
        // The new slot goes at the data index where group + 1 starts.
        int insertIndex = slots.dataIndex(slots.groups, address);
        // The cursor is moved only for the insertion; the saved values are put back at the end so
        // the caller's position survives.
        slots.currentSlot = insertIndex;
        slots.currentSlotEnd = insertIndex;
        slots.insertSlots(1, group);
        // Example: a cursor saved at 10 with insertIndex 7 moves to 11, because the inserted slot
        // pushes the data after it up by one.
        if (savedCurrentGroup >= insertIndex) {
            savedCurrentGroup++;
            savedCurrentGroupEnd++;
        }
        slots.slotData[insertIndex] = value;
        slots.currentSlot = savedCurrentGroup;
        slots.currentSlotEnd = savedCurrentGroupEnd;
    }

    @Override
    public final String nameOf(int index) {
        // Only indices 0 and 1 have names here; any other index falls back to SlotOperation.
        return ComposeHelpers.intEquals(index, 0) ? "anchor" : ComposeHelpers.intEquals(index, 1) ? "value" : super.nameOf(index);
    }

    public AppendSlotOperation(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
