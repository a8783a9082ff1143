/*
 * Shows a tabbed screen of trait pages for the sign index held in borjtype.selectedType. onCreate
 * forces right-to-left layout, titles the action bar from that index, builds a ViewPager2 over six
 * fragments, ties a TabLayout to it and starts an adaptive banner ad. The banner is then paused,
 * resumed and destroyed along with the activity.
 */
package com.app.abraj;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.traits.AdvantageFragment;
import app.traits.ChildTraitsFragment;
import app.traits.ColorsFragment;
import app.traits.GeneralTraitsFragment;
import app.traits.ManTraitsFragment;
import app.traits.WomanTraitsFragment;

public class main_general extends AppCompatActivity {

    private ViewPager2 viewPager;

    // For BannerAds
    private AdView adView;

    private FrameLayout adContainer;

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_general);
        // The layout direction API exists only from API 17, so older devices keep the default
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


        if(getSupportActionBar() != null ){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Indices 0 to 11 each pick one of twelve fixed titles, and any other value leaves the
            // activity's default title.
            if(borjtype.selectedType == 0) setTitle("صفات برج الحوت");
            if(borjtype.selectedType == 1) setTitle("صفات برج الحمل");
            if(borjtype.selectedType == 2) setTitle("صفات برج الثور");
            if(borjtype.selectedType == 3) setTitle("صفات برج الجوزاء");
            if(borjtype.selectedType == 4) setTitle("صفات برج السرطان");
            if(borjtype.selectedType == 5) setTitle("صفات برج الاسد");
            if(borjtype.selectedType == 6) setTitle("صفات برج العذراء");
            if(borjtype.selectedType == 7) setTitle("صفات برج الميزان");
            if(borjtype.selectedType == 8) setTitle("صفات برج العقرب");
            if(borjtype.selectedType == 9) setTitle("صفات برج القوس");
            if(borjtype.selectedType == 10) setTitle("صفات برج الجدي");
            if(borjtype.selectedType == 11) setTitle("صفات برج الدلو");
        }

        // set elevation to 0
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setElevation(0);
        }

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);

        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout,
                viewPager,
                (tab, position) -> setTabLabel(tab, position)
        );
        // This mediator labels tabs "OBJECT n" through setTabLabel.
        mediator.attach();

        // Label each tab with the title registered in the pager adapter
        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    // Titles are read by position from the adapter's list, which lines up with the
                    // fragments because addFragment appends to both lists together.
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        Objects.requireNonNull(viewPager.getAdapter());
                        tab.setText(((TabsPagerAdapter)viewPager.getAdapter()).titles.get(position));
                    }
                }).attach();

        // BannerAds
        adContainer = findViewById(R.id.ad_view_container);
        // The ad unit id comes from a string resource, and the view goes into the container before
        // loadAd sets its size and sends the request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_main_general));
        adContainer.addView(adView);
        loadAd();
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The size is set before loadAd because the banner needs a size to load.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The width in pixels is divided by density to get dp, e.g. 1080 px at density 2.625 gives
        // 411, and the SDK picks the anchored banner height for that width in the current
        // orientation.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }




    private void setupViewPager(ViewPager2 viewPager) {
        // The adapter uses the activity's fragment manager and lifecycle, so its pages live as
        // long as the activity.
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager(), getLifecycle());

        // All six pages are added before setAdapter, and the order here sets both the tab order
        // and the title order.
        adapter.addFragment(new GeneralTraitsFragment(), "الصفات العامة");
        adapter.addFragment(new ChildTraitsFragment(), "صفات الطفل");
        adapter.addFragment(new ManTraitsFragment(), "صفات الرجل");
        adapter.addFragment(new WomanTraitsFragment(), "صفات الانثى");
        adapter.addFragment(new ColorsFragment(),"الالوان المناسبة");
        adapter.addFragment(new AdvantageFragment(),"الايجابيات والسلبيات");
        viewPager.setAdapter(adapter);
    }

    private static void setTabLabel(TabLayout.Tab tab, int position) {
        // Labels are 1-based, so position 0 gives "OBJECT 1".
        String title = "OBJECT " + (position+1);
        tab.setText(title);
    }

    // OnDestroy
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, paused before super.onPause and resumed
        // after super.onResume, so it only runs while the activity is in the foreground.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    // OnPause
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // OnResume
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // subClass
    static class TabsPagerAdapter extends FragmentStateAdapter {
        /**
         * Holds the pages that were built up front, with titles matched to them by index.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabsPagerAdapter(FragmentManager fm, Lifecycle lc) {
            super(fm, lc);
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getItemCount() {
            // The page count equals the number of addFragment calls.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance for a position instead of building a new one.
            return fragments.get(position);
        }
    }
}
