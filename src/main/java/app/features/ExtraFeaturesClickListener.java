/*
 * One listener class serves the buttons of ExtraFeaturesFragment, and the action code given at
 * construction chooses the behaviour. Codes 1 to 4 open app screens, and codes 5 to 8 open fixed
 * external pages through ACTION_VIEW. Code 0 and all other codes are coin redemptions that start a
 * CoinRedeemTask once two checks pass: there must be an active network, and the "coins" balance in
 * the fragment's coinStore preferences must be high enough. The listener reads coinStore and
 * adsState from the fragment, so these work only after the fragment's onViewCreated has set them.
 */
package app.features;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.R;
import com.jalvotra.oneclickdownloader.activities.CoinsConsumableItemsActivity;
import com.jalvotra.oneclickdownloader.activities.InstagramBulkDownloaderSearch;
import com.jalvotra.oneclickdownloader.activities.InstagramFollowersList;
import com.jalvotra.oneclickdownloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.jalvotra.oneclickdownloader.utils.FeatureFlags;

public final class ExtraFeaturesClickListener implements View.OnClickListener {

    /**
     * The fragment wires codes 0 to 9. Code 9, used by the 100-coin redeem button, has no case of
     * its own and falls to the default branch.
     */
    public final int action;
    public final ExtraFeaturesFragment fragment;

    public ExtraFeaturesClickListener(ExtraFeaturesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Code 0, wired to the 200-coin redeem button, needs a balance of at least 200. For
            // example, a balance of 150 shows the not-enough-coins message, and a balance of 250
            // runs CoinRedeemTask with 1.
            case 0 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    ConnectivityManager conMgr = (ConnectivityManager) fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    // A null getActiveNetworkInfo means there is no active network, so the coin
                    // check is skipped and the check-internet message is shown instead.
                    if (conMgr.getActiveNetworkInfo() != null) {
                        // The "coins" key defaults to 0 when it is absent, so a store with no
                        // balance always takes the not-enough branch.
                        if ((fragment.coinStore.preferences.getInt("coins", 0) >= 200)) {
                            fragment.requireActivity();
                            // This branch passes 1 to CoinRedeemTask, and the 100-coin default
                            // branch passes 0.
                            new CoinRedeemTask(fragment, 1).execute();
                        } else {
                            FeatureFlags.showMessage(fragment.requireActivity(), fragment.getString(R.string.notenoughtcoins));
                        }
                    } else {
                        FeatureFlags.showMessage(fragment.requireActivity(), fragment.getString(R.string.checkinternet));
                    }

                }
            }
            // Code 1 opens the live wallpaper screen and then calls requestInAppAds, which shows
            // an interstitial only while the fragment's adsState is "nnn".
            case 1 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    FragmentActivity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, MainActivityLivewallpaper.class);
                    fragment.startActivity(intent);
                    fragment.requestInAppAds();
                }
            }
            // Code 2 opens the followers list without requesting an ad, unlike codes 1, 3 and 4.
            case 2 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    FragmentActivity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, InstagramFollowersList.class);
                    fragment.startActivity(intent);
                }
            }
            case 3 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    FragmentActivity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, InstagramBulkDownloaderSearch.class);
                    fragment.startActivity(intent);
                    fragment.requestInAppAds();
                }
            }
            // Code 4 opens the consumable coin items screen and also requests an ad.
            case 4 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    FragmentActivity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, CoinsConsumableItemsActivity.class);
                    fragment.startActivity(intent);
                    fragment.requestInAppAds();
                }
            }
            // Codes 5 to 8 each wrap a fixed URL in an ACTION_VIEW intent, and the system chooses
            // the app that handles the link. If no app can handle it, startActivity throws
            // ActivityNotFoundException, which is not caught here.
            case 5 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    Uri uri = Uri.parse("https://www.instagram.com/sample_creator/");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    fragment.startActivity(likeIng);
                }
            }
            case 6 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    Uri uri = Uri.parse("https://www.youtube.com/channel/UCexampleChannelId000000");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    fragment.startActivity(likeIng);
                }
            }
            case 7 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    Uri uri = Uri.parse("https://whatsapp.com/channel/ExampleChannelId000000");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    fragment.startActivity(likeIng);
                }
            }
            case 8 -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    fragment.startActivity(likeIng);
                }
            }
            // The default branch is the 100-coin redemption, reached by code 9. It uses the same
            // network check as code 0 with a threshold of 100. Because the comparison is >=, a
            // balance of exactly 100 qualifies.
            default -> {
                {
                    int marker = ExtraFeaturesFragment.INIT_MARKER;
                    ConnectivityManager conMgr = (ConnectivityManager) fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (conMgr.getActiveNetworkInfo() != null) {
                        if (fragment.coinStore.preferences.getInt("coins", 0) >= 100) {
                            fragment.requireActivity();
                            new CoinRedeemTask(fragment, 0).execute();
                        } else {
                            FeatureFlags.showMessage(fragment.requireActivity(), fragment.getString(R.string.notenoughtcoins));
                        }
                    } else {
                        FeatureFlags.showMessage(fragment.requireActivity(), fragment.getString(R.string.checkinternet));
                    }
                }
            }
        }
    }
}
