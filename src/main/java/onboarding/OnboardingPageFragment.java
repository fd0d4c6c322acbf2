/*
 * Builds one onboarding page from its arguments bundle (background color, art, title and
 * description) under the keys OnboardingPageFactory writes.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvotra.oneclickdownloader.R;

public class OnboardingPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set only by OnboardingPageFactory; without it this is null and the next read throws.
        Bundle args = getArguments();
        View view = inflater.inflate(R.layout.onboarding_page, container, false);
        // Drops the '#' and forces full alpha: "#1A2B3C" becomes 0xFF1A2B3C; an eight-digit color
        // with a high alpha overflows parseInt.
        view.setBackgroundColor(0xFF000000 | Integer.parseInt(args.getString("color").substring(1), 16));
        ((ImageView) view.findViewById(R.id.page_art)).setImageResource(args.getInt("art"));
        ((TextView) view.findViewById(R.id.page_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.page_description)).setText(args.getString("description"));
        return view;
    }
}
