/*
 * Text verification result read from "is_pass". It defaults to true, so a reply without that key
 * counts as passed.
 */
package app.im.message;

public final class VerifyTextRsp {
	@com.google.gson.annotations.SerializedName(value = "is_pass")
	public final boolean pass;

	public VerifyTextRsp() {
		this.pass = true;
	}

	@Override
	public final String toString() {
		return util.StringBuilders.appendAndBuild(new StringBuilder("VerifyTextRsp(pass="), pass, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof VerifyTextRsp)) {
			return false;
		}
		VerifyTextRsp rsp = (VerifyTextRsp) o;
		return pass == rsp.pass;
	}

	@Override
	public final int hashCode() {
		// Maps true to 1 and false to 0.
		return pass ? 1 : 0;
	}
}
