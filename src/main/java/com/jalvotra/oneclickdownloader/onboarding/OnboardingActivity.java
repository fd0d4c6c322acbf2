/*
 * Runs the first-launch walkthrough in a pager that moves only through its three buttons, with
 * steps asking for storage or media access and for notifications. If the isFirstTime flag in
 * whatsapp_pref is already false, it skips the layout and runs mode 0 of OnboardingClickListener,
 * the same listener text_end uses. Each permission answer goes to PermissionResultListener, keyed
 * by request code: 0 for storage or media, 1 for notifications.
 */
package com.jalvotra.oneclickdownloader.onboarding;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvotra.oneclickdownloader.R;

import app.dispatch.ListenerDispatcher;
import onboarding.OnboardingClickListener;
import onboarding.OnboardingPagerAdapter;
import onboarding.PermissionResultListener;

public class OnboardingActivity extends FragmentActivity {
    public String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Below API 29 the write permission is asked for and from 29 the read one; from API 33
     * showStoragePermissionRationale uses the media pair instead.
     */
    public String[] storagePermissions = {Build.VERSION.SDK_INT < 29 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE};
    public View textAllowPermission, btnNextStep, textEnd;
    public int currentPage;
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getSharedPreferences("whatsapp_pref", MODE_PRIVATE).getBoolean("isFirstTime", true)) {
            // onClick gets null here, so mode 0 must not rely on its view; returning leaves the
            // activity with no content view set.
            new OnboardingClickListener(this, 0).onClick(null);
            return;
        }
        setContentView(R.layout.onboarding);
        textAllowPermission = findViewById(R.id.text_allow_permission);
        btnNextStep = findViewById(R.id.btn_next_step);
        textEnd = findViewById(R.id.text_end);
        textEnd.setOnClickListener(new OnboardingClickListener(this, 0));
        btnNextStep.setOnClickListener(new OnboardingClickListener(this, 1));
        textAllowPermission.setOnClickListener(new OnboardingClickListener(this, 2));
        viewPager = findViewById(R.id.onboarding_pager);
        // Pages move only by the buttons, so the permission pages can't be skipped.
        viewPager.userInputEnabled = false;
        viewPager.setAdapter(new OnboardingPagerAdapter(this, this));
        viewPager.registerOnPageChangeCallback(new ListenerDispatcher(this, 3));
    }

    public void moveToNextPage() {
        viewPager.setCurrentItem(currentPage + 1);
    }

    public boolean isPermissionGranted(String permission) {
        // Runtime permissions start at API 23; below it, permissions listed in the manifest count
        // as granted.
        return Build.VERSION.SDK_INT < 23 || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void showStoragePermissionRationale() {
        // Example: on API 33 with images granted but video not, the loop reaches video and asks
        // for both under code 0. With all of them held, it moves to the next page.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? mediaPermissions : storagePermissions;
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                askPermission("Downloads are saved to your photos and videos.", permissions, 0);
                return;
            }
        }
        moveToNextPage();
    }

    public void showNotificationPermissionRationale() {
        askPermission("Notifications show how your downloads go.", new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
    }

    private void askPermission(String message, String[] permissions, int requestCode) {
        new AlertDialog.Builder(this).setTitle("Permission needed").setMessage(message)
                .setPositiveButton("Allow", (dialog, which) -> requestPermissions(permissions, requestCode))
                .setNegativeButton("Not now", null).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 passes the whole grant array. Any other code passes a Boolean that is true only
        // if the first result is granted, so an empty array gives false.
        new PermissionResultListener(this, requestCode).onActivityResult(requestCode == 0 ? grantResults
                : (Object) (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED));
    }
}
