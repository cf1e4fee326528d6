/*
 * One class whose kind number, fixed at construction, selects how each interface method behaves.
 * Depending on kind, an instance logs network errors, releases a lock, maps values to flags or
 * toggle states, or reads transport contexts from SQLite. Other kinds adjust a text selection,
 * merge address steps or build login requests. Most methods switch on kind on their own, so a kind
 * matters only to the methods that name it, and any other kind takes that method's default branch.
 * createLoginRequest and applyAsDouble ignore kind.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressAction;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class NetworkEventHandler implements ItemConsumer, Transformer, SelectionAdjuster, DoubleOperator, BiTransformer, TriTransformer, ErrorFilter, SupplierHandler, OriginSource {
    public static final int NONE = 0;
    public final int kind;

    public NetworkEventHandler(int i) {
        this.kind = i;
    }

    private final void skip(ValueSupplier supplier) {
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 1, 3, 6 and 7 log the Throwable under the NetworkManager tag with their event
        // name. Every other kind takes the default branch, which expects a LockHolder and releases
        // its lock.
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                Log.e("NetworkManager", "failEvent", error);
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                Log.e("NetworkManager", "reconnect", error);
                return;
            }
            default:
                ((LockHolder) obj).lock.release();
                return;
            case 3: {
                Throwable error = (Throwable) obj;
                Log.e("NetworkManager", "networkStateObserver", error);
                return;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                Log.e("NetworkManager", "disconnectEvent", error);
                return;
            }
            case 7: {
                Throwable error = (Throwable) obj;
                Log.e("NetworkManager", "openEvent", error);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind other than 2, 10, 15, 17, 18 and 24 maps its input to ToggleState.DISABLE.
        switch (this.kind) {
            default:
                ParamChecks.checkParam(obj, "it");
                return ToggleState.DISABLE;
            case 2:
                Pair pair = (Pair) obj;
                // Kind 2 keeps only the pair's first element.
                return (ConnectionEvent) pair.first;
            case 10:
                ParamChecks.checkParam(obj, "it");
                // Kinds 10 and 15 are opposite tests on the same input. The result is returned as
                // a boxed Boolean.
                return obj instanceof UnitResult;
            case 15:
                ParamChecks.checkParam(obj, "it");
                return !(obj instanceof UnitResult);
            case 17:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The join with events and DISTINCT return each transport context once, and only
                // if at least one event refers to it. Column 0 is the id, 1 the backend name, 2
                // the priority and 3 the extras.
                Cursor rawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        TransportContextBuilder builder = TransportContexts.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        builder.priority = PriorityMapping.toPriority(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with default flags. A null
                        // column leaves extras null instead of decoding.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        contexts.add(builder.build());
                    }
                    return contexts;
                } finally {
                    // The cursor is closed even when decoding or building a context throws.
                    rawQuery.close();
                }
            case 18:
                Cursor cursor = (Cursor) obj;
                // Kind 18 only checks the row count and leaves the cursor position untouched.
                return Boolean.valueOf(cursor.getCount() > 0);
            case 24:
                ParamChecks.checkParam(obj, "it");
                return ToggleState.ENABLE;
        }
    }

    @Override
    public final double applyAsDouble(double d) {
        return d;
    }

    /**
     * Kind 28 asks the given IMSI to match the rule. Every other kind reverses the direction and
     * asks the rule to match the IMSI's value.
     */
    public final boolean matches(ImsiPattern imsi, ImsiPattern ruleImsi) {
        switch (this.kind) {
            case 28:
                return imsi.matches(ruleImsi);
            default:
                return ruleImsi.matchesValue(imsi.value());
        }
    }

    /**
     * Kind 20 uses the raw start and end offsets as they are, kind 21 snaps to words and kind 22
     * to paragraphs. Other kinds move only the dragged handle of the previous selection.
     */
    public final TextSelection applyEdit(SelectionLayoutInfo edit) {
        switch (this.kind) {
            case 20: {
                SelectableText info = (SelectableText) edit.currentInfo;
                return new TextSelection(info.anchorAt(info.rawStartOffset), info.anchorAt(info.rawEndOffset), edit.crossStatus() == 1);
            }
            case 21:
                return SelectionAdjusters.adjustWith(edit, WordBoundaryFunctions.WORD);
            case 22:
                return SelectionAdjusters.adjustWith(edit, ParagraphBoundaryFunctions.PARAGRAPH);
            default: {
                TextSelection selection = (TextSelection) edit.previousSelection;
                if (selection == null) {
                    // Without a previous selection, the default kind behaves like kind 21.
                    selection = SelectionAdjusters.adjustWith(edit, WordBoundaryFunctions.WORD);
                } else {
                    SelectableText info = (SelectableText) edit.currentInfo;
                    boolean isStartHandle = edit.isStartHandle;
                    SelectionAnchor previousAnchor;
                    SelectionAnchor movedAnchor;
                    SelectionAnchor start;
                    SelectionAnchor end;
                    // Only the handle being dragged is recomputed; the other anchor is kept from
                    // the previous selection.
                    if (isStartHandle) {
                        previousAnchor = selection.start;
                        movedAnchor = SelectionAdjusters.updateAnchor(edit, info, previousAnchor);
                        start = movedAnchor;
                        end = selection.end;
                    } else {
                        previousAnchor = selection.end;
                        movedAnchor = SelectionAdjusters.updateAnchor(edit, info, previousAnchor);
                        start = selection.start;
                        end = movedAnchor;
                    }
                    // If the moved anchor equals the old one, the previous selection is returned
                    // unchanged.
                    if (!ParamChecks.areEqual(movedAnchor, previousAnchor)) {
                        // Handles count as crossed when crossStatus is 1, or when it is 3 and
                        // start lies after end. Example: status 3, start offset 8, end offset 5
                        // gives crossed.
                        boolean crossed = edit.crossStatus() == 1 || edit.crossStatus() == 3 && start.offset > end.offset;
                        selection = new TextSelection(start, end, crossed);
                        SelectableText current = (SelectableText) edit.currentInfo;
                        SelectionAnchor newStart = selection.start;
                        SelectionAnchor newEnd = selection.end;
                        boolean collapsed;
                        // Within one selectable, the selection is collapsed when both offsets are
                        // equal. Across selectables, one anchor must sit at 0 and the other at the
                        // current text's length. Example, not crossed: the start at offset 12 of a
                        // 12-character text and the end at offset 0 give collapsed.
                        if (newStart.selectableId == newEnd.selectableId) {
                            collapsed = newStart.offset == newEnd.offset;
                        } else {
                            boolean handlesCrossed = selection.handlesCrossed;
                            collapsed = (handlesCrossed ? newStart : newEnd).offset == 0
                                    && ((TextLayout) current.layoutResult).input.text.value.length() == (handlesCrossed ? newEnd : newStart).offset;
                        }
                        // A collapsed selection is widened to a boundary next to the moved handle
                        if (collapsed) {
                            String text = ((TextLayout) current.layoutResult).input.text.value;
                            TextSelection previous = (TextSelection) edit.previousSelection;
                            // With no previous selection or an empty text, a collapsed selection
                            // is returned as it is.
                            if (previous != null && text.length() != 0) {
                                int length = text.length();
                                boolean startHandle = edit.isStartHandle;
                                int rawOffset = current.rawStartOffset;
                                if (rawOffset == 0) {
                                    int boundary = WordBoundaries.nextBoundary(0, text);
                                    selection = startHandle ? TextSelection.copy(selection, SelectionAdjusters.anchorAtOffset(selection.start, current, boundary), null, true, 2)
                                            : TextSelection.copy(selection, null, SelectionAdjusters.anchorAtOffset(selection.end, current, boundary), false, 1);
                                } else if (rawOffset == length) {
                                    // The handle sits at the end of the text, so only a word
                                    // boundary before it can widen the selection. Example: for an
                                    // 11-character text, previousBoundary(11) is used.
                                    int boundary = WordBoundaries.previousBoundary(length, text);
                                    selection = startHandle ? TextSelection.copy(selection, SelectionAdjusters.anchorAtOffset(selection.start, current, boundary), null, false, 2)
                                            : TextSelection.copy(selection, null, SelectionAdjusters.anchorAtOffset(selection.end, current, boundary), true, 1);
                                } else {
                                    boolean wasCrossed = previous.handlesCrossed;
                                    int boundary;
                                    // The XOR picks the direction away from the fixed handle.
                                    // Example: the start handle of an uncrossed selection moves
                                    // back to the previous boundary, while the end handle of an
                                    // uncrossed selection moves on to the next one. The crossed
                                    // flag carries over from the previous selection.
                                    if (startHandle ^ wasCrossed) {
                                        boundary = WordBoundaries.previousBoundary(rawOffset, text);
                                    } else {
                                        boundary = WordBoundaries.nextBoundary(rawOffset, text);
                                    }
                                    selection = startHandle ? TextSelection.copy(selection, SelectionAdjusters.anchorAtOffset(selection.start, current, boundary), null, wasCrossed, 2)
                                            : TextSelection.copy(selection, null, SelectionAdjusters.anchorAtOffset(selection.end, current, boundary), wasCrossed, 1);
                                }
                            }
                        }
                    }
                }
                return selection;
            }
        }
    }

    /**
     * Only kind 26 reports CLIENT; every other kind reports INTERNAL.
     */
    public final SpanOrigin getOrigin() {
        switch (this.kind) {
            case 26:
                return SpanOrigin.CLIENT;
            default:
                return SpanOrigin.INTERNAL;
        }
    }

    @Override
    public final Object createLoginRequest(Object obj, Object obj2, Object obj3) {
        String smsCode = (String) obj;
        String phone = (String) obj2;
        ResponseModel responseModel = (ResponseModel) obj3;
        ParamChecks.checkParam(smsCode, "smsCode");
        ParamChecks.checkParam(phone, "phone");
        ParamChecks.checkParam(responseModel, "login");
        // The request takes the login id first, then phone, then SMS code, which differs from the
        // parameter order.
        return new SmsLoginRequest(responseModel.loginId, phone, smsCode);
    }

    @Override
    public final void handle(ValueSupplier supplier) {
        // Kind 8 ignores the supplier and never calls it. Other kinds pass its value to
        // Failures.fail, and the throw null raises a NullPointerException if fail returns.
        switch (this.kind) {
            case 8:
                return;
            default:
                Failures.fail(supplier.get());
                throw null;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The cast happens before the switch, so a non-Throwable argument fails for every kind.
        Throwable error = (Throwable) obj;
        switch (this.kind) {
            case 4:
                // Kind 4 passes only socket timeouts. Every other kind logs the error and passes
                // it.
                return error instanceof SocketTimeoutException;
            default:
                Log.e("NetworkManager", "networkStateObserver", error);
                return true;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kind 9 checks its arguments and returns UnitResult.INSTANCE, and kind 11 pairs its
        // inputs. Other kinds merge an address event into the previous entry.
        switch (this.kind) {
            case 9:
                UnitResult unit = (UnitResult) obj;
                String password = (String) obj2;
                ParamChecks.checkParam(unit, "<unused var>");
                ParamChecks.checkParam(password, "password");
                return UnitResult.INSTANCE;
            default:
                AddressEvent event = (AddressEvent) obj;
                Entry previousAddress = (Entry) obj2;
                ParamChecks.checkParam(event, "event");
                ParamChecks.checkParam(previousAddress, "previousAddress");
                Object payload = event.payload;
                Entry result = null;
                // Each step keeps the earlier parts and replaces the current one. Type 0 sets a
                // city and passes null street and house, 1 keeps the city and sets a street, 2
                // adds a house, 3 adds an apartment. Type 4 resets, and 5 replaces the whole
                // entry. A payload of the wrong type yields an entry with null city, street and
                // house.
                switch (event.type.ordinal()) {
                    case 0:
                        City city = (City) (!(payload instanceof City) ? null : payload);
                        if (city != null) {
                            result = new Entry(city, null, null, 14);
                        }
                        return result == null ? new Entry(null, null, null, 15) : result;
                    case 1:
                        City city2 = previousAddress.city;
                        Street2 street = (Street2) (!(payload instanceof Street2) ? null : payload);
                        if (street != null) {
                            result = new Entry(city2, street, null, 12);
                        }
                        return result == null ? new Entry(null, null, null, 15) : result;
                    case 2:
                        City city3 = previousAddress.city;
                        Street2 street2 = previousAddress.street;
                        House house = (House) (!(payload instanceof House) ? null : payload);
                        if (house != null) {
                            result = new Entry(city3, street2, house, 8);
                        }
                        return result == null ? new Entry(null, null, null, 15) : result;
                    case 3:
                        City city4 = previousAddress.city;
                        Street2 street3 = previousAddress.street;
                        House house2 = previousAddress.house;
                        Apartment apartment = (Apartment) (!(payload instanceof Apartment) ? null : payload);
                        if (apartment != null) {
                            result = new Entry(city4, street3, house2, apartment);
                        }
                        return result == null ? new Entry(null, null, null, 15) : result;
                    case 4:
                        return new Entry(null, null, null, 15);
                    case 5:
                        Entry entry = (Entry) (payload instanceof Entry ? payload : null);
                        return entry == null ? new Entry(null, null, null, 15) : entry;
                    default:
                        // An ordinal above 5 has no branch and throws.
                        throw new NoWhenBranchMatchedException();
                }
            case 11:
                String smsCode = (String) obj;
                CheckAddressAction checkAddressAction = (CheckAddressAction) obj2;
                ParamChecks.checkParam(smsCode, "smsCode");
                ParamChecks.checkParam(checkAddressAction, "checkAddressAction");
                // The pair puts the action first and the SMS code second, the reverse of the
                // argument order.
                return new Pair2(checkAddressAction, smsCode);
        }
    }
}
