package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * Represents a version number, where the major and minor values are extracted
 * from a version string. Versions take the form of two integer values
 * separated by a period character e.g. 4.1 or 5.0. Equality comparison for
 * Versions is value-based, not identity-based.
 */
public final class Version {

	/**
	 * The original, parsed version string.
	 */
	public final String source;

	/**
	 * The major version number.
	 */
	public final int major;

	/**
	 * The minor version number.
	 */
	public final int minor;

	/**
	 * Instantiate a Version from a version string.
	 * 
	 * @param version the version string to parse.
	 */
	public Version(String version) {
		// Dots work as an escape. ".." puts one literal dot into the current part, and a single
		// dot ends the part. For example, "4.1" gives parts "4" and "1".
		source = version;
		Vector result = new Vector();
		if (source != null) {
			int length = source.length();
			boolean afterDot = false;
			String part = "";
			for (int i = 0; i < length; i++) {
				char c = source.charAt(i);
				if (c == '.') {
					// Two dots in a row put a single dot into the
					// current part:
					if (afterDot) {
						part += c;
						afterDot = false;
					} else { // else this dot may end the current part:
						afterDot = true;
					}
				} else { // else a non- dot character was encountered:
					// Add the part before this character if the previous
					// character was a dot:
					if (afterDot) {
						result.addElement(part);
						afterDot = false;
						part = "";
					}
					part += c;
				}
			}
			// A trailing single dot adds an empty last part. "5." gives "5" and "", so major is 5
			// and minor falls back to 0.
			if (afterDot) {
				result.addElement(part);
				result.addElement("");
			} else {
				result.addElement(part);
			}
		}
		int length = result.size();
		String[] legacy = new String[length];
		if (result.size() > 0) {
			for (int i = 0; i < result.size(); i++) {
				legacy[i] = (String) result.elementAt(i);
			}
		}
		// Defaults apply when a part is missing or not numeric. A null string gives major 1 and
		// minor 0, and "4..1" gives the single part "4.1", which also yields major 1.
		int m = 1;
		try {
			if (length > 0) {
				m = Integer.parseInt(legacy[0]);
			}
		} catch (NumberFormatException nfe) {
			// Do nothing...
		}
		major = m;
		int n = 0;
		try {
			if (length >= 2) {
				n = Integer.parseInt(legacy[1]);
			}
		} catch (NumberFormatException nfe) {
			// Do nothing...
		}
		minor = n;
	}

	/**
	 * Determines, based on the major and minor component values, whether this
	 * Version instance is the same or a more recent version than another
	 * Version instance.
	 * 
	 * @param version the version to compare against.
	 * @return true if both major and minor values are the same, or this
	 *         Version's major value is the higher integer value of the two
	 *         components compared, or this Version's major value is the same
	 *         but the minor value is the higher integer value of the two
	 *         components compared.
	 */
	public boolean isAtLeast(Version version) {
		// A null argument throws NullPointerException here.
		if (major < version.major) {
			return false;
		}
		if (major > version.major) {
			return true;
		}
		return minor >= version.minor;
	}

	/**
	 * Determines value equality between two Version instances based on their
	 * major and minor components.
	 * 
	 * @param object the Version to compare against.
	 * @return true if both major and minor values are equal.
	 */
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Version)) {
			return false;
		}
		// Only the numbers are compared, not source. "4.1" and "4.01" are equal because both parse
		// to minor 1.
		Version v = (Version) object;
		if (major != v.major) {
			return false;
		}
		return minor == v.minor;

	}

	/**
	 * Provides a hash code implementation for this Version.
	 * 
	 * @return an integer derived from a prime multiplicated by the major and
	 *         minor values of this Version instance.
	 */
	public int hashCode() {
		// For example, 4.1 gives 31 * 593 + 1 = 18384.
		return 31 * (589 + major) + minor;
	}

	/**
	 * Returns the original version string.
	 * 
	 * @return the original version String that was passed into the
	 *         constructor.
	 */
	public String toString() {
		// Returns null when the instance was built from null.
		return source;
	}

}
