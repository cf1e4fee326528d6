/*
 * Two sources an issue can come from.
 */
package unnamed;

public enum IssueOrigin {
	HOUSE_ISSUE,
	APP_ISSUE;

	IssueOrigin() {
	}

}
