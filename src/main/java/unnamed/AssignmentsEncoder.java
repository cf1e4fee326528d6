/*
 * Encodes an assignments value by writing its list of assignments under the single "assignments"
 * key of the encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements ValueEncoder {
    public static final AssignmentsEncoder instance = new AssignmentsEncoder();
    public static final FieldKey assignmentsKey = FieldKey.of("assignments");

    @Override
    public final void encode(Object obj, Object other) throws IOException {
        AssignmentsData assignmentsData = (AssignmentsData) obj;
        EncoderContext context = (EncoderContext) other;
        // Only the AssignmentsDataImpl implementation is accepted, and any other type fails this
        // cast.
        List list = ((AssignmentsDataImpl) assignmentsData).assignments;
        context.add(assignmentsKey, list);
    }
}
