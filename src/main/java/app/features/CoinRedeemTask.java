/*
 * Spends coins from the fragment's coin preferences, stores an end time for the ad-free period,
 * turns ads off in the shared preferences and updates the fragment's redeem buttons and coin
 * count.
 */
package app.features;

import android.view.View;

import com.jalvotra.oneclickdownloader.R;

/** Redeems coins for time without ads: mode 0 takes 100 coins for 24 hours, mode 1 200 coins for 48 hours. */
public final class CoinRedeemTask {
    public final ExtraFeaturesFragment fragment;
    public final int mode;

    public CoinRedeemTask(ExtraFeaturesFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    public void execute() {
        // The balance is reduced without a check, so callers must offer a mode only when the coins
        // suffice: 250 coins in mode 1 leave 50.
        int coins = fragment.coinStore.preferences.getInt("coins", 0) - (mode == 0 ? 100 : 200);
        long hours = mode == 0 ? 24 : 48;
        fragment.coinStore.preferences.edit().putInt("coins", coins)
                .putLong("time", System.currentTimeMillis() + hours * 3600000L).apply();
        fragment.adsState = "yyy";
        fragment.requireActivity().getSharedPreferences("whatsapp_pref", 0).edit()
                .putString("inappads", fragment.adsState).apply();
        fragment.binding.redeem100Button.setVisibility(View.GONE);
        fragment.binding.redeem200Button.setVisibility(View.GONE);
        fragment.binding.coinsText.setText(fragment.getString(R.string.available_coins_00) + coins);
    }
}
