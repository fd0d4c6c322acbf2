/*
 * Supplies the four onboarding pages to a fragment pager. Each position gets its own animation
 * resource, title and description strings, and a background colour passed as a "#rrggbb" string.
 * Colours are resolved from resources again on every createFragment call.
 */
package onboarding;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvotra.oneclickdownloader.R;

import compat.ColorCompat;

import pager.PageFragmentAdapter;

import pages.OnboardingPageFactory;

public final class OnboardingPagerAdapter extends PageFragmentAdapter {
    public final Context context;

    public OnboardingPagerAdapter(FragmentActivity fragmentActivity, Context context) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        this.context = context;
    }

    @Override
    public final Fragment createFragment(int position) {
        Context context = this.context;
        // The mask keeps the low 24 bits and drops alpha, e.g. 0xFF3F51B5 becomes 0x3F51B5 and the
        // string "#3f51b5".
        String primaryHex = "#" + Integer.toHexString(ColorCompat.getColor(context, R.color.colorPrimary) & 16777215);
        String primaryDarkHex = "#" + Integer.toHexString(ColorCompat.getColor(context, R.color.colorPrimaryDark) & 16777215);
        String accentHex = "#" + Integer.toHexString(ColorCompat.getColor(context, R.color.black_colorAccent) & 16777215);
        String thirdPageAccentHex = "#" + Integer.toHexString(ColorCompat.getColor(context, R.color.black_colorAccent) & 16777215);
        OnboardingPageFragment fragment;
        // Position 0 maps to ani1, 1 to ani2 and 2 to ani3; any other position, in practice 3,
        // falls through to ani4 with accentHex.
        if (position == 0) {
            fragment = OnboardingPageFactory.newInstance(R.raw.ani1, context.getResources().getString(R.string.title_onboarding_1), context.getResources().getString(R.string.description_onboarding_1), primaryDarkHex);
            return fragment;
        }
        if (position == 1) {
            fragment = OnboardingPageFactory.newInstance(R.raw.ani2, context.getResources().getString(R.string.title_onboarding_2), context.getResources().getString(R.string.description_onboarding_2), primaryHex);
            return fragment;
        }
        if (position != 2) {
            fragment = OnboardingPageFactory.newInstance(R.raw.ani4, context.getResources().getString(R.string.title_onboarding_4), context.getResources().getString(R.string.description_onboarding_4), accentHex);
            return fragment;
        }
        fragment = OnboardingPageFactory.newInstance(R.raw.ani3, context.getResources().getString(R.string.title_onboarding_3), context.getResources().getString(R.string.description_onboarding_3), thirdPageAccentHex);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed at four, matching positions 0 to 3 handled in createFragment.
        return 4;
    }
}
