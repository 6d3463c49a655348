/*
 * Response to a gender verification request, with the flag read from "succeeded". The flag
 * defaults to false when the key is absent.
 */
package app.data.response;

public final class VerifyGenderWomenRsp {
    @com.google.gson.annotations.SerializedName(value = "succeeded")
    public final boolean succeeded;

    public VerifyGenderWomenRsp() {
        this.succeeded = false;
    }

    @Override
    public final String toString() {
        // The flag and the closing parenthesis are passed to util.StringBuilders.appendAndBuild
        // along with the prefix builder.
        return util.StringBuilders.appendAndBuild(new StringBuilder("VerifyGenderWomenRsp(succeeded="), succeeded, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerifyGenderWomenRsp)) {
            return false;
        }
        VerifyGenderWomenRsp rsp = (VerifyGenderWomenRsp) o;
        return succeeded == rsp.succeeded;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0.
        return succeeded ? 1 : 0;
    }
}
