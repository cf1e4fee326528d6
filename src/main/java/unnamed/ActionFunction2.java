/*
 * Turns a zero-argument callback into a one-argument function whose behaviour is chosen by caseId.
 * Depending on the case, it adds a settings item, runs the callback and dismisses a dialog, runs
 * it unconditionally, builds progress range semantics from the callback's number, or runs it only
 * on a success status. Every branch returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionFunction2 implements Function1 {

	public final int caseId;
	public final Function0 callback;
	
	public ActionFunction2(int caseId, Function0 callback) {
		this.caseId = caseId;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object arg) {
		final Function0 action = this.callback;
		final Unit result = Unit.INSTANCE;
		switch(this.caseId) {
		case 0:
			SettingsBuilder settings = (SettingsBuilder)arg;
			SettingsItems.addItem(settings, null, SettingsDefaults.titleRes, SettingsDefaults.summaryRes, false, this.callback, 9);
			return result;
		case 1:
			final AppDialog dialog = (AppDialog)arg;
			action.invoke();
			dialog.dismiss();
			return result;
		case 2:
			final ConnectionInfo info = (ConnectionInfo)arg;
			action.invoke();
			return result;
		case 3:
			final AppDialog progressDialog = (AppDialog)arg;
			// Only case 3 accepts a null callback. The dialog is dismissed whether or not a
			// callback was given.
			if(action != null) {
				action.invoke();
			}

			progressDialog.dismiss();
			return result;
		case 4:
			SemanticsScope scope = (SemanticsScope)arg;
			ProgressRange progressRange = new ProgressRange(1.0F);
			// The callback must return a Number, and its float value becomes the current value,
			// paired with a range built from 1.0F. A callback returning 0.5 gives value 0.5.
			RangeSemantics rangeInfo = new RangeSemantics(((Number)action.invoke()).floatValue(), progressRange, 0);
			KProperty[] properties = SemanticsProperties.delegatedProperties;
			SemanticsKey progressKey = SemanticsKeys.progressRange;
			KProperty property = SemanticsProperties.delegatedProperties[1];
			progressKey.set(scope, rangeInfo);
			return result;
		// Any caseId other than 0 to 4 lands here and needs a ResultStatus argument.
		default:
			ResultStatus status = (ResultStatus)arg;
			if(status == ResultStatus.Success) {
				action.invoke();
			}

			return result;
		}
	}
}
