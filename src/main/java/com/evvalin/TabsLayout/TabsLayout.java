/*
 * Builds a tabbed screen: a FragmentPagerAdapter over the Pages array feeds the ViewPager, and
 * setupWithViewPager makes one tab per page titled by getPageTitle, so Names and Pages are read by
 * the same index. The up arrow in the action bar finishes the activity.
 */
package com.evvalin.TabsLayout;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.evvalin.R;
import com.evvalin.Ui.CustomViewPager_Fragments.FeelFragment;
import com.evvalin.Ui.CustomViewPager_Fragments.MixFragment;
import com.evvalin.Ui.CustomViewPager_Fragments.SoundFragment;
import com.evvalin.Ui.CustomViewPager_Fragments.ViewFragment;

/**
 * A TabLayout joined to a ViewPager of four fragments; tab i shows Pages[i] under Names[i].
 */
public class TabsLayout extends AppCompatActivity {

    String[] Names = {"Sound", "Mix", "Feel", "View"};
    /**
     * The fragments are created along with the activity. FragmentPagerAdapter asks getItem only
     * for a position that has no fragment in the fragment manager yet, so after a restore these
     * instances may go unused.
     */
    Fragment[] Pages = {new SoundFragment(), new MixFragment(), new FeelFragment(), new ViewFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = findViewById(R.id.tabs_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return Pages[position];
            }

            @Override
            public int getCount() {
                // The page count comes from Pages alone, so Names needs at least as many entries
                // or getPageTitle throws.
                return Pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return Names[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
