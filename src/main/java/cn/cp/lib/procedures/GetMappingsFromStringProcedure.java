package cn.cp.lib.procedures;

public class GetMappingsFromStringProcedure {
	/**
	 * Reads key's value from entries written "key=value,". For example, "a:x=b:y," gives "b:y" for
	 * key "a:x".
	 */
	public static String execute(String key, String list) {
		if (key == null || list == null)
			return "";
		double equalLocation = 0;
		double blockNameLocation = 0;
		double endLocation = 0;
		String objectMap = "";
		String result = "";
		objectMap = list;
		blockNameLocation = entryLocation(key, objectMap);
		if (blockNameLocation >= 0) {
			equalLocation = objectMap.indexOf("=", (int) blockNameLocation);
			endLocation = objectMap.indexOf(",", (int) blockNameLocation);
		}
		// A key that is missing, or whose value has no comma after it, returns "".
		if (blockNameLocation < equalLocation && equalLocation < endLocation) {
			result = objectMap.substring((int) (equalLocation + 1), (int) (endLocation));
		}
		return result;
	}

	// Where the entry of this key starts: the key must be whole, at the start or after a separator ("," or ", ").
	public static int entryLocation(String key, String list) {
		return (" " + list.replace(',', ' ')).indexOf(" " + key + "=", 0);
	}
}
