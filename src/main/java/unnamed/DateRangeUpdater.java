/*
 * Folds a source state, the list of items already selected and a date selection into the view
 * model's DateRangeState. invoke builds a fresh instance for each call, stores the three inputs in
 * its fields and runs invokeSuspend at once, so the update is done before invoke returns.
 * invokeSuspend derives empty flags, filter-count labels, a period label and the merged item list.
 * It writes the result through a compare-and-set loop on the shared state holder.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class DateRangeUpdater extends SuspendLambda implements QuadFunction {
    public SourceState sourceState;
    public List list;
    public DateSelection dateSelection;
    public final DateRangeViewModel viewModel;

    public DateRangeUpdater(DateRangeViewModel viewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object1, Object object2, Object object3) {
        SourceState state = (SourceState) object;
        List items = (List) object1;
        DateSelection selection = (DateSelection) object2;
        Continuation continuation = (Continuation) object3;
        DateRangeUpdater rangeUpdater = new DateRangeUpdater(this.viewModel, continuation);
        rangeUpdater.sourceState = state;
        rangeUpdater.list = items;
        rangeUpdater.dateSelection = selection;
        Unit unit = Unit.INSTANCE;
        rangeUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CommonUtils.throwOnFailure(object);
        SourceState sourceState = this.sourceState;
        List selectedItems = this.list;
        DateSelection dateSelection = this.dateSelection;
        DateRangeViewModel viewModel = this.viewModel;
        MutableStateHolder stateHolder = viewModel.state;
        Object value;
        DateRangeState updated;
        do {
            value = stateHolder.getValue();
            DateRangeState current = (DateRangeState) value;
            boolean empty = sourceState.items.isEmpty();
            int positive = 0;
            // showEmpty and showEmptyAfterReset split an empty source list by the reset flag, so
            // at most one of them is true.
            boolean showEmpty = empty && !dateSelection.reset;
            List items = sourceState.items;
            boolean showEmptyAfterReset = items.isEmpty() && dateSelection.reset;
            // Filter counts of zero or below become null, so only positive counts reach
            // DateLabels.
            int firstCount = dateSelection.firstFilterCount;
            Integer count = new Integer(firstCount);
            if (count.intValue() > 0) {
                positive = 1;
            }
            String period = null;
            if (positive == 0) {
                count = null;
            }
            Integer secondCount = new Integer(dateSelection.secondFilterCount);
            if (secondCount.intValue() <= 0) {
                secondCount = null;
            }
            DateRange dateRange = dateSelection.period;
            if (dateRange != null) {
                LocalDate startDate = dateRange.startDate;
                LocalDate endDate = dateRange.endDate;
                // Month names are formatted with the full MMMM pattern in a Russian locale. Only
                // their first three letters, capitalised, appear in the label.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM", new Locale("ru"));
                String startMonth = startDate.format(formatter);
                String endMonth = endDate.format(formatter);
                int startDay = startDate.getDayOfMonth();
                int endDay = endDate.getDayOfMonth();
                // Months are compared by name alone. Days 3 and 17 of one month give 3-17, a space
                // and the short month. Days 28 and 4 across two months give 28, its short month, a
                // dash, then 4 and its short month.
                if (Intrinsics.areEqual(startMonth, endMonth)) {
                    period = startDay + "-" + endDay + " " + TextCase.capitalize(Strings.take(3, startMonth));
                } else {
                    String startShort = TextCase.capitalize(Strings.take(3, startMonth));
                    String endShort = TextCase.capitalize(Strings.take(3, endMonth));
                    period = SharedUtils.concat(new StringBuilder().append(startDay).append(" ").append(startShort).append(" - ")
                            .append(endDay), " ", endShort);
                }
            }
            DateLabels dateLabels = new DateLabels(count, secondCount, period);
            // On reset, the list is replaced by the new source items; otherwise the new items are
            // appended after the ones already selected.
            ReadOnlyList merged = dateSelection.reset ? ImmutableLists.toImmutableList((Iterable) items) : ImmutableLists.toImmutableList(CollectionUtils.plus((Collection) selectedItems, (Iterable) items));
            updated = DateRangeState.copy(current, showEmpty, showEmptyAfterReset, false, sourceState.status, dateLabels, merged, 8);
        } while (!stateHolder.compareAndSet(value, updated));
        return Unit.INSTANCE;
    }
}
