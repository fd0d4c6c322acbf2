/*
 * Holds the views the extra-features screen reads, so the fragment and its test reach them by
 * field instead of by id. Several buttons are stored under the names of what they do, so code and
 * tests use consumablesButton, youtubeButton and the two redeem buttons. ExtraFeaturesFragmentTest
 * reads coinsText for the balance and expects both redeem buttons to hide after a redeem.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of fragment_extra_features that the screen uses. */
public final class ExtraFeaturesBinding {
    /**
     * bankCard and instaFollowersCard are the cards the test expects hidden when
     * FeatureFlags.featureEnabled is false on open.
     */
    public final CardView bankCard, instaFollowersCard, coinsCard;
    public final LinearLayout btnOne, instaBulkLayout, instaFollowersLayout;
    /**
     * Shows the balance as "Available coins: N", for example "Available coins: 120".
     */
    public final TextView coinsText;
    public final Button instagramButton, consumablesButton, youtubeButton, whatsappChannelButton, playStoreButton,
            redeem100Button, redeem200Button;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public ExtraFeaturesBinding(ScrollView root, CardView bankCard, Button getCoinsButton, LinearLayout btnOne,
            CardView instaFollowersCard, CardView coinsCard, LinearLayout featuresLayout, TextView coinsText,
            LinearLayout facebookPrivateLayout, LinearLayout instaBulkLayout, LinearLayout instaFollowersLayout,
            Button instagramButton, TextView nameText, Button otherButton, Button removedAd24Button,
            Button removedAd48Button, Button supportButton, Button whatsappButton) {
        this.bankCard = bankCard;
        this.instaFollowersCard = instaFollowersCard;
        this.coinsCard = coinsCard;
        this.btnOne = btnOne;
        this.instaBulkLayout = instaBulkLayout;
        this.instaFollowersLayout = instaFollowersLayout;
        this.coinsText = coinsText;
        this.instagramButton = instagramButton;
        // Named by their actions: get coins buys consumable coin packs, support is the YouTube channel, other apps
        // the Play Store page, the 24 h / 48 h ad removals the 100 / 200 coin redeems.
        this.consumablesButton = getCoinsButton;
        this.youtubeButton = supportButton;
        this.whatsappChannelButton = whatsappButton;
        this.playStoreButton = otherButton;
        this.redeem100Button = removedAd24Button;
        this.redeem200Button = removedAd48Button;
    }
}
