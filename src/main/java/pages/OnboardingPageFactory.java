/*
 * Creates an onboarding page and packs its art, texts and color into arguments under the keys the
 * page reads.
 */
package pages;

import android.os.Bundle;

import onboarding.OnboardingPageFragment;

public final class OnboardingPageFactory {
    public static OnboardingPageFragment newInstance(int rawArt, String title, String description, String colorHex) {
        Bundle args = new Bundle();
        args.putInt("art", rawArt);
        args.putString("title", title);
        args.putString("description", description);
        // colorHex must start with '#', since the page drops the first character.
        args.putString("color", colorHex);
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
