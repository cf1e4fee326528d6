/*
 * A strategy that turns a JSON object into a ParsedValue, with help from a CodecProtocolHelper.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonValueParser {
	ParsedValue parse(CodecProtocolHelper helper, JSONObject json);
}
