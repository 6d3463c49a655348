/*
 * Paged response of MatchedCard items; the constructor passes null to PagedResponse.
 */
package app.ui.matched;

import app.paging.PagedResponse;

import com.next.data.model.mainpage.MatchedCard;

public final class MatchedCardList extends PagedResponse<MatchedCard> {

    public MatchedCardList() {
        super(null);
    }
}
