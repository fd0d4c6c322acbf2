/*
 * Builds the extra-features screen. onCreateView binds the fragment_extra_features layout by hand
 * and fails with the name of the first missing view. onViewCreated starts Mobile Ads, creates the
 * CoinStore, reads the in-app ad preference, hides two cards when FeatureFlags.featureEnabled is
 * off, and gives each button an ExtraFeaturesClickListener code. The coin balance, stored under
 * "coins" in the CoinStore preferences, is shown at setup and refreshed in onResume. The listeners
 * read binding, coinStore and adsState back from this fragment, which is why these are public
 * fields.
 */
package app.features;

import app.ui.callbacks.FullScreenCallback;

import ads.AdsInitListener;

import databinding.ExtraFeaturesBinding;

import settings.AppConfig;
import settings.AppSettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import coins.CoinConfig;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.utils.CoinStore;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;
import com.jalvotra.oneclickdownloader.utils.AdManager;
import com.google.android.gms.ads.MobileAds;

public class ExtraFeaturesFragment extends Fragment {

    /**
     * Holds 0, assigned in the static initializer. The listener classes copy it into locals.
     */
    public static final int INIT_MARKER;

    /**
     * Set in onCreateView only when every required view is found. It stays null otherwise, because
     * that path throws.
     */
    public ExtraFeaturesBinding binding;

    /**
     * Created in onViewCreated and null before it. Both onResume and the redeem listeners
     * dereference it.
     */
    public CoinStore coinStore;

    /**
     * Stays "nnn" unless the "inappads" preference holds another value. Any other value stops
     * requestInAppAds from showing interstitials.
     */
    public String adsState = "nnn";

    static {
        INIT_MARKER = 0;
    }

