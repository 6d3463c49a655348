/*
 * Immutable value holding a page's limit, num and hasMore flag. Equality and hashing both cover
 * all three fields, so equal pages hash alike.
 */
package app.compat;

import util.StringBuilders;

public final class LocalQueryPage {
    public final int limit;
    public final int num;
    public final boolean hasMore;

    public LocalQueryPage(int limit, int num, boolean hasMore) {
        this.limit = limit;
        this.num = num;
        this.hasMore = hasMore;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("LocalQueryPage(limit=").append(this.limit)
                .append(", num=").append(this.num).append(", hasMore="), this.hasMore, ")");
    }

    @Override
    public final int hashCode() {
        // Example: limit 20, num 5 and hasMore true give (20*31+5)*31 = 19375, plus 1 = 19376.
        // With hasMore false the result is 19375.
        int result = ((this.limit * 31) + this.num) * 31;
        boolean more = this.hasMore;
        int moreHash = more ? 1 : 0;
        return result + moreHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof LocalQueryPage)) {
            return false;
        }
        LocalQueryPage localQueryPage = (LocalQueryPage) obj;
        if (this.limit != localQueryPage.limit) {
            return false;
        }
        if (this.num != localQueryPage.num) {
            return false;
        }
        return this.hasMore == localQueryPage.hasMore;
    }
}
