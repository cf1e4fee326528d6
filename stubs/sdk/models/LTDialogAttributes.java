/*
 * Stand-in for the chat SDK's dialog attributes (sdk.models.LTDialogAttributes): the visitor's details, by name,
 * that come with the dialog to the operator.
 */
package sdk.models;

import java.util.Map;

public class LTDialogAttributes {

    public final Map<String, String> attributes;

    public LTDialogAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }
}
