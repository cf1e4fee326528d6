/*
 * Converts a domain Tariff into a TariffModel for display. The motion mode picks a title string
 * resource, the resolution picks a label resource, price and discount become a Price, and the
 * allowed and selected options become a list of OptionItem. Each option goes through toOptionItem,
 * which turns its MotionMode into a RecordMode. Mode and resolution values are looked up through
 * SwitchMaps tables, and a value missing from a table throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.zenlera.smarthome.R;
import com.zenlera.smarthome.feature.picktariff.domain.entity.Tariff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class TariffMapper {
    public static final TariffModel.OptionItem toOptionItem(Tariff.Option option, boolean selected) {
        Intrinsics.checkNotNullParameter(option, "<this>");
        RecordMode recordMode;
        MotionMode mode = option.mode;
        Intrinsics.checkNotNullParameter(mode, "<this>");
        // Each of the six table slots maps to its own RecordMode, so a new MotionMode needs a case
        // here and in toTariffModel.
        switch (SwitchMaps.$SwitchMap$unnamed$MotionMode[mode.ordinal()]) {
            case 1:
                recordMode = RecordMode.MOTION_ONLY;
                break;
            case 2:
                recordMode = RecordMode.MOTION_WITH_BUFFERING;
                break;
            case 3:
                recordMode = RecordMode.MOTION_WITH_SERVER_DETECTION;
                break;
            case 4:
                recordMode = RecordMode.OFF;
                break;
            case 5:
                recordMode = RecordMode.CONTINUOUS;
                break;
            case 6:
                recordMode = RecordMode.CONTINUOUS_WITH_SERVER_DETECTION;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new TariffModel.OptionItem(option.id, option.name, option.price, recordMode, selected);
    }

    public static final TariffModel toTariffModel(Tariff tariff, boolean selected) {
        int i;
        Intrinsics.checkNotNullParameter(tariff, "<this>");
        MotionMode mode = tariff.mode;
        Intrinsics.checkNotNullParameter(mode, "<this>");
        // Slots 1 to 3 share the motion title, and slots 4 to 6 share the continuous title.
        switch (SwitchMaps.$SwitchMap$unnamed$MotionMode[mode.ordinal()]) {
            case 1:
            case 2:
            case 3:
                i = R.string.record_type_motion_title;
                break;
            case 4:
            case 5:
            case 6:
                i = R.string.record_type_continuous_title;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        int i2;
        Resolution resolution = tariff.resolution;
        Intrinsics.checkNotNullParameter(resolution, "<this>");
        // Slots 1 to 3 give the SD, HD and Full HD labels, in that order.
        switch (SwitchMaps.$SwitchMap$unnamed$Resolution[resolution.ordinal()]) {
            case 1:
                i2 = R.string.resulution_sd;
                break;
            case 2:
                i2 = R.string.resulution_hd;
                break;
            case 3:
                i2 = R.string.resulution_full_hd;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TariffModel.Price price = new TariffModel.Price(tariff.price, tariff.discount);
        List possibleOptions = tariff.allowedOptions;
        Intrinsics.checkNotNullParameter(possibleOptions, "allowedOptions");
        List selectedOption = tariff.selectedOptions;
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOptions");
        // When nothing is selected, every allowed option is listed in order and marked unselected;
        // for allowed [A, B], the result is [A, B] with no mark.
        if (selectedOption.isEmpty()) {
            Iterable options = possibleOptions;
            Collection items = new ArrayList<>(CollectionUtils.sizeOf(options));
            Iterator<Object> it = options.iterator();
            while (it.hasNext()) {
                items.add(toOptionItem((Tariff.Option) it.next(), false));
            }
            selectedOption = (List) items;
        } else {
            // At most one option may be selected; two or more throw IllegalArgumentException.
            if (selectedOption.size() != 1) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            Tariff.Option selectedItem = (Tariff.Option) selectedOption.get(0);
            Collection result = new ArrayList<>();
            // A selected option that is in the allowed list is marked in place: allowed [A, B]
            // with B selected gives [A, B*]. A selected option outside the list is put first and
            // marked, followed by every allowed option unselected: allowed [A, B] with C selected
            // gives [C*, A, B].
            if (possibleOptions.contains(selectedItem)) {
                Iterable options = possibleOptions;
                Collection mapped = new ArrayList<>(CollectionUtils.sizeOf(options));
                Iterator<Object> it2 = options.iterator();
                while (it2.hasNext()) {
                    Tariff.Option item = (Tariff.Option) it2.next();
                    mapped.add(toOptionItem(item, Intrinsics.areEqual(item, selectedItem)));
                }
                result.addAll((List) mapped);
            } else {
                result.add(toOptionItem(selectedItem, true));
                Iterable options = possibleOptions;
                Collection mapped = new ArrayList<>(CollectionUtils.sizeOf(options));
                Iterator<Object> it3 = options.iterator();
                while (it3.hasNext()) {
                    mapped.add(toOptionItem((Tariff.Option) it3.next(), false));
                }
                result.addAll((List) mapped);
            }
            selectedOption = (List) result;
        }
        // The option list passed here is the mapped OptionItem list, not the tariff's raw
        // selectedOptions.
        return new TariffModel(tariff.id, tariff.code, tariff.name, tariff.sortOrder, i, i2, price, selected, selectedOption);
    }
}
