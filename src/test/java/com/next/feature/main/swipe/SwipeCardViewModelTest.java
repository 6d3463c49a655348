/*
 * Checks the swipe deck's view model against the shared local backend. Three accounts are
 * registered and the last one signs in, so the deck has other users' cards to offer. A Like intent
 * loads the cards, and FollowUser records a follow that then appears in the backend's relation
 * list. A further Like reload drops the followed user's card. DeleteMatchCard then emits a list
 * one card shorter and leaves the previously emitted list unchanged.
 */
package com.next.feature.main.swipe;

import static com.next.app.SignedInUser.await;
import static com.next.app.SignedInUser.call;
import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import app.marker2.Supplier;
import com.google.gson.JsonObject;
import com.next.app.AppComponent;
import com.next.app.SignedInUser;
import com.next.app.ViewModelRegistry;
import com.next.data.model.mainpage.MatchedCard;
import com.next.feature.main.swipe.viewmodel.SwipeCardViewModel;
import com.next.lovey.AppTestRunner;
import java.util.List;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The swipe cards: the backend's other accounts as cards, and a right swipe's follow, after which the card is gone. */
@RunWith(AppTestRunner.class)
public class SwipeCardViewModelTest {
    @BeforeClass
    public static void startBackend() {
        SignedInUser.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        SignedInUser.backend.stop();
    }

    @Test
    public void rightSwipeFollowsTheCardsUserAtTheBackend() throws Exception {
        JsonObject other = SignedInUser.register("swipe-other");
        long otherUid = other.get("uid").getAsLong();
        // The third account leaves a card in the deck after the followed one is gone, so
        // shown.get(0) below has a card to take.
        SignedInUser.register("swipe-third");
        JsonObject me = SignedInUser.register("swipe-me");
        SignedInUser.signIn(me);

        AppComponent component = (AppComponent) ((Supplier) ApplicationProvider.getApplicationContext()).get();
        @SuppressWarnings("unchecked")
        SwipeCardViewModel cards = ((Provider<SwipeCardViewModel>) new ViewModelRegistry(component, null)
                .getFactories().get(SwipeCardViewModel.class.getName())).get();
        // The screen's first action loads the cards.
        cards.handleIntent(SwipeAction.Like.INSTANCE);
        await(() -> hasCard(cards, otherUid), "the other account's card");

        // A right swipe posts FollowUser with the card's user.
        cards.handleIntent(new SwipeAction.FollowUser(otherUid));
        String token = me.get("access_token").getAsString();
        // Polls the follow list (list_type 1) until its JSON text holds the uid as a number; for
        // uid 42 the condition looks for "uid":42.
        await(() -> following(token).contains("\"uid\":" + otherUid), "the follow at the backend");

        // Another Like loads the deck again, and the followed user must no longer be in it.
        cards.handleIntent(SwipeAction.Like.INSTANCE);
        await(() -> !hasCard(cards, otherUid), "the followed user's card left the deck");

        // The deck posts DeleteMatchCard once a card is swiped away: the list already shown stays as it was.
        List<MatchedCard> shown = cards.getCardsFlow().getValue();
        int size = shown.size();
        cards.handleIntent(new SwipeAction.DeleteMatchCard(shown.get(0)));
        await(() -> cards.getCardsFlow().getValue().size() == size - 1, "one card fewer");
        // The earlier list object still has its old size, so the view model emits a new list
        // instead of changing the one already shown.
        assertEquals(size, shown.size());
    }

    /**
     * Scans the deck's current value; an empty deck gives false.
     */
    private static boolean hasCard(SwipeCardViewModel cards, long uid) {
        for (MatchedCard card : cards.getCardsFlow().getValue()) if (card.getUid() == uid) return true;
        return false;
    }

    private static String following(String token) {
        try {
            // Wraps call's checked failure in an AssertionError, so following can be used inside
            // the await condition without a throws clause.
            return call("getRelationUserList", token, "list_type", "1").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