    /**
     * Called by listeners after they open a screen. requireActivity throws IllegalStateException
     * if the fragment is no longer attached.
     */
    public final void requestInAppAds() {
        if (adsState.equals("nnn")) {
            AdManager.INSTANCE.showInterstitial(requireActivity(), new FullScreenCallback(this, 1), true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment keeps this same instance, and so its fields, when the host activity
        // is recreated for a configuration change.
        ExtraFeaturesFragment.super.setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_extra_features, container, false);
        // id always holds the id being looked up, so the exception below can name exactly the view
        // that was missing.
        int id = R.id.bankcardId;
        // Each lookup leaves the block as soon as a required view is missing
        missingView:
        {
            CardView bankCard = ViewBindings.findChildViewById(view, id);
            if (bankCard == null) break missingView;
            id = R.id.btn_get_coins;
            Button getCoinsButton = ViewBindings.findChildViewById(view, id);
            if (getCoinsButton == null) break missingView;
            id = R.id.btn_one;
            LinearLayout btnOne = ViewBindings.findChildViewById(view, id);
            if (btnOne == null) break missingView;
            id = R.id.card_instafollowers;
            CardView instaFollowersCard = ViewBindings.findChildViewById(view, id);
            if (instaFollowersCard == null) break missingView;
            id = R.id.cardcoins;
            CardView coinsCard = ViewBindings.findChildViewById(view, id);
            if (coinsCard == null) break missingView;
            id = R.id.cardfeatures;
            LinearLayout featuresLayout = ViewBindings.findChildViewById(view, id);
            if (featuresLayout == null) break missingView;
            id = R.id.coins_txt;
            TextView coinsText = ViewBindings.findChildViewById(view, id);
            if (coinsText == null) break missingView;
            id = R.id.facebookprivate;
            LinearLayout facebookPrivateLayout = ViewBindings.findChildViewById(view, id);
            if (facebookPrivateLayout == null) break missingView;
            id = R.id.instabulkcard;
            LinearLayout instaBulkLayout = ViewBindings.findChildViewById(view, id);
            if (instaBulkLayout == null) break missingView;
            id = R.id.instafollowers;
            LinearLayout instaFollowersLayout = ViewBindings.findChildViewById(view, id);
            if (instaFollowersLayout == null) break missingView;
            id = R.id.instagrambutton;
            Button instagramButton = ViewBindings.findChildViewById(view, id);
            if (instagramButton == null) break missingView;
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) break missingView;
            id = R.id.otherbutton;
            Button otherButton = ViewBindings.findChildViewById(view, id);
            if (otherButton == null) break missingView;
            id = R.id.removed_ad_24;
            Button removedAd24Button = ViewBindings.findChildViewById(view, id);
            if (removedAd24Button == null) break missingView;
            id = R.id.removed_ad_48;
            Button removedAd48Button = ViewBindings.findChildViewById(view, id);
            if (removedAd48Button == null) break missingView;
            id = R.id.supportbutton;
            Button supportButton = ViewBindings.findChildViewById(view, id);
            if (supportButton == null) break missingView;
            id = R.id.whatsappbutton;
            Button whatsappButton = ViewBindings.findChildViewById(view, id);
            if (whatsappButton == null) break missingView;

            // The layout's root must be a ScrollView, otherwise this cast throws
            // ClassCastException.
            ScrollView root = (ScrollView) view;
            binding = new ExtraFeaturesBinding(root, bankCard, getCoinsButton, btnOne,
                    instaFollowersCard, coinsCard, featuresLayout, coinsText, facebookPrivateLayout,
                    instaBulkLayout, instaFollowersLayout, instagramButton, nameText,
                    otherButton, removedAd24Button, removedAd48Button, supportButton,
                    whatsappButton);
            return root;
        }
        // Reached only through a break. For example, a layout lacking coins_txt fails with a
        // message naming that resource, and the earlier lookups are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public void onResume() {

        super.onResume();
        // The isAdded check keeps getString from being called on a detached fragment, where it
        // would throw.
        if (ExtraFeaturesFragment.super.isAdded()) {
            // onResume runs after onViewCreated, so this text replaces the "You have N coin(s)"
            // text set there, and it picks up balance changes made while away from the screen.
            binding.coinsText.setText(getString(R.string.available_coins_00)+coinStore.preferences.getInt("coins", 0));
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any Throwable from setup is caught and printed, including a NullPointerException from a
        // null binding. Every step after the failing line is then skipped, so later buttons stay
        // without listeners.
        try {
            if (ExtraFeaturesFragment.super.isAdded()) {
                if (!ExtraFeaturesFragment.super.requireActivity().isFinishing()) {
                    MobileAds.initialize(super.requireActivity(), new AdsInitListener(this, 6));
                }

                // With the feature flag off, both the bank card and the Instagram followers card
                // are hidden.
                if(!FeatureFlags.featureEnabled){
                    binding.bankCard.setVisibility(View.GONE);
                    binding.instaFollowersCard.setVisibility(View.GONE);
                }

                coinStore = new CoinStore(ExtraFeaturesFragment.super.requireActivity());

                AppSettings appSettings = AppConfig.settings;
                int coinValue = CoinConfig.value;
                // The "inappads" value is read from the "whatsapp_pref" preference file, not from
                // the CoinStore preferences.
                SharedPreferences prefs = super.requireActivity().getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                adsState = prefs.getString("inappads", "nnn");

                // The initial balance text, for example "You have 0 coin(s)" when no balance is
                // stored.
                binding.coinsText.setText("You have " + coinStore.preferences.getInt("coins", 0) + " coin(s)");
                // Listener codes run 1 to 8 for navigation and external links. Code 9 goes to
                // redeem100Button and code 0 to redeem200Button, and ExtraFeaturesClickListener
                // maps them to the 100 and 200 coin redemptions.
                binding.btnOne.setOnClickListener(new ExtraFeaturesClickListener(this,1));
                binding.instaFollowersLayout.setOnClickListener(new ExtraFeaturesClickListener(this,2));
                binding.instaBulkLayout.setOnClickListener(new ExtraFeaturesClickListener(this,3));
                binding.consumablesButton.setOnClickListener(new ExtraFeaturesClickListener(this,4));
                binding.instagramButton.setOnClickListener(new ExtraFeaturesClickListener(this,5));
                binding.youtubeButton.setOnClickListener(new ExtraFeaturesClickListener(this,6));
                binding.whatsappChannelButton.setOnClickListener(new ExtraFeaturesClickListener(this,7));
                binding.playStoreButton.setOnClickListener(new ExtraFeaturesClickListener(this,8));
                // The coins card opens EarningAppWebviewActivity directly, without going through
                // an ExtraFeaturesClickListener code.
                binding.coinsCard.setOnClickListener(v -> startActivity(new android.content.Intent(requireActivity(), com.jalvotra.oneclickdownloader.extraFeatures.EarningAppWebviewActivity.class)));
                long currentTime = System.currentTimeMillis();

                // Both redeem buttons stay hidden while the stored "time" lies in the future. For
                // example, a time one hour ahead hides them, and a time in the past shows them.
                if (currentTime < coinStore.preferences.getLong("time", System.currentTimeMillis())) {
                    ((Button) binding.redeem100Button).setVisibility(View.GONE);
                    ((Button) binding.redeem200Button).setVisibility(View.GONE);
                } else {
                    ((Button) binding.redeem100Button).setVisibility(View.VISIBLE);
                    ((Button) binding.redeem200Button).setVisibility(View.VISIBLE);
                }

                ((Button) binding.redeem100Button).setOnClickListener(new ExtraFeaturesClickListener(this,9));
                ((Button) binding.redeem200Button).setOnClickListener(new ExtraFeaturesClickListener(this,0));
            }

        } catch (Throwable e) {
            // Failures go only to the stack trace. The screen stays up with whatever views and
            // listeners were set before the failure.
            e.printStackTrace();
        }

    }

}
