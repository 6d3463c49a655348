/*
 * Holds two strings in final fields; the constructor does not check either for null.
 */
package app.data.pair;

public final class StringPair {
	public final String first;
	public final String second;

	public StringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}
}
